/*
 * Hosts the praise screen, with two tabs sharing one frame: a form for submitting praise, and a
 * search list of past entries. initData finds or creates both fragments, wires the buttons to this
 * activity, and then shows the form tab. Switching tabs only flips the two buttons' selected state
 * and shows one fragment while hiding the other. Neither fragment is re-created on a switch, so
 * each keeps its input and list.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.user.praise.fragment.PraiseFragment;
import com.mk.hanyu.ui.fuctionModel.user.praise.fragment.PraiseSearchFragment;

/**
 *表扬/建议
 */

public class BiaoYangActivity extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.frame_praise)
	FrameLayout mFramePraise;
	@BindView(R.id.bt_biaoyang_back)
	Button bt_biaoyang_back;
	@BindView(R.id.bt_praise_1)
	Button bt_praise_1;
	@BindView(R.id.bt_praise_2)
	Button bt_praise_2;

	private PraiseFragment praiseFragment;
	private PraiseSearchFragment searchFragment;

	@Override
	public void onNetTypeChanged(NetType netType) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_biao_yang;
	}

	@Override
	protected void initData() {
		// The tags are how fragments restored after recreation are found again, so they must match
		// the tags used in add below.
		praiseFragment = (PraiseFragment) getSupportFragmentManager().findFragmentByTag("praise");
		searchFragment = (PraiseSearchFragment) getSupportFragmentManager().findFragmentByTag("praise_search");
		// On a fresh start neither tag is found, so both fragments are created and added to the
		// same frame in one transaction.
		if (praiseFragment == null || searchFragment == null) {
			praiseFragment = new PraiseFragment();
			searchFragment = new PraiseSearchFragment();
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.frame_praise,praiseFragment,"praise")
					.add(R.id.frame_praise,searchFragment,"praise_search")
					.commit();
		}
		bindClickListeners();
		// Both fragments sit in the same frame, so whichever one is visible is set only by the
		// show and hide calls here.
		selectPraiseTab();
	}

	/**
	 * Keeps the button highlight and the visible fragment in step. selectSearchTab is its mirror
	 * image.
	 */
	private void selectPraiseTab() {
		bt_praise_1.setSelected(true);
		bt_praise_2.setSelected(false);
		getSupportFragmentManager()
				.beginTransaction()
				.show(praiseFragment)
				.hide(searchFragment)
				.commit();
	}

	private void bindClickListeners() {
		bt_biaoyang_back.setOnClickListener(this);
		bt_praise_1.setOnClickListener(this);
		bt_praise_2.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Clicks from other views reach this listener only if they are registered in
		// bindClickListeners. Such ids fall through with no action.
		switch (view.getId()) {
			case R.id.bt_biaoyang_back:
				finish();
				break;
			case R.id.bt_praise_1:
				selectPraiseTab();
				break;
			case R.id.bt_praise_2:
				selectSearchTab();
				break;
		}
	}

	private void selectSearchTab() {
		bt_praise_1.setSelected(false);
		bt_praise_2.setSelected(true);
		getSupportFragmentManager()
				.beginTransaction()
				.show(searchFragment)
				.hide(praiseFragment)
				.commit();
	}
}
