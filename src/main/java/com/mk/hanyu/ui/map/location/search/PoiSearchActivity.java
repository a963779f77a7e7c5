package com.mk.hanyu.ui.map.location.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.mk.hanyu.ui.map.location.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地点搜索: the typed words are looked up among the places (POIs) around the current location;
 * the place picked is returned as a PoiInfo under "poi" with RESULT_OK.
 */
public class PoiSearchActivity extends Activity implements BDLocationListener {

    private EditText keywordText;
    private ArrayAdapter<String> adapter;
    private final List<PoiInfo> results = new ArrayList<>();
    private LocationHelper locationHelper;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        keywordText = new EditText(this);
        keywordText.setHint("输入地点名称");
        keywordText.setSingleLine(true);
        bar.addView(keywordText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button searchButton = new Button(this);
        searchButton.setText("搜索");
        bar.addView(searchButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        locationHelper = new LocationHelper(getApplicationContext());
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(keywordText.getText().toString().trim());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("poi", results.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Asks for one location fix; the places come with it. An empty keyword lists every place.
     */
    private void search(String keyword) {
        this.keyword = keyword;
        locationHelper.stop();
        locationHelper.registerListener(this);
        locationHelper.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        locationHelper.unregisterListener(this);
        locationHelper.stop();
        int type = location.getLocType();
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
        String wanted = keyword.toLowerCase(Locale.getDefault());
        if (location.getPoiList() != null) {
            for (Object item : location.getPoiList()) {
                Poi poi = (Poi) item;
                if (poi.getName() == null || !poi.getName().toLowerCase(Locale.getDefault()).contains(wanted)) {
                    continue;
                }
                PoiInfo info = new PoiInfo();
                info.name = poi.getName();
                info.address = location.getAddrStr();
                info.location = new LatLng(location.getLatitude(), location.getLongitude());
                results.add(info);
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
        locationHelper.unregisterListener(this);
        locationHelper.stop();
        super.onDestroy();
    }
}
