/*
 * Shows nearby convenience stores in a list under a three-tab drop-down menu (category, distance,
 * sort) and loads them from the configured server. Start-up runs a chain: the top-level categories
 * load first, then the first category's subcategories, and then the stores of the first
 * subcategory are requested. Later picks in the menu restart part of that chain. A distance pick
 * instead queries by the coordinates the shared location helper writes into coords, which stay at
 * zero until a fix arrives. Every store reply reaches onResult, which replaces the list shown, and
 * each request's handle is kept in the inherited requestHandles list.
 */
package com.mk.hanyu.ui.fragment2;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.NearByFirstType;
import com.mk.hanyu.entity.NearBySecondType;
import com.mk.hanyu.entity.NearByStoreData;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.activity.commen.StoreMsgActivity;
import com.mk.hanyu.ui.adpter.ListDropDownAdapter;
import com.mk.hanyu.ui.adpter.NearByStoreAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.map.location.LocationHelper;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DropDownMenu;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 附近界面
 */

public class NearByFragment extends BaseFragment
        implements BDLocationListener, AsyncDataCommentAndParams.Callback, RecyclerItemClickListener.ItemClickCallback{

    /**
     * Bound by the generated view binder; initDropDownMenu installs the menu's tabs, pop-up panels
     * and content view into it.
     */
    @BindView(R.id.dropDownMenu_nearby)
    DropDownMenu mDropDownMenuNearby;
    /**
     * Created in code rather than from the layout and handed to the menu as its content view;
     * onResult attaches the store adapter to it.
     */
    RecyclerView recyclerView;
    BGARefreshLayout refreshLayout;
    /**
     * The type adapter lists top-level categories and the sub-type adapter their subcategories,
     * both inside one inflated panel; distance and sort each fill their own ListView.
     */
    private ListDropDownAdapter typeAdapter;
    private ListDropDownAdapter subTypeAdapter;
    private ListDropDownAdapter distanceAdapter;
    private ListDropDownAdapter sortAdapter;
    /**
     * Built on the first store reply and reused for every later one.
     */
    private NearByStoreAdapter storeAdapter;

    /**
     * Taken from the application object, so it is shared beyond this fragment; the fragment only
     * registers, starts, stops and unregisters itself on it.
     */
    private LocationHelper locationManager;

    String baseUrl;
    Dialog loadingDialog;

    /**
     * Each request wrapper sits in its own field and is replaced by the next request of the same
     * kind.
     */
    NetWithParams storeByLocationRequest;
    NetWithParams storeByItemRequest;
    NetWithParams firstTypeRequest;
    NetWithParams secondTypeRequest;

    /**
     * Name of the category now selected. It stays null until the first category reply arrives, and
     * category clicks compare against it to skip reloading the same category.
     */
    private String currentFirstType;
    /**
     * Radius in meters of the last distance query; because it starts at 0, the first distance pick
     * always differs and sends a request.
     */
    private int currentDistance;

    private String[] menuTitles = {"分类", "距离", "排序"};
    private List<String> firstTypes = new ArrayList<>();
    private List<String> secondTypes = new ArrayList<>();
    private List<String> distanceOptions = new ArrayList<>();
    private List<String> sortOptions = new ArrayList<>();
    private List<View> menuViews = new ArrayList<>();
    /**
     * Points at the list from the latest store reply, so item clicks index into whatever is shown
     * now.
     */
    private List<NearByStoreData.ListBean> stores = new ArrayList<>();

    boolean dataOk = true;
    // [0] 纬度, [1] 经度
    double[] coords = new double[2];

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nearby_fragment_layout;
    }

    @Override
    protected void initData() {
        // config base url
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        // The menu must be built before loading starts, because the category callbacks fill the
        // adapters it creates.
        initDropDownMenu();

        // Created before loadFirstTypes because that method dismisses the dialog when no server
        // URL is set.
        loadingDialog = new LoadingDialogBuilder(getActivity()).build();
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        } else {
            loadFirstTypes();
            initLocation();
        }
    }

    private void initDropDownMenu() {
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.nearby_multiple_layout, null);
        ListView firstTypeList = (ListView) menuView.findViewById(R.id.list_type_first);
        ListView secondTypeList = (ListView) menuView.findViewById(R.id.list_type_second);

        // The first-level list uses the right-icon style; all other lists use the default style.
        typeAdapter = new ListDropDownAdapter(getActivity(), ListDropDownAdapter.Type.ADDRIGHTICON);
        firstTypeList.setDividerHeight(0);
        firstTypeList.setAdapter(typeAdapter);

        subTypeAdapter = new ListDropDownAdapter(getActivity());
        secondTypeList.setDividerHeight(0);
        secondTypeList.setAdapter(subTypeAdapter);

        ListView distanceList = new ListView(getActivity());
        ListView sortList = new ListView(getActivity());
        distanceAdapter = new ListDropDownAdapter(getActivity());
        distanceList.setDividerHeight(0);
        distanceList.setAdapter(distanceAdapter);
        // The option order here must match the index switch in distanceToMeters: index 0 is 0.5 km
        // and maps to 500 m, and index 4 is 10 km and maps to 10000 m.
        distanceOptions.add("0.5 km");
        distanceOptions.add("1 km");
        distanceOptions.add("3 km");
        distanceOptions.add("5 km");
        distanceOptions.add("10 km");
        currentDistance = 0 ;
        distanceAdapter.setItems(distanceOptions);
        distanceAdapter.setSelectedPosition(distanceOptions.size() + 1);

        sortAdapter = new ListDropDownAdapter(getActivity());
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);

        // Panel order matches menuTitles: category panel, then distance list, then sort list.
        menuViews.add(menuView);
        menuViews.add(distanceList);
        menuViews.add(sortList);

        recyclerView = new RecyclerView(getActivity());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(layoutParams);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        mDropDownMenuNearby.setDropDownMenu(Arrays.asList(menuTitles), menuViews, recyclerView);

        secondTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every subcategory click requests stores, even when the same row is picked again;
                // the server receives the subcategory name as item.
                subTypeAdapter.setSelectedPosition(i);
                // request store by second tags
                RequestParams params = new RequestParams();
                params.put("item", secondTypes.get(i));
                requestStoresByItem(params);
            }
        });

        distanceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                distanceAdapter.setSelectedPosition(i);
                // Only a radius that differs from the last query sends a request, so picking 1 km
                // twice requests once, with distance 1000. The query uses coords as they stand, so
                // before a fix it sends 0 for both latitude and longitude.
                if (currentDistance != distanceToMeters(i)) {
                    currentDistance = distanceToMeters(i);
                    distanceAdapter.setSelectedPosition(i);
                    // request stores
                    RequestParams params = new RequestParams();
                    params.put("longitude", coords[1]);
                    params.put("latitude", coords[0]);
                    params.put("distance", currentDistance);
                    // request store by current location
                    requestStores(params);
                }
            }
        });

        firstTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                typeAdapter.setSelectedPosition(i);
                // Re-clicking the current category does nothing. A new category clears the old
                // subcategories at once so they are not shown while the new ones load, and mode 2
                // loads them without requesting stores.
                if (!currentFirstType.equals(firstTypes.get(i))) {
                    currentFirstType = firstTypes.get(i);
                    // Without a subtype adapter, nothing is reloaded.
                    if (subTypeAdapter == null) {
                        // ignore
                    } else {
                        secondTypes.clear();
                        subTypeAdapter.notifyDataSetChanged();
                        // request the second tags
                        loadSecondTypes(currentFirstType, 2);
                    }
                }
            }
        });
    }

    /**
     * Maps a distance-list index to meters. Index 3 has no case and falls to the default of 5000,
     * which matches the 5 km option; any index outside 0 to 4 also gives 5000.
     */
    public int distanceToMeters(int i) {
        int res;
        switch (i){
            case 0:
                res = 500;
                break;
            case 1:
                res = 1000;
                break;
            case 2:
                res = 3000;
                break;
            case 4 :
                res = 10000;
                break;
            default:
                res = 5000;
        }
        return res;
    }

    /**
     * Queries stores around a point, so params must hold longitude, latitude and distance; the
     * reply goes to this fragment's onResult.
     */
    private void requestStores(RequestParams params)  {
        String url = baseUrl + "/APPWY/AppGetConvenienceTabeByJW";
        storeByLocationRequest = new NetWithParams(getActivity(), url, params, NearByStoreData.class, this);
        // Checked first so that a dialog already on screen is not shown a second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // Closing the menu brings the store list back into view while the request runs.
        mDropDownMenuNearby.closeMenu();
        // A handle is kept only when the wrapper produced one.
        if (storeByLocationRequest != null && storeByLocationRequest.getRequestHandle() != null) {
            requestHandles.add(storeByLocationRequest.getRequestHandle());
        }
    }

    /**
     * Follows the same steps as requestStores but filters by the subcategory name sent under item;
     * both kinds of reply share onResult.
     */
    private void requestStoresByItem(RequestParams params) {
        String url = baseUrl + "/APPWY/AppGetConvenenceByItem";
        storeByItemRequest = new NetWithParams(getActivity(), url, params, NearByStoreData.class, this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        mDropDownMenuNearby.closeMenu();
        if (storeByItemRequest != null && storeByItemRequest.getRequestHandle() != null) {
            requestHandles.add(storeByItemRequest.getRequestHandle());
        }
    }

    /**
     * Start of the loading chain. No dialog is shown here, so the first dialog appears only when
     * stores are requested.
     */
    public void loadFirstTypes() {
        // load first tags
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
        } else {
            String url = baseUrl + "/APPWY/AppGetConvenienceDaLei";
            firstTypeRequest = new NetWithParams(getActivity(), url, null, NearByFirstType.class, new AsyncDataCommentAndParams.Callback() {
                @Override
                public void onResult(Object firstTypeData, String error) {
                    // An error, a null list or an empty list ends the chain and dismisses the
                    // dialog. Otherwise the first category becomes current and its subcategories
                    // load in mode 1.
                    if ("ok".equals(error) && ((NearByFirstType)firstTypeData).getList() != null
                            && !((NearByFirstType) firstTypeData).getList().isEmpty()) {
                        // initial data
                        firstTypes.clear();
                        for (int i = 0; i < ((NearByFirstType) firstTypeData).getList().size(); ++i) {
                            firstTypes.add(((NearByFirstType) firstTypeData).getList().get(i).getBroadGeading());
                        }
                        typeAdapter.setItems(firstTypes);
                        currentFirstType = firstTypes.get(0);
                        // load second types
                        loadSecondTypes(currentFirstType, 1) ;
                    } else {
                        // dismiss dialog
                        loadingDialog.dismiss();
                    }
                }
            });
            if (firstTypeRequest != null && firstTypeRequest.getRequestHandle() != null) {
                requestHandles.add(firstTypeRequest.getRequestHandle());
            }
        }
    }

    /**
     * Mode 1 is the start-up chain and requests stores for the first subcategory; mode 2 comes
     * from a category click and only refreshes the subcategory list. The category name is sent as
     * dalei.
     */
    private void loadSecondTypes(String firstType, final int mode) {
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
        } else {
            String url = baseUrl + "/APPWY/AppGetConvenienceXiaoLei";
            RequestParams params = new RequestParams();
            params.put("dalei", firstType);
            secondTypeRequest = new NetWithParams(getActivity(), url, params, NearBySecondType.class, new AsyncDataCommentAndParams.Callback() {
                @Override
                public void onResult(Object secondTypeData, String error) {
                    // Unlike the first level, an empty list is accepted here: the panel is emptied
                    // and the dialog is dismissed in either mode.
                    if ("ok".equals(error) && ((NearBySecondType) secondTypeData).getList() != null) {

                        // initial data
                        secondTypes.clear();
                        for (int i = 0; i < ((NearBySecondType) secondTypeData).getList().size(); ++i) {
                            secondTypes.add(((NearBySecondType) secondTypeData).getList().get(i).getSubdivision());
                        }
                        subTypeAdapter.setItems(secondTypes);
                        // For example, in mode 1 with subcategories A and B, stores for A are
                        // requested and the dialog stays up until that reply arrives.
                        if (mode == 1 && !secondTypes.isEmpty()) {
                            // request store by second tags
                            RequestParams params = new RequestParams();
                            params.put("item", secondTypes.get(0));
                            requestStoresByItem(params);
                        } else {
                            loadingDialog.dismiss();
                        }
                    } else {
                        // dismiss dialog
                        loadingDialog.dismiss();
                    }
                }
            });
            if (secondTypeRequest != null && secondTypeRequest.getRequestHandle() != null) {
                requestHandles.add(secondTypeRequest.getRequestHandle());
            }
        }
    }

    /**
     * Receives the replies to both store queries. The dialog is dismissed before anything else, so
     * it also closes on failure, and a failed or empty reply leaves the current list in place.
     */
    @Override
    public void onResult(Object data, String error) {
        // stop loading
        loadingDialog.dismiss();
        if ("ok".equals(error) && data != null) {
            if (data instanceof NearByStoreData) {
                // The field is pointed at the new list so that onItemClick matches what is shown.
                stores = ((NearByStoreData) data).getList();
                if (storeAdapter == null) {
                    // init data
                    storeAdapter = new NearByStoreAdapter(stores, getActivity());
                    recyclerView.setAdapter(storeAdapter);
                    // The touch listener is added only here, together with the first adapter, so
                    // it is attached once.
                    recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
                    storeAdapter.notifyDataSetChanged();
                } else {
                    // reload data
                    storeAdapter.clearStores();
                    storeAdapter.setStores(((NearByStoreData) data).getList());
                }
            }
        } else {
            dataOk = false;
        }
    }

    /**
     * position is the row's place in the store list; the store's form id and trade name are passed
     * to the detail screen.
     */
    @Override
    public void onItemClick(View view, int position) {
        // 跳转界面
        Intent intent = new Intent(getActivity(), StoreMsgActivity.class);
        intent.putExtra("data", stores.get(position).getFormId());
        intent.putExtra("name",stores.get(position).getTradeName());
        startActivity(intent);
    }

    private void initLocation() {
        if (locationManager == null) {
            // The location helper is shared through the application. It is fetched only once per
            // fragment; the listener is registered again before each start.
            locationManager = ((MKApplication) getActivity().getApplication()).locationHelper;
            // The host activity's from extra picks the option: 0 or a missing extra applies the
            // default option, 1 reapplies the helper's current one, and any other value leaves the
            // option as it is.
            int type = getActivity().getIntent().getIntExtra("from", 0);
            if (type == 0) {
                locationManager.setOption(locationManager.getDefaultOption());
            } else if (type == 1) {
                locationManager.setOption(locationManager.getOption());
            }
        }
        // Unregistering first lets this method run again, for example from onNetTypeChanged,
        // without adding this fragment as a listener a second time.
        locationManager.unregisterListener(this);
        locationManager.registerListener(this);
        locationManager.start();
    }

    @Override
    public void onDestroy() {
        // The shared helper is stopped and this listener removed before the fragment is destroyed,
        // since the helper belongs to the application.
        if (locationManager != null) {
            locationManager.stop();
            locationManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    /**
     * Codes 161, 66 and 61 store latitude and longitude and then stop locating, so coords keep the
     * first fix. The other checked codes only log and leave the helper running, and any unlisted
     * code is ignored.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // 161表示网络定位结果
        if (bdLocation.getLocType() == 161) {
            Log.e("NearByFragment", "网络定位成功");
            coords[0] = bdLocation.getLatitude();
            coords[1] = bdLocation.getLongitude();
            // 停止定位
            locationManager.stop();
            locationManager.unregisterListener(this);
        } else if (bdLocation.getLocType() == 167) {
            Log.e("NearByFragment", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (bdLocation.getLocType() == 63) {
            Log.e("NearByFragment", "网络不同导致定位失败，请检查网络是否通畅");
        } else if (bdLocation.getLocType() == 62) {
            Log.e("NearByFragment", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        } else if (bdLocation.getLocType() == 66) {
                Log.e("NearByFragment", "离线定位成功，离线定位结果也是有效的");
                coords[0] = bdLocation.getLatitude();
                coords[1] = bdLocation.getLongitude();
            locationManager.stop();
            locationManager.unregisterListener(this);
        } else if (bdLocation.getLocType() == 61) {
            Log.e("NearByFragment", "gps定位成功");
            coords[0] = bdLocation.getLatitude();
            coords[1] = bdLocation.getLongitude();
            locationManager.stop();
            locationManager.unregisterListener(this);
        }
    }

    @Override
    public void onNetTypeChanged(NetType newNetType) {
        super.onNetTypeChanged(newNetType);
        if (newNetType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        } else {
            // When the network comes back, a fresh dialog replaces the old one and the loading
            // chain and location restart, as in initData but without rebuilding the menu.
            loadingDialog = new LoadingDialogBuilder(getActivity()).build();
            loadFirstTypes();
            initLocation();
        }
    }
}
