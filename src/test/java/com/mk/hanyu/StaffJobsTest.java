/*
 * Robolectric tests that log in as a staff user and carry out two staff tasks end to end. A guard
 * allows a pending pass, and a merchant uploads goods that then appear in the store list; a third
 * test has the upload form refuse an entry with no name. Every test is wrapped by a Drive.keep
 * call on the passes and goods tables before it and a Drive.restore call after it. Each check
 * reads the screen and also the stored record that Drive.connect().one returns.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.confirm;
import static com.mk.hanyu.Drive.find;
import static com.mk.hanyu.Drive.shows;
import static com.mk.hanyu.Drive.tap;
import static com.mk.hanyu.Drive.tapIn;
import static com.mk.hanyu.Drive.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The guard's pass review and the merchant's goods upload, from the login through the home grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StaffJobsTest {
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    /**
     * The map returned by Drive.keep in keepTables; restoreTables hands the same map back to
     * Drive.restore.
     */
    private Map<String, List<JsonObject>> kept;

    @Before
    public void keepTables() throws Exception {
        kept = Drive.keep("passes", "goods");
    }

    @After
    public void restoreTables() throws Exception {
        Drive.restore(kept);
    }

    @Test
    public void guardAllowsAPendingPass() throws Exception {
        Activity passes = tile("guard", "临时通行证");
        shows(passes, "李四");
        // Finds the row inside the passes recycler by its text, so the test does not depend on the
        // row's position.
        View row = find(passes.findViewById(R.id.recycler_ProvisionalPass), "李四");
        row.findViewById(R.id.tv_pass_to_pass).performClick();
        confirm("确定允许吗？");
        // Polls the status label of the same row view until it reads 允许, because the update
        // arrives after the confirm dialog closes.
        assertTrue(Drive.until(() -> "允许".equals(((TextView) row.findViewById(R.id.tv_pass_status)).getText().toString())));
        // The record with id "2" must hold astatus 允许, so the change reached the stored data and
        // not only the list row.
        assertEquals("允许", Drive.connect().one("passes", "id", "2").get("astatus").getAsString());
        tap(passes, "李四");
        Activity detail = Drive.next(passes);
        assertEquals("允许", ((TextView) detail.findViewById(R.id.tv_pass_msg_status)).getText().toString());
        // Once the pass is allowed, the detail screen hides its refuse button.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass_msg_to_refuse).getVisibility());
    }

    @Test
    public void merchantUploadsGoodsThatShowInTheStore() throws Exception {
        Activity home = Drive.login("merchant", "123456");
        Activity form = open(home, "上传商品");
        // The suffix makes a name such as 手工水饺4821 likely to be new, so the lookup by sp_name and
        // the store search both find this upload and not an older one.
        String name = "手工水饺" + System.nanoTime() % 10000;
        Drive.type(form, R.id.et_sj_sp_name, name);
        Drive.type(form, R.id.et_sj_sp_price, "18.5");
        form.findViewById(R.id.et_sj_sp_color).performClick();
        // Clicking the colour field opens a dialog, which is fetched as the latest one Robolectric
        // has shown.
        Dialog colours = ShadowDialog.getLatestDialog();
        // Waits for the colour list to fill before tapping 黑色; the tap would find nothing earlier.
        assertTrue(Drive.until(() -> texts(colours.getWindow().getDecorView()).contains("黑色")));
        tapIn(colours.getWindow().getDecorView(), "黑色");
        ((AlertDialog) colours).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Drive.until(() -> "黑色".equals(((TextView) form.findViewById(R.id.et_sj_sp_color)).getText().toString())));
        pickPhoto(form);
        form.findViewById(R.id.bt_sj_shop_submit).performClick();
        // A successful submit finishes the form; the toast and the goods row are checked only
        // after that.
        assertTrue(Drive.until(form::isFinishing));
        assertEquals("成功", Drive.toast());
        assertEquals("1", Drive.connect().one("goods", "sp_name", name).get("cid").getAsString());

        Activity store = open(home, "便民超市");
        shows(store, "矿泉水550ml");
        ((BGARefreshLayout) store.findViewById(R.id.store_shop_bga_refresg_layout)).beginLoadingMore();
        RecyclerView goods = store.findViewById(R.id.recycler_store_shop_item);
        // Each poll scrolls to the current last position, so rows appended by loading more get
        // laid out and their text can be found.
        assertTrue(Drive.until(() -> {
            goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
            return texts(store).contains(name);
        }));
    }

    @Test
    public void goodsWithoutANameAreNotSent() throws Exception {
        Activity form = tile("merchant", "上传商品");
        Drive.type(form, R.id.et_sj_sp_price, "18.5");
        form.findViewById(R.id.bt_sj_shop_submit).performClick();
        // Only the price is filled, so submitting gives the required-fields toast.
        assertEquals("请填写必填内容", Drive.toast());
    }

    /** Logs in as the user and taps the home grid's tile. */
    private static Activity tile(String user, String name) throws Exception {
        // Every test user shares the password 123456.
        return open(Drive.login(user, "123456"), name);
    }

    /**
     * Waits until the home screen shows the tile, taps it, and returns the activity started from
     * home.
     */
    private static Activity open(Activity home, String name) throws Exception {
        shows(home, name);
        tap(home, name);
        return Drive.next(home);
    }

    /** Picks a fresh picture in the photo picker and hands it back to the form. */
    private static void pickPhoto(Activity form) throws Exception {
        Drive.pickPhoto(form, () -> form.findViewById(R.id.bt_sj_shop_photoPick).performClick());
        // Reads the form's private bitmaps list by reflection and polls that same object until it
        // is non-empty. This works only if the form fills that list and does not replace it.
        List<?> compressed = ReflectionHelpers.getField(form, "bitmaps");
        assertTrue(Drive.until(() -> !compressed.isEmpty()));
    }
}
