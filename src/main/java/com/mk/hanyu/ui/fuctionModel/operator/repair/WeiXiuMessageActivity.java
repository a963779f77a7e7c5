/*
 * Shows one repair record, passed in under "baomsg", as two swipeable tabs. initData picks the
 * second tab's fragment from the record's state: "已完工" gives FragmentWeiXiu1 and FragmentWeiXiu3,
 * and any other state gives FragmentWeiXiu1 and FragmentWeiXiu2. Leaving through the back button
 * or the back key always sets RESULT_OK before finishing.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.ui.adpter.FragmentTabAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu1;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu2;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu3;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuMessageActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.bt_weixiu_back)
	Button bt_weixiu_back;
	@BindView(R.id.pagertitle_weixiu)
    PagerSlidingTabStrip pagertitle_weixiu;
	@BindView(R.id.viewPager_weixiu)
    ViewPager pager;
	
	FragmentWeiXiu1 fragment1;
	FragmentWeiXiu2 fragment2;
	FragmentWeiXiu3 fragment3;
	
	List<Fragment> fragments = new ArrayList<>();
	List<String> titles = new ArrayList<>();
	FragmentTabAdapter pagerAdapter = null;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_wei_xiu_message;
  }

  @Override
  protected void initData() {
	  Intent intent = getIntent();
		// Expects the caller to have put a BaoXiuMessage under "baomsg", as WeiXiuActivity does.
		BaoXiuMessage baomsg = (BaoXiuMessage) intent.getExtras().get("baomsg");
		bt_weixiu_back.setOnClickListener(this);
		// Exactly two titles are set, matched by position with the two fragments added below.
		titles.add("接单信息");titles.add("完工信息");
		FragmentManager fm = getSupportFragmentManager();
		pagerAdapter = new FragmentTabAdapter(fm);
		// Only the exact string "已完工" selects FragmentWeiXiu3; every other state gets
		// FragmentWeiXiu2.
		if(baomsg.getState().equals("已完工")){
			fragment1 = new FragmentWeiXiu1(baomsg);
			fragment3 = new FragmentWeiXiu3(baomsg);
			fragments.add(fragment1);fragments.add(fragment3);
		}else{
			fragment1 = new FragmentWeiXiu1(baomsg);fragment2 = new FragmentWeiXiu2(baomsg);
			fragments.add(fragment1);fragments.add(fragment2);
		}
		pagerAdapter.setFragmentsAndTitles(fragments, titles);
		pager.setAdapter(pagerAdapter);
		pagertitle_weixiu.setTextColor(getResources().getColor(R.color.black_80));
		pagertitle_weixiu.setViewPager(pager);
	  
  }

  @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// fragment2 exists only for records whose state is not "已完工", and results reach it only
		// while it is visible.
		if (fragment2!=null&&fragment2.isVisible()) {
			fragment2.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		// Only bt_weixiu_back registers this listener, so any click here means leaving the screen.
		setResult(RESULT_OK);
		finish();
	}
	//返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with RESULT_OK, the same as the back button. Other key codes go to the
		// default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){
					setResult(RESULT_OK);
					finish();
			}
		return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
		
	}
  /**
   * The body is empty and does not call super, so network changes have no effect on this screen.
   */
  @Override
  public void onNetTypeChanged(NetType netType) {

  }
}
