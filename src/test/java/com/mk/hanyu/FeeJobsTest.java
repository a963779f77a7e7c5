/*
 * Tests the fee jobs from login to server state. An owner ticks unpaid fee items and turns them
 * into an order, pays it from the prepaid balance, Alipay or WeChat, and browses paid records and
 * orders; a manager picks a room, reads its records and collects payment by QR code. keepFees
 * copies the four fee tables before each test, and restoreFees puts them back and resets the
 * payment SDKs' test switches, so the orders and payments one test makes do not carry into the
 * next. The helpers chain screens: ownerFees leads to ownerOrder and then toPayScreen, while
 * submit waits for whatever screen a button starts.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.child;
import static com.mk.hanyu.Drive.click;
import static com.mk.hanyu.Drive.clickCell;
import static com.mk.hanyu.Drive.fragment;
import static com.mk.hanyu.Drive.rows;
import static com.mk.hanyu.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static server.Server.str;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.alipay.sdk.app.PayTask;
import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fragment1.FragmentOneFg2;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminQRcodeActivity;
import com.mk.hanyu.ui.fuctionModel.user.order.PayedOrderMsgActivity;
import com.mk.hanyu.ui.fuctionModel.user.order.UnPayedOrderPayActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayOrderActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Server;

/** Property fees, orders and payments: from the login to each job's result. */
@RunWith(RobolectricTestRunner.class)
public class FeeJobsTest {
    /**
     * Waits for outstanding requests and picture loads after each test, so their answers cannot
     * reach the next test's screens.
     */
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    /**
     * The only tables copied and put back; writes the app makes to any other table stay in place.
     */
    private static final String[] TABLES = {"fees", "feeRecords", "prepaid", "feeOrders"};
    /**
     * Filled by keepFees; JUnit makes a new instance for each test, so it holds one test's copy.
     */
    private final Map<String, List<JsonObject>> seed = new HashMap<>();
    private Server server;

    /** Each test starts from the seed's fees, balances and orders, whatever the others paid. */
    @Before
    public void keepFees() throws Exception {
        server = Drive.connect();
        for (String t : TABLES) {
            List<JsonObject> copy = new ArrayList<>();
            // Deep copies, so the app's later edits to the live row objects do not alter the saved
            // seed.
            server.table(t).forEach(o -> copy.add(o.deepCopy()));
            seed.put(t, copy);
        }
    }

    @After
    public void restoreFees() {
        for (String t : TABLES) {
            // Clears and refills the list the server already holds, instead of replacing it, so
            // the server reads the restored rows.
            server.table(t).clear();
            server.table(t).addAll(seed.get(t));
        }
        // Alipay answers unpaid again and WeChat counts as not installed, whatever the last test
        // set.
        PayTask.setPaidForTest(false);
        WXAPIFactory.setWeChatInstalledForTest(false);
    }

    @Test
    public void chosenUnpaidFeesBecomeAnOrder() throws Exception {
        Activity pay = ownerFees();
        ListView list = pay.findViewById(R.id.dropDownList_unpayed);
        // rows leaves out the DropDownListView's header and footer, so 4 means four unpaid fee
        // items.
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 4));
        // A pull from the top refreshes the list; the header then hides whole, its new time line too.
        Drive.child(list, 0);
        // A press at y=20, moves down to y=400 in steps of 20 with rising timestamps, then a
        // release: the drag the list's header reads as pull-to-refresh.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 400; y += 20) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        // The header's second text is its time line, which starts with the refresh-time label only
        // after a refresh has finished.
        assertTrue(Drive.until(() -> Drive.texts(list).get(1).startsWith("上次刷新时间:")));
        Drive.child(list, 0);
        // Laying the list out again must leave the header view collapsed to height 0.
        assertEquals("hidden header's height", 0, list.getChildAt(0).getHeight());
        tick(list, "水费");
        tick(list, "电费");
        // The running total of the two ticked items as the screen sums them.
        assertEquals("93.70", text(pay, R.id.tv_unpayed_allprice));
        Activity order = submit(pay, R.id.tv_money_sub_unpay);
        assertTrue(order instanceof PayOrderActivity);
        assertEquals("93.70", text(order, R.id.tv_order_money));
        // The prepaid balance shown (100.00) covers the 93.70 order, so the amount still to pay
        // reads 0.00.
        assertEquals("100.00", text(order, R.id.tv_yc_money));
        assertEquals("0.00", text(order, R.id.tv_should_pay_money));
        JsonObject saved = server.one("feeOrders", "orderNO", text(order, R.id.tv_order_num));
        // feesinfoId joins the ids of the ticked fee rows with commas, here the two items in tick
        // order.
        assertEquals("3,4", str(saved, "feesinfoId"));
        assertEquals("王业主", str(saved, "orderpeople"));
    }

    @Test
    public void anOrderIsMadeWhereTheDecimalSignIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // Under GERMANY, Java's locale-aware number formatting writes a comma as decimal sign; the
        // order must still be made and saved with its fee id.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity order = ownerOrder("水费");
            assertTrue(order instanceof PayOrderActivity);
            assertEquals("3", str(server.one("feeOrders", "orderNO", text(order, R.id.tv_order_num)), "feesinfoId"));
        } finally {
            // Restored in finally so that a failing assertion cannot leave later tests formatting
            // with a comma.
            Locale.setDefault(before);
        }
    }

    @Test
    public void noFeeChosenIsRefused() throws Exception {
        Activity pay = ownerFees();
        ListView list = pay.findViewById(R.id.dropDownList_unpayed);
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 4));
        // Nothing is ticked, so the app must refuse with a toast and start no screen.
        pay.findViewById(R.id.tv_money_sub_unpay).performClick();
        assertEquals("请选择缴费项目", Drive.toast());
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }

    @Test
    public void prepaidBalancePaysTheOrder() throws Exception {
        Activity order = ownerOrder("水费");
        // With enough prepaid balance, this button pays at once and the order screen finishes.
        order.findViewById(R.id.bt_Pay_dingdan).performClick();
        assertTrue(Drive.until(order::isFinishing));
        assertEquals("订单缴费成功", Drive.toast());
        // The fee row's fmark changes, the room's balance falls to 64.50 and a record with the
        // prepaid manner is written.
        assertEquals("b", str(server.one("fees", "id", "3"), "fmark"));
        assertEquals("64.50", str(server.one("prepaid", "roomid", "1001"), "balance"));
        assertEquals("预存款", str(server.one("feeRecords", "feeid", "3"), "manner"));
    }

    @Test
    public void alipayAnswersUnpaidUnlessSetPaid() throws Exception {
        PayMsgComActivity pay = toPayScreen("物业费");
        assertEquals("267.00", text(pay, R.id.tv_money_pay));
        pay.findViewById(R.id.bt_PayMsgAct_pay).performClick();
        // PayTask answers unpaid until setPaidForTest(true), so the first tap shows the failure
        // toast and the screen stays open.
        assertTrue(Drive.until(() -> "支付失败,请确认安装支付宝".equals(Drive.toast())));
        assertFalse(pay.isFinishing());
        PayTask.setPaidForTest(true);
        // Lets a second pass on the main looper between the two taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pay.findViewById(R.id.bt_PayMsgAct_pay).performClick();
        assertTrue(Drive.until(() -> "支付成功".equals(Drive.toast())));
        assertTrue(pay.isFinishing());
        // getLastOrderInfo holds the order string last handed to PayTask, so the amount Alipay was
        // asked for can be checked.
        assertTrue(PayTask.getLastOrderInfo().contains("total_amount=167.00"));
    }

    @Test
    public void weChatIsHandedNothingUnlessInstalled() throws Exception {
        PayMsgComActivity pay = toPayScreen("物业费");
        // This radio button selects WeChat as the payment way.
        pay.findViewById(R.id.rd2_pagMsg_comment).performClick();
        int toasts = ShadowToast.shownToastCount();
        pay.findViewById(R.id.bt_PayMsgAct_pay).performClick();
        Drive.until(500, () -> false);
        assertFalse(pay.isFinishing());
        // Without WeChat installed, the tap neither shows a toast nor finishes the screen, so the
        // toast count stays the same.
        assertEquals(toasts, ShadowToast.shownToastCount());
        WXAPIFactory.setWeChatInstalledForTest(true);
        // A second order, for another fee item, is made once WeChat counts as installed.
        PayMsgComActivity again = toPayScreen("停车费");
        again.findViewById(R.id.rd2_pagMsg_comment).performClick();
        again.findViewById(R.id.bt_PayMsgAct_pay).performClick();
        assertEquals("正在调起微信", Drive.toast());
        assertTrue(again.isFinishing());
        PayReq req = (PayReq) WXAPIFactory.getLastRequest();
        // The PayReq the SDK received must carry the prepay_id the server saved on the order for
        // fee 5.
        assertEquals(str(server.find("feeOrders", o -> "5".equals(str(o, "feesinfoId"))).get(0), "prepay_id"), req.prepayId);
    }

    @Test
    public void paidAndAllRecordsAndAPaymentsDetail() throws Exception {
        Activity pay = ownerFees();
        pay.findViewById(R.id.bt_payAct_three).performClick();
        ListView all = pay.findViewById(R.id.dropDownList_payed_return);
        assertTrue(Drive.until(() -> all.getAdapter() != null && rows(all) == 5));
        pay.findViewById(R.id.bt_payAct_one).performClick();
        ListView paid = pay.findViewById(R.id.dropDownList_payed);
        assertTrue(Drive.until(() -> paid.getAdapter() != null && rows(paid) == 1));
        click(paid, 0);
        Activity detail = Drive.next(pay);
        assertTrue(detail instanceof PayMsgCommentActivity);
        assertTrue(Drive.until(() -> text(detail, R.id.tv_payAllMsg_means).equals("微信")));
        assertEquals("2024-01-05 09:30:00", text(detail, R.id.tv_pagAllMsg_data));
        assertEquals("FP20240105001", text(detail, R.id.tv_payAllMsg_FPH));
        assertEquals("267.00", text(detail, R.id.tv_payAllMsg_money));
    }

    @Test
    public void deleteAnUnpaidOrder() throws Exception {
        // The order is written straight into the server; ifclient "Y" with uid "1" is the
        // combination the owner can pay, unlike the "G" order below.
        String no = unpaidOrder("5", "450.00", "Y", "1", "");
        Activity orders = myOrders("owner", R.id.wx_order_unpay);
        ListView list = orders.findViewById(R.id.swipe_unpayed_order);
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        ViewGroup row = (ViewGroup) child(list, 0);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Drive.until(() -> "删除成功".equals(Drive.toast())));
        assertNull(server.one("feeOrders", "orderNO", no));
        // The row leaves the list without a reload.
        assertEquals(0, rows(list));
    }

    @Test
    public void payAnUnpaidOrderAndViewAPaidOne() throws Exception {
        String no = unpaidOrder("5", "450.00", "Y", "1", "");
        Activity orders = myOrders("owner", R.id.wx_order_unpay);
        ListView list = orders.findViewById(R.id.swipe_unpayed_order);
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        click(list, 0);
        Activity order = Drive.next(orders);
        assertTrue(order instanceof UnPayedOrderPayActivity);
        assertEquals(no, text(order, R.id.tv_order_unpay_num));
        order.findViewById(R.id.bt_order_unpay_topay).performClick();
        assertTrue(Drive.until(() -> shadowOf(order).peekNextStartedActivity() != null));
        Activity pay = Drive.next(order);
        assertTrue(pay instanceof PayMsgComActivity);
        assertEquals("450.00", text(pay, R.id.tv_money_pay));
        // The OrderMsg extra carries the saved prepay_id through to the pay screen.
        assertEquals(str(server.one("feeOrders", "orderNO", no), "prepay_id"),
                ((OrderMsg) pay.getIntent().getExtras().get("orderMsg")).getPrepay_id());

        // Switches to the paid-orders tab, where the seed holds one order.
        orders.findViewById(R.id.btn_order_payed).performClick();
        ListView paid = orders.findViewById(R.id.swipe_payed_order);
        assertTrue(Drive.until(() -> paid.getAdapter() != null && rows(paid) == 1));
        click(paid, 0);
        Activity shown = Drive.next(orders);
        assertTrue(shown instanceof PayedOrderMsgActivity);
        assertEquals("202401050930001", text(shown, R.id.tv_order_payed_num));
        assertEquals("2024-01-05 09:30:00", text(shown, R.id.tv_order_hasPaded_time));
    }

    @Test
    public void anOrderTheManagerMadeCannotBePaidByTheOwner() throws Exception {
        unpaidOrder("5", "450.00", "G", "2", "");
        Activity orders = myOrders("owner", R.id.wx_order_unpay);
        ListView list = orders.findViewById(R.id.swipe_unpayed_order);
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        click(list, 0);
        Activity order = Drive.next(orders);
        order.findViewById(R.id.bt_order_unpay_topay).performClick();
        // An order marked "G" is refused for the owner with a toast instead of opening payment.
        assertEquals("该订单是管理员生成，不能支付", Drive.toast());
    }

    @Test
    public void otherRolesSeeTheQrCode() throws Exception {
        // saveFile stores a file on the server and returns its link, which becomes the order's
        // code_url.
        String link = server.saveFile("pay_test.txt", "物业缴费订单".getBytes("UTF-8"));
        unpaidOrder("6", "267.00", "G", "2", link);
        Activity orders = myOrders("manager", R.id.wx_order_unpay);
        ListView list = orders.findViewById(R.id.swipe_unpayed_order);
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        click(list, 0);
        Activity order = Drive.next(orders);
        // For the manager, the pay button is hidden and the QR image must encode the order's
        // code_url.
        assertEquals(View.GONE, order.findViewById(R.id.bt_order_unpay_topay).getVisibility());
        assertEquals(link, decode(order.findViewById(R.id.iv_order_unpay_topay)));
    }

    @Test
    public void managerLooksUpARoomsFeeRecords() throws Exception {
        Activity admin = managerRoom();
        admin.findViewById(R.id.bt_fg_search_all).performClick();
        ListView all = admin.findViewById(R.id.dropDownList_search_all);
        // The room picked in managerRoom has two records in all and one paid.
        assertTrue(Drive.until(() -> all.getAdapter() != null && rows(all) == 2));
        admin.findViewById(R.id.bt_fg_search_payed).performClick();
        ListView paid = admin.findViewById(R.id.dropDownList_search_payed);
        assertTrue(Drive.until(() -> paid.getAdapter() != null && rows(paid) == 1));
        click(paid, 0);
        Activity detail = Drive.next(admin);
        assertTrue(detail instanceof PayMsgCommentActivity);
        assertTrue(Drive.until(() -> text(detail, R.id.tv_payAllMsg_means).equals("现金")));
        assertEquals("SF20240603002", text(detail, R.id.tv_payAllMsg_DJH));
    }

    @Test
    public void managerCollectsUnpaidFeesByQrCode() throws Exception {
        Activity admin = managerRoom();
        ListView list = admin.findViewById(R.id.dropDownList_search_unpayed);
        // The room shows one unpaid item, the one ticked next.
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        tick(list, "物业费");
        Activity order = submit(admin, R.id.tv_search_all_pay);
        assertEquals("267.00", text(order, R.id.tv_order_money));
        order.findViewById(R.id.bt_Pay_dingdan).performClick();
        assertTrue(Drive.until(() -> shadowOf(order).peekNextStartedActivity() != null));
        Activity qr = Drive.next(order);
        assertTrue(qr instanceof AdminQRcodeActivity);
        JsonObject saved = server.one("feeOrders", "orderNO", text(order, R.id.tv_order_num));
        // An order the manager makes is saved with state "a" and ifclient "G", the same values
        // unpaidOrder uses for a manager-made order.
        assertEquals("a", str(saved, "state"));
        assertEquals("G", str(saved, "ifclient"));
        // The QR shown must encode the code_url the server saved on the order.
        assertEquals(str(saved, "code_url"), decode(qr.findViewById(R.id.iv_admin_pay_qr)));
    }

    // ---- helpers ----

    private static Activity ownerFees() throws Exception {
        Activity home = Drive.login("owner", "123456");
        assertNotNull("login failed: " + Drive.toast(), home);
        // The owner's grid shows the fee cell without first adding it through ModelsActivity.
        assertTrue(clickCell(fragment(home, FragmentOneFg1.class), "缴费管理"));
        return Drive.next(home);
    }

    /** The owner's order of the unpaid fee item of that name, on PayOrderActivity. */
    private static Activity ownerOrder(String fee) throws Exception {
        Activity pay = ownerFees();
        ListView list = pay.findViewById(R.id.dropDownList_unpayed);
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) > 0));
        tick(list, fee);
        return submit(pay, R.id.tv_money_sub_unpay);
    }

    private static PayMsgComActivity toPayScreen(String fee) throws Exception {
        Activity order = ownerOrder(fee);
        order.findViewById(R.id.bt_Pay_dingdan).performClick();
        // The order screen starts the pay screen asynchronously after the server saves the order,
        // so the test waits for the start.
        assertTrue(Drive.until(() -> shadowOf(order).peekNextStartedActivity() != null));
        assertEquals("订单已提交", Drive.toast());
        return (PayMsgComActivity) Drive.next(order);
    }

    private static Activity submit(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        // The button's work answers through the server, so the test polls until the screen has
        // started its next activity.
        assertTrue(Drive.until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        return Drive.next(screen);
    }

    private String unpaidOrder(String feeId, String total, String ifclient, String uid, String codeUrl) {
        // nanoTime makes the order number differ between calls; id and orderNO hold the same
        // value, and a "T" prefix marks rows made by the test.
        String no = "T" + System.nanoTime();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject fee = server.one("fees", "id", feeId);
        // roomId and orderremark are copied from the fee row, so the fee id given must exist in
        // the "fees" table; total and due are the same amount.
        server.table("feeOrders").add(Server.obj("id", no, "orderNO", no, "state", "a", "feesinfoId", feeId,
                "roomId", str(fee, "rid"), "orderpeople", "王业主", "ordertime", now, "payTime", "", "orderName", "物业缴费",
                "orderremark", str(fee, "inname"), "ifclient", ifclient, "uid", uid, "total", total, "due", total,
                "address", "", "pagInfo", "", "prepay_id", "", "code_url", codeUrl));
        return no;
    }

    private static Activity myOrders(String user, int shortcut) throws Exception {
        Activity home = Drive.login(user, "123456");
        assertNotNull("login failed: " + Drive.toast(), home);
        home.findViewById(R.id.button4).performClick();
        // Each tap's work is posted to the main looper, so idling after it lets the orders panel
        // open before the shortcut is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(shortcut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Drive.next(home);
    }

    /** The manager adds the fee tile, opens it, picks room 1-1-1-102 in the cascade and goes on. */
    private static Activity managerRoom() throws Exception {
        Activity home = Drive.login("manager", "123456");
        assertNotNull("login failed: " + Drive.toast(), home);
        FragmentOneFg2 grid = fragment(home, FragmentOneFg2.class);
        assertTrue(clickCell(grid, "添加功能"));
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        Activity models = Drive.next(home);
        ListView choices = models.findViewById(R.id.listview_model2);
        // Builds row 1 of ModelsActivity's list and ticks it, which adds the fee tile named below.
        choices.getAdapter().getView(1, null, choices).findViewById(R.id.checkBox_model).performClick();
        models.findViewById(R.id.tv_model2_back).performClick();
        // Hands home a RESULT_OK for its request, so that it reloads the grid with the new tile.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(clickCell(grid, "收费管理"));
        Activity admin = Drive.next(home);
        Spinner rooms = admin.findViewById(R.id.spinner_admin_pay_6);
        // The room spinner is filled by a server request; two entries are expected, and index 1 is
        // the room the test picks.
        assertTrue(Drive.until(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 2));
        rooms.setSelection(1);
        // Half a second lets the selection listener's work finish before the next button is
        // tapped.
        Drive.until(500, () -> false);
        admin.findViewById(R.id.btn_admin_pay_next).performClick();
        // The result is ignored; the returned screen is used once its search buttons exist.
        Drive.until(() -> admin.findViewById(R.id.bt_fg_search_all) != null);
        return admin;
    }

    /** Taps the row of the unpaid fee item of that name. */
    private static void tick(ListView list, String name) {
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Only PayMessage items are compared, so a header or footer item can never match.
            if (rows.getItem(i) instanceof PayMessage && name.equals(((PayMessage) rows.getItem(i)).getInname())) {
                // getView builds a fresh row view for position i; tapping its ll_unpay_item runs
                // the adapter's listener for that position.
                rows.getView(i, null, list).findViewById(R.id.ll_unpay_item).performClick();
                return;
            }
        }
        fail("no fee " + name);
    }

    private static String decode(ImageView image) throws Exception {
        // The drawable must be a BitmapDrawable, otherwise the cast throws.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ARGB pixels go through a luminance source and a hybrid binarizer into QRCodeReader;
        // PURE_BARCODE tells zxing the image holds only the code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
