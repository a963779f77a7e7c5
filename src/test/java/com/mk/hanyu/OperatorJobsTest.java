package com.mk.hanyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu2;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu3;
import com.mk.hanyu.utils.ImageViewerDialog;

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

    private final String tag = "-" + System.nanoTime();

    /** A new order of the seed's area 11 (served by operator uid 3) in the server replacement. */
    private static JsonObject order(Server server, String range, String state, String eid, String content) {
        JsonObject o = Server.obj("id", String.valueOf(server.nextId("repairs", "id")), "pno", "t" + System.nanoTime(),
                "pdate", "2024-07-01", "space1", "08:00:00", "pstate", state, "prange", range, "pcontent", content,
                "pname", "王业主", "uname", "owner", "pphone", "13800000001", "prid", "11", "proomid", "1001",
                "paddress", "汉宇花园-1号楼-1-1-101", "bftype", "app", "eid", eid, "ename", eid.isEmpty() ? "" : "刘师傅");
        server.table("repairs").add(o);
        return o;
    }

    /** Logs in with a grid tile saved (as the tile editor saves it) and taps it. */
    private static Activity tile(String user, String models, int function, String tag) throws Exception {
        Drive.connect();
        RuntimeEnvironment.getApplication().getSharedPreferences(models, Context.MODE_PRIVATE).edit()
                .putInt("1", function).commit();
        FragmentActivity home = (FragmentActivity) Drive.login(user, "123456");
        Drive.until(1000, () -> false);
        ViewPager pager = home.getSupportFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(R.id.main_fuction_viewpager);
        GridView tiles = (GridView) pager.getChildAt(0);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        return Drive.next(home);
    }

    private static List<String> rows(WeiXiuActivity list) {
        ListView view = list.findViewById(R.id.listView_weixiu);
        List<String> out = new ArrayList<>();
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            Object row = view.getAdapter().getItem(i);
            if (row instanceof BaoXiuMessage) out.add(((BaoXiuMessage) row).getContent());
        }
        return out;
    }

    private static void search(WeiXiuActivity list, String key) throws InterruptedException {
        EditText box = list.findViewById(R.id.editText_weixiu);
        box.setText(key);
        shadowOf(list).setCurrentFocus(box);
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        Drive.until(() -> rows(list).size() == 1 && rows(list).get(0).contains(key));
    }

    /** Taps an item of a RecyclerView (its item touch listeners see a tap). */
    private static void tap(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Chooses a picture in the photo picker that {@code from} opened and hands the choice back. */
    private static void pick(Activity from, String name) throws Exception {
        Intent request = shadowOf(from).peekNextStartedActivity();
        Activity picker = Drive.next(from);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(1);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (name.equals(files.getAdapter().getItem(i))) files.performItemClick(null, i, i);
        }
        root.getChildAt(0).performClick();
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The operator's list, searched for the order, and the order opened. */
    private WeiXiuMessageActivity openOrder(String content) throws Exception {
        WeiXiuActivity list = (WeiXiuActivity) tile("operator", "models3", 1, "8");
        search(list, content);
        ListView view = list.findViewById(R.id.listView_weixiu);
        view.performItemClick(view.getChildAt(1), 1, 0);
        return (WeiXiuMessageActivity) Drive.next(list);
    }

    @Test
    public void operatorListsHouseholdAndPublicOrdersAndSearches() throws Exception {
        Server server = Drive.connect();
        order(server, "业主", "已申请", "3", "户内插座没电" + tag);
        order(server, "公区", "已申请", "", "公区门禁坏了" + tag);
        Activity screen = tile("operator", "models3", 1, "8");
        assertTrue(screen instanceof WeiXiuActivity);
        WeiXiuActivity list = (WeiXiuActivity) screen;
        assertTrue(Drive.until(() -> !rows(list).isEmpty()));
        search(list, tag);
        assertEquals(List.of("户内插座没电" + tag), rows(list));
        list.findViewById(R.id.radio1_weixiu).performClick();
        assertTrue(Drive.until(() -> rows(list).equals(List.of("公区门禁坏了" + tag))));
    }

    @Test
    public void operatorAcceptsOrder() throws Exception {
        Server server = Drive.connect();
        JsonObject o = order(server, "业主", "已申请", "3", "厨房下水道堵" + tag);
        WeiXiuMessageActivity message = openOrder(tag);
        message.findViewById(R.id.bt_weixiu_jiedan).performClick();
        assertTrue(Drive.until(message::isFinishing));
        assertEquals("接单成功", Drive.toast());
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
        File picture = new File(message.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lamp.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tap(report.getView().findViewById(R.id.recycler_wxy_bx_photo), 0);
        pick(message, "lamp.jpg");
        assertTrue(Drive.until(() -> ReflectionHelpers.getField(report, "firstPhoto") != null));
        Drive.type(message, R.id.et_cailiao_money, "15");
        Drive.type(message, R.id.et_gs_money, "30");
        done.performClick();
        assertTrue(Drive.until(message::isFinishing));
        assertEquals("完工成功", Drive.toast());
        assertEquals("已完工", Server.str(o, "pstate"));
        assertEquals("30", Server.str(o, "cfees"));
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
        Drive.type(message, R.id.et_cailiao_money, "15");
        done.performClick();
        assertEquals("请将信息填写完全", Drive.toast());
        assertEquals("已派工", Server.str(o, "pstate"));
    }

    @Test
    public void operatorViewsCompletedOrdersRecord() throws Exception {
        Server server = Drive.connect();
        JsonObject o = order(server, "公区", "已完工", "3", "楼道灯修好" + tag);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (String[] kv : new String[][]{{"pcid", Server.str(o, "id")}, {"ctype", "y"}, {"csource", "z"},
                {"materials", "2"}, {"fees", "18"}, {"jname", "刘师傅"},
                {"cPictureAddress", server.saveFile("done" + tag + ".jpg", jpeg.toByteArray())}}) {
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
        assertTrue(Drive.until(() -> pictures.getAdapter() != null && pictures.getChildCount() == 1));
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageViewerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void operatorTransfersOrderToAnotherOperator() throws Exception {
        Server server = Drive.connect();
        JsonObject o = order(server, "业主", "已申请", "3", "阳台漏水" + tag);
        WeiXiuMessageActivity message = openOrder(tag);
        message.findViewById(R.id.bt_weixiu_paodan).performClick();
        Spinner men = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_dialog);
        assertTrue(Drive.until(() -> men.getAdapter() != null));
        int other = -1;
        for (int i = 0; i < men.getAdapter().getCount(); i++) if ("赵师傅".equals(men.getAdapter().getItem(i))) other = i;
        men.setSelection(other);
        Drive.until(500, () -> false);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_ok).performClick();
        assertTrue(Drive.until(message::isFinishing));
        assertEquals("抛单成功", Drive.toast());
        assertEquals("31", Server.str(o, "eid"));
        assertTrue(Drive.next(message) instanceof WeiXiuActivity);
    }
}
