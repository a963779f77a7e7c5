/*
 * Lists the meter types of one room and opens a detail screen for the chosen meter. initData reads
 * the room id from the launching intent, then requests the list from the configured server. The
 * result arrives in onResult, which hides the progress bar and installs a new adapter. Tapping a
 * row sends that meter's eid and rate, together with the room id, to EnergyMeterMsgActivity. When
 * the network changes to a working state, the request is sent again.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.EnergyMeterType;
import com.mk.hanyu.net.EnergyMeterTypeRequest;
import com.mk.hanyu.ui.adpter.EnergyMeterTypeAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

import java.util.List;

public class EnergyMeterActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, EnergyMeterTypeRequest.EnergyMeterTypeCallback {

    @BindView(R.id.tv_energy_meter_back)
    TextView tv_energy_meter_back;
    @BindView(R.id.listview_energy_meter)
    ListView listview_energy_meter;
    @BindView(R.id.pb_energy_meter)
    ProgressBar pb_energy_meter;
    EnergyMeterTypeAdapter adapter;
    String baseUrl;
    String roomId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_meter;
    }

    @Override
    protected void initData() {
        // The launching intent must carry a "roomid" extra that holds a String; the cast assumes
        // that type.
        roomId = (String) getIntent().getExtras().get("roomid");
        // The back label is wired by hand because the binder attaches no listeners; onClick
        // finishes the activity for any view.
        tv_energy_meter_back.setOnClickListener(this);
        if (netType != NetType.NET_ERROR) {  // 网络ok
            requestEnergyMeters();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void requestEnergyMeters() {
        baseUrl = new ServerConfig(EnergyMeterActivity.this).getServerUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            String url = baseUrl + "/APPWY/appGetEtable?rid=" + roomId;
            Log.i("message", "-------" + url);
            // The progress bar stays visible until onResult hides it, whether the request succeeds
            // or fails.
            pb_energy_meter.setVisibility(View.VISIBLE);
            EnergyMeterTypeRequest request = new EnergyMeterTypeRequest(url, this, this);
            if (null != request && null != request.getClient()) {
                requestHandles.add(request.getClient());
            }
        } else {
            Toast.makeText(EnergyMeterActivity.this, "请配置网络参数", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(List<EnergyMeterType> dataList, String code) {
        pb_energy_meter.setVisibility(View.INVISIBLE);
        if ("success".equals(code) && null != dataList) {
            // Each successful result gets a new adapter, which replaces the rows shown before. The
            // item listener is set only once data exists, so rows cannot be tapped before the
            // first result.
            adapter = new EnergyMeterTypeAdapter(this, dataList);
            listview_energy_meter.setAdapter(adapter);
            listview_energy_meter.setOnItemClickListener(this);
        } else {
            Toast.makeText(EnergyMeterActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes the adapter from the latest successful result.
        String eid = adapter.getMeterType(position).getEid();
        String rate = adapter.getMeterType(position).getRate();
        Intent intent = new Intent(this, EnergyMeterMsgActivity.class);
        intent.putExtra("eid", eid);
        intent.putExtra("rate", rate);
        intent.putExtra("roomid", roomId);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    //如果网络发生了改变,则重新请求网络
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {  // 网络ok
            // Repeats the room's meter request with the current server address.
            requestEnergyMeters();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
