/*
 * Lets a logged-in user edit name, phone and address and send them to the server. A submit click
 * reads the three fields and rejects them only when all are empty. It then reads the stored login
 * and server address, shows a progress bar and starts a RegisterLoader, whose onResult callback
 * hides the bar and reports the outcome. A successful change wipes the stored login and picture
 * entries and returns the user to LoginActivity. The inherited netType field gates submission, and
 * onNetTypeChanged warns when the connection drops.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.net.RegisterLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

public class ChangeMessageActivity extends BaseActivity implements View.OnClickListener, RegisterLoader.RegisterCallback{
    @BindView(R.id.tv_fg4_changemsg_back)
    Button tv_fg4_changemsg_back;
    @BindView(R.id.et_chaangeMsg_name)
    EditText et_chaangeMsg_name;
    @BindView(R.id.et_changeMsg_phone)
    EditText et_changeMsg_phone;
    @BindView(R.id.et_changeMsg_address)
    EditText et_changeMsg_address;
    @BindView(R.id.pb_changeMsg)
    ProgressBar pb_changeMsg;
    @BindView(R.id.bt_changeMsg_tijiao)
    Button bt_changeMsg_tijiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_message;
    }

    @Override
    protected void initData() {
        // Only the back and submit buttons are wired; nothing is fetched from the server when the
        // screen opens.
        bindClickListeners();
    }

    private void bindClickListeners() {
        tv_fg4_changemsg_back.setOnClickListener(this);
        bt_changeMsg_tijiao.setOnClickListener(this);
    }

    /**
     * 单击监听
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fg4_changemsg_back:
                finish();
                break;
            case R.id.bt_changeMsg_tijiao:
                // Submission is blocked only while the last known network type is NET_ERROR; any
                // other type lets the request go out.
                if (netType == NetType.NET_ERROR) {
                    showToast(getString(R.string.global_net_error));
                } else {
                    submitMessageChange();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交修改的信息
     */
    private void submitMessageChange() {
        //获取Edittext的值
        String address = et_changeMsg_address.getEditableText().toString();
        String phone = et_changeMsg_phone.getEditableText().toString();
        String name = et_chaangeMsg_name.getEditableText().toString();
        Log.i("message","phone---"+phone);
        // The request is refused only when all three fields are empty. If any one has text the
        // request is sent; e.g. name "", phone "123", address "" goes out with an empty name and
        // an empty address.
        if (("".equals(name) || name == null) && ("".equals(phone) || phone == null) && ("".equals(address) || address == null)) {
            Toast.makeText(ChangeMessageActivity.this,"不能全部为空", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences settingSp = getSharedPreferences("setting", MODE_PRIVATE);
            // uname and password default to null when missing from the "setting" preferences, and
            // they are passed to the loader unchanged.
            String uname = settingSp.getString("uname", null);
            String password = settingSp.getString("password", null);
            String serverUrl = new ServerConfig(ChangeMessageActivity.this).getServerUrl();
            // Without a configured server address no request is made and the progress bar stays
            // hidden.
            if (serverUrl == null) {
                Toast.makeText(ChangeMessageActivity.this,"请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                String url = serverUrl + "/APPWY/appUpdateUserPhone";
                // The bar is shown before the loader starts and is hidden only in onResult.
                pb_changeMsg.setVisibility(View.VISIBLE);
                RegisterLoader registerLoader = new RegisterLoader(this, ChangeMessageActivity.this, uname, password, name, address, phone, url);
                if (registerLoader != null && registerLoader.getClient() != null) {
                    // The loader's client is kept in the inherited requestHandles list; a loader
                    // that exposes no client is not tracked.
                    requestHandles.add(registerLoader.getClient());
                }
            }
        }
    }

    /**
     * 修改信息结果
     */
    @Override
    public void onResult(String result) {
        // Hidden first, so the bar disappears whatever result arrives.
        pb_changeMsg.setVisibility(View.INVISIBLE);
        // "success" logs out, "fail" is shown as a network fault and any other string as a failed
        // change; result must be non-null because equals is called on it.
        if (result.equals("success")) {
            Toast.makeText(ChangeMessageActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
            //清除所有登录信息
            logout();
        } else if (result.equals("fail")) {
            Toast.makeText(ChangeMessageActivity.this, "网络故障", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ChangeMessageActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the stored session and returns to login. Picture entries are keyed id0/url0 up to one
     * less than "num"; e.g. num = 3 removes id0, url0, id1, url1, id2 and url2, then num itself.
     * When num is absent or 0, only num is removed.
     */
    public void logout(){
        //获取Preferences中存储本地存储的数据
        SharedPreferences settingSp = getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences picSp = getSharedPreferences("PicSetting", MODE_PRIVATE);
        SharedPreferences.Editor settingE = settingSp.edit();
        SharedPreferences.Editor picE = picSp.edit();
        int i = picSp.getInt("num", 0);        //获取num
        if (i > 0) {//删除图片的url和id
            for (int j = 0; j < i; j++) {
                picE.remove("id" + j);
                picE.remove("url" + j);
            }
        }
        picE.remove("num");
        // Picture edits are committed separately and before the setting edits.
        picE.commit();      //删除num
        //删除用户的个人信息
        settingE.remove("item");
        settingE.remove("build");
        settingE.remove("danyuan");
        settingE.remove("floor");
        settingE.remove("roomid");
        settingE.remove("rno");
        settingE.remove("name");
        settingE.remove("uname");
        settingE.remove("password");
        settingE.remove("telephone");
        settingE.remove("areaid");
        settingE.remove("uid");
        settingE.remove("ifclient");
        settingE.commit();
        // The login screen is started and this one finished, so pressing back does not return to a
        // screen whose session is gone.
        startActivity(new Intent(ChangeMessageActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * 网络状态
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        // The super call keeps the inherited netType current, and onClick reads that value.
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
