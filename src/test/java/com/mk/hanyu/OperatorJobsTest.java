/*
 * Robolectric tests that drive the operator's and the manager's repair screens against the
 * in-process `Server` that `Drive` connects. Each test seeds rows into the server's "repairs"
 * table with `order`, then logs in through `tile`, which saves a home-grid tile and taps it. It
 * works the UI and asserts both on what the screen shows and on the seeded `JsonObject`. That
 * object is the row the server keeps, so it reflects the app's later requests. Every order's
 * content ends with the instance's `tag`, so a search finds only this test's orders and
 * `dropOrders` removes exactly them afterwards.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.fragment;
import static com.mk.hanyu.Drive.text;
import static com.mk.hanyu.Drive.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminSearchRoom;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu2;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu3;
import com.mk.hanyu.utils.ImageViewerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OperatorJobsTest {
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    /**
     * JUnit builds a new instance for each test method, so each test gets its own nanoTime suffix;
     * appending it to `pcontent` keeps searches and cleanup from touching seeded orders or other
     * tests' orders.
     */
    private final String tag = "-" + System.nanoTime();

    /** A new order of the seed's area 11 (served by operator uid 3) in the server replacement. */
    private static JsonObject order(Server server, String range, String state, String eid, String content) {
        // The id comes from the table's next free id and `pno` from nanoTime, so repeated calls
        // never collide; an empty `eid` means no repairman is assigned, and `ename` is left blank
        // to match.
        JsonObject o = Server.obj("id", String.valueOf(server.nextId("repairs", "id")), "pno", "t" + System.nanoTime(),
                "pdate", "2024-07-01", "space1", "08:00:00", "pstate", state, "prange", range, "pcontent", content,
                "pname", "王业主", "uname", "owner", "pphone", "13800000001", "prid", "11", "proomid", "1001",
                "paddress", "汉宇花园-1号楼-1-1-101", "bftype", "app", "eid", eid, "ename", eid.isEmpty() ? "" : "刘师傅");
        // The same object is added and returned, so later `addProperty` calls in a test (photo,
        // repairman, completion fields) change the stored row directly.
        server.table("repairs").add(o);
        return o;
    }

    /** Logs in with a grid tile saved (as the tile editor saves it) and taps it. */
    private static Activity tile(String user, String models, int function, String tag) throws Exception {
        // The server must be connected before preferences are written and before login, since
        // login talks to it.
        Drive.connect();
        // Key "1" of the given preferences file holds the function number of the first tile;
        // callers pass models3/1 for the operator's repair list and models2/12 for the manager's
        // report menu.
        RuntimeEnvironment.getApplication().getSharedPreferences(models, Context.MODE_PRIVATE).edit()
                .putInt("1", function).commit();
        FragmentActivity home = (FragmentActivity) Drive.login(user, "123456");
        // Login finishes asynchronously, so this waits until the home screen has added the
        // function-grid fragment under the given tag ("8" for the operator, "6" for the manager in
        // these tests).
        Drive.until(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ViewPager pager = home.getSupportFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(R.id.main_fuction_viewpager);
        // The pager's first child is the first page of tiles, and tile 0 is the one whose
        // preference was just written.
        GridView tiles = (GridView) pager.getChildAt(0);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        return Drive.next(home);
    }

    private static List<String> rows(WeiXiuActivity list) {
        ListView view = list.findViewById(R.id.listView_weixiu);
        List<String> out = new ArrayList<>();
        // A null adapter (list not loaded yet) yields an empty list, which the callers' waits
        // treat as "not ready".
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            Object row = view.getAdapter().getItem(i);
            // Only `BaoXiuMessage` items are counted, so any other adapter item is skipped and the
            // result holds just the order contents.
            if (row instanceof BaoXiuMessage) out.add(((BaoXiuMessage) row).getContent());
        }
        return out;
    }

    private static void search(WeiXiuActivity list, String key) throws InterruptedException {
        EditText box = list.findViewById(R.id.editText_weixiu);
        box.setText(key);
        // Makes the box the activity's focused view, as it is when the keyboard sends the action.
        shadowOf(list).setCurrentFocus(box);
        // Masking the IME options with `IME_MASK_ACTION` sends the same action code the keyboard
        // would send, so the editor-action listener takes its search branch.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // Waiting for a non-empty list in which every row contains the key ensures the filtered
        // result has replaced the earlier, unfiltered one.
        Drive.until(() -> !rows(list).isEmpty() && rows(list).stream().allMatch(row -> row.contains(key)));
    }

    /** Taps an item of a RecyclerView (its item touch listeners see a tap). */
    private static void tap(RecyclerView list, int position) {
        // A real touch sequence is dispatched instead of `performClick` because RecyclerView item
        // touch listeners only react to touch events.
        touch(list, list.getLayoutManager().findViewByPosition(position));
    }

    /** Chooses a picture in the photo picker that {@code from} opened and hands the choice back. */
    private static void pick(Activity from, String name) throws Exception {
        // The request intent is peeked before `Drive.next` takes the started activity, because it
        // is needed later to route the picker's result back.
        Intent request = shadowOf(from).peekNextStartedActivity();
        Activity picker = Drive.next(from);
        // The picker's content root is expected to hold the confirm button at child 0 and the file
        // list at child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(1);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            // Every list entry whose label equals the name is selected; if none matches, nothing
            // is chosen.
            if (name.equals(files.getAdapter().getItem(i))) files.performItemClick(null, i, i);
        }
        root.getChildAt(0).performClick();
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are handed back to the requesting screen explicitly.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Builds a 40×30 single-colour JPEG at quality 90, used both as server-side pictures and as
     * files for the picker.
     */
    private static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Throw back / transfer: the dialog's choice of repairman, confirmed, and the order screen closed. */
    private static void handOn(Activity message, String name) throws InterruptedException {
        // This button opens the hand-on dialog, whose spinner lists the repairmen to pass the
        // order to.
        message.findViewById(R.id.bt_weixiu_paodan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner men = dialog.findViewById(R.id.spinner_dialog);
        // The repairmen list loads asynchronously, so the spinner has no adapter until the reply
        // arrives.
        assertTrue(Drive.until(() -> men.getAdapter() != null));
        // Selects the entry whose label equals the name; with no match, the spinner keeps its
        // default selection.
        for (int i = 0; i < men.getAdapter().getCount(); i++) if (name.equals(men.getAdapter().getItem(i))) men.setSelection(i);
        // Runs the queued selection callbacks before OK is pressed, so the dialog reads the chosen
        // repairman and not the default.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.bt_dialog_ok).performClick();
        assertTrue(Drive.until(message::isFinishing));
    }

    /** The orders a test made would stay open on the repairmen's lists and count against their maximum. */
    @After
    public void dropOrders() throws Exception {
        // Removes every row whose content carries this instance's tag, including rows the app
        // created through the report forms, since those tests also append the tag.
        Drive.connect().table("repairs").removeIf(r -> Server.str(r, "pcontent").contains(tag));
    }

    /** The operator's list, searched for the order, and the order opened. */
    private WeiXiuMessageActivity openOrder(String content) throws Exception {
        // Uses tile function 1 and the operator's fragment tag "8", the same as the tests that
        // open the list directly.
        WeiXiuActivity list = (WeiXiuActivity) tile("operator", "models3", 1, "8");
        search(list, content);
        ListView view = list.findViewById(R.id.listView_weixiu);
        // Position 1 is clicked: after the search, the single found order sits there.
        view.performItemClick(view.getChildAt(1), 1, 0);
        return (WeiXiuMessageActivity) Drive.next(list);
    }

    @Test
    public void operatorListsHouseholdAndPublicOrdersAndSearches() throws Exception {
        Server server = Drive.connect();
        // The first order is a household order assigned to operator 3; the second is a public-area
        // order with no repairman, so the two belong to different tabs.
        order(server, "业主", "已申请", "3", "户内插座没电" + tag);
        order(server, "公区", "已申请", "", "公区门禁 坏了" + tag);
        Activity screen = tile("operator", "models3", 1, "8");
        assertTrue(screen instanceof WeiXiuActivity);
        WeiXiuActivity list = (WeiXiuActivity) screen;
        assertTrue(Drive.until(() -> !rows(list).isEmpty()));
        // The default tab shows household orders, so searching for the tag yields only the first
        // order.
        search(list, tag);
        assertEquals(List.of("户内插座没电" + tag), rows(list));
        // This radio button switches the list to public-area orders, whose reload is awaited
        // below.
        list.findViewById(R.id.radio1_weixiu).performClick();
        assertTrue(Drive.until(() -> rows(list).equals(List.of("公区门禁 坏了" + tag))));
        // The key contains a space, which checks that a key with a space still finds the order.
        search(list, "门禁 坏了" + tag);
        assertEquals(List.of("公区门禁 坏了" + tag), rows(list));
    }

    @Test
    public void loadMoreAddsOnlyTheOperatorsOwnOrders() throws Exception {
        Server server = Drive.connect();
        // Eleven orders belong to operator 3; one more belongs to uid 31 and must never appear on
        // this operator's list.
        for (int i = 0; i < 11; i++) order(server, "业主", "已申请", "3", "户内水管漏水" + i + tag);
        order(server, "业主", "已申请", "31", "赵师傅的单" + tag);
        WeiXiuActivity list = (WeiXiuActivity) tile("operator", "models3", 1, "8");
        search(list, tag);
        // The first page holds 10 rows, so one of the eleven own orders is left for the next page.
        assertTrue(Drive.until(() -> rows(list).size() == 10));
        ListView view = list.findViewById(R.id.listView_weixiu);
        Drive.loadMore(view);
        assertTrue(Drive.until(() -> rows(list).size() > 10));
        // Exactly 11 after loading more: the remaining own order is added, and the other
        // operator's order is not.
        assertEquals(11, rows(list).size());
        assertFalse(rows(list).contains("赵师傅的单" + tag));
    }

    @Test
    public void operatorAcceptsOrder() throws Exception {
        Server server = Drive.connect();
        JsonObject o = order(server, "业主", "已申请", "3", "厨房下水道堵" + tag);
        // `fileOne` stores the path that `saveFile` returns, so the order screen has a picture to
        // load.
        o.addProperty("fileOne", server.saveFile("drain" + tag + ".jpg", jpeg(Color.GRAY)));
        WeiXiuMessageActivity message = openOrder(tag);
        View photo = message.findViewById(R.id.iv_weixiu1_pic1);
        // The photo gets its click listener only after the picture has loaded, so the wait comes
        // before the tap.
        assertTrue(Drive.until(photo::hasOnClickListeners));
        photo.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageViewerDialog);
        message.findViewById(R.id.bt_weixiu_jiedan).performClick();
        assertTrue(Drive.until(message::isFinishing));
        assertEquals("接单成功", Drive.toast());
        // Accepting moves the row to the dispatched state and records the accepting repairman's
        // name in `jname`.
        assertEquals("已派工", Server.str(o, "pstate"));
        assertEquals("刘师傅", Server.str(o, "jname"));
    }

    @Test
    public void operatorFilesCompletionReportWithPhoto() throws Exception {
        Server server = Drive.connect();
        JsonObject o = order(server, "业主", "已派工", "3", "灯不亮了" + tag);
        o.addProperty("jname", "刘师傅");
        WeiXiuMessageActivity message = openOrder(tag);
        ((ViewPager) message.findViewById(R.id.viewPager_weixiu)).setCurrentItem(1);
        FragmentWeiXiu2 report = fragment(message, FragmentWeiXiu2.class);
        View done = report.getView().findViewById(R.id.bt_weixiu_wangong);
        assertTrue(Drive.until(done::hasOnClickListeners));
        // The picture is written to the app's external pictures directory, where the picker lists
        // it by file name.
        File picture = new File(message.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lamp.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(jpeg(Color.YELLOW));
        }
        // Slot 0 of the photo RecyclerView is tapped to open the picker.
        tap(report.getView().findViewById(R.id.recycler_wxy_bx_photo), 0);
        pick(message, "lamp.jpg");
        // The report keeps the chosen picture in its `firstPhoto` field; the wait ensures the
        // picker result was processed before submitting.
        assertTrue(Drive.until(() -> ReflectionHelpers.getField(report, "firstPhoto") != null));
        Drive.type(message, R.id.et_cailiao_money, "15");
        Drive.type(message, R.id.et_gs_money, "30");
        done.performClick();
        assertTrue(Drive.until(message::isFinishing));
        assertEquals("完工成功", Drive.toast());
        assertEquals("已完工", Server.str(o, "pstate"));
        // The value typed into `et_gs_money` (30) is the one stored as `cfees`.
        assertEquals("30", Server.str(o, "cfees"));
        // A picture address under the server's base shows that the photo was uploaded, not just
        // kept on the device.
        assertTrue(Server.str(o, "cPictureAddress").startsWith(server.base()));
    }

    @Test
    public void completionReportWithoutCostsIsRefusedByTheForm() throws Exception {
        JsonObject o = order(Drive.connect(), "业主", "已派工", "3", "门铃不响" + tag);
        WeiXiuMessageActivity message = openOrder(tag);
        ((ViewPager) message.findViewById(R.id.viewPager_weixiu)).setCurrentItem(1);
        FragmentWeiXiu2 report = fragment(message, FragmentWeiXiu2.class);
        View done = report.getView().findViewById(R.id.bt_weixiu_wangong);
        assertTrue(Drive.until(done::hasOnClickListeners));
        // Only one of the two cost fields is filled, so the form refuses locally and the row keeps
        // its dispatched state.
        Drive.type(message, R.id.et_cailiao_money, "15");
        done.performClick();
        assertEquals("请将信息填写完全", Drive.toast());
        assertEquals("已派工", Server.str(o, "pstate"));
    }

    @Test
    public void operatorViewsCompletedOrdersRecord() throws Exception {
        Server server = Drive.connect();
        JsonObject o = order(server, "公区", "已完工", "3", "楼道灯修好" + tag);
        // Completion fields are set on the stored row; `pcid` links the record to the order, and
        // the codes y and z are shown as the labels asserted below.
        for (String[] kv : new String[][]{{"pcid", Server.str(o, "id")}, {"ctype", "y"}, {"csource", "z"},
                {"materials", "2"}, {"fees", "18"}, {"jname", "刘师傅"},
                {"cPictureAddress", server.saveFile("done" + tag + ".jpg", jpeg(Color.GREEN))}}) {
            o.addProperty(kv[0], kv[1]);
        }
        WeiXiuActivity list = (WeiXiuActivity) tile("operator", "models3", 1, "8");
        list.findViewById(R.id.radio1_weixiu).performClick();
        search(list, tag);
        ListView rows = list.findViewById(R.id.listView_weixiu);
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        WeiXiuMessageActivity message = (WeiXiuMessageActivity) Drive.next(list);
        View record = fragment(message, FragmentWeiXiu3.class).getView();
        assertTrue(Drive.until(() -> "有偿".equals(text(record, R.id.tv_wangpong_leibie))));
        assertEquals("自购", text(record, R.id.tv_wangong_laiyuan));
        assertEquals("18", text(record, R.id.tv_cailiao_money));
        assertEquals("刘师傅", text(record, R.id.tv_weixiu_jiedan_nameId));
        GridView pictures = record.findViewById(R.id.gv_weixiu_pic);
        // The record's grid shows one child per completion picture; the single `cPictureAddress`
        // gives exactly one.
        assertTrue(Drive.until(() -> pictures.getAdapter() != null && pictures.getChildCount() == 1));
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageViewerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void managerReportsPublicAreaRepairToChosenOperator() throws Exception {
        Server server = Drive.connect();
        // Manager login with tile function 12 from models2 and fragment tag "6" opens the report
        // menu.
        Activity menu = tile("manager", "models2", 12, "6");
        assertTrue(menu instanceof AdminBaoXiuActivity);
        // The menu shows a phone number loaded from the server; waiting for it ensures the menu's
        // data has arrived.
        assertTrue(Drive.until(() -> text(menu.getWindow().getDecorView(), R.id.tv_baoxiu).contains("0371-65550002")));
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        Activity form = Drive.next(menu);
        Spinner areas = form.findViewById(R.id.sp_type_unit);
        // Two areas are offered; selecting index 1 makes the saved order's `prid` 12.
        assertTrue(Drive.until(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 2));
        areas.setSelection(1);
        Drive.type(form, R.id.et_content_baoxiu, "A座大堂玻璃门裂了" + tag);
        Drive.type(form, R.id.bx_type_plotTvId, "汉宇新城A座大堂");
        ((RadioButton) form.findViewById(R.id.radio1_baoxiu)).setChecked(true);
        Spinner men = form.findViewById(R.id.Spinner_baoxiu);
        assertTrue(Drive.until(() -> men.getAdapter() != null && men.getAdapter().getCount() == 2));
        // Picks whichever of the two spinner entries is the repairman with uid 31, whatever order
        // the list arrives in.
        men.setSelection(((WeiXiuMan) men.getAdapter().getItem(0)).getName().equals("赵师傅") ? 0 : 1);
        // Lets the spinner's selection callback run before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.bt_baoxiu_tijiao).performClick();
        assertTrue(Drive.until(form::isFinishing));
        assertEquals("提交成功", Drive.toast());
        JsonObject o = server.one("repairs", "pcontent", "A座大堂玻璃门裂了" + tag);
        assertEquals("公区", Server.str(o, "prange"));
        assertEquals("12", Server.str(o, "prid"));
        assertEquals("汉宇新城A座大堂", Server.str(o, "paddress"));
        // The chosen repairman's uid is stored as `eid`, so the order goes straight to that
        // operator.
        assertEquals("31", Server.str(o, "eid"));
    }

    @Test
    public void publicAreaRepairWithoutAddressIsRefusedByTheForm() throws Exception {
        Activity menu = tile("manager", "models2", 12, "6");
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        Activity form = Drive.next(menu);
        Spinner areas = form.findViewById(R.id.sp_type_unit);
        assertTrue(Drive.until(() -> areas.getAdapter() != null));
        Drive.type(form, R.id.et_content_baoxiu, "电梯按钮失灵" + tag);
        // No public-area address was typed, so the form refuses with a toast and no row with the
        // tag reaches the server.
        form.findViewById(R.id.bt_baoxiu_tijiao).performClick();
        assertEquals("请填写公区地址", Drive.toast());
        assertTrue(Drive.connect().find("repairs", r -> Server.str(r, "pcontent").contains(tag)).isEmpty());
    }

    @Test
    public void managerReportsHouseholdRepairForResidentsRoom() throws Exception {
        Server server = Drive.connect();
        Activity menu = tile("manager", "models2", 12, "6");
        menu.findViewById(R.id.tv_baoxiu2).performClick();
        Activity form = Drive.next(menu);
        form.findViewById(R.id.bx_type_plotTvId).performClick();
        // The room-search request is peeked before it is consumed, so its result can be routed
        // back to the form.
        Intent request = shadowOf(form).peekNextStartedActivity();
        Activity rooms = Drive.next(form);
        assertTrue(rooms instanceof AdminSearchRoom);
        Spinner room = rooms.findViewById(R.id.spinner_admin_pay_6);
        assertTrue(Drive.until(() -> room.getAdapter() != null && room.getAdapter().getCount() > 0));
        // Confirms the room that the room spinner selects by default once it has loaded.
        rooms.findViewById(R.id.btn_admin_pay_next).performClick();
        shadowOf(form).receiveResult(request, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        // The form shows the room's full address, which is the address seeded for room 1001.
        assertEquals("汉宇花园-1号楼-1-1-101", text(form.getWindow().getDecorView(), R.id.bx_type_plotTvId));
        Drive.type(form, R.id.bx_type_etId, "热水器漏电" + tag);
        form.findViewById(R.id.bt_baoxiu1_tijiao).performClick();
        // Submitting first shows a confirmation dialog; the order is only sent after its positive
        // button is pressed.
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Drive.next(form) instanceof HomeActivity);
        JsonObject o = server.one("repairs", "pcontent", "热水器漏电" + tag);
        assertEquals("业主", Server.str(o, "prange"));
        assertEquals("1001", Server.str(o, "proomid"));
        // The household order is assigned to operator 3, the operator of the room's area, without
        // the manager choosing anyone.
        assertEquals("3", Server.str(o, "eid"));
    }

    @Test
    public void operatorTransfersOrderToAnotherOperator() throws Exception {
        JsonObject o = order(Drive.connect(), "业主", "已申请", "3", "阳台漏水" + tag);
        WeiXiuMessageActivity message = openOrder(tag);
        handOn(message, "赵师傅");
        assertEquals("抛单成功", Drive.toast());
        // After the transfer, the row's `eid` names the chosen operator (uid 31).
        assertEquals("31", Server.str(o, "eid"));
        assertTrue(Drive.next(message) instanceof WeiXiuActivity);
    }

    @Test
    public void operatorThrowsOrderBack() throws Exception {
        JsonObject o = order(Drive.connect(), "公区", "已申请", "3", "消防通道堵了" + tag);
        WeiXiuActivity list = (WeiXiuActivity) tile("operator", "models3", 1, "8");
        list.findViewById(R.id.radio1_weixiu).performClick();
        search(list, tag);
        ListView rows = list.findViewById(R.id.listView_weixiu);
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        WeiXiuMessageActivity message = (WeiXiuMessageActivity) Drive.next(list);
        // Choosing the unassigned entry throws the order back: `eid` is cleared and the state
        // stays as applied.
        handOn(message, "不指定");
        assertEquals("抛单成功", Drive.toast());
        assertEquals("", Server.str(o, "eid"));
        assertEquals("已申请", Server.str(o, "pstate"));
    }

    @Test
    public void acceptingAnOrderAnotherOperatorTookIsRefused() throws Exception {
        JsonObject o = order(Drive.connect(), "公区", "已申请", "", "水泵房异响" + tag);
        WeiXiuActivity list = (WeiXiuActivity) tile("operator", "models3", 1, "8");
        list.findViewById(R.id.radio1_weixiu).performClick();
        search(list, tag);
        ListView rows = list.findViewById(R.id.listView_weixiu);
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        WeiXiuMessageActivity message = (WeiXiuMessageActivity) Drive.next(list);
        // The row is changed on the server after the screen has loaded, as if another operator had
        // taken the order meanwhile; the accept request must then fail.
        o.addProperty("eid", "31");
        message.findViewById(R.id.bt_weixiu_jiedan).performClick();
        assertTrue(Drive.until(() -> "接单失败".equals(Drive.toast())));
        assertEquals("已申请", Server.str(o, "pstate"));
        // The refused accept leaves both the state and the other operator's `eid` unchanged.
        assertEquals("31", Server.str(o, "eid"));
    }
}
