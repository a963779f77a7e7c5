/*
 * Screen with two tabs sharing one frame: a complaint form fragment and a search fragment.
 * initData puts both fragments into the frame, wires the buttons, then shows the form tab. Later
 * tab taps only toggle which fragment is visible and which button is selected, so each fragment
 * stays attached while hidden. The back button finishes the activity.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.user.complain.fragment.ComplainFragment;
import com.mk.hanyu.ui.fuctionModel.user.complain.fragment.ComplainFragmentSearch;

public class TouSuMessageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bt_tousumessage_back)
    Button bt_tousumessage_back;
    @BindView(R.id.bt_complain_1)
    Button bt_complain_1;
    @BindView(R.id.bt_complain_2)
    Button bt_complain_2;
    @BindView(R.id.frame_complain)
    FrameLayout mFrameComplain;

    /**
     * Created once in initData and reused; both tab switches show and hide these same instances.
     */
    ComplainFragment complainFragment;
    ComplainFragmentSearch searchFragment;

    @Override
    public void onNetTypeChanged(NetType currNetType) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tou_su_message;
    }

    @Override
    protected void initData() {
        complainFragment = new ComplainFragment();
        searchFragment = new ComplainFragmentSearch();
        // replace empties the frame and adds the form; add then puts the search fragment in the
        // same container. Both stay attached, and show or hide decides which one is seen.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_complain, complainFragment)
                .add(R.id.frame_complain, searchFragment)
                .commit();
        bindClickListeners();
        // Its transaction is committed after the one that adds the fragments, so show and hide act
        // on fragments already added.
        selectComplainTab();
    }

    private void selectComplainTab() {
        bt_complain_1.setSelected(true);
        bt_complain_2.setSelected(false);
        getSupportFragmentManager().beginTransaction().show(complainFragment).hide(searchFragment).commit();
    }


    private void bindClickListeners() {
        bt_complain_1.setOnClickListener(this);
        bt_complain_2.setOnClickListener(this);
        bt_tousumessage_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_tousumessage_back:
                finish();
                break;
            case R.id.bt_complain_1:
                selectComplainTab();
                break;
            case R.id.bt_complain_2:
                selectSearchTab();
                break;
            default:
                break;
        }
    }

    /**
     * Mirror of selectComplainTab; the two must stay in step so exactly one fragment and one
     * button are active.
     */
    private void selectSearchTab() {
        bt_complain_1.setSelected(false);
        bt_complain_2.setSelected(true);
        getSupportFragmentManager().beginTransaction().show(searchFragment).hide(complainFragment).commit();
    }
}
