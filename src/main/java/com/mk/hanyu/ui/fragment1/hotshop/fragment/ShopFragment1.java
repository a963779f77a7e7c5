/*
 * Shows one item from a HotShop list: a swipeable row of pictures with one dot per picture, plus a
 * set of text fields filled from the item. The item travels in the fragment's arguments, is read
 * back in onCreate, and initData then uses it to fill the views. Picture URLs come as a single
 * comma-separated string and load only when netType is not NET_ERROR. onNetTypeChanged retries
 * them later, treating a pager with no adapter as the sign that they have not been loaded.
 * currentPage is shared by initDots and the page listener so that the highlighted dot follows the
 * page shown.
 */
package com.mk.hanyu.ui.fragment1.hotshop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.ui.adpter.ViewPagerAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.view.CustScrollView;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment1 extends BaseFragment {

    /**
     * Its pages are the ImageViews built in loadImages; the adapter stays null until pictures
     * load, and onNetTypeChanged relies on that.
     */
    @BindView(R.id.viewpager_shop_pic)
    ViewPager mViewpagerShopPic;

    @BindView(R.id.tv_shop_msg_remark)
    TextView mTvShopMsgRemark;
    @BindView(R.id.tv_shop_msg_sex)
    TextView mTvShopMsgSex;
    @BindView(R.id.tv_shop_msg_money)
    TextView mTvShopMsgMoney;
    @BindView(R.id.tv_shop_msg_age)
    TextView mTvShopMsgAge;
    @BindView(R.id.tv_shop_msg_sales)
    TextView mTvShopMsgSales;
    @BindView(R.id.tv_shop_msg_producing)
    TextView mTvShopMsgProducing;
    @BindView(R.id.tv_shop_msg_secure)
    TextView mTvShopMsgSecure;
    @BindView(R.id.tv_shop_msg_name)
    TextView mTvShopMsgName;
    @BindView(R.id.tv_shop_msg_type)
    TextView mTvShopMsgType;
    @BindView(R.id.tv_shop_msg_pp)
    TextView mTvShopMsgPp;
    @BindView(R.id.tv_shop_msg_factname)
    TextView mTvShopMsgFactname;
    @BindView(R.id.tv_shop_msg_factaddress)
    TextView mTvShopMsgFactaddress;
    @BindView(R.id.tv_shop_msg_phone)
    TextView mTvShopMsgPhone;
    @BindView(R.id.tv_shop_msg_producing1)
    TextView mTvShopMsgProducing1;
    @BindView(R.id.tv_shop_msg_quality)
    TextView mTvShopMsgQuality;
    @BindView(R.id.tv_shop_msg_packing)
    TextView mTvShopMsgPacking;
    @BindView(R.id.tv_shop_msg_descri)
    TextView mTvShopMsgDescri;
    @BindView(R.id.tv_shop_msg_date)
    TextView mTvShopMsgDate;
    @BindView(R.id.tv_shop_msg_material)
    TextView mTvShopMsgMaterial;
    @BindView(R.id.tv_shop_msg_goodsno)
    TextView mTvShopMsgGoodsno;
    @BindView(R.id.tv_shop_msg_color)
    TextView mTvShopMsgColor;
    @BindView(R.id.tv_shop_msg_function)
    TextView mTvShopMsgFunction;
    @BindView(R.id.tv_shop_msg_secure1)
    TextView mTvShopMsgSecure1;
    @BindView(R.id.tv_shop_msg_season)
    TextView mTvShopMsgSeason;
    @BindView(R.id.tv_shop_msg_constituent)
    TextView mTvShopMsgConstituent;
    @BindView(R.id.custScrollView)
    CustScrollView mCustScrollView;
    @BindView(R.id.shop_msg_ll_dot)
    LinearLayout mShopMsgLlDot;
    @BindView(R.id.rl_contcer_viewpager)
    RelativeLayout mRlContcerViewpager;

    /**
     * The item to show. It is null when the fragment has no arguments, and then nothing is bound.
     * HotShop.ListBean has to be Serializable, since it goes into the arguments through
     * putSerializable.
     */
    HotShop.ListBean shop;


    public ShopFragment1() {
    }

    /**
     * The shop comes in through the constructor, and a recreated fragment gets it back from the
     * arguments in onCreate. Without a shop neither initData nor onNetTypeChanged binds anything.
     */
    @SuppressLint("ValidFragment")
    public ShopFragment1(HotShop.ListBean shop) {
        this.shop = shop;
        Bundle arguments = new Bundle();
        // The key "shop" must match the one onCreate reads back.
        arguments.putSerializable("shop", shop);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its shop
        // back from the arguments.
        if (getArguments() != null) {
            shop = (HotShop.ListBean) getArguments().getSerializable("shop");
        }
    }

    @Override
    protected int getLayoutId() {
        // Every id bound by ShopFragment1$$ViewBinder must exist in this layout, or the
        // required-view lookup fails.
        return R.layout.vertical_fragment1;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        if (shop != null) {
            String space1 = shop.getSpace1();
            //将图片们 放到 viewpager中
            if (!TextUtils.isEmpty(space1)) {
                // On NET_ERROR only a toast shows and the pager keeps no adapter, so
                // onNetTypeChanged can load the pictures once the network returns.
                if (netType != NetType.NET_ERROR) {
                    // For example, "a.jpg,b.jpg" gives two entries, hence two pages and two dots;
                    // String.split drops trailing empty entries, so "a.jpg,b.jpg," also gives two.
                    String[] imgs = space1.split(",");
                    loadImages(imgs);
                } else {
                    showToast(getString(R.string.global_net_error));
                }
            } else {
                mRlContcerViewpager.setVisibility(View.GONE);
            }

            // Text is bound whatever the network state, since it comes from the item already held
            // in memory.
            bindShopInfo(shop);
        }
    }

    //把图片加载到 viewpager 中，并添加指示点
    private void loadImages(String[] imgs) {

        List<View> list = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            // FIT_XY stretches each picture to the page size, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide loads asynchronously, so the page exists at once and the bitmap is drawn into
            // it when it arrives; getActivity() must be non-null at this point.
            Glide.with(getActivity()).load(imgs[i]).asBitmap().into(imageView);
            list.add(imageView);
        }
        // One page per URL, in the same order, so page i corresponds to dot i.
        mViewpagerShopPic.setAdapter(new ViewPagerAdapter(list));
        initDots(imgs.length);

    }

    //当前选中的页面位置
    private int currentPage = 0;

    /**
     * Appends length dots to mShopMsgLlDot without removing existing children, highlights the
     * first dot and resets currentPage to 0. Dot indices only match page positions while the
     * container starts empty.
     */
    public void initDots(int length) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < length; i++) {
            View dot = inflater.inflate(R.layout.main_fuction_dot, null);
            mShopMsgLlDot.addView(dot);
        }
        View childAt = mShopMsgLlDot.getChildAt(0);
        View dot = childAt.findViewById(R.id.v_dot);
        dot.setBackgroundResource(R.drawable.dot_selected);
        currentPage = 0;

        // setOnPageChangeListener replaces any listener set earlier, so only this one tracks the
        // dots.
        mViewpagerShopPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionV, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Un-highlights the old dot before highlighting the new one. For example, moving
                // from page 0 to page 2 sets dot 0 to dot_normal and dot 2 to dot_selected, and
                // currentPage becomes 2.
                View childAt = mShopMsgLlDot.getChildAt(currentPage);
                View dot = childAt.findViewById(R.id.v_dot);
                dot.setBackgroundResource(R.drawable.dot_normal);


                View childAt2 = mShopMsgLlDot.getChildAt(position);
                View dot2 = childAt2.findViewById(R.id.v_dot);
                dot2.setBackgroundResource(R.drawable.dot_selected);
                currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    //绑定商品信息
    private void bindShopInfo(HotShop.ListBean shorp) {
        mTvShopMsgRemark.setText(shorp.getSp_remark());//备注
        mTvShopMsgSex.setText(shorp.getSp_sex());//性别
        // Appending "" turns the price into a String, so setText shows it as text; a bare int
        // would be taken as a string resource id. The same applies to sales below.
        mTvShopMsgMoney.setText(shorp.getSp_price() + "");//价格
        mTvShopMsgAge.setText(shorp.getSp_age());//年龄
        mTvShopMsgSales.setText(shorp.getSp_sales() + "");//销量
        mTvShopMsgProducing.setText(shorp.getSp_producing());//产地
        mTvShopMsgSecure.setText(shorp.getSp_secure());
        mTvShopMsgName.setText(shorp.getSp_name());//名称
        mTvShopMsgType.setText(shorp.getSp_type_name());//产品类型名称
        mTvShopMsgPp.setText(shorp.getSp_pp());//商品品牌
        mTvShopMsgFactname.setText(shorp.getSp_factoryname());//工厂名
        mTvShopMsgFactaddress.setText(shorp.getSp_factoryaddress());//工厂地址
        mTvShopMsgPhone.setText(shorp.getSp_phone());//电话
        // Shows the same producing value as mTvShopMsgProducing, just as mTvShopMsgSecure1 repeats
        // getSp_secure.
        mTvShopMsgProducing1.setText(shorp.getSp_producing());//产地
        mTvShopMsgQuality.setText(shorp.getSp_quality());//品质
        mTvShopMsgPacking.setText(shorp.getSp_packing());//包装信息
        mTvShopMsgDescri.setText(shorp.getSp_description());//描述
        mTvShopMsgDate.setText(shorp.getSp_date());
        mTvShopMsgMaterial.setText(shorp.getSp_material());//材质
        mTvShopMsgGoodsno.setText(shorp.getSp_goodsno());//商品编码
        mTvShopMsgColor.setText(shorp.getSp_color());//颜色
        mTvShopMsgFunction.setText(shorp.getSp_function());//功能
        mTvShopMsgSecure1.setText(shorp.getSp_secure());
        mTvShopMsgSeason.setText(shorp.getSp_season());//季节
        mTvShopMsgConstituent.setText(shorp.getSp_constituent());//成份

    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            // A null adapter means the pictures were never loaded, so once they are this block is
            // skipped. An item with no pictures never gets an adapter, so every change to a
            // network type other than NET_ERROR hides the container and rebinds the text again.
            if (mViewpagerShopPic.getAdapter() == null && shop != null) {
                String space1 = shop.getSpace1();
                //将图片们 放到 viewpager中
                if (!TextUtils.isEmpty(space1)) {

                    String[] imgs = space1.split(",");
                    loadImages(imgs);
                } else {
                    mRlContcerViewpager.setVisibility(View.GONE);
                }
                bindShopInfo(shop);
            }
        } else {
            // This toast appears on every change to NET_ERROR, even after the pictures have
            // loaded.
            showToast(getString(R.string.global_net_error));
        }
    }
}
