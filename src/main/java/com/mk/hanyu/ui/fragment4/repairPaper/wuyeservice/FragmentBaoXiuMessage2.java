/*
 * Shows the dispatch record for one repair order: appointment time, name, contact, the person who
 * took the job, and a note. The order comes from the constructor or, after recreation, from the
 * "baoXiuMessage" argument read in onCreate. initData calls loadPaiGong unless the network is
 * NET_ERROR, and PaiGongLoader answers through onPaiGongLoaded. That callback fills each text view
 * whose value is not the literal "null".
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
import com.mk.hanyu.entity.PaiGongMessage;
import com.mk.hanyu.net.PaiGongLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

public class FragmentBaoXiuMessage2 extends BaseFragment implements PaiGongLoader.PaiGongCallback {


    @BindView(R.id.history_pgmsg_weixiutimeId)
    TextView history_pgmsg_weixiutimeId;
    @BindView(R.id.history_pgmsg_nameId)
    TextView history_pgmsg_nameId;
    @BindView(R.id.history_pgmsg_numId)
    TextView history_pgmsg_numId;
    @BindView(R.id.history_pgmsg_jiedan_nameId)
    TextView history_pgmsg_jiedan_nameId;
    @BindView(R.id.history_pgmsg_beizhuId)
    TextView history_pgmsg_beizhuId;
    BaoXiuMessage baoXiuMessage;
    PaiGongLoader paiGongRequest;

    public FragmentBaoXiuMessage2(){

    }
    /**
     * The order is stored in the arguments as well, so a copy recreated through the no-argument
     * constructor gets it back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage2(BaoXiuMessage baoXiuMessage){
        this.baoXiuMessage = baoXiuMessage;
        Bundle arguments = new Bundle();
        arguments.putSerializable("baoXiuMessage", baoXiuMessage);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            baoXiuMessage = (BaoXiuMessage) getArguments().getSerializable("baoXiuMessage");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_history_pgmsg_details;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // netType is the inherited network state; any value other than NET_ERROR sends the
        // request.
        if (netType != NetType.NET_ERROR) {
            loadPaiGong();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void loadPaiGong() {
        // The server URL is read anew on each call, so a setting changed between network changes
        // is picked up. Null means nothing is configured, and only a toast is shown.
        String serverUrl = new ServerConfig(getActivity()).getServerUrl();
        if (serverUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For a server URL S and ppid 7 this gives S + "/APPWY/appPispatchingList?ppid=7".
            String url = serverUrl + "/APPWY/appPispatchingList?ppid=" + baoXiuMessage.getPpid();
            Log.i("message","baoXiuMessage.getPpid()"+baoXiuMessage.getPpid());
            paiGongRequest = new PaiGongLoader(this, getActivity(), url);
        }
        // The loader's client is added to requestHandles only when a loader exists and has one.
        if (paiGongRequest != null && paiGongRequest.getClient() != null) {
            requestHandles.add(paiGongRequest.getClient());
        }
    }

    @Override
    public void onPaiGongLoaded(PaiGongMessage paiGongMessage) {
        // A null message is ignored here without any toast, and every view keeps its layout text.
        if (paiGongMessage != null){
            // 预约维修时间
            if (!paiGongMessage.getDtime().equals("null")){
                // Only Dtime is checked against "null"; getSpace1 is appended after a single
                // space, so "A" and "B" show as "A B".
                history_pgmsg_weixiutimeId.setText(paiGongMessage.getDtime()+" "+paiGongMessage.getSpace1());
            }
            if (!paiGongMessage.getWname().equals("null")){
                history_pgmsg_nameId.setText(paiGongMessage.getWname());
            }
            // 领取人联系方式
            if (!paiGongMessage.getWcont().equals("null")){
                history_pgmsg_numId.setText(paiGongMessage.getWcont());
            }
            // 接单人姓名
            if (!paiGongMessage.getJname().equals("null")){
                history_pgmsg_jiedan_nameId.setText(paiGongMessage.getJname());
            }
            // 排工备注
            if (!paiGongMessage.getPbei().equals("null")){
                history_pgmsg_beizhuId.setText(paiGongMessage.getPbei());
            }
        }
    }

    /**
     * Each change to a type other than NET_ERROR sends the dispatch request again.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadPaiGong();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
