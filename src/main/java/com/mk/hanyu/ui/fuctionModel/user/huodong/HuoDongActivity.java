/*
 * Shows one of three activity-list fragments in a single container and switches between them with
 * three tab buttons, while a back view closes the screen. initData sets the click listeners and
 * then puts the first fragment in the container. onClick swaps the container's content with
 * replace and leaves one of the three buttons selected. Each fragment instance is kept in a field
 * and reused on later clicks, so switching back re-adds the same object rather than a new one.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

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
import com.mk.hanyu.ui.fuctionModel.user.huodong.fragment.FragmentHuoDongOne;
import com.mk.hanyu.ui.fuctionModel.user.huodong.fragment.FragmentHuoDongThree;
import com.mk.hanyu.ui.fuctionModel.user.huodong.fragment.FragmentHuoDongTwo;

public class HuoDongActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_huod_back)
    TextView tv_huod_back;
    @BindView(R.id.bt_huod_progress)
    Button bt_huod_progress;
    @BindView(R.id.bt_huod_end)
    Button bt_huod_end;
    @BindView(R.id.bt_houd_all)
    Button bt_houd_all;
    @BindView(R.id.fragment_content_huodong)
    FrameLayout mFragmentContentHuodong;
    @BindView(R.id.main)
    LinearLayout mMain;
    FragmentHuoDongOne fragmentOne = null;
    FragmentHuoDongTwo fragmentTwo = null;
    FragmentHuoDongThree fragmentThree = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_huo_dong;
    }

    @Override
    protected void initData() {
        //监听事件
        bindClickListeners();
        initFragments();
    }

    private void bindClickListeners() {
        tv_huod_back.setOnClickListener(this);
        bt_huod_progress.setOnClickListener(this);
        bt_huod_end.setOnClickListener(this);
        bt_houd_all.setOnClickListener(this);
    }

    private void initFragments() {
        // fragmentThree is created here before any click, while the other two are made on demand;
        // the bt_houd_all branch still checks it for null.
        fragmentThree = new FragmentHuoDongThree();
        if(fragmentOne == null) {
            fragmentOne = new FragmentHuoDongOne();
        }
        //默认进入进行中的活动页面
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content_huodong,fragmentOne).commit();
        // These selection states match the commit above, so the progress button shows as the
        // active tab on entry.
        bt_huod_progress.setSelected(true);
        bt_huod_end.setSelected(false);
        bt_houd_all.setSelected(false);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Only the four views registered in
        // bindClickListeners call this, and any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.tv_huod_back:
                finish();
                break;
            case R.id.bt_huod_progress:
                if(fragmentOne == null) {
                    fragmentOne = new FragmentHuoDongOne();
                }
                // isVisible is true only while this fragment is added and shown, so clicking the
                // tab already on screen commits no transaction. In this branch the button states
                // change only when a switch happens, whereas the other two tabs set them before
                // their check.
                if(!fragmentOne.isVisible()){
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_content_huodong,fragmentOne);
                    transaction.commit();
                    bt_huod_progress.setSelected(true);
                    bt_huod_end.setSelected(false);
                    bt_houd_all.setSelected(false);
                }

                break;
            case R.id.bt_huod_end:
                bt_huod_progress.setSelected(false);
                bt_huod_end.setSelected(true);
                bt_houd_all.setSelected(false);
                if(fragmentTwo == null){
                    fragmentTwo = new FragmentHuoDongTwo();
                }
                if(!fragmentTwo.isVisible()){
                    FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                    transaction2.replace(R.id.fragment_content_huodong,fragmentTwo);
                    transaction2.commit();
                }
                break;
            case R.id.bt_houd_all:
                bt_huod_progress.setSelected(false);
                bt_huod_end.setSelected(false);
                bt_houd_all.setSelected(true);
                if(fragmentThree == null){
                    fragmentThree = new FragmentHuoDongThree();
                }
                if(!fragmentThree.isVisible()){
                    FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                    transaction3.replace(R.id.fragment_content_huodong,fragmentThree);
                    transaction3.commit();
                }
                break;
        }
    }

    /**
     * Network changes do not affect this screen, so the method is left empty.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
