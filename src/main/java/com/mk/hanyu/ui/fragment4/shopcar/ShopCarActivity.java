/*
 * Shows the logged-in user's shopping cart in a pull-to-refresh list and lets the user change
 * quantities, delete items and pick items for checkout. initData reads the server address, wires
 * the views and calls loadCartList, which requests the list for the stored uid. The result arrives
 * in onResult, which refills cartList and, on the first load, builds the adapter and attaches its
 * listeners through setAdapterListeners. From then on the adapter reports totals, selection, edit
 * state, emptiness and delete requests back through those listeners, and the activity sends the
 * matching server requests. One loading dialog is shared by all requests, and every request client
 * that is created is added to requestHandles.
 */
package com.mk.hanyu.ui.fragment4.shopcar;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ShopCarCountChange;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.net.StatusClient;
import com.mk.hanyu.net.ShopCarListLoader;
import com.mk.hanyu.ui.adpter.ShopCarAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.AccountUtils;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.ListDividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The refresh delegate sends each pull-down to loadCartList. The loader callback delivers the
 * fetched list to onResult.
 */
public class ShopCarActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, ShopCarListLoader.ShopCarCallback {
    /**
     * These labels also act as state. The edit button's current text is compared with EDIT_TEXT to
     * decide whether a tap starts or ends editing, and setEditMode writes the same two strings.
     */
    public static final String EDIT_TEXT = "编辑";
    public static final String DONE_TEXT = "完成";

    @BindView(R.id.tv_shop_car_back)
    TextView mTvShopCarBack;//返回键
    @BindView(R.id.shopcar_bga_refresg_layout)
    BGARefreshLayout mShopcarBgaRefresgLayout;
    @BindView(R.id.tv_edit_all)
    TextView mTvEditAll;
    @BindView(R.id.recycler_shopcar)
    RecyclerView mRecyclerShopcar;//商品列表
    @BindView(R.id.shopcar_cb_select_all)
    CheckBox mShopcarCbSelectAll;//全选
    @BindView(R.id.shopcar_tv_totalPrice)
    TextView mShopcarTvTotalPrice;//共计价格
    @BindView(R.id.shopcar_tv_totalCount_jiesuan)
    TextView mShopcarTvTotalCountJiesuan;//结算 文字后面含有数目
    @BindView(R.id.shopcar_ll_normal_all_state)
    LinearLayout mShopcarLlNormalAllState;//全选、共计、结算所在布局
    @BindView(R.id.shopcar_tv_delete_all)
    TextView mShopcarTvDeleteAll;//删除
    @BindView(R.id.shopcar_ll_editing_all_state)
    LinearLayout mShopcarLlEditingAllState;//全选、删除所在布局
    @BindView(R.id.shopcar_foot)
    RelativeLayout mShopcarFoot;//底部布局 相当于结算
    @BindView(R.id.shopcar_is_empty)
    RelativeLayout mShopcarIsEmpty;//空布局
    @BindView(R.id.activity_shop_car)
    RelativeLayout mActivityShopCar;
    @BindView(R.id.bt_shopcar_goto_shop)
    Button mBtGotoShop;//去逛逛

    /**
     * Every id the view binder looks up must exist in this layout, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    /**
     * 购物车列表数据
     */
    List<ShopCarEntity> cartList = new ArrayList<>();

    /**
     * 选中的购物车
     */
    List<ShopCarEntity> selectedList = new ArrayList<>();

    /**
     * Null until the first successful load in onResult. It is built from cartList, so later loads
     * refill that list object instead of replacing it.
     */
    ShopCarAdapter adapter;
    /**
     * 购物车异步请求
     */
    StatusClient cartRequest;

    /**
     * 服务器地址
     */
    String baseUrl;

    /**
     * Shared by every request. Each request path dismisses it in its callback, or in loadCartList
     * when no request starts.
     */
    Dialog loadingDialog;

    /**
     * 返回上一页，并带回结果码 1001
     */
    View.OnClickListener backClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // The result code reaches the caller before the activity closes. The top back arrow
            // finishes without setting any result.
            setResult(1001);
            finish();
        }
    };

    /**
     * 获取购物车数据
     */
    @Override
    protected void initData() {
        // baseUrl must be set before loadCartList builds any URL. The loading dialog is shown
        // only when there is a network; onResult and the delete callbacks show or dismiss it.
        baseUrl = new ServerConfig(this).getServerUrl();
        // The refresh delegate and layout manager are set before any load, so onResult can end
        // refreshing and attach the adapter.
        initRefreshLayout();
        initLayoutManager();
        setClickListeners();
        loadingDialog = new LoadingDialogBuilder(this).build();
        // netType is inherited. With no network nothing is requested here; onNetTypeChanged loads
        // the cart once the network comes back.
        if (netType != NetType.NET_ERROR) {
            loadingDialog.show();
            loadCartList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        mTvShopCarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtGotoShop.setOnClickListener(backClickListener);
        mTvEditAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    // The label picks the branch. "编辑" starts editing, and any other text ends it.
                    if (EDIT_TEXT.equals(tv.getText())) {
                        adapter.setEditing2(true);
                        tv.setText(DONE_TEXT);
                        setEditMode(true);
                    } else {
                        adapter.setEditing2(false);
                        tv.setText(EDIT_TEXT);
                        setEditMode(false);
                        // Quantity edits reach the server only when editing ends, all together in
                        // one request.
                        syncCartCounts();
                    }
                }
            }
        });
        mShopcarTvDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes ahead only on the positive button, which calls
                // adapter.collectSelected. The server delete for checked items is sent from the
                // batch delete listener set in setAdapterListeners.
                MaterialDialog dialog = new MaterialDialog.Builder(ShopCarActivity.this)
                    .content("确认要删除该商品吗?")
                    .cancelable(true)
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColorRes(R.color.shop_car_delete_color)
                    .negativeColorRes(R.color.black_80)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            adapter.collectSelected();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .build();
                dialog.getWindow().setWindowAnimations(-1);
                dialog.show();
            }
        });
        mShopcarCbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof CheckBox) {
                    CheckBox cb = (CheckBox) v;
                    // The checkbox's state after the click is passed to the adapter as the new
                    // all-checked value. The adapter's all-checked listener keeps the box in step
                    // when single items change.
                    adapter.setAllChecked(cb.isChecked());
                }
            }
        });
        mShopcarTvTotalCountJiesuan.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // selectedList is replaced only by the adapter's total listener, so it stays empty
                // until items are checked.
                if (selectedList.size() == 0) {
                    Toast.makeText(ShopCarActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(ShopCarActivity.this, OrderSubmitAndPayctivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("which", 1);
                // The cast needs the adapter's list to be Serializable, because the order screen
                // receives it as a serializable extra next to "which" = 1.
                bundle.putSerializable("checkedList", (Serializable) selectedList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 同步购物车商品数量
     */
    private void syncCartCounts() {
        // Joins the adapter's count changes into two parallel comma-separated strings. For
        // example, changes (id 7, count 2) and (id 9, count 1) give ids "7,9" and sizes "2,1",
        // sent with type=add. With no changes, no request is made.
        if (adapter != null) {
            List<ShopCarCountChange> countChanges = adapter.getCountChanges();
            if (countChanges != null && countChanges.size() > 0) {
                String ids = "";
                String nums = "";
                for (int i = 0; i < adapter.getCountChanges().size(); i++) {
                    if (i == 0) {
                        ids = ids + countChanges.get(i).getId();
                        nums = nums + countChanges.get(i).getCount();
                    } else {
                        ids = ids + "," + countChanges.get(i).getId();
                        nums = nums + "," + countChanges.get(i).getCount();
                    }
                }
                String url = baseUrl + "/APPWY/AppShoppingCarAddList?ids=" + ids + "&sizes=" + nums + "&type=add";
                // Shown just before the request. onStatus dismisses it whatever the status is.
                loadingDialog.show();
                this.cartRequest = new StatusClient(this, new StatusClient.StatusCallback() {
                    @Override
                    public void onStatus(String status) {
                        loadingDialog.dismiss();
                        if ("success".equals(status)) {
                        }
                    }
                }, url);
            }
        }
        // Adds the client held in the cartRequest field, if a request was ever created and it has
        // a client.
        if (this.cartRequest != null && this.cartRequest.getClient() != null) {
            this.requestHandles.add(this.cartRequest.getClient());
        }
    }

    /**
     * 设置回调
     */
    public void setAdapterListeners() {
        // The adapter reports the checked items, their count and their total price. The footer
        // shows the count and total, and selectedList keeps the items for checkout.
        adapter.setTotalListener(new ShopCarAdapter.TotalChangeListener() {
            @Override
            public void onTotalChange(List<ShopCarEntity> selecteds, int count, double total) {
                // A plain double-to-string conversion, so 12.5 shows as "12.5" and not "12.50",
                // while onResult resets the text to "0.00".
                mShopcarTvTotalPrice.setText(total + "");
                mShopcarTvTotalCountJiesuan.setText(String.format(getString(R.string.jiesuan), count + ""));
                // 留着结算时使用
                selectedList = selecteds;
            }
        });
        adapter.setAllCheckedListener(new ShopCarAdapter.AllCheckedListener() {
            @Override
            public void onAllCheckedChanged(boolean isAllChecked) {
                mShopcarCbSelectAll.setChecked(isAllChecked);
            }
        });

        // The adapter can change edit state by itself; this keeps the header label and the footer
        // rows matching it.
        adapter.setEditListener(new ShopCarAdapter.EditStateListener() {
            @Override
            public void onEditStateChanged(boolean isEditing) {
                setEditMode(isEditing);
            }
        });
        adapter.setEmptyListener(new ShopCarAdapter.EmptyStateListener() {
            @Override
            public void onEmptyStateChanged(boolean hasData) {
                setCartVisible(hasData);
            }
        });
        adapter.setDeleteListener(new ShopCarAdapter.ItemDeleteListener() {
            @Override
            public void onItemDelete(final int position, String id) {
                loadingDialog.show();
                final String url = baseUrl + "/APPWY/AppShoppingCarAddList?type=delete&ids=" + id;
                StatusClient request = new StatusClient(ShopCarActivity.this, new StatusClient.StatusCallback() {
                    @Override
                    public void onStatus(String status) {
                        loadingDialog.dismiss();
                        if ("success".equals(status)) {
                            List<ShopCarEntity> list = adapter.getCartItems();
                            list.remove(position);
                            if (list != null && list.size() > 0) {
                                setCartVisible(true);
                            } else {
                                setCartVisible(false);
                            }
                            // The data is refreshed first, then the total is recalculated so the
                            // footer stops counting the removed item.
                            adapter.notifyDataSetChanged();
                            adapter.recalculateTotal();
                        } else {
                            loadCartList();
                        }
                    }
                }, url);
                if (request != null && request.getClient() != null) {
                    requestHandles.add(request.getClient());
                }
            }
        });
        adapter.setBatchDeleteListener(new ShopCarAdapter.BatchDeleteListener() {
            @Override
            public void onBatchDelete(List<Integer> positions, List<String> ids) {
                // Joins the ids with commas, so ["3", "8"] becomes "3,8", and sends them in one
                // delete request.
                String allIds = "";
                for (int i = 0; i < ids.size(); ++i) {
                    if (i == 0) {
                        allIds = allIds + ids.get(i);
                    } else {
                        allIds += "," + ids.get(i);
                    }
                }
                String url = baseUrl + "/APPWY/AppShoppingCarAddList?type=delete&ids=" + allIds;
                loadingDialog.show();
                StatusClient request = new StatusClient(ShopCarActivity.this, new StatusClient.StatusCallback() {
                    @Override
                    public void onStatus(String status) {
                        loadingDialog.dismiss();
                        if ("success".equals(status)) {
                            // On success the adapter removes its checked items itself. On any
                            // other status the list is reloaded from the server.
                            adapter.removeChecked();
                        } else {
                            loadCartList();
                        }
                    }
                }, url);
                if (request != null && request.getClient() != null) {
                    requestHandles.add(request.getClient());
                }
            }
        });
    }

    /**
     * 初始化recyclerview
     */
    private void initLayoutManager() {
        // Vertical and not reversed, so items appear top to bottom in list order.
        LinearLayoutManager shopcarLayoutManager = new LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false);
        mRecyclerShopcar.setLayoutManager(shopcarLayoutManager);
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mShopcarBgaRefresgLayout.setDelegate(this);
        // Loading more is never used, because onBGARefreshLayoutBeginLoadingMore always returns
        // false.
        mShopcarBgaRefresgLayout.endLoadingMore();
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mShopcarBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 拉取数据 两种情况 登录了和没登录
     */
    private void loadCartList() {
        // loader stays null when there are no saved credentials or no stored uid. No callback will
        // then arrive, so the dialog is dismissed at the end of this method.
        ShopCarListLoader loader = null;
        if (AccountUtils.hasSavedCredentials(this)) {
            SharedPreferences settings = getSharedPreferences("setting", MODE_PRIVATE);
            // The uid is read from the "setting" preferences. If it is missing, nothing is
            // requested and no message is shown.
            String uid = settings.getString("uid", null);
            if (uid != null) {
                String url = baseUrl + "/APPWY/AppGetShopCarList?uid=" + uid;
                loader = new ShopCarListLoader(this, url, this);
            }
            if (loader != null && loader.getClient() != null) {
                requestHandles.add(loader.getClient());
            }
        } else {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
        }
        if (loader == null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResult(List<ShopCarEntity> result, String status) {
        // The dialog and the refresh header are stopped first for every status, including statuses
        // that are otherwise ignored.
        loadingDialog.dismiss();
        mShopcarBgaRefresgLayout.endRefreshing();
        // "ok" with a list shows it; "ok" with null, "error" and "fail" show the empty layout, and
        // "fail" also shows a toast. Any other status changes nothing else.
        if ("ok".equals(status)) {
            if (result != null) {//更新数据
                setCartVisible(true);
                // A reload resets edit mode, select-all and the totals, because checks on the old
                // items no longer apply.
                setEditMode(false);//设置为完成
                mShopcarCbSelectAll.setChecked(false);//全不选
                mShopcarTvTotalPrice.setText("0.00");
                mShopcarTvTotalCountJiesuan.setText("结算（0）");
                if (adapter != null) {
                    adapter.setEditing2(false);
                }
                // cartList is refilled in place instead of replaced, because the adapter was built
                // from this same list object.
                if (cartList != null && cartList.size() != 0) {
                    cartList.clear();
                }
                // After the clear, size() is 0, so the insert index is the start and the result
                // becomes the whole list.
                cartList.addAll(cartList.size(), result);
                // The adapter, the divider and the listeners are set up only on the first load.
                // Later loads reuse them, so decorations are not added twice.
                if (adapter == null) {//首次加载
                    adapter = new ShopCarAdapter(cartList, this, this);
                    mRecyclerShopcar.setAdapter(adapter);
                    mRecyclerShopcar.addItemDecoration(new ListDividerDecoration(this, LinearLayout.VERTICAL));
                    setAdapterListeners();
                }
                adapter.notifyDataSetChanged();
            } else {//数据为空
                setCartVisible(false);
            }
        } else if ("error".equals(status)) {
            setCartVisible(false);
        } else if ("fail".equals(status)) {
            setCartVisible(false);
            Toast.makeText(ShopCarActivity.this, R.string.net_load_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull reloads without showing the dialog; the refresh header is the indicator, and
        // onResult ends it.
        loadCartList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false refuses every load-more request.
        return false;
    }

    /**
     * 设置购物车显示和隐藏
     * @param visible 显示
     */
    private void setCartVisible(boolean visible) {
        // Visible shows the list, the footer and the edit button and hides the empty layout; false
        // does the reverse. The edit button becomes INVISIBLE rather than GONE, so it keeps its
        // place in the header.
        if (visible) {
            //占空间
            mRecyclerShopcar.setVisibility(View.VISIBLE);
            mShopcarIsEmpty.setVisibility(View.GONE);
            mShopcarFoot.setVisibility(View.VISIBLE);
            mTvEditAll.setVisibility(View.VISIBLE);
        } else {
            //不占空间
            mRecyclerShopcar.setVisibility(View.GONE);
            mShopcarIsEmpty.setVisibility(View.VISIBLE);
            mShopcarFoot.setVisibility(View.GONE);
            mTvEditAll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置编辑完成状态的显示
     */
    public void setEditMode(boolean isEditing) {
        // Switches the footer between the checkout row and the select-all/delete row. The hidden
        // row is INVISIBLE, so it keeps its space and the footer's size stays the same.
        if (isEditing) {
            //编辑状态下 顶部显示 完成 中间空（因为这个位置放的列表商品） 底部 全选 删除
            mTvEditAll.setText("完成");
            mShopcarLlNormalAllState.setVisibility(View.INVISIBLE);
            mShopcarLlEditingAllState.setVisibility(View.VISIBLE);
        } else {
            mTvEditAll.setText("编辑");
            mShopcarLlNormalAllState.setVisibility(View.VISIBLE);
            mShopcarLlEditingAllState.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // Any network type other than NET_ERROR reloads the cart, without showing the dialog.
        if (type != NetType.NET_ERROR) {
            loadCartList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
