/*
 * First step of password recovery: the user enters a user name and phone number, and a Next click
 * sends them as query parameters to the configured server through PasswordRecoveryLoader. onResult
 * hides the progress bar. When the reply is "ok", it passes the saved user name and the returned
 * verification code to the VerifyCallback set with setCallback; any other reply shows a toast. The
 * user name is kept in a field between the click and the reply, because onResult receives only the
 * reply and the code.
 */
package com.mk.hanyu.ui.fuctionModel.forgetPwd;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.net.PasswordRecoveryLoader;
import com.mk.hanyu.net.PasswordRecoveryLoader.PasswordRecoveryCallback;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ThrottledClickListener;

public class CheckMsgFragment extends BaseFragment implements PasswordRecoveryCallback {
    @BindView(R.id.pb_checkmsg_pwd)
    ProgressBar pb_checkmsg_pwd;

    @BindView(R.id.et_checkpwd_uname)
    EditText et_checkpwd_uname;

    @BindView(R.id.et_checkpwd_phone)
    EditText et_checkpwd_phone;

    @BindView(R.id.bt_checkpwd_next)
    Button bt_checkpwd_next;

    VerifyCallback callback;

    View.OnClickListener nextClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // Stored in the field rather than a local so that onResult can hand it to the
            // callback; a second click before the reply arrives overwrites it.
            userName = et_checkpwd_uname.getEditableText().toString();
            String phoneNum = et_checkpwd_phone.getEditableText().toString();
            // If either field is empty, the click stops here with a toast and no request is made.
            if("".equals(userName) || "".equals(phoneNum) || userName == null || phoneNum == null){
                Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
            }else {
                ServerConfig config = new ServerConfig(getActivity());
                String mUrl = config.getServerUrl();
                if (mUrl == null) {
                    Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    // Uri.encode escapes both values, so a name such as "a b" is sent as a%20b and
                    // an & inside a value cannot start a new parameter.
                    mUrl = mUrl + "/APPWY/appForgetPassword?uname=" + Uri.encode(userName) + "&phone=" + Uri.encode(phoneNum);
                    // The bar is shown only once a request is about to start, so the early exits
                    // above do not need to hide it.
                    pb_checkmsg_pwd.setVisibility(View.VISIBLE);
                    PasswordRecoveryLoader passwordRecoveryLoader = new PasswordRecoveryLoader(
                            getActivity(), mUrl, CheckMsgFragment.this);
                    if (passwordRecoveryLoader != null && passwordRecoveryLoader.getClient() != null) {
                        requestHandles.add(passwordRecoveryLoader.getClient());
                    }
                }
            }
        }
    };

    public void setCallback(VerifyCallback callback) {
        this.callback = callback;
    }


    String userName;

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.checkmsg_pwdfragment;
    }

    @Override
    protected void initData() {
        bindListeners();
    }

    private void bindListeners() {
        bt_checkpwd_next.setOnClickListener(nextClickListener);
    }

    @Override
    public void onResult(String data, String verifyCode) {
        pb_checkmsg_pwd.setVisibility(View.INVISIBLE);
        Log.i("mesage", "reason" + data);
        // Only the exact reply "ok" counts as verified, and setCallback must have been called
        // before this point.
        if (data.equals("ok")) {
            callback.onVerified(userName, verifyCode);
        } else {
            Toast.makeText(getActivity(), "用户名或电话号不正确", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Receives the account and verification code once the server has accepted the user name and
     * phone number.
     */
    public interface VerifyCallback {
        void onVerified(String account, String verifyCode);
    }
}
