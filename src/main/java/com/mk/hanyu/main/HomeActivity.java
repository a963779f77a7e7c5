/*
 * Runs the main screen: a ViewPager of three fragments driven by four tab buttons, plus update
 * checking, push startup and a double-press exit on Back. initSavedState builds the fragment list,
 * fresh or after recreation, attaches it to the pager, selects a tab, then asks the server for an
 * update whose parsed result arrives in onResult. Tab state lives in currentIndex (1 to 4) for
 * saving in onSaveInstanceState, while the pager's current item drives getCurrentFragment. A
 * download receiver is registered in initData and unregistered in onDestroy.
 */
package com.mk.hanyu.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.android.pushservice.PushManager;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.util.AppUtils;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.UpdateBean;
import com.mk.hanyu.net.GsonRequest;
import com.mk.hanyu.ui.adpter.FragmentListAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment.FragmentFour;
import com.mk.hanyu.ui.fragment.FragmentOne;
import com.mk.hanyu.ui.fragment.FragmentTwo;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.update.ApkDownloader;
import com.mk.hanyu.update.UpdateAppReceiver;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements View.OnClickListener, GsonRequest.GsonCallback {
    @BindView(R.id.fragment_content)
    FrameLayout mFragmentContent;
    @BindView(R.id.button1)
    Button button_one;
    @BindView(R.id.button2)
    Button button_two;
    @BindView(R.id.button3)
    Button button_three;
    @BindView(R.id.button4)
    Button button_four;

    @BindView(R.id.viewpager_home_activity)
    ViewPager mViewpagerHomeActivity;
    /**
     * Direct references used by initSavedState and getCurrentFragment; a recreated activity starts
     * with them null and rebuilds them.
     */
    FragmentOne fragmentOne = null;
    FragmentTwo fragmentTwo = null;
    FragmentFour fragmentFour = null;
    UpdateAppReceiver updateReceiver;
    List<Fragment> fragments;
    String baseUrl;
    /**
     * One-based tab number (1 to 4) written by the select methods and saved under KEY_INDEX.
     */
    private int currentIndex;
    /**
     * Times in milliseconds of the previous and the latest Back press, compared in onKeyDown.
     */
    long lastBackTime = 0;
    long currentBackTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        updateReceiver = new UpdateAppReceiver();
        // The receiver is created before registration so onDestroy can unregister the same
        // instance.
        registerDownloadReceiver();

        // netType is inherited from BaseActivity; push work is started only when it is not
        // NET_ERROR, otherwise a network error toast is shown.
        if (netType != NetType.NET_ERROR) {
            PushManager.startWork(getApplicationContext(), 0, "");
        } else {
            showToast(getString(R.string.global_net_error));
        }

    }

    @Override
    public void onResult(Object obj) {
        // Receives the parsed UpdateBean from checkUpdate's request; a null result is ignored and
        // the dialog opens only when the status equals the expected value.
        if (null != obj) {
            UpdateBean updateBean = (UpdateBean) obj;
            if (updateBean.getStatus().equals("")) {
                showUpdateDialog(updateBean);
            }
        }
    }

    private void showUpdateDialog(final UpdateBean updateBean) {
        // The dialog cannot be dismissed by Back or an outside tap, so the user must pick yes or
        // no; yes starts ApkDownloader with the bean's path, file name and the app's label.
        new MaterialDialog.Builder(this).content(R.string.update_should).cancelable(false).canceledOnTouchOutside(false)
                .negativeText(R.string.no).positiveText(R.string.yes).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.setCancelable(true);
                        materialDialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.setCancelable(true);
                        materialDialog.dismiss();
                        ApkDownloader.download(updateBean.getPath(), updateBean.getApkName(),
                                MKApplication.app.getApplicationInfo().loadLabel(MKApplication.app.getPackageManager()) + "");
                    }
                }).show();
    }

    @Override
    protected void initSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // After recreation the list is reused only if it already holds exactly three
            // fragments; otherwise it is rebuilt, creating any fragment that is still null, in the
            // fixed order one, two, four.
            if (fragments != null && fragments.size() == 3) {
                fragmentOne = (FragmentOne) fragments.get(0);
                fragmentTwo = (FragmentTwo) fragments.get(1);
                fragmentFour = (FragmentFour) fragments.get(2);
            } else {
                fragments = new ArrayList<>();
                if (fragmentOne == null) {
                    fragmentOne = new FragmentOne();
                    fragments.add(fragmentOne);
                } else {
                    fragments.add(fragmentOne);
                }
                if (fragmentTwo == null) {
                    fragmentTwo = new FragmentTwo();
                    fragments.add(fragmentTwo);
                } else {
                    fragments.add(fragmentTwo);
                }

                if (fragmentFour == null) {
                    fragmentFour = new FragmentFour();
                    fragments.add(fragmentFour);
                } else {
                    fragments.add(fragmentFour);
                }
            }

            setupViewPager();
            // KEY_INDEX holds the one-based tab saved by onSaveInstanceState; a missing key reads
            // as 0, which matches no case and leaves the buttons unselected.
            switch (savedInstanceState.getInt("KEY_INDEX")) {
                case 1:
                    selectFirstTab();
                    break;
                case 2:
                    selectSecondTab();
                    break;

                case 3:
                    selectThirdTab();
                    break;

                case 4:
                    selectFourthTab();
                    break;
            }

        } else {

            // First launch: create all three fragments, wire them to the pager and show the first
            // tab.
            fragments = new ArrayList<Fragment>();
            fragmentOne = new FragmentOne();
            fragmentTwo = new FragmentTwo();
            fragmentFour = new FragmentFour();

            fragments.add(fragmentOne);
            fragments.add(fragmentTwo);
            fragments.add(fragmentFour);

            setupViewPager();

            selectFirstTab();
        }

        // The ifclient setting, when present, decides the first button's label.
        SharedPreferences userinfo = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String rt = userinfo.getString("ifclient", null);

        if (rt != null) {
            if (rt.equals("")) {
                button_one.setText("");
            } else if (rt.equals("") || rt.equals("")) {
                button_one.setText("");
            }
        }

        // The update check is skipped when netType reports a network error.
        if (netType != NetType.NET_ERROR)
            checkUpdate();

    }

    @Override
    public void onNetTypeChanged(NetType netWorkType) {
        super.onNetTypeChanged(netWorkType);
        Log.e("netType", netType + "");
        if (netWorkType != NetType.NET_ERROR) {
            PushManager.startWork(getApplicationContext(), 0, "");
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void checkUpdate() {

        baseUrl = new ServerConfig(this).getServerUrl();
        RequestParams params = new RequestParams();
        // The installed version code is sent as the version parameter of the AppRefresh request.
        params.add("version", AppUtils.getVersionCode(getApplicationContext()) + "");

        // The request delivers its parsed UpdateBean to onResult; its client is added to the
        // inherited requestHandles list.
        GsonRequest request = new GsonRequest(this, baseUrl + "/APPWY/AppRefresh", this, UpdateBean.class, params);
        //把请求添加到请求队列里
        if (request != null && request.getClient() != null)
            requestHandles.add(request.getClient());
    }

    private void registerDownloadReceiver() {
        IntentFilter filter = new IntentFilter();
        // Listens for the system download-complete and notification-click broadcasts, handled by
        // UpdateAppReceiver.
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
        filter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
        registerReceiver(updateReceiver, filter);
    }

    private void setupViewPager() {
        mViewpagerHomeActivity.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the fragment count, 3, so every page stays alive while
        // switching.
        mViewpagerHomeActivity.setOffscreenPageLimit(fragments.size());
        mViewpagerHomeActivity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps buttons in step with swipes: page 0 selects the first tab, page 1 the
                // second, page 2 the fourth button; any other page falls back to the first.
                switch (position) {
                    case 0:
                        selectFirstTab();
                        break;

                    case 1:
                        selectSecondTab();
                        break;
                    case 2:
                        selectFourthTab();
                        break;
                    default:
                        selectFirstTab();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void selectFirstTab() {

        // Each select method marks one button selected, stores its one-based number in
        // currentIndex and moves the pager to that number minus one; e.g. selectSecondTab sets
        // currentIndex 2 and page 1.
        button_one.setSelected(true);
        button_two.setSelected(false);
        button_three.setSelected(false);
        button_four.setSelected(false);
        currentIndex = 1;
        mViewpagerHomeActivity.setCurrentItem(0);

    }


    private void selectFourthTab() {
        button_one.setSelected(false);
        button_two.setSelected(false);
        button_three.setSelected(false);
        button_four.setSelected(true);
        currentIndex = 4;
        mViewpagerHomeActivity.setCurrentItem(3);
    }

    private void selectThirdTab() {
        button_one.setSelected(false);
        button_two.setSelected(false);
        button_three.setSelected(true);
        button_four.setSelected(false);
        currentIndex = 3;
        mViewpagerHomeActivity.setCurrentItem(2);
    }


    private void selectSecondTab() {
        button_one.setSelected(false);
        button_two.setSelected(true);
        button_three.setSelected(false);
        button_four.setSelected(false);
        currentIndex = 2;
        mViewpagerHomeActivity.setCurrentItem(1);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the one-based tab before the base class writes its own state, so initSavedState
        // can restore it.
        outState.putInt("KEY_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two Back presses less than 1000 ms apart finish the activity; e.g. presses at 5000
            // and 5600 give 600, so the second finishes. Each press shows the toast and becomes
            // the new reference time.
            currentBackTime = System.currentTimeMillis();
            if (currentBackTime - lastBackTime < 1000)
                finish();
            Toast.makeText(this, "再点击一次退出", Toast.LENGTH_SHORT).show();
            lastBackTime = currentBackTime;
        }
        // Back is always consumed here; other keys go to the base class.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getCurrentFragment();

        // A result code of 1001 returns the user to the first tab unless it already shows; any
        // other result is forwarded to the fragment on the current page.
        if (resultCode == 1001) {
            if (!(fragment instanceof FragmentOne))
                selectFirstTab();
        } else if (null != fragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private Fragment getCurrentFragment() {
        Fragment fragment = null;
        // Maps pager positions 0, 1 and 2 to the three fragments; any other position yields null.
        switch (mViewpagerHomeActivity.getCurrentItem()) {
            case 0:
                fragment = fragmentOne;
                break;
            case 1:
                fragment = fragmentTwo;
                break;

            case 2:
                fragment = fragmentFour;
                break;
        }
        return fragment;
    }

    @Override
    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.button4})
    public void onClick(View v) {
        // Button ids map directly to tabs one to four.
        switch (v.getId()) {
            case R.id.button1:
                selectFirstTab();
                break;
            case R.id.button2:
                selectSecondTab();
                break;
            case R.id.button3:
                selectThirdTab();
                break;
            case R.id.button4:
                selectFourthTab();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver registered in initData.
        if (null != updateReceiver)
            unregisterReceiver(updateReceiver);
    }

}
