/*
 * Shows a paged shortcut grid with page dots for a single repair function. initData, and later
 * onActivityResult or onResume, run the same chain: loadSelectedFunctions reads keys from the
 * "models3" preferences, initFunctionModel pairs them with the one icon and name, setupPages
 * builds the grid pages, and setupDots adds one dot per page. Tapping the cell after the last
 * entry opens Models3Activity and clears initialized so the pages are rebuilt on return.
 * openFunction lets only the "维修员" role into WeiXiuActivity.
 */
package com.mk.hanyu.ui.fragment1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.FuctionModle;
import com.mk.hanyu.ui.adpter.MainFuctionGridAdapter;
import com.mk.hanyu.ui.adpter.ViewPagerAdapter2;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.models.Models3Activity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentOneFg4 extends BaseFragment {

    @BindView(R.id.main_fuction_viewpager)
    ViewPager mMainFuctionViewpager;
    @BindView(R.id.main_fuction_ll_dot)
    LinearLayout mMainFuctionLlDot;
    /**
     * Number of preference keys read; it does not follow the one-entry icon table.
     */
    private static final int maxItems = 4;


    private LayoutInflater inflater;

    private String serverAddress;

    private FuctionModle functionModel;

    private List<View> pageViews;

    private int pageCount;
    /**
     * True while the pages match the stored selection; cleared when the selection screen is
     * opened, and only the first of onActivityResult or onResume to see it false rebuilds.
     */
    boolean initialized = false;

    private int pageSize = 8;
    private int currentPage = 0;

    @Override
    public void initViews() {
    }
    /**
     * One icon and one name, so function number 1 is the only one kept or dispatched.
     */
    int[] iconResIds = {R.drawable.weixiu};
    String[] functionNames = {"报修处理"};

    //已开启的模板
    List<Integer> selectedFunctions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fg_one_fg1;
    }

    @Override
    protected void initData() {
        inflater = LayoutInflater.from(getActivity());
        serverAddress = new ServerConfig(getActivity()).getServerUrl();
        if (serverAddress == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        loadSelectedFunctions();
        initFunctionModel();
        setupPages();
        initialized = true;
    }

    private void loadSelectedFunctions() {
        SharedPreferences pf = getActivity().getSharedPreferences("models3", Context.MODE_PRIVATE);
        for (int i = 0; i < maxItems; i++) {
            int res_index = pf.getInt("" + (i + 1), 0);

            // Only the value 1 passes. If several keys hold 1 it is added once per key, e.g. keys
            // "1" and "3" both set to 1 give [1, 1].
            if (res_index > 0&&res_index<2) {
                selectedFunctions.add(res_index);
            }
        }
    }

    /**
     * 初始化功能列表数据模型
     */
    private void initFunctionModel() {
        functionModel = new FuctionModle();
        functionModel.setImages(iconResIds);
        functionModel.setNames(functionNames);
        functionModel.setList(selectedFunctions);
    }


    /**
     * 设置分页
     */
    private void setupPages() {
        // With at most four entries plus the trailing cell this is ceil(5/8) = 1, so there is
        // always exactly one page and one dot.
        pageCount = (int) Math.ceil(((functionModel.getList().size() + 1) * 1.0) / pageSize);
        pageViews = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridview = (GridView) inflater.inflate(R.layout.main_fuction_gridview, mMainFuctionViewpager, false);
            gridview.setAdapter(new MainFuctionGridAdapter(getActivity(), functionModel, i, pageSize, MainFuctionGridAdapter.USER_TYPE.SHOW_ADD));
            pageViews.add(gridview);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // With one page currentPage stays 0, so num equals the position; a position
                    // equal to the list size is the trailing cell.
                    int num = currentPage * pageSize + position;
                    if (functionModel.getList().size() == num) {
                        Intent intent = new Intent(getActivity(), Models3Activity.class);
                        startActivityForResult(intent, 1);
                        // The dots are cleared because setupDots only appends; clearing
                        // initialized hands the rebuild to onActivityResult or onResume.
                        mMainFuctionLlDot.removeAllViews();
                        initialized = false;
                    } else {
                        int type = functionModel.getList().get(num);
                        openFunction(type);
                    }
                }
            });
        }
        mMainFuctionViewpager.setAdapter(new ViewPagerAdapter2(pageViews));
        setupDots();
    }


    /**
     * 创建底部圆点
     */
    public void setupDots() {
        for (int i = 0; i < pageCount; i++) {
            mMainFuctionLlDot.addView(inflater.inflate(R.layout.main_fuction_dot, null));
        }
        // pageCount is at least 1, so child 0 exists and starts highlighted.
        mMainFuctionLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

        mMainFuctionViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mMainFuctionLlDot.getChildAt(currentPage).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                mMainFuctionLlDot.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 1 with RESULT_OK while the pages are stale; the list is
        // cleared because loading appends.
        if (resultCode == Activity.RESULT_OK && requestCode == 1
                && !initialized) {


            selectedFunctions.clear();
            pageCount = 0;
            currentPage = 0;
            loadSelectedFunctions();
            initFunctionModel();
            setupPages();
            initialized = true;
        }
    }

    @Override
    public void onResume() {
        // Rebuilds only if the trailing cell was tapped and onActivityResult has not already
        // rebuilt.
        if (!initialized) {
            selectedFunctions.clear();
            pageCount = 0;
            currentPage = 0;
            loadSelectedFunctions();
            initFunctionModel();
            setupPages();
            initialized = true;
        }
        super.onResume();
    }

    /**
     * 打开点击的功能菜单
     */
    private void openFunction(int functionNO) {

        SharedPreferences spf = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // A missing "ifclient" value reads as null and falls to the contact-admin toast.
        String rule = spf.getString("ifclient", null);
        switch (functionNO) {
            case 1:

                // "维修员" opens WeiXiuActivity, "管理者" gets the no-permission toast, and any other or
                // missing role gets the contact-admin toast.
                if ("维修员".equals(rule)){
                    startActivity(new Intent(getActivity(), WeiXiuActivity.class));
                }else {
                    if ("管理者".equals(rule)){
                        Toast.makeText(getActivity(),"没有权限",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {

    }
}
