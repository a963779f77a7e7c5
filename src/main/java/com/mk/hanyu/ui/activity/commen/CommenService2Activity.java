/*
 * Hosts a second-level shop screen. It takes the ShangHu passed in the launching intent under
 * "msg", hands it to a FragmentCommenService2 through the fragment's arguments, and places that
 * fragment in the frame container. The back button closes the screen, and the other button opens
 * YueYuPLActivity. A change to a network-error state shows a toast.
 */
package com.mk.hanyu.ui.activity.commen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ShangHu;
import com.mk.hanyu.ui.enums.NetType;

/** 商铺二级列表界面 */
public class CommenService2Activity extends BaseActivity implements
		View.OnClickListener {

	@BindView(R.id.bt_commenservice2_back)
	Button bt_commenservice2_back;
	@BindView(R.id.fragment_content_commentservice2)
	FrameLayout mFragmentContentCommentservice2;
	@BindView(R.id.bt_commenservice2_pl)
	TextView bt_commenservice2_pl;

	/**
	 * Created in initData only while still null, then kept in this field.
	 */
	FragmentCommenService2 fragment = null;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_commen_service2;
	}

	@Override
	protected void initData() {

		ShangHu shanghu = (ShangHu) getIntent().getSerializableExtra("msg");
	
		bt_commenservice2_back.setOnClickListener(this);
		bt_commenservice2_pl.setOnClickListener(this);

		// 新建Fragment
		if (fragment == null) {
			fragment = new FragmentCommenService2();
		}
		// 传入intent传递过来的数据
		Bundle arguments = new Bundle();
		// The fragment reads this back with the same "msg" key, so the two keys must stay in step;
		// the shop object crosses from intent extra to fragment arguments unchanged.
		arguments.putSerializable("msg", shanghu);
		fragment.setArguments(arguments);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// replace removes any fragment already in the container before adding this one, so the
		// container holds a single fragment, findable later by this tag.
		transaction.replace(R.id.fragment_content_commentservice2, fragment,
				"commenservice2");
		transaction.commit();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_commenservice2_back:
			finish();
			break;
		case R.id.bt_commenservice2_pl:
			Intent intent = new Intent(this, YueYuPLActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onNetTypeChanged(NetType netType) {
		super.onNetTypeChanged(netType);
		if (netType == NetType.NET_ERROR) {
			showToast(getString(R.string.global_net_error));
		}
	}
}
