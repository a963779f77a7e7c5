/*
 * Shows fee statistics for the room selection passed in the intent extra "chargeMsg", filtered by
 * fee items and a date range chosen in a two-tab drop-down menu. When the network is up, initData
 * builds the menu views and then fetches the fee-item list. When that list arrives, the first item
 * is selected and a statistics request is sent, and onResult fills the list with its reply. The
 * fee-item confirm button and the date OK button both call reload, which empties the list and
 * repeats the request with the current itemId, beginDate and endDate. Tapping a row opens
 * ChargeItemUnitMsgActivity with the parameters of the last request.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.dt.hy.main.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ChargeItem;
import com.mk.hanyu.entity.ChargeRoomMsg;
import com.mk.hanyu.entity.ChargeStaticShif;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ChargeStatisMsgAdapter;
import com.mk.hanyu.ui.adpter.MutilListDropDownAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DropDownMenu;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ChargeStaticMsgActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        AsyncDataCommentAndParams.Callback, MutilListDropDownAdapter.SelectionListener, LWheelDialog.DateChooseListener {
    /**
     * Both views are set by the generated binder, and unbind sets them back to null.
     */
    @BindView(R.id.tv_charge_static_msg_back)
    TextView mTvChargeStaticMsgBack;
    @BindView(R.id.charge_static_msg_dropDownMenu)
    DropDownMenu mChargeStaticMsgDropDownMenu;
    /**
     * The area, unit, building and room ids of this selection go into every statistics request.
     */
    ChargeRoomMsg roomMsg;
    String serverUrl;
    String endDate;//结束日期
    String beginDate;//开始日期
    String itemId;//费用项id

    Dialog loadingDialog;
    BGARefreshLayout refreshLayout;
    ListView listView;
    ChargeStatisMsgAdapter statisAdapter;
    ListView shiftListView;
    /**
     * This holds the parameters of the most recent statistics request, and onItemClick reuses them
     * for the detail screen.
     */
    RequestParams requestParams;
    /**
     * This is the client of the last statistics request; its requests are cancelled before a new
     * one is sent, so an older reply cannot overwrite a newer one.
     */
    private AsyncHttpClient statisticsHandle;
    LinearLayout dateRangeLayout;
    private TextView okButton;
    private TextView cancelButton;
    private EditText beginDateEdit;
    private EditText endDateEdit;
    private MutilListDropDownAdapter shiftAdapter;
    private List<View> tabViews = new ArrayList<>();
    /**
     * Titles pair with tabViews by index: the fee-item picker comes first, then the date range.
     */
    private String[] tabTitles = {"费用类别", "日期"};
    List<ChargeStaticShif.ListBean> shifts = new ArrayList<>();
    ChargeItem chargeItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_static_msg;
    }

    @Override
    protected void initData() {
        roomMsg = (ChargeRoomMsg) getIntent().getExtras().get("chargeMsg");
        serverUrl = new ServerConfig(this).getServerUrl();
        initViews2();

        if (netType != NetType.NET_ERROR) {
            // The loading dialog is shown as soon as it is created; reload and onNetTypeChanged
            // create it when the network was down here.
            loadingDialog = createLoadingDialog();
            loadShifts();
            // This request goes out before any fee item is chosen; loadShifts sends another once
            // it has selected the first item, and loadStatistics then cancels this one.
            loadStatistics();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void initViews2() {
        // The first tab is a list of fee items with a confirm text below it.
        LinearLayout gridView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.charge_mutil_check_shif_layout, null);
        shiftListView = (ListView) gridView.findViewById(R.id.charge_mutl_shif_listview);
        TextView confirmTv = (TextView) gridView.findViewById(R.id.charge_mutl_shif_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChargeStaticMsgDropDownMenu.closeMenu();
                reload();
            }
        });
        //开始日期，， 截至日期
        dateRangeLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_size_layout, null);
        beginDateEdit = (EditText) dateRangeLayout.findViewById(R.id.et_rent_min);
        // Removing the key listener blocks typing, so the field changes only through the wheel
        // dialog.
        beginDateEdit.setKeyListener(null);
        // Both dates start as today in yyyy-MM-dd form, so the first request covers a single day.
        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        beginDateEdit.setText(today);
        beginDate = today;
        beginDateEdit.setHint("开始日期");
        endDateEdit = (EditText) dateRangeLayout.findViewById(R.id.et_rent_max);
        endDateEdit.setKeyListener(null);
        endDateEdit.setHint("截至日期");
        endDateEdit.setText(today);
        endDate = today;
        okButton = (TextView) dateRangeLayout.findViewById(R.id.tv_rent_ok);
        cancelButton = (TextView) dateRangeLayout.findViewById(R.id.tv_rent_cancle);
        cancelButton.setText("取消");
        beginDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument tells onDateChosen which field to fill: 1 is the begin
                // field, 2 is the end field.
                showWheelDialog(ChargeStaticMsgActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 1);
            }
        });
        endDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWheelDialog(ChargeStaticMsgActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 2);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel puts the begin date back to today and sends no request.
                mChargeStaticMsgDropDownMenu.closeMenu();
                beginDateEdit.setText(today);
                beginDate = today;
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChargeStaticMsgDropDownMenu.closeMenu();
                // The picked dates are copied from the fields here, because onDateChosen writes
                // only to the fields.
                beginDate = beginDateEdit.getText().toString();
                endDate = endDateEdit.getText().toString();

                reload();
            }
        });
        //init dropdownview
        tabViews.add(gridView);
        tabViews.add(dateRangeLayout);
        //init content view
        refreshLayout = (BGARefreshLayout) LayoutInflater.from(this).inflate(R.layout.charge_statis_msg_layout, null);
        listView = (ListView) refreshLayout.findViewById(R.id.listview_charge_statis_msg);
        listView.setOnItemClickListener(this);
        //Refresh Layout
        refreshLayout.endLoadingMore();
        refreshLayout.endRefreshing();
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(viewHolder);
        mChargeStaticMsgDropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), tabViews, refreshLayout);
    }

    /**
     * 加载选项
     */
    private void loadShifts() {
        // Without a server URL only a toast is shown and no request is sent.
        if (serverUrl == null) {
            Toast.makeText(ChargeStaticMsgActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            final String url = serverUrl + "/APPWY/AppDatePay_ItemList";
            SharedPreferences settings = getSharedPreferences("setting", MODE_PRIVATE);
            RequestParams params = new RequestParams();
            params.put("uid", settings.getString("uid", null));
            NetWithParams request = new NetWithParams(this, url, params, ChargeStaticShif.class, new AsyncDataCommentAndParams.Callback() {
                @Override
                public void onResult(Object result, String code) {
                    if ("ok".equals(code)) {
                        // With a missing or empty list, no item is preselected and no second
                        // statistics request is sent.
                        if (((ChargeStaticShif) result).getList() != null && !((ChargeStaticShif) result).getList().isEmpty()) {
                            shifts = ((ChargeStaticShif) result).getList();
                            // The first item is marked as checked and its id becomes itemId, so
                            // the request sent below is filtered by it; later changes arrive
                            // through onSelectionChanged.
                            shifts.get(0).setFlag(true);
                            itemId = shifts.get(0).getId();
                            shiftAdapter = new MutilListDropDownAdapter(ChargeStaticMsgActivity.this, shifts, ChargeStaticMsgActivity.this);
                            shiftListView.setDividerHeight(0);
                            shiftListView.setAdapter(shiftAdapter);
                            loadStatistics();
                        }
                    } else if ("error".equals(code)) {
                        loadingDialog.dismiss();
                        Toast.makeText(ChargeStaticMsgActivity.this, "没有费用条件", Toast.LENGTH_SHORT).show();
                    } else if ("fail".equals(code)) {
                        loadingDialog.dismiss();
                        Toast.makeText(ChargeStaticMsgActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (request != null && request.getRequestHandle() != null)
                requestHandles.add(request.getRequestHandle());
        }
    }

    @Override
    public void onResult(Object result, String code) {
        // This is the callback for statistics requests; the dialog is dismissed first so that
        // every outcome hides it.
        loadingDialog.dismiss();
        if ("ok".equals(code)) {
            // A reply with a null list leaves the current list unchanged.
            if (((ChargeItem) result).getList() != null) {
                chargeItem = (ChargeItem) result;
                Log.e("toString()", ((ChargeItem) result).toString());
                if (statisAdapter != null) {

                    statisAdapter = null;
                }
                // Each reply gets a fresh adapter that replaces the one before it.
                statisAdapter = new ChargeStatisMsgAdapter(this, chargeItem);
                listView.setAdapter(statisAdapter);
                statisAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(code)) {
            Toast.makeText(ChargeStaticMsgActivity.this, "没有相关的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(code)) {
            Toast.makeText(ChargeStaticMsgActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    private void reload() {
        if (loadingDialog == null) loadingDialog = createLoadingDialog();
        // Both branches show the dialog and send a request; when an adapter exists, its rows are
        // cleared first so that old figures are not shown while loading.
        if (statisAdapter == null) {
            loadingDialog.show();
            loadStatistics();
        } else {
            loadingDialog.show();
            statisAdapter.clearItems();
            statisAdapter.notifyDataSetChanged();
            loadStatistics();
        }
    }

    /**
     * Builds the request from the room selection, itemId and both dates, then sends it with this
     * activity as the callback.
     */
    private void loadStatistics() {
        if (serverUrl == null) {
            Toast.makeText(ChargeStaticMsgActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            final String url = serverUrl + "/APPWY/AppDatePay_Statistics";
            requestParams = new RequestParams();
            requestParams.put("areaid", roomMsg.getAreaid());
            // A building or room id of -1 leaves that parameter out; area and unit are always
            // sent.
            if (roomMsg.getBanid() != -1)
                requestParams.put("banid", roomMsg.getBanid());
            requestParams.put("unitid", roomMsg.getUnitid());
            if (roomMsg.getRoomid() != -1)
                requestParams.put("roomid", roomMsg.getRoomid());
            requestParams.put("itemid", itemId);
            requestParams.put("beginDate", beginDate);
            requestParams.put("endDate", endDate);

            if (statisticsHandle != null)
                statisticsHandle.cancelAllRequests(true);
            NetWithParams request = new NetWithParams(this, url, requestParams, ChargeItem.class, this);
            if (request != null && request.getRequestHandle() != null) {
                statisticsHandle = request.getRequestHandle();
                requestHandles.add(statisticsHandle);
            }
        }
    }


    /**
     * 加载进度提示
     */
    public Dialog createLoadingDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.shop_car_delete_layout, null);
        TextView dialogText = (TextView) v.findViewById(R.id.dialog_text);
        dialogText.setVisibility(View.GONE);
        AlertDialog builder = new AlertDialog.Builder(this).setView(v).create();
        // The back key cannot close the dialog, so it goes away only through the dismiss calls in
        // the fee-item error paths or in onResult.
        builder.setCancelable(false);
        builder.show();
        Window dialogWindow = builder.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is 40 percent of the display, for example 1080 px gives 432 px, and the height
        // wraps its content.
        lp.width = (int) (d.getWidth() * 0.4); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.onWindowAttributesChanged(lp);
        dialogWindow.setAttributes(lp);
        return builder;
    }

    @OnClick(R.id.tv_charge_static_msg_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position selects the bean whose item id is passed on.
        String item_id = statisAdapter.getBean(position).getItemid();
        Intent intent = new Intent(this, ChargeItemUnitMsgActivity.class);
        RequestParams pa = new RequestParams();
        // pa now refers to requestParams itself, so the detail screen gets the last request's
        // filters with itemid replaced by this row's item.
        pa = requestParams;
        pa.put("itemid", item_id);
        intent.putExtra("params", pa);
        startActivity(intent);
    }


    //显示弹层
    public Dialog showWheelDialog(Activity activity, LWheelDialog.LWheelDialogType type, LWheelView.WheelChangeListener wheelChangeListener, int time) {
        // This activity is passed as the DateChooseListener, so the chosen date comes back to
        // onDateChosen together with the time value.
        LWheelDialog wheelDialog = new LWheelDialog(activity, type, wheelChangeListener, this, time);
        Window window = wheelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //dialog显示在底部
        window.setWindowAnimations(R.style.dialogstyle_vertical);  //添加动画
        wheelDialog.setCancelable(true);
        wheelDialog.show();
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes half the display height and the full width, for example a height of
        // 1920 px gives 960 px.
        lp.height = (int) (d.getHeight() * 0.5);
        lp.width = d.getWidth();
        wheelDialog.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
        return wheelDialog;
    }

    @Override
    public void onDateChosen(String date, int end) {
        // Any value other than 1 fills the end field.
        if (end == 1) {
            beginDateEdit.setText(date);
        } else {
            endDateEdit.setText(date);
        }
    }

    @Override
    public void onSelectionChanged(String sids) {
        // The adapter's selection string replaces itemId, but no request is sent until the first
        // tab's confirm text calls reload.
        itemId = sids;
        Log.e("checkedListener: ", itemId);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // When the network returns, the dialog is created if it does not exist yet (creating it
        // also shows it), and then both the fee items and the statistics are fetched again.
        if (netType != NetType.NET_ERROR) {
            if (loadingDialog == null) loadingDialog = createLoadingDialog();
            loadShifts();
            loadStatistics();
        } else {
            showToast(getString(R.string.global_net_error));
        }

    }
}
