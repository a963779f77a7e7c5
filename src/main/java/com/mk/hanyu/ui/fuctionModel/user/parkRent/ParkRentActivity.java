/*
 * Screen for browsing parking spaces for rent, filtered by name, type and an area range through a
 * three-tab drop-down menu above a paging list. Loading runs as a chain: initData requests the
 * names, onListLoaded picks the first name and requests its types, and onTagsLoaded picks the
 * first type, binds the tab listeners and loads page 1. Later filter changes and pull-down refresh
 * reload page 1, and reaching the end of the list loads the next page. All three loaders call back
 * into this activity, and their clients are added to the inherited requestHandles list.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Park;
import com.mk.hanyu.net.ParkLoader;
import com.mk.hanyu.net.StringListLoader;
import com.mk.hanyu.net.TagListLoader;
import com.mk.hanyu.ui.adpter.ListDropDownAdapter;
import com.mk.hanyu.ui.adpter.ParkRentAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;
import com.mk.hanyu.view.DropDownMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ParkRentActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        ParkLoader.ParkCallback, StringListLoader.StringListCallback, TagListLoader.TagListCallback,DropDownListView.OnHandleListener {
    @BindView(R.id.tv_park_rent_back)
    TextView tvParkRentBack;
    @BindView(R.id.dropDownMenu_park)
    DropDownMenu dropDownMenuPark;
    DropDownListView dropDownListView;
    LinearLayout sizeFilterLayout;
    ParkRentAdapter parkAdapter;
    @BindView(R.id.pb_park_rent)
    ProgressBar pbParkRent;

    //用于分页控制
    int pageIndex = 1;

    //下拉菜单的标题数组
    private String tabTitles[] = {"车位名称", "车位类别", "车位面积"};
    /**
     * The adapter is given this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Park> parkList = new ArrayList<>();
    //弹出的三种下拉框数据源
    private List<View> popupViews = new ArrayList<>();
    /**
     * Replaced by the loader's list in onListLoaded; index 0 is the default selection, and
     * clicking it puts the tab title back.
     */
    private List<String> pnameList = new ArrayList<>();
    private List<String> ptypeList = new ArrayList<>();
    //存储当前选中的下拉框选项
    private String selectedPname;
    private String selectedPtype;
    //网络前缀
    String baseUrl;
    //筛选面积大小的最大和最小值
    private String minSize = "";
    private String maxSize = "";
    private EditText minSizeEdit;
    private EditText maxSizeEdit;
    private TextView sizeOkView;
    private TextView sizeCancelView;
    //三种弹出的菜单布局
    private ListDropDownAdapter areaAdapter;
    private ListDropDownAdapter typeAdapter;
    private ListView areaListView, typeListView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_rent;
    }

    @Override
    protected void initData() {
        // Read first because every request checks it for null before building its URL.
        baseUrl = new ServerConfig(this).getServerUrl();
        //初始化下拉框布局
        initPopupViews();
        if (netType != NetType.NET_ERROR) {
            //请求车位名及项
            requestPnameList();
        } else {//如果无网络则弹出错误网络提示
            showToast(getString(R.string.global_net_error));
        }
    }

    //加载具体车位位置选项
    private void requestPnameList() {
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String completeUrl = baseUrl + "/APPWY/AppParkrentExits";
            pbParkRent.setVisibility(View.VISIBLE);
            StringListLoader pnameLoader = new StringListLoader(this, this, completeUrl);
            if (pnameLoader != null && pnameLoader.getClient() != null) {
                requestHandles.add(pnameLoader.getClient());
            }
        }
    }

    @Override
    public void onListLoaded(String status, List<String> pnameList) {
        // On success the first name becomes the selection and its types are requested next, with
        // the progress bar still showing. On failure or a null list the bar is hidden.
        if ("ok".equals(status) && pnameList != null) {//获取成功
            this.pnameList = pnameList;
            selectedPname = this.pnameList.get(0);//默认初始化
            areaAdapter = new ListDropDownAdapter(this, this.pnameList);
            areaListView.setDividerHeight(0);
            areaListView.setAdapter(areaAdapter);
            //加载出租停车类型
            requestPtypeList(selectedPname);//根据默认地段加载类型并加载列表
        } else {
            pbParkRent.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "查询条件获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestPtypeList(String pname) {
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String completeUrl = baseUrl + "/APPWY/AppParkrentPtype?pname="+pname;
            TagListLoader ptypeLoader = new TagListLoader(this, this, completeUrl);
            if (ptypeLoader != null && ptypeLoader.getClient() != null) {
                requestHandles.add(ptypeLoader.getClient());
            }
        }
    }

    @Override
    public void onTagsLoaded(String status, List<String> ptypeList) {
        if ("ok".equals(status) && ptypeList != null) {//获取成功
            this.ptypeList = ptypeList;
            selectedPtype = this.ptypeList.get(0);//默认初始化
            typeAdapter = new ListDropDownAdapter(this, this.ptypeList);
            typeListView.setDividerHeight(0);
            typeListView.setAdapter(typeAdapter);
            bindTabListeners();
            //加载车位列表
            refreshParkList();
        } else {
            pbParkRent.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "查询条件获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void bindTabListeners() {
        //为地段列表项绑定点击事件
        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setSelectedPosition(position);
                // Row 0 puts the tab title back instead of showing the item text.
                dropDownMenuPark.setTabText(position == 0 ? tabTitles[0] : pnameList.get(position));
                dropDownMenuPark.closeMenu();
                //判断点击Item是否与上一次选择不同
                if (!selectedPname.equals(pnameList.get(position))) {
                    //加载物业类型信息
                    selectedPname = pnameList.get(position);
                    // Types are reloaded only when an earlier type list exists and is not empty.
                    // The list is emptied and the adapter notified first so old types disappear
                    // while the request runs; the park list then reloads through onTagsLoaded.
                    if (ptypeList.size() != 0 && typeAdapter != null) {
                        ptypeList.clear();
                        typeAdapter.notifyDataSetChanged();
                        requestPtypeList(selectedPname);//根据新的小区名称加载物业类型名
                    }
                }
            }
        });
        //为类型列表项绑定点击事件
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSelectedPosition(position);
                dropDownMenuPark.setTabText(position == 0 ? tabTitles[1] : ptypeList.get(position));
                dropDownMenuPark.closeMenu();
                //判断点击Item是否与上一次选择不同
                if (!selectedPtype.equals(ptypeList.get(position))) {
                    selectedPtype = ptypeList.get(position);//保存当前出租类型
                    refreshParkList();
                }
            }
        });
    }

    /**
     * When a list is already shown, it is emptied on screen before the request so stale rows do
     * not linger; both branches end in loadParkList.
     */
    private void refreshParkList() {
        //判断是否是首次加载数据
        if (parkAdapter != null && parkList != null) {
            parkList.clear();
            parkAdapter.notifyDataSetChanged();
            loadParkList();
        } else {//首次加载
            loadParkList();
        }
    }

    private void loadParkList() {
        //请求车位列表
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            if (netType != NetType.NET_ERROR) {
                // Every load from here starts at page 1. Example: pname A, ptype B and sizes 10
                // and 50 give AppParkrentList?tnumber=1&pname=A&ptype=B&minsize=10&maxsize=50.
                pageIndex = 1;
                String completeUrl = baseUrl + "/APPWY/AppParkrentList?tnumber=" + pageIndex + "&pname=" + selectedPname + "&ptype=" + selectedPtype + "&minsize=" + Uri.encode(minSize) + "&maxsize=" + Uri.encode(maxSize);
                pbParkRent.setVisibility(View.VISIBLE);
                ParkLoader parkLoader = new ParkLoader(this, this, completeUrl);
                if (parkLoader != null && parkLoader.getClient() != null) {
                    requestHandles.add(parkLoader.getClient());
                }
            } else {//如果无网络则弹出错误网络提示
                showToast(getString(R.string.global_net_error));
            }
        }
    }

    @Override
    public void onParksLoaded(String status, List<Park> parkList) {
        // The bar is hidden on every status.
        pbParkRent.setVisibility(View.INVISIBLE);
        if ("ok".equals(status)) {
            if (parkList != null) {
                // On page 1 the old rows are cleared before appending; later pages append.
                // Example: pageIndex 2 with 10 rows shown and 4 returned gives 14 rows.
                if (this.parkList != null && this.parkList.size() != 0 && pageIndex == 1) {
                    this.parkList.clear();
                }
                // A page of exactly 10 rows is taken to mean more may follow, so a full last page
                // leads to one more request that returns fewer.
                if (parkList.size() == 10) {
                    dropDownListView.setHasMore(true);
                } else {
                    dropDownListView.setHasMore(false);
                }
                dropDownListView.finishLoading();//结束加载状态
                this.parkList.addAll(this.parkList.size(), parkList);//添加数据参数是:开始添加的位置和添加的数据
                if (parkAdapter == null) {
                    parkAdapter = new ParkRentAdapter(this, this.parkList);
                    dropDownListView.setAdapter(parkAdapter);
                }
                parkAdapter.notifyDataSetChanged();
                // The footer shows the current time as month-day hour:minute:second.
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
                dropDownListView.onRefreshComplete("上次刷新时间:" + sdf.format(new Date()));
            }
        } else if ("fail".equals(status)) {
            Toast.makeText(this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            dropDownListView.setHasMore(false);
            dropDownListView.finishLoading();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListView.onRefreshComplete("上次刷新时间:" + sdf.format(new Date()));
        } else if ("error".equals(status)) {
            dropDownListView.setHasMore(false);
            dropDownListView.finishLoading();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListView.onRefreshComplete("上次刷新时间:" + sdf.format(new Date()));
        }
    }
    /**
     * Builds the three popup views and the list content, then hands them to the menu; it needs
     * dropDownMenuPark to be bound already.
     */
    private void initPopupViews() {
        typeListView = new ListView(this);
        areaListView = new ListView(this);
        //初始化面积筛选下拉框
        sizeFilterLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_size_layout, null);
        minSizeEdit = (EditText) sizeFilterLayout.findViewById(R.id.et_rent_min);
        maxSizeEdit = (EditText) sizeFilterLayout.findViewById(R.id.et_rent_max);
        sizeOkView = (TextView) sizeFilterLayout.findViewById(R.id.tv_rent_ok);
        sizeCancelView = (TextView) sizeFilterLayout.findViewById(R.id.tv_rent_cancle);
        //绑定事件
        sizeCancelView.setOnClickListener(this);
        sizeOkView.setOnClickListener(this);
        //add PopupViews
        popupViews.add(areaListView);
        popupViews.add(typeListView);
        popupViews.add(sizeFilterLayout);
        //初始化主Content
        dropDownListView = new DropDownListView(this);
        dropDownListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //是否支持自动加载更多
        dropDownListView.setAutoLoadMore(true);
        //是否支持下拉
        dropDownListView.setDropDownEnable(true);
        //是否支持加载更多
        dropDownListView.setLoadMoreEnable(true);
        //设置没有更多数据，显示脚布局
        dropDownListView.setShowFooterWhenNoMore(true);
        //设置列表项的点击监听器
        dropDownListView.setOnItemClickListener(this);
        //设置加载监听器
        dropDownListView.setOnHandleListener(this);
        //init context view

        dropDownMenuPark.setDropDownMenu(Arrays.asList(tabTitles), popupViews, dropDownListView);
    }

    @OnClick({R.id.tv_park_rent_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_park_rent_back://标题返回按钮
                finish();
                break;
            case R.id.tv_rent_ok://确定事件
                confirmSizeFilter();
                break;
            // Cancel clears the area limits and reloads, but leaves the typed text in the edit
            // boxes.
            case R.id.tv_rent_cancle://取消按钮
                //清除大小输入
                minSize = "";
                maxSize = "";
                refreshParkList();
                dropDownMenuPark.closeMenu();
                break;
        }
    }

    private void confirmSizeFilter() {
        String min = minSizeEdit.getText().toString().trim();
        String max = maxSizeEdit.getText().toString().trim();
        // Both bounds are required. They are trimmed but not checked as numbers here, and go to
        // the server as typed.
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            minSize = min;
            maxSize = max;
            refreshParkList();
            dropDownMenuPark.closeMenu();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one before reading the adapter, so row 1 maps to park 0.
        Park park = parkAdapter.getPark(position - 1);
        Intent intent = new Intent(this, ParkRentMsgActivity.class);
        intent.putExtra("park", park);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 退出activity前关闭菜单
        if (dropDownMenuPark.isShowing()) {
            dropDownMenuPark.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        loadParkList();
    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the request is built, so onParksLoaded sees a value above 1
        // and appends the new rows.
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String completeUrl = baseUrl + "/APPWY/AppParkrentList?tnumber=" + (++pageIndex) + "&pname=" + selectedPname + "&ptype=" + selectedPtype + "&minsize=" + Uri.encode(minSize) + "&maxsize=" + Uri.encode(maxSize);
            pbParkRent.setVisibility(View.VISIBLE);
            ParkLoader parkLoader = new ParkLoader(this, this, completeUrl);
            if (parkLoader.getClient() != null) {
                requestHandles.add(parkLoader.getClient());
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            //重新获取地址前缀信息
            requestPnameList();
        } else {//如果无网络则弹出错误网络提示
            showToast(getString(R.string.global_net_error));
        }
    }
}
