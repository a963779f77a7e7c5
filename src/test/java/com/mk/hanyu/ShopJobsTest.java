/*
 * Drives the home screen, goods, stores, cart and shop orders under Robolectric against the shared
 * Server, reaching each screen by logging in and tapping. RecyclerView rows are reached through
 * row, which scrolls a position into view, and tap, which sends a touch to that row. texts
 * flattens the visible text under a view into one string for order and presence checks. The
 * generic until retries a lookup that may throw or return null, and fails the test if no value
 * ever comes. Cart rows and orders are seeded by adding JsonObjects to server tables or by calling
 * the server's order-saving URL. PayTask and WXAPIFactory expose the last payment request for the
 * pay tests.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.fragment;
import static com.mk.hanyu.Drive.pause;
import static com.mk.hanyu.Drive.text;
import static com.mk.hanyu.Drive.touch;
import static com.mk.hanyu.Drive.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.database.PictureDao;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.ui.activity.commen.StoreMsgActivity;
import com.mk.hanyu.ui.activity.commen.StoreSeaechTypeActivity;
import com.mk.hanyu.ui.fragment.FragmentOne;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fragment1.FragmentOneFg2;
import com.mk.hanyu.ui.fragment1.HotShopAndStoreFragment;
import com.mk.hanyu.ui.fragment1.hotshop.ShopMessageActivity;
import com.mk.hanyu.ui.fragment2.NearByFragment;
import com.mk.hanyu.ui.fragment4.order.shopOrder.OrderStatueMsgActivity;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderPay;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fuctionModel.user.order.shopOrder.AllOrder;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import server.Server;

/** The home dashboard, goods, stores, the cart and shop orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Drive.Settle is applied by JUnit around every test method of this class.
     */
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    @Test
    public void homeShowsRoleGridBannerAndCity() throws Exception {
        Server server = Drive.connect();
        HomeActivity home = home("owner");
        ViewPager banner = banner(home);
        // The city is read from the whole window, because it sits in FragmentOne's view.
        assertEquals("北京市", text(home.getWindow().getDecorView(), R.id.tv_user_location));
        assertNotNull(fragment(home, FragmentOneFg1.class));
        // For an owner, the label under the name shows the house as
        // community-building-unit-floor-room.
        assertEquals("汉宇花园-1号楼-1-1-101", text(home.getWindow().getDecorView(), R.id.tv_user_name_or_build));
        // The banner is polled until it rests on page 1, the second picture, whose click is then
        // checked.
        assertTrue(Drive.until(() -> banner.getCurrentItem() == 1));
        // Child 1 of the ViewPager is taken to be page 1's view.
        banner.getChildAt(1).findViewById(R.id.tuijian_header_img).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The click opens an ACTION_VIEW on the second banner's file URL on the server.
        assertEquals(server.base() + "/files/banner2.png", open.getDataString());
        // PictureDao holds the three banner URLs after the first home start.
        List<String> cached = new PictureDao(home).getUrls();
        assertEquals(3, cached.size());
        JsonObject second = server.table("banners").get(1);
        // After the server's second banner URL is changed, a fresh HomeActivity start still leaves
        // PictureDao with the three URLs saved before.
        second.addProperty("url", "changed");
        try {
            HomeActivity again = Drive.start(HomeActivity.class);
            banner(again);
            assertEquals(cached, new PictureDao(again).getUrls());
        } finally {
            // The URL is put back from the intent's data, which equals the original, so later
            // tests see the same banner data.
            second.addProperty("url", open.getDataString());
        }
    }

    @Test
    public void managerGetsTheManagerGrid() throws Exception {
        HomeActivity home = home("manager");
        FragmentOne one = fragment(home, FragmentOne.class);
        assertNotNull(fragment(home, FragmentOneFg2.class));
        // A manager gets FragmentOneFg2, and FragmentOneFg1 is absent.
        assertNull(fragment(home, FragmentOneFg1.class));
        assertEquals("管理员", text(one.getView(), R.id.tv_user_name_or_build));
    }

    @Test
    public void homeListsHotGoodsAndNearbyStores() throws Exception {
        HomeActivity home = home("owner");
        // until retries because the fragment is added after login, not at once.
        HotShopAndStoreFragment hot = until(() -> fragment(home, HotShopAndStoreFragment.class));
        RecyclerView goods = hot.getView().findViewById(R.id.recycle_gv_hotShop);
        RecyclerView stores = hot.getView().findViewById(R.id.fg_ine_fg1_listview);
        // The server data gives eight hot goods and three nearby stores.
        assertTrue(Drive.until(() -> count(goods) == 8 && count(stores) == 3));
        layout(home);
        assertTrue(texts(goods).startsWith("整箱更优惠"));
        String list = texts(stores);
        // Stores must appear in this order, checked by their indexOf positions in the joined text.
        // 鲜果坊 must not appear at all.
        assertTrue(list, list.indexOf("便民超市") < list.indexOf("干净洗衣店") && list.indexOf("干净洗衣店") < list.indexOf("家常菜馆"));
        assertFalse(list.contains("鲜果坊"));
        // Tapping the first store starts StoreMsgActivity with the store id 1 in the "data" extra.
        tap(stores, 0);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreMsgActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("data", 0));
        tap(goods, 0);
        assertEquals(ShopMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nearbyTabFiltersStoresByCategoryAndDistance() throws Exception {
        HomeActivity home = home("owner");
        // button2 switches the home screen to the nearby tab.
        home.findViewById(R.id.button2).performClick();
        NearByFragment near = until(() -> fragment(home, NearByFragment.class));
        // The fragment's ListViews are its filter lists. Index 0 and 1 are checked for two entries
        // each, and index 2 is the distance list used below.
        List<ListView> lists = views(near.getView(), ListView.class);
        RecyclerView stores = views(near.getView(), RecyclerView.class).get(0);
        // Before any filter, the nearby list shows one store.
        assertTrue(Drive.until(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1));
        assertEquals(2, lists.get(0).getAdapter().getCount());
        assertEquals(2, lists.get(1).getAdapter().getCount());
        // Tapping the "分类" label opens the category filter, and entry 1 of list 1 brings in the
        // laundry store.
        click(near.getView(), "分类");
        lists.get(1).performItemClick(null, 1, 1);
        assertTrue(Drive.until(() -> texts(stores).contains("干净洗衣店")));
        click(near.getView(), "距离");
        // Entry 2 of the distance list widens the result to two stores, with the supermarket
        // listed first.
        lists.get(2).performItemClick(null, 2, 2);
        assertTrue(Drive.until(() -> stores.getAdapter().getItemCount() == 2));
        layout(home);
        String list = texts(stores);
        assertTrue(list, list.indexOf("便民超市") < list.indexOf("干净洗衣店"));
        tap(stores, 1);
        Intent store = shadowOf(home).getNextStartedActivity();
        // The second row is store id 2, carried in the "data" extra.
        assertEquals(2, store.getIntExtra("data", 0));
    }

    @Test
    public void goodsCategoriesShowTheirSubCategories() throws Exception {
        HomeActivity home = home("owner");
        HotShopAndStoreFragment hot = until(() -> fragment(home, HotShopAndStoreFragment.class));
        RecyclerView goods = hot.getView().findViewById(R.id.recycle_gv_hotShop);
        assertTrue(Drive.until(() -> count(goods) == 8));
        layout(home);
        // Position 7, the last of the eight hot goods, opens the category search screen instead of
        // a goods page.
        tap(goods, 7);
        StoreSeaechTypeActivity types = (StoreSeaechTypeActivity) Drive.next(home);
        ListView top = types.findViewById(R.id.listview_search_type1);
        RecyclerView sub = types.findViewById(R.id.listview_search_type2);
        // At first there are three top categories, and the sub list shows the first category's
        // items.
        assertTrue(Drive.until(() -> top.getAdapter() != null && top.getAdapter().getCount() == 3 && texts(sub).contains("饮用水")));
        // Choosing top category 1 replaces the sub list, so the first category's item is gone.
        top.performItemClick(null, 1, 1);
        assertTrue(Drive.until(() -> texts(sub).contains("清洁用品") && texts(sub).contains("洗衣液")));
        assertFalse(texts(sub).contains("饮用水"));
    }

    @Test
    public void storePagesItsGoods() throws Exception {
        StoreMsgActivity store = storeOne();
        RecyclerView goods = store.findViewById(R.id.recycler_store_shop_item);
        assertEquals("便民超市", text(store.getWindow().getDecorView(), R.id.tv_store_name_title));
        // The store's first page holds ten goods, and loading more adds one, giving eleven.
        assertTrue(Drive.until(() -> count(goods) == 10));
        layout(store);
        tap(goods, 0);
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(ShopMessageActivity.class.getName(), detail.getComponent().getClassName());
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) store.findViewById(R.id.store_shop_bga_refresg_layout)).beginLoadingMore();
        assertTrue(Drive.until(() -> count(goods) == 11));
    }

    @Test
    public void goodsSpecGoesIntoTheCart() throws Exception {
        Server server = Drive.connect();
        ShopMessageActivity shop = goodsFromStore(2);
        assertEquals("洗衣液2kg", text(shop.getWindow().getDecorView(), R.id.tv_shop_msg_name));
        shop.findViewById(R.id.tv_shop_to_car).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        // The sheet's state line asks for a spec until one is chosen, and submit is refused with a
        // toast until then.
        assertTrue(Drive.until(() -> text(sheet, R.id.tv_shop_state).startsWith("请选择:规格")));
        sheet.findViewById(R.id.bt_submit_to_nextType).performClick();
        assertEquals("请选择商品属性", Drive.toast());
        // click climbs from the "3kg" label to the nearest parent that has a click listener.
        click(sheet, "3kg");
        // The state line must match exactly, including the trailing space.
        assertEquals("已选择:规格 3kg ", text(sheet, R.id.tv_shop_state));
        RecyclerView specs = sheet.findViewById(R.id.recycler_shop_silt_dialog);
        // Rebinding the first spec row redraws its selected state, which is then checked on the
        // 3kg label.
        specs.getAdapter().notifyItemChanged(0);
        layout(shop);
        assertTrue(Drive.find(sheet, TextView.class, "3kg").isSelected());
        // One tap on add raises the quantity from 1 to 2, which is the ssize expected in the cart
        // row.
        sheet.findViewById(R.id.tv_add_num).performClick();
        sheet.findViewById(R.id.bt_submit_to_nextType).performClick();
        // Exactly one cart row must match user 1, goods 3, spec 3kg and quantity 2, so a doubled
        // add would fail.
        assertTrue(Drive.until(() -> server.find("cart", c -> "1".equals(Server.str(c, "uid"))
                && "3".equals(Server.str(c, "gid")) && "3kg".equals(Server.str(c, "sremark")) && "2".equals(Server.str(c, "ssize"))).size() == 1));
    }

    @Test
    public void cartChangesCountsDeletesAndChecksOut() throws Exception {
        Server server = Drive.connect();
        // Both cart rows are added directly to the server table, and the returned objects are the
        // same ones the server keeps.
        JsonObject oil = cartRow(server, "6", "食用油5L", "59.0");
        JsonObject wipes = cartRow(server, "8", "湿巾", "9.9");
        ShopCarActivity car = cart();
        RecyclerView list = car.findViewById(R.id.recycler_shopcar);
        // tv_edit_all toggles edit mode, which shows each row's delete control.
        car.findViewById(R.id.tv_edit_all).performClick();
        layout(car);
        row(list, position(list, "湿巾")).findViewById(R.id.tv_shopcar_item_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // contains on the table checks that the exact seeded JsonObject was removed, and the list
        // must stop showing it too.
        assertTrue(Drive.until(() -> !server.table("cart").contains(wipes) && !texts(list).contains("湿巾")));
        // In edit mode, the add control raises the oil row's quantity. Leaving edit mode sends the
        // change, which shows up in the seeded object's ssize.
        row(list, position(list, "食用油5L")).findViewById(R.id.iv_shopcar_item_add).performClick();
        car.findViewById(R.id.tv_edit_all).performClick();
        assertTrue(Drive.until(() -> "2".equals(Server.str(oil, "ssize"))));
        // With no row checked, checkout is refused with a toast.
        car.findViewById(R.id.shopcar_tv_totalCount_jiesuan).performClick();
        assertEquals("请选择商品", Drive.toast());
        layout(car);
        row(list, position(list, "食用油5L")).findViewById(R.id.cb_shopcar_item).performClick();
        // Checking the oil row gives 59.0 × 2 = 118.0 as the total.
        assertEquals("118.0", text(car.getWindow().getDecorView(), R.id.shopcar_tv_totalPrice));
        pause(1000);
        car.findViewById(R.id.shopcar_tv_totalCount_jiesuan).performClick();
        OrderSubmitAndPayctivity order = (OrderSubmitAndPayctivity) Drive.next(car);
        // The order page's view is polled until it exists and shows the same total as the cart.
        assertTrue(Drive.until(() -> order.findViewById(R.id.tv_generate_order_totalPrice) != null
                && "118.0".equals(text(order.getWindow().getDecorView(), R.id.tv_generate_order_totalPrice))));
    }

    @Test
    public void buyNowStoresTheOrderAndAlipayAnswersUnpaid() throws Exception {
        Server server = Drive.connect();
        ShopMessageActivity shop = goodsFromStore(0);
        shop.findViewById(R.id.tv_shop_to_pay).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // At quantity 1, the minus tap is refused with this toast.
        sheet.findViewById(R.id.tv_detele_num).performClick();
        assertEquals("-____-\" 亲，不能再少了 ", Drive.toast());
        sheet.findViewById(R.id.tv_add_num).performClick();
        // Two add taps make three bottles, and the stored allMoney of 6.00 means 2.00 each.
        sheet.findViewById(R.id.tv_add_num).performClick();
        sheet.findViewById(R.id.bt_submit_to_nextType).performClick();
        OrderSubmitAndPayctivity order = (OrderSubmitAndPayctivity) Drive.next(shop);
        // The remark, with its space, is the key used to find this order in the table.
        Drive.type(order, R.id.et_generate_msg, "送到 门口");
        order.findViewById(R.id.tv_generate_order_submit).performClick();
        OrderPay pay = until(() -> fragment(order, OrderPay.class));
        // The order is already stored, unpaid, by the time the OrderPay fragment appears.
        JsonObject stored = server.find("orders", o -> "送到 门口".equals(Server.str(o, "remark"))).get(0);
        assertEquals("未支付", Server.str(stored, "orderstatus"));
        assertEquals("6.00", Server.str(stored, "allMoney"));
        assertTrue(Server.str(stored, "goods").contains("矿泉水550ml"));
        pay.getView().findViewById(R.id.bt_PayMsgAct_pay).performClick();
        // Without the paid flag, PayTask's answer leads to the failure toast, and the order page
        // stays open.
        assertTrue(Drive.until(() -> "支付失败,请确认安装支付宝".equals(Drive.toast())));
        assertTrue(PayTask.getLastOrderInfo().contains(Server.str(stored, "orderno")));
        assertFalse(order.isFinishing());
        // rd2_pagMsg_comment selects the second payment way, whose request carries "wx" plus the
        // order number as prepayId.
        pay.getView().findViewById(R.id.rd2_pagMsg_comment).performClick();
        pay.getView().findViewById(R.id.bt_PayMsgAct_pay).performClick();
        assertEquals("wx" + Server.str(stored, "orderno"), ((PayReq) WXAPIFactory.getLastRequest()).prepayId);
        // The second way leaves the earlier failure toast as the latest one.
        assertEquals("支付失败,请确认安装支付宝", Drive.toast());
        assertFalse(order.isFinishing());
    }

    @Test
    public void myOrdersListByStateAndCancel() throws Exception {
        Server server = Drive.connect();
        // Both orders are placed through the server's URL, and the second one is then marked paid
        // by editing its stored object.
        JsonObject unpaid = order(server, "9");
        JsonObject paid = order(server, "5");
        paid.addProperty("orderstatus", "已支付");
        OrderStatueMsgActivity orders = myOrders();
        ViewPager pager = orders.findViewById(R.id.viewpager_order_status);
        RecyclerView list = tab(orders, 0);
        assertTrue(Drive.until(() -> count(list) > 0));
        layout(orders);
        assertTrue(texts(row(list, 0)).contains("饼干"));
        // The unpaid tab's row shows its bottom action bar, while the paid row on tab 1 hides it.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_order_status_bottom).getVisibility());
        pager.setCurrentItem(1);
        RecyclerView sent = tab(orders, 1);
        assertTrue(Drive.until(() -> count(sent) > 0));
        layout(orders);
        assertTrue(texts(row(sent, 0)).contains("大米5kg"));
        assertEquals(View.GONE, row(sent, 0).findViewById(R.id.ll_order_status_bottom).getVisibility());
        int before = count(list);
        // tv_order_status_one with a positive dialog answer cancels the order. The list shrinks by
        // one, and the order leaves the table.
        row(list, 0).findViewById(R.id.tv_order_status_one).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Drive.until(() -> count(list) == before - 1));
        assertFalse(server.table("orders").contains(unpaid));
    }

    @Test
    public void payFromMyOrdersWhenAlipaySaysPaid() throws Exception {
        order(Drive.connect(), "10");
        OrderStatueMsgActivity orders = myOrders();
        RecyclerView list = tab(orders, 0);
        assertTrue(Drive.until(() -> count(list) > 0));
        layout(orders);
        // tv_order_status_two opens the pay page for this unpaid order.
        row(list, 0).findViewById(R.id.tv_order_status_two).performClick();
        OrderSubmitAndPayctivity pay = (OrderSubmitAndPayctivity) Drive.next(orders);
        OrderPay page = until(() -> fragment(pay, OrderPay.class));
        // The paid flag is reset in finally so that other tests get the unpaid answer.
        PayTask.setPaidForTest(true);
        try {
            page.getView().findViewById(R.id.bt_PayMsgAct_pay).performClick();
            assertTrue(Drive.until(() -> "支付成功".equals(Drive.toast())));
            assertTrue(pay.isFinishing());
        } finally {
            PayTask.setPaidForTest(false);
        }
    }

    // ---- helpers

    private static HomeActivity home(String user) throws Exception {
        // Every test account here shares this password.
        return (HomeActivity) Drive.login(user, "123456");
    }

    /** The home banner once its pictures and the city are shown. */
    private static ViewPager banner(HomeActivity home) throws Exception {
        // The banner is ready only when FragmentOne exists, its adapter holds three pictures and
        // the city text is non-empty.
        FragmentOne one = until(() -> fragment(home, FragmentOne.class));
        ViewPager banner = one.getView().findViewById(R.id.tuijian_pager);
        TextView city = one.getView().findViewById(R.id.tv_user_location);
        assertTrue(Drive.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3
                && city.getText().length() > 0));
        return banner;
    }

    private static StoreMsgActivity storeOne() throws Exception {
        HomeActivity home = home("owner");
        // The first nearby store is opened through a tap, the same way a user would.
        HotShopAndStoreFragment hot = until(() -> fragment(home, HotShopAndStoreFragment.class));
        RecyclerView stores = hot.getView().findViewById(R.id.fg_ine_fg1_listview);
        assertTrue(Drive.until(() -> count(stores) > 0));
        layout(home);
        tap(stores, 0);
        return (StoreMsgActivity) Drive.next(home);
    }

    /** A goods of the first store's list (0 矿泉水550ml, 2 洗衣液2kg), opened from the list. */
    private static ShopMessageActivity goodsFromStore(int position) throws Exception {
        StoreMsgActivity store = storeOne();
        RecyclerView goods = store.findViewById(R.id.recycler_store_shop_item);
        // The list must hold more items than the position before the tap.
        assertTrue(Drive.until(() -> count(goods) > position));
        layout(store);
        tap(goods, position);
        return (ShopMessageActivity) Drive.next(store);
    }

    private static ShopCarActivity cart() throws Exception {
        HomeActivity home = home("owner");
        // button4 switches to the tab holding the cart and order buttons. The Drive.until call
        // with a condition that never holds only lets time pass for that tab to come up.
        home.findViewById(R.id.button4).performClick();
        Drive.until(1000, () -> false);
        home.findViewById(R.id.btn_shopcar).performClick();
        ShopCarActivity car = (ShopCarActivity) Drive.next(home);
        RecyclerView list = car.findViewById(R.id.recycler_shopcar);
        assertTrue(Drive.until(() -> count(list) > 0));
        layout(car);
        return car;
    }

    private static OrderStatueMsgActivity myOrders() throws Exception {
        HomeActivity home = home("owner");
        home.findViewById(R.id.button4).performClick();
        Drive.until(1000, () -> false);
        home.findViewById(R.id.shop_order_unpay).performClick();
        return (OrderStatueMsgActivity) Drive.next(home);
    }

    private static RecyclerView tab(OrderStatueMsgActivity orders, int index) throws Exception {
        // AllOrder fragments with views are gathered in the fragment manager's order. null is
        // returned until enough exist, so until keeps polling.
        return until(() -> {
            List<AllOrder> tabs = new ArrayList<>();
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllOrder && f.getView() != null) tabs.add((AllOrder) f);
            }
            return tabs.size() > index ? (RecyclerView) tabs.get(index).getView().findViewById(R.id.recycler_order_status_all) : null;
        });
    }

    private static JsonObject cartRow(Server server, String gid, String name, String price) {
        // The row's id comes from server.nextId. uid "1" is the owner, and the goods name goes in
        // remark, which is where the cart list text is read from.
        JsonObject row = Server.obj("id", String.valueOf(server.nextId("cart", "id")), "uid", "1", "gid", gid,
                "price", price, "ssize", "1", "sremark", "", "remark", name, "space1", "");
        server.table("cart").add(row);
        return row;
    }

    /** An unpaid order of the owner for one goods, placed through the server's own path. */
    private static JsonObject order(Server server, String gid) throws Exception {
        // A GET to AppSaveOrder stores the order the same way the app does. The body is read fully
        // so the request has completed before the table is read.
        try (InputStream in = new URL(server.base() + "/APPWY/AppSaveOrder?uid=1&sids=" + gid + "&allMoney=1").openStream()) {
            in.readAllBytes();
        }
        List<JsonObject> all = server.table("orders");
        // The new order is taken to be the table's last row.
        return all.get(all.size() - 1);
    }

    private interface Maybe<T> {
        /**
         * get may throw checked exceptions, which Drive.until's lambda could not.
         */
        T get() throws Exception;
    }

    private static <T> T until(Maybe<T> found) throws Exception {
        // A one-element array carries the result out of the lambda, since the lambda cannot assign
        // a local variable.
        Object[] out = new Object[1];
        Drive.until(() -> {
            try {
                out[0] = found.get();
            } catch (Exception e) {
                // A failed lookup counts as not found yet, so polling continues.
                out[0] = null;
            }
            return out[0] != null;
        });
        @SuppressWarnings("unchecked") T t = (T) out[0];
        // This fails the test when polling ended without ever finding a value.
        assertNotNull(t);
        return t;
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void layout(Activity activity) throws Exception {
        // Letting Drive.until run with a condition that never holds gives pending layout passes up
        // to 200 ms to happen.
        Drive.until(200, () -> false);
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // The list scrolls only when the position has no laid-out view, then idles 100 ms for
        // layout. The result can still be null.
        if (list.getLayoutManager().findViewByPosition(position) == null) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static int position(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            // Calling row for each position scrolls through the whole list, so rows below the fold
            // are found too.
            if (row(list, i) != null && texts(row(list, i)).contains(text)) return i;
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** A finger's tap on the row at the position, as RecyclerItemClickListener reads it. */
    private static void tap(RecyclerView list, int position) {
        // The touch is sent through Drive.touch, and idling the looper lets the click it produces
        // be delivered.
        touch(list, row(list, position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown under a view, in order, joined by "|". */
    private static String texts(View root) {
        // Only TextViews whose own visibility is VISIBLE are included.
        StringBuilder out = new StringBuilder();
        for (TextView t : views(root, TextView.class)) {
            if (t.getVisibility() == View.VISIBLE) out.append(t.getText()).append('|');
        }
        return out.toString();
    }

    private static void click(View root, String label) {
        for (TextView t : views(root, TextView.class)) {
            if (label.contentEquals(t.getText())) {
                View v = t;
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                return;
            }
        }
        // This fails with the visible texts, so the test output shows what was on screen.
        throw new AssertionError(label + " not in " + texts(root));
    }
}
