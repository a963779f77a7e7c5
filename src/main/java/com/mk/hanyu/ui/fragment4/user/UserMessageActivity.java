/*
 * Shows the logged-in user's stored name, phone and combined address, and lists their properties
 * fetched from the server. initData fills the texts from the "setting" preferences and keeps uname
 * and password in fields. When the network is not in error, validateRoom then posts them to
 * appValidateRoom through HouseListRequest, whose onResult fills the list. The same request
 * repeats whenever the network changes to a non-error type. The buttons open
 * ChangeMessageActivity, open AddFangActivity or close the screen.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.FangCan;
import com.mk.hanyu.net.HouseListRequest;
import com.mk.hanyu.ui.adpter.FangCanAdapter2;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class UserMessageActivity extends BaseActivity implements View.OnClickListener, HouseListRequest.HouseListCallback{
    @BindView(R.id.tv_fg4_usermsg_back)
    TextView tv_fg4_usermsg_back;
    @BindView(R.id.ll_fg4)
    LinearLayout mLlFg4;
    @BindView(R.id.tv_usermessage_name)
    TextView tv_usermessage_name;
    @BindView(R.id.tv_usermessage_phone)
    TextView tv_usermessage_phone;
    @BindView(R.id.tv_usermessage_address)
    TextView tv_usermessage_address;
    @BindView(R.id.button_changemsg)
    Button button_changemsg;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.listview_usermessage)
    ListView listview_usermessage;
    @BindView(R.id.bt_fg4_fangchan)
    TextView bt_fg4_fangchan;
    /**
     * Set by loadUserInfo and reused by every validateRoom call, so loadUserInfo has to run before
     * any request.
     */
    String uname;
    String password;
    /**
     * Each "ok" result is appended here and the list is never cleared, so every repeated fetch
     * adds its entries again.
     */
    List<FangCan> fangCans = new ArrayList<>();
    FangCanAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    protected void initData() {
        // Runs first because it sets the uname and password that validateRoom sends.
        loadUserInfo();//初始化界面显示
        if (netType != NetType.NET_ERROR) {//验证用户房产信息
            validateRoom(uname, password);
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 初始化界面显示
     */
    private void loadUserInfo() {
        //设置listview并且设置显示的内容
        listview_usermessage = (ListView) findViewById(R.id.listview_usermessage);
        SharedPreferences sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
        //读取SharedPreferences中需要的数据
        String userName = sharedPreferences.getString("name", "");
        String userPhone = sharedPreferences.getString("telephone", "");
        uname = sharedPreferences.getString("uname", "");
        password = sharedPreferences.getString("password", "");
        String item = sharedPreferences.getString("item", "");
        String build = sharedPreferences.getString("build", "");
        String danyuan = sharedPreferences.getString("danyuan", "");
        String floor = sharedPreferences.getString("floor", "");
        String rno = sharedPreferences.getString("rno", "");
        // The parts are joined with no separator; e.g. item "A", build "3", danyuan "2", floor "5"
        // and rno "501" show "A325501". Missing keys contribute "".
        tv_usermessage_address.setText(item + build + danyuan + floor + rno);
        tv_usermessage_name.setText(userName);
        tv_usermessage_phone.setText(userPhone);
        //设置按钮的绑定  监听
        button_changemsg.setOnClickListener(UserMessageActivity.this);
        bt_fg4_fangchan.setOnClickListener(this);
        tv_fg4_usermsg_back.setOnClickListener(this);
    }

    /**
     * 网络验证用户信息
     */
    private void validateRoom(String uname, String password) {
        String serverUrl = new ServerConfig(UserMessageActivity.this).getServerUrl();
        // Without a server address only a toast is shown, and the list stays as it was.
        if (serverUrl == null) {
            Toast.makeText(UserMessageActivity.this,"请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = serverUrl + "/APPWY/appValidateRoom";
            HouseListRequest houseListRequest = new HouseListRequest();
            houseListRequest.fetchHouseList(this, UserMessageActivity.this, uname, password, url);
            if (houseListRequest != null && houseListRequest.getClient() != null) {
                // The request's client is kept in the inherited requestHandles list when one
                // exists.
                requestHandles.add(houseListRequest.getClient());
            }
        }
    }

    /**
     * 网络请求数据结果
     */
    @Override
    public void onResult(String result, List<FangCan> list) {
        // Only "ok" fills the list. Any other string shows a failure toast and leaves the previous
        // adapter in place.
        if (result.equals("ok")) {
            fangCans.addAll(list);
            // The adapter is built on this response's list rather than on fangCans, so it shows
            // only the latest fetch.
            adapter = new FangCanAdapter2(UserMessageActivity.this, list);
            listview_usermessage.setAdapter(adapter);
            // The item listener is set but does nothing when a row is tapped.
            listview_usermessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });
        } else {
            Toast.makeText(UserMessageActivity.this,"房产数据获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 单击监听
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fg4_usermsg_back://返回
                finish();
                break;
            case R.id.button_changemsg://进入修改信息界面
                startActivity(new Intent(UserMessageActivity.this, ChangeMessageActivity.class));
                break;
            case R.id.bt_fg4_fangchan://进入增加房产界面
                // Opening the add-house screen also finishes this one, whereas the change-info
                // button leaves it on the back stack.
                startActivity(new Intent(UserMessageActivity.this, AddFangActivity.class));
                finish();
                break;
        }
    }

    /**
     * 网络状态
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        } else {
            // Every change to a non-error type sends the request again, so onResult can run
            // several times while the screen is open.
            validateRoom(uname, password);
        }
    }
}
