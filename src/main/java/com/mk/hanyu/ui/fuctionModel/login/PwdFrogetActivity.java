/*
 * Password recovery runs as two fragments in one container: the check step is shown first and the
 * change step is added hidden. When the check fragment reports success through onVerified, the
 * account and code are stored and the visible fragment switches. The change fragment can then read
 * them through getAccount and getVerifyCode.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.forgetPwd.ChangePwdFragment;
import com.mk.hanyu.ui.fuctionModel.forgetPwd.CheckMsgFragment;

/**
 * 忘记密码
 */
public class PwdFrogetActivity extends BaseActivity implements View.OnClickListener, CheckMsgFragment.VerifyCallback {

    @BindView(R.id.bt_forget_pwd_back)
    Button bt_forget_pwd_back;
    @BindView(R.id.frame_content_forgetPwd)
    FrameLayout frame_content_forgetPwd;

    CheckMsgFragment checkMsgFragment;
    ChangePwdFragment changePwdFragment;

    /**
     * Null until onVerified runs, as is account.
     */
    String verifyCode;

    String account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_froget;
    }

    @Override
    protected void initData() {
        //返回键
        bt_forget_pwd_back.setOnClickListener(this);
        checkMsgFragment = new CheckMsgFragment();//验证用户信息
        changePwdFragment = new ChangePwdFragment();//修改密码
        // replace puts the check fragment in the container, then add places the change fragment in
        // the same container and hides it, so both exist and only one shows.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_content_forgetPwd, checkMsgFragment)
                .add(R.id.frame_content_forgetPwd, changePwdFragment)
                .show(checkMsgFragment)
                .hide(changePwdFragment)
                .commit();
        // Registers this activity to receive onVerified from the check step.
        checkMsgFragment.setCallback(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_forget_pwd_back:
                //返回键回调
                finish();
                break;
        }
    }

    @Override
    public void onVerified(String account, String verifyCode) {
        this.account = account;
        this.verifyCode = verifyCode;
        // Hiding rather than removing keeps the check fragment and its state in the fragment
        // manager.
        getSupportFragmentManager().beginTransaction()
                .show(changePwdFragment)
                .hide(checkMsgFragment)
                .commit();
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getAccount() {
        return account;
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

}
