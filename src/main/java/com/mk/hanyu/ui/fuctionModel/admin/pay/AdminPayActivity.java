/*
 * Runs a two-step admin payment screen inside one frame layout. A room search fragment comes
 * first; once it reports a room through RoomSelectListener, the chosen UserMessage is kept and a
 * fee-information fragment replaces the search. Fragments hosted here read that selection back
 * through getUserMessage, and the back text view finishes the activity.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.ui.enums.NetType;

public class AdminPayActivity extends BaseActivity implements View.OnClickListener,SearchRoom.RoomSelectListener{
    @BindView(R.id.tv_admin_pay_back)
    TextView tv_admin_pay_back;

    private UserMessage userMessage;

    @BindView(R.id.framelayout_admin_pay)
    FrameLayout mFramelayoutAdminPay;
    private SearchRoom searchRoom;
    private SearchUserMoney searchUserMoney;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_pay;
    }

    @Override
    protected void initData() {
        initViews3();
        addSearchRoomFragment();
    }
    public void initViews3() {
        tv_admin_pay_back.setOnClickListener(this);
        // Both fragments are created once and reused, so every later room selection swaps in this
        // same SearchUserMoney instance.
        searchRoom = new SearchRoom();
        searchRoom.setRoomListener(this);
        searchUserMoney = new SearchUserMoney();//选择房间号后的收费信息界面
    }

    private void addSearchRoomFragment(){
        // Uses replace, so a fragment restored with a recreated activity, which has no room
        // listener, gives way to this one. This runs once, from initData.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_admin_pay,searchRoom).commit();
    }
    @Override
    public void onRoomSelected(UserMessage userMessage) {
        // Stored before the replace so that a fragment reading getUserMessage during its own
        // setup, as SearchAll does, finds the newly chosen room.
        this.userMessage = userMessage;
        System.out.println("getRoomid--"+userMessage.getRoomid());
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_admin_pay,searchUserMoney).commit();

    }

    /**
     * Only the back view registers this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View view) {
        //返回
        finish();
    }
    public UserMessage getUserMessage() {
        return userMessage;
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
