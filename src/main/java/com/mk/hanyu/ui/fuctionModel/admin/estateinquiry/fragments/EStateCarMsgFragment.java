/*
 * Shows the parking-space details for one room inside the property inquiry screens. The room id
 * arrives through the one-argument constructor or is read back from the arguments in onCreate.
 * Becoming visible, or a network change to a non-error state, calls loadCarData, which requests a
 * path carrying that id and registers this fragment as the callback. onResult receives the parsed
 * EStateCar with a state string, and on ok hands it to showCarInfo, which copies fields of the
 * first list entry into the bound TextViews.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateCar;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.NetRequest;

/**
 * 房产查询--车位信息
 */

public class EStateCarMsgFragment extends BaseFragment implements TimedGsonLoader.TimedGsonCallback {

    @BindView(R.id.tv_es_car_num)
    TextView tvEsCarNum;
    @BindView(R.id.tv_es_car_carid)
    TextView tvEsCarCarid;
    @BindView(R.id.tv_es_car_customer_address)
    TextView tvEsCarCustomerAddress;
    @BindView(R.id.tv_es_car_name)
    TextView tvEsCarName;
    @BindView(R.id.tv_es_car_phone1)
    TextView tvEsCarPhone1;
    @BindView(R.id.tv_es_car_phone2)
    TextView tvEsCarPhone2;
    @BindView(R.id.tv_es_car_ID)
    TextView tvEsCarID;
    @BindView(R.id.tv_es_car_bx_num)
    TextView tvEsCarBxNum;
    @BindView(R.id.tv_es_car_color)
    TextView tvEsCarColor;
    @BindView(R.id.tv_es_car_numbers)
    TextView tvEsCarNumbers;
    @BindView(R.id.tv_es_car_jszh)
    TextView tvEsCarJszh;
    @BindView(R.id.tv_es_car_xszh)
    TextView tvEsCarXszh;
    @BindView(R.id.tv_es_car_type)
    TextView tvEsCarType;
    @BindView(R.id.tv_es_car_sylb)
    TextView tvEsCarSylb;
    @BindView(R.id.tv_es_car_zjfl)
    TextView tvEsCarZjfl;
    @BindView(R.id.tv_es_car_zjdj)
    TextView tvEsCarZjdj;
    @BindView(R.id.tv_es_car_qsrq)
    TextView tvEsCarQsrq;
    @BindView(R.id.tv_es_car_jzrq)
    TextView tvEsCarJzrq;
    @BindView(R.id.tv_es_car_jl)
    TextView tvEsCarJl;
    @BindView(R.id.tv_es_car_yj)
    TextView tvEsCarYj;
    @BindView(R.id.tv_es_car_gmrq)
    TextView tvEsCarGmrq;
    @BindView(R.id.tv_es_car_jfrq)
    TextView tvEsCarJfrq;
    @BindView(R.id.tv_es_car_bz)
    TextView tvEsCarBz;

    /**
     * Room whose parking-space data is requested. The one-argument constructor sets it, onCreate
     * restores it from the arguments, and it is sent as the roomid query parameter.
     */
    private String roomId;

    /**
     * The ValidFragment lint check is suppressed because this constructor carries the room id
     * directly; it also keeps it in the fragment arguments.
     */
    @SuppressLint("ValidFragment")
    public EStateCarMsgFragment(String roomId) {
        this.roomId = roomId;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        setArguments(arguments);
    }

    /**
     * No-arg constructor, kept for re-creation by the framework. On this path roomId comes back
     * from the arguments in onCreate.
     */
    public EStateCarMsgFragment() {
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

    @Override
    protected int getLayoutId() {
        // The layout must contain every id named in the @BindView fields, because each of those
        // bindings is required.
        return R.layout.es_car_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads again each time the fragment becomes visible, so switching back to it requests
        // fresh data; the load starts before the superclass call. When the inherited netType is
        // NET_ERROR, only a toast is shown and no request is made.
        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR) {
                loadCarData();
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Reacts to every network change, whether or not the fragment is visible. Any state other
        // than NET_ERROR triggers a new load, so regaining the network refetches the data.
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadCarData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void loadCarData() {
        // The room id is appended as is; if roomId is null, string concatenation produces
        // roomid=null in the path.
        String url = "/APPWY/AppGetAllotcarbitList?roomid=" + roomId;
        NetRequest request = new NetRequest(getActivity(), url, EStateCar.class, this);
        // The handle returned by cancel() is added to the inherited requestHandles list only when
        // it is non-null.
        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    @Override
    public void onResult(Object result, String state) {
        // The state string decides the outcome. ok with a non-null result fills the views, error
        // and fail each show a different short message, and any other state, or ok with a null
        // result, changes nothing on screen.
        if ("ok".equals(state)) {
            if (result != null) {
                // The cast relies on EStateCar.class having been passed to NetRequest in
                // loadCarData, so the parsed result has that type.
                showCarInfo((EStateCar) result);
            }
        } else if ("error".equals(state)) {
            Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(state)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示车位信息
     *
     * @param car
     */
    private void showCarInfo(EStateCar car) {
        // Only the entry at index 0 is displayed. For example, a list of three parking records
        // shows just the first one, and each view is set straight from the matching getter.
        tvEsCarNum.setText(car.getList().get(0).getCno());
        tvEsCarCarid.setText(car.getList().get(0).getTckh());
        tvEsCarCustomerAddress.setText(car.getList().get(0).getCzdz());
        tvEsCarName.setText(car.getList().get(0).getCzxm());
        tvEsCarPhone1.setText(car.getList().get(0).getLxdh1());
        tvEsCarPhone2.setText(car.getList().get(0).getLxdh2());
        tvEsCarID.setText(car.getList().get(0).getSfzh());

        tvEsCarBxNum.setText(car.getList().get(0).getBxdh());
        tvEsCarColor.setText(car.getList().get(0).getClys());
        tvEsCarNumbers.setText(car.getList().get(0).getClph());
        tvEsCarJszh.setText(car.getList().get(0).getJszh());
        tvEsCarXszh.setText(car.getList().get(0).getXszh());
        tvEsCarType.setText(car.getList().get(0).getCx());
        tvEsCarSylb.setText(car.getList().get(0).getSylb());
        tvEsCarZjfl.setText(car.getList().get(0).getZjfl());
        tvEsCarZjdj.setText(car.getList().get(0).getZjdj());
        tvEsCarQsrq.setText(car.getList().get(0).getZjqsrq());
        tvEsCarJzrq.setText(car.getList().get(0).getZjjzr1());
        tvEsCarJl.setText(car.getList().get(0).getJe());
        tvEsCarYj.setText(car.getList().get(0).getYj());
        tvEsCarGmrq.setText(car.getList().get(0).getGmrq());
        tvEsCarJfrq.setText(car.getList().get(0).getJfrq());
        tvEsCarBz.setText(car.getList().get(0).getBz());
    }
}
