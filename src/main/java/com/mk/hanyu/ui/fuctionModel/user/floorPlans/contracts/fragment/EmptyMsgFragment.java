/*
 * Lets the user pick a start and end date for one room and fetches the data for that range,
 * showing the returned ratio as a percentage above a list. A date tap opens LWheelDialog with a
 * tag of 1 or 2; the chosen date comes back through onDateChosen, which writes it into the
 * matching text view only if the range stays in order. The search tap copies both texts into
 * startDate and endDate, which loadData puts into the query, and initData and network recovery
 * also call loadData with the last searched range. Responses arrive in onResult, which updates the
 * percentage text and one reusable adapter.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EmptyMsg;
import com.mk.hanyu.net.EmptyRoomRequest;
import com.mk.hanyu.ui.adpter.EmptyMsgRecycleAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.DateUtils;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.text.DecimalFormat;

/**
 * Shows a percentage from getKzl and a list for one room over a start/end range. The dates come
 * from LWheelDialog through onDateChosen.
 */
public class EmptyMsgFragment extends BaseFragment implements EmptyRoomRequest.EmptyRoomCallback, LWheelDialog.DateChooseListener {
    String roomId;



    @BindView(R.id.listView_empty)
    RecyclerView listViewEmpty;



    @BindView(R.id.empty_msg_lv)
    TextView emptyMsgLv;
    @BindView(R.id.tv_empty_msg_start_data)
    TextView tvEmptyMsgStartData;
    @BindView(R.id.tv_empty_msg_end_data)
    TextView tvEmptyMsgEndData;
    @BindView(R.id.tv_empty_msg_search)
    TextView tvEmptyMsgSearch;
    @BindView(R.id.progressBar_empty_msg)
    ProgressBar progressBarEmptyMsg;
    /**
     * Null until the first successful result, then reused for every later one.
     */
    EmptyMsgRecycleAdapter msgAdapter;

    public EmptyMsgFragment() {
    }

    /**
     * The room id comes in through the constructor, which lint flags. A system recreation uses the
     * no-arg constructor, and onCreate reads roomId back from the arguments.
     */
    @SuppressLint("ValidFragment")
    public EmptyMsgFragment(String str) { //服务上级传下的String rid
        this.roomId = str;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", str);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its room
        // back from the arguments.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.empty_msg_layout;
    }

    @Override
    protected void initData() {
        // The RecyclerView needs a layout manager before the adapter set in onResult can lay out
        // any rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listViewEmpty.setLayoutManager(linearLayoutManager);
        if (netType!=NetType.NET_ERROR){
            loadData();
        }else {
            showToast(getString(R.string.global_net_error));
        }

    }

    private void loadData() {
        ServerConfig config = new ServerConfig(getActivity());
        String url = config.getServerUrl();
        // A missing server URL stops the load with a toast before the progress bar is shown.
        if (url == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // startDate and endDate change only on a search tap, so a load from initData or
            // onNetTypeChanged sends the last searched range, or the initial empty strings if no
            // search has run.
            String strUrl = url + "/APPWY/AppRoomRentConList?rid=" + roomId + "&bdate=" + startDate + "&edate=" + endDate;
            progressBarEmptyMsg.setVisibility(View.VISIBLE);
            EmptyRoomRequest emptyRoomRequest = new EmptyRoomRequest(getActivity(), strUrl, this);
            if (emptyRoomRequest != null && emptyRoomRequest.getClient() != null) {
                // The request's client is kept in requestHandles from BaseFragment when one was
                // created.
                requestHandles.add(emptyRoomRequest.getClient());
            }
        }
    }

    @Override
    public void onResult(EmptyMsg emptyMsg, String status) {
        progressBarEmptyMsg.setVisibility(View.INVISIBLE);
        // Data is shown only when the status is ok and an object came back; an ok status with a
        // null object changes nothing beyond hiding the progress bar.
        if (emptyMsg != null && "ok".equals(status)) {
            // The ratio is scaled to percent and rounded to one decimal: a kzl of 0.4567 becomes
            // 45.67, shown as 45.7%.
            DecimalFormat df = new DecimalFormat(".0");
            double kzl = emptyMsg.getKzl();
            String string = df.format(kzl * 100) + "%";
            emptyMsgLv.setText(string);

            // The first result creates the adapter and attaches it; later results hand it the new
            // data through setEmptyMsg before the refresh below.
            if (msgAdapter == null) {
                msgAdapter = new EmptyMsgRecycleAdapter(emptyMsg);
                listViewEmpty.setAdapter(msgAdapter);
            } else {
                msgAdapter.setEmptyMsg(emptyMsg);
            }
            msgAdapter.notifyDataSetChanged();
        } else if ("error".equals(status)) {
            Toast.makeText(getActivity(), "没有查询到信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(status)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * what (1 or 2) is handed to the dialog and returns as i in onDateChosen. The size is set
     * after show(): full display width and half the height, so a 1920 px display gives 960 px.
     */
    public Dialog showDateDialog(Activity context, LWheelDialog.LWheelDialogType dialogType, LWheelView.WheelChangeListener listener, int what) {
        // Passing this fragment as the DateChooseListener routes the chosen date, with what as its
        // tag, to onDateChosen.
        LWheelDialog lWheelDialog = new LWheelDialog(context, dialogType, listener, EmptyMsgFragment.this, what);
        Window window = lWheelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//在底部
        //设置动画
        window.setWindowAnimations(R.style.dialogstyle_vertical);

        lWheelDialog.setCancelable(true);
        lWheelDialog.show();

        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = (int) (display.getHeight() * 0.5);//高度
        params.width = display.getWidth(); //宽度
        lWheelDialog.onWindowAttributesChanged(params);
        window.setAttributes(params);
        return lWheelDialog;
    }

    /**
     * Range sent by loadData; set only when search is tapped with both dates filled in.
     */
    String startDate = "";
    String endDate = "";


    @Override
    public void onDateChosen(String date, int i) {
        Log.e("enterClick: ", "---what----" + i);
        // The bounds checked are the current texts, not startDate and endDate, so a pick is
        // compared with the other field even before any search.
        String start = tvEmptyMsgStartData.getText().toString();
        String end = tvEmptyMsgEndData.getText().toString();



        // 1: start date picked, 2: end date picked
        if (i == 1){
            // For a new start date only the end text matters: with no end it is accepted,
            // otherwise only if DateUtils.isDateNotAfter(date, end) returns true, and the same
            // test runs whether or not a start is already set. A rejected pick keeps the old text
            // and shows a toast.
            if (TextUtils.isEmpty(start)) {
                if (TextUtils.isEmpty(end)){
                    tvEmptyMsgStartData.setText(date);
                }else {
                    if (DateUtils.isDateNotAfter(date,end)){
                        tvEmptyMsgStartData.setText(date);
                    }else {
                        Toast.makeText(getActivity(), "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (TextUtils.isEmpty(end)){
                    tvEmptyMsgStartData.setText(date);
                }else {
                    if (DateUtils.isDateNotAfter(date,end)){
                        tvEmptyMsgStartData.setText(date);
                    }else {
                        Toast.makeText(getActivity(), "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }else if (i == 2){
            // A new end date follows the mirror rule: with no start it is accepted, otherwise only
            // if isDateNotAfter(start, date) returns true, so the start text stays not after the
            // end as that check defines it.
            if (TextUtils.isEmpty(end)) {
                if (TextUtils.isEmpty(start)){
                    tvEmptyMsgEndData.setText(date);
                }else {
                    if (DateUtils.isDateNotAfter(start, date)){
                        tvEmptyMsgEndData.setText(date);
                    }else {
                        Toast.makeText(getActivity(), "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (TextUtils.isEmpty(start)){
                    tvEmptyMsgEndData.setText(date);
                }else {
                    if (DateUtils.isDateNotAfter(start, date)){
                        tvEmptyMsgEndData.setText(date);
                    }else {
                        Toast.makeText(getActivity(), "开始时间不能大于截至时间", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @OnClick({R.id.tv_empty_msg_start_data, R.id.tv_empty_msg_end_data, R.id.tv_empty_msg_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty_msg_start_data:
                // The last argument is the tag that returns as i in onDateChosen; no wheel change
                // listener is passed.
                showDateDialog(getActivity(), LWheelDialog.LWheelDialogType.DATE, null, 1);
                break;
            case R.id.tv_empty_msg_end_data:
                showDateDialog(getActivity(), LWheelDialog.LWheelDialogType.DATE, null, 2);
                break;
            case R.id.tv_empty_msg_search:
                // The range is copied from the text views only here, so changing a date has no
                // effect on the query until search is tapped.
                startDate = tvEmptyMsgStartData.getText().toString();
                endDate = tvEmptyMsgEndData.getText().toString();
                // Both ends are required; with either one empty only a toast is shown and no
                // request is sent.
                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                    Toast.makeText(getActivity(), "请选择起止时间", Toast.LENGTH_SHORT).show();
                } else {
                    loadData();
                }
                break;
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType!=NetType.NET_ERROR){
            loadData();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
