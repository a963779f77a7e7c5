/*
 * Drives a screen with four tab buttons, each of which puts one of four list fragments into a
 * single container, plus a back link and a link that opens ChangeFangActivity. Each fragment is
 * created on first use and kept in a field, so returning to a tab reuses the same instance. Every
 * switch replaces the container's content, so only one fragment is attached at a time, and the
 * buttons' selected state marks the current tab. initData opens on the tiJiao tab.
 */
package com.mk.hanyu.ui.fragment4.repairPaper;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.ChangeFangActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuAll;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentEnd;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentPeiGong;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentTiJiao;

/**
 * 功能：报修的主页面
 */
public class WuYeServiceActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_fg4_paoxiu_back)
    TextView tv_fg4_paoxiu_back;
    @BindView(R.id.tv_changeFang_tousubaoxiu)
    TextView tv_changeFang_tousubaoxiu;
    @BindView(R.id.bt_fg4_baoxiu_tijiao)
    Button bt_fg4_baoxiu_tijiao;
    @BindView(R.id.bt_fg4_baoxiu_paigong)
    Button bt_fg4_baoxiu_paigong;
    @BindView(R.id.bt_fg4_baoxiu_end)
    Button bt_fg4_baoxiu_end;
    @BindView(R.id.bt_fg4_baoxiu_all)
    Button bt_fg4_baoxiu_all;
    @BindView(R.id.ll_fg4_2)
    LinearLayout mLlFg42;

    /**
     * These four fields stay null until their tab is first chosen, after which the instance is
     * reused.
     */
    FragmentBaoXiuAll baoXiuAllFragment = null;    //全部，
    FragmentTiJiao tiJiaoFragment = null;   //待处理
    FragmentPeiGong peiGongFragment = null;   //配工
    FragmentEnd endFragment = null;   //竣工
    @BindView(R.id.fragment_contect_baoxiu)
    FrameLayout mFragmentContectBaoxiu;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_toushu;
    }

    @Override
    protected void initData() {
        setClickListeners();
        showTiJiaoTab();
    }

    /**
     * Called only from initData, this marks the tiJiao button selected and puts that fragment into
     * the container without the visibility check that onClick makes.
     */
    private void showTiJiaoTab() {
        bt_fg4_baoxiu_all.setSelected(false);
        bt_fg4_baoxiu_tijiao.setSelected(true);
        bt_fg4_baoxiu_paigong.setSelected(false);
        bt_fg4_baoxiu_end.setSelected(false);
        if (tiJiaoFragment == null) {
            tiJiaoFragment = new FragmentTiJiao();
        }
        // replace removes any fragment already in the container before adding this one under the
        // tag "baoxiutijiao".
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
//        添加到Fragment管理器
        bt.replace(R.id.fragment_contect_baoxiu, tiJiaoFragment,"baoxiutijiao");
        bt.commit();

    }

    /*绑定点击监听*/
    private void setClickListeners() {
        tv_changeFang_tousubaoxiu.setOnClickListener(this);
        tv_fg4_paoxiu_back.setOnClickListener(this);
        bt_fg4_baoxiu_all.setOnClickListener(this);
        bt_fg4_baoxiu_tijiao.setOnClickListener(this);
        bt_fg4_baoxiu_paigong.setOnClickListener(this);
        bt_fg4_baoxiu_end.setOnClickListener(this);

    }

    /*达到各种状态的点击*/
    @Override
    public void onClick(View view) {
        FragmentTransaction bt = null;
        // Each tab case follows the same steps: set exactly one button selected, create its
        // fragment if it is still null, and return early if that fragment is already visible.
        // Otherwise it replaces the container's content, so tapping the current tab again commits
        // nothing.
        switch (view.getId()){
            case R.id.tv_fg4_paoxiu_back:
                finish();
                break;
            case R.id.tv_changeFang_tousubaoxiu:  //跳转到一个activity
                // Because this activity finishes after starting ChangeFangActivity, pressing back
                // from there does not return to this screen.
                Intent intent = new Intent(this, ChangeFangActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_fg4_baoxiu_tijiao:
                bt_fg4_baoxiu_all.setSelected(false);
                bt_fg4_baoxiu_tijiao.setSelected(true);
                bt_fg4_baoxiu_paigong.setSelected(false);
                bt_fg4_baoxiu_end.setSelected(false);
                if (tiJiaoFragment == null) {
                    tiJiaoFragment = new FragmentTiJiao();
                }

                // For a tab already on screen, for example tapping tiJiao right after launch,
                // isVisible is true and no transaction is made.
                if (tiJiaoFragment.isVisible()) {
                    return;
                }

                bt = getSupportFragmentManager().beginTransaction();
                bt.replace(R.id.fragment_contect_baoxiu, tiJiaoFragment,"baoxiutijiao");
                bt.commit();

                break;

            case R.id.bt_fg4_baoxiu_paigong:
                bt_fg4_baoxiu_all.setSelected(false);
                bt_fg4_baoxiu_tijiao.setSelected(false);
                bt_fg4_baoxiu_paigong.setSelected(true);
                bt_fg4_baoxiu_end.setSelected(false);
                if (peiGongFragment == null) {
                    peiGongFragment = new FragmentPeiGong();//配工
                }

                if (peiGongFragment.isVisible()) {
                    return;
                }

                // The fragment being replaced is removed from the container, but its instance
                // stays in its field for reuse when its tab is picked again.
                bt = getSupportFragmentManager().beginTransaction();
                bt.replace(R.id.fragment_contect_baoxiu, peiGongFragment,"baoxiupeigong");
                bt.commit();
                break;

            case R.id.bt_fg4_baoxiu_end:
                bt_fg4_baoxiu_all.setSelected(false);
                bt_fg4_baoxiu_tijiao.setSelected(false);
                bt_fg4_baoxiu_paigong.setSelected(false);
                bt_fg4_baoxiu_end.setSelected(true);
                if (endFragment == null) {
                    endFragment = new FragmentEnd();
                }

                if (endFragment.isVisible()) {
                    return;
                }

                bt = getSupportFragmentManager().beginTransaction();
                bt.replace(R.id.fragment_contect_baoxiu, endFragment,"baoxiuend");
                bt.commit();
                break;

            case R.id.bt_fg4_baoxiu_all:
                bt_fg4_baoxiu_all.setSelected(true);
                bt_fg4_baoxiu_tijiao.setSelected(false);
                bt_fg4_baoxiu_paigong.setSelected(false);
                bt_fg4_baoxiu_end.setSelected(false);
                if (baoXiuAllFragment == null) {
                    baoXiuAllFragment = new FragmentBaoXiuAll();
                }

                if (baoXiuAllFragment.isVisible()) {
                    return;
                }

                bt = getSupportFragmentManager().beginTransaction();
                bt.replace(R.id.fragment_contect_baoxiu, baoXiuAllFragment,"baoxiuall");
                bt.commit();

                break;

        }
    }

    /**
     * Network type changes trigger nothing on this screen.
     */
    @Override
    public void onNetTypeChanged(NetType type) {

    }
}
