/*
 * Shows rental counts, two percentages and a grid of rooms for the floor named by the "fid",
 * "unit" and "floor" intent extras. initData binds views, sets up a seven-column grid and calls
 * loadFloorPlans, which builds a query URL and starts a FloorPlanRequest that reports back to
 * onResult. onResult fills the counters and gives the rooms of the first list entry to the
 * adapter. Tapping a room opens FloorPlainsMsgActivity. The warn button asks for a number that
 * becomes the day parameter and reloads, and a change to a working network also reloads.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.FloorPlans1;
import com.mk.hanyu.net.FloorPlanRequest;
import com.mk.hanyu.ui.adpter.FloorPlanAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NumberFormatUtils;

public class FloorPlansActivity extends BaseActivity implements FloorPlanRequest.FloorPlanCallback, FloorPlanAdapter.FloorItemClickListener {

    @BindView(R.id.tv_floor_plans_back)
    TextView tvFloorPlansBack;
    @BindView(R.id.tv_floor_all_num)
    TextView tvFloorAllNum;
    @BindView(R.id.tv_floor_plans1)
    TextView tvFloorPlans1;
    @BindView(R.id.tv_floor_plans2)
    TextView tvFloorPlans2;
    @BindView(R.id.tv_floor_plans3)
    TextView tvFloorPlans3;
    @BindView(R.id.tv_floor_plans4)
    TextView tvFloorPlans4;
    @BindView(R.id.tv_floor_plans5)
    TextView tvFloorPlans5;
    @BindView(R.id.tv_floor_plans6)
    TextView tvFloorPlans6;
    @BindView(R.id.tv_floor_plans7)
    TextView tvFloorPlans7;
    @BindView(R.id.tv_floor_plans_warn)
    TextView tvFloorPlansWarn;

    @BindView(R.id.tv_floor_ratio)
    TextView tvFloorRatio;
    @BindView(R.id.tv_floor_size_ratio)
    TextView tvFloorSizeRatio;
    @BindView(R.id.recyclerView_floor_plans)
    RecyclerView recyclerViewFloorPlans;
    @BindView(R.id.pb_floor_plans)
    ProgressBar pbFloorPlans;
    FloorPlanAdapter floorPlanAdapter;

    /**
     * Read once in initData. A null value means no server is configured, and loadFloorPlans checks
     * for it before building any URL.
     */
    String baseUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_plans;
    }

    /**
     * A missing extra leaves the field null, and string concatenation then puts the text "null"
     * into the query.
     */
    String fid = null;
    String unit = null;
    String floor = null;

    @Override
    protected void initData() {
        fid = (String) getIntent().getExtras().get("fid");
        unit = (String) getIntent().getExtras().get("unit");
        floor = (String) getIntent().getExtras().get("floor");
        // Binding must come before setupRecyclerView and loadFloorPlans, since both use the bound
        // fields.
        ButterKnife.bind(this);
        baseUrl = new ServerConfig(this).getServerUrl();
        setupRecyclerView();
        // netType is not declared here, so it comes from BaseActivity.
        if (netType != NetType.NET_ERROR) {
            loadFloorPlans();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }


    /**
     * Empty at first, so the first query sends "day=" with no value. The warn dialog sets it, and
     * every later reload, including network-change reloads, reuses it.
     */
    String day = "";

    private void loadFloorPlans() {
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // Values are not URL-encoded. For example, fid=12, unit=3, floor=5 and day "" give
            // ".../APPWY/AppRoomRentList?fid=12&unit=3&lc=5&day=", with the floor sent as lc.
            String url = baseUrl + "/APPWY/AppRoomRentList?"
                    + "fid=" + fid
                    + "&unit=" + unit
                    + "&lc=" + floor
                    + "&day=" + day;
            Log.e("addData ", url);
            // Stays visible until onResult hides it.
            pbFloorPlans.setVisibility(View.VISIBLE);
            FloorPlanRequest request = new FloorPlanRequest(url, this, this);
            // The request's client is recorded in the inherited requestHandles list.
            if (request != null && request.getClient() != null) {
                requestHandles.add(request.getClient());
            }
        }

    }

    @Override
    public void onResult(FloorPlans1 floorPlans1, String result) {
        // Hidden on every callback, whatever the outcome, before the result is examined.
        pbFloorPlans.setVisibility(View.INVISIBLE);
        if (floorPlans1 != null && "ok".equals(result)) {
            tvFloorPlans1.setText(floorPlans1.getKezu());
            tvFloorPlans2.setText(floorPlans1.getYuding());
            tvFloorPlans6.setText(floorPlans1.getYuliu());
            tvFloorPlans3.setText(floorPlans1.getZaizhu());
            tvFloorPlans4.setText(floorPlans1.getQianfei());
            tvFloorPlans5.setText(floorPlans1.getChaoqi());
            tvFloorPlans7.setText(floorPlans1.getYujing());
            tvFloorAllNum.setText(floorPlans1.getZongshu());
            // Only the two ratio values go through formatPercent; the counts are shown exactly as
            // received.
            tvFloorRatio.setText(new NumberFormatUtils().formatPercent(floorPlans1.getCzchuzulv()));
            tvFloorSizeRatio.setText(new NumberFormatUtils().formatPercent(floorPlans1.getMjchuzulv()));

            // The adapter is created and attached on the first successful result only. Later
            // results swap the rooms through setRooms. In both cases only getList().get(0) is
            // shown.
            if (floorPlanAdapter == null) {
                floorPlanAdapter = new FloorPlanAdapter();
                floorPlanAdapter.setData(this, floorPlans1.getList().get(0).getList1());
                recyclerViewFloorPlans.setAdapter(floorPlanAdapter);
            } else {
                floorPlanAdapter.setRooms(floorPlans1.getList().get(0).getList1());
            }
            floorPlanAdapter.notifyDataSetChanged();
            // Set again on every successful result, so a fresh adapter always reports clicks to
            // this activity.
            floorPlanAdapter.setOnItemClickListener(this);
        } else if ("error".equals(result)) {
            Toast.makeText(this, "没有查询到房屋信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(result)) {
            Toast.makeText(this, R.string.net_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private void setupRecyclerView() {
        recyclerViewFloorPlans.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Seven cells per row, so the rooms fill the grid left to right, seven at a time.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        recyclerViewFloorPlans.setLayoutManager(layoutManager);
    }


    @Override
    public void onItemClick(View view, String roomId) {
        // The room id travels under the key "data".
        Intent intent = new Intent(this,FloorPlainsMsgActivity.class);
        intent.putExtra("data",roomId);
        startActivity(intent);
    }

    @OnClick({R.id.tv_floor_plans_back, R.id.tv_floor_plans_warn})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch, and any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_floor_plans_back:
                finish();
                break;
            case R.id.tv_floor_plans_warn:

                showWarnDialog();
                break;
        }
    }


    private void showWarnDialog() {
        final EditText input = new EditText(this);
        // Digits without a sign and with a decimal point are accepted, so "3" and "2.5" can be
        // typed but "-1" cannot.
        input.setKeyListener(new DigitsKeyListener(false, true));

        // The input gets 20dp of padding on its left and right, converted to pixels for this
        // screen.
        new AlertDialog.Builder(this)
                .setView(input, DensityUtils.dp2px(this, 20.0F), 0, DensityUtils.dp2px(this, 20.0F), 0)
                .setTitle(R.string.floor_warn_data_please)
                .setCancelable(true)
                .setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String value = input.getText().toString();
                        // Empty input leaves day unchanged and only closes the dialog. Non-empty
                        // input replaces day and starts a new query.
                        if (!TextUtils.isEmpty(value)) {
                            day = value;
                            loadFloorPlans();
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .create().show();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadFloorPlans();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
