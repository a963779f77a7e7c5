/*
 * Robolectric tests of the manager's tools on a tall w400dp-h1600dp screen, each reached by the
 * private tile helper, which logs in as manager, opens the add-tool screen from the last grid
 * cell, ticks the n-th entry, feeds back RESULT_OK and taps the first grid cell. Before each test
 * the tables the jobs write are snapshotted with Drive.keep and afterwards handed back with
 * Drive.restore. Each test then walks forward with Drive.next, taps rows by their text, waits for
 * text with shows and, where data is saved, checks the stored rows through the Server from
 * Drive.connect. pickDate and grid serve the date-wheel and home-grid steps.
 */
package com.mk.hanyu;

import static com.mk.hanyu.Drive.confirm;
import static com.mk.hanyu.Drive.find;
import static com.mk.hanyu.Drive.keep;
import static com.mk.hanyu.Drive.restore;
import static com.mk.hanyu.Drive.shows;
import static com.mk.hanyu.Drive.tap;
import static com.mk.hanyu.Drive.tapIn;
import static com.mk.hanyu.Drive.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.google.gson.JsonObject;
import com.mk.hanyu.ui.fuctionModel.admin.energy.EnergyMeterMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateRoomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.user.floorPlans.FloorPlainsMsgActivity;
import com.mk.hanyu.view.timechoose.LWheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Server;

/** The manager's tools, each from the login through the home grid's tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ManagerJobsTest {
    @org.junit.Rule
    public final Drive.Settle settle = new Drive.Settle();


    /**
     * Holds the snapshot from keepTables until restoreTables returns it; each test gets a fresh
     * one.
     */
    private Map<String, List<JsonObject>> kept;

    /** The server's tables that these jobs change come back as they were after each test. */
    @Before
    public void keepTables() throws Exception {
        // Only these tables are snapshotted; the repairs and devices rows the tests read are not
        // changed by them.
        kept = keep("patrols", "energyReadings", "fees", "feeRecords", "prepaid", "leases");
    }

    @After
    public void restoreTables() throws Exception {
        restore(kept);
    }

    @Test
    public void leaseContractsVacancyAndPaymentSchedule() throws Exception {
        Activity search = tile(1);
        Spinner floors = search.findViewById(R.id.Spinner4);
        // The floor spinner is filled asynchronously; pressing next before it has an adapter would
        // search with nothing chosen.
        assertTrue(Drive.until(() -> floors.getAdapter() != null));
        search.findViewById(R.id.btn_floor_search_next).performClick();
        Activity plan = Drive.next(search);
        RecyclerView rooms = plan.findViewById(R.id.recyclerView_floor_plans);
        assertTrue(Drive.until(() -> rooms.getChildCount() > 0));
        // The seeded floor holds two rooms and the plan shows a 50.00% ratio for it.
        assertEquals("2", ((TextView) plan.findViewById(R.id.tv_floor_all_num)).getText().toString());
        assertEquals("50.00%", ((TextView) plan.findViewById(R.id.tv_floor_ratio)).getText().toString());
        View room = find(rooms, "102");
        room.performClick();
        Activity contracts = Drive.next(plan);
        shows(contracts, "HT2025001");
        shows(contracts, "已租");
        ListView list = contracts.findViewById(R.id.dropDownListView_floorPlains);
        // Opens the row at position 1 of the room's contract list, whose schedule includes a date
        // in 2030.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity schedule = Drive.next(contracts);
        shows(schedule, "2030-01-01");
        ListView pays = schedule.findViewById(R.id.dropDownListView_contracts_paymsg);
        // The row at position 3 of the payment schedule is the item whose unpaid amount is
        // 21360.00.
        pays.performItemClick(pays.getChildAt(3), 3, 3);
        Activity item = Drive.next(schedule);
        assertEquals("21360.00", ((TextView) item.findViewById(R.id.tv_contract_has_unpay)).getText().toString());
    }

    @Test
    public void contractsLoadMoreBringsTheEleventh() throws Exception {
        Server server = Drive.connect();
        for (int i = 1; i <= 10; i++) {
            // Ten old leases for room 1002 join the one seeded lease to make eleven, one more than
            // the first page of ten; i = 1 gives cid 91, cnum HT20101 and start date 2010-01-11.
            server.table("leases").add(Server.obj("cid", "9" + i, "roomid", "1002", "cname", "旧租户", "cnum", "HT2010" + i,
                    "rentarea", "89", "cbdate", "2010-01-" + (10 + i), "cedate", "2010-12-31", "cmoney", "1",
                    "csmprice", "1", "csdprice", "1", "state", "退租"));
        }
        // Starting the contract screen directly with data 1002 skips the tile and floor-plan
        // steps.
        Activity msg = Drive.start(FloorPlainsMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FloorPlainsMsgActivity.class).putExtra("data", "1002"));
        ListView list = msg.findViewById(R.id.dropDownListView_floorPlains);
        assertTrue(Drive.until(() -> list.getAdapter() != null && Drive.rows(list) == 10));
        Drive.loadMore(list);
        assertTrue(Drive.until(() -> Drive.rows(list) == 11));
    }

    @Test
    public void recreatedRoomScreensAskForTheSameRoom() throws Exception {
        Drive.connect();
        // Each screen is set up, checked, recreated and checked again, so the room id taken from
        // the intent's data extra must still drive the loading after recreation.
        ActivityController<EStateRoomMsgActivity> room = Robolectric.buildActivity(EStateRoomMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EStateRoomMsgActivity.class).putExtra("data", "1001")).setup();
        shows(room.get(), "两室一厅");
        room.recreate();
        shows(room.get(), "两室一厅");
        // Pairs of tab label and a text that only that tab's records contain.
        String[][] tabs = {{"报修信息", "卫生间地漏堵塞"}, {"车位信息", "京A12345"}, {"缴费信息", "物业费"}};
        for (String[] tab : tabs) {
            tap(room.get(), tab[0]);
            shows(room.get(), tab[1]);
        }
        ActivityController<FloorPlainsMsgActivity> contracts = Robolectric.buildActivity(FloorPlainsMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FloorPlainsMsgActivity.class).putExtra("data", "1002")).setup();
        shows(contracts.get(), "HT2025001");
        contracts.recreate();
        shows(contracts.get(), "HT2025001");
    }

    @Test
    public void vacancySearchWantsBothDates() throws Exception {
        Drive.connect();
        Activity msg = Drive.start(FloorPlainsMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FloorPlainsMsgActivity.class).putExtra("data", "1002"));
        // Waiting for the contracts first makes the search press land on a loaded screen; with no
        // start or end date chosen it must be refused.
        shows(msg, "已租");
        msg.findViewById(R.id.tv_empty_msg_search).performClick();
        assertEquals("请选择起止时间", Drive.toast());
    }

    @Test
    public void patrolTasksPendingFinishedAndDetail() throws Exception {
        FragmentActivity patrol = (FragmentActivity) tile(3);
        shows(patrol, "2号楼电梯");
        patrol.findViewById(R.id.bt_pator_finish).performClick();
        // After the finished button is pressed the fragment at index 1 holds the finished-task
        // list, taken from that fragment's own view.
        ListView finished = patrol.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.listView_patrol);
        // More than one child must be present before searching the rows by text.
        assertTrue(Drive.until(() -> finished.getChildCount() > 1));
        View row = find(finished, "1号楼消防泵");
        // indexOfChild gives the row's place among visible children; adding
        // getFirstVisiblePosition turns it into the adapter position the click listener expects.
        finished.performItemClick(row, finished.indexOfChild(row) + finished.getFirstVisiblePosition(), 0);
        Activity detail = Drive.next(patrol);
        shows(detail, "水泵运转正常，压力表读数正常");
    }

    @Test
    public void scanDeviceCodeAndRecordRemark() throws Exception {
        Activity patrol = tile(3);
        patrol.findViewById(R.id.tv_patrol_scan).performClick();
        Activity scanner = Drive.next(patrol);
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(1)).setText(Drive.connect().one("devices", "eno", "SB-003").get("qrcode").getAsString());
        form.getChildAt(2).performClick();
        Activity device = Drive.next(scanner);
        shows(device, "A座配电柜");
        // The first submit, with no remark typed, must be refused.
        device.findViewById(R.id.bt_zxing_backmsg).performClick();
        assertEquals("请填写设备详情", Drive.toast());
        Drive.type(device, R.id.et_pator_remark, "柜内除尘 接线紧固");
        device.findViewById(R.id.bt_zxing_backmsg).performClick();
        confirm("确认提交？");
        assertTrue(Drive.until(device::isFinishing));
        assertEquals("成功", Drive.toast());
        // Patrol task 3 must now have struts 1 and carry the typed remark as mcontent.
        JsonObject task = Drive.connect().one("patrols", "id", "3");
        assertEquals("1", task.get("struts").getAsString());
        assertEquals("柜内除尘 接线紧固", task.get("mcontent").getAsString());
    }

    @Test
    public void estateInquiryFromProjectToRoomRecords() throws Exception {
        Activity inquiry = tile(4);
        shows(inquiry, "汉宇花园");
        tap(inquiry, "汉宇花园");
        shows(inquiry, "1号楼");
        tap(inquiry, "1号楼");
        shows(inquiry, "101");
        tap(inquiry, "101");
        Activity room = Drive.next(inquiry);
        shows(room, "两室一厅");
        // Pairs of tab label and a text that only that tab's records contain.
        String[][] tabs = {{"客户信息", "110101198001010011"}, {"家庭信息", "王太太"}, {"报修信息", "卫生间地漏堵塞"},
                {"车位信息", "京A12345"}, {"缴费信息", "物业费"}, {"投诉信息", "夜间楼下广场舞噪音太大"}, {"装修信息", "已完工"},
                {"意见信息", "保洁阿姨每天把楼道打扫得很干净"}, {"电话接听信息", "咨询停车位续租"}};
        for (String[] tab : tabs) {
            tap(room, tab[0]);
            shows(room, tab[1]);
        }
        tap(room, "咨询停车位续租");
        // Tapping a phone-call record opens a dialog, and the name 陈经理 must appear among its
        // texts.
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("陈经理"));
    }

    @Test
    public void meterReadingCostsTheUseSinceTheLastReading() throws Exception {
        Activity energy = tile(5);
        shows(energy, "汉宇花园1号楼1单元101");
        energy.findViewById(R.id.tv_goto_sreach_room).performClick();
        Activity search = Drive.next(energy);
        Spinner rooms = search.findViewById(R.id.spinner_admin_energy_6);
        // The room spinner fills asynchronously; next is pressed only once it has a selected room.
        assertTrue(Drive.until(() -> rooms.getSelectedItem() != null));
        search.findViewById(R.id.btn_admin_energy_next).performClick();
        Activity meters = Drive.next(search);
        shows(meters, "水表");
        tap(meters, "水表");
        Activity form = Drive.next(meters);
        // The last reading of this water meter is 120.
        shows(form, "120");
        Drive.type(form, R.id.tv_energy_meter_msg_now_meter_num, "500");
        // Typing 500 gives a use of 500 − 120 = 380.0, and 1330.0 is 380 × 3.5.
        assertEquals("380.0", ((TextView) form.findViewById(R.id.tv_energy_meter_msg_now_cost)).getText().toString());
        assertEquals("1330.0", ((TextView) form.findViewById(R.id.tv_energy_meter_msg_money)).getText().toString());
        form.findViewById(R.id.bt_energy_meter_msg_submit).performClick();
        confirm("确定保存吗？");
        confirm("保存成功，要支付吗?");
        // After both confirmations the payment step answers with the 未开通 toast rather than opening
        // a payment.
        assertTrue(Drive.until(() -> "未开通".equals(Drive.toast())));
        // The saved reading is found by meter eid 1 and new value 500; its stored use is 380 and
        // its receivables carry two decimals, 1330.00.
        JsonObject reading = Drive.connect().find("energyReadings", r -> r.get("eid").getAsString().equals("1")
                && r.get("btable").getAsString().equals("500")).get(0);
        assertEquals("380", reading.get("bcount").getAsString());
        assertEquals("1330.00", reading.get("receivables").getAsString());
    }

    @Test
    public void readingBelowTheLastIsRefused() throws Exception {
        Drive.login("manager", "123456");
        // Starts the form directly for meter eid 3 with rate 1 in room 2001, whose last reading is
        // 100.
        Activity form = Drive.start(EnergyMeterMsgActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EnergyMeterMsgActivity.class).putExtra("eid", "3").putExtra("rate", "1").putExtra("roomid", "2001"));
        shows(form, "100");
        Drive.type(form, R.id.tv_energy_meter_msg_now_meter_num, ".");
        // 50 is below the last reading of 100, so submit must be refused and nothing stored for
        // eid 3.
        Drive.type(form, R.id.tv_energy_meter_msg_now_meter_num, "50");
        form.findViewById(R.id.bt_energy_meter_msg_submit).performClick();
        assertTrue(Drive.until(() -> "请输入有效数据".equals(Drive.toast())));
        assertTrue(Drive.connect().find("energyReadings", r -> r.get("eid").getAsString().equals("3")).isEmpty());
    }

    @Test
    public void praiseRecordsOfTheAreaAndOneInDetail() throws Exception {
        Activity praise = tile(6);
        shows(praise, "保洁阿姨每天把楼道打扫得很干净");
        tap(praise, "保洁阿姨每天把楼道打扫得很干净");
        shows(Drive.next(praise), "已转达并表扬保洁员");
    }

    @Test
    public void complaintSearchWithoutMatchSaysSo() throws Exception {
        Activity complaints = tile(8);
        shows(complaints, "夜间楼下广场舞噪音太大");
        Drive.type(complaints, R.id.et_sousuo_content, "电梯停运");
        complaints.findViewById(R.id.bt_sousuo).performClick();
        assertTrue(Drive.until(() -> "没有检索到相关信息".equals(Drive.toast())));
    }

    @Test
    public void repairStatisticsDrillDownToOneOrder() throws Exception {
        Activity areas = tile(9);
        shows(areas, "汉宇花园");
        tap(areas, "汉宇花园");
        Activity states = Drive.next(areas);
        shows(states, "已回访");
        // The expected count comes from the stored repairs with prid 11, shown as a decimal, so 4
        // rows show as 4.0.
        int stored = Drive.connect().find("repairs", r -> r.get("prid").getAsString().equals("11")).size();
        shows(states, stored + ".0");
        tap(states, "已回访");
        Activity orders = Drive.next(states);
        shows(orders, "卫生间地漏堵塞");
        tap(orders, "卫生间地漏堵塞");
        Activity order = Drive.next(orders);
        shows(order, "aa20240601083000");
        tap(order, "回访信息");
        shows(order, "非常满意");
    }

    @Test
    public void chargeStatisticsOfARoomItemAndPeriod() throws Exception {
        Activity cascade = tile(10);
        shows(cascade, "汉宇花园");
        // The three pickers cascade, each listing choices for the level above; every dialog is
        // awaited until it is new, showing and has its list, and then its first entry is chosen.
        for (int id : new int[] {R.id.tv_charge_2, R.id.tv_charge_3, R.id.tv_charge_4}) {
            Dialog before = ShadowDialog.getLatestDialog();
            cascade.findViewById(id).performClick();
            assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                    && ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null));
            ListView choices = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            choices.performItemClick(null, 0, 0);
        }
        // The first room reached through the cascade is 101.
        assertEquals("101", ((TextView) cascade.findViewById(R.id.tv_charge_4)).getText().toString());
        cascade.findViewById(R.id.btn_charge_next).performClick();
        Activity sums = Drive.next(cascade);
        tap(sums, "日期");
        pickDate(sums.findViewById(R.id.et_rent_min), 2024, 1, 1);
        pickDate(sums.findViewById(R.id.et_rent_max), 2024, 12, 31);
        sums.findViewById(R.id.tv_rent_ok).performClick();
        // The charges of the room within 2024 add up to 267.00.
        shows(sums, "267.00");
        tap(sums, "物业费");
        shows(Drive.next(sums), "202401050930001");
    }

    @Test
    public void chargeCascadeWantsTheLevelAbove() throws Exception {
        Activity cascade = tile(10);
        shows(cascade, "汉宇花园");
        cascade.findViewById(R.id.tv_charge_3).performClick();
        assertEquals("请选择上一级数据", Drive.toast());
    }

    @Test
    public void managerReadsPassApplicationsWithoutDeciding() throws Exception {
        Activity passes = tile(11);
        shows(passes, "王小明");
        // Every view carrying the item's status-decision id must be hidden, so the manager sees no
        // approve or deny controls.
        for (View decide : views(passes.getWindow().getDecorView(), View.class)) {
            assertTrue(decide.getId() != R.id.ll_pass_item_status || !decide.isShown());
        }
        tap(passes, "王小明");
        Activity detail = Drive.next(passes);
        shows(detail, "探亲");
        assertEquals("允许", ((TextView) detail.findViewById(R.id.tv_pass_msg_status)).getText().toString());
        // The detail shows the decision 允许 and hides the button that would decide it.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass_msg_to_pass).getVisibility());
    }

    /** Opens the date wheels from the field, turns them to the day and confirms. */
    private static void pickDate(View field, int year, int month, int day) throws Exception {
        field.performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        List<LWheelView> found = views(wheels.getWindow().getDecorView(), LWheelView.class);
        found.get(0).setValue(year);
        found.get(1).setValue(month);
        found.get(2).setValue(day);
        tapIn(wheels.getWindow().getDecorView(), "确定");
    }

    /** Logs in as the manager, adds the home grid's tile n through Models2Activity and taps it. */
    private static Activity tile(int n) throws Exception {
        FragmentActivity home = (FragmentActivity) Drive.login("manager", "123456");
        GridView grid = grid(home);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        Intent request = shadowOf(home).peekNextStartedActivity();
        Activity models = Drive.next(home);
        ListView list = models.findViewById(R.id.listview_model2);
        list.getAdapter().getView(n - 1, null, list).findViewById(R.id.checkBox_model).performClick();
        models.findViewById(R.id.tv_model2_back).performClick();
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        grid = grid(home);
        grid.performItemClick(null, 0, 0);
        return Drive.next(home);
    }

    private static GridView grid(FragmentActivity home) throws Exception {
        // The fragment tagged 6 holds the tool pager; its first page is the grid, which is read
        // only after the pager has a child.
        View fg2 = home.getSupportFragmentManager().findFragmentByTag("6").getView();
        ViewPager pager = fg2.findViewById(R.id.main_fuction_viewpager);
        Drive.until(() -> pager.getChildCount() > 0);
        return (GridView) pager.getChildAt(0);
    }
}
