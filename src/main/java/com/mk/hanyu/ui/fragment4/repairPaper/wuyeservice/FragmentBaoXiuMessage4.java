/*
 * Shows a repair order's follow-up record in five text views. initData, and each change to a
 * working network, call requestRecord, which builds a request from the configured server address
 * and the order's phid. The loader reports back through onHuiFangLoaded, which copies each field
 * that is not the text "null" into its view.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.HuiFangMessage;
import com.mk.hanyu.net.HuiFangLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

public class FragmentBaoXiuMessage4 extends BaseFragment implements HuiFangLoader.HuiFangCallback {

    @BindView(R.id.tv_huifangName)
    TextView tv_huifangName;
    @BindView(R.id.tv_huifangTime)
    TextView tv_huifangTime;
    @BindView(R.id.tv_huifangLei)
    TextView tv_huifangLei;
    @BindView(R.id.tv_huifang_beizhu)
    TextView tv_huifang_beizhu;
    @BindView(R.id.tv_manyidu)
    TextView tv_manyidu;
    BaoXiuMessage repairMessage;


    public FragmentBaoXiuMessage4() {

    }

    /**
     * requestRecord reads getPhid from this order, so it must be set, here or from the arguments
     * in onCreate, before initData runs.
     */
    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage4(BaoXiuMessage repairMessage) {
        this.repairMessage = repairMessage;
        Bundle arguments = new Bundle();
        arguments.putSerializable("repairMessage", repairMessage);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            repairMessage = (BaoXiuMessage) getArguments().getSerializable("repairMessage");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_historymessgae_dan;
    }

    @Override
    protected void initData() {
        // netType comes from the base class. With no network only a toast is shown until
        // onNetTypeChanged reports a working network.
        if (super.netType != NetType.NET_ERROR) {
            requestRecord();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Needs an attached Activity. With no server address only a toast is shown. The loader is
     * created but not stored, and its result arrives in onHuiFangLoaded.
     */
    private void requestRecord() {
        ServerConfig serverConfig = new ServerConfig(getActivity());
        String serverAddr = serverConfig.getServerUrl();
        if (serverAddr == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For a server address S and phid 7 this gives S/APPWY/appReciprocalList?phid=7.
            String url = serverAddr + "/APPWY/appReciprocalList?phid=" + repairMessage.getPhid();
            new HuiFangLoader(this, getActivity(), url);
        }
    }

    @Override
    public void onHuiFangLoaded(String status, HuiFangMessage huiFangMessage) {
        if (status.equals("ok")) {
            Log.i("message", "huiFangMessage.getRname()" + huiFangMessage.getRname() + "huiFangMessage.getRtype()" + huiFangMessage.getRtype());
            if (!huiFangMessage.getRname().equals("null")) {
                tv_huifangName.setText(huiFangMessage.getRname());
            }
            if (!huiFangMessage.getRtime().equals("null")) {
                // getRtime and getSpace1 are joined by a space, but only getRtime is checked, so
                // getSpace1 can appear as the text "null".
                tv_huifangTime.setText(huiFangMessage.getRtime() + " " + huiFangMessage.getSpace1());
            }
            if (!huiFangMessage.getRtype().equals("null")) {
                tv_huifangLei.setText(huiFangMessage.getRtype());
            }
            if (!huiFangMessage.getNotes().equals("null")) {
                tv_huifang_beizhu.setText(huiFangMessage.getNotes());
            }
            if (!huiFangMessage.getRdegree().equals("null")) {
                tv_manyidu.setText(huiFangMessage.getRdegree());
            }
        }
    }


    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            requestRecord();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
