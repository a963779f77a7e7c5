/*
 * Repair screen: two entries open repair message screens, a back control closes the activity, and
 * a text view shows the property phone number fetched from the configured server. initData
 * registers the activity in the stack, wires the click listeners, and requests the number only
 * when the inherited netType is not NET_ERROR. onNetTypeChanged repeats that check and request
 * whenever connectivity changes. The loader reports back through onResult, which writes the number
 * into tv_baoxiu. Tapping that view asks for confirmation in a dialog and then places a call to
 * the trimmed text.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.ActivityStack;
import com.mk.hanyu.net.StringResultLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

/**
 * 报修
 *
 */
public class BaoXiuActivity extends BaseActivity implements View.OnClickListener, StringResultLoader.StringResultCallback {
    @BindView(R.id.tv_baoxiu_back)
    TextView tv_baoxiu_back;
    @BindView(R.id.linearLayout1)
    LinearLayout mLinearLayout1;
    @BindView(R.id.tv_baoxiu1)
    TextView  tv_baoxiu1;
    @BindView(R.id.tv_baoxiu2)
    TextView  tv_baoxiu2;
    @BindView(R.id.tv_baoxiu)
    TextView  tv_baoxiu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_xiu;
    }

    @Override
    protected void initData() {
        ActivityStack.getInstance().pushActivity(this);
        setClickListeners();
        // On NET_ERROR no request is made; the view keeps its layout text and the user only sees
        // the error toast.
        if(netType != NetType.NET_ERROR){
            requestServiceParameter();
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }


    //后台配置信息接口
    private void requestServiceParameter() {
        ServerConfig serverConfig = new ServerConfig(this);
        String serverUrl = serverConfig.getServerUrl();
        // Without a configured server address there is nothing to call, so the user is prompted to
        // configure it and no request starts.
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = serverUrl + "/APPWY/ServiceparameterAction?type=2";
        StringResultLoader loader = new StringResultLoader(url, this, this);
        // The loader's client is added to the inherited requestHandles list so the base activity
        // can keep track of it.
        if (loader != null && loader.getClient() != null) {
            requestHandles.add(loader.getClient());
        }
    }

    /**
     * Runs after the views are bound, because all four fields are dereferenced here.
     */
    private void setClickListeners() {
        tv_baoxiu.setOnClickListener(this);
        tv_baoxiu1.setOnClickListener(this);
        tv_baoxiu2.setOnClickListener(this);
        tv_baoxiu_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_baoxiu_back:
                finish();
                break;
            case R.id.tv_baoxiu1:
                Intent intent1 = new Intent(BaoXiuActivity.this, BaoXiuMessageActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_baoxiu2:
                Intent intent2 = new Intent(BaoXiuActivity.this, BaoXiuMessage1Activity.class);
                startActivity(intent2);
                break;
            case R.id.tv_baoxiu://呼叫电话
                // onResult prefixes five spaces, so trim is needed: "     12345" becomes "12345"
                // before it reaches the tel: URI.
                String phone = tv_baoxiu.getText().toString().trim();
                if(!TextUtils.isEmpty(phone)){
                    showCallDialog("物业",phone);
                }else{
                    Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    //拨号
    private void showCallDialog(String title, String phone) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("警告");
        dialog.setMessage("您确定要给" + title + "打电话吗？\n电话是：" + phone);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();//拨号：激活系统的拨号组件
                // ACTION_CALL dials at once rather than opening the dialer, which on Android
                // requires the CALL_PHONE permission.
                intent.setAction(Intent.ACTION_CALL); //设置动作
                Uri data=Uri.parse("tel:"+phone);//设置数据
                intent.setData(data);//设置数据
                startActivity(intent); //激活Activity组件
            }
        });
        // A null listener makes cancel just dismiss the dialog.
        dialog.setNegativeButton("取消", null);
        dialog.show();

    }

    @Override
    public void onResult(String result, String state) {
        // The text changes only when state is "ok" and the body is neither empty nor the literal
        // "null"; otherwise the layout's text stays.
        if ("ok".equals(state)) {
            if (!TextUtils.isEmpty(result)&& !"null".equals(result)) {
                // Five spaces indent the number on screen and are stripped again by the trim in
                // onClick.
                tv_baoxiu.setText("     "+result);
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Each change to a working network sends a new request, so onResult may run several times
        // and overwrite the number.
        if(netType != NetType.NET_ERROR){
            requestServiceParameter();
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }
}
