package com.mk.hanyu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
        if (!prefs("net").contains("ip")) {
            try {
                connect(); // without a saved address the app would call the fixed one that it names
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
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

    /**
     * A rule that lets the requests, compressions and picture loads that a test left under way answer
     * inside that test: their answers are posted to the main looper, which the next test would
     * otherwise run before its screens exist.
     */
    public static final class Settle extends org.junit.rules.ExternalResource {
        private static boolean bitmapsReady;

        /**
         * The JVM's first native bitmap work, done on a background thread (Luban, Glide), was seen to
         * abort it ("JniConstants: Class not found"); one small compression on this thread first avoids that.
         */
        @Override
        protected void before() {
            if (!bitmapsReady) {
                android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new java.io.ByteArrayOutputStream());
                bitmapsReady = true;
            }
        }

        @Override
        protected void after() {
            try {
                until(5000, () -> !busy());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        private static boolean busy() {
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                for (StackTraceElement frame : stack) {
                    String name = frame.getClassName();
                    if (name.startsWith("com.loopj.android.http.AsyncHttpRequest") || name.startsWith("top.zibin.luban")
                            || name.startsWith("com.bumptech.glide.load.engine.EngineRunnable")) {
                        return true;
                    }
                }
            }
            return false;
        }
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

    /** The shown text of the TextView with that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of all TextViews under the activity's window, in order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) out.add(t.getText().toString());
        return out;
    }

    /** The views of the type under the root, the root included, in order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The first view of the type under the root that shows the text (any when text is null); null when none. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        for (T v : views(root, type)) {
            if (text == null || text.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    /** The child of the group that shows the text. */
    public static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        throw new AssertionError(text + " not shown");
    }

    /** The activity's fragment of the type, looked up in the fragments' own managers too; null when none. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** Taps the home grid's cell of that name; false when the grid shows none. */
    public static boolean clickCell(Fragment grid, String name) {
        ViewPager pager = grid.getView().findViewById(R.id.main_fuction_viewpager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        AdapterView<?> cells = (AdapterView<?>) pager.getChildAt(0);
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_main_fuction)).getText().toString())) {
                return cells.performItemClick(cell, i, cells.getItemIdAtPosition(i));
            }
        }
        return false;
    }

    /** Taps the home grid's tile of that name, adding it through ModelsActivity first when it is not shown; returns the screen it opens. */
    public static Activity tile(Activity home, String name) throws Exception {
        assertNotNull("login failed: " + toast(), home);
        FragmentOneFg1 grid = fragment(home, FragmentOneFg1.class);
        assertNotNull(grid);
        if (!clickCell(grid, name)) {
            assertTrue(clickCell(grid, "添加功能"));
            Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
            Activity models = next(home);
            ListView list = models.findViewById(R.id.listview_model);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (name.equals(((TextView) row.findViewById(R.id.textView_model)).getText().toString())) {
                    row.findViewById(R.id.checkBox_model).performClick();
                }
            }
            models.findViewById(R.id.tv_model_back).performClick();
            shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
            assertTrue(clickCell(grid, name));
        }
        return next(home);
    }

    /** Rows of a list holding a header (DropDownListView) or not. */
    public static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The shown view of the list's data row at that index (after its headers), laid out. */
    public static View child(ListView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(row + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    /** Taps the list's data row at that index, as the list reports it (after its headers). */
    public static void click(ListView list, int row) {
        int position = row + list.getHeaderViewsCount();
        assertTrue(list.performItemClick(child(list, row), position, list.getItemIdAtPosition(position)));
    }

    /** Taps the load-more footer of a DropDownListView. */
    public static void loadMore(ListView list) {
        ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0).performClick();
    }

    /** A finger's tap on the middle of the parent's child, as item touch listeners read it. */
    public static void touch(ViewGroup parent, View child) {
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the add cell (the last) of the form's photo grid, picks a fresh picture in the picker and hands it back. */
    public static void pickPhoto(Activity form, int recyclerId) throws Exception {
        RecyclerView recycler = form.findViewById(recyclerId);
        pickPhoto(form, () -> touch(recycler, recycler.getChildAt(recycler.getChildCount() - 1)));
    }

    /** Puts a small JPEG where the picker stand-in lists pictures, opens the picker by {@code open}, picks it and hands it back. */
    public static void pickPhoto(Activity form, Runnable open) throws Exception {
        File dir = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo" + System.nanoTime() + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        open.run();
        Intent started = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = next(form);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        root.getChildAt(0).performClick();
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Lets that much time pass on the main looper, as a user does between two taps. */
    public static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The app's shared preferences of that name. */
    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Copies of the server's tables, for {@link #restore}. */
    public static Map<String, List<JsonObject>> keep(String... tables) throws Exception {
        Map<String, List<JsonObject>> copies = new HashMap<>();
        for (String t : tables) {
            List<JsonObject> rows = new ArrayList<>();
            connect().table(t).forEach(o -> rows.add(o.deepCopy()));
            copies.put(t, rows);
        }
        return copies;
    }

    /** Puts the server's tables back as {@link #keep} copied them. */
    public static void restore(Map<String, List<JsonObject>> copies) throws Exception {
        for (Map.Entry<String, List<JsonObject>> t : copies.entrySet()) {
            connect().table(t.getKey()).clear();
            connect().table(t.getKey()).addAll(t.getValue());
        }
    }

    /** Waits for the alert with the message and taps its positive button. */
    public static void confirm(String message) throws Exception {
        if (!until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()))) {
            throw new AssertionError("no alert " + message + ", toast " + toast());
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Waits until the activity shows the text. */
    public static void shows(Activity activity, String text) throws Exception {
        if (!until(() -> texts(activity).contains(text))) {
            throw new AssertionError(text + " not in " + texts(activity) + ", toast " + toast());
        }
    }

    /** Taps the shown text: the clickable view that holds it, or its row in a list. */
    public static void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    public static void tapIn(View root, String text) {
        View v = shown(root, text);
        if (v == null) throw new AssertionError(text + " not shown");
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return;
            }
            if (c.hasOnClickListeners()) {
                c.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    private static View shown(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
