/*
 * Shows repair statistics for one area, grouped by a chosen dimension, as a pie chart header, a
 * list of counts and a total footer. initData reads the area id, shows a loading dialog and
 * requests the default grouping. showStatusPicker offers six groupings, and each choice sends a
 * new request. onResult drops the previous rows, header and footer, refills items, then calls
 * buildChart unless the grouping is 报修内容, and creates the adapter once. Tapping a row opens
 * WXTypeMsgActivity with that row's status as the content filter; when the chart header is
 * present, positions are shifted by one.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WXTypeStatis;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.WXTypeStatisAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class WXTypeStatisActivity extends BaseActivity implements AdapterView.OnItemClickListener, AsyncDataCommentAndParams.Callback {

    @BindView(R.id.bt_wx_statistics_type_back)
    Button mBtWxStatisticsTypeBack;
    @BindView(R.id.bt_wx_statistics_type_dialog)
    TextView mBtWxStatisticsTypeDialog;
    @BindView(R.id.bt_wx_statistics_type_listView)
    ListView mBtWxStatisticsTypeListView;

    Dialog loadingDialog;
    String areaId;
    private List<WXTypeStatis.ListBean> items = new ArrayList<>();
    String baseUrl;
    WXTypeStatisAdapter adapter;
    /**
     * Set again by initColors on every buildChart call; slice i uses colors[i % colors.length].
     */
    public int[] colors;
    /**
     * The header and footer last added by buildChart are kept here so onResult can remove exactly
     * those views before a new build.
     */
    GraphicalView chartView;
    View footerView;
    String statusFilter;
    /**
     * The grouping sent as the "status" parameter. It starts as the first picker option, and it
     * also decides whether a chart is drawn and how taps map to rows.
     */
    String statusType = "处理状态";
    /**
     * The sum shown in the footer. buildChart resets it and adds every row to it on each call.
     */
    private Double total = 0.0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxtype_statis;
    }

    @Override
    protected void initData() {
        // getExtras() must be non-null and carry "areaid"; the id is sent with every request and
        // passed on to WXTypeMsgActivity.
        areaId = (String) getIntent().getExtras().get("areaid");
        baseUrl = new ServerConfig(WXTypeStatisActivity.this).getServerUrl();
        // The dialog is already showing once this returns and cannot be cancelled, so each branch
        // below ends with a dismiss, either directly or through onResult.
        loadingDialog = createLoadingDialog();
        // Item taps come to onItemClick below; that listener cannot be set through the click
        // binding because it is not a plain click.
        mBtWxStatisticsTypeListView.setOnItemClickListener(this);

        if (netType != NetType.NET_ERROR) {
            loadData(statusType);
        } else {
            // No request is sent, so onResult will never close the dialog; it has to be closed
            // here.
            loadingDialog.dismiss();
            showToast(this.getString(R.string.global_net_error));
        }
    }

    private void initColors() {
        // Fifteen colours. buildChart reuses them in turn for slices past the fifteenth.
        int clrs[] = {
                this.getResources().getColor(R.color.underline_color),
                this.getResources().getColor(R.color.deek_red),
                this.getResources().getColor(R.color.yellow),
                this.getResources().getColor(R.color.orange),
                this.getResources().getColor(R.color.fuchsia),
                this.getResources().getColor(R.color.goldenrod),
                this.getResources().getColor(R.color.violet),
                this.getResources().getColor(R.color.chocolate),
                this.getResources().getColor(R.color.mediumvioletred),
                this.getResources().getColor(R.color.greenyellow),
                this.getResources().getColor(R.color.darkorchid),
                this.getResources().getColor(R.color.lightslategray),
                this.getResources().getColor(R.color.slateblue),
                this.getResources().getColor(R.color.lime),
                this.getResources().getColor(R.color.style_red)};
        colors = clrs;
    }

    /**
     * 网络请求
     *
     * @param statusType
     */
    private void loadData(String statusType) {
        //服务器地址	/AppStatistics_StatusList
        //参数：
        //Status（处理状态、报修类型、维修范围、维修员、紧急程度、月份）
        //AreaID

        if (baseUrl == null) {
            // No request is sent here either, so the dialog is closed now instead of in onResult.
            loadingDialog.dismiss();
            Toast.makeText(WXTypeStatisActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/AppStatistics_StatusList";
            RequestParams params = new RequestParams();
            // statusType is one of the six picker labels, sent exactly as displayed.
            params.put("status", statusType);//搜索状态
            params.put("areaid", areaId);
            Log.e("getData: ", "url" + url + "status" + statusType + "areaid" + areaId);
            NetWithParams netParams = new NetWithParams(WXTypeStatisActivity.this, url, params, WXTypeStatis.class, WXTypeStatisActivity.this);
            if (netParams != null && netParams.getRequestHandle() != null) {
                requestHandles.add(netParams.getRequestHandle());
            }
        }
    }

    public Dialog createLoadingDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.dialog_text);
        tv.setVisibility(View.GONE);
        AlertDialog builder = new AlertDialog.Builder(this).setView(view).create();
        builder.setCancelable(false);
        builder.show();
        /**
         * 此处设置位置窗体大小
         */
        Window window = builder.getWindow();
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Example: a 1080 px wide display gives a dialog (int) (1080 * 0.4) = 432 px wide.
        p.width = (int) (d.getWidth() * 0.4);    //宽度设置为屏幕0.4
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.onWindowAttributesChanged(p);
        window.setAttributes(p);     //设置生效

        return builder;
    }

    @Override
    public void onResult(Object o, String errorMessage) {
        // Closed first, whatever the reply, since the user cannot cancel it.
        loadingDialog.dismiss();
        // The chart header and total footer from the previous response are removed before
        // rebuilding, so they do not stack. This happens when the list held rows or a chart was built.
        if (items.size() > 0 || chartView != null) {
            items.clear();
            mBtWxStatisticsTypeListView.removeHeaderView(chartView);
            mBtWxStatisticsTypeListView.removeFooterView(footerView);
        }

        // errorMessage works as a status word: "ok" carries data, "error" means nothing found,
        // "fail" means the connection broke.
        if ("ok".equals(errorMessage)) {
            if (((WXTypeStatis) o).getList() != null) {
                WXTypeStatis statis = (WXTypeStatis) o;
                items.addAll(items.size(), statis.getList());
                // For 报修内容 the list is shown without a chart or footer, and onItemClick then maps
                // positions straight to rows.
                if ("报修内容".equals(statusType)) {
                    mBtWxStatisticsTypeListView.removeHeaderView(chartView);
                    mBtWxStatisticsTypeListView.removeFooterView(footerView);
                } else {
                    buildChart();
                }
                // On the first reply buildChart has already run, so the header and footer are in
                // place when the list first receives its adapter; later replies only notify.
                if (adapter == null) {
                    adapter = new WXTypeStatisAdapter(WXTypeStatisActivity.this, items);
                    mBtWxStatisticsTypeListView.setAdapter(adapter);
                }
            }
        } else if ("error".equals(errorMessage)) {
            Toast.makeText(WXTypeStatisActivity.this, "没有相关的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(errorMessage)) {
            Toast.makeText(WXTypeStatisActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
        // Runs for every outcome once an adapter exists, so a failed reload shows the now-empty
        // list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a pie chart from items, with one slice per row. Its header goes at position 0, and a
     * footer holding the summed counts goes after the last row.
     */
    private void buildChart() {
        CategorySeries mSeries = new CategorySeries("");
        DefaultRenderer mRenderer = new DefaultRenderer();
        //设置主标签的字体大小
        mRenderer.setLegendTextSize(DensityUtils.dp2px(WXTypeStatisActivity.this, 12f));
        //是否显示放大缩小按钮
        mRenderer.setZoomEnabled(false);
        //设置子标签的字体大小
        mRenderer.setLabelsTextSize(DensityUtils.dp2px(WXTypeStatisActivity.this, 10f));
        //设置饼图上文本的颜色
        mRenderer.setLabelsColor(getResources().getColor(R.color.black));
        //设置图表是否可以托动
        mRenderer.setPanEnabled(false);
        //在饼图上显示数值
        mRenderer.setDisplayValues(true);
        mRenderer.setClickEnabled(false);

        initColors();
        total = 0.0;
        for (int i = 0; i < items.size(); i++) {
            // Each count string is parsed as a double, so a non-numeric count throws
            // NumberFormatException and a null one throws NullPointerException. Example: counts
            // "3", "5" and "2" give total 10.0.
            total += Double.parseDouble(items.get(i).getCount());
            mSeries.add(items.get(i).getStatus(),
                    Double.parseDouble(items.get(i).getCount()));
            /**
             * 设置扇区的颜色 SimpleSeriesRenderer一个表示系列渲染样式的类
             */
            SimpleSeriesRenderer r = new SimpleSeriesRenderer();
            // Slices past the fifteenth reuse the colours in turn.
            r.setColor(colors[i % colors.length]);
            // Renderers are added in the same order as the series values, so slice i is drawn with
            // the colour set just above.
            mRenderer.addSeriesRenderer(r);
        }

        chartView = ChartFactory.getPieChartView(getBaseContext(),
                mSeries, mRenderer);

        // AbsListView.LayoutParams is the type a ListView header needs; the chart spans the full
        // width and is 180 dp tall, converted to pixels.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(WXTypeStatisActivity.this, 180f));
        chartView.setLayoutParams(layoutParams);

        // As a header, the chart occupies list position 0, which shifts every data row down by
        // one.
        mBtWxStatisticsTypeListView.addHeaderView(chartView);

        // 合计
        footerView = LayoutInflater.from(WXTypeStatisActivity.this).inflate(R.layout.wx_statis_item_layout, null);
        // The footer reuses the row layout; INVISIBLE hides that part but keeps its space, so the
        // label and total stay aligned with the rows above.
        footerView.findViewById(R.id.ll_wx_statis_item).setVisibility(View.INVISIBLE);
        ((TextView) footerView.findViewById(R.id.tv_wx_statis_item_two)).setText("合计");
        ((TextView) footerView.findViewById(R.id.tv_wx_statis_item_count)).setText(total + "");
        mBtWxStatisticsTypeListView.addFooterView(footerView);
    }

    @OnClick({R.id.bt_wx_statistics_type_back, R.id.bt_wx_statistics_type_dialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_wx_statistics_type_back:
                finish();
                break;
            case R.id.bt_wx_statistics_type_dialog:
                showStatusPicker();
                break;
        }
    }

    private void showStatusPicker() {
        // This local array shadows the items field inside the picker; its six labels are the
        // values sent as statusType.
        final String items[] = {"处理状态", "报修类型", "维修范围", "维修员", "紧急程度", "月份"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 这里item是根据选择的方式,
                statusType = items[which];
                dialog.dismiss();
                // The loading dialog made in initData is shown again here, and onResult closes it
                // when the reply arrives.
                loadingDialog.show();
                // buildChart resets total as well, so this reset matters only when the next reply
                // draws no chart.
                total = 0.0;
                loadData(statusType);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With the 报修内容 grouping there is no header or footer, so the tapped position is the row
        // index itself.
        if ("报修内容".equals(statusType)) {
            String statusContent = adapter.getBean(position).getStatus();
            Intent intent = new Intent(WXTypeStatisActivity.this, WXTypeMsgActivity.class);
            intent.putExtra("content", statusContent);
            intent.putExtra("areaid", areaId);
            intent.putExtra("status", statusType);
            startActivity(intent);
        } else {
            // 列表带有图表头部和合计尾部，点击它们时不跳转
            if (position == 0 || position == adapter.getCount() + 1) {

            } else {
                // With the chart header present, position 0 is the chart and rows start at 1.
                // Example: with three rows and getCount() of 3, positions 1 to 3 map to beans 0 to
                // 2, and position 4 is the footer.
                String statusContent = adapter.getBean(position - 1).getStatus();
                Intent intent = new Intent(WXTypeStatisActivity.this, WXTypeMsgActivity.class);
                intent.putExtra("content", statusContent);
                intent.putExtra("areaid", areaId);
                intent.putExtra("status", statusType);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            // A change to a usable network repeats the request with the current grouping, without
            // showing the loading dialog.
            loadData(statusType);
        } else {
            showToast(this.getString(R.string.global_net_error));
        }
    }

}
