/*
 * A fragment that writes a name taken from its arguments into an EditText, and that can fill four
 * TextViews with the user's saved details. initData reads the "name" string from the arguments
 * bundle, so that bundle must be set before the fragment starts. showUserInfo looks up its views
 * from a given root view and builds their texts from the "setting" SharedPreferences. A
 * network-error change shows a toast.
 */
package com.mk.hanyu.ui.activity.commen;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.ui.enums.NetType;

public class FragmentCommenService extends BaseFragment {

	@BindView(R.id.bx_type_referBtnId)
	Button mBxTypeReferBtnId;

	@BindView(R.id.tv_commen1_address)
	TextView tv_commen1_address;

	@BindView(R.id.tv_commen1_name)
	TextView tv_commen1_name;

	@BindView(R.id.tv_commen1_tele)
	TextView tv_commen1_tele;

	@BindView(R.id.tv_commen_address2)
	TextView tv_commen_address2;

	@BindView(R.id.bx_type_etId)
	EditText bt_type_typeTvId;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_commen_service;
	}

	@Override
	protected void initData() {
		 // getArguments() must not be null here, and because of the cast, the value under "name"
		 // must be a String or absent.
		 String name = (String) getArguments().get("name");
		 bt_type_typeTvId.setText(name);

	}
	@Override
	public void initViews() {
	}

	private void showUserInfo(View view) {
		tv_commen1_address = (TextView) view.findViewById(R.id.tv_commen1_address);
		tv_commen1_name = (TextView) view.findViewById(R.id.tv_commen1_name);
		tv_commen1_tele = (TextView) view.findViewById(R.id.tv_commen1_tele);
		tv_commen_address2 = (TextView) view.findViewById(R.id.tv_commen_address2);

		// 获取SharedPreferences对象
		FragmentActivity activity = getActivity();
		SharedPreferences sp = activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
		String item = sp.getString("item", "");// 小区
		String build = sp.getString("build", "");// 楼号
		String danyuan = sp.getString("danyuan", "");// 单元号
		String floor = sp.getString("floor", "");// 楼层
		String roomid = sp.getString("roomid", "");// 房号
		String name = sp.getString("name", "");// 姓名
		String telephone = sp.getString("telephone", "");// 电话
		// The five parts are joined with no separator: for example, item "A", build "3", danyuan
		// "2", floor "5" and roomid "501" give "A325501". A missing key reads as "" and simply
		// drops out.
		tv_commen1_address.setText(item + build + danyuan + floor + roomid);
		tv_commen1_name.setText("名字：" + name);
		tv_commen1_tele.setText("电话：" + telephone);
		tv_commen_address2.setText("地址：" + item + build + danyuan + floor
				+ roomid);
	}

	@Override
	public void onNetTypeChanged(NetType netType) {
		super.onNetTypeChanged(netType);
		if (netType == NetType.NET_ERROR) {
			showToast(getString(R.string.global_net_error));
		}
	}
}
