/*
 * Tests what the app does outside any one screen: it registers the device's push channel on the
 * server after a login, sends a tapped push notification to a screen chosen by its custom content
 * and the user's role, and retries push binding and the login logo when the connection returns.
 * Each test reaches the app through Drive, which points it at the local Server and runs the main
 * looper until a condition holds. The server's "pushes" table and the "setting" preferences are
 * the state the assertions read. The tap and network helpers send the app the broadcasts that a
 * tapped notification and a connection change would bring.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.ui.activity.commen.PassMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Server;

/** Push registration, opening a tapped notification, network changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundJobsTest {
    /**
     * After each test, waits for HTTP requests, compressions and picture loads still running, so
     * that answers posted to the main looper are not run inside the next test.
     */
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();

    private Server server;
    private Application app;

    /**
     * connect starts the server only once per JVM but rewrites the "net" preferences on every
     * call, so each test reaches the same port.
     */
    @Before
    public void setUp() throws Exception {
        server = Drive.connect();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeStartsPushAndTheBoundChannelIsStoredForTheUser() throws Exception {
        assertTrue(Drive.login("guard", "123456") instanceof HomeActivity);
        // Binding is asynchronous: the channel id reaches the "setting" preferences only after the
        // looper runs the bind callback, so the test polls for up to 15 s.
        assertTrue(Drive.until(() -> prefs("setting").getString("channelId", null) != null));
        // The server row is found by the channel id the app stored, which ties the device's
        // binding to the user who logged in.
        JsonObject row = server.one("pushes", "channelId", prefs("setting").getString("channelId", null));
        assertEquals("4", Server.str(row, "userId"));
        assertEquals("android", Server.str(row, "pushType"));
    }

    @Test
    public void aGuestsDeviceIsNotRegistered() throws Exception {
        LoginActivity login = Drive.start(LoginActivity.class);
        // button_youke enters the app without an account, which opens HomeActivity without any
        // login.
        login.findViewById(R.id.button_youke).performClick();
        assertTrue(Drive.next(login) instanceof HomeActivity);
        // A condition that never holds just lets one second pass on the main looper, enough time
        // for a binding to be stored if home had started one.
        Drive.until(1000, () -> false);
        assertNull(prefs("setting").getString("channelId", null));
    }

    @Test
    public void aTappedNotificationOpensTheScreenForItsContentAndTheGuardsRole() throws Exception {
        Drive.login("guard", "123456");
        // Screens come back in start order with HomeActivity first; a content type the guard has
        // no screen for, such as "pinformation", starts only HomeActivity.
        assertEquals(Arrays.asList(HomeActivity.class.getName(), GongGaoActivity.class.getName()), names(tap("{\"WY\":\"notice\"}")));
        assertEquals(Arrays.asList(HomeActivity.class.getName()), names(tap("{\"WY\":\"pinformation\"}")));

        List<Intent> opened = tap("{\"WY\":\"application\",\"id\":2}");
        assertEquals(Arrays.asList(HomeActivity.class.getName(), PassMsgActivity.class.getName()), names(opened));
        // Starting PassMsgActivity with the exact intent the receiver built makes it load
        // application 2 from the server, so the test waits for the name that load fills in.
        Activity pass = Drive.start(PassMsgActivity.class, opened.get(1));
        assertTrue(Drive.until(() -> "李四".equals(((TextView) pass.findViewById(R.id.tv_pass_msg_custom_name)).getText().toString())));
    }

    @Test
    public void anOperatorIsSentToTheRepairOrders() throws Exception {
        Drive.login("operator", "123456");
        // The same two content types give the opposite results for an operator: "pinformation"
        // opens WeiXiuActivity and an application opens only HomeActivity.
        assertEquals(Arrays.asList(HomeActivity.class.getName(), WeiXiuActivity.class.getName()), names(tap("{\"WY\":\"pinformation\"}")));
        assertEquals(Arrays.asList(HomeActivity.class.getName()), names(tap("{\"WY\":\"application\",\"id\":2}")));
    }

    @Test
    public void homeStartsPushAgainWhenTheNetworkComesBack() throws Exception {
        HomeActivity home = (HomeActivity) Drive.login("owner", "123456");
        assertTrue(Drive.until(() -> prefs("setting").getString("channelId", null) != null));
        String channel = prefs("setting").getString("channelId", null);
        // Deleting the row makes a new registration visible, because the row can come back only if
        // home binds again.
        server.table("pushes").removeIf(p -> channel.equals(Server.str(p, "channelId")));

        network(false);
        assertEquals(home.getString(R.string.global_net_error), Drive.toast());
        Drive.until(1000, () -> false);
        // While the connection is down, a second on the looper must not register the channel
        // again.
        assertNull(server.one("pushes", "channelId", channel));
        network(true);
        assertTrue(Drive.until(() -> server.one("pushes", "channelId", channel) != null));
    }

    @Test
    public void loginLoadsTheLogoWhenTheNetworkComesBack() throws Exception {
        // The connection is down before LoginActivity is created, so its first logo load cannot
        // succeed.
        network(false);
        LoginActivity login = Drive.start(LoginActivity.class);
        assertEquals(login.getString(R.string.global_net_error), Drive.toast());
        ImageView logo = login.findViewById(R.id.login_topIvId);
        Drive.until(1000, () -> false);
        assertFalse(logo.getDrawable() instanceof BitmapDrawable);
        network(true);
        // The logo counts as loaded only once its drawable is a BitmapDrawable.
        assertTrue(Drive.until(() -> logo.getDrawable() instanceof BitmapDrawable));
    }

    // ---------------------------------------------------------------------------------------

    /** Hands the app's push receiver a tapped notification as the push service does; returns the screens started, in order. */
    private List<Intent> tap(String customContent) throws Exception {
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The queue of started activities was emptied just above, so only the screens this
        // broadcast starts are collected; the intent is explicit to the app's package and names
        // the clicked-notification method.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_METHOD, PushMessageReceiver.METHOD_NOTIFICATION_CLICKED)
                .putExtra("title", "物业通知").putExtra("description", "点击查看").putExtra("custom_content", customContent));
        // Gives the receiver 200 ms on the main looper to run its work and any starts it posts.
        Drive.until(200, () -> false);
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity takes the most recent start first, so this loop reads the screens
        // from newest to oldest.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            started.add(i);
        }
        // Reversing gives start order, for example [HomeActivity, GongGaoActivity] for a notice.
        Collections.reverse(started);
        return started;
    }

    private static List<String> names(List<Intent> intents) {
        List<String> out = new ArrayList<>();
        // Each intent must name an explicit component; an intent without one would make
        // getClassName throw a NullPointerException.
        for (Intent i : intents) out.add(i.getComponent().getClassName());
        return out;
    }

    /**
     * Switches the connection and announces it as the system announces it to a receiver declared in
     * the manifest: a new instance of each declared receiver gets the broadcast.
     */
    private void network(boolean up) throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what ConnectivityManager reports with no connection; otherwise
        // a connected Wi-Fi network is set.
        shadowOf(manager).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(change, 0);
        // Exactly one manifest receiver must answer CONNECTIVITY_ACTION, otherwise the test fails
        // here instead of passing unnoticed.
        assertEquals(1, receivers.size());
        for (ResolveInfo r : receivers) {
            ((BroadcastReceiver) Class.forName(r.activityInfo.name).newInstance()).onReceive(app, change);
        }
    }
}
