/*
 * Shows one statistics record, looked up by the informationId in the intent, as four tabbed pages:
 * repair, dispatch, completion and follow-up. initData checks the network and the server address.
 * requestDetails then opens a loading dialog and posts the id. onResult closes the dialog and, on
 * success, builds the pages from the first record of the reply and attaches them to the pager and
 * tab strip. The dialog field is set in requestDetails and read in onResult, so a result must
 * follow a request.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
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
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.FragmentTabAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStaticOne;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStaticThree;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStaticTwo;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment.WXStiaticFour;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

//wx统计 分单位
public class WXStaticUnitMsgActivity extends BaseActivity implements AsyncDataCommentAndParams.Callback {

    @BindView(R.id.bt_wx_static_unit_msg_back)
    Button mBtWxStaticUnitMsgBack;
    @BindView(R.id.pagertitle_wx_static_unit_msg)
    PagerSlidingTabStrip mPagertitleWxStaticUnitMsg;
    @BindView(R.id.viewPager_wx_static_unit_msg)
    ViewPager mViewPagerWxStaticUnitMsg;
    /**
     * Created in requestDetails and dismissed in onResult; it stays null if no request was sent.
     */
    Dialog loadingDialog;
    List<Fragment> fragments = new ArrayList<Fragment>();
    int informationId;
    /**
     * Filled in step with fragments, so title i names page i.
     */
    List<String> titles = new ArrayList<String>();
    FragmentTabAdapter adapter = null;
    String baseUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxstatic_unit_msg;
    }

    @Override
    protected void initData() {
        // The extra is unboxed to int, so a missing bundle or key ends in an exception here.
        informationId = (int) getIntent().getExtras().get("informationId");
        baseUrl = new ServerConfig(this).getServerUrl();
        if (netType!= NetType.NET_ERROR){
            requestDetails();
        }else{
            showToast(getString(R.string.global_net_error));
        }

    }

    private void requestDetails() {
        // Without a configured server address only a toast is shown and no dialog is opened.
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog = createLoadingDialog();
            String detailUrl = baseUrl + "/APPWY/AppStatistics_Details";
            RequestParams params = new RequestParams();
            params.put("informationId", informationId);
            NetWithParams netWithParams = new NetWithParams(this, detailUrl, params, WXStaticItemMsg.class, this);
            if (netWithParams != null && netWithParams.getRequestHandle() != null)
                requestHandles.add(netWithParams.getRequestHandle());
        }

    }

    @Override
    public void onResult(Object obj, String msg) {
        // Dismissed first for every reply, including error and fail, so the dialog does not
        // outlive the request.
        loadingDialog.dismiss();
        if ("ok".equals(msg)) {
            // Only a non-null list builds pages, and all four get element 0, so an empty list
            // throws at get(0).
            if (((WXStaticItemMsg) obj).getList() != null) {
                fragments.add(new WXStaticOne(((WXStaticItemMsg) obj).getList().get(0)));
                fragments.add(new WXStaticTwo(((WXStaticItemMsg) obj).getList().get(0)));
                fragments.add(new WXStaticThree(((WXStaticItemMsg) obj).getList().get(0)));
                fragments.add(new WXStiaticFour(((WXStaticItemMsg) obj).getList().get(0)));
                titles.add("报修信息");
                titles.add("派工信息");
                titles.add("完工信息");
                titles.add("回访信息");
                // The indicator color is set before the strip is attached to the pager.
                mPagertitleWxStaticUnitMsg.setIndicatorColor(Color.RED);
                FragmentManager fragmentManager = getSupportFragmentManager();
                adapter = new FragmentTabAdapter(fragmentManager);
                adapter.setFragmentsAndTitles(fragments, titles);
                mViewPagerWxStaticUnitMsg.setAdapter(adapter);
                // The pager gets its adapter before the strip is attached, so the strip is bound
                // to a pager that already holds the four pages.
                mPagertitleWxStaticUnitMsg.setViewPager(mViewPagerWxStaticUnitMsg);
            }
        } else if ("error".equals(msg)) {
            // "error" means no matching record and "fail" a broken connection; any other msg only
            // closes the dialog.
            Toast.makeText(this, "没有相关的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(msg)) {
            Toast.makeText(this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds, shows and returns a dialog that cannot be cancelled, with the layout's text hidden;
     * the caller stores it for onResult to dismiss.
     */
    public Dialog createLoadingDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_text);
        tipTextView.setVisibility(View.GONE);
        Dialog loadingDialog = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        //不允许触摸屏幕关闭对话框
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        Window dialogWindow = loadingDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams layoutparams = dialogWindow.getAttributes();
        // Width is 40% of the screen width, for example 1080 px gives (int) 432.0 = 432 px, while
        // the height follows the content.
        layoutparams.width = (int) (d.getWidth() * 0.4);
        layoutparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        loadingDialog.onWindowAttributesChanged(layoutparams);
        dialogWindow.setAttributes(layoutparams);
        return loadingDialog;
    }

    @OnClick(R.id.bt_wx_static_unit_msg_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Only warns on loss; a reconnect does not resend the request.
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

}
