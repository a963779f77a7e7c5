/*
 * Shows the user's chosen function shortcuts as a paged grid with a row of page dots, and opens
 * the screen for a tapped shortcut. initData, and later onActivityResult or onResume, run the same
 * chain: loadSelectedFunctions reads function numbers from the "models2" preferences,
 * initFunctionModel pairs them with the icon and name tables, setupPages builds one GridView per
 * eight cells, and setupDots adds one dot per page. Tapping the cell after the last function opens
 * Models2Activity and clears initialized, so the next result or resume rebuilds everything.
 * openFunction checks a stored role before several screens.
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
import com.mk.hanyu.ui.fragment1.models.Models2Activity;
import com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics.ChargrStatisticsActivity;
import com.mk.hanyu.ui.fuctionModel.admin.energy.EnergyActivity;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateInquiryActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pator.PatrolActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminPayActivity;
import com.mk.hanyu.ui.fuctionModel.admin.provisionalPass.ProvisionalPassBAActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.admin.search.AdminSouSuoActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStatisticsActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.floorPlans.FloorPlansSearch;

import java.util.ArrayList;
import java.util.List;

public class FragmentOneFg2 extends BaseFragment {

    @BindView(R.id.main_fuction_viewpager)
    ViewPager mMainFuctionViewpager;
    @BindView(R.id.main_fuction_ll_dot)
    LinearLayout mMainFuctionLlDot;

    private LayoutInflater inflater;

    private String serverAddress;

    private FuctionModle functionModel;

    private List<View> pageViews;

    private int pageCount;
    /**
     * True while the pages match the stored selection; cleared when the selection screen is
     * opened, and only the first of onActivityResult or onResume to see it false rebuilds and sets
     * it again.
     */
    boolean initialized = false;

    /**
     * Cells per grid page, and also the stride that turns a page and a position into an index into
     * the selection list.
     */
    private int pageSize = 8;
    /**
     * Page last reported by onPageSelected; both the click handlers and the dot highlighter read
     * it.
     */
    private int currentPage = 0;

    @Override
    public void initViews() {
    }
    /**
     * Parallel to functionNames and handed to FuctionModle; its length of 12 also sets how many
     * preference keys loadSelectedFunctions reads.
     */
    int[] iconResIds = {
            R.drawable.tongz, R.drawable.licai, R.drawable.yuyue, R.drawable.huod2,
            R.drawable.tous, R.drawable.praise, R.drawable.suggest, R.drawable.complain, R.drawable.weixiu, R.drawable.main12,
            R.drawable.main10, R.drawable.weixiu
    };
    String[] functionNames = {"租赁合同", "收费管理", "设备巡检", "房产查询", "能源录入", "点赞查询", "建议查询", "投诉查询", "维修统计", "收费统计", "临时通行证", "维修报修"};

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
        // A missing server address only shows a toast; loading goes on regardless.
        if (serverAddress == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        // Order matters: the model wraps the list this call fills, and setupPages sizes its pages
        // from that model.
        loadSelectedFunctions();
        initFunctionModel();
        setupPages();
        initialized = true;
    }

    /**
     * Reads keys "1" through "12" and appends each positive stored int in key order, skipping 0
     * and absent keys; e.g. "1"=3, "2"=0, "3"=5 yields [3, 5]. It only appends, so callers clear
     * selectedFunctions before reloading.
     */
    private void loadSelectedFunctions() {
        SharedPreferences pf = getActivity().getSharedPreferences("models2", Context.MODE_PRIVATE);
        for (int i = 0; i < iconResIds.length; i++) {
            int res_index = pf.getInt("" + (i + 1), 0);

            if (res_index > 0) {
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
        // One extra cell is counted for the trailing cell that opens the selection screen: 7
        // chosen gives ceil(8/8) = 1 page, 8 chosen gives ceil(9/8) = 2, and none gives 1, so
        // pageCount is never 0.
        pageCount = (int) Math.ceil(((functionModel.getList().size() + 1) * 1.0) / pageSize);
        pageViews = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            // Each page gets its own adapter told its page index i and pageSize; the ViewPager is
            // passed only for layout params, not attached to.
            GridView gridview = (GridView) inflater.inflate(R.layout.main_fuction_gridview, mMainFuctionViewpager, false);
            gridview.setAdapter(new MainFuctionGridAdapter(getActivity(), functionModel, i, pageSize, MainFuctionGridAdapter.USER_TYPE.SHOW_ADD));
            pageViews.add(gridview);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Uses currentPage rather than the loop's i, so it relies on onPageSelected
                    // having recorded the visible page; e.g. page 1, position 2 gives 1*8+2 = 10.
                    int num = currentPage * pageSize + position;
                    // An index equal to the list size is the cell after the last function. The
                    // dots are removed now because setupDots only appends, and clearing
                    // initialized lets the return path rebuild the pages.
                    if (functionModel.getList().size() == num) {
                        Intent intent = new Intent(getActivity(), Models2Activity.class);
                        startActivityForResult(intent, 1);
                        mMainFuctionLlDot.removeAllViews();
                        initialized = false;
                    } else {
                        // Any other index yields the stored function number that openFunction
                        // switches on.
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
        // pageCount is at least 1, so child 0 exists; it starts highlighted to match the
        // ViewPager's first page.
        mMainFuctionLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

        mMainFuctionViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unhighlights the dot recorded in currentPage before highlighting the new one,
                // which keeps exactly one dot selected.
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
        // Acts only for request code 1 with RESULT_OK while the pages are stale. The list is
        // cleared because loading appends, and currentPage is reset because click indexes are
        // computed from it.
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
        // Rebuilds only while initialized is false, i.e. after the trailing cell was tapped and
        // onActivityResult has not already rebuilt.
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

        // A missing "ifclient" value reads as null, which matches no role and so gets the
        // contact-admin toast wherever a role check exists.
        SharedPreferences spf = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String rule = spf.getString("ifclient", null);
        // Numbers with no case, such as stored values above 12, do nothing.
        switch (functionNO) {
            // Opens only for the "管理者" role.
            case 1:
                if ("管理者".equals(rule)){
                    startActivity(new Intent(getActivity(),FloorPlansSearch.class));
                }else {
                    Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                }
                break;
            // Cases 2, 6, 7 and 8 share one check: "维修员" gets the no-permission toast, "管理者" opens
            // the screen, and any other role gets the contact-admin toast.
            case 2:
                if ("维修员".equals(rule)) {
                    Toast.makeText(getActivity(),"没有权限",Toast.LENGTH_SHORT).show();
                }else {
                    if ("管理者".equals(rule)){
                        startActivity(new Intent(getActivity(), AdminPayActivity.class));
                    }else {
                    Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Cases 3, 4, 5, 9, 10, 11 and 12 open their screens with no role check.
            case 3:
                startActivity(new Intent(getActivity(), PatrolActivity.class));
                break;
            case 4:
                startActivity(new Intent(getActivity(), EStateInquiryActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), EnergyActivity.class));
                break;
            // Cases 6, 7 and 8 all open AdminSouSuoActivity and differ only by the "key" extra
            // "a", "b" or "c".
            case 6:
                if ("维修员".equals(rule)){
                    Toast.makeText(getActivity(),"没有权限",Toast.LENGTH_SHORT).show();
                }else {
                    if ("管理者".equals(rule)){
                        Intent intent = new Intent(getActivity(), AdminSouSuoActivity.class);
                        intent.putExtra("key","a");
                        startActivity(intent);
                    }else {
                        Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 7:
                if ("维修员".equals(rule)){
                    Toast.makeText(getActivity(),"没有权限",Toast.LENGTH_SHORT).show();
                }else {
                    if ("管理者".equals(rule)){
                        Intent intent = new Intent(getActivity(), AdminSouSuoActivity.class);
                        intent.putExtra("key","b");
                        startActivity(intent);
                    }else {
                        Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 8:
                if ("维修员".equals(rule)){
                    Toast.makeText(getActivity(),"没有权限",Toast.LENGTH_SHORT).show();
                }else{
                    if ("管理者".equals(rule)){
                        Intent intent1 = new Intent(getActivity(), AdminSouSuoActivity.class);
                        intent1.putExtra("key","c");
                        startActivity(intent1);
                    }else {
                        Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 9:
                startActivity(new Intent(getActivity(), WXStatisticsActivity.class));
                break;
            case 10:
                startActivity(new Intent(getActivity(),ChargrStatisticsActivity.class));
                break;
            case 11:
                Intent intent11=new Intent(getActivity(), ProvisionalPassBAActivity.class);
                intent11.putExtra("who",3);
                startActivity(intent11);
                break;
            case 12:
                startActivity(new Intent(getActivity(),AdminBaoXiuActivity.class));
                break;
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {

    }
}
