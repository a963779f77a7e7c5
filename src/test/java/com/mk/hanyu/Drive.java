package com.mk.hanyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Server;

/** Drives the app under Robolectric against the server replacement: shared by the tests and AppStart. */
public final class Drive {
    private static Server server;

    private Drive() {
    }

    /** Starts the server replacement once per JVM and saves its address the way NetActivity saves it. */
    public static Server connect() throws Exception {
        if (server == null) {
            server = Server.start(0);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("net", Context.MODE_PRIVATE).edit()
                .putString("xieyi", "http://").putString("ip", "127.0.0.1")
                .putString("port", String.valueOf(server.getPort())).commit();
        return server;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        enableClicks();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * ButterKnife ignores clicks until a runnable that it posts after each click runs; Robolectric drops
     * that runnable when a test ends, which would leave the clicks of every later test ignored.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates and shows the activity that {@code from} started last; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(type, intent);
    }

    /** Lets time pass on the main looper, which receives the server's answers, until the condition holds (at most 15 s by default). */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        return until(15000, done);
    }

    public static boolean until(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Logs in through LoginActivity's form and returns the screen that the login opens. */
    public static Activity login(String user, String password) throws Exception {
        connect();
        LoginActivity login = start(LoginActivity.class);
        type(login, com.dt.hy.main.R.id.login_userNameEtId, user);
        type(login, com.dt.hy.main.R.id.login_pwEtId, password);
        login.findViewById(com.dt.hy.main.R.id.login_loginBtnId).performClick();
        until(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return next(login);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Saves a PNG of the activity's window under target/screens (run with GraphicsMode NATIVE). */
    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("buildDir", "target"), "screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
