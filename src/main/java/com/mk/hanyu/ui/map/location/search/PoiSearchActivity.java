/*
 * Finds named places near the device: a click stores the keyword and asks LocationHelper for one
 * fix, onReceiveLocation ends the listening, and showResults filters the places that came with the
 * fix into results and the list's adapter. The two lists are filled together, so a list position
 * indexes results directly, and a click returns that PoiInfo to the caller.
 */
package com.mk.hanyu.ui.map.location.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.map.location.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地点搜索: the typed words are looked up among the places (POIs) around the current location;
 * the place picked is returned as a PoiInfo under "poi" with RESULT_OK.
 */
public class PoiSearchActivity extends BaseActivity implements BDLocationListener, AdapterView.OnItemClickListener {

    @BindView(R.id.et_poi_search)
    EditText et_poi_search;
    @BindView(R.id.lv_poi_search)
    ListView lv_poi_search;

    private ArrayAdapter<String> adapter;
    private final List<PoiInfo> results = new ArrayList<>();
    private LocationHelper locationHelper;
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poi_search;
    }

    @Override
    protected void initData() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lv_poi_search.setAdapter(adapter);
        lv_poi_search.setOnItemClickListener(this);
        locationHelper = new LocationHelper(getApplicationContext());
    }

    @OnClick(R.id.bt_poi_search)
    public void onClick() {
        search(et_poi_search.getText().toString().trim());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        data.putExtra("poi", results.get(position));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Asks for one location fix; the places come with it. An empty keyword lists every place.
     */
    private void search(String keyword) {
        this.keyword = keyword;
        // Stopping first means a click while a fix is still pending starts the request afresh.
        locationHelper.stop();
        locationHelper.registerListener(this);
        locationHelper.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Listening ends on the first fix, so each search produces at most one result list.
        locationHelper.unregisterListener(this);
        locationHelper.stop();
        int type = location.getLocType();
        // Only GPS, network and offline fixes carry a usable position; anything else shows a Toast
        // and leaves the previous results on screen.
        if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation) {
            Toast.makeText(this, "定位失败,无法搜索", Toast.LENGTH_SHORT).show();
            return;
        }
        showResults(location);
    }

    /**
     * Each place whose name holds the keyword becomes one PoiInfo, with the fix's address and
     * coordinates.
     */
    private void showResults(BDLocation location) {
        results.clear();
        adapter.clear();
        // Matching ignores case in the default locale and looks for the keyword anywhere in the
        // name; an empty keyword is contained in every name, so every named place is listed, and
        // places with no name are skipped.
        String wanted = keyword.toLowerCase(Locale.getDefault());
        if (location.getPoiList() != null) {
            for (Object item : location.getPoiList()) {
                Poi poi = (Poi) item;
                if (poi.getName() == null || !poi.getName().toLowerCase(Locale.getDefault()).contains(wanted)) {
                    continue;
                }
                PoiInfo info = new PoiInfo();
                info.name = poi.getName();
                // Every entry gets the fix's own address and coordinates, so all results of one
                // search share them.
                info.address = location.getAddrStr();
                info.location = new LatLng(location.getLatitude(), location.getLongitude());
                results.add(info);
                // A null address shows as an empty second line rather than "null".
                adapter.add(info.name + "\n" + (info.address == null ? "" : info.address));
            }
        }
        adapter.notifyDataSetChanged();
        if (results.isEmpty()) {
            Toast.makeText(this, "未找到相关地点", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The helper may still hold this listener if the screen closes while a fix is pending.
        locationHelper.unregisterListener(this);
        locationHelper.stop();
        super.onDestroy();
    }
}
