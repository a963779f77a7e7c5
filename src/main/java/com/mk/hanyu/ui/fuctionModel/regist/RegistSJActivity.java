/*
 * Runs a two-step registration, switching SJRegistOne and SJRegistTwo within one container. Step
 * one calls onNextStep with a bundle whose "key" holds a RegistSJ1; that value is stored in
 * registSJData and step two is shown. getRegistSJ returns the data only once that first part
 * exists. Activity results are forwarded to the step-one fragment.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.RegistSJ;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistOne;
import com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistTwo;

public class RegistSJActivity extends BaseActivity implements SJRegistOne.NextStepListener {

    @BindView(R.id.bt_regist_sj_back)
    Button mBtRegistSjBack;
    @BindView(R.id.btn_regist_sj_one)
    Button mBtnRegistSjOne;
    @BindView(R.id.btn_regist_sj_two)
    Button mBtnRegistSjTwo;
    @BindView(R.id.fragment_content_regist_sj)
    FrameLayout mFragmentContentRegistSj;
    SJRegistOne oneFragment;
    SJRegistTwo twoFragment;
    RegistSJ registSJData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_sj;
    }

    @Override
    protected void initData() {
        // Every initData call starts with empty registration data.
        registSJData = new RegistSJ();
        // Looking the fragments up by tag reuses restored instances. If either is missing, both
        // are created and added.
        oneFragment = (SJRegistOne) getSupportFragmentManager().findFragmentByTag("regist_sj_one");
        twoFragment = (SJRegistTwo) getSupportFragmentManager().findFragmentByTag("regist_sj_two");
        if (oneFragment == null || twoFragment == null) {
            oneFragment = new SJRegistOne();
            twoFragment = new SJRegistTwo();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_content_regist_sj, oneFragment, "regist_sj_one")
                    .add(R.id.fragment_content_regist_sj, twoFragment, "regist_sj_two")
                    .commit();
        }
        showStepOne();
    }

    private void showStepOne() {
        mBtnRegistSjOne.setSelected(true);
        mBtnRegistSjTwo.setSelected(false);
        getSupportFragmentManager()
                .beginTransaction()
                .show(oneFragment)
                .hide(twoFragment)
                .commit();
        // Setting the listener here covers both restored and newly created step-one fragments.
        oneFragment.setListener(this);
    }


    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to oneFragment, whatever its requestCode.
        oneFragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.bt_regist_sj_back, R.id.btn_regist_sj_one, R.id.btn_regist_sj_two})
    public void onClick(View view) {
        // Only the back button has a case, so clicks on the step buttons do nothing.
        switch (view.getId()) {
            case R.id.bt_regist_sj_back:
                finish();
                break;
        }
    }

    @Override
    public void onNextStep(Bundle bundle) {
        // The cast requires "key" to hold a RegistSJ.RegistSJ1.
        registSJData.setRegistSJ1((RegistSJ.RegistSJ1) bundle.get("key"));
        mBtnRegistSjOne.setSelected(false);
        mBtnRegistSjTwo.setSelected(true);
        getSupportFragmentManager()
                .beginTransaction()
                .show(twoFragment)
                .hide(oneFragment)
                .commit();
    }
    public RegistSJ getRegistSJ() {
        // Returns null until step one has delivered its part.
        if (registSJData.getRegistSJ1() != null) {
            return registSJData;
        } else {
            return null;
        }
    }
}
