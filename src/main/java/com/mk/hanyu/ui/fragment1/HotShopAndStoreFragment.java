/*
 * Shows two lists on one screen: a four-column grid of hot-selling items fetched from the server,
 * and a vertical list of nearby stores fetched once a location callback arrives. initData and
 * onNetTypeChanged start both flows unless the network type is NET_ERROR. The hot item request
 * goes out at once, while the nearby request is sent from onReceiveLocation with the coordinates
 * array. Both replies reach onResult, which dispatches by entity type to handlers that refill the
 * backing lists, create each adapter on the first success and hide the loading labels.
 */
package com.mk.hanyu.ui.fragment1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.entity.Shop;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.activity.commen.StoreMsgActivity;
import com.mk.hanyu.ui.activity.commen.StoreSeaechTypeActivity;
import com.mk.hanyu.ui.adpter.HotShopAdapter;
import com.mk.hanyu.ui.adpter.ShopAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.hotshop.ShopMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.map.location.LocationHelper;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.LayoutManager.FullyGridLayoutManager;
import com.mk.hanyu.view.LayoutManager.FullyLinearLayoutManager;
import com.mk.hanyu.view.GridSpacingItemDecoration;
import com.mk.hanyu.view.ListDividerDecoration;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 周边店铺
 */
public class HotShopAndStoreFragment extends BaseFragment implements BDLocationListener, AsyncDataCommentAndParams.Callback,ShopAdapter.ItemClickListener {
    @BindView(R.id.tv_fg_hot_shop)
    TextView mTvFgHotShop;
    @BindView(R.id.fg_one_fg1_hotshop_loading)
    TextView mFgOneFg1HotshopLoading;
    @BindView(R.id.recycle_gv_hotShop)
    RecyclerView mRecycleGvHotShop;
    @BindView(R.id.tv_fg_store_around)
    TextView mTvFgStoreAround;
    @BindView(R.id.fg_one_fg1_loading)
    TextView mFgOneFg1Loading;
    @BindView(R.id.fg_ine_fg1_listview)
    RecyclerView mFgIneFg1Listview;
    private LocationHelper locationHelper; //定位工具类
    private List<Shop.ShopBean> shops = new ArrayList<>();//地理位置商店
    private List<HotShop.ListBean> hotShops = new ArrayList<>(); //热门商品

    ShopAdapter shopAdapter;
    HotShopAdapter hotShopAdapter;
    /**
     * Index 0 holds latitude and index 1 longitude; it starts at 0,0, is filled by
     * onReceiveLocation and is saved under key "d".
     */
    double[] coordinates = new double[2]; // 当前地址经纬度

    String serverUrl;//服务器地址
    NetWithParams convenienceRequest;//附近门店
    NetWithParams hotShopRequest;//热门商品
    @Override
    protected int getLayoutId() {
        return R.layout.mian_hot_shop_and_store;
    }

    @Override
    public void initViews() {
    }
    @Override
    protected void initSavedState(Bundle savedInstanceState) {
        // The server URL read here is the prefix for both request URLs; the grid's 4 spans match
        // the span count 4 given to GridSpacingItemDecoration in handleHotShops.
        serverUrl = new ServerConfig(getActivity()).getServerUrl();
        mFgIneFg1Listview.setLayoutManager(new FullyLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        mRecycleGvHotShop.setLayoutManager(new FullyGridLayoutManager(getActivity(),4));
        if(savedInstanceState!=null){
            // Restores the latitude/longitude pair written under key "d" by onSaveInstanceState.
            coordinates = savedInstanceState.getDoubleArray("d");
        }
    }
    @Override
    protected void initData() {
        // Offline, the loading labels become INVISIBLE, which keeps their space, and neither
        // request nor location start happens.
        if (netType!=NetType.NET_ERROR){
            mFgOneFg1Loading.setVisibility(View.VISIBLE);
            mFgOneFg1HotshopLoading.setVisibility(View.VISIBLE);
            requestHotShops();//请求热门门店
            startLocation();//开始定位，定位回调中请求周边门店
        }else {
            mFgOneFg1Loading.setVisibility(View.INVISIBLE);
            mFgOneFg1HotshopLoading.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.global_net_error));
        }
    }
    /**
     * 开始定位
     * */
    private void startLocation() {
        // The helper is fetched from the application and configured only when none is held; onStop
        // and onReceiveLocation set it back to null, so the next call registers this listener
        // again.
        if(locationHelper==null){
            locationHelper = ((MKApplication)getActivity().getApplication()).locationHelper;
            locationHelper.registerListener(this);
            // The launching intent's "from" extra picks the option: 0 or absent uses the default
            // option, 1 reuses the helper's current option, and any other value leaves the option
            // unchanged.
            int data = getActivity().getIntent().getIntExtra("from", 0);
            if (data == 0) {
                locationHelper.setOption(locationHelper.getDefaultOption());
            } else if (data == 1) {
                locationHelper.setOption(locationHelper.getOption());
            }
        }
        locationHelper.start();
    }

    /**
     * 请求周边门店
     * */
    private void requestNearbyShops(double[] coordinates) {
        // Longitude comes from coordinates[1] and latitude from coordinates[0], with a fixed
        // distance value of 10000.
        String url=serverUrl+"/APPWY/AppGetConvenienceTabeByJW";
        RequestParams params = new RequestParams();
        params.put("longitude",coordinates[1]);
        params.put("latitude",coordinates[0]);
        params.put("distance",10000);
        // This fragment is passed as the callback, so the reply arrives in onResult; the request
        // handle, when present, is kept in the inherited requestHandles collection.
        convenienceRequest = new NetWithParams(getActivity(), url,params, Shop.class, this);
        if (convenienceRequest !=null&& convenienceRequest.getRequestHandle()!=null){
            requestHandles.add(convenienceRequest.getRequestHandle());
        }
    }
    /**
     * 请求热门门店
     * */
    private void requestHotShops() {
        String url=serverUrl+"/APPWY/AppSellingGoodsList";
        Log.e("initHotShopData:", url);
        // Params are null, so the hot item list is requested without arguments.
        hotShopRequest = new NetWithParams(getActivity(), url,null,HotShop.class, this);
        if (hotShopRequest !=null&& hotShopRequest.getRequestHandle()!=null){
            requestHandles.add(hotShopRequest.getRequestHandle());
        }
    }
    /**
     * 处理返回数据接口
     * * */
    @Override
    public void onResult(Object entity,String status) {
          // Dispatching on the runtime type lets both requests share one callback; an unrecognised
          // type hides both loading labels and leaves the lists untouched.
          if (entity instanceof Shop){ //处理附近门店结果
              handleShops((Shop)entity,status);
          }else if (entity instanceof HotShop){//处理热门门店
              handleHotShops((HotShop) entity, status);
          }else {
              System.out.println("数据类型异常");
              mFgOneFg1HotshopLoading.setVisibility(View.GONE);
              mFgOneFg1Loading.setVisibility(View.GONE);
          }
    }

    /**
     * 热门商品处理请求回掉
     **/
    private void handleHotShops(final HotShop hotShop,String status) {
        // The loading label is hidden for every status; a status other than ok, error or fail
        // changes nothing else.
        mFgOneFg1HotshopLoading.setVisibility(View.GONE);
        if("ok".equals(status)){
            // A null list on ok keeps the previous items and adapter as they were.
            if (hotShop.getList()!=null){
                 hotShops.clear();
                 hotShops.addAll(hotShop.getList());
                // Adapter, spacing decoration and touch listener are attached only on the first
                // successful result, since adding them again would stack decorations and
                // listeners; later results only refill hotShops and notify.
                if (hotShopAdapter==null){
                    hotShopAdapter = new HotShopAdapter(hotShops, getActivity(),getScreenWidth());
                    mRecycleGvHotShop.setAdapter(hotShopAdapter);
                    mRecycleGvHotShop.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getActivity(),1.0F),true));
                    mRecycleGvHotShop.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.ItemClickCallback() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A position equal to hotShops.size() is taken as the cell after the
                            // last item and opens the store search screen; a lower position sends
                            // that item, as Serializable, under "shop". With 7 items, position 7
                            // opens search and position 3 opens item 3.
                            if (position==hotShops.size()){
                                Intent storeIntent = new Intent(getActivity(), StoreSeaechTypeActivity.class);
                                startActivity(storeIntent);
                            }else {
                                Intent intent = new Intent(getActivity(), ShopMessageActivity.class);
                                Bundle data = new Bundle();
                                data.putSerializable("shop",(Serializable)hotShops.get(position));
                                intent.putExtras(data);
                                startActivity(intent);
                            }
                        }
                    }));
                }
                hotShopAdapter.notifyDataSetChanged();
            }
        }else if ("error".equals(status)){
          // On error or fail only the section title is hidden, with no toast, unlike the
          // nearby-store handler.
          mTvFgHotShop.setVisibility(View.GONE);
        }else if ("fail".equals(status)){
            mTvFgHotShop.setVisibility(View.GONE);
        }
    }
    /**
     * 附近门店处理请求回掉
     * */
    private void handleShops(Shop shop,String status) {
        mFgOneFg1Loading.setVisibility(View.GONE);
        if("ok".equals(status)){
             if (shop.getList()!=null){
                 shops.clear();
                 shops.addAll(shop.getList());
                 // The adapter's click listener is this fragment, so taps reach onItemClick below
                 // with positions into shops.
                 if (shopAdapter==null){
                     shopAdapter = new ShopAdapter(shops,getActivity());
                     mFgIneFg1Listview.addItemDecoration(new ListDividerDecoration(getActivity(),OrientationHelper.VERTICAL));
                     mFgIneFg1Listview.setAdapter(shopAdapter);
                     shopAdapter.setItemClickListener(this);
                 }
                 shopAdapter.notifyDataSetChanged();
             }
        }else if ("error".equals(status)){
            mTvFgStoreAround.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "没有周边商品信息", Toast.LENGTH_SHORT).show();
        }else if ("fail".equals(status)){
            mTvFgStoreAround.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), StoreMsgActivity.class);
        // The store's form id goes under "data" and its trade name under "name" to the store
        // detail screen.
        intent.putExtra("data", shops.get(position).getFormId());
        intent.putExtra("name", shops.get(position).getTradeName());
        startActivity(intent);
    }

    /**
     * 获取屏幕宽度
     * */
    public int getScreenWidth(){
        // Fills a DisplayMetrics from the default display; the resulting pixel width is handed to
        // HotShopAdapter.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onStop() {
        // Unregistering and nulling the helper means the next startLocation registers this
        // listener and sets the option again instead of only calling start.
        if (locationHelper!=null){
            locationHelper.unregisterListener(this);
            locationHelper.stop();
            locationHelper=null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the current coordinates so initSavedState can restore them when the fragment is
        // recreated.
        outState.putDoubleArray("d", coordinates);
    }

    /**
     * 处理定位回调
     * */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // GPS, network and offline results all copy latitude into index 0 and longitude into index
        // 1; the three error types only log, leaving the coordinates at their previous values.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            Log.e("HotShopAndStore", "gps定位成功");
            coordinates[0] = location.getLatitude();//纬度
            coordinates[1] = location.getLongitude();//经度
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            Log.e("HotShopAndStore", "网络定位成功");
            coordinates[0] = location.getLatitude();//纬度
            coordinates[1] = location.getLongitude();//经度
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            Log.e("HotShopAndStore", "离线定位成功，离线定位结果也是有效的");
            coordinates[0] = location.getLatitude();//纬度
            coordinates[1] = location.getLongitude();//经度
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            Log.e("HotShopAndStore", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            Log.e("HotShopAndStore", "网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            Log.e("HotShopAndStore", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        // The null check allows one nearby request per startLocation, because the helper is
        // stopped, unregistered and cleared right after; the request is sent for any location
        // type, using the coordinates currently held.
        if (locationHelper !=null) { //请求周边门店
            requestNearbyShops(coordinates);
            locationHelper.stop();
            locationHelper.unregisterListener(this);
            locationHelper=null;
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        Log.e("netType-ss",""+netType);
        // Same branches as initData: each change to a non-error type sends a new hot item request
        // and restarts location, whose callback then sends a new nearby request.
        if (netType!=NetType.NET_ERROR){
            mFgOneFg1Loading.setVisibility(View.VISIBLE);
            mFgOneFg1HotshopLoading.setVisibility(View.VISIBLE);
            requestHotShops();//请求热门门店
            startLocation();//开始定位，定位回调中请求周边门店
        }else {
            mFgOneFg1Loading.setVisibility(View.INVISIBLE);
            mFgOneFg1HotshopLoading.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.global_net_error));
        }
    }
}
