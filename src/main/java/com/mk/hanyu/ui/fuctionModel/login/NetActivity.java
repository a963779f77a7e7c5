/*
 * Network settings screen: it fills the address and port fields from the "net" preferences,
 * falling back to fixed defaults, and on submit writes protocol, address and port back under the
 * same keys. ServerConfig.getServerUrl reads these keys, so saving here changes the base URL that
 * later login and logo requests use. The back button only finishes, and network changes are
 * ignored.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;

public class NetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_net_back)
    TextView tv_net_back;
    @BindView(R.id.tv_net_xieyi)
    TextView tv_net_xieyi;
    @BindView(R.id.et_net_ip)
    EditText et_net_ip;
    @BindView(R.id.et_net_port)
    EditText et_net_port;
    @BindView(R.id.bt_net_tijiao)
    Button bt_net_tijiao;
    /**
     * Set only by saveSettings; loadSavedAddress uses its own local instead.
     */
    SharedPreferences prefs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net;
    }

    @Override
    protected void initData() {
        //网络加载保存的数据
        loadSavedAddress();
    }

    /**
     * 加载保存的网络配置
     */
    private void loadSavedAddress() {
        // The click listeners are attached here, so the buttons respond only after initData has
        // called this.
        bt_net_tijiao.setOnClickListener(this);
        tv_net_back.setOnClickListener(this);
        SharedPreferences prefs = getSharedPreferences("net", Context.MODE_PRIVATE);
        String ip = prefs.getString("ip", null);
        String port = prefs.getString("port", null);
        // TextUtils.isEmpty treats null and "" alike, so a missing key and a saved empty string
        // both show the default.
        if (!TextUtils.isEmpty(ip)) {
            et_net_ip.setText(ip);
        } else {
            et_net_ip.setText("203.0.113.10");
        }
        if (!TextUtils.isEmpty(port)) {
            et_net_port.setText(port);
        } else {
            et_net_port.setText("7777");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_net_back:
                //返回
                finish();
                break;
            case R.id.bt_net_tijiao:
                //提交按钮
                saveSettings();
                break;
            default:
                break;
        }
    }

    /**
     * 保存网络设置
     */
    private void saveSettings() {
        prefs = getSharedPreferences("net", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The protocol text comes from a TextView and is saved without a check; only address and
        // port must be non-empty.
        String net_xieyi = tv_net_xieyi.getText().toString();
        String net_ip = et_net_ip.getEditableText().toString();
        String net_port = et_net_port.getEditableText().toString();
        if ("".equals(net_ip) || null == net_ip || "".equals(net_port) || null == net_port) {
            Toast.makeText(NetActivity.this, "IP或端口号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            edit.putString("xieyi", net_xieyi);
            edit.putString("ip", net_ip);
            edit.putString("port", net_port);
            // commit writes synchronously, so the next getServerUrl call after finish sees the new
            // values.
            edit.commit();
            Toast.makeText(NetActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Left empty: this screen does not react to network type changes.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
