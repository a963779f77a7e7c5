/*
 * Runs the patrol screen. It has a back button, a scan button that opens CaptureActivity, and two
 * tab buttons that switch one container between an unfinished and a finished device fragment.
 * initData first reuses or adds both fragments under fixed tags, then setListeners wires the
 * clicks and selects the unfinished tab. showUnfinished and showFinished each flip the buttons'
 * selected state, showing one fragment and hiding the other.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pator.fragment.FinishPatorDevice;
import com.mk.hanyu.ui.fuctionModel.admin.pator.fragment.UnFinishPatorDevice;
import com.zxing.activity.CaptureActivity;

/**
 * 巡检界面
 */
public  class  PatrolActivity extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.tv_patrol_back)TextView tv_patrol_back;//返回按钮
	@BindView(R.id.tv_patrol_scan)TextView tv_patrol_scan;//扫描按钮
	@BindView(R.id.bt_pator_unfinish)Button bt_pator_unfinish;
	@BindView(R.id.bt_pator_finish)Button bt_pator_finish;
	@BindView(R.id.framelayout_pator)FrameLayout mFramelayoutPator;
	/**
	 * Both fragments are non-null after initData, which the show and hide calls rely on.
	 */
	private UnFinishPatorDevice unfinishedFragment;
	private FinishPatorDevice finishedFragment;

	/**
	 * Left empty, so network changes do nothing on this screen.
	 */
	@Override
	public void onNetTypeChanged(NetType netType) {
		// 网络变化时的回调
	}
	
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_patrol;
	}
	
	
	
	@Override
	protected void initData() {
		// These tags must match the ones used in the add calls below. Otherwise restored fragments
		// would be missed and duplicates added.
		unfinishedFragment = (UnFinishPatorDevice) getSupportFragmentManager().findFragmentByTag("pator_unfinished");
		finishedFragment = (FinishPatorDevice) getSupportFragmentManager().findFragmentByTag("pator_finished");
		// Both fragments share one container and are switched with show/hide rather than replace,
		// so each keeps its state. Fragments restored by the system are reused; new ones start
		// visible until showUnfinished hides one.
		if (unfinishedFragment == null) {
			unfinishedFragment = new UnFinishPatorDevice();
			getSupportFragmentManager().beginTransaction()
							.add(R.id.framelayout_pator, unfinishedFragment, "pator_unfinished")
							.commit();
		}
		if (finishedFragment == null) {
			finishedFragment = new FinishPatorDevice();
			getSupportFragmentManager().beginTransaction()
							.add(R.id.framelayout_pator, finishedFragment, "pator_finished")
							.commit();
		}
		setListeners();
	}
	private void setListeners() {
		tv_patrol_back.setOnClickListener(this);
		tv_patrol_scan.setOnClickListener(this);
		bt_pator_finish.setOnClickListener(this);
		bt_pator_unfinish.setOnClickListener(this);
		// Runs after both add transactions are committed. The manager applies transactions in
		// commit order, so both fragments are added before this show and hide.
		showUnfinished();
	}
	private void showUnfinished() {
		// Exactly one of the two buttons is selected, matching the fragment that is shown.
		bt_pator_unfinish.setSelected(true);
		bt_pator_finish.setSelected(false);
		getSupportFragmentManager().beginTransaction()
								.show(unfinishedFragment)
								.hide(finishedFragment)
								.commit();
	}
	@Override
	public void onClick(View mView) {
		switch (mView.getId()) {
		case R.id.tv_patrol_back:
			finish();
			break;
		case R.id.tv_patrol_scan:
			Intent intentScan = new Intent(this, CaptureActivity.class);
			startActivity(intentScan);	
			break;
		case R.id.bt_pator_unfinish:
			showUnfinished();
			break;
		case R.id.bt_pator_finish:
			showFinished();
			break;
		default:
			break;
		}
	}
	private void showFinished() {
		bt_pator_unfinish.setSelected(false);
		bt_pator_finish.setSelected(true);
		getSupportFragmentManager().beginTransaction()
							.show(finishedFragment)
							.hide(unfinishedFragment)
							.commit();
	}

	

}
