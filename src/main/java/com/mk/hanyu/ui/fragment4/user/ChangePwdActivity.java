/*
 * Changes the logged-in user's password. A submit click checks the network state first.
 * validatePasswords then compares the old entry with the password stored in "setting", the two new
 * entries with each other, and the new one against an ASCII letter-or-digit rule. When all checks
 * pass, submitPasswordChange sends the username, the new password and the old password through
 * ChangePasswordRequest to the server's appUpdateUser path. On success onResult clears the stored
 * login keys and returns to LoginActivity.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.net.ChangePasswordRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener, ChangePasswordRequest.ChangePasswordCallback {
    @BindView(R.id.tv_changepwd_back)
    TextView tv_changepwd_back;
    @BindView(R.id.et_changePwd_old)
    EditText et_changePwd_old;
    @BindView(R.id.et_changePwd_new1)
    EditText et_changePwd_new1;
    @BindView(R.id.et_changePwd_new2)
    EditText et_changePwd_new2;
    @BindView(R.id.bt_changePwd_tijiao)
    Button bt_changePwd_tijiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initData() {
        bindClickListeners();
    }

    //添加点击监听
    private void bindClickListeners() {
        tv_changepwd_back.setOnClickListener(this);
        bt_changePwd_tijiao.setOnClickListener(this);
    }

    /**
     * 单击监听
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_changepwd_back:
                finish();
                break;
            case R.id.bt_changePwd_tijiao:
                // The network check comes first, so no validation toast appears while offline.
                if (netType == NetType.NET_ERROR) {
                    showToast(getString(R.string.global_net_error));
                } else {
                    // Each failed check shows its own toast; returning here skips the request.
                    if (!validatePasswords()) {//验证密码输入是否合法
                        return;
                    }
                    submitPasswordChange();//提交修改密码请求
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证密码是否合法
     */
    private boolean validatePasswords() {
        SharedPreferences settingSp = getSharedPreferences("setting", MODE_PRIVATE);
        // Defaults to "" when no password is stored, in which case only an empty old-password
        // entry passes.
        String password = settingSp.getString("password", "");
        if (!et_changePwd_old.getText().toString().equals(password)){//判断输入原密码是否正确
            Toast.makeText(ChangePwdActivity.this,"原密码错误",Toast.LENGTH_SHORT).show();
            return false;
        }else if (!et_changePwd_new1.getText().toString().equals(et_changePwd_new2.getText().toString())){//判断两次密码是否一致
            Toast.makeText(ChangePwdActivity.this,"两次输入的密码不一致",Toast.LENGTH_SHORT).show();
            return false;
        }else{
            Editable s = et_changePwd_new1.getText();
            String str = s.toString();
            // Starts false, so an empty new password never enters the loop and is rejected. "ab12"
            // ends with true, while "ab_2" stops at '_' with false.
            boolean numOrLetter = false;
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                // Accepts only ASCII letters and digits. The loop stops at the first character
                // outside them.
                numOrLetter = (charAt >= '0' && charAt <= '9') || (charAt >= 'a' && charAt <= 'z')
                        || (charAt >= 'A' && charAt <= 'Z');
                if (!numOrLetter) {
                    break;
                }
            }
            if (!numOrLetter){//判断输入密码是否合法（字母/数字）
                Toast.makeText(ChangePwdActivity.this,"密码只能是字母或数字",Toast.LENGTH_SHORT).show();
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * 提交密码修改请求
     */
    private void submitPasswordChange() {
        SharedPreferences settingSp = getSharedPreferences("setting", MODE_PRIVATE);
        // Both stored values default to "" when absent.
        String uname = settingSp.getString("uname", "");
        String password = settingSp.getString("password", "");
        // Only the first new entry is sent; validation has already made it equal to the second.
        String newPassword = et_changePwd_new1.getText().toString();

        String serverUrl = new ServerConfig(ChangePwdActivity.this).getServerUrl();
        if (serverUrl == null) {
            Toast.makeText(ChangePwdActivity.this,"请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = serverUrl + "/APPWY/appUpdateUser";
            ChangePasswordRequest passwordRequest = new ChangePasswordRequest();
            // Argument order is url, username, new password, then the stored old password.
            passwordRequest.changePassword(this, ChangePwdActivity.this, url, uname, newPassword, password);
            if (passwordRequest != null && passwordRequest.getClient() != null) {
                // The request's client is kept in the inherited requestHandles list when one
                // exists.
                requestHandles.add(passwordRequest.getClient());
            }
        }
    }

    /**
     * 网络请求结果
     */
    @Override
    public void onResult(String result) {
        // Only "success" counts as done, and every other string reports failure; result must be
        // non-null because equals is called on it.
        if (result.equals("success")) {
            Toast.makeText(this,"修改成功！", Toast.LENGTH_SHORT).show();
            //清除所有登录信息
            SharedPreferences settingSp = getSharedPreferences("setting", MODE_PRIVATE);
            // Removes a fixed set of ten keys, including uname and password, so the next login
            // needs the new password; picture preferences are left untouched here.
            SharedPreferences.Editor settingE = settingSp.edit();     // 创建编辑变量，指向名称为setting的文件
            settingE.remove("item");
            settingE.remove("build");
            settingE.remove("danyuan");
            settingE.remove("floor");
            settingE.remove("roomid");
            settingE.remove("name");
            settingE.remove("uname");
            settingE.remove("password");
            settingE.remove("telephone");
            settingE.remove("rno");
            settingE.commit();
            Intent intent = new Intent(ChangePwdActivity.this, LoginActivity.class);
            startActivity(intent);
            // Finishing after starting login keeps this screen off the back stack.
            finish();
        } else {
            Toast.makeText(this,"修改失败！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 网络状态
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        // The super call updates the inherited netType that onClick checks before submitting.
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
