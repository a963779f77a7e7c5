/*
 * Second step of password recovery: the user types a new password twice and submits it together
 * with the account and verification code held by the hosting PwdFrogetActivity. The submit
 * listener checks that the password is not empty, that both entries match and that every character
 * is an ASCII letter or digit. updatePassword then builds the endpoint from the configured server
 * address and starts a ChangePasswordRequest with this fragment as callback. onResult hides the
 * progress bar and either closes the activity or shows a toast. The listener is attached in
 * initData.
 */
package com.mk.hanyu.ui.fuctionModel.forgetPwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.net.ChangePasswordRequest;
import com.mk.hanyu.net.ChangePasswordRequest.ChangePasswordCallback;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PwdFrogetActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ThrottledClickListener;

public class ChangePwdFragment extends BaseFragment implements ChangePasswordCallback {
    @BindView(R.id.pb_checkmsg_pwd)
    ProgressBar pb_checkmsg_pwd;
    @BindView(R.id.et_changePwd_newPwd)
    EditText et_changePwd_newPwd;
    @BindView(R.id.et_changePwd_renewPwd)
    EditText et_changePwd_renewPwd;
    @BindView(R.id.bt_change_pwd_tijiao)
    Button bt_change_pwd_tijiao;

    View.OnClickListener submitClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            String pwd = et_changePwd_newPwd.getEditableText().toString();
            String rePwd = et_changePwd_renewPwd.getEditableText().toString();
            if ("".equals(pwd) || pwd == null) {
                Toast.makeText(getActivity(), "不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (pwd.equals(rePwd)) {
                    // The progress bar is shown before the character check, so each failing branch
                    // after this point has to hide it again.
                    pb_checkmsg_pwd.setVisibility(View.VISIBLE);
                    // These casts throw ClassCastException if the fragment is hosted by any other
                    // activity.
                    String verifyCode = ((PwdFrogetActivity) getActivity()).getVerifyCode();
                    String userName = ((PwdFrogetActivity) getActivity()).getAccount();

                    // every character must be an ASCII letter or digit
                    boolean onence = false;
                    String str = pwd.toString();
                    // The flag ends true only if the loop reaches the end without a break. For
                    // "abc123" every character sets it true. For "abc_1" the underscore sets it
                    // false and stops the loop. An empty string would leave it false, but empty
                    // input is rejected earlier.
                    for (int i = 0; i < str.length(); i++) {
                        char c = str.charAt(i);
                        if (c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
                            onence = true;
                        } else {
                            onence = false;
                            break;
                        }
                    }
                    if (onence) {
                        updatePassword(userName, pwd, verifyCode);
                    } else {
                        pb_checkmsg_pwd.setVisibility(View.INVISIBLE);
                        Toast.makeText(getActivity(), "密码只能是字母或数字", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // On a mismatch the progress bar was never shown, so nothing needs hiding.
                    Toast.makeText(getActivity(), "两次密码不一样", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_pwd_fragment;
    }

    @Override
    protected void initData() {
        bindListeners();
    }

    private void bindListeners() {
        bt_change_pwd_tijiao.setOnClickListener(submitClickListener);
    }

    private void updatePassword(String userName, String pwd, String verifyCode) {
        ServerConfig config = new ServerConfig(getActivity());
        String mUrl = config.getServerUrl();
        // Without a configured server address no request is sent. The bar is hidden here because
        // the submit listener already showed it.
        if (mUrl == null) {
            pb_checkmsg_pwd.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For a configured base address S the request goes to S/APPWY/appUpdateUser; the user
            // name, password and code are passed to changePassword as separate arguments.
            mUrl = mUrl + "/APPWY/appUpdateUser";
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            changePasswordRequest.changePassword(getActivity(), this, mUrl, userName, pwd, verifyCode);
            if (changePasswordRequest != null && changePasswordRequest.getClient() != null) {
                // Only a non-null client is added to the base class's requestHandles collection.
                requestHandles.add(changePasswordRequest.getClient());
            }
        }
    }


    @Override
    public void onResult(String data) {
        pb_checkmsg_pwd.setVisibility(View.INVISIBLE);
        // Only the exact replies "success" and "fail" are told apart; any other reply is reported
        // as a failed change. On success the whole activity is finished, not just this fragment.
        if (data.equals("success")) {
            Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else if (data.equals("fail")) {
            Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "修改失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
