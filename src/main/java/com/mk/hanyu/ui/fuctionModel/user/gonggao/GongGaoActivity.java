/*
 * Shows announcements in one of three categories (property, government, all) inside a single
 * FrameLayout, with three tab buttons choosing which fragment fills it. initData reads the "fgid"
 * extra, registers this activity as the click listener and opens the matching tab through
 * showFragment. Each fragment is created on first use, kept in a field and reused by both
 * showFragment and onClick, so switching tabs replaces the container's content with the cached
 * instance. Clicks repeat the same selection and replace steps, but skip the transaction when the
 * requested fragment is already visible.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment.AllGonggaoFragment;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment.WuYeGongGaoFragment;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment.ZhengGongGaoFragment;

public class GongGaoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_back)
    TextView textView_back;
    @BindView(R.id.bt_wuye)
    Button button_wuye;//物业公告
    @BindView(R.id.bt_zhengfu)
    Button button_zhengfu;//政府公告
    @BindView(R.id.bt_all)
    Button button_all;//全部
    @BindView(R.id.fg1_content_gonggao)
    FrameLayout mFg1ContentGonggao;//碎片容器
    /**
     * Cached fragments, null until their tab is first shown.
     */
    AllGonggaoFragment allFragment = null;
    ZhengGongGaoFragment zhengFragment = null;
    WuYeGongGaoFragment wuyeFragment = null;

    /**
     * Raw "fgid" value; "1", "2" and "3" pick the property, government and all tabs.
     */
    String fgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_gao;
    }

    @Override
    protected void initData() {
        try {
            // getExtras() returns null for an intent without extras, so this chain then throws and
            // the catch falls back to "1"; the getString default covers extras present but lacking
            // the key.
            fgId = getIntent().getExtras().getString("fgid", "1");
        } catch (Exception e) {
            fgId = "1";//物业
            e.printStackTrace();
        }
        // initListeners uses the bound view fields, so they must already be set when initData
        // runs.
        initListeners();
        // A value outside "1" to "3", such as "4", matches no branch: no tab is selected and the
        // container stays empty until a button is tapped.
        if (fgId.equals("1")) {
            showFragment(1);
        } else if (fgId.equals("2")) {
            showFragment(2);
        } else if (fgId.equals("3")) {
            showFragment(3);
        }

    }





    /**
     * Network changes are ignored on this screen.
     */
    @Override
    public void onNetTypeChanged(NetType type) {

    }
    /**
     * @param fragmentId :①物业②政府③全部
     */
    private void showFragment(int fragmentId) {
        if (fragmentId == 1) {//物业公告
            button_all.setSelected(false);
            button_wuye.setSelected(true);
            button_zhengfu.setSelected(false);

            if (wuyeFragment == null) {
                wuyeFragment = new WuYeGongGaoFragment();
            }
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // replace takes out whatever fragment the container holds before adding this one.
            ft.replace(R.id.fg1_content_gonggao, wuyeFragment);
            // commit schedules the transaction; it runs later on the main thread, not before this
            // method returns.
            ft.commit();
        } else if (fragmentId == 2) {//政府公告
            button_all.setSelected(false);
            button_wuye.setSelected(false);
            button_zhengfu.setSelected(true);
            if (zhengFragment == null) {
                zhengFragment = new ZhengGongGaoFragment();
            }
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fg1_content_gonggao, zhengFragment);
            ft.commit();
        } else if (fragmentId == 3) {//全部公告
            button_all.setSelected(true);
            button_wuye.setSelected(false);
            button_zhengfu.setSelected(false);
            if (allFragment == null) {
                allFragment = new AllGonggaoFragment();
            }
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fg1_content_gonggao, allFragment);
            ft.commit();
        }

    }

    public void initListeners() {
        textView_back.setOnClickListener(this);
        button_all.setOnClickListener(this);
        button_wuye.setOnClickListener(this);
        button_zhengfu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back text and the three tab buttons are registered in initListeners, so these
        // are the only ids that reach here.
        switch (v.getId()) {
            case R.id.tv_back:
                // Back closes the activity instead of switching tabs.
                finish();
                break;
            /**
             * 物业公告
             */
            case R.id.bt_wuye:
                button_all.setSelected(false);
                button_wuye.setSelected(true);
                button_zhengfu.setSelected(false);

                if (wuyeFragment == null) {
                    wuyeFragment = new WuYeGongGaoFragment();
                }
                // Tapping the tab that is already showing skips a redundant transaction;
                // showFragment has no such check since it only runs from initData.
                if (!wuyeFragment.isVisible()) {
                    FragmentManager fm = this.getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.fg1_content_gonggao, wuyeFragment);
                    transaction.commit();
                }
                break;
            /**
             * 政府公告
             */
            case R.id.bt_zhengfu:
                button_all.setSelected(false);
                button_wuye.setSelected(false);
                button_zhengfu.setSelected(true);
                if (zhengFragment == null) {
                    zhengFragment = new ZhengGongGaoFragment();
                }
                // Same guard as the property tab, for the government fragment.
                if (!zhengFragment.isVisible()) {
                    FragmentManager fm = this.getSupportFragmentManager();
                    FragmentTransaction transaction2 = fm.beginTransaction();
                    transaction2.replace(R.id.fg1_content_gonggao, zhengFragment);
                    transaction2.commit();
                }
                break;
            /**
             * 全部公告
             */
            case R.id.bt_all:
                button_all.setSelected(true);
                button_wuye.setSelected(false);
                button_zhengfu.setSelected(false);
                if (allFragment == null) {
                    allFragment = new AllGonggaoFragment();
                }
                // Same guard for the all-announcements fragment.
                if (!allFragment.isVisible()) {
                    FragmentManager fm = this.getSupportFragmentManager();
                    FragmentTransaction transaction3 = fm.beginTransaction();
                    transaction3.replace(R.id.fg1_content_gonggao, allFragment);
                    transaction3.commit();
                }
                break;
        }
    }
}
