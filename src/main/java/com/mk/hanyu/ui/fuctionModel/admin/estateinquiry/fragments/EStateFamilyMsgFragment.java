/*
 * Fragment that fetches the household members recorded for one room and shows a single member in
 * text views. The room id comes from the constructor or the arguments. Each time the fragment
 * becomes visible, or the network state changes to anything but NET_ERROR, loadFamilyList starts a
 * NetRequest with this fragment as callback. onResult then receives a state string and either
 * fills the views from the first list entry or shows a toast. The views are assigned by the
 * generated binder and are null once it unbinds.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateFamily;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.NetRequest;

public class EStateFamilyMsgFragment extends BaseFragment implements TimedGsonLoader.TimedGsonCallback {

    /**
     * Filled by EStateFamilyMsgFragment$$ViewBinder when the layout is bound; bindFamilyData
     * writes into them.
     */
    @BindView(R.id.tv_family_relation)
    TextView tvFamilyRelation;
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.tv_family_sex)
    TextView tvFamilySex;
    @BindView(R.id.tv_family_birthday)
    TextView tvFamilyBirthday;
    @BindView(R.id.tv_family_marrary)
    TextView tvFamilyMarrary;
    @BindView(R.id.tv_family_phone)
    TextView tvFamilyPhone;
    @BindView(R.id.tv_family_work_address)
    TextView tvFamilyWorkAddress;
    @BindView(R.id.tv_family_ID)
    TextView tvFamilyID;

    /**
     * Goes straight into the query string of every request; set by the constructor or restored in
     * onCreate.
     */
    private String roomId;


    public EStateFamilyMsgFragment() {
    }

    /**
     * roomId is set here for the request URL, and kept in the arguments, from which onCreate sets
     * it again on a fragment the system recreates.
     */
    @SuppressLint("ValidFragment")
    public EStateFamilyMsgFragment(String roomid) {
        this.roomId = roomid;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomid);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its room
        // back from the arguments.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }

    /**
     * Loading happens only in setUserVisibleHint and onNetTypeChanged; this method and initData do
     * nothing.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Fetches again every time the page becomes visible, so the data is refreshed on each
        // return to it. netType is the connection state kept by the base class.
        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR) {
                loadFamilyList();
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onNetTypeChanged(NetType connectInfo) {
        super.onNetTypeChanged(connectInfo);
        // Any non-error connection state triggers a reload, so regaining the network fetches the
        // data again.
        if (connectInfo != NetType.NET_ERROR) {
            loadFamilyList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.es_family_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    /**
     * 查询家庭成员
     */
    private void loadFamilyList() {
        // For example, roomId "101" gives "/APPWY/AppGetHomeuserList?roomid=101".
        String district_url = "/APPWY/AppGetHomeuserList?roomid=" + roomId;
        // EStateFamily.class is the type NetRequest is given for the response, and this fragment
        // receives the outcome through onResult.
        NetRequest req = new NetRequest(getActivity(), district_url, EStateFamily.class, this);
        if (req != null && req.cancel() != null) {
            // The handle from cancel() is kept in the base class's requestHandles list.
            requestHandles.add(req.cancel());
        }
    }

    @Override
    public void onResult(Object result, String state) {
        if ("ok".equals(state)) {
            if (result != null) {
                bindFamilyData((EStateFamily) result);
            }
        } else if ("error".equals(state)) {
            Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(state)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 填充家庭成员数据
     */
    private void bindFamilyData(EStateFamily result) {
        // Only the first member of the returned list is displayed; any others are not shown.
        tvFamilyRelation.setText(result.getList().get(0).getJtcygx());
        tvFamilyName.setText(result.getList().get(0).getName());
        tvFamilySex.setText(result.getList().get(0).getSex());
        tvFamilyBirthday.setText(result.getList().get(0).getBirthday());
        tvFamilyMarrary.setText(result.getList().get(0).getHf());
        tvFamilyPhone.setText(result.getList().get(0).getPhone());
        tvFamilyWorkAddress.setText(result.getList().get(0).getUnit());
        tvFamilyID.setText(result.getList().get(0).getCard());
    }

}
