/*
 * Drives the owner-side service screens under Robolectric. Each test logs in as "owner", opens a
 * home-grid tile through Drive.tile, then checks the next screen, a started intent, the latest
 * toast, or rows in the shared Server's tables. Rental and parking lists are filtered through
 * choose, which opens a DropDownMenu tab and clicks the popup row whose text matches. Activity
 * rows are located with row and shows, which lay the list out and walk each row's view tree for a
 * matching TextView. The Contacts provider is registered in applyForAVisitorPass so that the pass
 * form's contact lookup reads its rows.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.click;
import static com.mk.hanyu.Drive.find;
import static com.mk.hanyu.Drive.pickPhoto;
import static com.mk.hanyu.Drive.rows;
import static com.mk.hanyu.Drive.text;
import static com.mk.hanyu.Drive.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.view.DropDownMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.Server;

/** Owner services (feedback in FeedbackJobsTest): from the login through the home grid's tiles to each job's result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResidentServicesJobsTest {
    /**
     * Drive.Settle is applied by JUnit around every test method of this class.
     */
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    @Test
    public void housesForRentAndTheRentalDesksNumber() throws Exception {
        // tile returns the activity that was opened by tapping the home-grid tile with this label.
        Activity screen = tile(Drive.login("owner", "123456"), "房屋出租");
        // The telephone field is filled by a server reply, so the check is polled rather than read
        // once.
        assertTrue(Drive.until(() -> text(screen, R.id.rent_telephone).equals("0371-65550001")));
        screen.findViewById(R.id.rent_image).performClick();
        // Tapping the image opens a confirm dialog, and only its positive button starts the call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        assertTrue(Drive.until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0371-65550001", call.getDataString());

        DropDownMenu menu = screen.findViewById(R.id.dropDownMenu);
        // Child 2 of the DropDownMenu is its content area, and that area's first child is the
        // results list; every rental and parking test uses the same index path.
        ListView list = (ListView) ((ViewGroup) menu.getChildAt(2)).getChildAt(0);
        // Waiting for at least two rows first means the drop to one row below is caused by the
        // filter, not by a list that is still empty.
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) >= 2));
        // Tab 1 holds the filter values, and this value matches exactly one house in the server
        // data.
        choose(menu, 1, "东西");
        assertTrue(Drive.until(() -> rows(list) == 1));
        click(list, 0);
        // Drive.next returns the activity that the clicked row started from this screen.
        Activity detail = Drive.next(screen);
        assertEquals("汉宇花园2号楼1单元101", text(detail, R.id.tv_rent_msg_address));
        assertEquals("两室一厅", text(detail, R.id.tv_rent_msg_layout));
        assertEquals("东西", text(detail, R.id.tv_rent_msg_turn));
    }

    @Test
    public void filtersWorkAfterAFailedFirstPage() throws Exception {
        Server server = Drive.connect();
        // keep snapshots the rentHouses table so that restore can put the rows back.
        Map<String, List<JsonObject>> kept = Drive.keep("rentHouses");
        try {
            // Every house is given a roomid of "none", so the first page load produces the toast
            // asserted below instead of rows.
            server.table("rentHouses").forEach(h -> h.addProperty("roomid", "none"));
            Activity screen = tile(Drive.login("owner", "123456"), "房屋出租");
            assertTrue(Drive.until(() -> "没有检索到相关信息".equals(Drive.toast())));
            // The data is restored before filtering, so the filter request must fill the list even
            // though the first page came back empty.
            Drive.restore(kept);
            DropDownMenu menu = screen.findViewById(R.id.dropDownMenu);
            ListView list = (ListView) ((ViewGroup) menu.getChildAt(2)).getChildAt(0);
            choose(menu, 1, "东西");
            assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        } finally {
            // Restoring again in finally covers the case where an assertion failed before the
            // restore inside the try ran.
            Drive.restore(kept);
        }
    }

    @Test
    public void sizeFilterNeedsBothBounds() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "房屋出租");
        DropDownMenu menu = screen.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(2).performClick();
        // Only the minimum is typed, and the maximum stays empty.
        Drive.type(screen, R.id.et_rent_min, "60");
        screen.findViewById(R.id.tv_rent_ok).performClick();
        // With one bound missing, the OK tap is refused with this toast, and the menu stays open.
        assertEquals("请输入内容", Drive.toast());
        assertTrue(menu.isShowing());
    }

    @Test
    public void parkingSpacesForRent() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "车位出租");
        DropDownMenu menu = screen.findViewById(R.id.dropDownMenu_park);
        ListView list = (ListView) ((ViewGroup) menu.getChildAt(2)).getChildAt(0);
        // The parking list starts with at least three spaces, so choosing one garage visibly
        // narrows it to one row.
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) >= 3));
        // Tab 0 of the parking menu lists the garages.
        choose(menu, 0, "汉宇新城地下车库");
        assertTrue(Drive.until(() -> rows(list) == 1));
        click(list, 0);
        Activity detail = Drive.next(screen);
        assertEquals("B2-066", text(detail, R.id.tv_park_rent_msg_num));
        assertEquals("带充电桩", text(detail, R.id.tv_park_rent_msg_remark));
        assertEquals("13800000033", text(detail, R.id.tv_park_rent_msg_phone));
    }

    @Test
    public void activitiesListDetailLikeAndUnlike() throws Exception {
        Server server = Drive.connect();
        Activity screen = tile(Drive.login("owner", "123456"), "业主活动");
        ListView list = screen.findViewById(R.id.dropDownListView_huodong_progress);
        // Exactly two activities are in progress in the server data before anything is tapped.
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 2));
        String title = "业主羽毛球友谊赛";
        // The starting like count is read from the row rather than assumed, so the +1 and −1
        // checks do not depend on the fixture's number.
        int before = likes(list, title);
        // The like control toggles. The first tap raises the shown count by one and, once the
        // request lands, adds an activityLikes row for activity "2" with uid "1".
        row(list, title).findViewById(R.id.ll_huodong_zan).performClick();
        assertEquals(before + 1, likes(list, title));
        assertTrue(Drive.until(() -> ownerLikes(server, "2")));
        // A second tap on the same row takes the like back, both on screen and in the table.
        row(list, title).findViewById(R.id.ll_huodong_zan).performClick();
        assertEquals(before, likes(list, title));
        assertTrue(Drive.until(() -> !ownerLikes(server, "2")));

        // Position 0 is a different activity from the liked one, and its detail page is checked
        // for title and start date.
        click(list, 0);
        Activity detail = Drive.next(screen);
        assertEquals("夏日亲子游园会", text(detail, R.id.tv_huodong_title));
        assertEquals("2024-06-22", text(detail, R.id.tv_starttime));
    }

    @Test
    public void endedActivityCannotBeLiked() throws Exception {
        Activity screen = tile(Drive.login("owner", "123456"), "业主活动");
        ListView ongoing = screen.findViewById(R.id.dropDownListView_huodong_progress);
        assertTrue(Drive.until(() -> ongoing.getAdapter() != null));
        // bt_huod_end switches to the ended activities. Their ListView exists only after the
        // switch, so findViewById is polled before it is used.
        screen.findViewById(R.id.bt_huod_end).performClick();
        assertTrue(Drive.until(() -> screen.findViewById(R.id.dropDownListView_yezhu_huodong) != null));
        ListView list = screen.findViewById(R.id.dropDownListView_yezhu_huodong);
        assertTrue(Drive.until(() -> list.getAdapter() != null && rows(list) == 1));
        // Liking an ended activity is refused with a toast, and its count stays at the server's
        // value of 1.
        row(list, "春节联欢会").findViewById(R.id.ll_huodong_zan).performClick();
        assertEquals("该活动已结束", Drive.toast());
        assertEquals(1, likes(list, "春节联欢会"));
    }

    @Test
    public void leaveAMessageWithAPhoto() throws Exception {
        Server server = Drive.connect();
        Activity form = tile(Drive.login("owner", "123456"), "客户留言");
        // Only the name is filled, so the first submit is refused for incomplete content.
        Drive.type(form, R.id.et_custom_name, "王业主");
        form.findViewById(R.id.bt_custom_submit).performClick();
        assertEquals("请将内容填写完整", Drive.toast());

        // After one pickPhoto, the photo adapter reports two items.
        pickPhoto(form, R.id.recycler_custom_msg_photo);
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.recycler_custom_msg_photo)).getAdapter().getItemCount());
        // The nanoTime suffix makes the content unique, so server.one finds only this message.
        // %016d fixes its length at 6 + 16 = 22 characters, so the counter reads 136 remaining on
        // every run.
        String message = String.format("楼道灯坏了 %016d", System.nanoTime());
        Drive.type(form, R.id.et_custom_phone, "13800000001");
        Drive.type(form, R.id.et_custom, message);
        assertEquals("还可以输入136个字符！", text(form, R.id.tv_custom_count));
        // Idling the main looper for a second lets delayed work run. The form's photo1 field, read
        // by reflection, must be set before submit or the photo would not be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Drive.until(() -> org.robolectric.util.ReflectionHelpers.getField(form, "photo1") != null));
        form.findViewById(R.id.bt_custom_submit).performClick();
        // A successful submit finishes the form, which is why isFinishing is the signal to wait
        // for.
        assertTrue(Drive.until(form::isFinishing));
        assertEquals("提交成功", Drive.toast());
        com.google.gson.JsonObject stored = server.one("userMessages", "content", message);
        assertEquals("13800000001", Server.str(stored, "userPhone"));
        assertEquals(1, stored.getAsJsonArray("photos").size());
    }

    @Test
    public void applyForAVisitorPass() throws Exception {
        Server server = Drive.connect();
        // The provider is registered under ContactsContract.AUTHORITY, so the form's contact
        // queries reach Contacts below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity passes = tile(Drive.login("owner", "123456"), "临时通行证");
        passes.findViewById(R.id.tv_ProvisionalPass_add).performClick();
        Activity form = Drive.next(passes);

        // The submit icon starts an ACTION_PICK for a result, and receiveResult answers it with
        // contact 7's URI.
        form.findViewById(R.id.iv_submit_provisional_pass).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // The name comes from the contact row, and the number comes from the phone query whose
        // first argument is "7".
        assertEquals("赵访客", text(form, R.id.et_provisional_pass_name));
        assertEquals("13912345678", text(form, R.id.et_provisional_pass_phone));

        // Zero years keeps the start year as the wheel shows it.
        String start = chooseTime(form, R.id.tv_provisional_pass_start_date, 0);
        // An end one year before the start is refused, and pickEnd returns the refusal toast.
        assertEquals("开始时间不能大于截至时间", pickEnd(form, -1));
        // An end one year after the start is accepted, and its text compares greater than the
        // start's.
        String end = pickEnd(form, 1);
        assertTrue(end, end.compareTo(start) > 0);
        Drive.type(form, R.id.et_provisional_pass_num, "3");
        String reason = "亲友来访 " + System.nanoTime();
        Drive.type(form, R.id.et_provisional_pass_content, reason);
        // Name, phone, start, end, count and reason are all filled before this submit.
        form.findViewById(R.id.bt_provisional_pass_submit).performClick();
        assertTrue(Drive.until(form::isFinishing));
        assertEquals("提交成功", Drive.toast());
        JsonObject saved = server.one("passes", "areason", reason);
        assertEquals("赵访客", Server.str(saved, "aname"));
        assertEquals("1001", Server.str(saved, "room"));
        assertEquals(start, Server.str(saved, "abegintime"));
        // A new pass is stored with this status, whatever the form showed.
        assertEquals("未审核", Server.str(saved, "astatus"));
    }

    @Test
    public void myPassApplications() throws Exception {
        Activity passes = tile(Drive.login("owner", "123456"), "临时通行证");
        RecyclerView list = passes.findViewById(R.id.recycler_ProvisionalPass);
        assertTrue(Drive.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        // The RecyclerView is measured into a 480x8000 area so that every application row becomes
        // a child view that the loop can search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "王小明")) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        Activity detail = Drive.next(passes);
        assertEquals("王小明", text(detail, R.id.tv_pass_msg_custom_name));
        assertEquals("允许", text(detail, R.id.tv_pass_msg_status));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass_msg_to_pass).getVisibility());
    }

    // ---- helpers ----

    /** The phone's contacts as the pass form reads a picked one: contact 7 and its number. */
    public static class Contacts extends ContentProvider {
        /**
         * Phone-number queries get a NUMBER cursor that holds a row only when the first selection
         * argument is "7". Any other URI gets one contact row whose _ID is the URI's last segment,
         * with the fixed name.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("7".equals(args[0])) {
                    phones.addRow(new Object[]{"13912345678"});
                }
                return phones;
            }
            // For the picked URI ending in "7", this row gives ID 7, so the form's follow-up phone
            // query asks for contact 7.
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            contact.addRow(new Object[]{uri.getLastPathSegment(), "赵访客"});
            return contact;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as created, so Robolectric can serve queries.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * No writes are kept: insert gives null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the time wheel of that field, moves its year by the given years and confirms; returns the field's text. */
    private static String chooseTime(Activity form, int field, int years) throws Exception {
        Drive.until(() -> true);
        form.findViewById(field).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        // The first NumberPicker under the dialog is taken as the year wheel, and setValue shifts
        // it by the requested years.
        NumberPicker year = find(wheel.getWindow().getDecorView(), NumberPicker.class, null);
        year.setValue(year.getValue() + years);
        // The confirm button is found by its label, and clicking it copies the wheel's time into
        // the field that was read back below.
        find(wheel.getWindow().getDecorView(), Button.class, "确定").performClick();
        return text(form, field);
    }

    /** Chooses the end time a number of years from now; returns the toast when refused, else the end. */
    private static String pickEnd(Activity form, int years) throws Exception {
        // The toast is snapshotted before the choice so that a new toast can be told apart from an
        // earlier one.
        String toast = Drive.toast();
        String end = chooseTime(form, R.id.tv_provisional_pass_end_date, years);
        // A refusal is detected when Drive.toast() returns a different String object than the
        // snapshot; otherwise the field's text is returned as the chosen end.
        return Drive.toast() != toast ? Drive.toast() : end;
    }

    private static int likes(ListView list, String title) {
        // The count is parsed from the row's tv_huodong_zan_num text, so it reflects what the list
        // shows, not the server.
        return Integer.parseInt(((TextView) row(list, title).findViewById(R.id.tv_huodong_zan_num)).getText().toString());
    }

    private static boolean ownerLikes(Server server, String activity) {
        // A like is matched on the activity id and uid "1", the user id this test class uses for
        // the owner.
        return !server.find("activityLikes", l -> activity.equals(Server.str(l, "id")) && "1".equals(Server.str(l, "uid"))).isEmpty();
    }

    /** The list's row view showing that title, laid out. */
    private static View row(ListView list, String title) {
        // Measuring and laying out at 480x1600 makes the ListView build row views; only rows that
        // fit in that height can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), title)) {
                return list.getChildAt(i);
            }
        }
        // This fails the test with the title when no laid-out row shows it.
        throw new AssertionError("no row " + title);
    }

    /** Opens the drop-down menu's tab and taps the popup list's row showing that text. */
    static void choose(DropDownMenu menu, int tab, String value) {
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        // The popups sit at menu child 2, then that view's child 2, with one ListView per tab
        // index.
        ListView popup = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(tab);
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row for each position, so the text
            // can be checked without laying the popup out.
            if (shows(popup.getAdapter().getView(i, null, popup), value)) {
                // The click goes through the ListView with a null view, using the position as both
                // position and id.
                popup.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + value);
    }

    /**
     * Walks the tree depth-first and returns at the first TextView, including EditText, whose
     * whole text equals the value; other views give false.
     */
    static boolean shows(View view, String value) {
        if (view instanceof TextView) {
            return value.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
