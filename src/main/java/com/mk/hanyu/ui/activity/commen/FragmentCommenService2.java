/*
 * Shows one shop's details and a list of comments, and offers to call the shop. initData fills
 * comments with four fixed entries. setupViews reads the ShangHu under "msg" in the arguments,
 * writes its name, phone, address and message into the text views, keeps name and telephone in
 * fields, and attaches an adapter over comments to the list. Tapping the phone text opens a
 * confirm dialog whose positive button starts a direct call.
 */
package com.mk.hanyu.ui.activity.commen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.ShangHu;
import com.mk.hanyu.entity.YuYuePL;
import com.mk.hanyu.ui.adpter.YuYueCommentAdapter;
import com.mk.hanyu.ui.enums.NetType;

import java.util.ArrayList;
import java.util.List;

/** 社区服务二级界面 */
public class FragmentCommenService2 extends BaseFragment implements
		View.OnClickListener {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_dianhua)
	TextView tv_dianhua;
	@BindView(R.id.tv_dizhi)
	TextView tv_dizhi;
	@BindView(R.id.tv_jianjie)
	TextView tv_jianjie;
	@BindView(R.id.list_pinglun)
	ListView list_pinglun;
	/**
	 * loadComments appends to this list, and the adapter created in setupViews is built over it.
	 */
	List<YuYuePL> comments = new ArrayList<YuYuePL>();
	YuYueCommentAdapter adapter;
	String name;
	String telephone;

	@Override
	protected int getLayoutId() {
		return R.layout.convesub;
	}

	@Override
	protected void initData() {
		loadComments();
	}

	private void loadComments() {
		// Each call appends four entries, 评论员0/评论0 through 评论员3/评论3, without clearing the list
		// first, so a second initData leaves eight.
		for (int i = 0; i < 4; i++) {
			YuYuePL pl = new YuYuePL("评论员" + i, "评论" + i, "2015-1-1 23:12:33");
			comments.add(pl);
		}
	}

	@Override
	public void initViews() {
	}

	private void setupViews(View view) {
		// Expects a non-null ShangHu under "msg", as CommenService2Activity puts there; if it is
		// missing, the getName call below fails.
		ShangHu shanghu = (ShangHu) getArguments().get("msg");
		name = shanghu.getName();
		telephone = shanghu.getTelephone();
		String address = shanghu.getAddress();
		String jianjie = shanghu.getMessage();

		/** 标题 */
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(name);

		/** 电话 */
		tv_dianhua = (TextView) view.findViewById(R.id.tv_dianhua);
		tv_dianhua.setText(telephone);
		tv_dianhua.setOnClickListener(this);
		/** 地址 */
		tv_dizhi = (TextView) view.findViewById(R.id.tv_dizhi);
		tv_dizhi.setText(address);
		/** 简介 */
		tv_jianjie = (TextView) view.findViewById(R.id.tv_jianjie);
		tv_jianjie.setText(jianjie);

		/** 评论列表 */
		list_pinglun = (ListView) view.findViewById(R.id.list_pinglun);
		adapter = new YuYueCommentAdapter(getActivity(), comments);
		list_pinglun.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_dianhua:
			// Uses the name and telephone fields stored by setupViews, so they are null if that
			// has not run.
			showCallDialog(name, telephone);
			break;

		default:
			break;
		}
	}

	/** 打电话对话框 */
	private void showCallDialog(String name2, final String telephone2) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("警告");
		builder.setMessage("您确定要给" + name2 + "打电话吗？" + "\n电话是：" + telephone2);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent();
				// The CALL action dials the number directly instead of opening the dialer, and
				// Android allows this only when the app holds the CALL_PHONE permission.
				intent.setAction("android.intent.action.CALL");
				intent.setData(Uri.parse("tel:" + telephone2));

				startActivity(intent);
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	@Override
	public void onNetTypeChanged(NetType netType) {
		super.onNetTypeChanged(netType);
		if (netType == NetType.NET_ERROR) {
			showToast(getString(R.string.global_net_error));
		}
	}
}
