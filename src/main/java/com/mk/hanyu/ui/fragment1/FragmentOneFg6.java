/*
 * Lays out the merchant functions as pages of icon grids in a ViewPager, with a row of dots
 * marking the page in view, and starts a function's screen on a tap. initData builds the id list,
 * puts ids, icons and names into one model, and initPages makes a GridView per page, after which
 * initDots adds the dots and the page listener. The page listener keeps currentPage current, and
 * the grid click handler reads it to find which list entry was tapped. The single function, id 1,
 * opens the goods upload screen only when the stored ifclient value is "商户".
 */
package com.mk.hanyu.ui.fragment1;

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
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.tenant.SJShopSubmitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户功能页面
 */
public class FragmentOneFg6 extends BaseFragment {
    /**
     * 每页显示的数量
     */
    private int pageSize = 8;
    /**
     * 当前在第几页上，默认为0页
     */
    private int currentPage = 0;
    /**
     * 总页数
     */
    private int pageCount;
    /**
     * One GridView per page, in order, later passed to the pager adapter.
     */
    private List<View> pageViews;
    private LayoutInflater inflater;
    private FuctionModle functionModel;
    private String serverUrl;

    /**
     * imageIds and names each have one entry, lining up with the one id from initIdList; the three
     * go into functionModel together.
     */
    int[] imageIds = {R.drawable.complain};
    String[] names = {"上传商品"};
    List<Integer> functionIds = new ArrayList<>();

    @BindView(R.id.main_fuction_viewpager)
    ViewPager mMainFuctionViewpager;

    @BindView(R.id.main_fuction_ll_dot)
    LinearLayout mMainFuctionLlDot;

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_one_fg1;
    }

    @Override
    protected void initData() {
        inflater = LayoutInflater.from(getActivity());
        // Without a server URL the user only gets a toast; the function pages are built anyway.
        serverUrl = new ServerConfig(getActivity()).getServerUrl();
        if (null == serverUrl) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        // Steps run in this order because the model needs the filled id list and initPages needs
        // the model to count pages.
        initIdList();
        initFunctionModel();
        // 初始化页面
        initPages();
    }

    /**
     * Appends to functionIds, so each call leaves one more id 1 in the list.
     */
    private void initIdList() {
        /**1：上传商品*/

        functionIds.add(1);

    }

    private void initFunctionModel() {
        functionModel = new FuctionModle();
        functionModel.setImages(imageIds);
        functionModel.setNames(names);
        functionModel.setList(functionIds);
    }

    /**
     * Page count is items over pageSize rounded up: 1 id over 8 per page gives ceil(0.125) = 1,
     * while 17 ids would give 3.
     */
    private void initPages() {
        // 获得总页数
        pageCount = (int) Math.ceil(functionModel.getList().size() * 1.0 / pageSize);
        // 设置ViewPager的数据
        pageViews = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            // attachToRoot false lets the pager supply layout parameters while the grid is not
            // added to it at this point.
            GridView gridView = (GridView) inflater.inflate(R.layout.main_fuction_gridview, mMainFuctionViewpager, false);
            // The page index i and pageSize are passed to each page's adapter together with the
            // shared model.
            gridView.setAdapter(new MainFuctionGridAdapter(getActivity(), functionModel, i, pageSize, MainFuctionGridAdapter.USER_TYPE.SHOW_NORMAL));
            pageViews.add(gridView);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Maps a cell on the shown page to a list index: page 2 with pageSize 8 and
                    // position 0 gives 16. currentPage changes only through the page listener from
                    // initDots.
                    int pos = currentPage * pageSize + position;
                    // When the computed index equals the list size, the tap is ignored.
                    if (functionModel.getList().size() != pos) {
                        int functionId = functionModel.getList().get(pos);
                        onFunctionClicked(functionId);
                    }
                }
            });
        }
        mMainFuctionViewpager.setAdapter(new ViewPagerAdapter2(pageViews));

        // 初始化pager的圆点
        initDots();
    }

    /**
     * 初始化pager的圆点
     */
    public void initDots() {
        for (int i = 0; i < pageCount; i++) {
            View v = inflater.inflate(R.layout.main_fuction_dot, null);
            mMainFuctionLlDot.addView(v);
        }
        // Page 0 is shown first, so its dot is marked selected at the start.
        mMainFuctionLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        // 设置ViewPager页面监听
        mMainFuctionViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // currentPage still names the previous page here, so its dot is cleared before
                // currentPage takes the new position.
                mMainFuctionLlDot.getChildAt(currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                mMainFuctionLlDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void onFunctionClicked(int functionId) {
        // The "ifclient" value in the "setting" preferences is checked on each tap; a missing
        // value gives null, which fails the "商户" check and shows the toast.
        SharedPreferences pref = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String is_client = pref.getString("ifclient", null);
        // Any id without a case falls through and nothing happens.
        switch (functionId) {
            case 1: {
                if("商户".equals(is_client)) {
                    startActivity(new Intent(getActivity(), SJShopSubmitActivity.class));
                }else{
                    Toast.makeText(getActivity(),"您无权访问，联系管理员",Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
    }
}
