/*
 * Drives the app under Robolectric from the owner's login through notices, the repair menu, filing
 * repair reports and following orders through their history pages, checking both the screens and
 * the rows the test server stores. Each test logs in through Drive, moves from screen to screen
 * with Drive.next, and waits on asynchronous loads with Drive.until, whose result is asserted so a
 * condition that never holds fails the test. Orders needed in a given state are copied from seed
 * rows into the "repairs" table by fixture. setUp snapshots that table and dropNewOrders strips
 * every row not in the snapshot. Helpers at the end find list rows, the history activity's page
 * fragments and the home grid's tiles.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.fragment;
import static com.mk.hanyu.Drive.pause;
import static com.mk.hanyu.Drive.pickPhoto;
import static com.mk.hanyu.Drive.text;
import static com.mk.hanyu.Drive.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.GongGao;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage1;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage2;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage3;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage4;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.PingLunActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.WuYeServiceMessageActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu2;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoCommentActivity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.Server;

/** Notices and the resident's repair reports, from the owner's login on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairJobsTest {
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();

    /**
     * Reconnected in each setUp, so every test reads and changes the table lists it returns
     * directly.
     */
    private Server server;
    /**
     * Holds references, not copies, to the repairs rows present before the test, for the identity
     * check in dropNewOrders.
     */
    private final List<JsonObject> seen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Drive.connect();
        // The snapshot is taken before any test body runs, so fixture rows and orders the app
        // submits are all absent from it.
        seen.addAll(server.table("repairs"));
    }

    /** The orders a test made would stay open on the repairmen's lists and count against their maximum. */
    @After
    public void dropNewOrders() {
        // Compares with ==, not equals, so a row is kept only if it is the very object captured at
        // setUp; fixture copies and rows the server added are removed even if their fields match a
        // seed row.
        server.table("repairs").removeIf(o -> seen.stream().noneMatch(s -> s == o));
    }

    @Test
    public void readsPropertyGovernmentAndAllNoticesAndOneInFull() throws Exception {
        Activity notices = tile(Drive.login("owner", "123456"), 0);
        ListView property = notices.findViewById(R.id.dropDownListView3);
        assertTrue(Drive.until(() -> !rows(property).isEmpty()));
        for (Object n : rows(property)) assertEquals("2", ((GongGao) n).getDtype());

        notices.findViewById(R.id.bt_zhengfu).performClick();
        // The list can be null until the tab's view is built, so the null check must come first or
        // rows would throw.
        assertTrue(Drive.until(() -> list(notices, R.id.dropDownListView2) != null && !rows(list(notices, R.id.dropDownListView2)).isEmpty()));
        for (Object n : rows(list(notices, R.id.dropDownListView2))) assertEquals("1", ((GongGao) n).getDtype());

        notices.findViewById(R.id.bt_all).performClick();
        // Waits until the all tab holds at least four notices before searching them by title.
        assertTrue(Drive.until(() -> list(notices, R.id.dropDownListView1) != null && rows(list(notices, R.id.dropDownListView1)).size() >= 4));
        ListView all = list(notices, R.id.dropDownListView1);
        List<Object> rows = rows(all);
        for (int i = 0; i < rows.size(); i++) {
            // rows() leaves out header rows, so the click position is shifted one past the row's
            // index, matching one header row ahead of the items.
            if (((GongGao) rows.get(i)).getTitle().equals("二次供水水箱清洗通知")) all.performItemClick(null, i + 1, 0);
        }
        Activity detail = Drive.next(notices);
        assertTrue(detail instanceof GongGaoCommentActivity);
        assertEquals("二次供水水箱清洗通知", text(detail, R.id.tv_gonggao_title1));
        assertEquals("物业公告", text(detail, R.id.tv_gonggao_comment_title));
        assertTrue(text(detail, R.id.tv_gonggao_content1).contains("暂停供水"));
        Drive.shows(detail, "水箱清洗安排.doc");
    }

    @Test
    public void repairMenuShowsTheHotlineAndDialsIt() throws Exception {
        Activity menu = tile(Drive.login("owner", "123456"), 1);
        assertTrue(Drive.until(() -> text(menu, R.id.tv_baoxiu).contains("0371-65550002")));
        menu.findViewById(R.id.tv_baoxiu).performClick();
        // Confirms the latest AlertDialog; the main looper is then idled so the work queued by the
        // click runs before the started intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call intent must carry ACTION_CALL and the tel: URI built from the number shown on
        // the menu.
        Intent call = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0371-65550002", call.getData().toString());
    }

    @Test
    public void reportsAPublicAreaRepairWithAPhoto() throws Exception {
        Activity menu = tile(Drive.login("owner", "123456"), 1);
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        Activity form = Drive.next(menu);
        assertTrue(form instanceof BaoXiuMessageActivity);
        form.findViewById(R.id.bt_baoxiu_tijiao).performClick();
        assertEquals("报修内容不能为空", Drive.toast());

        pickPhoto(form, R.id.recycler_bx_photo);
        // The form keeps the picked image in a private field, read by reflection, so the submit
        // does not race the image load.
        assertTrue(Drive.until(() -> ReflectionHelpers.getField(form, "secondBitmap") != null));
        Drive.type(form, R.id.et_content_baoxiu, "3号楼电梯按钮失灵 c28");
        pause(1000);
        form.findViewById(R.id.bt_baoxiu_tijiao).performClick();
        // The server's reply opens a MaterialDialog whose title and body list an outstanding fee;
        // confirming it must finish both the form and the menu behind it.
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog));
        MaterialDialog arrears = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("提交成功，有欠费存在", arrears.getTitleView().getText().toString());
        assertTrue(texts(arrears.getView()).containsAll(List.of("停车费", "450.00")));
        arrears.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(form.isFinishing() && menu.isFinishing());

        JsonObject order = server.one("repairs", "pcontent", "3号楼电梯按钮失灵 c28");
        assertEquals("公区", Server.str(order, "prange"));
        assertEquals("已申请", Server.str(order, "pstate"));
        // A stored fileOne path containing "/files/" shows that the photo was uploaded along with
        // the order.
        assertTrue(Server.str(order, "fileOne").contains("/files/"));
    }

    @Test
    public void aPhotoDeletedInThePreviewIsNotSent() throws Exception {
        Activity menu = tile(Drive.login("owner", "123456"), 1);
        menu.findViewById(R.id.tv_baoxiu1).performClick();
        Activity form = Drive.next(menu);
        pickPhoto(form, R.id.recycler_bx_photo);
        assertTrue(Drive.until(() -> ReflectionHelpers.getField(form, "secondBitmap") != null));
        RecyclerView photos = form.findViewById(R.id.recycler_bx_photo);
        // The recycler holds two children once the photo is added; touching the first one opens
        // the preview.
        assertTrue(Drive.until(() -> photos.getChildCount() == 2));
        pause(1000);
        Drive.touch(photos, photos.getChildAt(0));
        Intent started = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity preview = Drive.next(form);
        Drive.tap(preview, "删除");
        shadowOf(form).receiveResult(started, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        Drive.type(form, R.id.et_content_baoxiu, "单元门禁失灵 c29");
        pause(1000);
        form.findViewById(R.id.bt_baoxiu_tijiao).performClick();
        assertTrue(Drive.until(() -> server.one("repairs", "pcontent", "单元门禁失灵 c29") != null));
        // With the photo deleted in the preview, the stored order's fileOne is an empty string.
        assertEquals("", Server.str(server.one("repairs", "pcontent", "单元门禁失灵 c29"), "fileOne"));
    }

    @Test
    public void reportsAnInHomeRepairToTheChosenRepairman() throws Exception {
        Activity menu = tile(Drive.login("owner", "123456"), 1);
        menu.findViewById(R.id.tv_baoxiu2).performClick();
        Activity form = Drive.next(menu);
        form.findViewById(R.id.radio1_baoxiu1).performClick();
        Spinner men = form.findViewById(R.id.Spinner_baoxiu1);
        // The repairman spinner fills asynchronously; its selected WeiXiuMan's uid is the value
        // the stored order's eid must equal.
        assertTrue(Drive.until(() -> men.getAdapter() != null && men.getAdapter().getCount() > 0));
        ImageView photo = (ImageView) ((ViewGroup) form.findViewById(R.id.ll_image_baoxiu1)).getChildAt(0);
        // The first child of ll_image_baoxiu1 must have loaded a drawable before the form is
        // filled.
        assertTrue(Drive.until(() -> photo.getDrawable() != null));
        String uid = ((WeiXiuMan) men.getSelectedItem()).getUid();

        pickPhoto(form, R.id.recycler_bx1_photo);
        assertTrue(Drive.until(() -> ReflectionHelpers.getField(form, "firstPhoto") != null));
        Drive.type(form, R.id.bx_type_etId, "阳台推拉门卡住 c29");
        form.findViewById(R.id.bt_baoxiu1_tijiao).performClick();
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After the confirmation dialog the form's next started activity is HomeActivity, not a
        // return to the menu.
        assertEquals(HomeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        JsonObject order = server.one("repairs", "pcontent", "阳台推拉门卡住 c29");
        assertEquals("业主", Server.str(order, "prange"));
        assertEquals(uid, Server.str(order, "eid"));
        assertTrue(Server.str(order, "fileOne").contains("/files/"));
    }

    @Test
    public void tracksMyRepairsByState() throws Exception {
        // Seed orders "4" and "3" are copied under new ids with the states each tab filters on,
        // and unique contents to look for.
        fixture("4", "已申请", "热水器不出热水 c30");
        fixture("3", "已派工", "门锁松动 c30");
        Activity tabs = myRepairs();
        assertTrue(Drive.until(() -> contents(tabs, R.id.listView_tijiao).contains("热水器不出热水 c30")));
        // states() collapses duplicates, so this asserts that every row on the submitted tab is
        // "已申请".
        assertEquals(List.of("已申请"), states(tabs, R.id.listView_tijiao));
        tabs.findViewById(R.id.bt_fg4_baoxiu_paigong).performClick();
        assertTrue(Drive.until(() -> contents(tabs, R.id.listView_peigong).contains("门锁松动 c30")));
        assertEquals(List.of("已派工"), states(tabs, R.id.listView_peigong));
        tabs.findViewById(R.id.bt_fg4_baoxiu_end).performClick();
        assertTrue(Drive.until(() -> !contents(tabs, R.id.listView_end).isEmpty()));
        // Each state shown on the finished tab must be "已完工" or "已回访".
        assertTrue(List.of("已完工", "已回访").containsAll(states(tabs, R.id.listView_end)));
        tabs.findViewById(R.id.bt_fg4_baoxiu_all).performClick();
        assertTrue(Drive.until(() -> contents(tabs, R.id.listView_all).containsAll(List.of("热水器不出热水 c30", "门锁松动 c30"))));
        // The all tab must not list the order with this content.
        assertFalse(contents(tabs, R.id.listView_all).contains("2号楼门禁刷卡无反应"));
    }

    @Test
    public void showsOneRepairsFullHistory() throws Exception {
        fixture("1", "已回访", "下水管异响 c31");
        Activity history = open("下水管异响 c31", R.id.bt_fg4_baoxiu_end, R.id.listView_end);
        // The indexes follow PAGES, so 0 to 3 are the four FragmentBaoXiuMessage pages in order.
        View submitted = page(history, 0), dispatch = page(history, 1), done = page(history, 2), visit = page(history, 3);
        assertEquals("已回访", text(submitted, R.id.history_details_stateId));
        assertTrue(Drive.until(() -> "师傅很准时".equals(text(submitted, R.id.history_details_commentTvId))));
        assertEquals("非常满意", text(submitted, R.id.tv_manyidu));
        assertTrue(Drive.until(() -> "刘师傅".equals(text(dispatch, R.id.history_pgmsg_nameId))));
        // The dispatch and completion times come from seed order "1", which fixture copies field
        // for field.
        assertEquals("2024-06-01 10:00:00", text(dispatch, R.id.history_pgmsg_weixiutimeId));
        assertTrue(Drive.until(() -> "无偿".equals(text(done, R.id.tv_geiyongleibie))));
        assertEquals("2024-06-01 11:20:00", text(done, R.id.tv_wangongsj));
        assertTrue(Drive.until(() -> "APP评价".equals(text(visit, R.id.tv_huifangLei))));
        assertEquals("非常满意", text(visit, R.id.tv_manyidu));
    }

    @Test
    public void aRecreatedHistoryKeepsItsOrder() throws Exception {
        fixture("1", "已回访", "下水管异响 c34");
        Activity history = open("下水管异响 c34", R.id.bt_fg4_baoxiu_end, R.id.listView_end);
        // A second instance is built from the first history's intent and recreated, so its pages
        // must rebuild from that intent and saved state alone.
        ActivityController<WuYeServiceMessageActivity> again = Robolectric.buildActivity(WuYeServiceMessageActivity.class,
                history.getIntent()).setup();
        again.recreate();
        View visit = page(again.get(), 3);
        assertTrue(Drive.until(() -> "APP评价".equals(text(visit, R.id.tv_huifangLei))));
        ((ViewPager) again.get().findViewById(R.id.viewPager)).setCurrentItem(4);
        assertTrue(Drive.until(() -> !text(page(again.get(), 4), R.id.tv_weixiu_man_name).isEmpty()));
    }

    @Test
    public void ratesAFinishedRepair() throws Exception {
        // fixture returns the object stored in the table, so the asserts below read fields the
        // server wrote into it when the rating was submitted.
        JsonObject order = fixture("2", "已完工", "楼道窗户关不上 c32");
        Activity history = open("楼道窗户关不上 c32", R.id.bt_fg4_baoxiu_end, R.id.listView_end);
        page(history, 0).findViewById(R.id.bt_history_pinglun).performClick();
        Activity rate = Drive.next(history);
        assertTrue(rate instanceof PingLunActivity);
        Drive.find(rate.findViewById(R.id.rg), RadioButton.class, "满意").performClick();
        ((RatingBar) rate.findViewById(R.id.ratingbar_pinglun)).setRating(4);
        Drive.type(rate, R.id.et_suggest, "修好了，来得稍晚");
        rate.findViewById(R.id.bt_tijiao).performClick();
        assertTrue(Drive.until(() -> "评论成功".equals(Drive.toast())));
        assertEquals("已回访", Server.str(order, "pstate"));
        assertEquals("满意", Server.str(order, "satisfied"));
        assertEquals("修好了，来得稍晚", Server.str(order, "comment"));
        // fraction is stored as a string; parsed, it must equal the four-star rating exactly, so
        // the delta is 0.
        assertEquals(4.0, Double.parseDouble(Server.str(order, "fraction")), 0);
    }

    @Test
    public void anUnfinishedRepairCannotBeRated() throws Exception {
        fixture("4", "已申请", "客厅灯闪烁 c32");
        Activity history = open("客厅灯闪烁 c32", R.id.bt_fg4_baoxiu_tijiao, R.id.listView_tijiao);
        page(history, 0).findViewById(R.id.bt_history_pinglun).performClick();
        // For an order still in "已申请" the rate button starts no activity.
        assertNull(shadowOf(history).getNextStartedActivity());
    }

    @Test
    public void theResidentFilesTheCompletionReportWhenTheServerSaysSo() throws Exception {
        JsonObject order = fixture("3", "已派工", "卫生间灯不亮 c33");
        // staffType 0 on the first settings row is the setting under which the resident files the
        // completion report; the finally block puts back 1, which the next test relies on.
        server.table("repairSettings").get(0).addProperty("staffType", 0);
        try {
            Activity history = open("卫生间灯不亮 c33", R.id.bt_fg4_baoxiu_paigong, R.id.listView_peigong);
            ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(4);
            View report = page(history, 4);
            Button done = report.findViewById(R.id.bt_weixiu_wangong);
            assertTrue(Drive.until(() -> done.getVisibility() == View.VISIBLE));
            ((TextView) report.findViewById(R.id.et_gs_money)).setText("30");
            done.performClick();
            // With only the labour fee set, and no materials fee or photo, submitting only toasts.
            assertEquals("请将信息填写完全", Drive.toast());

            pickPhoto(history, R.id.recycler_wxy_bx_photo);
            ((TextView) report.findViewById(R.id.et_cailiao_money)).setText("12.5");
            // Reads the picked photo from page 4's fragment rather than from the activity, because
            // that fragment owns the report form.
            assertTrue(Drive.until(() -> ReflectionHelpers.getField(tab(history, 4), "firstPhoto") != null));
            pause(1000);
            done.performClick();
            assertTrue(Drive.until(() -> "完工成功".equals(Drive.toast())));
            assertTrue(history.isFinishing());
        } finally {
            server.table("repairSettings").get(0).addProperty("staffType", 1);
        }
        assertEquals("已完工", Server.str(order, "pstate"));
        // fees takes the materials amount and cfees the labour amount, the opposite of the order
        // the fields are filled in.
        assertEquals("12.5", Server.str(order, "fees"));
        assertEquals("30", Server.str(order, "cfees"));
        assertTrue(Server.str(order, "cPictureAddress").contains("/files/"));
    }

    @Test
    public void theResidentCannotFileTheReportWhenRepairmenDo() throws Exception {
        JsonObject order = fixture("3", "已派工", "水表漏水 c33");
        Activity history = open("水表漏水 c33", R.id.bt_fg4_baoxiu_paigong, R.id.listView_peigong);
        ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(4);
        View report = page(history, 4);
        Button done = report.findViewById(R.id.bt_weixiu_wangong);
        assertTrue(Drive.until(() -> done.getVisibility() == View.VISIBLE));
        ((TextView) report.findViewById(R.id.et_gs_money)).setText("30");
        ((TextView) report.findViewById(R.id.et_cailiao_money)).setText("5");
        // Counts toasts before the tap; under the default staffType the tap must show none and
        // leave the order "已派工".
        int toasts = ShadowToast.shownToastCount();
        done.performClick();
        pause(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("已派工", Server.str(order, "pstate"));
    }

    /** Taps the home grid's tile at the position and opens what it starts. */
    private static Activity tile(Activity home, int position) throws Exception {
        FragmentOneFg1 grid = fragment(home, FragmentOneFg1.class);
        // Takes the viewpager's first child as the grid, so only tiles on its first page can be
        // reached; the click passes the position as the item id too.
        GridView cells = (GridView) ((ViewPager) grid.getView().findViewById(R.id.main_fuction_viewpager)).getChildAt(0);
        cells.performItemClick(null, position, position);
        return Drive.next(home);
    }

    /** A copy of the seed's order {@code seedId} for the owner's room, under a new id and number. */
    private JsonObject fixture(String seedId, String state, String content) {
        // deepCopy leaves the seed row untouched, and nextId supplies an id not yet used in the
        // table.
        JsonObject order = server.one("repairs", "id", seedId).deepCopy();
        String id = String.valueOf(server.nextId("repairs", "id"));
        // Whichever of ppid, pcid and phid the seed row has is set to the new id as well.
        for (String key : new String[]{"ppid", "pcid", "phid"}) if (order.has(key)) order.addProperty(key, id);
        order.addProperty("id", id);
        // nanoTime gives each copy its own order number, so repeated fixtures from one seed do not
        // collide.
        order.addProperty("pno", "c" + System.nanoTime());
        order.addProperty("pstate", state);
        order.addProperty("pcontent", content);
        // Added after the setUp snapshot, so dropNewOrders removes it when the test ends.
        server.table("repairs").add(order);
        return order;
    }

    /** "Mine" tab: property service, the owner's repairs. */
    private static Activity myRepairs() throws Exception {
        Activity home = Drive.login("owner", "123456");
        home.findViewById(R.id.tv_fg4_wuye).performClick();
        return Drive.next(home);
    }

    /** Opens the order with the content from the state tab's list. */
    private static Activity open(String content, int tab, int listId) throws Exception {
        Activity tabs = myRepairs();
        // Waits for the default submitted tab to get its adapter before switching tabs.
        assertTrue(Drive.until(() -> list(tabs, R.id.listView_tijiao).getAdapter() != null));
        tabs.findViewById(tab).performClick();
        assertTrue(Drive.until(() -> contents(tabs, listId).contains(content)));
        ListView list = tabs.findViewById(listId);
        // The click position is the header count plus the order's index among the data rows, e.g.
        // one header and the third row give position 3.
        list.performItemClick(null, list.getHeaderViewsCount() + contents(tabs, listId).indexOf(content), 0);
        Activity history = Drive.next(tabs);
        assertTrue(history instanceof WuYeServiceMessageActivity);
        return history;
    }

    /** The history's tab. */
    private static Fragment tab(Activity history, int tab) {
        // Finds the fragment by exact class; get() throws NoSuchElementException if that page has
        // not been attached yet.
        return ((WuYeServiceMessageActivity) history).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == PAGES[tab]).findFirst().get();
    }

    private static View page(Activity history, int tab) {
        return tab(history, tab).getView();
    }

    /**
     * Index i is the page class at pager position i, 0 to 4.
     */
    private static final Class<?>[] PAGES = {FragmentBaoXiuMessage1.class, FragmentBaoXiuMessage2.class,
            FragmentBaoXiuMessage3.class, FragmentBaoXiuMessage4.class, FragmentWeiXiu2.class};

    private static List<BaoXiuMessage> orders(Activity tabs, int listId) {
        ListView list = tabs.findViewById(listId);
        List<BaoXiuMessage> out = new ArrayList<>();
        // A list not yet inflated gives an empty result instead of failing.
        if (list != null) for (Object row : rows(list)) out.add((BaoXiuMessage) row);
        return out;
    }

    private static List<String> contents(Activity tabs, int listId) {
        List<String> out = new ArrayList<>();
        for (BaoXiuMessage m : orders(tabs, listId)) out.add(m.getContent());
        return out;
    }

    private static List<String> states(Activity tabs, int listId) {
        List<String> out = new ArrayList<>();
        // Keeps each state once, in first-seen order, so a tab whose rows are all one state yields
        // a single-element list.
        for (BaoXiuMessage m : orders(tabs, listId)) if (!out.contains(m.getState())) out.add(m.getState());
        return out;
    }

    private static ListView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The rows a list shows, without its header and footer. */
    private static List<Object> rows(ListView list) {
        List<Object> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Without an adapter the list is treated as having no rows.
        if (adapter == null) return out;
        // Skips the adapter's leading header items and trailing footer items, e.g. one header, one
        // footer and count 6 read items 1 to 4.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            out.add(adapter.getItem(i));
        }
        return out;
    }
}
