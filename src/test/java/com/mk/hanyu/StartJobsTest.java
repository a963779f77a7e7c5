/*
 * Robolectric tests of app start-up. The splash routes to login or home depending on the
 * credentials saved in the setting preferences. Other tests cover login results and the tile grid
 * shown for each role, tab selection, guest entry, and saving the server address in NetActivity.
 * The helpers grid, texts and header read the home screen that Drive.login or Drive.next returns.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.main.LogoActivity;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fragment1.FragmentOneFg2;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.NetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Server;

/** Launch, log in / guest, server address. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    /**
     * Starts the splash, waits with a limit of 5000 for it to start another activity, checks that
     * it finishes, and returns that next activity.
     */
    private static Activity afterSplash() throws Exception {
        LogoActivity logo = Drive.start(LogoActivity.class);
        assertTrue(Drive.until(5000, () -> shadowOf(logo).peekNextStartedActivity() != null));
        assertTrue(logo.isFinishing());
        return Drive.next(logo);
    }

    @Test
    public void launchRoutesToLoginWithoutAndToHomeWithSavedCredentials() throws Exception {
        Drive.connect();
        assertTrue(afterSplash() instanceof LoginActivity);

        // Saving room, user, password and role to setting with commit makes the second splash run
        // go to HomeActivity instead of login.
        prefs("setting").edit().putString("roomid", "1001").putString("uname", "owner")
                .putString("password", "123456").putString("ifclient", "业主").commit();
        assertTrue(afterSplash() instanceof HomeActivity);
    }

    /** The tile names of the role grid that FragmentOne shows, and the header text. */
    private static List<String> grid(Activity home, Class<? extends Fragment> type) {
        // Scans the fragments in the activity's support manager, and for each one the fragments of
        // the manager it belongs to. It stops at the first visible fragment of the given type and
        // returns null if none is found.
        List<String> names = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.isVisible()) {
                    // Only the first page of the ViewPager is read, through getChildAt(0).
                    GridView page = (GridView) ((android.support.v4.view.ViewPager) child.getView()
                            .findViewById(R.id.main_fuction_viewpager)).getChildAt(0);
                    for (int i = 0; i < page.getAdapter().getCount(); i++) {
                        // Builds every tile from the adapter with getView, so tiles that are not
                        // on screen are listed too.
                        View tile = page.getAdapter().getView(i, null, page);
                        names.add(texts(tile));
                    }
                    return names;
                }
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView under the view depth first with no separator. For example,
     * a tile holding 通知 and 公告 gives 通知公告. A view that is neither a TextView nor a group gives "".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    private static String header(Activity home) {
        return ((TextView) home.findViewById(R.id.tv_user_name_or_build)).getText().toString();
    }

    @Test
    public void loginShowsTheGridOfTheRole() throws Exception {
        Activity home = Drive.login("owner", "123456");
        assertTrue(home instanceof HomeActivity);
        assertEquals("登录成功", Drive.toast());
        // After a successful login the role is saved under ifclient.
        assertEquals("业主", prefs("setting").getString("ifclient", null));
        assertEquals("汉宇花园-1号楼-1-1-101", header(home));
        List<String> tiles = grid(home, FragmentOneFg1.class);
        assertNotNull(tiles);
        assertEquals("通知公告", tiles.get(0));
        assertTrue(tiles.contains("缴费管理"));

        // Clears the saved login and the recorded toasts so the manager login starts fresh and
        // Drive.toast does not read the owner's toast.
        prefs("setting").edit().clear().commit();
        ShadowToast.reset();
        Activity managerHome = Drive.login("manager", "123456");
        assertTrue(managerHome instanceof HomeActivity);
        assertEquals("管理员", header(managerHome));
        // The manager's grid comes from FragmentOneFg2, and its last tile is 添加功能.
        List<String> managerTiles = grid(managerHome, FragmentOneFg2.class);
        assertEquals("添加功能", managerTiles.get(managerTiles.size() - 1));
    }

    @Test
    public void eachTabShownIsTheOneSelected() throws Exception {
        Activity home = Drive.login("owner", "123456");
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
            View tab = home.findViewById(id);
            // Only visible tabs are clicked; each must become selected within a limit of 1000.
            if (tab.isShown()) {
                tab.performClick();
                assertTrue(Drive.until(1000, tab::isSelected));
            }
        }
    }

    @Test
    public void loginMistakesAreRefused() throws Exception {
        // An empty user name gives no home activity and the empty-field toast.
        assertNull(Drive.login("", "123456"));
        assertEquals("账号或密码不能为空！", Drive.toast());

        ShadowToast.reset();
        assertNull(Drive.login("owner", "wrong"));
        assertEquals("用户名或密码错误", Drive.toast());
        // A wrong password must leave no user name saved.
        assertNull(prefs("setting").getString("uname", null));
    }

    @Test
    public void guestOpensHome() throws Exception {
        Drive.connect();
        LoginActivity login = Drive.start(LoginActivity.class);
        login.findViewById(R.id.button_youke).performClick();
        Activity home = Drive.next(login);
        assertTrue(home instanceof HomeActivity);
        assertEquals("游客", header(home));
        assertNotNull(grid(home, FragmentOneFg1.class));
    }

    @Test
    public void savedAddressIsWhereRequestsGo() throws Exception {
        Server server = Drive.connect();
        // A port of "1" is saved first, so a rejected save can be seen leaving it unchanged.
        prefs("net").edit().putString("port", "1").commit();
        LoginActivity login = Drive.start(LoginActivity.class);
        login.findViewById(R.id.tv_main_net).performClick();
        NetActivity net = (NetActivity) Drive.next(login);
        Drive.type(net, R.id.et_net_ip, "127.0.0.1");
        Drive.type(net, R.id.et_net_port, "");
        net.findViewById(R.id.bt_net_tijiao).performClick();
        assertEquals("IP或端口号不能为空", Drive.toast());
        assertEquals("1", prefs("net").getString("port", null));

        // The port of the running server from Drive.connect replaces "1"; the login below then has
        // to reach home.
        Drive.type(net, R.id.et_net_port, String.valueOf(server.getPort()));
        net.findViewById(R.id.bt_net_tijiao).performClick();
        assertEquals("保存成功", Drive.toast());
        assertTrue(net.isFinishing());

        Drive.type(login, R.id.login_userNameEtId, "owner");
        Drive.type(login, R.id.login_pwEtId, "123456");
        login.findViewById(R.id.login_loginBtnId).performClick();
        assertTrue(Drive.until(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertTrue(Drive.next(login) instanceof HomeActivity);
    }
}
