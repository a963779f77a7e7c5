/*
 * Robolectric tests that drive the owner's feedback screens through the Drive helpers: log in,
 * open a home tile by its label, type, press a button, then poll with Drive.until for the
 * asynchronous outcome. Submit tests take the Server handle from Drive.connect and, once the
 * screen finishes, read back the stored record by its unique text to check the fields filled in
 * from the form and the logged-in owner. Lookup tests switch a screen to its search tab, search a
 * keyword that matches one seeded record, and open that row's detail screen through Drive.next.
 * The paging test adds rows inside a keep/restore pair so the shared advices table is left as it
 * was.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.click;
import static com.mk.hanyu.Drive.rows;
import static com.mk.hanyu.Drive.text;
import static com.mk.hanyu.Drive.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.ui.fuctionModel.user.complain.TouSuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.user.praise.BiaoYangActivity;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.Server;

/** Owner feedback: complaints to a department, praise and suggestions, sent and looked up. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    @Test
    public void submitComplaintToDepartment() throws Exception {
        // The Server handle is used only after the screen closes, to read the saved complaint
        // back.
        Server server = Drive.connect();
        TouSuMessageActivity screen = (TouSuMessageActivity) tile(Drive.login("owner", "123456"), "业主投诉");
        Spinner departments = screen.findViewById(R.id.sp_toushu_departments);
        // Departments load asynchronously, so the spinner is polled until all three entries exist;
        // selecting position 1 is what the stored dname of 工程部 is checked against below.
        assertTrue(Drive.until(() -> departments.getAdapter() != null && departments.getAdapter().getCount() == 3));
        departments.setSelection(1);
        Drive.until(() -> true);
        // The nanoTime suffix makes the text unique, so the lookup by cbackup5 matches this run's
        // complaint and none left by earlier runs.
        String text = "电梯按钮失灵 " + System.nanoTime();
        Drive.type(screen, R.id.et_toushu_content, text);
        screen.findViewById(R.id.bt_toushu_tijiao).performClick();
        // The screen finishing is the success signal; the toast is read only after that, when it
        // has been posted.
        assertTrue(Drive.until(screen::isFinishing));
        assertEquals("投诉成功！", Drive.toast());
        JsonObject saved = server.one("complaints", "cbackup5", text);
        assertEquals("工程部", Server.str(saved, "dname"));
        assertEquals("owner", Server.str(saved, "uname"));
    }

    @Test
    public void emptyComplaintIsRefusedOnScreen() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "业主投诉");
        Spinner departments = screen.findViewById(R.id.sp_toushu_departments);
        // Waiting for the adapter keeps the click from landing on a half-loaded screen; with no
        // content typed, the screen must refuse with a toast and stay open.
        Drive.until(() -> departments.getAdapter() != null);
        screen.findViewById(R.id.bt_toushu_tijiao).performClick();
        assertEquals("投诉内容不能为空", Drive.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void lookUpMyComplaints() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "业主投诉");
        // This button switches to the search tab, where the list and keyword field below live.
        screen.findViewById(R.id.bt_complain_2).performClick();
        ListView list = screen.findViewById(R.id.listView_complain_sousuo);
        Drive.type(screen, R.id.et_complain_content, "消防通道");
        screen.findViewById(R.id.bt_complain_search).performClick();
        // The search result arrives asynchronously; exactly one seeded complaint contains the
        // keyword.
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        click(list, 0);
        // Drive.next returns the activity started by the row click, here the shared detail screen.
        Activity detail = Drive.next(screen);
        assertTrue(detail instanceof SouSuoMessageActivity);
        assertEquals("地下车库有车辆长期占用消防通道", text(detail, R.id.tv_suosou_messgae_content));
        assertEquals("未处理", text(detail, R.id.tv_suosou_messgae_state));
    }

    @Test
    public void sendPraise() throws Exception {
        Server server = Drive.connect();
        Activity screen = tile(Drive.login("owner", "123456"), "业主点赞");
        String text = "门岗保安热心帮忙搬东西 " + System.nanoTime();
        Drive.type(screen, R.id.et_biaoyang_content, text);
        screen.findViewById(R.id.btn_biaoyang_ensure).performClick();
        assertTrue(Drive.until(screen::isFinishing));
        assertEquals("提交成功", Drive.toast());
        // Praise is stored in the advices table under the title 表扬, and pphone is the phone number
        // from the logged-in owner's data rather than anything typed.
        JsonObject saved = server.one("advices", "acont", text);
        assertEquals("表扬", Server.str(saved, "atitle"));
        assertEquals("13800000001", Server.str(saved, "pphone"));
    }

    @Test
    public void lookUpPraises() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "业主点赞");
        screen.findViewById(R.id.bt_praise_2).performClick();
        ListView list = screen.findViewById(R.id.listView_praise_sousuo);
        Drive.type(screen, R.id.et_praise_content, "保洁阿姨");
        screen.findViewById(R.id.bt_praise_search).performClick();
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        click(list, 0);
        Activity detail = Drive.next(screen);
        assertEquals("保洁阿姨每天把楼道打扫得很干净", text(detail, R.id.tv_suosou_messgae_content));
        assertEquals("已处理", text(detail, R.id.tv_suosou_messgae_state));
        assertEquals("已转达并表扬保洁员", text(detail, R.id.tv_suosou_end_message));
    }

    @Test
    public void aRecreatedPraiseScreenKeepsOneFragmentATab() throws Exception {
        Drive.login("owner", "123456");
        // The screen is built directly after login, and its search list fills with one praise
        // without any search being pressed.
        ActivityController<BiaoYangActivity> screen = Robolectric.buildActivity(BiaoYangActivity.class).setup();
        ListView found = screen.get().findViewById(R.id.listView_praise_sousuo);
        assertTrue(Drive.until(() -> found.getAdapter() != null && rows(found) == 1));
        screen.recreate();
        // After recreation the fragment manager must hold exactly two fragments, one per tab; a
        // duplicate would show up if the restored fragments were added to again.
        assertEquals(2, screen.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void sendSuggestion() throws Exception {
        Server server = Drive.connect();
        Activity screen = tile(Drive.login("owner", "123456"), "业主建议");
        String text = "建议增加儿童游乐设施 " + System.nanoTime();
        // Spaces on both sides of the text make the stored acont match the bare text only if the
        // screen trims it before sending.
        Drive.type(screen, R.id.et_jianyi_content, "  " + text + " ");
        screen.findViewById(R.id.btn_jianyi_ensure).performClick();
        assertTrue(Drive.until(screen::isFinishing));
        assertEquals("提交成功", Drive.toast());
        JsonObject saved = server.one("advices", "acont", text);
        assertEquals("建议", Server.str(saved, "atitle"));
        assertEquals("13800000001", Server.str(saved, "pphone"));
    }

    @Test
    public void blankSuggestionIsNotSent() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "业主建议");
        // Content made only of spaces counts as empty and must be refused on screen.
        Drive.type(screen, R.id.et_jianyi_content, "   ");
        screen.findViewById(R.id.btn_jianyi_ensure).performClick();
        assertEquals("内容不能为空！", Drive.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void lookUpSuggestions() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "业主建议");
        screen.findViewById(R.id.bt_suggest_2).performClick();
        ListView list = screen.findViewById(R.id.listView_suggest_sousuo);
        Drive.type(screen, R.id.et_suggest_content, "快递柜");
        screen.findViewById(R.id.bt_suggest_search).performClick();
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        click(list, 0);
        Activity detail = Drive.next(screen);
        assertEquals("建议在小区南门增设快递柜", text(detail, R.id.tv_suosou_messgae_content));
        assertEquals("未处理", text(detail, R.id.tv_suosou_messgae_state));
    }

    @Test
    public void loadMoreBringsTheNextPageOfSuggestions() throws Exception {
        Server server = Drive.connect();
        // The advices table is snapshotted before rows are added and restored in finally, so the
        // eleven rows do not reach other tests even when an assertion fails.
        Map<String, List<JsonObject>> kept = Drive.keep("advices");
        try {
            String tag = "" + System.nanoTime();
            // Eleven rows share the tag, one more than the ten the first page shows; adate cycles
            // days via i % 9 + 1, so i = 0 gives 2024-07-01 and i = 9 wraps back to 2024-07-01.
            for (int i = 0; i < 11; i++) {
                server.table("advices").add(Server.obj("atitle", "建议", "acont", "多装路灯" + i + tag, "adate", "2024-07-0" + (i % 9 + 1),
                        "uname", "owner", "aid", "11", "results", "未处理", "adstate", ""));
            }
            Activity screen = tile(Drive.login("owner", "123456"), "业主建议");
            screen.findViewById(R.id.bt_suggest_2).performClick();
            ListView list = screen.findViewById(R.id.listView_suggest_sousuo);
            // Searching by the tag alone matches only the rows added above.
            Drive.type(screen, R.id.et_suggest_content, tag);
            screen.findViewById(R.id.bt_suggest_search).performClick();
            assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 10));
            Drive.loadMore(list);
            assertTrue(Drive.until(() -> rows(list) == 11));
        } finally {
            Drive.restore(kept);
        }
    }

    @Test
    public void noMatchShowsTheCodesToast() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "业主建议");
        screen.findViewById(R.id.bt_suggest_2).performClick();
        // A nanoTime-tagged keyword matches nothing, so the search must end with the no-result
        // toast.
        Drive.type(screen, R.id.et_suggest_content, "没有这样的建议" + System.nanoTime());
        screen.findViewById(R.id.bt_suggest_search).performClick();
        assertTrue(Drive.until(() -> "没有检索到相关信息".equals(Drive.toast())));
    }
}
