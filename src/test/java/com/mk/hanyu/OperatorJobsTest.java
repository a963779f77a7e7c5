package com.mk.hanyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Server;

@RunWith(RobolectricTestRunner.class)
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
