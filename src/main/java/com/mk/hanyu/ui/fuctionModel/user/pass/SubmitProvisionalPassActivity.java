/*
 * Collects a provisional-pass request and sends it to the server. initData wires the submit button
 * and reads the server URL. submitApplication checks the required fields, shows a loading dialog
 * and starts the request, and onResult closes the dialog and finishes the screen on success. The
 * contact image opens the system contact picker, and onActivityResult copies the chosen name and
 * phone into the form. Each date field opens a bottom wheel dialog whose choice comes back through
 * onDateChosen, which keeps the start not after the end.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.DateUtils;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Form screen for requesting a provisional pass. It posts the form to /APPWY/AppApplicationSave,
 * receives the reply through Callback.onResult, and takes picked dates through
 * DateChooseListener.onDateChosen.
 */
public class SubmitProvisionalPassActivity extends BaseActivity implements
        AsyncDataCommentAndParams.Callback, LWheelDialog.DateChooseListener {

    /**
     * Null means no server is configured; submitApplication then refuses to send.
     */
    String serverUrl;
    /**
     * Filled only from the contact picker result in onActivityResult.
     */
    private String contactName;
    private String contactPhone;
    /**
     * Created in submitApplication for each send and dismissed in onResult.
     */
    Dialog loadingDialog;
    @BindView(R.id.bt_submit_provisional_pass_back)
    Button mBtSubmitProvisionalPassBack;
    @BindView(R.id.et_provisional_pass_name)
    EditText mEtProvisionalPassName;
    @BindView(R.id.et_provisional_pass_phone)
    EditText mEtProvisionalPassPhone;
    @BindView(R.id.iv_submit_provisional_pass)
    ImageView mIvSubmitProvisionalPass;
    @BindView(R.id.et_provisional_pass_num)
    EditText mEtProvisionalPassNum;
    @BindView(R.id.tv_provisional_pass_start_date)
    TextView mTvProvisionalPassStartDate;
    @BindView(R.id.tv_provisional_pass_end_date)
    TextView mTvProvisionalPassEndDate;
    @BindView(R.id.et_provisional_pass_content)
    EditText mEtProvisionalPassContent;
    @BindView(R.id.et_provisional_pass_remark)
    EditText mEtProvisionalPassRemark;
    @BindView(R.id.et_provisional_pass_ID)
    EditText mEtProvisionalPassID;
    @BindView(R.id.bt_provisional_pass_submit)
    Button mBtProvisionalPassSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_provisional_pass;
    }

    @Override
    protected void initData() {
        // The submit button uses a throttled listener instead of @OnClick. The network state is
        // checked at click time, so a send is started only while the inherited netType is not
        // NET_ERROR.
        mBtProvisionalPassSubmit.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                if (netType != NetType.NET_ERROR) {
                    submitApplication();
                } else {
                    showToast(getString(R.string.global_net_error));
                }
            }
        });
        serverUrl = new ServerConfig(this).getServerUrl();
    }

    /**
     * 提交申请
     */
    private void submitApplication() {
        // Shows a toast and sends nothing when ServerConfig returned no URL.
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
            // The room id comes from the "setting" preferences rather than the form, so a missing
            // stored value fails the required-field check below.
            String roomid = sp.getString("roomid", null);
            String reason = mEtProvisionalPassContent.getText().toString();
            String cardID = mEtProvisionalPassID.getText().toString();
            String num = mEtProvisionalPassNum.getText().toString();
            String remark = mEtProvisionalPassRemark.getText().toString();
            String beginTime = mTvProvisionalPassStartDate.getText().toString();
            String endTime = mTvProvisionalPassEndDate.getText().toString();
            String name = mEtProvisionalPassName.getText().toString();
            String tel = mEtProvisionalPassPhone.getText().toString();
            // The submit time is the device clock at the moment of sending, formatted as
            // year-month-day hour:minute:second.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String submitTime = sdf.format(new Date(System.currentTimeMillis()));
            String url = serverUrl + "/APPWY/AppApplicationSave";
            RequestParams params = new RequestParams();
            // Required fields are room id, reason, count, both dates, name and phone. The ID card
            // and remark may be empty and are still sent.
            if (!TextUtils.isEmpty(roomid) && !TextUtils.isEmpty(reason) && !TextUtils.isEmpty(num)
                    && !TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(tel) && !TextUtils.isEmpty(endTime)) {
                params.put("roomid", roomid);
                params.put("name", name);
                params.put("cardid", cardID);
                params.put("tel", tel);
                params.put("reason", reason);
                params.put("acount", num);
                params.put("remark", remark);
                params.put("begintime", beginTime);
                params.put("aendtime", endTime);
                params.put("submittime", submitTime);
                loadingDialog = new LoadingDialogBuilder(this).createDialog();
                // The request is built with this activity as its callback, so the reply arrives in
                // onResult. Its handle, when there is one, is kept in the inherited requestHandles
                // list.
                NetWithParams netWithParams = new NetWithParams(this, url, params, null, this);
                if (netWithParams != null && netWithParams.getRequestHandle() != null) {
                    requestHandles.add(netWithParams.getRequestHandle());
                }
            } else {
                Toast.makeText(this, "请填写必填内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResult(Object responseStr, String buttonTag) {
        // The dialog is always dismissed, but only the "ok" tag counts as success. Any other tag,
        // including null, leaves the form open with its contents intact.
        loadingDialog.dismiss();
        if ("ok".equals(buttonTag)) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick({R.id.bt_submit_provisional_pass_back, R.id.iv_submit_provisional_pass,
            R.id.tv_provisional_pass_start_date, R.id.tv_provisional_pass_end_date})
    public void onClick(View view) {
        // Dispatches clicks from the four views bound by the ViewBinder. The submit button is not
        // among them.
        switch (view.getId()) {
            case R.id.bt_submit_provisional_pass_back:
                finish();
                break;
            case R.id.iv_submit_provisional_pass:
                // Request code 0 is sent, but onActivityResult looks only at the result code.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_provisional_pass_start_date:
                // Tag 1 marks the start field and tag 2 the end field. onDateChosen routes on these
                // values.
                showWheelDialog(SubmitProvisionalPassActivity.this,
                        LWheelDialog.LWheelDialogType.ALL,
                        null, 1);
                break;
            case R.id.tv_provisional_pass_end_date:
                showWheelDialog(SubmitProvisionalPassActivity.this,
                        LWheelDialog.LWheelDialogType.ALL,
                        null, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the picker returned a contact. It first reads the display name and _ID
        // from the picked URI, then queries the phone table for rows with that contact id.
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            this.contactName = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactID = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));


            Cursor phone = reContentResolverol.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactID},
                    null);

            // Each phone row overwrites the previous one, so a contact with two numbers ends up
            // showing the one the cursor returns last. A contact with no phone rows leaves the
            // name and phone fields unchanged.
            while (phone.moveToNext()) {
                this.contactPhone = phone
                        .getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                mEtProvisionalPassName.setText(contactName);
                mEtProvisionalPassPhone.setText(contactPhone);
            }
            phone.close();
        }
    }

    /**
     * Shows an LWheelDialog anchored to the bottom of the screen. The dialog reports its choice to
     * this activity, together with mWheelTag, through onDateChosen.
     */
    public Dialog showWheelDialog(Activity context,
                                  LWheelDialog.LWheelDialogType type,
                                  LWheelView.WheelChangeListener wheelChangeListener,
                                  int mWheelTag) {

        LWheelDialog mDialog = new LWheelDialog(context, type, wheelChangeListener, this, mWheelTag);
        Window window = mDialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle_vertical); //  添加动画
        mDialog.setCancelable(true);
        mDialog.show();
        // 设置window属性
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The height is half the display height, truncated to an int; a 1920-pixel display gives
        // 960, and 1921 also gives 960.
        params.height = (int) (display.getHeight() * 0.5); // 高度设置为屏幕的0.5

        params.width = display.getWidth();// 宽度设置为全屏
        // The size is applied after show() and pushed to both the dialog and its window.
        mDialog.onWindowAttributesChanged(params);
        // 设置参数
        window.setAttributes(params);

        return mDialog;
    }

    @Override
    public void onDateChosen(String dateValue, int wheelTag) {
        // Both fields are read before deciding, so each new choice is checked against whatever the
        // other field currently shows.
        String startTime = mTvProvisionalPassStartDate.getText().toString();
        String endTime = mTvProvisionalPassEndDate.getText().toString();
        // For the start field, the choice is stored directly when the end field is empty.
        // Otherwise it is stored only if DateUtils.isNotAfter(choice, end) holds, and a toast is
        // shown instead when it does not. The current start value does not change the outcome.
        if (wheelTag == 1) {
            if (TextUtils.isEmpty(startTime)) {
                if (TextUtils.isEmpty(endTime)) {
                    mTvProvisionalPassStartDate.setText(dateValue);
                } else {
                    boolean result = DateUtils.isNotAfter(dateValue, endTime);
                    if (result) {
                        mTvProvisionalPassStartDate.setText(dateValue);
                    } else {
                        Toast.makeText(this, "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                if (TextUtils.isEmpty(endTime)) {
                    mTvProvisionalPassStartDate.setText(dateValue);
                } else {
                    boolean result = DateUtils.isNotAfter(dateValue, endTime);
                    if (result) {
                        mTvProvisionalPassStartDate.setText(dateValue);
                    } else {
                        Toast.makeText(this, "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (wheelTag == 2) {
            // Mirrors the start case: a new end is stored when the start is empty, or when
            // isNotAfter(start, choice) holds. Tags other than 1 and 2 are ignored.
            if (TextUtils.isEmpty(endTime)) {
                if (TextUtils.isEmpty(startTime)) {
                    mTvProvisionalPassEndDate.setText(dateValue);
                } else {
                    boolean result = DateUtils.isNotAfter(startTime, dateValue);
                    if (result) {
                        mTvProvisionalPassEndDate.setText(dateValue);
                    } else {
                        Toast.makeText(this, "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (TextUtils.isEmpty(startTime)) {
                    mTvProvisionalPassEndDate.setText(dateValue);
                } else {
                    boolean result = DateUtils.isNotAfter(startTime, dateValue);
                    if (result) {
                        mTvProvisionalPassEndDate.setText(dateValue);
                    } else {
                        Toast.makeText(this, "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Calls the base handler first, then warns the user whenever the connection is lost.
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
