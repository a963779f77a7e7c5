/*
 * Screen for entering one platform water or electricity meter reading. initData reads eid, rate
 * and roomid from the intent extras and fetches the meter's previous reading from the server;
 * onResult(EnergyMeterMsg, String) then fills the display fields and starts watching the reading
 * input. Each edit recomputes usage and amount against the last reading. The submit button first
 * asks the server whether today's reading for this meter already exists. If not, the operator
 * confirms in a dialog and saveEnergy posts the record, and onResult(String, OrderMsg) reports the
 * outcome. The several onResult overloads are told apart only by their parameter lists, one per
 * request callback interface.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.EnergyMeterMsg;
import com.mk.hanyu.entity.EnergySubmit;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.ActivityStack;
import com.mk.hanyu.net.EnergyPayClient;
import com.mk.hanyu.net.EnergyMeterDetailRequest;
import com.mk.hanyu.net.OrderSubmitRequest;
import com.mk.hanyu.net.SimpleStatusRequest;
import com.mk.hanyu.net.WxPrepayClient;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminQRcodeActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NumberFormatUtils;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.ThrottledClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 平台水、电表录入
 */
public class EnergyMeterMsgActivity extends BaseActivity implements View.OnClickListener,WxPrepayClient.PrepayCallback,
        EnergyPayClient.EnergyPayCallback,SimpleStatusRequest.StringCallback,EnergyMeterDetailRequest.EnergyMeterDetailCallback,OrderSubmitRequest.OrderSubmitCallback{

    /**
     * Taken from ServerConfig in initData. Every request URL in this class is built by appending a
     * path to it.
     */
    private String baseUrl;

    @BindView(R.id.tv_energy_meter_msg_back)
    TextView tv_energy_meter_msg_back;              // 返回键

    @BindView(R.id.tv_energy_meter_msg_room)
    TextView tv_energy_meter_msg_room;              // 房间

    @BindView(R.id.tv_energy_meter_msg_custom)
    TextView tv_energy_meter_msg_custom;            // 客户

    @BindView(R.id.tv_energy_meter_msg_type)
    TextView tv_energy_meter_msg_type;              // 种类

    @BindView(R.id.tv_energy_meter_msg_unit_price)
    TextView tv_energy_meter_msg_unit_price;        // 单价

    @BindView(R.id.tv_energy_meter_msg_last_time)
    TextView tv_energy_meter_msg_last_time;         // 上次抄表日期

    @BindView(R.id.tv_energy_meter_msg_last_meter_num)
    TextView tv_energy_meter_msg_last_meter_num;    // 上次抄表读数

    @BindView(R.id.tv_energy_meter_msg_last_cost)
    TextView tv_energy_meter_msg_last_cost;         // 上次消耗用量

    @BindView(R.id.tv_energy_meter_msg_now_time)
    EditText tv_energy_meter_msg_now_time;          // 本次抄表日期

    @BindView(R.id.tv_energy_meter_msg_now_meter_num)
    EditText tv_energy_meter_msg_now_meter_num;     // 本次抄表读数

    @BindView(R.id.tv_energy_meter_msg_now_cost)
    EditText tv_energy_meter_msg_now_cost;          // 本次消耗用量

    @BindView(R.id.tv_energy_meter_msg_money)
    EditText tv_energy_meter_msg_money;             // 金额

    @BindView(R.id.bt_energy_meter_msg_submit)
    Button bt_energy_meter_msg_submit;              // 本次缴纳

    @BindView(R.id.pb_energy_meter_msg)
    ProgressBar pb_energy_meter_msg;                // 进度条

    EnergyMeterMsg meterMsg;                        // 水电表信息

    /**
     * Set once in setupViews to today's date as yyyy-MM-dd. This value, not the text of the
     * editable date field, is what the duplicate check and the save request send.
     */
    String energyDate;                              // 抄表日期

    /**
     * Meter id from the intent extras; sent as a query parameter and in the saved record.
     */
    String eid;

    String roomId;                                  // 房间号

    /**
     * Stays null until the watcher first runs. The submit check treats null as no reading entered.
     */
    Double nowMeterNum;                             // 本次抄表读数

    /**
     * Assigned only in updateCost. It is negative when the reading is below the last reading.
     */
    Double nowCost = 0.0;                             // 本次消耗用量

    /**
     * Equals unit price times usage, unrounded. It changes only when the reading is at or above
     * the last reading, so it keeps its earlier value after the reading drops below.
     */
    Double money = 0.0;                               // 金额

    /**
     * Read from the intent extras and used only as a field of the saved EnergySubmit.
     */
    String rate;

    /**
     * Set from the save response on success; the QR-code path below reads it.
     */
    OrderMsg orderMsg;

    /**
     * This activity is pushed onto the shared ActivityStack at start. The cancel button after a
     * successful save finishes screens back to EnergyActivity.
     */
    ActivityStack activityStack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_meter_msg;
    }

    @Override
    protected void initData() {
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle with eid, rate and roomid.
        activityStack = ActivityStack.getInstance();
        activityStack.pushActivity(EnergyMeterMsgActivity.this);
        eid = this.getIntent().getExtras().getString("eid");
        rate = this.getIntent().getExtras().getString("rate");
        roomId = this.getIntent().getExtras().getString("roomid");
        // setupViews runs before the request so that the date and the click listeners exist
        // whatever the response does.
        setupViews();
        ServerConfig config = new ServerConfig(this);
        baseUrl = config.getServerUrl();
        // netType is inherited. When there is no network only a toast is shown; onNetTypeChanged
        // retries later.
        if (netType != NetType.NET_ERROR) {
            requestEnergyList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    // 请求平台水电表数据
    private void requestEnergyList() {
        // With no configured server address nothing is sent and the progress bar stays hidden.
        if (!TextUtils.isEmpty(baseUrl)) {
            String url = baseUrl + "/APPWY/appGetEnergyBcount?eid=" + eid;
            Log.i("message", "-------" + url);
            // Shown until onResult(EnergyMeterMsg, String) hides it, whether that callback
            // succeeds or fails.
            pb_energy_meter_msg.setVisibility(View.VISIBLE);
            EnergyMeterDetailRequest request = new EnergyMeterDetailRequest(url,this, this);
            if (request != null && request.getClient() != null) {
                // The client is kept in the inherited requestHandles list together with every
                // other request this screen makes.
                requestHandles.add(request.getClient());
            }
        } else {
            Toast.makeText(EnergyMeterMsgActivity.this, "请配置网络参数", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupViews() {
        tv_energy_meter_msg_back.setOnClickListener(this);
        energyDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));;
        tv_energy_meter_msg_now_time.setText(energyDate);
        bt_energy_meter_msg_submit.setOnClickListener(submitClickListener);
    }

    // 获取水、电表信息
    @Override
    public void onResult(EnergyMeterMsg energyMeterMsg, String status) {
        pb_energy_meter_msg.setVisibility(View.INVISIBLE);
        // Both a "success" status and a non-null body are needed. Only then is meterMsg set and
        // the watcher attached, so updateCost never runs before meterMsg exists.
        if ("success".equals(status) && energyMeterMsg != null) {
            meterMsg = energyMeterMsg;
            tv_energy_meter_msg_room.setText(energyMeterMsg.getRoom());
            tv_energy_meter_msg_custom.setText(energyMeterMsg.getCustom());
            tv_energy_meter_msg_type.setText(energyMeterMsg.getMeterType());
            tv_energy_meter_msg_unit_price.setText(energyMeterMsg.getUnitPrice());
            tv_energy_meter_msg_last_time.setText(energyMeterMsg.getLastTime());
            tv_energy_meter_msg_last_meter_num.setText(energyMeterMsg.getLastMeterNum());
            tv_energy_meter_msg_last_cost.setText(energyMeterMsg.getLastCost());
            tv_energy_meter_msg_now_meter_num.addTextChangedListener(meterNumWatcher);
        } else {
            Toast.makeText(EnergyMeterMsgActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 读取本次抄表读数
    private TextWatcher meterNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // The listener is detached while the text is read and reattached before updateCost runs.
        // Empty or unparsable text, such as "-" or "1.2.3", becomes 0.0, which against a positive
        // last reading gives a negative usage.
        @Override
        public void afterTextChanged(Editable s) {
            tv_energy_meter_msg_now_meter_num.removeTextChangedListener(meterNumWatcher);
            if (!TextUtils.isEmpty(tv_energy_meter_msg_now_meter_num.getEditableText().toString())) {
                try {
                    nowMeterNum = Double.valueOf(tv_energy_meter_msg_now_meter_num.getEditableText().toString());
                } catch (NumberFormatException e) {
                    nowMeterNum = 0.0;
                }
            } else {
                nowMeterNum = 0.0;
            }
            tv_energy_meter_msg_now_meter_num.addTextChangedListener(meterNumWatcher);
            updateCost(nowMeterNum);
        }
    };

    // 更新消耗，金额数据
    private void updateCost(Double v) {
        // Example: last reading "120", reading 135.5 and unit price "0.8" give nowCost 15.5 and
        // money about 12.4, shown through NumberFormatUtils.roundToTwoDecimals. A reading of 100
        // gives nowCost -20 and blank fields.
        if (v >= Double.parseDouble(meterMsg.getLastMeterNum())) {
            Double lastMeterNum = Double.valueOf(meterMsg.getLastMeterNum());
            nowCost = v - lastMeterNum;
            Double price = Double.valueOf(meterMsg.getUnitPrice());
            tv_energy_meter_msg_now_cost.setText(String.valueOf(nowCost));
            money = price * nowCost;
            tv_energy_meter_msg_money.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(money)));
        } else {
            // The negative nowCost set here is what makes onResult(String) refuse to open the
            // confirm dialog.
            nowCost = v - Double.valueOf(meterMsg.getLastMeterNum());
            tv_energy_meter_msg_now_cost.setText(null);
            tv_energy_meter_msg_money.setText(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view is routed to this listener; the submit button has its own listener.
        switch (v.getId()) {
            case R.id.tv_energy_meter_msg_back:
                this.finish();
                break;
        }
    }

    // 本次缴纳
    View.OnClickListener submitClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            requestOnlyEnergy();
        }
    };

    // 查询是否已提交过
    private void requestOnlyEnergy() {
        // The key is the meter id plus today's energyDate, so the server is asked about one
        // reading per meter per day.
        String url = baseUrl + "/APPWY/appOnlyEnergy?eid="+eid+"&energyDate="+energyDate;
        SimpleStatusRequest request = new SimpleStatusRequest(url, this,this);
        if (request != null && request.getClient() != null) {
            requestHandles.add(request.getClient());
        }
    }

    @Override
    public void onResult(String status) {
        // The reply is ignored unless the data loaded, a reading was typed and usage is not
        // negative; otherwise the operator sees a prompt to enter valid data.
        if (meterMsg != null && nowMeterNum != null && nowCost >= 0D) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("系统提示");
            // "success" means no reading exists yet and only this branch offers saving. "fail"
            // reports a network failure and "error" means already submitted. Any other status
            // shows a dialog with just the title and the cancel button.
            if ("success".equals(status)) {
                builder.setMessage("确定保存吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveEnergy();
                    }
                });
            } else if ("fail".equals(status)) {
                builder.setMessage("网络访问失败！");
            } else if ("error".equals(status)) {
                builder.setMessage("数据已经提交过");
            }
            builder.setNegativeButton("取消", null);
            builder.show();
        } else {
            Toast.makeText(EnergyMeterMsgActivity.this, "请输入有效数据", Toast.LENGTH_SHORT).show();
        }
    }

    // 保存水电
    private void saveEnergy() {
        // The record's unit comes from the "uname" preference and the user id from "uid" in the
        // "setting" file. A missing uname stops the save with a login-data toast.
        SharedPreferences preferences = this.getSharedPreferences("setting", Context.MODE_PRIVATE);
        String unit = preferences.getString("uname", null);
        String uid = preferences.getString("uid", null);
        if (unit != null) {
            // Numbers are sent as Java's default Double text, so money goes unrounded rather than
            // as the two-decimal value shown on screen.
            EnergySubmit energySubmit = new EnergySubmit(unit+"", meterMsg.getCustom(), meterMsg.getMeterType(),
                    eid, meterMsg.getUnitPrice(), rate, meterMsg.getLastCost(),
                    nowCost+"", money+"", meterMsg.getLastTime(), energyDate,
                    nowMeterNum+"", meterMsg.getLastMeterNum(), roomId, uid);

            String url = baseUrl + "/APPWY/appSaveEnergy";
            pb_energy_meter_msg.setVisibility(View.VISIBLE);
            OrderSubmitRequest request = new OrderSubmitRequest(EnergyMeterMsgActivity.this, url, energySubmit,this);
            if (request != null && request.getClient() != null) {
                requestHandles.add(request.getClient());
            }
        } else {
            Toast.makeText(EnergyMeterMsgActivity.this, "登录数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(String result, OrderMsg order) {
        // The progress bar turned on by saveEnergy is hidden first, whatever the result.
        pb_energy_meter_msg.setVisibility(View.INVISIBLE);
        if ("success".equals(result)) {
            // On "success" the order gets this screen's room id and is kept in orderMsg before the
            // dialog opens.
            order.setRoomId(roomId);
            orderMsg = order;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("系统提示");
            builder.setMessage("保存成功，要支付吗?");
            builder.setPositiveButton("支付", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(EnergyMeterMsgActivity.this, "未开通", Toast.LENGTH_SHORT).show();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Closes the activities on the shared stack down to EnergyActivity instead of
                    // only this screen.
                    activityStack.finishUntil(EnergyActivity.class);
                }
            });
            builder.show();
        } else if("continue".equals(result)){
            Toast.makeText(EnergyMeterMsgActivity.this, "已使用预存缴纳成功", Toast.LENGTH_SHORT).show();
            this.finish();
        }else if("free".equals(result)){
            Toast.makeText(EnergyMeterMsgActivity.this, "缴纳成功", Toast.LENGTH_SHORT).show();
            this.finish();
        }else{
            Toast.makeText(EnergyMeterMsgActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 提交订单
    private void submitOrder() {
        SharedPreferences preferences = this.getSharedPreferences("setting", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        String uname = preferences.getString("name", null);
        String url = baseUrl + "/APPWY/appSaveOrder_TableToBase";
        String orderNo = DensityUtils.generateOrderNo();
        pb_energy_meter_msg.setVisibility(View.VISIBLE);
        new WxPrepayClient(this, this, orderMsg, orderNo,
                "b", uid, "G", url, uname);
    }

    @Override
    public void onResult(String status, String prepay_id, String code_url) {
        pb_energy_meter_msg.setVisibility(View.INVISIBLE);
        if (status.equals("success")&&!TextUtils.isEmpty(code_url)&&!"null".equals(code_url)) {
            Toast.makeText(EnergyMeterMsgActivity.this, "订单已提交", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EnergyMeterMsgActivity.this, AdminQRcodeActivity.class);
            Bundle bundle = new Bundle();
            orderMsg.setPrepay_id(prepay_id);
            Log.e("message","prepay_id"+prepay_id);
            bundle.putSerializable("code_url", code_url);
            Log.i("message","---code_url"+code_url);
            bundle.putSerializable("orderMsg", orderMsg);
            intent.putExtras(bundle);
            startActivity(intent);
            this.finish();
        } else {
            Toast.makeText(EnergyMeterMsgActivity.this, "订单提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitOrderAndPay(){
        SharedPreferences preferences = this.getSharedPreferences("setting", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        String uname = preferences.getString("name", null);
        String url = baseUrl + "/APPWY/AppSaveOrderAndPay";
        String orderNo = DensityUtils.generateOrderNo();
        new EnergyPayClient(this, this, orderMsg, orderNo,
                "b", uid, "G", url, uname,eid);
    }

    @Override
    public void onResult2(String status) {
        if (status.equals("success")) {
            Toast.makeText(EnergyMeterMsgActivity.this, "订单缴费成功", Toast.LENGTH_SHORT).show();
            this.finish();
        } else {
            Toast.makeText(EnergyMeterMsgActivity.this, "订单缴费失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if (type != NetType.NET_ERROR) {
            requestEnergyList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
