/*
 * Shows statistics per area as a list with a pie chart on top, and opens a detail screen for the
 * area whose row is tapped. initData, and every later change to a connected network, call
 * requestStatistics. That method shows a modal loading dialog and posts the stored uid to the
 * area-list endpoint, and the reply comes back through onResult. On a non-empty reply onResult
 * refills statisticsList, rebuilds the chart header from it and refreshes the adapter that wraps
 * that same list. The steps share progressDialog, statisticsList, adapter and chartHeader, and
 * each is replaced or updated in place rather than stacked.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mk.hanyu.entity.WXStatistics;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.WXStatisAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * 按地区展示统计数据的列表
 */
public class WXStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener, AsyncDataCommentAndParams.Callback {
    /**
     * Both view fields are filled by WXStatisticsActivity$$ViewBinder and set back to null when it
     * unbinds. They can only be used between those two points.
     */
    @BindView(R.id.bt_wx_statistics_back)
    Button mBtWxStatisticsBack;
    @BindView(R.id.bt_wx_statistics_listView)
    ListView mBtWxStatisticsListView;
    /**
     * Base address read from ServerConfig in initData. requestStatistics appends the endpoint path
     * to it and sends nothing while it is null.
     */
    String serverUrl;
    /**
     * The loading dialog currently shown. It is replaced on each request and dismissed by
     * onResult.
     */
    Dialog progressDialog;
    /**
     * Created only on the first non-empty reply and null until then. onItemClick uses it to map a
     * tapped row back to its bean.
     */
    WXStatisAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place and never
     * reassigned, so the adapter always reads the current rows.
     */
    private List<WXStatistics.ListBean> statisticsList = new ArrayList<>();
    /**
     * Pie chart currently attached as the list header. It is kept so the next rebuild can remove
     * it before adding its replacement.
     */
    private GraphicalView chartHeader;

    /**
     * Slice colours indexed by row position. initColors rebuilds this array each time the chart is
     * built.
     */
    public int[] chartColors;

    @Override
    protected void initData() {
        // The address must be read before any request, because requestStatistics checks it for
        // null.
        serverUrl = new ServerConfig(this).getServerUrl();
        // Registered before data arrives, so taps are handled once rows and the header appear.
        mBtWxStatisticsListView.setOnItemClickListener(this);
        // netType comes from the base class. Only a usable network triggers an immediate request;
        // otherwise onNetTypeChanged requests later.
        if (netType != NetType.NET_ERROR) {
            requestStatistics();
        } else {
            // No request is sent, so no loading dialog is shown and the list stays empty.
            showToast(getString(R.string.global_net_error));
        }


    }

    private void initColors() {
        // Fills the array with a fixed cycle of 15 colours, from underline_color to style_red,
        // repeated end to end. Row i therefore gets the colour at position i mod 15 of that cycle.
        // For example, rows 0 and 15 both use underline_color and row 16 uses deek_red. Each call
        // reads the resources again and replaces the whole array.
        chartColors = new int[]{getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red), getResources().getColor(R.color.underline_color), getResources().getColor(R.color.deek_red),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.orange), getResources().getColor(R.color.fuchsia),
                getResources().getColor(R.color.goldenrod), getResources().getColor(R.color.violet), getResources().getColor(R.color.chocolate),
                getResources().getColor(R.color.mediumvioletred), getResources().getColor(R.color.greenyellow), getResources().getColor(R.color.darkorchid),
                getResources().getColor(R.color.lightslategray), getResources().getColor(R.color.slateblue), getResources().getColor(R.color.lime),
                getResources().getColor(R.color.style_red)};

    }

    @Override
    protected int getLayoutId() {
        // The base class shows this layout. It must contain bt_wx_statistics_back and
        // bt_wx_statistics_listView, because the view binder looks both up as required views.
        return R.layout.activity_wxstatistics;
    }

    /**
     * 请求数据
     */
    private void requestStatistics() {
        // A null address means no server is configured. The user gets a toast asking them to set
        // network parameters, and nothing is sent or shown as loading.
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // The request URL is serverUrl with this area-list path appended directly, so
            // serverUrl is expected to carry no trailing slash.
            String invokeName = "/APPWY/AppStatistics_AreaList";
            String url = serverUrl + invokeName;
            RequestParams params = new RequestParams();
            // The uid stored in the private "setting" preferences is the only parameter. When no
            // uid is stored, the lookup yields null and that is what gets put.
            params.put("uid", getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null));
            // Created before the request so onResult always has a dialog to dismiss. Each call
            // dismisses any earlier dialog before creating and showing a new one in this field.
            if (progressDialog != null) {
                // Dismissing first keeps at most one loading dialog on screen, even when a network
                // change triggers a request while another is still pending.
                progressDialog.dismiss();
            }
            // createLoadingDialog already shows the dialog, so storing it is all that is left to
            // do here.
            progressDialog = createLoadingDialog();
            // This activity is passed both as the context and as the callback, and WXStatistics is
            // the type the reply is parsed into. The outcome arrives in onResult.
            NetWithParams request = new NetWithParams(this, url, params, WXStatistics.class, this);
            if (request != null && request.getRequestHandle() != null) {
                // When a handle exists, it is added to the base class's requestHandles list, where
                // that class can reach it.
                requestHandles.add(request.getRequestHandle());
            }
        }
    }

    /**
     * 数据返回
     */
    @Override
    public void onResult(Object responseData, String error) {
        // Dismissing first, whatever the outcome, means the non-cancelable dialog never stays up
        // after a reply. requestStatistics assigns progressDialog before sending, so it is set
        // here.
        progressDialog.dismiss();
        // error is a status word. "ok" means responseData is a parsed WXStatistics, "error" and
        // "fail" each get a toast, and any other value only dismisses the dialog.
        if ("ok".equals(error)) {
            // A null or empty list counts as bad data. A toast is shown and the rows and chart
            // from any earlier reply stay as they were.
            if (((WXStatistics) responseData).getList() != null && ((WXStatistics) responseData).getList().size() > 0) {
                // Rows replace those already loaded. Every later successful response also replaces
                // the chart header, built from the whole list.
                statisticsList.clear();
                // After clear() the size is 0, so the new rows are inserted at index 0. If three
                // areas come back, the list holds exactly those three, in reply order.
                statisticsList.addAll(statisticsList.size(), ((WXStatistics) responseData).getList());
                // On the first reply this runs before the adapter exists, so the header is
                // attached before setAdapter. On later replies it swaps the chart for one built
                // from the new rows.
                addChartHeader();
                // The adapter wraps statisticsList itself. It is created once, and later responses
                // only need notifyDataSetChanged to show the new rows.
                if (adapter == null) {
                    // The adapter gets statisticsList itself, not a copy, and that list is what
                    // the existing comment relies on.
                    adapter = new WXStatisAdapter(this, statisticsList);
                    // From here on, list positions count the chart header as position 0.
                    mBtWxStatisticsListView.setAdapter(adapter);
                }
                // Called on every successful reply, including the first, so the list redraws from
                // the refilled statisticsList.
                adapter.notifyDataSetChanged();
            } else {
                // The reply parsed as "ok" but carried no rows, so the user gets a data-error
                // toast.
                showToast("数据异常");
            }
        } else if ("error".equals(error)) {
            // The "error" status shows a no-information toast and leaves the current rows and
            // chart unchanged.
            Toast.makeText(this, "没有相关的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(error)) {
            // The "fail" status shows a connection-interrupted toast. Rows already loaded stay on
            // screen.
            Toast.makeText(this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 为ListView 添加值分布的表格控件
     */
    private void addChartHeader() {
        // Builds a pie chart with one slice per row of statisticsList, in list order, and puts it
        // in place of the previous chart header. It expects statisticsList to be filled already,
        // since onResult calls it only after refilling the list.
        CategorySeries categorySeries = new CategorySeries("");
        DefaultRenderer defaultRenderer = new DefaultRenderer();
        //设置图例文本大小
        defaultRenderer.setLegendTextSize(DensityUtils.dp2px(this, 12f));
        // Zoom, pan and chart clicks are all turned off, so the header only displays values and
        // does not react to touches.
        defaultRenderer.setZoomEnabled(false);//设置不能缩放
        defaultRenderer.setLabelsTextSize(DensityUtils.dp2px(this, 10f));//设置标签文字的大小
        defaultRenderer.setLabelsColor(getResources().getColor(R.color.black));//设置标签文字的颜色
        defaultRenderer.setPanEnabled(false);
        // Each slice shows its numeric count next to its area label.
        defaultRenderer.setDisplayValues(true);
        defaultRenderer.setClickEnabled(false);
        // Colours are reloaded just before the loop that indexes them by row.
        initColors();
        for (int i = 0; i < statisticsList.size(); i++) {
            // The slice label is the area name and its size is the area's count, parsed from text.
            // A count that is not a number makes parseDouble throw NumberFormatException. For
            // example, counts "30" and "10" give slices of 75% and 25%.
            categorySeries.add(statisticsList.get(i).getAreaName(), Double.parseDouble(statisticsList.get(i).getCount()));
            SimpleSeriesRenderer simpleSeriesRenderer = new SimpleSeriesRenderer();
            // Renderer i pairs with slice i by the order they are added, so chartColors[i] colours
            // row i's slice.
            simpleSeriesRenderer.setColor(chartColors[i]);
            defaultRenderer.addSeriesRenderer(simpleSeriesRenderer);
        }
        // The chart view is created from the series and renderer filled above. Since a new view is
        // built for each reply, older charts are never updated in place.
        GraphicalView graphicalView = ChartFactory.getPieChartView(this, categorySeries,
                defaultRenderer);
        // A ListView header needs AbsListView.LayoutParams. The chart spans the full width and has
        // a fixed height of 180 dp.
        graphicalView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this,180f)));
        // Removing the old chart first keeps exactly one header above the rows. Without it, each
        // reply would stack another header, and rows would move down past position 1, breaking the
        // position-minus-one lookup in onItemClick.
        if (chartHeader != null) {
            mBtWxStatisticsListView.removeHeaderView(chartHeader);
        }
        // The reference is saved so the next rebuild can find and remove this exact view.
        chartHeader = graphicalView;
        // The header takes list position 0, which is why onItemClick subtracts one.
        mBtWxStatisticsListView.addHeaderView(graphicalView);
    }

    /**
     * 创建加载等待进度条对话框
     */
    public Dialog createLoadingDialog() {
        // Builds and shows a non-cancelable dialog that holds the shop_car_delete_layout view with
        // its text hidden, sized to 40% of the screen width. The caller keeps the returned dialog
        // so it can dismiss it later.
        LayoutInflater inflater = LayoutInflater.from(this);
        //得到加载view
        View v = inflater.inflate(R.layout.shop_car_delete_layout, null);
        //隐藏提示文字
        TextView textView = (TextView) v.findViewById(R.id.dialog_text);
        // Hiding the text view leaves only the rest of the layout's content visible in the dialog.
        textView.setVisibility(View.GONE);
        // The support-library AlertDialog is used with a custom view and no title or buttons.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this).setView(v);

        //得到加载对话框
        final android.support.v7.app.AlertDialog loadingDialog = builder.create();
        loadingDialog.setCancelable(false);//false Dialog不能被取消
        // The dialog is shown before its window is resized, so the width change applies to the
        // window that is on screen.
        loadingDialog.show();
        //设置对话框的布局和风格
        Window window = loadingDialog.getWindow();
        // The screen width comes from the activity's default display, not from the dialog.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a display 1080 pixels wide gives 432. The cast drops any fraction, so a
        // 1081-pixel display gives 432.4, which becomes 432.
        params.width = (int) (d.getWidth() * 0.4); //弹出Dialog为屏幕宽度40%;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The new attributes go both to the dialog's onWindowAttributesChanged hook and, on the
        // next line, to the window itself.
        loadingDialog.onWindowAttributesChanged(params);
        window.setAttributes(params);
        return loadingDialog;
    }

    /**
     * Butter Knife wires this handler to the back button through the generated binder. finish()
     * closes this activity.
     */
    @OnClick(R.id.bt_wx_statistics_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the chart header, so tapping it opens nothing.
        if (position != 0) {
            // The header shifts rows down by one. Tapping position 1 reads bean 0, the first area
            // in statisticsList.
            String areaId = adapter.getBean(position - 1).getAreaid();//被点击对象的地区id
            Intent intent = new Intent(this, WXTypeStatisActivity.class);
            // The detail activity receives the area id under the "areaid" extra key.
            intent.putExtra("areaid", areaId);
            startActivity(intent);
        }

    }

    @Override
    public void onNetTypeChanged(NetType type) {
        // The base class handles the change first; this screen then decides whether to request
        // again.
        super.onNetTypeChanged(type);
        if (type != NetType.NET_ERROR) {
            // Every change to a connected state sends a new request. Each successful reply replaces
            // the rows already loaded.
            requestStatistics();
        } else {
            // When the network is lost, the global network-error toast is shown. Loaded rows and
            // the chart stay on screen, and the next connected state requests again.
            showToast(getString(R.string.global_net_error));
        }
    }

}
