/*
 * Shows a paged grid of shortcut tiles for the functions a user picked, with a row of dots marking
 * the visible page. Each page holds up to pageSize tiles, and one trailing add tile follows the
 * picks. initData writes default picks to the "models" preferences when none exist, then runs
 * loadSelectedModels, initModel and buildPages in that order, since each reads what the one before
 * it set. Tapping the add tile opens ModelsActivity and clears ready, which makes onActivityResult
 * or onResume rebuild everything from preferences. Tapping a function tile routes by its id, using
 * the login data in the "setting" preferences and asking for login when it is needed.
 */
package com.mk.hanyu.ui.fragment1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.FuctionModle;
import com.mk.hanyu.net.RemarkLoader;
import com.mk.hanyu.net.RemarkLoader.RemarkCallback;
import com.mk.hanyu.ui.adpter.MainFuctionGridAdapter;
import com.mk.hanyu.ui.adpter.ViewPagerAdapter2;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.models.ModelsActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminPayActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.complain.TouSuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity;
import com.mk.hanyu.ui.fuctionModel.user.huodong.HuoDongActivity;
import com.mk.hanyu.ui.fuctionModel.user.msgLeave.CustomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.user.parkRent.ParkRentActivity;
import com.mk.hanyu.ui.fuctionModel.user.pass.ProvisionalPassActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayActivity;
import com.mk.hanyu.ui.fuctionModel.user.praise.BiaoYangActivity;
import com.mk.hanyu.ui.fuctionModel.user.rent.RentActivity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.suggest.JianYiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面第一页fragment
 */
public class FragmentOneFg1 extends BaseFragment implements RemarkCallback {

    /**
     * Number of function ids, 1 through 11, scanned as the keys "1" to "11" in the "models"
     * preferences; it equals the length of images and names.
     */
    private static final int MODEL_COUNT = 11;


    @BindView(R.id.main_fuction_viewpager)
    ViewPager mMainFuctionViewpager;
    @BindView(R.id.main_fuction_ll_dot)
    LinearLayout mMainFuctionLlDot;
    String baseUrl;

    private LayoutInflater inflater;

    /**
     * Holds images, names and the selected id list; every page's adapter and the click handler
     * read this same object.
     */
    private FuctionModle model;
    private List<View> pages;
    private int pageCount;

    /**
     * images and names follow the function ids handled in onFunctionSelected, with entry k for id
     * k+1.
     */
    int[] images = { R.drawable.tongz, R.drawable.weixiu,
            R.drawable.tous, R.drawable.yuyue, R.drawable.huod2,
            R.drawable.licai, R.drawable.praise, R.drawable.suggest,
            R.drawable.complain, R.drawable.main11, R.drawable.main10 };

    String[] names = { "通知公告", "维修报修", "业主投诉", "房屋出租", "业主活动", "缴费管理",
            "业主点赞", "业主建议", "客户留言", "车位出租", "临时通行证" };

    /**
     * Ids read from preferences; the list is cleared before every reload so that rebuilds don't
     * duplicate entries.
     */
    List<Integer> selectedModels = new ArrayList<Integer>();

    /**
     * False while the pages are stale, which is after the add tile is tapped. onActivityResult and
     * onResume rebuild only while it is false, so a return from ModelsActivity is rebuilt once,
     * not twice.
     */
    boolean ready = false;
    private int pageSize = 8;
    /**
     * Index of the visible page, kept by the page-change listener and used to turn a grid position
     * into an index into the selected list.
     */
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_one_fg1;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        inflater = LayoutInflater.from(getActivity());
        // A missing server URL only shows a toast; the rest of the setup still runs.
        if (baseUrl == null) {
            Toast.makeText(getActivity(), ("请先配置网络参数"),
                    Toast.LENGTH_SHORT).show();
        }
        // 在木有选择常用菜单的前提下，默认加载四个
        SharedPreferences sp = getActivity().getSharedPreferences("models",
                Context.MODE_PRIVATE);
        // Ids 1, 2, 3 and 6 are written only when no key from "1" to "11" holds a positive value,
        // so a user's own picks are never overwritten.
        if (!hasSavedModels(sp)) {
            Editor editor = sp.edit();
            editor.putInt("1", 1).putInt("2", 2).putInt("3", 3)
                    .putInt("6", 6);
            // commit writes synchronously, so loadSelectedModels, which runs right after, sees the
            // defaults.
            editor.commit();
        }
        //读取已选的菜单，保存在selectedModels
        loadSelectedModels();
        // 常用框初始化
        initModel();
        // 构建功能页和指示点
        buildPages();
        ready = true;
    }

    /**
     * 常用菜单初始化界面
     */
    private void buildPages() {

        // One extra slot is counted for the add tile. With 4 selected ids this gives ceil(5/8)=1
        // page, and with 8 it gives ceil(9/8)=2, the second page holding only the add tile.
        pageCount = (int) Math.ceil((model.getList().size() + 1) * 1.0
                / pageSize);

        pages = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            // Inflated against the pager for its layout params but not attached to it.
            final GridView gridView = (GridView) inflater.inflate(
                    R.layout.main_fuction_gridview, mMainFuctionViewpager,
                    false);
            gridView.setAdapter(new MainFuctionGridAdapter(getActivity(),
                    model, i, pageSize,
                    MainFuctionGridAdapter.USER_TYPE.SHOW_ADD));
            pages.add(gridView);
            gridView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Uses currentPage rather than i; a grid can only be tapped while its page is
                    // showing, so the two agree. For example, position 2 on page 1 with pageSize 8
                    // gives selection 10.
                    int selection = currentPage * pageSize + position;
                    // The index just past the last selected id is the add tile.
                    if (model.getList().size() == selection) {// 点击了添加按钮
                        Intent intent = new Intent(getActivity(),
                                ModelsActivity.class);
                        // Request code 1 is the one onActivityResult checks for.
                        startActivityForResult(intent, 1);
                        // The dots are cleared now because initDots only appends; the rebuild
                        // after returning adds a fresh set.
                        mMainFuctionLlDot.removeAllViews();
                        ready=false;
                    } else {
                        // The value read here is a function id, not an index into images, whatever
                        // the variable name suggests.
                        int images = model.getList().get(selection);
                        onFunctionSelected(images);
                    }

                }
            });
        }

        ViewPagerAdapter2 vpAdapter=new ViewPagerAdapter2(pages);
        // Setting a new adapter replaces the old pages each time the grid is rebuilt.
        mMainFuctionViewpager.setAdapter(vpAdapter);

        initDots();

    }


    public void initDots() {

        for(int i=0;i<pageCount;i++){
            // Appends one dot per page, so callers must clear the container first or the dots
            // accumulate.
            mMainFuctionLlDot.addView(inflater.inflate(R.layout.main_fuction_dot,null));
        }

        // Needs pageCount to be at least 1, which buildPages guarantees because the add tile
        // always takes a page.
        mMainFuctionLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

        mMainFuctionViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets the previous dot through currentPage before overwriting it, which is why
                // a rebuild zeroes currentPage when the pager starts again at page 0.
                mMainFuctionLlDot.getChildAt(currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                mMainFuctionLlDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 创建常见模块
     */
    private void initModel() {
        // Rebuilt on each reload, pairing the fixed images and names with the current id list.
        model = new FuctionModle();
        model.setImages(images);
        model.setNames(names);
        model.setList(selectedModels);
    }
    /**
     * 是否保存过选中的常用功能
     */
    private boolean hasSavedModels(SharedPreferences sp) {
        boolean value = false;
        for (int i = 0; i < MODEL_COUNT; i++) {
            // A stored value of 0, which is also the default for absent keys, counts as not
            // selected.
            int model = sp.getInt("" + (i + 1), 0);
            if (model > 0) {
                value = true;
                break;
            }
        }
        return value;
    }

    /**
     * 遍历保存的常见模块，将选中的键值存于selectedModels
     */
    private void loadSelectedModels() {
        SharedPreferences sp = getActivity().getSharedPreferences("models",Context.MODE_PRIVATE);
        for (int i = 0; i < MODEL_COUNT; i++) {
            int model = sp.getInt("" + (i + 1), 0);
            if (model > 0) {
                // Keys are scanned in ascending order, so the tiles appear in key order; the
                // stored value, not the key, is what gets added.
                selectedModels.add(model);
            }
        }
    }

    //点击 事件
    private void onFunctionSelected(int position) {
        SharedPreferences shared = getActivity().getSharedPreferences("setting",Context.MODE_PRIVATE);
        // uname and ifclient may be null when no login is stored. Ids 1, 2, 5 and 6 check uname,
        // ids 3, 7 and 8 check ifclient, and ids 4, 9, 10 and 11 open without any check.
        String uname = shared.getString("uname", null);
        String ifclient = shared.getString("ifclient", null);
        switch (position) {
            case 1:
                if(uname ==null|| "".equals(uname)){
                    showLoginDialog();
                    break;
                }else {
                    startActivity(new Intent(getActivity(),GongGaoActivity.class));
                    break;
                }
            case 2:
                if(uname ==null|| "".equals(uname)){
                    showLoginDialog();
                    break;
                } else if(ifclient.equals("业主")){
                    startActivity(new Intent(getActivity(),BaoXiuActivity.class));
                }else if(ifclient.equals("维修员")){
                    startActivity(new Intent(getActivity(),WeiXiuActivity.class));
                }else if(ifclient.equals("管理者")){
                    startActivity(new Intent(getActivity(),BaoXiuActivity.class));
                }else{
                    Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                }
            break;
            case 3:
                if(ifclient!=null) {
                    if (ifclient.equals("业主")) {
                        //业主投诉-房屋
                        startActivity(new Intent(getActivity(), TouSuMessageActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    showLoginDialog();
                }
			break;
            case 4:
                //业主房屋出租
                startActivity(new Intent(getActivity(), RentActivity.class));
                break;
            case 5:
                if(uname ==null|| "".equals(uname)){
                    showLoginDialog();
                }else {
                    startActivity(new Intent(getActivity(), HuoDongActivity.class));
                    break;
                }
                break;
            case 6:
                if(uname ==null|| "".equals(uname)){
                    showLoginDialog();
                    break;
                } else if(ifclient.equals("业主")){
                    startActivity(new Intent(getActivity(),PayActivity.class));
                }else if(ifclient.equals("维修员")){
                    startActivity(new Intent(getActivity(),PayActivity.class));
                }else if(ifclient.equals("管理者")){
                    // Only 管理者 gets AdminPayActivity; 业主 and 维修员 share PayActivity.
                    startActivity(new Intent(getActivity(),AdminPayActivity.class));
                }else{
                    Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                if(ifclient!=null) {
                    if (ifclient.equals("业主")) {
                        //业主点赞
                        startActivity(new Intent(getActivity(), BiaoYangActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    showLoginDialog();
                }
                break;
            case 8:
                if(ifclient!=null) {
                    if (ifclient.equals("业主")) {
                        //业主建议
                        startActivity(new Intent(getActivity(), JianYiActivity.class));
                    } else {
                        Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    showLoginDialog();
                }
                break;
            case 9:
                //客户-物业
                startActivity(new Intent(getActivity(), CustomMsgActivity.class));
                break;
            case 10:
                //车位出租
                startActivity(new Intent(getActivity(), ParkRentActivity.class));
                break;
            case 11:
                //临时通行证
                startActivity(new Intent(getActivity(), ProvisionalPassActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1 rebuilds here. In any other case ready stays false, so
        // onResume rebuilds instead.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (!ready) {
                    // Same reset-and-rebuild steps as onResume; the counters are zeroed so that
                    // the dot listener and the click handler start from page 0.
                    selectedModels.clear();
                    pageCount=0;
                    currentPage=0;
                    loadSelectedModels();
                    initModel();
                    buildPages();
                    ready = true;
                }
            }
        }
    }

    @Override
    public void onResume() {
        // ready is already true on the first resume after initData, so the initial build is not
        // repeated.
        if (!ready) {
            selectedModels.clear();
            pageCount=0;
            currentPage=0;
            loadSelectedModels();
            initModel();
            buildPages();
            ready = true;
        }
        super.onResume();
    }

    public void loadReplyList() {
        SharedPreferences shared = getActivity().getSharedPreferences(
                "setting", Context.MODE_PRIVATE);
        String uname = shared.getString("uname", null);
        // Builds the reply-list URL from the configured server and the stored uname; the response
        // comes back through onResult, because this fragment is passed as the callback.
        String replyList = baseUrl + "/APPWY/appReplyinfoList?uname="
                + uname;
        Log.i("message", "ishas--" + replyList);
        RemarkLoader rl = new RemarkLoader();
        rl.load(getActivity(), this, replyList);
    }

    //登录框
    private void showLoginDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage("请您先登录");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                // The host activity is finished once login starts, so going back from login does
                // not return to it.
                getActivity().finish();
            }
        });
        // A null listener just dismisses the dialog.
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    @Override
    public void onResult(String jsonString, List<String> result) {
        if (jsonString.equals("ok")) {
            for (String val : result) {
                if (val.equals("0")) {
                }
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {

    }

}
