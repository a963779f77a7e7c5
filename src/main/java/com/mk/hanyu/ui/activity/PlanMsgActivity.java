/*
 * Builds and submits a new work plan from a form of name, department, plan type, start and end
 * times and description. initData reads the server URL, wires the clicks, fills the type spinner
 * with four fixed choices and asks the server for the department list, which onResult(List,
 * String) puts into the department spinner. The two time fields are filled by a bottom wheel
 * dialog that calls onDateChosen with 1 for start or 2 for end. Submitting asks for confirmation,
 * then submitPlan checks the form, the URL and the saved login values before sending;
 * onResult(String) closes the screen on "success".
 */
package com.mk.hanyu.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.net.PlanSubmitRequest;
import com.mk.hanyu.net.RnameListLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建计划
 */
public class PlanMsgActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, PlanSubmitRequest.PlanSubmitCallback, RnameListLoader.ListCallback, LWheelDialog.DateChooseListener {
    /**
     * 返回
     */
    @BindView(R.id.tv_plan_msg_back)
    TextView tv_plan_msg_back;
    /**
     * 计划名称
     */
    @BindView(R.id.et_plan_msg_name)
    EditText et_plan_msg_name;
    /**
     * 维修部门
     */
    @BindView(R.id.spinner_fenlei)
    Spinner spinner_fenlei;
    /**
     * 计划类别
     */
    @BindView(R.id.spinner_type)
    Spinner spinner_type;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_plan_msg_time_begin)
    TextView tv_plan_msg_time_begin;
    /**
     * 结束时间
     */
    @BindView(R.id.tv_plan_msg_time_end)
    TextView tv_plan_msg_time_end;
    /**
     * 任务描述
     */
    @BindView(R.id.et_plan_msg_content)
    EditText et_plan_msg_content;
    /**
     * 提交
     */
    @BindView(R.id.bt_plan_msg_submit)
    Button bt_plan_msg_submit;

    /**
     * Set only by the type spinner's listener; submitPlan refuses to send while it is empty.
     */
    private String selectedType;
    /**
     * Set from deptList when a department is chosen; empty until the list has loaded and an item
     * is selected.
     */
    private String selectedDept;
    /**
     * Replaced by the loaded list so positions from the spinner index the same entries the adapter
     * shows.
     */
    private List<String> deptList = new ArrayList<>();
    /**
     * Both tasks' clients go into requestHandles once created, as the load and submit paths show.
     */
    PlanSubmitRequest submitTask;
    RnameListLoader deptTask;
    private String baseUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_msg;
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(PlanMsgActivity.this).getServerUrl();
        initClickListeners();
        initTypeSpinner();
        if (netType != NetType.NET_ERROR) {
            loadDepts();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 初始化计划类别数据
     */
    private void initTypeSpinner() {
        // Final because the anonymous listener below reads it to turn a position into its label.
        final List<String> list = new ArrayList<>();
        list.add("日");
        list.add("周");
        list.add("月");
        list.add("年");
        spinner_type.setClickable(true);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_items_layout, list);
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        spinner_type.setAdapter(adapter);
        //绑定 Spinner 的监听器
        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedType = list.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected the first entry is used, so the type is never left empty
                // by that event.
                selectedType = list.get(0);
            }
        });
    }

    /**
     * 获取维修部门列表
     */
    private void loadDepts() {
        String url;
        // Without a configured server URL no request is made and the department spinner stays
        // empty.
        if (TextUtils.isEmpty(baseUrl)) {
            Toast.makeText(PlanMsgActivity.this, "请配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            //拼制路径
            url = baseUrl + "/APPWY/appSelectReferenceList?runique=" + "workPlan";
            deptTask = new RnameListLoader(url, PlanMsgActivity.this, PlanMsgActivity.this);
        }
        // deptTask stays null when the URL check fails, so nothing is registered in that case.
        if (deptTask != null && deptTask.getClient() != null){
            requestHandles.add(deptTask.getClient());
        }
    }

    @Override
    public void onResult(List<String> list, String errorMsg) {
        // Only the "ok" reply with a non-null list fills the spinner; otherwise a toast reports
        // that departments could not be loaded.
        if ("ok".equals(errorMsg) && list != null) {
            deptList = list;
            spinner_fenlei.setClickable(true);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_items_layout, list);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner_fenlei.setAdapter(adapter);
            // The listener is attached after the adapter is set, so selection events index into
            // the list just stored in deptList.
            spinner_fenlei.setOnItemSelectedListener(this);
        } else {
            Toast.makeText(PlanMsgActivity.this, "维修部门获取失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedDept = deptList.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Reads the first item from the spinner's own adapter rather than deptList; both hold the
        // same list after onResult.
        selectedDept = (String) parent.getItemAtPosition(0);
    }

    private void initClickListeners() {
        tv_plan_msg_back.setOnClickListener(this);
        bt_plan_msg_submit.setOnClickListener(this);
        tv_plan_msg_time_begin.setOnClickListener(this);
        tv_plan_msg_time_end.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_plan_msg_back:
                finish();
                break;
            //选择开始时间
            case R.id.tv_plan_msg_time_begin:
                // The last argument tells the dialog which field it is for; it returns as position
                // in onDateChosen, 1 for start.
                showWheelDialog(PlanMsgActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 1);
                break;
            //选择结束时间
            case R.id.tv_plan_msg_time_end:
                // Position 2 sends the chosen date to the end field, as any value other than 1
                // does.
                showWheelDialog(PlanMsgActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 2);
                break;
            //提交计划
            case R.id.bt_plan_msg_submit:
                AlertDialog.Builder builder = new AlertDialog.Builder(PlanMsgActivity.this);
                builder.setMessage("确认提交吗？");
                // Submission runs only after the user confirms; cancelling just closes the dialog.
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitPlan();
                    }
                });
                builder.setNegativeButton("取消",null);
                builder.show();
                break;
            default:
                break;
        }
    }

    /**
     * 提交计划
     */
    private void submitPlan() {
        String time_begin = tv_plan_msg_time_begin.getText().toString();
        String time_end = tv_plan_msg_time_end.getText().toString();
        String content = et_plan_msg_content.getText().toString();
        String name = et_plan_msg_name.getText().toString();
        // Any empty field, including a department or type never selected, stops the submit with
        // one toast.
        if (TextUtils.isEmpty(selectedDept) || TextUtils.isEmpty(selectedType) || TextUtils.isEmpty(time_begin) || TextUtils.isEmpty(time_end) ||
                TextUtils.isEmpty(content) || TextUtils.isEmpty(name)) {
            Toast.makeText(PlanMsgActivity.this, "请填写完全信息", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(baseUrl)) {
                Toast.makeText(PlanMsgActivity.this, "网络连接异常，请修改网络", Toast.LENGTH_SHORT).show();
            } else {
                // Area id, user name and user id come from the "setting" preferences; all three
                // must be present to send.
                SharedPreferences settings = getSharedPreferences("setting", Context.MODE_PRIVATE);
                String areaid = settings.getString("areaid", null);
                String uname = settings.getString("uname", null);
                String uid = settings.getString("uid", null);
                if (TextUtils.isEmpty(areaid) || TextUtils.isEmpty(uname) || TextUtils.isEmpty(uid)) {
                    Toast.makeText(PlanMsgActivity.this, "数据异常，请重新登录", Toast.LENGTH_SHORT).show();
                } else {
                    String url = baseUrl + "/APPWY/appSaveWorkPlan";
                    // The request is built with the form values and login data and reports back
                    // through onResult(String).
                    submitTask = new PlanSubmitRequest(url, PlanMsgActivity.this, PlanMsgActivity.this, areaid, name, selectedType, selectedDept, time_begin, time_end, content, uname, uid);
                }
            }
        }
        // Registers the submit request's client when a request exists.
        if (submitTask != null && submitTask.getClient() != null){
            requestHandles.add(submitTask.getClient());
        }

    }

    /**
     * 显示时间选择框
     *
     * @param activity 活动
     * @param type     时间类型
     * @param listener 监听
     * @param position 时间框序号（1 开始时间，其他为结束时间）
     * @return 时间选择框
     */
    public Dialog showWheelDialog(Activity activity, LWheelDialog.LWheelDialogType type, LWheelView.WheelChangeListener listener, int position) {
        // This activity is passed as the date listener, so the picked value comes back through
        // onDateChosen along with position.
        LWheelDialog normalDialog = new LWheelDialog(activity, type, listener, PlanMsgActivity.this, position);
        // 设置布局
        Window window = normalDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle_vertical);
        // 设置可以取消
        normalDialog.setCancelable(true);
        // The size is set after show(), on the window's current attributes: half the display
        // height, e.g. 1920 px gives 960, and the full display width.
        normalDialog.show();
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽高
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.height = (int) (d.getHeight() * 0.5); // 高度设置为屏幕的0.5
        lp.width = d.getWidth(); // 宽度设置为全屏
        // The new parameters go to the dialog's own onWindowAttributesChanged and then to the
        // window itself.
        normalDialog.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
        return normalDialog;
    }

    @Override
    public void onDateChosen(String value, int position) {
        // Position 1 fills the start time; every other value fills the end time.
        if (position == 1) {
            tv_plan_msg_time_begin.setText(value);
        } else {
            tv_plan_msg_time_end.setText(value);
        }
    }

    @Override
    public void onResult(String errorMsg) {
        // Only the exact "success" string closes the screen; any other reply keeps the form for
        // another try.
        if ("success".equals(errorMsg)) {
            Toast.makeText(PlanMsgActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(PlanMsgActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // When the network comes back the department list is requested again.
        if (netType != NetType.NET_ERROR) {
            loadDepts();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
