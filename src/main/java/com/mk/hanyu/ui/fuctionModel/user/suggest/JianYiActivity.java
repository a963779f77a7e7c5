/*
 * Hosts the suggestion screen as two tabs, SuggestFragment and SuggestSearchFragment, stacked in
 * one frame. initData creates both fragments, attaches them, wires the buttons and selects the
 * first tab. Later clicks on the tab buttons swap which fragment is shown and which button is
 * marked selected, and the back button finishes the activity.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;

public class JianYiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.bt_jianyi_back)
    Button bt_jianyi_back;
    @BindView(R.id.bt_suggest_1)
    Button bt_suggest_1;
    @BindView(R.id.bt_suggest_2)
    Button bt_suggest_2;
    SuggestFragment suggestFragment;
    SuggestSearchFragment suggestSearchFragment;
    @BindView(R.id.frame_suggest)
    FrameLayout mFrameSuggest;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jian_yi;
    }

    @Override
    protected void initData() {
        suggestFragment = new SuggestFragment();
        suggestSearchFragment = new SuggestSearchFragment();
        // Both fragments go into the same container in one transaction: replace for the first and
        // add for the second. Because they coexist, switching tabs only needs show and hide rather
        // than recreating them.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_suggest, suggestFragment).add(R.id.frame_suggest, suggestSearchFragment).commit();

        bindListeners();
        // Must come after the fragments are created above, because it shows and hides those
        // fields. It marks the first button selected to match the visible fragment.
        selectFirstTab();

    }

    private void bindListeners() {
        bt_jianyi_back.setOnClickListener(this);
        bt_suggest_1.setOnClickListener(this);
        bt_suggest_2.setOnClickListener(this);
    }

    /**
     * 默认显示第一个tab页
     */
    private void selectFirstTab() {
        bt_suggest_1.setSelected(true);
        bt_suggest_2.setSelected(false);
        getSupportFragmentManager().beginTransaction().show(suggestFragment).hide(suggestSearchFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_jianyi_back:
                finish();
                break;
            case R.id.bt_suggest_1:
                //切换到第一个页面
                selectFirstTab();
                break;
            case R.id.bt_suggest_2:
                //切换到第二个页面
                selectSecondTab();
                break;
            default:
                break;
        }
    }

    /**
     * 选中切换到第二个Tab页
     */
    private void selectSecondTab() {

        bt_suggest_1.setSelected(false);
        bt_suggest_2.setSelected(true);
        // Mirror of selectFirstTab: the button selection and the visible fragment change together,
        // so the highlighted tab always names the shown page.
        getSupportFragmentManager().beginTransaction().show(suggestSearchFragment).hide(suggestFragment).commit();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
