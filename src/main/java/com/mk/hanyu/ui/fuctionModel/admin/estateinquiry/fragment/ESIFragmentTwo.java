/*
 * Second step of the estate inquiry: lists the buildings of one area and opens the next step for
 * the tapped building. initData reads the server address and, when the network is up,
 * requestBuildList starts a TimedGsonLoader. Its result comes back to onResult, which fills the
 * list and enables item clicks. onItemClick pushes ESIFragmentThree onto the back stack over this
 * fragment, and the back text pops it. A network change that is not an error repeats the request.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateBuild;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateBuildtAdapter1;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

/**
 * 楼盘
 */
public class ESIFragmentTwo extends BaseFragment implements AdapterView.OnItemClickListener, TimedGsonLoader.TimedGsonCallback {

    @BindView(R.id.tv_estate_two_back)
    TextView tvEstateTwoBack;
    @BindView(R.id.ll_estate_two)
    LinearLayout llEstateTwo;
    @BindView(R.id.progressBar_estate_two)
    ProgressBar progressBarEstateTwo;
    @BindView(R.id.listview_estate_two)
    ListView listviewEstateTwo;
    /**
     * Area whose buildings are listed; it is appended as is to the request URL.
     */
    private String areaId;
    String baseUrl;
    /**
     * A new adapter replaces this one on each successful result. The item click listener is set
     * only after the adapter exists, so onItemClick always has an adapter to read from.
     */
    EStateBuildtAdapter1 adapter;
    /**
     * Passed on to ESIFragmentThree and hidden together with this fragment. When it is null, only
     * this fragment is hidden.
     */
    Fragment parentFragment;

    public ESIFragmentTwo() {
    }

    /**
     * areaId and parentFragment are set here, and both are used later for the request URL
     * and the hide() in onItemClick. A fragment the system recreates gets areaId back from the
     * arguments in onCreate, but its parentFragment stays null.
     */
    @SuppressLint("ValidFragment")
    public ESIFragmentTwo(String areaId, Fragment parentFragment) {
        this.areaId = areaId;
        this.parentFragment = parentFragment;
        Bundle arguments = new Bundle();
        arguments.putString("areaId", areaId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its area
        // back from the arguments.
        if (getArguments() != null) {
            areaId = getArguments().getString("areaId");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.esi_two_build_layout;
    }

    @Override
    protected void initData() {
        // baseUrl is read again on each initData, and requestBuildList checks it for null before
        // building the URL.
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        // netType is inherited. With no network only a toast is shown, and nothing is requested
        // until onNetTypeChanged reports a working network.
        if (netType != NetType.NET_ERROR) {
            requestBuildList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void requestBuildList() {
        // With no server address, the user is asked to configure the network parameters first. No
        // loader is started, so the progress bar is never shown.
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For example, an areaId of 12 gives baseUrl followed by
            // /APPWY/AppGetFloorinfoList?areaid=12.
            String url = baseUrl + "/APPWY/AppGetFloorinfoList?areaid=" + areaId;
            // The progress bar is shown before the loader starts and hidden again in onResult
            // whatever the flag.
            progressBarEstateTwo.setVisibility(View.VISIBLE);
            TimedGsonLoader loader = new TimedGsonLoader(getActivity(), url, this, EStateBuild.class);
            // The loader's client goes into the inherited requestHandles list, which keeps a
            // handle to the running request.
            if (loader != null && loader.getClient() != null)
                requestHandles.add(loader.getClient());
        }
    }

    @OnClick({R.id.tv_estate_two_back})
    public void onClick() {
        // Pops the top entry of the fragment back stack.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onResult(Object object, String flag) {
        //移除网络请求菊花
        progressBarEstateTwo.setVisibility(View.INVISIBLE);
        // Only an "ok" flag with a result fills the list. "error" means the server found no
        // project and "fail" a broken connection, and each is shown as a toast. Any other flag
        // only hides the progress bar.
        if (object != null && "ok".equals(flag)) {
            // A fresh adapter is built from the result's list on every success, so a repeated
            // request replaces the rows rather than extending them.
            adapter = new EStateBuildtAdapter1(((EStateBuild) object).getList(), getActivity());
            listviewEstateTwo.setAdapter(adapter);
            listviewEstateTwo.setOnItemClickListener(this);
        } else if ("error".equals(flag)) {
            Toast.makeText(getActivity(), "没有查找到项目", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(flag)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into the adapter's builds. That build's id becomes
        // the group id handed to the third step.
        String groupId = adapter.getBuild(position).getId();

        FragmentManager manager = getFragmentManager();
        ESIFragmentThree threeFragment = new ESIFragmentThree(groupId, parentFragment, this);
        FragmentTransaction transaction = manager.beginTransaction();
        // The third fragment is added over the same container. This fragment and the parent, when
        // known, are hidden, not removed, so they keep their state and list, and reappear when the
        // entry is popped.
        transaction.add(R.id.activity_estate_inquiry, threeFragment).show(threeFragment).hide(ESIFragmentTwo.this);
        if (parentFragment != null) {
            transaction.hide(parentFragment);
        }

        // Adding to the back stack lets popBackStack undo the add and both hides in one step.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Every change to a working network requests the list again, even if it has already
        // loaded.
        if (netType != NetType.NET_ERROR) {
            requestBuildList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
