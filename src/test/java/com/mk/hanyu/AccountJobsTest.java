/*
 * Robolectric end-to-end tests that drive the app's screens against a server reached through
 * Drive.connect(), then check both what the screens show and what the server's tables hold. Each
 * test logs in as owner, manager or guest, taps a tab or row, and follows started activities with
 * Drive.next. Results between activities are passed back by hand with receiveResult. Tests that
 * add table rows remove them in finally blocks. The helpers at the end open the mine tab and read
 * texts out of list and grid adapters.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.fragment;
import static com.mk.hanyu.Drive.prefs;
import static com.mk.hanyu.Drive.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.ui.fragment.FragmentFour;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fragment1.FragmentOneFg2;
import com.mk.hanyu.ui.fragment4.about.AboutActivity;
import com.mk.hanyu.ui.fragment4.help.KeFuHelpActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;
import com.mk.hanyu.ui.fragment4.user.UserMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Server;

/** Profile, properties, avatar, logout, update check, help and the home grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    /**
     * Shared Drive rule applied around every test.
     */
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();

    /**
     * Server for the current test, from Drive.connect() in setUp; tests read its rows and add or
     * remove table rows directly.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Drive.connect();
    }

    /**
     * Profile fields come from the owner's user row; the rooms list fills in after the text
     * fields, so the test waits for its adapter before reading rows.
     */
    @Test
    public void profileShowsTheUserAndTheRoomsTheServerHolds() throws Exception {
        Activity profile = mineRow(Drive.login("owner", "123456"), R.id.tv_f4_name);
        assertTrue(profile instanceof UserMessageActivity);
        assertEquals("王业主", text(profile, R.id.tv_usermessage_name));
        assertEquals("13800000001", text(profile, R.id.tv_usermessage_phone));
        assertEquals("汉宇花园1号楼11101", text(profile, R.id.tv_usermessage_address));
        ListView rooms = profile.findViewById(R.id.listview_usermessage);
        assertTrue(Drive.until(() -> rooms.getAdapter() != null));
        assertEquals(Arrays.asList("汉宇花园-1号楼-1-1-101"), rows(rooms, R.id.tv_morefang_address));
    }

    @Test
    public void editedProfileIsStoredAndTheUserIsSentToLogIn() throws Exception {
        Activity profile = mineRow(Drive.login("owner", "123456"), R.id.tv_f4_name);
        profile.findViewById(R.id.button_changemsg).performClick();
        Activity edit = Drive.next(profile);
        edit.findViewById(R.id.bt_changeMsg_tijiao).performClick();
        // An empty form is refused with a toast and the screen stays open.
        assertEquals("不能全部为空", Drive.toast());

        // nanoTime makes the address differ on every run, so the server's value can only match if
        // this run's edit was stored.
        String address = "汉宇花园1号楼1单元101室 a2-" + System.nanoTime();
        Drive.type(edit, R.id.et_chaangeMsg_name, "王业主");
        Drive.type(edit, R.id.et_changeMsg_phone, "13800000001");
        Drive.type(edit, R.id.et_changeMsg_address, address);
        edit.findViewById(R.id.bt_changeMsg_tijiao).performClick();
        assertTrue(Drive.until(edit::isFinishing));
        assertEquals("修改成功", Drive.toast());
        assertEquals(address, Server.str(server.one("users", "uname", "owner"), "address"));
        // A successful edit also drops the stored login name, which is why the next screen is the
        // login one.
        assertNull(prefs("setting").getString("uname", null));
        assertTrue(Drive.next(edit) instanceof LoginActivity);
    }

    @Test
    public void addsAPropertyThroughTheRoomCascade() throws Exception {
        Activity profile = mineRow(Drive.login("owner", "123456"), R.id.tv_f4_name);
        profile.findViewById(R.id.bt_fg4_fangchan).performClick();
        Activity add = Drive.next(profile);
        Spinner rooms = add.findViewById(R.id.Spinner15);
        // The spinner fills through requests; two entries must be present before submitting.
        assertTrue(Drive.until(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 2));
        // A pause: the condition never holds, so the wait only lets time pass before the tap.
        Drive.until(300, () -> false);
        // The first submit uses the default selection, a room the owner already holds, so the add
        // is refused.
        add.findViewById(R.id.btn_fg4_addfang_tijiao).performClick();
        assertTrue(Drive.until(() -> "房产已被添加".equals(Drive.toast())));

        // The second entry is the room not yet held.
        rooms.setSelection(1);
        Drive.until(300, () -> false);
        try {
            add.findViewById(R.id.btn_fg4_addfang_tijiao).performClick();
            assertTrue(Drive.until(add::isFinishing));
            assertEquals("添加成功", Drive.toast());
            Activity back = Drive.next(add);
            ListView list = back.findViewById(R.id.listview_usermessage);
            assertTrue(Drive.until(() -> list.getAdapter() != null));
            assertEquals(Arrays.asList("汉宇花园-1号楼-1-1-101", "汉宇花园-1号楼-1-1-102"), rows(list, R.id.tv_morefang_address));
        } finally {
            // Removes the holding this test added (room 1002), so the owner again holds only the
            // rooms held before.
            server.table("holdings").removeIf(h -> "owner".equals(Server.str(h, "uname")) && "1002".equals(Server.str(h, "roomid")));
        }
    }

    @Test
    public void switchesTheCurrentPropertyToAnotherHeldRoom() throws Exception {
        Activity home = Drive.login("owner", "123456");
        // The second holding goes straight into the server table, so this test covers only the
        // switch and not the adding.
        server.table("holdings").add(Server.obj("uname", "owner", "roomid", "1003"));
        try {
            Activity service = mineRow(home, R.id.tv_fg4_wuye);
            service.findViewById(R.id.tv_changeFang_tousubaoxiu).performClick();
            Activity change = Drive.next(service);
            ListView list = change.findViewById(R.id.listView_changefang);
            assertTrue(Drive.until(() -> list.getAdapter() != null));
            assertEquals(Arrays.asList("汉宇花园-1号楼-1-1-101", "汉宇花园-1号楼-1-2-201"), rows(list, R.id.tv_changefang_address));
            // Row 1 is the added room; its id, floor and number end up in the setting prefs.
            list.performItemClick(null, 1, 1);
            assertTrue(Drive.next(change) instanceof WuYeServiceActivity);
            assertEquals("1003", prefs("setting").getString("roomid", null));
            assertEquals("2", prefs("setting").getString("floor", null));
            assertEquals("201", prefs("setting").getString("rno", null));
        } finally {
            server.table("holdings").removeIf(h -> "owner".equals(Server.str(h, "uname")) && "1003".equals(Server.str(h, "roomid")));
        }
    }

    @Test
    public void uploadsTheCroppedPickedPhotoAsTheAvatar() throws Exception {
        HomeActivity home = (HomeActivity) Drive.login("owner", "123456");
        FragmentFour mine = mine(home);
        // Puts a 300x200 JPEG into the app's external pictures folder so the picker has a photo to
        // list; the nanoTime name keeps runs apart.
        File dir = home.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me" + System.nanoTime() + ".jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Head URL before the upload, used to detect when it changes.
        String before = Server.str(server.one("users", "uid", "1"), "head");
        mine.getView().findViewById(R.id.iv_head).performClick();
        // Peeked, not taken, so the same request can be answered with receiveResult later.
        Intent pick = shadowOf(home).peekNextStartedActivityForResult().intent;
        Activity picker = Drive.next(home);
        // The picker's layout is read by position: the first item of the list at child 1 is
        // tapped, then child 0 is tapped.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        root.getChildAt(0).performClick();
        // Robolectric does not return results to the caller by itself, so the picker's result is
        // handed to home here.
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(150, crop.getIntExtra("outputX", 0));
        // Plays the crop app: the centre 200x200 square of the 300x200 photo, starting at x 50,
        // scaled to the requested 150x150 and returned in the "data" extra.
        Bitmap cropped = Bitmap.createScaledBitmap(Bitmap.createBitmap(photo, 50, 0, 200, 200), 150, 150, true);
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // The upload runs after the crop result, so the test waits until the stored head URL
        // changes.
        assertTrue(Drive.until(() -> !Server.str(server.one("users", "uid", "1"), "head").equals(before)));
        String head = Server.str(server.one("users", "uid", "1"), "head");
        // uid 1 is the owner, hence the head1_ prefix under the server's files path.
        assertTrue(head.startsWith(server.base() + "/files/head1_"));
        // The file name is the URL's last path segment; the decoded bytes must be the 150x150
        // crop.
        byte[] jpeg = server.file(head.substring(head.lastIndexOf('/') + 1));
        Bitmap stored = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(150, stored.getWidth());
        assertEquals(150, stored.getHeight());
    }

    @Test
    public void guestIsToldHeNeedsNoAvatar() throws Exception {
        // Connects without logging in; the guest button on the login screen leads to the home
        // screen.
        Drive.connect();
        LoginActivity login = Drive.start(LoginActivity.class);
        login.findViewById(R.id.button_youke).performClick();
        HomeActivity home = (HomeActivity) Drive.next(login);
        mine(home).getView().findViewById(R.id.iv_head).performClick();
        assertEquals("游客不需要头像", Drive.toast());
    }

    @Test
    public void logoutRemovesThePushChannelAndClearsTheSession() throws Exception {
        HomeActivity home = (HomeActivity) Drive.login("owner", "123456");
        // The push channel id is stored after login, possibly later, hence the wait.
        assertTrue(Drive.until(() -> prefs("setting").getString("channelId", null) != null));
        String channel = prefs("setting").getString("channelId", null);
        // The server maps that channel to user 1, the owner.
        assertEquals("1", Server.str(server.one("pushes", "channelId", channel), "userId"));

        mine(home).getView().findViewById(R.id.tv_fg4_tuic).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您要退出登录吗？", shadowOf(confirm).getMessage().toString());
        // the buttons' labels are hidden "" literals, so AlertDialog leaves them gone: pressed directly here
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Drive.until(home::isFinishing));
        // After confirming, the channel row is gone from the server and each session key below is
        // cleared.
        assertNull(server.one("pushes", "channelId", channel));
        for (String key : new String[]{"uname", "password", "uid", "roomid", "ifclient", "channelId"}) {
            assertNull(key, prefs("setting").getString(key, null));
        }
        assertTrue(Drive.next(home) instanceof LoginActivity);
    }

    @Test
    public void updateCheckByHandFindsTheInstalledVersionCurrent() throws Exception {
        HomeActivity home = (HomeActivity) Drive.login("owner", "123456");
        mine(home).getView().findViewById(R.id.tv_fg4_gengxin).performClick();
        // The version check answers through a toast after its request, so the test waits for it.
        assertTrue(Drive.until(() -> "已经是最新版本".equals(Drive.toast())));
    }

    @Test
    public void helpSharesTheAppAndOpensAbout() throws Exception {
        Activity help = mineRow(Drive.login("owner", "123456"), R.id.tv_fg4_kefu);
        assertTrue(help instanceof KeFuHelpActivity);
        help.findViewById(R.id.bt_share_app).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND intent carrying the app's text.
        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("安居物业软件,诚心服务"));
        help.findViewById(R.id.button_about).performClick();
        assertTrue(Drive.next(help) instanceof AboutActivity);
    }

    @Test
    public void ownerChoosesTheHomeGridTiles() throws Exception {
        HomeActivity home = (HomeActivity) Drive.login("owner", "123456");
        Fragment grid = fragment(home, FragmentOneFg1.class);
        // The owner's grid: four tiles plus the add tile, which comes last.
        assertEquals(Arrays.asList("通知公告", "维修报修", "业主投诉", "缴费管理", "添加功能"), tiles(grid));
        // Add tile at index 4; toggling model rows 2 and 9 removes the third tile and adds one,
        // and the add tile stays last.
        choose(home, grid, 4, R.id.listview_model, R.id.tv_model_back, 2, 9);
        assertEquals(Arrays.asList("通知公告", "维修报修", "缴费管理", "车位出租", "添加功能"), tiles(grid));
    }

    @Test
    public void managerAddsTilesToHisEmptyGrid() throws Exception {
        HomeActivity home = (HomeActivity) Drive.login("manager", "123456");
        Fragment grid = fragment(home, FragmentOneFg2.class);
        // The manager starts with only the add tile, at index 0.
        assertEquals(Arrays.asList("添加功能"), tiles(grid));
        // Toggling rows 3 and 11 adds two tiles before the add tile.
        choose(home, grid, 0, R.id.listview_model2, R.id.tv_model2_back, 3, 11);
        assertEquals(Arrays.asList("房产查询", "维修报修", "添加功能"), tiles(grid));
    }

    // ---------------------------------------------------------------------------------------

    /** Taps the grid's add tile, toggles the rows in the models screen, goes back and hands the result over. */
    private static void choose(HomeActivity home, Fragment grid, int addTile, int listId, int backId, int... rows) throws Exception {
        // Tapping the add tile starts the models screen for a result.
        page(grid).performItemClick(null, addTile, addTile);
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        Activity models = Drive.next(home);
        ListView list = models.findViewById(listId);
        for (int row : rows) {
            // Each row view is built fresh by the adapter, not taken from the screen; clicking its
            // checkbox toggles that row.
            list.getAdapter().getView(row, null, list).findViewById(R.id.checkBox_model).performClick();
        }
        models.findViewById(backId).performClick();
        // Hands the models screen's result back to home so the grid can be rebuilt from it.
        shadowOf(home).receiveResult(request, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        // A pause with a condition that never holds.
        Drive.until(300, () -> false);
    }

    private static GridView page(Fragment grid) {
        // Only the ViewPager's first child is read, so tiles on later pages are not counted.
        return (GridView) ((ViewPager) grid.getView().findViewById(R.id.main_fuction_viewpager)).getChildAt(0);
    }

    private static List<String> tiles(Fragment grid) {
        ListAdapter cells = page(grid).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cells.getCount(); i++) {
            // Each cell view is built fresh from the adapter just to read its label.
            out.add(((TextView) cells.getView(i, null, page(grid)).findViewById(R.id.tv_main_fuction)).getText().toString());
        }
        return out;
    }

    /** Shows the "mine" tab. */
    private static FragmentFour mine(Activity home) {
        home.findViewById(R.id.button4).performClick();
        // Runs the queued fragment switch so the tab's fragment can be looked up right after the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(home, FragmentFour.class);
    }

    /** Taps a row of the "mine" tab and opens what it starts. */
    private static Activity mineRow(Activity home, int id) throws Exception {
        mine(home).getView().findViewById(id).performClick();
        // The activity home started after the tap.
        return Drive.next(home);
    }

    private static List<String> rows(ListView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Texts come from fresh row views, in adapter order.
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return out;
    }
}
