/*
 * Robolectric tests of resident and merchant registration, the forgotten-password reset and the
 * in-app password change, driven against the `Server` replacement through `Drive`.
 * `openRegistration` walks from the login form through the kind chooser to a registration form and
 * returns that chain of screens. When a form finishes, `returnResults` hands each result back down
 * the chain, so the login form receives the new user name. Refused inputs are checked with
 * `expectToast`, which also waits out the buttons' one-second throttle before the next click. Each
 * test ends by checking the rows in the server's tables and, where it applies, by logging in with
 * the new credentials.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.find;
import static com.mk.hanyu.Drive.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.ui.fragment.FragmentFour;
import com.mk.hanyu.ui.fragment4.user.ChangePwdActivity;
import com.mk.hanyu.ui.fuctionModel.forgetPwd.ChangePwdFragment;
import com.mk.hanyu.ui.fuctionModel.forgetPwd.CheckMsgFragment;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.PwdFrogetActivity;
import com.mk.hanyu.ui.fuctionModel.regist.RegistActivity;
import com.mk.hanyu.ui.fuctionModel.regist.RegistSJActivity;
import com.mk.hanyu.ui.fuctionModel.regist.RegistWhoActivity;
import com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistOne;
import com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistTwo;
import com.mk.hanyu.ui.map.location.search.PoiSearchActivity;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistOne;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistThree;
import com.mk.hanyu.ui.fuctionModel.regist.registUser.FragmentRegistTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.Server;

/** Resident registration, merchant registration, forgotten password, password change. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationJobsTest {
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    /**
     * Sets the text directly on the fragment's view; no key events are sent.
     */
    private static void type(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }

    private static void click(Fragment f, int id) {
        // Runs pending main-looper work first (fragment transactions, spinner callbacks), so the
        // click sees the current state of the form.
        shadowOf(Looper.getMainLooper()).idle();
        f.getView().findViewById(id).performClick();
    }

    /** Waits for a toast with this text (the throttled buttons take one click a second). */
    private static void expectToast(String text) throws Exception {
        // The expected text doubles as the assertion message, so a timeout names the toast that
        // never appeared.
        assertTrue(text, Drive.until(() -> text.equals(Drive.toast())));
        // Resetting lets the next expectation match only a toast raised after this one.
        ShadowToast.reset();
        // Advancing the clock 1100 ms, more than the one-second throttle, lets the next click on
        // the same button be accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** A resident of the given room who only this test uses (the seeded users keep their passwords). */
    private static void resident(Server server, String uname, String roomid) {
        // Adds the user only when the name is absent, so a second run against the same server does
        // not add a duplicate.
        if (server.one("users", "uname", uname) == null) {
            JsonObject room = server.one("rooms", "roomid", roomid);
            // The name and phone are copied from the room row, so checks that compare against the
            // room's stored phone accept this user.
            server.table("users").add(Server.obj("uid", String.valueOf(server.nextId("users", "uid")), "uname", uname,
                    "password", "123456", "name", Server.str(room, "cname"), "ifclient", "业主",
                    "cphone", Server.str(room, "cphone"), "address", ""));
            // The holdings row links the new user to the room.
            server.table("holdings").add(Server.obj("uname", uname, "roomid", roomid));
        }
    }

    /** Opens RegistWhoActivity from the login form and picks a kind; returns the login, chooser and form. */
    private static Activity[] openRegistration(int kind) throws Exception {
        Drive.connect();
        LoginActivity login = Drive.start(LoginActivity.class);
        login.findViewById(R.id.button_zhuce).performClick();
        Activity who = Drive.next(login);
        assertTrue(who instanceof RegistWhoActivity);
        who.findViewById(kind).performClick();
        // Index 0 is the login form, 1 the chooser and 2 the form the chosen button opened.
        return new Activity[] {login, who, Drive.next(who)};
    }

    /** Hands each finished screen's result back to the one that started it, as Android does. */
    private static void returnResults(Activity[] chain) {
        // Walks from the last screen back to the first, so each screen receives its child's result
        // before it finishes and passes its own result on.
        for (int i = chain.length - 1; i > 0; i--) {
            assertTrue(chain[i].isFinishing());
            IntentForResult started = shadowOf(chain[i - 1]).getNextStartedActivityForResult();
            // Uses the pending for-result request when there is one; otherwise the finished
            // screen's own intent stands in as the request.
            shadowOf(chain[i - 1]).receiveResult(started == null ? chain[i].getIntent() : started.intent,
                    shadowOf(chain[i]).getResultCode(), shadowOf(chain[i]).getResultIntent());
        }
    }

    @Test
    public void residentRegistersThenLogsIn() throws Exception {
        Activity[] chain = openRegistration(R.id.bt_regist_who_yz);
        RegistActivity regist = (RegistActivity) chain[2];
        FragmentRegistOne one = fragment(regist, FragmentRegistOne.class);
        Spinner rooms = (Spinner) one.getView().findViewById(R.id.Spinner05);
        // Two rooms are listed, and the fragment must have finished loading before the selection
        // counts.
        assertTrue(Drive.until(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 2 && !one.isLoading()));
        rooms.setSelection(1);
        // The condition never holds, so this only lets time pass after the selection before Next
        // is clicked.
        Drive.until(1000, () -> false);
        click(one, R.id.btn_next);

        FragmentRegistTwo two = fragment(regist, FragmentRegistTwo.class);
        assertTrue(Drive.until(two::isVisible));
        type(two, R.id.et_telephone, "13800000001");
        click(two, R.id.btn_next);
        // The first phone differs from the one stored for the chosen room, so the step is refused;
        // the second matches.
        expectToast("输入与物业预存号码不一致");
        type(two, R.id.et_telephone, "13800000002");
        click(two, R.id.btn_next);
        FragmentRegistThree three = fragment(regist, FragmentRegistThree.class);
        assertTrue(Drive.until(three::isVisible));

        type(three, R.id.register_nameEtId, "李女士");
        type(three, R.id.register_userNameEtId, "owner");
        type(three, R.id.register_pwEtId, "abc123");
        type(three, R.id.register_rePWEtId, "abc123");
        click(three, R.id.btn_regist);
        // The user name "owner" is already taken by a seeded user, so registration is refused
        // until a new name is typed.
        expectToast("用户名已存在");
        type(three, R.id.register_userNameEtId, "a1resident");
        click(three, R.id.btn_regist);
        assertTrue(Drive.until(regist::isFinishing));
        assertEquals("注册成功", Drive.toast());

        returnResults(chain);
        LoginActivity login = (LoginActivity) chain[0];
        // The login form is prefilled with the registered name only after `returnResults` has
        // handed the chain's results back.
        assertEquals("a1resident", ((TextView) login.findViewById(R.id.login_userNameEtId)).getText().toString());
        Drive.type(login, R.id.login_pwEtId, "abc123");
        login.findViewById(R.id.login_loginBtnId).performClick();
        assertTrue(Drive.until(() -> shadowOf(login).peekNextStartedActivity() != null));
        Activity home = Drive.next(login);
        assertTrue(home instanceof HomeActivity);
        // The home screen shows the address of the room selected at index 1.
        assertEquals("汉宇花园-1号楼-1-1-102",
                ((TextView) home.findViewById(R.id.tv_user_name_or_build)).getText().toString());
    }

    @Test
    public void merchantRegistersWithTypeLocationAndPhoto() throws Exception {
        // The licence picture is written to the public pictures directory, where the picker lists
        // it.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "licence.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Server server = Drive.connect();
        Activity[] chain = openRegistration(R.id.bt_regist_who_sj);
        RegistSJActivity regist = (RegistSJActivity) chain[2];
        SJRegistOne one = fragment(regist, SJRegistOne.class);

        click(one, R.id.tv_regist_sj_type);
        // The type dialog offers four items; index 1 is chosen and shown on the form.
        assertTrue(Drive.until(() -> items() != null && items().getCount() == 4));
        items().performItemClick(null, 1, 1);
        assertEquals("洗衣", ((TextView) one.getView().findViewById(R.id.tv_regist_sj_type)).getText().toString());

        click(one, R.id.et_regist_sj_address);
        // Address item 0 fills in the current location, so the wait expects the located address
        // prefix.
        items().performItemClick(null, 0, 0);
        TextView address = (TextView) one.getView().findViewById(R.id.et_regist_sj_address);
        assertTrue(Drive.until(() -> address.getText().toString().startsWith("中国北京市")));

        click(one, R.id.bt_regist_sj_phone);
        Activity picker = Drive.next(regist);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class, null);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The picker's first file is selected and its button returns the choice; the result is
        // then handed to the form.
        find(picker.getWindow().getDecorView(), android.widget.Button.class, null).performClick();
        returnResults(new Activity[] {regist, picker});

        type(one, R.id.et_regist_sj_name, "a1洗衣店");
        type(one, R.id.et_regist_sj_phone, "13800000031");
        type(one, R.id.et_regist_sj_range, "洗衣熨烫");
        type(one, R.id.et_regist_sj_man, "周老板");
        type(one, R.id.et_regist_sj_num, "L00031");
        SJRegistTwo two = fragment(regist, SJRegistTwo.class);
        // Next is clicked repeatedly because the form only moves on once the photo has been
        // processed asynchronously.
        assertTrue(Drive.until(() -> { // the photo is in once Luban and Glide have answered
            click(one, R.id.btn_regist_sj_next);
            return two.isVisible();
        }));

        type(two, R.id.et_regist_sj_uname, "a1merchant");
        type(two, R.id.et_regist_sj_password, "ab_12");
        type(two, R.id.et_regist_sj_pwd, "ab_12");
        click(two, R.id.et_regist_sj_submit);
        // An underscore makes the password refused; letters and digits alone are accepted.
        expectToast("密码请用字母和数字！");
        type(two, R.id.et_regist_sj_password, "abc123");
        type(two, R.id.et_regist_sj_pwd, "abc123");
        click(two, R.id.et_regist_sj_submit);
        assertTrue(Drive.until(regist::isFinishing));
        assertEquals("注册成功", Drive.toast());

        JsonObject user = server.one("users", "uname", "a1merchant");
        assertEquals("商户", Server.str(user, "ifclient"));
        JsonObject store = server.one("stores", "tradeName", "a1洗衣店");
        assertEquals("洗衣", Server.str(store, "subdivision"));
        // The store row keeps the located coordinate 116.404 in its `accuracy` field.
        assertEquals(116.404, Double.parseDouble(Server.str(store, "accuracy")), 1e-6);
        String licence = Server.str(store, "charteredpurl");
        // The file name is the last path segment of the stored licence URL; decoding it to the
        // original 40-pixel width shows that the picture was uploaded.
        byte[] jpeg = server.file(licence.substring(licence.lastIndexOf('/') + 1));
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(40, photo.getWidth());
        returnResults(chain);
        assertEquals("a1merchant", ((TextView) chain[0].findViewById(R.id.login_userNameEtId)).getText().toString());
    }

    @Test
    public void merchantPicksTheAddressFromThePlaceSearch() throws Exception {
        // The property supplies the places available to the search; it is cleared in `finally` so
        // other tests never see it.
        System.setProperty("location.pois", "汉宇花园,东方广场,汉宇新城");
        try {
            Activity[] chain = openRegistration(R.id.bt_regist_who_sj);
            SJRegistOne one = fragment((RegistSJActivity) chain[2], SJRegistOne.class);
            click(one, R.id.et_regist_sj_address);
            // Address item 1 opens the place search instead of using the current location.
            items().performItemClick(null, 1, 1);
            Activity search = Drive.next(chain[2]);
            assertTrue(search instanceof PoiSearchActivity);
            Drive.type(search, R.id.et_poi_search, "汉宇");
            search.findViewById(R.id.bt_poi_search).performClick();
            ListView places = search.findViewById(R.id.lv_poi_search);
            // Two of the three places contain the search text.
            assertTrue(Drive.until(() -> places.getAdapter().getCount() == 2));
            places.performItemClick(null, 1, 1);
            returnResults(new Activity[] {chain[2], search});
            // The chosen place's name and its address are joined with a newline in the address
            // field.
            assertEquals("汉宇新城\n中国北京市东城区东长安街",
                    ((TextView) one.getView().findViewById(R.id.et_regist_sj_address)).getText().toString());
        } finally {
            System.clearProperty("location.pois");
        }
    }

    /** The item list of the dialog shown last (the app's dialogs are support AlertDialogs). */
    private static ListView items() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is a showing support AlertDialog, so callers can
        // poll until the list appears.
        return dialog instanceof AlertDialog && dialog.isShowing() ? ((AlertDialog) dialog).getListView() : null;
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        Server server = Drive.connect();
        resident(server, "a1forgot", "1003");
        LoginActivity login = Drive.start(LoginActivity.class);
        login.findViewById(R.id.login_forgetPwBtnId).performClick();
        PwdFrogetActivity forgot = (PwdFrogetActivity) Drive.next(login);
        CheckMsgFragment check = fragment(forgot, CheckMsgFragment.class);
        type(check, R.id.et_checkpwd_uname, "a1forgot");
        // A phone that differs from the one copied from room 1003 is refused before the matching
        // one is tried.
        type(check, R.id.et_checkpwd_phone, "13800000001");
        click(check, R.id.bt_checkpwd_next);
        expectToast("用户名或电话号不正确");
        type(check, R.id.et_checkpwd_phone, "13800000003");
        click(check, R.id.bt_checkpwd_next);
        ChangePwdFragment change = fragment(forgot, ChangePwdFragment.class);
        assertTrue(Drive.until(change::isVisible));
        type(change, R.id.et_changePwd_newPwd, "new789");
        type(change, R.id.et_changePwd_renewPwd, "new789");
        click(change, R.id.bt_change_pwd_tijiao);
        assertTrue(Drive.until(forgot::isFinishing));
        assertEquals("修改成功", Drive.toast());
        // Cleared so that toasts left over from the reset cannot satisfy checks during the
        // following login.
        ShadowToast.reset();
        assertTrue(Drive.login("a1forgot", "new789") instanceof HomeActivity);
    }

    @Test
    public void passwordChangeChecksTheOldOne() throws Exception {
        Server server = Drive.connect();
        resident(server, "a1change", "1005");
        Activity home = Drive.login("a1change", "123456");
        // This button switches the home screen to the page that holds `FragmentFour`; the wait
        // below lets that switch finish.
        home.findViewById(R.id.button4).performClick();
        Drive.until(500, () -> false);
        FragmentFour four = fragment(home, FragmentFour.class);
        click(four, R.id.tv_fg4_pwd);
        ChangePwdActivity change = (ChangePwdActivity) Drive.next(home);
        Drive.type(change, R.id.et_changePwd_old, "654321");
        Drive.type(change, R.id.et_changePwd_new1, "xyz789");
        Drive.type(change, R.id.et_changePwd_new2, "xyz789");
        change.findViewById(R.id.bt_changePwd_tijiao).performClick();
        // A wrong old password is refused, and the stored password stays the seeded one.
        assertEquals("原密码错误", Drive.toast());
        assertEquals("123456", Server.str(server.one("users", "uname", "a1change"), "password"));

        Drive.type(change, R.id.et_changePwd_old, "123456");
        Drive.type(change, R.id.et_changePwd_new1, "xyz_89");
        Drive.type(change, R.id.et_changePwd_new2, "xyz_89");
        change.findViewById(R.id.bt_changePwd_tijiao).performClick();
        // An underscore in the new password is refused, again without changing the stored
        // password.
        assertEquals("密码只能是字母或数字", Drive.toast());
        assertEquals("123456", Server.str(server.one("users", "uname", "a1change"), "password"));

        Drive.type(change, R.id.et_changePwd_new1, "xyz789");
        Drive.type(change, R.id.et_changePwd_new2, "xyz789");
        change.findViewById(R.id.bt_changePwd_tijiao).performClick();
        assertTrue(Drive.until(change::isFinishing));
        assertEquals("修改成功！", Drive.toast());
        assertEquals("xyz789", Server.str(server.one("users", "uname", "a1change"), "password"));
        // A successful change removes the saved user name from the "setting" preferences, and the
        // app returns to the login form.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("uname", null));
        assertTrue(Drive.next(change) instanceof LoginActivity);
        ShadowToast.reset();
        assertTrue(Drive.login("a1change", "xyz789") instanceof HomeActivity);
    }
}
