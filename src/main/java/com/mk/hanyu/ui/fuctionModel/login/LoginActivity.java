/*
 * Login screen: on start it reads three saved strings from the "setting" preferences and, when all
 * are present and the network is usable, goes straight to HomeActivity; otherwise it stays on the
 * form and wires the buttons. A throttled click listener checks the fields and builds a popup,
 * then calls doLogin, which takes the base URL from ServerConfig, shows the popup, sends a
 * LoginRequest and keeps its client in requestHandles. onResult dismisses the popup and either
 * opens HomeActivity or shows the message. The logo is fetched through PhotoLoader on resume and
 * on each network change that is not NET_ERROR.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.net.LoginRequest;
import com.mk.hanyu.net.PhotoLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.regist.RegistWhoActivity;
import com.mk.hanyu.utils.ThrottledClickListener;

public class LoginActivity extends BaseActivity implements
        View.OnClickListener, PhotoLoader.BitmapCallback, LoginRequest.LoginCallback {
    @BindView(R.id.tv_main_net)
    TextView tv_main_net;
    @BindView(R.id.login_topIvId)
    ImageView login_topIvId;
    @BindView(R.id.login_topLinId)
    RelativeLayout mLoginTopLinId;
    @BindView(R.id.login_userNameEtId)
    EditText login_userNameEtId;
    @BindView(R.id.login_pwEtId)
    EditText login_pwEtId;
    @BindView(R.id.login_forgetPwBtnId)
    Button login_forgetPwBtnId;
    @BindView(R.id.login_loginBtnId)
    Button login_loginBtnId;
    @BindView(R.id.button_zhuce)
    Button button_zhuce;
    @BindView(R.id.button_youke)
    Button button_youke;

    /**
     * A new popup is made on each accepted login click and shown by doLogin; onResult dismisses
     * whichever instance is current.
     */
    PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        //自动登录
        SharedPreferences prefs = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The three values are only tested for presence; when the network is in error, the second
        // and third fill the user name and password fields.
        String net_name = prefs.getString("roomid", null);
        String net_ip = prefs.getString("uname", null);
        String net_type = prefs.getString("password", null);
        // Example: all three values saved and netType anything but NET_ERROR, so HomeActivity
        // starts, this activity finishes, and the return skips setListeners because the screen is
        // being left.
        if (net_name != null && net_ip != null && net_type != null) {
            if (netType != NetType.NET_ERROR) {
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
                return;
            } else {
                //用户名或密码
                login_userNameEtId.setText(net_ip);
                login_pwEtId.setText(net_type);
                showToast(getString(R.string.global_net_error));
            }
        } else {
            if (netType == NetType.NET_ERROR) {
                showToast(getString(R.string.global_net_error));
            }
        }
        // Listeners are wired only on the paths that stay on this screen.
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume tries the logo again, so a logo that failed while offline is fetched once
        // the screen comes back with a usable network.
        if (netType != NetType.NET_ERROR) {
            loadLogo();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    public void setListeners() {
        login_forgetPwBtnId.setOnClickListener(this);
        // Login alone uses the throttled listener; the other four views share onClick.
        login_loginBtnId.setOnClickListener(loginClickListener);
        button_youke.setOnClickListener(this);
        button_zhuce.setOnClickListener(this);
        tv_main_net.setOnClickListener(this);
    }

    /**
     * 加载logo
     */
    private void loadLogo() {
        ServerConfig config = new ServerConfig(this);
        String baseUrl = config.getServerUrl();
        if (baseUrl != null) {
            String url = baseUrl + "/APPWY/AppLogo";
            PhotoLoader loader = new PhotoLoader(this, url, this);
            // A non-null client is added to requestHandles alongside this screen's other pending
            // requests.
            if (loader != null && loader.getClient() != null)
                requestHandles.add(loader.getClient());
        }
    }

    @Override
    public void onBitmapLoaded(String result, Bitmap bitmap) {
        Log.i("getLogo: ", result);
        // A failed load or a null bitmap leaves the current image in place.
        if ("ok".equals(result) && bitmap != null) {
            login_topIvId.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_net://网络设置
                Intent intent = new Intent(LoginActivity.this, NetActivity.class);
                startActivity(intent);
                break;
            case R.id.login_forgetPwBtnId:
                //忘记密码
                startActivity(new Intent(LoginActivity.this, PwdFrogetActivity.class));
                break;
            case R.id.button_zhuce:
                //注册
                startActivityForResult(new Intent(this, RegistWhoActivity.class), 3000);
                break;
            case R.id.button_youke:
                //游客
                startActivity(new Intent(this, HomeActivity.class));
                // Guest entry finishes the login screen, as a successful login does.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 3000 is handled: the "name" extra is read as a String and
        // put into the user name field.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3000:
                    //获取注册结果
                    String name = (String) data.getExtras().get("name");
                    login_userNameEtId.setText(name);
                    break;
            }
        }
    }

    View.OnClickListener loginClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            String username = login_userNameEtId.getText().toString();
            String password = login_pwEtId.getText().toString();
            // getText().toString() gives strings, so the empty-string checks decide; e.g. user "a"
            // with an empty password shows the toast and sends no request.
            if (username == null || password == null || "".equals(username) || "".equals(password)) {
                Toast.makeText(LoginActivity.this, "账号或密码不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                //弹窗
                LayoutInflater inflater_aler =
                        LayoutInflater.from(LoginActivity.this);
                View popwindowLayout = inflater_aler.inflate(R.layout.popwindow_layout, null);
                // The popup wraps its content and is focusable (last argument true); it is built
                // here so that doLogin and onResult have an instance to show and dismiss.
                popupWindow = new PopupWindow(popwindowLayout,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true);
                doLogin(username, password);
            }
        }
    };

    /**
     * 发起登录请求 并且开启进度对话框
     */
    private void doLogin(String username, String password) {
        ServerConfig config = new ServerConfig(this);
        String baseUrl = config.getServerUrl();
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // The popup is shown before the request is sent, so onResult's dismiss always has
            // something showing to close.
            popupWindow.showAtLocation(login_loginBtnId, Gravity.CENTER, 0, 0);//展示弹窗
            String url = baseUrl + "/APPWY/appValidatedUserinfo";
            LoginRequest request = new LoginRequest();
            request.login(this, this, username, password, url);
            if (request != null && request.getClient() != null) {
                requestHandles.add(request.getClient());
            }
        }
    }

    //登录请求 回调
    @Override
    public void onResult(String result, String message) {
        // Both branches dismiss the popup shown by doLogin; only "ok" goes on to HomeActivity, and
        // any other result shows the returned message.
        if ("ok".equals(result)) {
            popupWindow.dismiss();
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            popupWindow.dismiss();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadLogo();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

}
