/*
 * Lists the rooms of one building and opens a room's detail screen on tap. initData reads the
 * server URL, prepares the RecyclerView, and requests the rooms unless the network is in error.
 * onResult installs the adapter and registers this fragment as its item listener. Its onItemClick
 * starts EStateRoomMsgActivity with the room id. The back view pops the back stack and, when the
 * creating code passed in the two fragments, restores their visibility.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.ESUnitRoom;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateRoomAdapter1;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateRoomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.ListDividerDecoration;

/**
 * 文件名：ESIFragmentThree
 * 描 述：物业管理，根据楼层查询房间架构
 */
public class ESIFragmentThree extends BaseFragment implements TimedGsonLoader.TimedGsonCallback, EStateRoomAdapter1.OnItemClickListener {

    /**
     * Read from ServerConfig in initData; null means no server is configured.
     */
    String baseUrl;
    private String buildingId;
    Fragment currentFragment2;//返回时隐藏
    Fragment previousFragment;//返回时显示

    /**
     * Set only after a successful reply and rebuilt each time the rooms load.
     */
    EStateRoomAdapter1 roomAdapter;
    @BindView(R.id.tv_estate_two_back)
    TextView tvEstateTwoBack;
    @BindView(R.id.recyclerView_esi_room)
    RecyclerView recyclerViewEsiRoom;
    @BindView(R.id.progressBar_esi_roomesi_room)
    ProgressBar progressBarEsiRoom;

    /**
     * The no-argument constructor is used when the system recreates the fragment. buildingId then
     * comes back from the arguments in onCreate, but the two Fragment fields stay null.
     */
    public ESIFragmentThree() {
    }

    @SuppressLint("ValidFragment")
    public ESIFragmentThree(String buildingId, Fragment currentFragment2, Fragment previousFragment) {
        this.buildingId = buildingId;
        this.currentFragment2 = currentFragment2;
        this.previousFragment = previousFragment;
        // setArguments must be called before the fragment is attached, which holds here because it
        // runs in the constructor.
        Bundle arguments = new Bundle();
        arguments.putString("buildingId", buildingId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its
        // building back from the arguments.
        if (getArguments() != null) {
            buildingId = getArguments().getString("buildingId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.esi_three_room_layout;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(getActivity()).getServerUrl();

        // The layout manager has to be in place before onResult installs an adapter, because a
        // RecyclerView without one lays out no items.
        setupRecyclerView();

        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        } else {
            loadRooms();
        }
    }

    private void setupRecyclerView() {
        // OVER_SCROLL_NEVER turns off the edge effect when the list is scrolled past its ends.
        recyclerViewEsiRoom.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewEsiRoom.setLayoutManager(llm);
        recyclerViewEsiRoom.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }


    private void loadRooms() {
        // Without a server URL the user is asked to configure network parameters and no request is
        // made.
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The building id from the constructor or the arguments becomes the fid query parameter;
        // the reply is parsed into ESUnitRoom.
        String url = baseUrl + "/APPWY/AppGerRoomList?fid=" + buildingId;
        Log.i("url3-- ", url);
        progressBarEsiRoom.setVisibility(View.VISIBLE);
        TimedGsonLoader loader = new TimedGsonLoader(getActivity(), url, this, ESUnitRoom.class);
        if (loader != null && loader.getClient() != null) {
            // The client handle is kept in the base class's requestHandles list, as ESIFragmentOne
            // does with its loader.
            requestHandles.add(loader.getClient());
        }
    }


    @OnClick(R.id.tv_estate_two_back)
    public void onClick() {
        // Pops the last back-stack entry, then in a separate transaction shows previousFragment
        // and hides currentFragment2 when both are set.
        FragmentManager fm = getFragmentManager();
        fm.popBackStack();
        if (previousFragment != null && currentFragment2 != null) {
            // popBackStack and commit are both asynchronous, so the pop runs before this show/hide
            // transaction, which is not itself placed on the back stack.
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(previousFragment).hide(currentFragment2).commit();
        }
    }


    @Override
    public void onResult(Object obj, String msgType) {
        // The spinner is hidden for every reply. Only "ok" with a non-null object fills the list,
        // and "error" or "fail" shows a toast.
        progressBarEsiRoom.setVisibility(View.INVISIBLE);
        if (obj != null && "ok".equals(msgType)) {
            ESUnitRoom result = (ESUnitRoom) obj;
            roomAdapter = new EStateRoomAdapter1(result.getList(), getActivity());
            recyclerViewEsiRoom.setAdapter(roomAdapter);
            // Taps come back through onItemClick with the tapped room's id.
            roomAdapter.setOnItemClickListener(this);
        } else if ("error".equals(msgType)) {
            Toast.makeText(getActivity(), "没有查找到项目", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(msgType)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, String id) {
        Intent intent = new Intent(getActivity(), EStateRoomMsgActivity.class);
        // The id travels under the key "data", which EStateRoomMsgActivity reads and passes to
        // each of its ten tab fragments.
        intent.putExtra("data", id);
        startActivity(intent);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // A switch to any non-error network type reloads the rooms for the same building.
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        } else {
            loadRooms();
        }
    }
}
