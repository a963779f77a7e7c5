/*
 * Shows a paged list of rental listings that the user narrows with four drop-down filters: type,
 * area, size range and address. When the network is up, startup asks the server for the filter
 * choices and for a phone number. The filter result fills the type and area popups and then loads
 * page one. Each filter change, pull-to-refresh or load-more builds an AppRentList URL from the
 * shared fields selectedArea, selectedType, minSize, maxSize, address and pageIndex. The list
 * callback then replaces or appends the rows that the adapter shows.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.mk.hanyu.entity.RentEntity;
import com.mk.hanyu.net.PairListLoader;
import com.mk.hanyu.net.RentListClient;
import com.mk.hanyu.net.StringResultLoader;
import com.mk.hanyu.ui.adpter.ListDropDownAdapter;
import com.mk.hanyu.ui.adpter.RentAdapter;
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
import java.util.Map;

/**
 * Rental listings with drop-down filters for layout, orientation, size and address.
 */

public class RentActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener, StringResultLoader.StringResultCallback, RentListClient.RentListCallback,PairListLoader.PairListCallback,
        DropDownListView.OnHandleListener {

    /**
     * setupViews gives this menu its four tab titles and popups, with dropDownListView as its
     * content.
     */
    @BindView(R.id.dropDownMenu) DropDownMenu dropDownMenu;

    /**
     * The request methods that check it show a toast when it is null instead of sending anything.
     */
    String baseUrl;

    /**
     * One-based page number sent as tnumber. It is reset to 1 by requestRentList and onRefresh,
     * and incremented before each load-more request.
     */
    int pageIndex = 1;
    @BindView(R.id.progressBar_rent)
    ProgressBar progressBarRent;

    /**
     * Content view of the menu: pulling down calls onRefresh, and reaching the bottom calls
     * onLoadMore.
     */
    DropDownListView dropDownListView;
    private RentAdapter rentAdapter;
    /**
     * RentAdapter shares this exact list. It is only cleared and appended in place, never
     * replaced, so the adapter always sees the current rows.
     */
    private List<RentEntity> rentList = new ArrayList<>();
    /**
     * Same order as the popups added in setupViews. The type and area handlers put index 0 and 1
     * back as the tab text when their first entry is picked.
     */
    private String[] filterTitles = new String[]{"户型", "朝向", "面积", "地址"};
    @BindView(R.id.rent_image)
    TextView rentImage;
    @BindView(R.id.rent_telephone)
    TextView rentTelephone;
    @BindView(R.id.tv_rent_back)
    TextView tvRentBack;
    private List<String> unusedTypeList = new ArrayList<>();
    ListView typeListView;
    private ListDropDownAdapter typeAdapter;
    ListView areaListView;
    private ListDropDownAdapter areaAdapter;
    /**
     * Replaced as a whole by the filter result. Entry 0 stands for the tab's default title.
     */
    private List<String> areaList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    LinearLayout sizeLayout;
    EditText addressEdit;
    TextView searchAddressView;
    TextView clearAddressView;
    LinearLayout addressLayout;
    /**
     * Filled in the same order as filterTitles, so tab i opens popup i.
     */
    private List<View> popupViews = new ArrayList<>();
    private EditText minSizeEdit;
    private EditText maxSizeEdit;
    private TextView okView;
    private TextView cancelView;
    /**
     * An empty minSize, maxSize or address means no filter. The value is URL-encoded into the
     * list URL, so the parameter is sent empty.
     */
    private String minSize = "";
    private String maxSize = "";
    private String address = "";
    /**
     * Set in onResult from the first entry of each server list, unless the current choice is still
     * listed. Null until that result arrives.
     */
    private String selectedArea;
    /**
     * Non-null only after the filter lists have loaded. resetRentList uses this as its gate.
     */
    private String selectedType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent;
    }

    @Override
    protected void initData() {
        // Stays null when no server is configured, and every request method that checks it shows a
        // toast instead.
        baseUrl = new ServerConfig(this).getServerUrl();
        setupViews();
        // netType comes from BaseActivity. When there is no network, no request is sent here, and
        // onNetTypeChanged repeats both requests once the network returns.
        if(netType != NetType.NET_ERROR){
            requestRentExist();
            requestServiceParams();
        }else {
            showToast(getString(R.string.global_net_error));
        }

    }

    private void requestServiceParams() {
        if(baseUrl == null){
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else{

            String rentServiceCallUrl = baseUrl + "/APPWY/ServiceparameterAction?type=1";
            // Its result arrives in onResult(String, String), which puts the returned phone number
            // into rentTelephone.
            new StringResultLoader(rentServiceCallUrl, this, this);
        }
    }

    /**
     * Also serves the popup buttons inflated in setupViews. They are not bound by the annotation
     * and get this listener set directly.
     */
    @Override
    @OnClick({R.id.tv_rent_back, R.id.rent_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rent_back:
                finish();
                break;
            case R.id.rent_image:
                final String telephone = rentTelephone.getText().toString().trim();
                if(!TextUtils.isEmpty(telephone)){
                    callPhone("物业", telephone);
                }else {
                    Toast.makeText(this, "电话获取失败", Toast.LENGTH_SHORT).show();
                }
                break;
            // The four cases below come from buttons in the address and size popups.
            case R.id.rv_rent_srarch_address:
                // Blank or whitespace-only input clears the address filter instead of searching
                // for spaces.
                address = TextUtils.isEmpty(addressEdit.getText().toString().trim())? "" : addressEdit.getText().toString().trim();
                dropDownMenu.closeMenu();
                resetRentList();
                break;
            case R.id.rv_rent_srarch_clear:
                address = "";
                addressEdit.setText("");
                resetRentList();
                dropDownMenu.closeMenu();
                break;
            case R.id.tv_rent_ok:
                // The menu stays open when validation fails, so it is closed inside
                // applySizeFilter rather than here.
                applySizeFilter();
                break;
            case R.id.tv_rent_cancle:
                // Cancel removes both size bounds and reloads without them, even if only one was
                // set.
                minSize = "";
                maxSize = "";
                resetRentList();
                dropDownMenu.closeMenu();
                break;
        }
    }

    /**
     * Both bounds must be filled in: if either is blank, a toast is shown and the previous bounds
     * stay. The text is sent as typed, without being parsed as a number, so "50" and "120" become
     * minSize=50 and maxSize=120 in the URL.
     */
    private void applySizeFilter() {
        String minTemp = minSizeEdit.getText().toString().trim();
        String maxTemp = maxSizeEdit.getText().toString().trim();
        if(!TextUtils.isEmpty(minTemp)  && !TextUtils.isEmpty(maxTemp)){
            minSize = minTemp;
            maxSize = maxTemp;
            resetRentList();
            dropDownMenu.closeMenu();
        }else {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation first. On confirm, ACTION_CALL dials the number directly instead of
     * opening the dialer, and this needs the CALL_PHONE permission.
     */
    private void callPhone(String name, final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("警告");
        builder.setMessage("您确定要给" + name + "打电话吗？\n电话是：" + phone);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent it = new Intent();
                it.setAction(Intent.ACTION_CALL);
                it.setData(Uri.parse("tel:" + phone));
                startActivity(it);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Must run before any server result arrives, because the filter callback sets adapters on
     * typeListView and areaListView, which are created here.
     */
    private void setupViews() {
        typeListView = new ListView(this);
        areaListView = new ListView(this);
        sizeLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_size_layout, null);
        minSizeEdit = (EditText) sizeLayout.findViewById(R.id.et_rent_min);
        maxSizeEdit = (EditText) sizeLayout.findViewById(R.id.et_rent_max);
        okView = (TextView) sizeLayout.findViewById(R.id.tv_rent_ok);
        cancelView = (TextView) sizeLayout.findViewById(R.id.tv_rent_cancle);
        // The buttons inside the inflated popups are not bound by annotation, so they are sent to
        // onClick here.
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);

        addressLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_address_layout, null);
        addressEdit = (EditText) addressLayout.findViewById(R.id.editText_rent_address);
        searchAddressView = (TextView) addressLayout.findViewById(R.id.rv_rent_srarch_address);
        clearAddressView = (TextView) addressLayout.findViewById(R.id.rv_rent_srarch_clear);
        searchAddressView.setOnClickListener(this);
        clearAddressView.setOnClickListener(this);
        // The watcher only shows or hides the search and clear buttons. It never changes the
        // filter.
        addressEdit.addTextChangedListener(addressWatcher);

        popupViews.add(typeListView);
        popupViews.add(areaListView);
        popupViews.add(sizeLayout);
        popupViews.add(addressLayout);
        tvRentBack.setOnClickListener(this);
        dropDownListView = new DropDownListView(this);
        dropDownListView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With auto load-more on, reaching the bottom calls onLoadMore while setHasMore(true) is
        // in effect.
        dropDownListView.setAutoLoadMore(true);
        dropDownListView.setDropDownEnable(true);
        dropDownListView.setLoadMoreEnable(true);
        dropDownListView.setShowFooterWhenNoMore(true);
        dropDownListView.setOnItemClickListener(this);
        dropDownListView.setOnHandleListener(this);

        dropDownMenu.setDropDownMenu(Arrays.asList(filterTitles), popupViews, dropDownListView);
    }

    /**
     * Called from each successful filter result, and each call replaces the listeners set on the
     * two list views before.
     */
    private void bindTypeAndAreaListeners() {
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSelectedPosition(position);
                // Position 0 puts back the default tab title. Any other position shows the entry
                // itself, so position 2 shows typeList.get(2).
                dropDownMenu.setTabText(position == 0 ? filterTitles[0] : typeList.get(position));
                dropDownMenu.closeMenu();
                // Picking the entry that is already selected only closes the menu and sends no
                // request.
                if(!selectedType.equals(typeList.get(position))){
                    selectedType = typeList.get(position);
                    resetRentList();
                }
            }
        });

        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setSelectedPosition(position);
                dropDownMenu.setTabText(position == 0 ? filterTitles[1] : areaList.get(position));
                dropDownMenu.closeMenu();
                if(!selectedArea.equals(areaList.get(position))){
                    selectedArea = areaList.get(position);
                    resetRentList();
                }
            }
        });

    }

    /**
     * Does nothing until the filter lists have loaded, so a filter change before then sends no
     * request.
     */
    private void resetRentList() {
        if(selectedType != null && rentList != null){
            // The old rows are cleared, and the adapter is told, before the request goes out, so
            // stale results do not stay on screen during the load.
            rentList.clear();
            if(rentAdapter != null){
                rentAdapter.notifyDataSetChanged();
            }
            requestRentList();
        }
    }

    private void requestRentExist() {
        if(baseUrl == null){
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else{
            String url = baseUrl + "/APPWY/AppRentExist";
            // This progress bar is hidden either when the list result arrives or when the filter
            // result fails.
            progressBarRent.setVisibility(View.VISIBLE);
            PairListLoader pairListLoader = new PairListLoader(url, this, RentActivity.this);
            if (pairListLoader != null && pairListLoader.getClient() != null) {
                requestHandles.add(pairListLoader.getClient());
            }
        }
    }

    @Override
    public void onResult(Map<String, List> list, String resu) {
        if(list != null && "ok".equals(resu)){
            // The server sends the type choices under the key "list" and the area choices under
            // "list2".
            typeList = list.get("list");
            areaList = list.get("list2");
            // A choice that is still listed is kept, for example after a reconnect reloads the
            // filters. On first load the choice is null, so contains is false and entry 0 is used.
            selectedArea = areaList.contains(selectedArea) ? selectedArea : areaList.get(0);
            selectedType = typeList.contains(selectedType) ? selectedType : typeList.get(0);
            typeAdapter = new ListDropDownAdapter(this, typeList);
            typeListView.setDividerHeight(0);
            typeListView.setAdapter(typeAdapter);
            // Highlights the kept or default entry, so the popup matches the filter values in the
            // first request.
            typeAdapter.setSelectedPosition(typeList.indexOf(selectedType));

            areaAdapter = new ListDropDownAdapter(this, areaList);
            areaListView.setDividerHeight(0);
            areaListView.setAdapter(areaAdapter);
            areaAdapter.setSelectedPosition(areaList.indexOf(selectedArea));
            bindTypeAndAreaListeners();
            // Loads the first page using the selected type and area.
            requestRentList();
        }else {
            // The bar is hidden here because no list request follows, so no later callback would
            // hide it.
            progressBarRent.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "查询条件获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestRentList() {
        if(baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else {
            // Resetting to 1 means the next onLoadMore asks for page 2.
            pageIndex = 1;
            // turn carries selectedArea and layout carries selectedType. Uri.encode
            // percent-encodes Chinese text and spaces, and an empty filter is sent as an empty
            // value.
            String url = baseUrl + "/APPWY/AppRentList?turn="+ Uri.encode(selectedArea) + "&layout=" + Uri.encode(selectedType) + "&minSize=" + Uri.encode(minSize) + "&maxSize=" + Uri.encode(maxSize) + "&adress=" + Uri.encode(address) + "&tnumber=" + 1;
            progressBarRent.setVisibility(View.VISIBLE);
            RentListClient rentListClient = new RentListClient(this, this, url);
            if (rentListClient != null && rentListClient.getClient() != null) {
                requestHandles.add(rentListClient.getClient());
            }
        }
    }

    @Override
    public void onResult(String json, List<RentEntity> list) {
        // Hidden for every outcome, including "fail" and "error".
        progressBarRent.setVisibility(View.INVISIBLE);
        if("ok".equals(json)){
            if(list != null){
                // A result for page 1 replaces the existing rows, which a pull-to-refresh needs.
                // Later pages skip this check and are appended.
                if(rentList != null && rentList.size() != 0 && pageIndex ==1){
                    rentList.clear();
                }
                // a full page of 10 means more pages may follow
                if(list.size() == 10){
                    // For example, 10 rows turn load-more on, while 7 rows mean the last page and
                    // turn it off.
                    dropDownListView.setHasMore(true);
                }else {
                    dropDownListView.setHasMore(false);
                }
                // Ends the loading footer before the new rows are added.
                dropDownListView.onBottomComplete();
                rentList.addAll(rentList.size(),list);
                // Created once on the first successful page and reused. resetRentList refreshes it
                // once it exists.
                if(rentAdapter == null){
                    rentAdapter = new RentAdapter(this,rentList);
                    dropDownListView.setAdapter(rentAdapter);
                }
                rentAdapter.notifyDataSetChanged();
                SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
                // Ends the pull-down header and shows the refresh time, for example "上次刷新时间:05-12
                // 14:03:27".
                dropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new java.util.Date()));
            }
        }else if("fail".equals(json)){
            // Shows no matches. The rows on screen are not cleared here, but resetRentList has
            // already cleared them before a filter change.
            Toast.makeText(this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            dropDownListView.setHasMore(false);
            dropDownListView.onBottomComplete();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new java.util.Date()));
        }else if("error".equals(json)){
            // A request error only stops both indicators and shows no message.
            dropDownListView.setHasMore(false);
            dropDownListView.onBottomComplete();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new java.util.Date()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one before the lookup, so tapping position 1 opens the
        // first row.
        RentEntity rentEntity = rentAdapter.getRent(position - 1);
        Intent it = new Intent(this,RentMessageActivity.class);
        // The entity is passed whole as an extra, so RentMessageActivity does not need another
        // request to show it.
        it.putExtra("rentEntity",rentEntity);
        startActivity(it);
    }

    @Override
    public void onRefresh() {
        // Builds the same page-1 URL as requestRentList, but without showing the progress bar.
        pageIndex = 1;
        String url = baseUrl + "/APPWY/AppRentList?turn="+ Uri.encode(selectedArea) + "&layout=" + Uri.encode(selectedType) + "&minSize=" + Uri.encode(minSize) + "&maxSize=" + Uri.encode(maxSize) + "&adress=" + Uri.encode(address) + "&tnumber=" + 1;
        RentListClient rentListClient = new RentListClient(this, this, url);
        if (rentListClient != null && rentListClient.getClient() != null) {
            requestHandles.add(rentListClient.getClient());
        }
    }

    @Override
    public void onLoadMore() {
        // pageIndex is incremented before it is used, so the first load-more after page 1 sends
        // tnumber=2.
        String url = baseUrl + "/APPWY/AppRentList?turn="+ Uri.encode(selectedArea) + "&layout=" + Uri.encode(selectedType) + "&minSize=" + Uri.encode(minSize) + "&maxSize=" + Uri.encode(maxSize) + "&adress=" + Uri.encode(address) + "&tnumber=" + (++pageIndex);
        RentListClient rentListClient = new RentListClient(this, this, url);
        if (rentListClient != null && rentListClient.getClient() != null) {
            requestHandles.add(rentListClient.getClient());
        }
    }

    @Override
    public void onBackPressed() {
        // When a filter popup is open, Back only closes it and stays on this screen.
        if(dropDownMenu.isShowing()){
            dropDownMenu.closeMenu();
        }else {
            super.onBackPressed();
        }

    }

    private TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher is detached and reattached around the update, so it cannot call itself
            // again.
            addressEdit.removeTextChangedListener(addressWatcher);
            // Empty or whitespace-only text hides both buttons, so a blank search cannot be
            // started from the popup.
            if(TextUtils.isEmpty(addressEdit.getText().toString().trim())){
                searchAddressView.setVisibility(View.GONE);
                clearAddressView.setVisibility(View.GONE);
            }else {
                searchAddressView.setVisibility(View.VISIBLE);
                clearAddressView.setVisibility(View.VISIBLE);
            }
            addressEdit.addTextChangedListener(addressWatcher);
        }
    };


    @Override
    public void onResult(String json, String type) {
        // Only an "ok" result changes the number, so a failed request leaves the previous text for
        // rent_image to dial.
        if("ok".equals(type) && json != null){
            rentTelephone.setText(json);
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Repeats both startup requests on reconnect. The filter callback keeps earlier choices
        // when they are still listed and reloads page one.
        if(netType != NetType.NET_ERROR){
            requestRentExist();
            requestServiceParams();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
