/*
 * Runs a three-step user registration: three fragments share one container, only one is shown at a
 * time, and the matching step button is marked selected. Step one reports through onNext with a
 * Bundle holding a UserMessage under "key", and a room id moves the flow to step two. Step two
 * reports through onMatchResult, and a match moves it to step three. getArgs and isInputMatched
 * expose the data collected so far.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistOne;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistThree;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistTwo;

public class RegistActivity extends BaseActivity implements View.OnClickListener, FragmentRegistOne.NextStepListener, FragmentRegistTwo.PhoneMatchListener {
    @BindView(R.id.bt_regist_back)
    Button bt_regist_back;
    @BindView(R.id.btn_one)
    Button btn_one;
    @BindView(R.id.btn_two)
    Button btn_two;
    @BindView(R.id.btn_three)
    Button btn_three;
    @BindView(R.id.fragment_content_regist)
    FrameLayout mFragmentContentRegist;

    FragmentRegistOne oneFragment = null;
    FragmentRegistTwo twoFragment = null;
    FragmentRegistThree threeFragment = null;
    Bundle args = new Bundle();
    UserMessage userMessage;
    boolean inputMatched = false;//输入的号码与物业预存号码是否一致

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initData() {
        // Looking the fragments up by tag first means restored instances are reused rather than
        // added again as duplicates.
        oneFragment = (FragmentRegistOne) getSupportFragmentManager().findFragmentByTag("regist_one");
        twoFragment = (FragmentRegistTwo) getSupportFragmentManager().findFragmentByTag("regist_two");
        threeFragment = (FragmentRegistThree) getSupportFragmentManager().findFragmentByTag("regist_three");
        // If any one fragment is missing, all three are created and added under their tags. All
        // three sit in the container at once and are switched with show and hide.
        if (oneFragment == null || twoFragment == null || threeFragment == null) {
            oneFragment = new FragmentRegistOne();
            twoFragment = new FragmentRegistTwo();
            threeFragment = new FragmentRegistThree();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_content_regist, oneFragment, "regist_one")
                    .add(R.id.fragment_content_regist, twoFragment, "regist_two")
                    .add(R.id.fragment_content_regist, threeFragment, "regist_three")
                    .commit();
        }
        // Runs after both branches, so restored and new instances alike get this activity as their
        // listener.
        bindListeners();
        // The flow always starts at step one, including when the fragments were restored.
        showFirstStep();
    }

    private void showFirstStep() {
        btn_one.setSelected(true);
        btn_two.setSelected(false);
        btn_three.setSelected(false);
        getSupportFragmentManager().beginTransaction()
                .show(oneFragment).hide(twoFragment).hide(threeFragment)
                .commit();
        oneFragment.setListener(this);
    }

    private void bindListeners() {
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        bt_regist_back.setOnClickListener(this);
        oneFragment.setListener(this);
        twoFragment.setMatchListener(this);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button has a case. Step-button clicks do nothing, so the step changes only
        // through the fragment callbacks.
        switch (v.getId()) {
            case R.id.bt_regist_back:
                if (oneFragment != null) {
                    // Leaving is refused while step one reports that it is loading; a toast says
                    // data is loading.
                    if (!oneFragment.isLoading()) {
                        finish();
                    } else {
                        Toast.makeText(this, "正在加载数据", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onNext(Bundle args) {
        this.args = args;
        // "key" must hold a UserMessage. Without a room id the flow stays on step one, and a toast
        // says the room number must not be empty.
        userMessage = (UserMessage) this.args.get("key");
        if (userMessage.getRoomid() != null) {
            btn_one.setSelected(false);
            btn_two.setSelected(true);
            btn_three.setSelected(false);
            getSupportFragmentManager().beginTransaction()
                    .hide(oneFragment).show(twoFragment).hide(threeFragment)
                    .commit();
            twoFragment.setMatchListener(this);
        } else {
            Toast.makeText(RegistActivity.this, "房间号不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMatchResult(boolean match) {
        // The flag is stored before branching, so isInputMatched also reports a failed match.
        inputMatched = match;
        if (match) {
            btn_one.setSelected(false);
            btn_two.setSelected(false);
            btn_three.setSelected(true);
            getSupportFragmentManager().beginTransaction()
                    .hide(oneFragment).hide(twoFragment).show(threeFragment)
                    .commit();
        } else {
            Toast.makeText(this, "输入与物业预存号码不一致", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the bundle from the last onNext, or the empty Bundle from field initialisation if
     * onNext has not run yet.
     */
    public Bundle getArgs() {
        if (args != null) {
            return args;
        } else {
            return null;
        }
    }

    public boolean isInputMatched() {
        return inputMatched;
    }
}
