/*
 * Shows the details of one finished patrol device. initData reads the id extra. When the network
 * is usable, requestDeviceMsg builds the query URL, shows the progress bar and starts a
 * PatorFinishedDetailRequest with this activity as its callback. onResult then hides the bar and
 * either fills the views from the returned PatorFinishedDeviceMsg or shows a failure toast. Every
 * later network change that is not NET_ERROR sends the request again.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.PatorFinishedDeviceMsg;
import com.mk.hanyu.net.PatorFinishedDetailRequest;
import com.mk.hanyu.net.PatorFinishedDetailRequest.PatorFinishedDetailCallback;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

/**
 * 已完成的单个设备详情页面
 */
public class PatorDeviceMsgActivity extends BaseActivity implements View.OnClickListener, PatorFinishedDetailCallback {

	@BindView(R.id.pb_finished_patordevice_end)
	ProgressBar pb_finished_patordevice_end;
	@BindView(R.id.bt_finished_pator_back)
	Button bt_finished_pator_back;
	@BindView(R.id.iv_finished_device_pator)
	ImageView iv_finished_device_pator;
	@BindView(R.id.tv_finished_device_area)
	TextView tv_finished_device_area;
	@BindView(R.id.tv_finished_device_name)
	TextView tv_finished_device_name;
	@BindView(R.id.tv_finished_device_begin_time)
	TextView tv_finished_device_begin_time;
	@BindView(R.id.tv_finished_device_end_time)
	TextView tv_finished_device_end_time;
	@BindView(R.id.et_finished_pator_content)
	TextView et_finished_pator_content;
	/**
	 * Set once in initData from the launching intent and sent as the id query parameter.
	 */
	private String deviceId;

	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_pator_device_msg;
	}
	@Override
	protected void initData() {
		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras holding a String under id.
		deviceId = (String) bundle.get("id");
		setListeners();
		// netType is inherited from BaseActivity. When it is NET_ERROR, no request is sent and
		// only a toast appears.
		if(netType != NetType.NET_ERROR){
			requestDeviceMsg();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}
	private void setListeners() {
		bt_finished_pator_back.setOnClickListener(this);
	}
	private void requestDeviceMsg() {
		ServerConfig conf = new ServerConfig(this);
		String url = conf.getServerUrl();
		if (!TextUtils.isEmpty(url)) {
			// For a configured server URL S and deviceId 12, the request goes to S +
			// /APPWY/appSelectMaintenanceById?id=12. An empty or null server URL skips the request
			// and shows a toast instead.
			url += "/APPWY/appSelectMaintenanceById?id=" + deviceId;
			Log.i("message", "-------" + url);
			pb_finished_patordevice_end.setVisibility(View.VISIBLE);
			PatorFinishedDetailRequest request = new PatorFinishedDetailRequest(url,this,this);
			// The request's client is added to the inherited requestHandles only when it is
			// non-null.
			if(request!=null&&request.getClient()!=null){
				requestHandles.add(request.getClient());
			}
		} else {
			Toast.makeText(this, "请配置网络参数", Toast.LENGTH_SHORT).show();
		}
	}	
	@Override
	public void onResult(PatorFinishedDeviceMsg deviceMsgBean, String message) {
		// Hidden first, so the bar stops on both success and failure.
		pb_finished_patordevice_end.setVisibility(View.INVISIBLE);
		// The fields are filled only when the message is exactly success and a bean came back.
		// Anything else keeps the previous content and shows a toast.
		if ("success".equals(message)&&deviceMsgBean!=null) {
			tv_finished_device_area.setText(deviceMsgBean.getRname());
			tv_finished_device_name.setText(deviceMsgBean.getEname());
			tv_finished_device_begin_time.setText(deviceMsgBean.getMhdate());
			tv_finished_device_end_time.setText(deviceMsgBean.getMedate());
			et_finished_pator_content.setText(deviceMsgBean.getMcontent());
			
			String deviceUrl = deviceMsgBean.getPictureUrl();
			// An empty picture URL leaves the image view unchanged. A failed load shows photo2,
			// and an exception thrown while starting the load is only printed.
			if(!TextUtils.isEmpty(deviceUrl)){
				try {
					Glide.with(this)
								.load(deviceUrl)
								.error(R.drawable.photo2)
								.into(iv_finished_device_pator);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}else{
			Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_finished_pator_back:
			finish();
			break;
		}
	}
	@Override
	public void onNetTypeChanged(NetType netType) {
		super.onNetTypeChanged(netType);
		if(netType != NetType.NET_ERROR){
			requestDeviceMsg();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}

}
