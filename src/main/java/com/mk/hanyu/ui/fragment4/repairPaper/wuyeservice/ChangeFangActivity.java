/*
 * Lets the user pick which house or room the repair services apply to. When the screen opens, or
 * whenever the network changes to a usable state, it reads the stored login from the "setting"
 * preferences and requests the house list from the server's appValidateRoom path. HouseListRequest
 * then calls onResult, which fills the list. Tapping a row replaces the stored room keys in
 * "setting" with that row's values, opens WuYeServiceActivity and closes this screen.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.FangCan;
import com.mk.hanyu.net.HouseListRequest;
import com.mk.hanyu.ui.adpter.FangCanAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class ChangeFangActivity extends BaseActivity implements AdapterView.OnItemClickListener, HouseListRequest.HouseListCallback {
    @BindView(R.id.tv_baoxiu_changefang_back)
    TextView tv_baoxiu_changefang_back;
    @BindView(R.id.listView_changefang)
    ListView listView_changefang;
    /**
     * Each successful result is appended here and the list is never cleared, but the adapter is
     * built from the callback's list, not from this one.
     */
    List<FangCan> fangList = new ArrayList<>();
    FangCanAdapter roomAdapter;
    HouseListRequest roomTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_fang;
    }

    @Override
    protected void initData() {
        tv_baoxiu_changefang_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity is the item click listener, so taps reach onItemClick below.
        this.listView_changefang.setOnItemClickListener(this);
        // netType comes from BaseActivity. No request is sent while it reports NET_ERROR; only a
        // toast is shown.
        if (netType != NetType.NET_ERROR) {
            SharedPreferences sp = getSharedPreferences("setting", MODE_PRIVATE);
            // If no login has been saved, both values default to empty strings and the request is
            // still sent.
            requestRooms(sp.getString("uname", ""), sp.getString("password", ""));
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void requestRooms(String name, String pwd) {
        ServerConfig serverConfig = new ServerConfig(this);
        String serverUri = serverConfig.getServerUrl();
        // With no server address configured, only a toast appears and no request or client is
        // created.
        if (serverUri == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String serverUrl = serverUri + "/APPWY/appValidateRoom";
            this.roomTask = new HouseListRequest();
            this.roomTask.fetchHouseList(ChangeFangActivity.this, this, name, pwd, serverUrl);
            // The request's client is added to the base class's requestHandles list so the base
            // class keeps track of it alongside its other requests.
            if (this.roomTask != null && this.roomTask.getClient() != null) {
                requestHandles.add(roomTask.getClient());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long arg3) {
        // All seven room keys are removed and committed first, so no value from an earlier
        // selection survives next to the new one.
        SharedPreferences.Editor se = getSharedPreferences("setting", MODE_PRIVATE).edit();
        se.remove("item");
        se.remove("build");
        se.remove("danyuan");
        se.remove("floor");
        se.remove("roomid");
        se.remove("rno");
        se.remove("areaid");
        se.commit();
        // roomAdapter is set only by a successful onResult, and rows exist only after that. Index
        // i maps straight to the adapter because this list has no header row.
        FangCan fc = this.roomAdapter.getFangCan(i);
        se.putString("item", fc.getIname());
        se.putString("build", fc.getFname());
        se.putString("danyuan", fc.getUnit());
        se.putString("floor", fc.getRfloor());
        se.putString("rno", fc.getRno());
        se.putString("roomid", fc.getRoomid());
        se.putString("areaid", fc.getAreaid());
        se.commit();
        // finish() follows so that pressing back from the service screen does not return to this
        // picker.
        startActivity(new Intent(this, WuYeServiceActivity.class));
        finish();
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // Every change to a non-error network type sends a fresh request, and each successful
        // reply replaces the adapter again.
        if (type != NetType.NET_ERROR) {
            SharedPreferences sp1 = getSharedPreferences("setting", MODE_PRIVATE);
            requestRooms(sp1.getString("uname", ""), sp1.getString("password", ""));
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onResult(String result, List<FangCan> fangcanList) {
        // result must be non-null, because it is compared with "ok" by calling equals on it.
        if (result.equals("ok")) {
            this.fangList.addAll(fangcanList);
            // The adapter is given the callback's list directly, so the list shown is only the
            // latest reply.
            this.roomAdapter = new FangCanAdapter(this, fangcanList);
            this.listView_changefang.setAdapter(this.roomAdapter);
        } else {
            Toast.makeText(this, "房产数据获取失败", Toast.LENGTH_SHORT).show();
        }
    }
}
