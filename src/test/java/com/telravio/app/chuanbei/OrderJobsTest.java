/*
 * Robolectric tests of the order and bill screens: filtering the order list, remarks, printing and
 * refunds on an order's detail, time ranges, the cashier's day-by-day flow, the home entries
 * allowed by a role, bills, handovers and reports. Each test builds a fresh BackendServer with the
 * default time zone fixed to GMT+8 and restores the zone afterwards, so the app and the server
 * agree on where a day starts. Amounts are stored on the server in cents and shown in the UI with
 * two decimals, and many assertions compare the two. The helpers open() and refundDialog() chain
 * the same login, menu and dialog steps used by several tests.
 */
package com.telravio.app.chuanbei;

import static com.telravio.app.chuanbei.AppDriver.find;
import static com.telravio.app.chuanbei.AppDriver.printed;
import static com.telravio.app.chuanbei.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.telravio.app.chuanbei.fragment.HomeFragment;
import com.telravio.app.chuanbei.ui.activity.MainActivity;
import com.telravio.app.chuanbei.ui.activity.bill.BillDetailActivity;
import com.telravio.app.chuanbei.ui.activity.bill.LashActivity;
import com.telravio.app.chuanbei.ui.activity.bill.RankActivity;
import com.telravio.app.chuanbei.ui.activity.bill.ReportFormActivity;
import com.telravio.app.chuanbei.ui.activity.order.OrderListActivity;
import com.telravio.app.chuanbei.ui.view.TimePicker;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.DateUtils2;
import com.telravio.app.chuanbei.util.PrinterManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import backend.BackendServer;

/**
 * A tall screen qualifier lets more list rows be laid out at once, so texts() can see them without
 * scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderJobsTest {
    /**
     * Captured when the test instance is created, before setUp changes it, so tearDown can restore
     * it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private BackendServer server;

    @Before
    public void setUp() {
        // the backend stand-in keeps its days in China time, as the real one does
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        // Built only after the zone is set, so the server's seeded order times and days are
        // computed in GMT+8.
        server = AppDriver.freshServer();
    }

    @After
    public void tearDown() {
        // Restoring the zone keeps it from leaking into other test classes running in the same
        // JVM.
        TimeZone.setDefault(zone);
    }

    @Test
    public void orderListFilteredByStatusAndAmountRange() {
        // a 1.15 payment today: 1.15 * 100 is 114.99999999999999 in binary
        server.addRow("orders", "id", "P9", "money", 115L, "payMoney", 115L, "status", 1, "orderType", 0, "thirdType", 1,
                "title", "门店收款", "merchantId", 11, "adminId", 3, "orderTime", System.currentTimeMillis());
        // The P9 row holds 115 cents; the 1.15 to 1.15 range later must still match it, despite
        // the binary rounding noted above.
        OrderListActivity list = (OrderListActivity) open("manager", R.id.order_view);
        // today's paid orders by default; the refunded 10.00 one is under "已退款"
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).containsAll(Arrays.asList("31.00", "1.15"))));
        assertFalse(AppDriver.texts(list).contains("10.00"));
        filter(list, R.id.refund_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains("10.00") && !AppDriver.texts(list).contains("31.00")));
        filter(list, R.id.success_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains("31.00")));
        AppDriver.click(list.findViewById(R.id.senior_view));
        ((EditText) list.findViewById(R.id.min_et)).setText("1.15");
        ((EditText) list.findViewById(R.id.max_et)).setText("1.15");
        AppDriver.click(list.findViewById(R.id.ok_tv));
        // With equal bounds of 1.15 only P9 remains in the list; the 31.00 order drops out.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains("1.15") && !AppDriver.texts(list).contains("31.00")));
        // a lone decimal point is no bound, like an empty field
        AppDriver.click(list.findViewById(R.id.senior_view));
        ((EditText) list.findViewById(R.id.min_et)).setText(".");
        ((EditText) list.findViewById(R.id.max_et)).setText("");
        AppDriver.click(list.findViewById(R.id.ok_tv));
        // An empty maximum together with "." as the minimum brings back both of today's paid
        // orders.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).containsAll(Arrays.asList("31.00", "1.15"))));
    }

    @Test
    public void orderRemarkSavedPrintedRefundChangesOrderAndIsListed() {
        // A printer is set and connected before login, so printing from the detail goes straight
        // to it.
        PrinterManager.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        assertTrue(PrinterManager.connect());
        OrderListActivity list = (OrderListActivity) open("manager", R.id.order_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains("31.00")));
        tap(list.getWindow().getDecorView(), "31.00");
        Activity detail = AppDriver.follow(list);
        assertTrue(AppDriver.texts(detail).contains("31.00元"));
        AppDriver.click(detail.findViewById(R.id.remark_tv));
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.editview)).setText("熟客");
        AppDriver.click(remark.findViewById(R.id.dialog_btn_ok));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(detail).contains("熟客")));
        // This is the live server map, so the later refundMoney checks read whatever the refund
        // wrote into it.
        Map<String, Object> order = server.tableRows("orders").stream().filter(o -> "熟客".equals(o.get("remark"))).findFirst().get();
        shadowOf(detail).clickMenuItem(R.id.action_operator);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.print_view));
        // The printed receipt must carry the order id, the amount and the new remark.
        assertTrue(AppDriver.waitFor(() -> printed().contains(order.get("id") + "") && printed().contains("31.00元") && printed().contains("熟客")));
        // Disconnected here because PrinterManager is static and would otherwise stay connected in
        // later tests.
        PrinterManager.disconnect();

        // A refund of 5.5 is stored as 550 cents, as the last assertion checks.
        refundDialog(detail, "123456").setText("5.5");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        // the refund flow lists the new refund; the detail, reloaded, shows the order changed
        Activity flow = AppDriver.follow(detail);
        assertTrue(AppDriver.texts(flow).containsAll(Arrays.asList("退款明细", "5.50", "退款成功")));
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("有退款", "5.50元", "熟客")));
        assertEquals(550L, order.get("refundMoney"));
    }

    @Test
    public void refundNeedsThePasswordAndStaysWithinWhatIsLeft() {
        OrderListActivity list = (OrderListActivity) open("manager", R.id.order_view);
        filter(list, R.id.refund_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains("10.00")));
        tap(list.getWindow().getDecorView(), "10.00");
        Activity detail = AppDriver.follow(list);
        // paid 10.00, 5.00 refunded already
        Map<String, Object> order = server.tableRows("orders").stream().filter(o -> o.get("status").equals(2)).findFirst().get();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(detail).contains("5.00元")));
        // With a wrong password only the failure toast appears; the returned field is ignored.
        refundDialog(detail, "654321");
        assertEquals("验证失败", AppDriver.lastToast());
        // 5.01 is one cent over the 5.00 that is left, so the refund is refused.
        refundDialog(detail, "123456").setText("5.01");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        assertEquals("超出最大可退款金额", AppDriver.lastToast());
        refundDialog(detail, "123456");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        assertEquals("请输入退款金额", AppDriver.lastToast());
        // After the refused attempts the stored refund is still 500 cents.
        AppDriver.idle(500);
        assertEquals(500L, order.get("refundMoney"));
        // the whole rest
        refundDialog(detail, "123456");
        // The all switch fills in the whole rest, so 500 + 500 = 1000 cents, and the detail then
        // shows 10.00元.
        ShadowDialog.getLatestDialog().findViewById(R.id.all_switch).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        AppDriver.follow(detail);
        assertEquals(1000L, order.get("refundMoney"));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(detail).contains("10.00元")));
    }

    @Test
    public void dateRangeMustNotEndBeforeItStarts() {
        OrderListActivity list = (OrderListActivity) open("manager", R.id.order_view);
        AppDriver.click(list.findViewById(R.id.date_view));
        // type_tv switches the date dialog to hour pickers; a start hour of 12 with an end hour of
        // 11 is refused.
        AppDriver.click(list.findViewById(R.id.type_tv));
        ((TimePicker) list.findViewById(R.id.start_picker)).setCurrentHour(12);
        ((TimePicker) list.findViewById(R.id.end_picker)).setCurrentHour(11);
        AppDriver.click(list.findViewById(R.id.ok_tv));
        assertEquals("开始时间必须不大于结束时间", AppDriver.lastToast());
        ((TimePicker) list.findViewById(R.id.end_picker)).setCurrentHour(13);
        AppDriver.click(list.findViewById(R.id.ok_tv));
        // The first ten characters of the slash-formatted time are the date part.
        String day = DateUtils.formatSlashDateTime(System.currentTimeMillis()).substring(0, 10);
        // The end hour 13 is taken to its last second, so the range runs from 12:00:00 to
        // 13:59:59.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains("当前时间: " + day + " 12:00:00 - " + day + " 13:59:59")));
    }

    @Test
    public void cashierOrderFlowByDayWithSums() {
        // 20 more payments today push the earlier days to the second page; each day keeps its header.
        for (int i = 1; i <= 20; i++) {
            // Each payment is 100 cents and one millisecond earlier than the one before, so they
            // keep a fixed order within today.
            server.addRow("orders", "id", "F" + i, "money", 100L, "payMoney", 100L, "status", 1, "orderType", 0, "thirdType", 0,
                    "title", "门店收款", "merchantId", 11, "adminId", 2, "orderTime", System.currentTimeMillis() - i);
        }
        Activity home = AppDriver.login("cashier", "123456");
        // Waits for the switch text before tapping it; the branch is then chosen by name in the
        // picker.
        AppDriver.waitFor(() -> find(home.getWindow().getDecorView(), "切换身份") != null);
        tap(home.getWindow().getDecorView(), "切换身份");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity branches = AppDriver.follow(home);
        tap(branches.getWindow().getDecorView(), "川贝餐饮城东一店");
        assertTrue(AppDriver.waitFor(branches::isFinishing));
        // back() returns the activity left on top once the picker has finished, which is
        // MainActivity.
        MainActivity main = (MainActivity) AppDriver.back();
        AppDriver.click(main.viewBinding.contentFrame);
        // today on branch 11: the 10.00 payment and its 5.00 refund (sums hold refunds negative)
        String today = DateUtils.formatDate(System.currentTimeMillis());
        // Income of 30.00 is twenty payments of 1.00 plus the 10.00 payment; the 5.00 refund shows
        // as -5.00.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(main).containsAll(Arrays.asList("流水", today, "收入 ¥ 30.00", "支出 ¥ -5.00"))));
        // a row shows its amount and time; yesterday's header stands right above yesterday's row
        Map<String, Object> first = server.tableRows("orders").get(0), second = server.tableRows("orders").get(1);
        String yesterday = DateUtils.formatDate((Long) second.get("orderTime"));
        TRecyclerView flow = main.findViewById(R.id.tRecyclerView);
        assertTrue(AppDriver.waitFor(() -> {
            // Scrolling to the last item on every poll brings in the second page until yesterday's
            // header appears.
            flow.getmLayoutManager().scrollToPosition(flow.getAdapter().getItemCount() - 1);
            return AppDriver.texts(main).contains(yesterday);
        }));
        List<String> rows = AppDriver.texts(main);
        // In the laid-out texts, a row's time comes five entries after its day header.
        assertEquals(DateUtils.formatDateTime((Long) second.get("orderTime")), rows.get(rows.indexOf(yesterday) + 5));
        flow.getmLayoutManager().scrollToPosition(0);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(main).containsAll(Arrays.asList("10.00", DateUtils.formatDateTime((Long) first.get("orderTime"))))));
    }

    @Test
    public void homeShowsCompanyAndTheEntriesItsRoleAllows() {
        // the manager's role keeps only the bill and rank permissions
        role(3).put("authIds", "4001,4002");
        FragmentActivity main = (FragmentActivity) AppDriver.login("manager", "123456");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppDriver.waitFor(() -> "川贝示范餐饮有限公司".equals(home.viewBinding.titleTv.getText().toString())));
        assertEquals(View.VISIBLE, home.viewBinding.scanLayout.getVisibility());
        assertEquals(View.VISIBLE, home.viewBinding.settingLayout.getVisibility());
        assertEquals(View.GONE, home.viewBinding.wechatLayout.getVisibility());
        assertEquals(View.GONE, home.viewBinding.transferLayout.getVisibility());
        assertEquals(View.GONE, home.viewBinding.qrcodeLayout.getVisibility());
        // a branch account (identity 3) may switch to the cashier role; only super admins switch company
        assertEquals(View.VISIBLE, home.viewBinding.todayText.getVisibility());
        assertEquals(View.GONE, home.viewBinding.balanceText.getVisibility());
    }

    @Test
    public void billsByDayAndDetailSplitByPayType() {
        // Adds a 12.34 Alipay payment at branch 12 (thirdType 1).
        server.addRow("orders", "id", "P9", "money", 1234L, "payMoney", 1234L, "status", 1, "orderType", 0, "thirdType", 1,
                "title", "门店收款", "merchantId", 12, "adminId", 3, "orderTime", System.currentTimeMillis());
        Activity bills = open("manager", R.id.bill_view);
        String today = DateUtils.formatDate(System.currentTimeMillis());
        // today: 10.00 + 31.00 by WeChat and 12.34 by Alipay paid, 5.00 refunded: 48.34 net
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(bills).containsAll(Arrays.asList(today, "48.34", "-5.00"))));
        tap(bills.getWindow().getDecorView(), today);
        BillDetailActivity detail = (BillDetailActivity) AppDriver.follow(bills);
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("53.34元", "3笔", "5.00元", "1笔", "48.34元")));
        // WeChat 4100 is 10.00 + 31.00 in cents, and Alipay 1234 is the new payment.
        assertEquals("微信=4100 支付宝=1234 云闪付=0", pie(detail.viewBinding.pieChart));
        tap(detail.getWindow().getDecorView(), "明细");
        // 43.34 is branch 12's share: 31.00 + 12.34.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(detail).containsAll(Arrays.asList("川贝餐饮城东一店", "川贝餐饮城东二店", "43.34"))));
    }

    @Test
    public void handoverDetailShownCustomPeriodAddedAndDeleted() {
        // today's shift of branch 11's front-desk code: the 10.00 payment and its 5.00 refund
        long today = DateUtils2.parseDate(DateUtils.formatDate(System.currentTimeMillis()), "yyyy-MM-dd").getTime();
        server.addRow("handovers", "type", 0, "deviceId", 1, "merchantId", 11, "companyId", 1, "startTime", today, "endTime", today + 86399999L, "status", 1);
        Activity handovers = open("manager", R.id.check_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(handovers).contains("10.00")));
        tap(handovers.getWindow().getDecorView(), "10.00");
        Activity detail = AppDriver.follow(handovers);
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("川贝餐饮城东一店", "10.00元", "1笔", "-5.00元", "5.00元", "CB10001")));
        detail.finish();
        AppDriver.back(handovers);
        // Menu item 1 of the handover list opens the custom periods screen.
        shadowOf(handovers).clickMenuItem(1);
        Activity custom = AppDriver.follow(handovers);
        // a custom period over today, as the time dialog offers it
        shadowOf(custom).clickMenuItem(1);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        // The displayed end is today + 86399000 because the range is shown to the second.
        String range = "时间范围: " + DateUtils.formatSlashDateTime(today) + " - " + DateUtils.formatSlashDateTime(today + 86399000L);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(custom).contains(range)));
        // the dialog's times are milliseconds: the whole day to its last millisecond
        Map<String, Object> added = server.tableRows("handovers").get(4);
        assertEquals(Arrays.asList(today, today + 86399999L), Arrays.asList(added.get("startTime"), added.get("endTime")));
        tap(custom.getWindow().getDecorView(), range);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(custom).contains(range) && AppDriver.texts(custom).contains("没有更多了")));
        assertEquals(4, server.tableRows("handovers").size());
    }

    @Test
    public void reportsShowTheStandInsFigures() {
        // this month holds only today's orders: WeChat 10.00 (5.00 refunded) at branch 11 and 31.00 at
        // branch 12, and Alipay 12.34 at branch 11
        long today = DateUtils2.parseDate(DateUtils.formatDate(System.currentTimeMillis()), "yyyy-MM-dd").getTime();
        // Every earlier order is moved to time 0, so this month holds only today's orders.
        server.tableRows("orders").stream().filter(o -> (long) o.get("orderTime") < today).forEach(o -> o.put("orderTime", 0L));
        server.addRow("orders", "id", "P9", "money", 1234L, "payMoney", 1234L, "status", 1, "orderType", 0, "thirdType", 1,
                "title", "门店收款", "merchantId", 11, "adminId", 3, "orderTime", System.currentTimeMillis());
        FragmentActivity main = (FragmentActivity) AppDriver.login("manager", "123456");
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();

        AppDriver.click(home.findViewById(R.id.month_view));
        ReportFormActivity report = (ReportFormActivity) AppDriver.follow(main);
        // net, paid, payments, refunded, refunds, branches, bound devices
        assertTrue(AppDriver.texts(report).containsAll(Arrays.asList("48.34", "53.34", "3", "5.00", "1", "2")));
        assertEquals("微信=4100 支付宝=1234 云闪付=0", pie(report.viewBinding.pieChart));
        LineDataSet days = report.viewBinding.lineChart.getData().getDataSets().get(0);
        assertEquals(1, days.getEntryCount());
        assertEquals(53.34f, days.getEntryForIndex(0).getY(), 0.001f);
        // The single line point's x is the day of the month, taken from characters 8 onward of
        // yyyy-MM-dd.
        assertEquals(Integer.parseInt(DateUtils.formatDate(System.currentTimeMillis()).substring(8)), days.getEntryForIndex(0).getX(), 0f);
        report.finish();

        // ranked by money, then by count
        AppDriver.click(home.findViewById(R.id.rank_view));
        RankActivity rank = (RankActivity) AppDriver.follow(main);
        // Branch 12 leads with 31.00; branch 11 has 10.00 + 12.34 = 22.34, counted before refunds.
        assertEquals(Arrays.asList("川贝餐饮城东二店", "31.00", "川贝餐饮城东一店", "22.34"), AppDriver.texts(rank).subList(2, 6));
        rank.viewBinding.tabs.getTabAt(1).select();
        // By count, branch 11 has 2 payments and branch 12 has 1, so the order flips.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(rank).subList(2, 6).equals(Arrays.asList("川贝餐饮城东一店", "2", "川贝餐饮城东二店", "1"))));
        rank.finish();

        // today's summary of branch 11, with its split by pay type
        AppDriver.click(home.findViewById(R.id.summary_view));
        LashActivity lash = (LashActivity) AppDriver.follow(main);
        AppDriver.click(lash.viewBinding.merchantTv);
        // Gives the merchant picker time to load before its branch is tapped.
        AppDriver.idle(500);
        tap(lash.getWindow().getDecorView(), "川贝餐饮城东一店");
        // Branch 11's net is 22.34 - 5.00 = 17.34.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(lash).containsAll(Arrays.asList("17.34", "22.34", "2", "5.00",
                "微信  10.00元 / 1笔", "支付宝  12.34元 / 1笔", "云闪付  0.00元 / 0笔"))));
        assertEquals("微信=1000 支付宝=1234 云闪付=0", pie(lash.viewBinding.pieChart));
    }

    private Map<String, Object> role(int id) {
        // Returns the live role row, so changes made to it before login reach the app; get()
        // throws if the id is absent.
        return server.tableRows("roles").stream().filter(r -> r.get("id").equals(id)).findFirst().get();
    }

    /** The slices of a pie chart, label=value. */
    private static String pie(PieChart chart) {
        StringBuilder out = new StringBuilder();
        PieDataSet set = chart.getData().getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Values are cast to long, so any fraction is dropped; the charts here hold cents.
            out.append(i == 0 ? "" : " ").append(set.getEntryForIndex(i).getLabel()).append('=').append((long) set.getEntryForIndex(i).getValue());
        }
        return out.toString();
    }

    /** Picks a status in the order list's filter panel and confirms it. */
    private static void filter(OrderListActivity list, int status) {
        // The status is only applied when ok_tv confirms the panel.
        AppDriver.click(list.findViewById(R.id.filter_view));
        AppDriver.click(list.findViewById(status));
        AppDriver.click(list.findViewById(R.id.ok_tv));
    }

    /** Opens the refund from the order's menu and passes the password check; returns the amount field. */
    private static EditText refundDialog(Activity detail, String password) {
        shadowOf(detail).clickMenuItem(R.id.action_operator);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.refund_view));
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.editview)).setText(password);
        AppDriver.click(verify.findViewById(R.id.dialog_btn_ok));
        // Waits for the password check to answer; when it fails, the latest dialog is not the
        // amount dialog, and the lookup may not find refund_et.
        AppDriver.idle(500);
        return ShadowDialog.getLatestDialog().findViewById(R.id.refund_et);
    }

    /** Logs in, shows the home tab and taps one of its entries; returns the screen it opens. */
    private static Activity open(String user, int entry) {
        FragmentActivity main = (FragmentActivity) AppDriver.login(user, "123456");
        // Fragment 0 is taken to be the home tab, whose view holds the entry ids.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        AppDriver.click(home.getView().findViewById(entry));
        return AppDriver.follow(main);
    }
}
