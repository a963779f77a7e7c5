/*
 * Shows the about screen and closes it when its back text is tapped. initData attaches this
 * activity as the back text's click listener, and onClick dispatches on the id of the tapped view.
 */
package com.mk.hanyu.ui.fragment4.about;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_about_back)
    TextView tv_about_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        initListeners();
    }

    private void initListeners() {
        // Looks the view up again in the current content view, so the listener goes onto that view
        // whether or not the field was already set.
        tv_about_back = (TextView) findViewById(R.id.tv_about_back);
        //  返回
        tv_about_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back text has an action; any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_about_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
