/*
 * Shows a device looked up from a scanned result string and lets the user submit a maintenance
 * remark for it. initData reads the "result" extra, wires both buttons and starts a
 * PatrolDeviceRequest whose callback is onPatrolDevice. That callback fills the text views, loads
 * the picture and stores deviceId. submitRemark needs deviceId to be set, asks for confirmation,
 * then builds a request URL and sends it with RegisterRequest2. onResult hides the progress bar
 * and maps the returned status string to a toast, closing the screen only on success.
 */
package com.zxing.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.PatorDeviceMsg;
import com.mk.hanyu.net.PatrolDeviceRequest;
import com.mk.hanyu.net.RegisterRequest2;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.umeng.socialize.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZXingBackMsgActivity
        extends BaseActivity
        implements View.OnClickListener, RegisterRequest2.RegisterCallback,
        PatrolDeviceRequest.PatrolDeviceCallback {


    @BindView(R.id.bt_pator_back)
    Button bt_pator_back;
    @BindView(R.id.pb_patordevice_end)
    ProgressBar pb_patordevice_end;
    @BindView(R.id.iv_pator)
    ImageView     iv_pator;
    @BindView(R.id.tv_device_area)
    TextView tv_device_area;
    @BindView(R.id.tv_device_id)
    TextView      tv_device_id;
    @BindView(R.id.tv_device_status)
    TextView      tv_device_status;
    @BindView(R.id.tv_device_name)
    TextView      tv_device_name;
    @BindView(R.id.et_pator_remark)
    EditText et_pator_remark;
    @BindView(R.id.bt_zxing_backmsg)
    Button        bt_zxing_backmsg;

    /**
     * Null until a successful lookup; submitRemark refuses to send anything while it is null.
     */
    private String deviceId;
    private String imageUrl;
    private List<Bitmap> bitmaps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxing_back_msg;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        String result = extras.getString("result");

        // The listeners are set before the lookup starts, so a submit click made while it is still
        // loading only shows the failure toast, because deviceId is still null.
        bindClickListeners();

        // Only the constructor is called and the instance is not kept; results come back through
        // the PatrolDeviceCallback that this activity implements.
        new PatrolDeviceRequest(result, this ,this);
    }

    private void bindClickListeners() {
        bt_pator_back.setOnClickListener(this);
        bt_zxing_backmsg.setOnClickListener(this);
    }

    @Override
    public void onPatrolDevice(PatorDeviceMsg patorDeviceMsg, String status) {
        // Any status other than "success", or a null message, leaves the views and deviceId
        // unchanged and only shows the failure toast.
        if (status.equals("success") && null != patorDeviceMsg) {
            tv_device_area.setText(patorDeviceMsg.getRname());
            tv_device_id.setText(patorDeviceMsg.getEno());
            tv_device_status.setText(patorDeviceMsg.getStatus());
            tv_device_name.setText(patorDeviceMsg.getEname());
            deviceId = patorDeviceMsg.getId();

            // Without a picture URL, imageUrl stays null and iv_pator keeps whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(patorDeviceMsg.getPictureUrl())) {
                imageUrl = patorDeviceMsg.getPictureUrl();
                Toast.makeText(this, imageUrl, Toast.LENGTH_LONG).show();
                try{
                    // photo2 is shown if the load fails; an exception thrown while starting the
                    // load is caught, so the text already filled in above stays on screen.
                    Glide.with(this).load(imageUrl).error(R.drawable.photo2).into(iv_pator);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.bt_pator_back:
                finish();
                break;
            case R.id.bt_zxing_backmsg:
                submitRemark();
                break;
        }
    }


    /**
     * Shows only a toast until a device has been looked up, and does nothing when no server URL is
     * configured. An empty remark shows only a prompt, and the request is sent only after the
     * dialog is confirmed.
     */
    public void submitRemark() {
        if (deviceId == null) {
            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ServerConfig config = new ServerConfig(this);
        final String serverUrl = config.getServerUrl();
        if (!TextUtils.isEmpty(serverUrl)) {
            final String remark = et_pator_remark.getText().toString();
            if (!TextUtils.isEmpty(remark)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确认提交？");
                builder.setPositiveButton("确认", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The pattern contains one space between the date and the time, which is
                        // the space the replacement below deals with.
                        SimpleDateFormat inputSdf = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String date = inputSdf.format(new Date());
                        // Only the remark goes through Uri.encode; deviceId and the timestamp are
                        // inserted as they are.
                        String url = serverUrl + "/APPWY/appSelectMaintenanceByEid?eid=" + deviceId + "&mDate=" + date + "&mremark=" + Uri.encode(remark);
                        // Only spaces are replaced with %20, i.e. the one in the timestamp; the
                        // remark is already encoded.
                        url = url.replaceAll(" ", "%20");
                        Log.i("message", "1111111111111" + url);
                        // Shown before the request is sent and hidden again in onResult.
                        pb_patordevice_end.setVisibility(View.VISIBLE);
                        new RegisterRequest2(ZXingBackMsgActivity.this,ZXingBackMsgActivity.this,url);
                    }
                });
                // A null listener means that cancel only dismisses the dialog, and nothing is
                // sent.
                builder.setNegativeButton("取消", null);
                builder.show();
            } else {
                Toast.makeText(this, "请填写设备详情", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResult(String result) {
        // Hidden for every result, including strings not matched below, which show no toast at
        // all.
        pb_patordevice_end.setVisibility(View.INVISIBLE);
        if ("success".equals(result)) {
            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
            // Only success closes the screen; every other outcome keeps the remark in place so it
            // can be sent again.
            finish();
        } else if ("fail".equals(result)) {
            Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
        } else if ("error".equals(result)) {
            Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
        } else if ("errorStruts".equals(result)) {
            Toast.makeText(this, "任务已经完成", Toast.LENGTH_SHORT).show();
        }
        else if ("errorNull".equals(result)) {
            Toast.makeText(this, "任务不存在", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Any other network type is ignored.
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
