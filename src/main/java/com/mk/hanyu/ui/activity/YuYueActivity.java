/*
 * Hosts a BianMingFragment in its content area and closes on the back button. On a first start it
 * adds a new fragment; after recreation it looks up the fragment the manager restored, so only one
 * copy exists.
 */
package com.mk.hanyu.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.dt.hy.main.R;
import com.mk.hanyu.ui.fragment2.BianMingFragment;

/**
 * 新建预约
 */
public class YuYueActivity extends FragmentActivity implements View.OnClickListener {
	
	BianMingFragment fragment = null;
	Button btnRight;
	Button btnLeft;
	Button backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yu_yue);

		initViews();
		// A non-null state means the fragment manager restores the fragment itself, and adding
		// another would stack a second one in the container.
		if (savedInstanceState == null) {
			fragment = new BianMingFragment();
			getSupportFragmentManager().beginTransaction().add(R.id.fragmeng_yuyue_content, fragment).commit();
		} else {
			fragment = (BianMingFragment) getSupportFragmentManager().findFragmentById(R.id.fragmeng_yuyue_content);
		}
	}

	private void initViews() {
		// Only the back control is looked up and wired; its click finishes the activity.
		backButton = (Button) findViewById(R.id.tv_yuy);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv_yuy:
				finish();
				break;
			default:
				break;
		}
	}
}
