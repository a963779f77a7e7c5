/*
 * Lets the user choose between two sign-up screens and passes a successful result back to the
 * screen that opened this one. Clicks on the back view and the two choice views reach onClick.
 * Each choice starts its activity with request code 4000. onActivityResult then closes this screen
 * and forwards a RESULT_OK answer and its data.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;

/**
 * 注册界面  选择注册方式
 */
public class RegistWhoActivity extends BaseActivity {
    @BindView(R.id.bt_regist_who_back)
    Button mBtRegistWhoBack;
    @BindView(R.id.bt_regist_who_yz)
    TextView mBtRegistWhoYz;
    @BindView(R.id.bt_regist_who_sj)
    TextView mBtRegistWhoSj;

    @Override
    public void onNetTypeChanged(NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_who;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_regist_who_back, R.id.bt_regist_who_yz, R.id.bt_regist_who_sj})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back view closes the screen without setting a result.
            case R.id.bt_regist_who_back:
                this.finish();
                break;
            case R.id.bt_regist_who_yz:
                Intent intentYz = new Intent(this, RegistActivity.class);
                // Both choices use request code 4000, so onActivityResult treats their results
                // alike.
                startActivityForResult(intentYz, 4000);
                break;
            case R.id.bt_regist_who_sj:
                Intent intentSj = new Intent(this, RegistSJActivity.class);
                startActivityForResult(intentSj, 4000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed sign-up leaves this screen open, so the user can choose again.
        if (resultCode==RESULT_OK && requestCode==4000){
            // The returned Intent is passed on unchanged to the caller.
            setResult(RESULT_OK,data);
            this.finish();       //注册结果交给上一个页面
        }
    }
}
