package com.mk.hanyu.ui.fragment2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ShangHu;
import com.mk.hanyu.net.MerchantListLoader;
import com.mk.hanyu.ui.activity.commen.CommenService2Activity;
import com.mk.hanyu.ui.adpter.ShangHuAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;
import com.umeng.socialize.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 便民卖家界面
 */
public class BianMSellerActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, MerchantListLoader.MerchantListCallback, DropDownListView.OnHandleListener{
    // 使用ButterKnife 注解获取VIEW
    // 开锁返回键
    @BindView(R.id.bt_kaisuo_back)
    Button bt_kaisuo_back;

    // 上啦刷新ListView
    @BindView(R.id.list_kais)
    DropDownListView list_kais;
    // 该界面头部名称的 TextView
    @BindView(R.id.tv_bianM_seller)
    TextView tv_bianM_seller;
    // 加载进度条 默认是不显示的。
    @BindView(R.id.pb_bianM_seller)
    ProgressBar pb_bianM_seller;
    // 商户集合
    List<ShangHu> pendingShops = new ArrayList<>();
    // 已加载的商户
    private List<ShangHu> shops = new ArrayList<>();
    // 商户适配器
    ShangHuAdapter shopAdapter;
    // 页码
    int pageNumber = 1;
    // 基地址
    String baseUrl;
    // the current menu's broad
    String broadGeading;

    /**
     * Layout shared with the unlock screen, which is why the back button and list use the
     * kaisuo/kais ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_kai_shuo;
    }

    /**
     * The title falls back to "未知资源" when the extra is empty or absent, but loading only checks
     * for null, so an empty heading still sends a request with an empty broadGeading.
     */
    @Override
    protected void initData() {
        // 接收头部名称
        broadGeading = (String) getIntent().getExtras().get("broadGeading");
        // 判断 用户消息得到的信息是不是空的, 是空的 头部设为 未知资源 不是空白就判断。
        if (!TextUtils.isEmpty(broadGeading)) {
            // init view
            initViews(broadGeading);
        }else{
            // init view
            initViews("未知资源");
        }

        // then judge net from here
        if (netType == NetType.NET_ERROR) {
            // show toast
            showToast(getString(R.string.global_net_error));
        } else {
            if (broadGeading != null) {
                // 加载店铺信息
                loadShops(broadGeading);
            }
        }
    }

    // 初始化各个控件
    private void initViews(String broadGeading) {
        // 点击触发事件
        bt_kaisuo_back.setOnClickListener(this);
        // 设置头部名称
        tv_bianM_seller.setText(broadGeading);

        // 不需要下拉刷新
        // 需要上拉加载
        list_kais.setAutoLoadMore(true);
        // 设置下拉头的显示
        list_kais.setDropDownEnable(false);
        // 设置上拉加载
        list_kais.setLoadMoreEnable(true);
        // 在没有更多数据的时候 显示底部
        list_kais.setShowFooterWhenNoMore(true);
        // 设置 ListView的点击事件
        list_kais.setOnItemClickListener(this);
        // 设置处理监听者
        list_kais.setOnHandleListener(this);

    }

    // 加载店铺信息
    private void loadShops(String broadGeading) {

        // 获取网路参数
        baseUrl = new ServerConfig(this).getServerUrl();
        // Without a server URL no request is sent and the progress bar stays hidden. The first
        // request always asks for tnumber=1 and sets pageNumber back to 1.
        if (TextUtils.isEmpty(baseUrl)) {
            // 让用户自己手动去配置
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // 从网络上获取数据
            String url = baseUrl + "/APPWY/appSelectConvenienceTabe?tnumber=1&broadGeading=" + broadGeading;
            Log.i("url" ,url);
            // 显示 加载进度条
            pb_bianM_seller.setVisibility(View.VISIBLE);

            // 请求第一页
            pageNumber = 1;
            new MerchantListLoader(url, this, this);
        }
    }

    /**
     * Every change to a working network reloads the first page, under the same null guard as
     * initData.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);

        // judge net here
        if (netType == NetType.NET_ERROR) {
            // show toast
            showToast(getString(R.string.global_net_error));
        } else {
            if (broadGeading != null) {
                // 加载店铺信息
                loadShops(broadGeading);
            }
        }
    }

    // 异步获得数据
    @Override
    public void onResult(List<ShangHu> shops, String error) {
        // 不论成功与否都要让进度条消失
        pb_bianM_seller.setVisibility(View.INVISIBLE);
        // 判断是否成功
        if ("ok".equals(error) && shops != null) {
            // 第一页时先清空旧数据
            if (this.shops != null && pageNumber == 1) {
                // Page 1 replaces the list and later pages append to it. The list object itself is
                // kept because the adapter holds this same reference.
                this.shops.clear();
            }
            // Inserting at size() is a plain append, so page order is kept.
            this.shops.addAll(this.shops.size(), shops);
            // The adapter is created only on the first successful result and is bound to
            // this.shops. Later results only notify it.
            if (shopAdapter == null) {
                shopAdapter = new ShangHuAdapter(this, this.shops);
                // 给 ListView中添加适配器
                list_kais.setAdapter(shopAdapter);
            }
            // 设置拉取更多
            list_kais.setHasMore(true);
            // 结束加载更多
            list_kais.onLoadMoreComplete();
            // 通知更新数据
            shopAdapter.notifyDataSetChanged();
            // 顶部就会显示上次刷新的时间
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            // The pattern has no year. It shows month-day and 24-hour time in the device locale.
            list_kais.setRefreshTime("上次刷新时间:" + format.format(new Date()));
        } else {
            // 没有更多数据
            // show toast
            Toast.makeText(this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            // 顶部就会显示上次刷新的时间
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            // This branch runs on a failure or a null list and turns off further loading. A
            // successful empty list goes through the success branch instead.
            list_kais.setRefreshTime("上次刷新时间:" + format.format(new Date()));
            // 设置底部
            list_kais.setHasMore(false);
        }
    }
    /**
     * 点击刷新事件
     */
    @Override
    public void onRefresh() {
        // 不实现 不需要刷新
    }

    /**
     * 拉取更多事件
     */
    @Override
    public void onLoadMore() {
        // 1.加载更多
        // append next page data
        // 页码+1
        pageNumber += 1;
        // The page is raised before the request, so the first load-more asks for page 2. It uses
        // the baseUrl stored by loadShops.
        String url = baseUrl + "/APPWY/appSelectConvenienceTabe?tnumber=" + pageNumber + "&broadGeading=" + broadGeading;
        new MerchantListLoader(url, this, this);
    }

    @Override
    public void onClick(View view) {
        // 判断点击的是那个控件
        switch (view.getId()){
            // 开锁界面的返回键
            case R.id.bt_kaisuo_back:
                finish();
                break;
        }
    }

    // ListView 点击事件
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The list's header row takes position 0, so position 1 is the first of this.shops.
        ShangHu shop = (ShangHu) shopAdapter.getItem(position - 1);
        // 跳转界面
        Intent intent = new Intent(this, CommenService2Activity.class);
        // This overload compiles only because ShangHu is Serializable or Parcelable.
        intent.putExtra("msg", shop);
        startActivity(intent);
    }
}
