/*
 * Shows a product detail screen for a HotShop.ListBean passed in the intent extras under "shop".
 * The screen holds two fragments in a DragLayout and a bottom dialog for choosing options and a
 * quantity, then adding to the cart or going to the order screen. initData reads the bean, adds
 * the fragments, inflates and binds the dialog views, then loads the option list over the network.
 * Several things share state: the list callback, the adapter's selection callback, the submit gate
 * and resetSelection all use silfList, the flags allSilfChosen and silfLoading, and the buffers
 * silfChoice and silfNames. Cart saves report back through onResult, and ordering hands a one-item
 * list to OrderSubmitAndPayctivity.
 */
package com.mk.hanyu.ui.fragment1.hotshop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.entity.ShopSilf;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ShopSiltAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.hotshop.fragment.ShopFragment1;
import com.mk.hanyu.ui.fragment1.hotshop.fragment.HotShopFragment;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.AccountUtils;
import com.mk.hanyu.view.DragLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ShopMessageActivity extends BaseActivity implements AsyncDataCommentAndParams.Callback, DragLayout.NextPageListener {

    @BindView(R.id.tv_shop_back)
    TextView tvShopBack;
    @BindView(R.id.frame_shop_first)
    FrameLayout frameShopFirst;
    @BindView(R.id.frame_shop_second)
    FrameLayout frameShopSecond;
    @BindView(R.id.drag_layout)
    DragLayout dragLayout;
    @BindView(R.id.tv_shop_to_car1)
    TextView mTvShopToCar1;
    @BindView(R.id.tv_shop_to_car)
    TextView mTvShopToCar;
    @BindView(R.id.tv_shop_to_pay)
    TextView mTvShopToPay;

    RecyclerView siltRecycler;
    /**
     * Units chosen in the dialog. The minus button keeps it at 1 or more, and resetSelection sets
     * it back to 1.
     */
    private int quantity = 1;
    private List<ShopSilf.ListBean> silfList = new ArrayList<>();
    /**
     * Submit needs allSilfChosen true and silfLoading false, unless silfList is empty. The
     * selection callback sets both flags; resetSelection clears the first and sets the second, so
     * a new selection is needed after each close.
     */
    boolean allSilfChosen = true;
    boolean silfLoading = true;
    /**
     * Holds the chosen option values joined by commas, sent as the cart remark and the order's
     * sremark. silfNames holds every entry name followed by a space, for the prompt text.
     */
    StringBuffer silfChoice = new StringBuffer();
    StringBuffer silfNames = new StringBuffer();
    HotShop.ListBean shopBean;
    ShopFragment1 firstFragment;
    HotShopFragment secondFragment;
    NetWithParams itemListRequest;
    NetWithParams saveCartRequest;

    ImageView dialogImage;
    TextView priceText;
    TextView dismissText;
    TextView stockText;
    TextView stateText;
    ImageView minusButton;
    TextView quantityText;
    ImageView plusButton;
    Button submitButton;

    View dialogView;
    String baseUrl;
    Dialog shopDialog;

    ShopSiltAdapter silfAdapter;

    /**
     * Passed to showSilfDialog to choose the submit action: ADD_TO_CART_CODE saves to the cart,
     * and PAY_CODE opens the order screen.
     */
    public static final int ADD_TO_CART_CODE = 100;
    public static final int PAY_CODE = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_message;
    }

    @Override
    protected void initData() {

        // If reading the extras fails, shopBean stays null and initFragments adds no fragments and
        // no page listener.
        try {
            Bundle bundle = getIntent().getExtras();
            shopBean = (HotShop.ListBean) bundle.getSerializable("shop");
        } catch (Exception e) {

        }

        baseUrl = new ServerConfig(this).getServerUrl();
        initFragments();
        // The dialog views are bound before loadSilfList runs, because that method writes to
        // stateText.
        dialogView = LayoutInflater.from(this).inflate(R.layout.shop_choose_dialog_layout, null);
        bindDialogViews(dialogView);
        initListeners();

        // netType comes from BaseActivity. When offline only a toast is shown, and
        // onNetTypeChanged loads the list once the network returns.
        if (netType != NetType.NET_ERROR) {
            loadSilfList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void initFragments() {
        if (shopBean != null) {
            firstFragment = new ShopFragment1(shopBean);
            secondFragment = new HotShopFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame_shop_first, firstFragment)
                    .add(R.id.frame_shop_second, secondFragment).commit();
            dragLayout.setNextPageListener(this);
        }
    }

    private void initListeners() {
    }

    private void onPageChanged() {

    }

    /**
     * DragLayout calls this when the next page is reached; it forwards to onPageChanged, which has
     * an empty body.
     */
    @Override
    public void onNextPage() {
        onPageChanged();
    }

    /**
     * Posts goodid (the bean's formid) to AppGetItemList and fills silfList from the ShopSilf
     * reply. If the bean has no sp_item, no request is made and silfLoading is set false. Nothing
     * is requested while baseUrl is null.
     */
    private void loadSilfList() {
        if (!TextUtils.isEmpty(shopBean.getSp_item())) {
            if (baseUrl != null) {
                silfLoading = true;
                stateText.setText("数据加载中");
                String url = baseUrl + "/APPWY/AppGetItemList";
                RequestParams params = new RequestParams();
                params.add("goodid", shopBean.getFormid() + "");

                itemListRequest = new NetWithParams(this, url, params, ShopSilf.class, new AsyncDataCommentAndParams.Callback() {
                    @Override
                    public void onResult(Object o, String s) {
                        // This request reports success as "ok". Any other status or a null result
                        // only prints a line and leaves silfList unchanged.
                        if ("ok".equals(s) && o != null) {
                            if (o instanceof ShopSilf) {
                                // Replaces the previous list. Every name is also appended to
                                // silfNames, which is cleared first.
                                silfList.clear();
                                silfNames.setLength(0);
                                silfList.addAll(((ShopSilf) o).getList());
                                for (int i = 0; i < silfList.size(); i++) {
                                    // For entries named Color and Size, silfNames becomes "Color
                                    // Size ", which is shown after the 请选择: prefix.
                                    silfNames.append(silfList.get(i).getItemName() + " ");
                                }
                                stateText.setText("请选择:" + silfNames);
                            } else {
                                System.out.println("shop silt data lift error");
                            }
                        } else {
                            System.out.println("shop silt data load error");

                        }

                    }
                });
            }
        } else {
            silfLoading = false;
        }
        // The request handle is added to the inherited requestHandles list.
        if (itemListRequest != null && itemListRequest.getRequestHandle() != null) {
            requestHandles.add(itemListRequest.getRequestHandle());
        }
    }

    /**
     * The back view finishes the screen. The first cart view opens ShopCarActivity only when
     * credentials are saved. The other two open the option dialog with their request code.
     */
    @OnClick({R.id.tv_shop_back, R.id.tv_shop_to_car1, R.id.tv_shop_to_car, R.id.tv_shop_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_back:
                finish();
                break;
            case R.id.tv_shop_to_car1:
                if (isLoggedIn()) {
                    startActivity(new Intent(this, ShopCarActivity.class));
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_shop_to_car:
                showSilfDialog(silfList, ADD_TO_CART_CODE);
                break;
            case R.id.tv_shop_to_pay:
                showSilfDialog(silfList, PAY_CODE);
                break;

        }
    }

    /**
     * Each open sets a new adapter over b, so selections start fresh. selectionText is local to
     * this open, while silfChoice and the flags are shared activity state.
     */
    private void showSilfDialog(final List<ShopSilf.ListBean> b, final int requestCode) {

        final StringBuffer selectionText = new StringBuffer();
        siltRecycler.setLayoutManager(new LinearLayoutManager(this));
        silfAdapter = new ShopSiltAdapter(b, this, new ShopSiltAdapter.SiltSelectListener() {
            // Rebuilds the shown selection summary and the remark sent with the order
            @Override
            public void onSelectionChanged(Map<Integer, Integer> selection) {
                // Any selection callback marks loading as done and starts by assuming every entry
                // is chosen. Both buffers are then rebuilt from scratch.
                silfLoading = false;
                allSilfChosen = true;
                selectionText.delete(0,selectionText.length());
                silfChoice.delete(0,silfChoice.length());
                // Walks the entries in order and uses each chosen index to pick a value from the
                // entry's "|"-separated item string. With Color "red|blue", Size "S|M|L" and
                // selection {0:1, 1:2}, the text becomes "Color blue Size L " and silfChoice
                // becomes "blue,L". With only {0:1}, the text restarts as "Size " and
                // allSilfChosen turns false. silfChoice keeps "blue,", but the submit gate refuses
                // it.
                for (int i=0;i<b.size();i++){
                    if (selection.get(i)!=null){
                        if (allSilfChosen){
                            selectionText.append(b.get(i).getItemName()+" "+b.get(i).getItem().split("\\|")[selection.get(i)]+" ");
                            if (i==b.size()-1){
                                silfChoice.append(b.get(i).getItem().split("\\|")[selection.get(i)]);
                            }else {
                                silfChoice.append(b.get(i).getItem().split("\\|")[selection.get(i)]+",");
                            }
                        }
                    }else {
                        // Only the first missing entry clears the partial summary. Later missing
                        // names are appended, so the prompt lists every entry still to choose.
                        if (allSilfChosen){
                            selectionText.delete(0,selectionText.length());
                        }
                        selectionText.append( b.get(i).getItemName() + " ");
                        allSilfChosen = false;
                    }
                }
                if (allSilfChosen){
                    selectionText.insert(0,"已选择:");
                }else{
                    selectionText.insert(0,"请选择:");
                }
                stateText.setText(selectionText);
            }
        });
        siltRecycler.setAdapter(silfAdapter);

        showDialog(dialogView, requestCode);

    }

    /**
     * Binds the dialog views once from the inflated layout and fills the fixed parts. The picture
     * is the first comma-separated URL in space1, with photo2 as placeholder or when space1 is
     * empty. The price and the starting quantity are also set.
     */
    private void bindDialogViews(View view) {
        dialogImage = (ImageView) view.findViewById(R.id.iv_shop_msg_pic);
        String space =shopBean.getSpace1();
        if (!TextUtils.isEmpty(space)){
            String[] imageUrls = space.split(",");
            Glide.with(this)
                    .load(imageUrls[0]).asBitmap()
                    .placeholder(R.drawable.photo2)
                    .fallback(R.drawable.photo2)
                    .into(dialogImage);

        }else{
            Glide.with(this)
                    .load(Integer.valueOf(R.drawable.photo2))
                    .into(dialogImage);
        }
        priceText = (TextView) view.findViewById(R.id.tv_shop_price);
        dismissText = (TextView) view.findViewById(R.id.tv_dismiss_dialog);
        stockText = (TextView) view.findViewById(R.id.tv_shop_kc);
        stateText = (TextView) view.findViewById(R.id.tv_shop_state);
        siltRecycler = (RecyclerView) view.findViewById(R.id.recycler_shop_silt_dialog);
        submitButton = (Button) view.findViewById(R.id.bt_submit_to_nextType);
        minusButton = (ImageView) view.findViewById(R.id.tv_detele_num);
        quantityText = (TextView) view.findViewById(R.id.tv_shop_num);
        plusButton = (ImageView) view.findViewById(R.id.tv_add_num);

        priceText.setText("￥"+shopBean.getSp_price());
        quantityText.setText(""+quantity);

        // Decrements down to 1; at 1 a toast is shown and quantity stays 1. The plus button has no
        // upper limit.
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quantity > 1) {
                    quantity --;
                    quantityText.setText("" + quantity);
                }else{
                    Toast.makeText(ShopMessageActivity.this, "-____-\" 亲，不能再少了 ", Toast.LENGTH_SHORT).show();
                }


            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity++;
                quantityText.setText("" + quantity);
            }
        });
    }

    /**
     * The Dialog is built on the first call and reused afterwards. Its listeners are set again on
     * every call, so submit acts on the current type.
     */
    private void showDialog(View view,final int type) {
        if (shopDialog == null) {
            shopDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            shopDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            shopDialog.setCancelable(false);
            Window window = shopDialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // Setting y to the display height pushes the window to the bottom edge, at full width
            // and content height.
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            shopDialog.onWindowAttributesChanged(wl);
            shopDialog.setCanceledOnTouchOutside(true);
        }
        if (shopDialog != null) {
            // Cancelling, including a touch outside, resets quantity and selection before closing,
            // the same as tapping the dismiss text.
            shopDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    resetSelection();
                    shopDialog.dismiss();
                }
            });
            dismissText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetSelection();
                    shopDialog.dismiss();
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With no entries, submit goes ahead at once. Otherwise every entry must be
                    // chosen, a selection callback must have run since the last reset, and
                    // silfChoice must be non-empty.
                    if (type == ADD_TO_CART_CODE) {
                        if(silfList.size() == 0){
                            saveToCart(shopDialog);
                        }else if (allSilfChosen && !silfLoading && !TextUtils.isEmpty(silfChoice)) {
                            saveToCart(shopDialog);
                        } else {
                            Toast.makeText(ShopMessageActivity.this, "请选择商品属性", Toast.LENGTH_SHORT).show();
                        }
                    } else if (type == PAY_CODE) {
                        if (silfList.size() == 0){
                            submitOrder(shopDialog);
                        }else if (allSilfChosen && !silfLoading && !TextUtils.isEmpty(silfChoice)) {
                            submitOrder(shopDialog);
                        } else {
                            Toast.makeText(ShopMessageActivity.this, "请选择商品属性", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
        shopDialog.show();
    }

    /**
     * Restores what a fresh dialog expects: quantity 1, the full prompt from silfNames and an
     * empty silfChoice. allSilfChosen is set false and silfLoading true, so submit waits for a new
     * selection.
     */
    private void resetSelection() {
        quantity = 1;
        quantityText.setText("" + quantity);
        stateText.setText("请选择:" + silfNames);
        allSilfChosen = false;
        silfLoading = true;
        silfChoice.delete(0,silfChoice.length());
    }

    /**
     * Needs saved credentials and a uid in the "setting" preferences. A logged-in user with no uid
     * gets no request and no message. The reply arrives in this activity's onResult.
     */
    private void saveToCart(Dialog dialog) {
        if (isLoggedIn()) {
            String uid = getSharedPreferences("setting", MODE_PRIVATE).getString("uid", null);
            if (uid != null) {
                String url = baseUrl + "/APPWY/AppSaveShoppingCarList";
                RequestParams params = new RequestParams();
                params.put("uid", uid);
                params.put("gid",shopBean.getFormid());
                params.put("sprice", Double.valueOf(shopBean.getSp_price()));
                params.put("count",quantity);
                params.put("remark",silfChoice);
                saveCartRequest = new NetWithParams(this, url, params, null, this);
                dialog.dismiss();
                resetSelection();
            }
        } else {
            Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
        }
        if (saveCartRequest!=null && saveCartRequest.getRequestHandle()!=null){
            requestHandles.add(saveCartRequest.getRequestHandle());
        }
    }

    /**
     * buildCartEntities has to run before resetSelection, because it reads silfChoice and
     * quantity, which the reset clears.
     */
    private void submitOrder(Dialog dialog) {
        Intent intent = new Intent(this, OrderSubmitAndPayctivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("which", 1);
        bundle.putSerializable("checkedList", (Serializable) buildCartEntities(shopBean));
        intent.putExtras(bundle);
        startActivity(intent);
        resetSelection();
        dialog.dismiss();
    }

    /**
     * Builds one ShopCarEntity from the bean and the current choice. For quantity 2, silfChoice
     * "blue,L" and space1 "a.jpg,b.jpg", it gets ssize "2", sremark "blue,L" and space1 "a.jpg".
     * An empty space1 gives "".
     */
    public List<ShopCarEntity> buildCartEntities(HotShop.ListBean bean) {
        List<ShopCarEntity> list = new ArrayList<>();
        ShopCarEntity sce = new ShopCarEntity();
        sce.setId(bean.getFormid()+"");
        sce.setSremark(silfChoice.toString());
        sce.setSsize(quantity+"");
        sce.setPrice(bean.getSp_price()+"");
        sce.setSpace1(TextUtils.isEmpty(bean.getSpace1()) ? "" : bean.getSpace1().split(",")[0]);
        sce.setRemark(bean.getSp_remark());

        list.add(sce);
        return list;
    }

    /**
     * Returns whether AccountUtils reports saved credentials. It gates the cart screen; saveToCart
     * also checks the uid preference.
     */
    public boolean isLoggedIn() {
        if (AccountUtils.hasSavedCredentials(this)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the cart-save reply. On "success" it shows a confirmation dialog 60% of the display
     * wide. "fail" and "error" each show a toast, and other statuses do nothing.
     */
    @Override
    public void onResult(Object o, String s) {
        if ("success".equals(s)) {
            final Dialog dialog = new MaterialDialog
                    .Builder(this)
                    .backgroundColorRes(R.color.dialog_backgroud)
                    .customView(R.layout.shop_end_dialog_layout, false)
                    .build();
            final Window window = dialog.getWindow();
            window.setWindowAnimations(-1);
            Display d= getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = (int)(d.getWidth() * 0.6);
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);
            dialog.show();

            // The task first runs after 1200 ms and cancels its own Timer on that run, so the
            // dialog is dismissed once and the 1000 ms period never applies.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog.dismiss();
                    timer.cancel();
                }
            }, 1200, 1000);
        } else if ("fail".equals(s)) {
            Toast.makeText(this, R.string.net_load_fail, Toast.LENGTH_SHORT).show();
        } else if ("error".equals(s)) {
            Toast.makeText(this, R.string.net_load_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reloads the option list each time a non-error network type is reported, and shows the
     * network error toast otherwise.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR){
            loadSilfList();
        }else{
            showToast(getString(R.string.global_net_error));
        }

    }
}
