/*
 * Shows the repair contact screen. The activity is its own click listener for four views, and
 * fetches a service parameter (type 2) to display in tv_baoxiu. When that text is tapped and the
 * call is confirmed, the trimmed text is dialled. The other two entries open
 * AdminBaoXiuMessageActivity and AdminBaoXiuMessage1Activity. A network recovery repeats the
 * parameter request.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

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
 * 联系报修
 */
public class AdminBaoXiuActivity extends BaseActivity implements View.OnClickListener, StringResultLoader.StringResultCallback {
    @BindView(R.id.tv_baoxiu_back)
    TextView tv_baoxiu_back;
    @BindView(R.id.linearLayout1)
    LinearLayout mLinearLayout1;
    @BindView(R.id.tv_baoxiu1)
    TextView tv_baoxiu1;
    @BindView(R.id.tv_baoxiu2)
    TextView tv_baoxiu2;

    @BindView(R.id.tv_baoxiu)
    TextView tv_baoxiu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_xiu;
    }

    @Override
    protected void initData() {
        // Registers this screen with the shared ActivityStack before anything else runs.
        ActivityStack.getInstance().pushActivity(this);
        //设置监听
        initListeners();
        //消息显示
        if (netType != NetType.NET_ERROR) {
            requestServiceParams();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void requestServiceParams() {
        String base = new ServerConfig(AdminBaoXiuActivity.this).getServerUrl();
        if (base == null) {
            Toast.makeText(AdminBaoXiuActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // The type is fixed at 2 in the query string; the plain-string reply arrives in
            // onResult.
            String url = base + "/APPWY/ServiceparameterAction?type=" + 2;
            StringResultLoader loader = new StringResultLoader(url, this, this);
            // The loader's client goes into requestHandles, which BaseActivity holds.
            if (loader != null && loader.getClient() != null) {
                requestHandles.add(loader.getClient());
            }
        }
    }

    private void initListeners() {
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
                Intent intent = new Intent(AdminBaoXiuActivity.this, AdminBaoXiuMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_baoxiu2:
                startActivity(new Intent(AdminBaoXiuActivity.this, AdminBaoXiuMessage1Activity.class));
                break;
            case R.id.tv_baoxiu://联系物业
            {
                // trim strips the five leading spaces that onResult adds, so only the number goes
                // into the tel: URI. Until onResult sets it, the text is whatever the layout
                // supplies.
                String phone = tv_baoxiu.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    showCallConfirm("物业", phone);
                } else {
                    Toast.makeText(AdminBaoXiuActivity.this, "电话不能为空", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    private void showCallConfirm(String who, final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdminBaoXiuActivity.this);
        builder.setTitle("警告");
        builder.setMessage("您确定要给" + who + "打电话吗？\n电话是：" + phone);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // ACTION_CALL starts the call directly instead of opening the dialer, which needs
                // the CALL_PHONE permission.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onResult(String res, String callResult) {

        if (("ok").equals(callResult)) {
            // The literal string "null" is treated as no value, just like an empty reply, and
            // leaves the text unchanged.
            if (!TextUtils.isEmpty(res) && !"null".equals(res)) {
                // The indent is display-only; onClick trims it off again before dialling.
                tv_baoxiu.setText("     " + res);
            }
        }
    }


    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            // A network recovery fetches the contact parameter again.
            requestServiceParams();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
