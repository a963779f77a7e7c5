/*
 * Customer help screen with back, about and share-app actions. initData builds a ShareHelper with
 * fixed share text, link and title. It then registers this activity as click listener on three of
 * the bound views, and onClick dispatches on the view id. Share results come back through
 * onActivityResult, which passes each one to that same helper and also prints it to standard
 * output.
 */
package com.mk.hanyu.ui.fragment4.help;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.share.ShareHelper;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment4.about.AboutActivity;

/**
 * 客户帮助
 */

public class KeFuHelpActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bt_share_app)
    Button bt_share_app;
    @BindView(R.id.tv_kefu_back)
    TextView tv_kefu_back;
    @BindView(R.id.ll_fg4_4)
    LinearLayout mLlFg44;

    @BindView(R.id.button_about)
    Button button_about;
    @BindView(R.id.button2)
    Button mButton2;
    @BindView(R.id.button3)
    Button mButton3;

    private ShareHelper shareHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ke_fu_help;
    }

    @Override
    protected void initData() {
        // The text, download link and app name are fixed here, so every share from this screen
        // carries the same content.
        shareHelper = new ShareHelper(this, "安居物业软件,诚心服务",
                "http://www.anju-wuye.example/wuyeappxiazai", "安居物业APP");
        initListeners();
    }

    private void initListeners() {
        // Only three of the six bound views get listeners; the layout container and the two
        // numbered buttons have no click handling on this screen.
        tv_kefu_back.setOnClickListener(this);
        button_about.setOnClickListener(this);
        bt_share_app.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Ids not listed here, such as the numbered buttons, fall through with no action.
        switch (view.getId()) {
            case R.id.tv_kefu_back:
                finish();
                break;
            case R.id.button_about:
                // Opens the about screen on top of this one; its back text finishes it and returns
                // here.
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.bt_share_app:
                //点击分享按钮
                shareHelper.share();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the helper after the base handling, with no check of the request
        // code, so any filtering by request code is left to the helper.
        shareHelper.handleActivityResult(requestCode, resultCode, data);
        System.out.println("分享--requestCode----" + requestCode + "resultCode-----" + resultCode + "data-----" + data);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
