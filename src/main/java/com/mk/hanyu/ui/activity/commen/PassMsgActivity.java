/*
 * Shows one pass request's details and lets the user refuse or allow it. initData takes the
 * request either as a ProvisionalPass.ListBean extra, which is rendered at once, or as an appid
 * extra that requestDetail fetches from the server and onResult renders. showDetail fills the text
 * views and decides from msgType and the request's status whether the refuse and pass actions stay
 * active. Clicking one of them opens a confirmation dialog whose positive button posts the
 * decision for appId and closes the activity when the server answers "ok". Every request handle is
 * added to requestHandles.
 */
package com.mk.hanyu.ui.activity.commen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ProvisionalPass;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;

public class PassMsgActivity extends BaseActivity implements View.OnClickListener, AsyncDataCommentAndParams.Callback {


    @BindView(R.id.tv_pass_msg_user_address)
    TextView mTvPassMsgUserAddress;
    @BindView(R.id.tv_pass_msg_username)
    TextView mTvPassMsgUsername;
    @BindView(R.id.tv_pass_msg_userphone)
    TextView mTvPassMsgUserphone;
    @BindView(R.id.tv_pass_msg_custom_name)
    TextView mTvPassMsgCustomName;
    @BindView(R.id.tv_pass_msg_custom_phone)
    TextView mTvPassMsgCustomPhone;
    @BindView(R.id.tv_pass_msg_custom_num)
    TextView mTvPassMsgCustomNum;
    @BindView(R.id.tv_pass_msg_status)
    TextView mTvPassMsgStatus;
    @BindView(R.id.tv_pass_msg_start_content)
    TextView mTvPassMsgStartContent;
    @BindView(R.id.tv_pass_msg_start_time)
    TextView mTvPassMsgStartTime;
    @BindView(R.id.tv_pass_msg_end_time)
    TextView mTvPassMsgEndTime;
    @BindView(R.id.tv_pass_msg_remark)
    TextView mTvPassMsgRemark;
    @BindView(R.id.tv_pass_msg_ID)
    TextView mTvPassMsgID;
    @BindView(R.id.tv_pass_msg_to_refuse)
    TextView mTvPassMsgToRefuse;
    @BindView(R.id.tv_pass_msg_to_pass)
    TextView mTvPassMsgToPass;
    @BindView(R.id.tv_pass_msg_back)
    TextView mTvPassMsgBack;

    /**
     * Set only when the request arrives as an extra; null means the details come from the server.
     */
    ProvisionalPass.ListBean listBean;
    String baseUrl;
    /**
     * Identifies the request in both the detail call and the decision call, taken from the bean or
     * from the "appid" extra.
     */
    int appId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_msg;
    }

    @Override
    protected void initData() {
        // Read before the branch below because both requestDetail and the decision dialog build
        // their URLs from it.
        baseUrl = new ServerConfig(this).getServerUrl();

        try {
            listBean = (ProvisionalPass.ListBean) getIntent().getExtras().get("bean");
            if(listBean != null) {
                // The "which" extra is read only on the bean path, so a request opened by appid
                // keeps msgType 0 and can be acted on.
                msgType = (int) getIntent().getExtras().get("which");
                appId = listBean.getId();
                showDetail(listBean);
            }else {
                appId = (int) getIntent().getExtras().get("appid");
                requestDetail();
            }

        }catch (Exception e){

        }
    }

    /**
     * 1 hides the decision actions whatever the status; any other value leaves them active while
     * the request is undecided.
     */
    private int msgType =0;
    private void requestDetail() {
        // Without a configured server no request is sent and the screen stays empty.
        if(baseUrl == null){
            Toast.makeText(this,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else {
            String url = baseUrl + "/APPWY/AppApplicationDetails_security";
            Log.e("url",url);
            RequestParams params = new RequestParams();
            params.put("appid",appId);
            NetWithParams netWithParams = new NetWithParams(this, url, params, ProvisionalPass.class,this);
            if(netWithParams.getRequestHandle() != null){
                requestHandles.add(netWithParams.getRequestHandle());
            }
        }
    }

    @Override
    public void onResult(Object response, String status) {
        if("ok".equals(status)){
            // Only the first entry of the returned list is displayed, since the call asks about a
            // single appid.
            if(  ((ProvisionalPass) response).getList() != null){
                showDetail(((ProvisionalPass) response).getList().get(0));
            }
        }else {
            Toast.makeText(PassMsgActivity.this,"",Toast.LENGTH_SHORT).show();
        }
    }

    private void showDetail(ProvisionalPass.ListBean bean) {
        String astatus = bean.getAstatus();
        // Joins the four location parts with dashes, e.g. area A, ban 3, unit 2 and room 101 give
        // "A-3-2-101".
        String address = bean.getArea() +"-"+bean.getBan()+"-"+bean.getUnit()+"-"+bean.getRoomid();
        mTvPassMsgUserAddress.setText(address);
        mTvPassMsgUsername.setText(bean.getUname());
        mTvPassMsgUserphone.setText(bean.getUtel());
        mTvPassMsgCustomName.setText(bean.getAname());
        mTvPassMsgCustomPhone.setText(bean.getAtel());
        // Concatenating with an empty string turns the count into text, e.g. 3 becomes "3".
        mTvPassMsgCustomNum.setText(""+bean.getAcount());
        mTvPassMsgStartContent.setText(bean.getAreason());
        mTvPassMsgStartTime.setText(bean.getAbegintime());
        mTvPassMsgEndTime.setText(bean.getAendtime());
        mTvPassMsgRemark.setText(bean.getAremark());
        mTvPassMsgID.setText(bean.getAcardId());

        // In mode 1 both actions are hidden and the status text is shown only when it is one of
        // the two final values; anything else shows blank.
        if(msgType == 1){
            mTvPassMsgToRefuse.setVisibility(View.GONE);
            mTvPassMsgToPass.setVisibility(View.GONE);
            if("拒绝".equals(astatus) || "允许".equals(astatus)){
                mTvPassMsgStatus.setText(astatus);
            }else {
                mTvPassMsgStatus.setText("");
            }
        }else {
            // A request that is already refused or allowed hides both actions, so it cannot be
            // decided a second time from this screen.
            if("拒绝".equals(astatus) || "允许".equals(astatus)){
                mTvPassMsgToRefuse.setVisibility(View.GONE);
                mTvPassMsgToPass.setVisibility(View.GONE);
                mTvPassMsgStatus.setText(astatus);
            }else {
                mTvPassMsgStatus.setText("");
                // Replaces the debouncing listeners set at bind time, so from here on these two
                // views call onClick directly.
                mTvPassMsgToRefuse.setOnClickListener(this);
                mTvPassMsgToPass.setOnClickListener(this);
            }
        }
    }

    @OnClick({R.id.tv_pass_msg_back, R.id.tv_pass_msg_to_refuse, R.id.tv_pass_msg_to_pass})
    @Override
    public void onClick(View v) {
        // Back closes the screen; refuse and allow map to dialog types 1 and 2.
        switch (v.getId()) {
            case R.id.tv_pass_msg_back:
                finish();
                break;
            case R.id.tv_pass_msg_to_refuse:
                showConfirmDialog(1);
                break;
            case R.id.tv_pass_msg_to_pass:
                showConfirmDialog(2);
                break;
        }
    }

    private void showConfirmDialog(final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Type 1 means refuse; any other type is treated as allow.
        if(type == 1) {
            builder.setMessage("确定拒绝吗？");
        }else{
            builder.setMessage("确定允许吗？");
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(type == 1){
                    String url = baseUrl +"/APPWY/AppApplicationHandle_security";

                    RequestParams params = new RequestParams();
                    params.put("appid",appId);
                    // The decision is sent as the same status text that showDetail compares
                    // against.
                    params.put("status","拒绝");
                    // A null result class is passed because only the status matters; on "ok" the
                    // activity finishes, otherwise it stays open.
                    NetWithParams netWithParams = new NetWithParams(PassMsgActivity.this, url, params, null, new AsyncDataCommentAndParams.Callback() {
                        @Override
                        public void onResult(Object response, String status) {
                            if("ok".equals(status)){
                                finish();
                            }
                        }
                    });
                    if(netWithParams.getRequestHandle()!=null){
                        requestHandles.add(netWithParams.getRequestHandle());
                    }
                }else {
                    String url = baseUrl +"/APPWY/AppApplicationHandle_security";

                    RequestParams params = new RequestParams();
                    params.put("appid",appId);
                    params.put("status","允许");
                    NetWithParams netWithParams = new NetWithParams(PassMsgActivity.this, url, params, null, new AsyncDataCommentAndParams.Callback() {
                        @Override
                        public void onResult(Object response, String status) {
                            if("ok".equals(status)){
                                finish();
                            }
                        }
                    });
                    if(netWithParams.getRequestHandle()!=null){
                        requestHandles.add(netWithParams.getRequestHandle());
                    }
                }
            }
        });
        // A null listener lets the negative button simply dismiss the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        if(netType != NetType.NET_ERROR){
            // this.netType is checked before the superclass call, so the detail is fetched again
            // only when the stored type was NET_ERROR, that is, when the network comes back after
            // an outage.
            if(this.netType == NetType.NET_ERROR){
                requestDetail();
            }
        }else {
            showToast(getString(R.string.global_net_error));
        }
        super.onNetTypeChanged(netType);
    }
}
