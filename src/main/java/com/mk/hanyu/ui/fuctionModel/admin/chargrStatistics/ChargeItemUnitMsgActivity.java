/*
 * Shows the charge items for one unit, fetched from the server with request parameters handed in
 * through the launching Intent. initData reads those parameters and the server URL, sets up a
 * vertical RecyclerView with dividers, and starts loadChargeItems behind a wait dialog if the
 * network is not NET_ERROR. loadChargeItems hands the URL, parameters and ChargeItemMsg class to
 * NetWithParams, with this activity as the callback. The reply comes back through onResult with
 * the tag "ok", "error" or "fail". onNetTypeChanged reloads whenever the network leaves NET_ERROR.
 * Clicks on list items are accepted but do nothing.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ChargeItemMsg;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ChargeStatisUnitAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.ListDividerDecoration;

public class ChargeItemUnitMsgActivity extends BaseActivity implements AsyncDataCommentAndParams.Callback, ChargeStatisUnitAdapter.ItemClickListener{

    @BindView(R.id.activity_charge_item_unit_msg)
    RecyclerView mActivityChargeItemUnitMsg;
    @BindView(R.id.bt_charge_item_unit_back)
    Button mBtChargeItemUnitBack;

    /**
     * Replaced by a new adapter on every "ok" reply whose list is not null.
     */
    ChargeStatisUnitAdapter adapter;
    String baseUrl;
    RequestParams params;

    /**
     * Set only in initData. Reloads started by onNetTypeChanged show no dialog, and onResult
     * dismisses whichever one exists.
     */
    Dialog loadingDialog ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_item_unit_msg;
    }

    @Override
    protected void initData() {
        // Precondition: the Intent must carry a RequestParams extra under "params". The same
        // object is sent unchanged on every reload.
        params = (RequestParams) this.getIntent().getExtras().get("params");
        // Can be null when no server has been set up; loadChargeItems checks for that.
        baseUrl = new ServerConfig(this).getServerUrl();
        initRecyclerView();
        // netType is inherited from BaseActivity. Any value other than NET_ERROR counts as usable.
        if(netType != NetType.NET_ERROR){
            loadingDialog =  showWaitDialog();
            loadChargeItems();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void initRecyclerView(){
        //添加分割线
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mActivityChargeItemUnitMsg.setLayoutManager(manager);
        mActivityChargeItemUnitMsg.addItemDecoration(new ListDividerDecoration(this,LinearLayoutManager.VERTICAL));
    }

    /**
     * Builds the request URL by appending the fixed path to baseUrl, so a base "X" becomes
     * "X/APPWY/AppDatePay_DetailsList".
     */
    private void loadChargeItems(){
        if(baseUrl == null){
            Toast.makeText(this,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else{
            String url = baseUrl +"/APPWY/AppDatePay_DetailsList";
            NetWithParams netWithParams = new NetWithParams(this,url,params,ChargeItemMsg.class,this);
            // Only a non-null request handle is added to the inherited requestHandles list.
            if(netWithParams!=null &&netWithParams.getRequestHandle() != null ){
                requestHandles.add(netWithParams.getRequestHandle());
            }
        }
    }

    /**
     * Builds and shows a wait dialog from the shop_car_delete_layout view with its text hidden,
     * sized to 40% of the screen width.
     */
    public Dialog showWaitDialog() {
        final Dialog loadingDialog;
        View result = LayoutInflater.from(this).inflate(
                R.layout.shop_car_delete_layout, null);
        TextView str = (TextView) result.findViewById(R.id.dialog_text);

        str.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(result).create();
        // Not cancelable, so the back key cannot close it. It stays up until onResult dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();

        android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // The width is truncated to an int, so on a 1080-pixel-wide display it becomes 432.
        p.width = (int) (d.getWidth() * 0.4);    //宽度设置为屏幕的0.4
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The size is applied after show because getWindow only gives the dialog's attributes once
        // the dialog has been created.
        dialog.onWindowAttributesChanged(p);
        window.setAttributes(p);
        loadingDialog = dialog;
        return loadingDialog;
    }

    @Override
    public void onResult(Object result, String tag) {
        // The dialog is dismissed before the tag is checked, so it closes whatever the outcome,
        // including for tags not handled below.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if ("ok".equals(tag)) {
            ChargeItemMsg msg = (ChargeItemMsg) result;
            // A null list leaves the screen unchanged. Every other reply attaches a new adapter
            // holding its list.
            if(msg.getList() != null){
                adapter = new ChargeStatisUnitAdapter(this,msg.getList(),this);
                mActivityChargeItemUnitMsg.setAdapter(adapter);
            }
        } else if ("error".equals(tag)) {
            // "error" means the server had nothing to return for these parameters, so the list is
            // left as it was.
            Toast.makeText(this,"没有相关的信息",Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(tag)) {
            Toast.makeText(this,"网络连接中断",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNetTypeChanged(NetType netType) {
        // The base class runs its own handling before this reload decision.
        super.onNetTypeChanged(netType);
        // Each change to a usable network type starts another request with the same params.
        if(netType != NetType.NET_ERROR){
            loadChargeItems();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }


    @OnClick(R.id.bt_charge_item_unit_back)
    public void onClick() {
        finish();
    }

    /**
     * Required by ChargeStatisUnitAdapter.ItemClickListener; tapping an item does nothing here.
     */
    @Override
    public void onItemClick(View view, int position) {

    }
}
