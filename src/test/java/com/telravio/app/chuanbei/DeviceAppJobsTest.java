/*
 * Runs the app end to end under Robolectric: each test starts from a new server, logs in or
 * launches through AppDriver, clicks through screens, follows the activity each click starts, and
 * polls with waitFor until async work ends. It then checks toasts, screen texts, the server's
 * tables or the bytes sent to the printer. PrinterManager and PrintExecutor.lastPrinted are static
 * and outlive a single test in the same JVM, so the printer tests reset them before use and undo
 * the bonded-device setup afterwards. The private helpers restart the app, fetch laid-out list
 * rows, look up a device row and open an order's menu.
 */
package com.telravio.app.chuanbei;

import static com.telravio.app.chuanbei.AppDriver.click;
import static com.telravio.app.chuanbei.AppDriver.follow;
import static com.telravio.app.chuanbei.AppDriver.lastToast;
import static com.telravio.app.chuanbei.AppDriver.texts;
import static com.telravio.app.chuanbei.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.fragment.ShopFragment;
import com.telravio.app.chuanbei.ui.activity.FeedbackActivity;
import com.telravio.app.chuanbei.ui.activity.MainActivity;
import com.telravio.app.chuanbei.ui.activity.SettingActivity;
import com.telravio.app.chuanbei.ui.activity.WebviewActivity;
import com.telravio.app.chuanbei.ui.activity.WelcomeActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchesActivity;
import com.telravio.app.chuanbei.ui.activity.device.DeviceBindActivity;
import com.telravio.app.chuanbei.ui.activity.device.DeviceDetailActivity;
import com.telravio.app.chuanbei.ui.activity.device.DeviceListActivity;
import com.telravio.app.chuanbei.ui.activity.device.ModelDetailActivity;
import com.telravio.app.chuanbei.ui.activity.device.ModelListActivity;
import com.telravio.app.chuanbei.ui.activity.device.ModelSelectListActivity;
import com.telravio.app.chuanbei.ui.activity.order.OrderDetailActivity;
import com.telravio.app.chuanbei.ui.activity.order.OrderListActivity;
import com.telravio.app.chuanbei.ui.activity.print.PrintListActivity;
import com.telravio.app.chuanbei.ui.activity.print.PrintSetActivity;
import com.telravio.app.chuanbei.ui.dialog.BottomListDialog;
import com.telravio.app.chuanbei.ui.dialog.ConfirmDialog;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;
import com.telravio.app.chuanbei.util.PrinterManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import am.util.printer.PrintExecutor;
import backend.BackendServer;

/** Device, printer and app jobs, driven from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAppJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // A new server each time, so every test starts from the same table rows and reads its own
        // writes back through tableRows.
        server = AppDriver.freshServer();
    }

    @Test
    public void deviceBoundToBranchAndItsRefundSwitchSaved() {
        Activity main = AppDriver.login("manager", "123456");
        click(main.findViewById(R.id.bind_view));
        DeviceBindActivity bind = (DeviceBindActivity) follow(main);
        bind.viewBinding.codeEt.setText("CB30001");
        click(bind.viewBinding.bindTv);
        // Binding with no model picked is refused with a toast and goes no further.
        assertEquals("请选择设备型号", lastToast());
        click(bind.viewBinding.leftLayout);
        ModelSelectListActivity select = (ModelSelectListActivity) follow(bind);
        click(row(select.viewBinding.recyclerView, 0));
        // Going back returns to the bind screen, which now shows the model picked in the list.
        AppDriver.back(bind);
        assertEquals("聚合收款码牌", bind.viewBinding.modelTv.getText().toString());
        // Without a current branch the branch picker opens first.
        click(bind.viewBinding.bindTv);
        BranchesActivity branches = (BranchesActivity) follow(bind);
        click(row(branches.viewBinding.recyclerView, 0));
        // waitFor yields a boolean, so the assert fails if the picker never closes.
        assertTrue(waitFor(branches::isFinishing));
        click(bind.viewBinding.bindTv);
        assertTrue(waitFor(bind::isFinishing));
        assertEquals("绑定成功", lastToast());
        // The bind reached the server: the new device row carries merchant id 11.
        assertEquals(11, device("CB30001").get("merchantId"));

        click(main.findViewById(R.id.device_view));
        ModelListActivity models = (ModelListActivity) follow(main);
        click(row(models.viewBinding.recyclerView, 0));
        DeviceListActivity devices = (DeviceListActivity) follow(models);
        // The first model now counts three devices; row 2 is expected to be the one just bound, as
        // the detail check below confirms.
        assertEquals("3台", devices.viewBinding.countText.getText().toString());
        click(row(devices.viewBinding.itemList, 2));
        DeviceDetailActivity detail = (DeviceDetailActivity) follow(devices);
        assertTrue(waitFor(() -> texts(detail).contains("CB30001")));
        // Toggling the refund switch saves at once: refund becomes 0 while turnOver stays 1.
        click(detail.viewBinding.refundSw);
        assertTrue(waitFor(() -> "保存成功".equals(lastToast())));
        assertEquals(0, device("CB30001").get("refund"));
        assertEquals(1, device("CB30001").get("turnOver"));
        // Its code-plate settings show the device number and, at amount 0, no amount row.
        click(detail.viewBinding.actionLayout);
        Activity set = follow(detail);
        assertTrue(texts(set).contains("CB30001"));
        assertFalse(texts(set).contains("0.00元"));
    }

    @Test
    public void testReceiptReachesPrinterPairedFromPrintSettings() {
        // Granted up front so the Bluetooth permission checks in the print path do not stop the
        // flow.
        grant(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        // A fresh install has no printer (the printer state is static: earlier tests in this JVM may leave one).
        PrinterManager.disconnect();
        // Forgets devices found earlier, and resets autoConnectTried so this run goes through the
        // connect attempt again.
        PrinterManager.devices.clear();
        PrinterManager.autoConnectTried = false;
        Activity detail = firstOrderWithItsMenuOpen();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.print_view));
        // Printing with nothing connected toasts this and then opens the printer search.
        assertEquals("打印机未连接", lastToast());
        // No saved printer: the print settings open with the printer search above them.
        PrintListActivity search = (PrintListActivity) follow(detail);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("66:55:44:33:22:11");
        shadowOf(printer).setName("58mm Printer");
        // BluetoothClass has no public constructor, so reflection builds one with the imaging
        // major class for the found device.
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        // These broadcasts stand for the system's discovery: one device found, then the scan
        // finished.
        search.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        search.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // Lets the main looper run so the list adapter shows the found device.
        AppDriver.idle(100);
        assertTrue(texts(search).contains("58mm Printer"));
        // Tapping the found printer picks it and closes the search, revealing the print settings
        // underneath.
        click(search.viewBinding.listView.getChildAt(0));
        assertTrue(waitFor(search::isFinishing));

        PrintSetActivity settings = (PrintSetActivity) AppDriver.back();
        assertTrue(texts(settings).contains("58mm Printer"));
        click(settings.findViewById(R.id.add_tv));
        // One tap on add raises the copy count from 1 to 2.
        assertEquals("2", settings.viewBinding.numTv.getText().toString());
        // Emptied so only the bytes of this print are checked.
        PrintExecutor.lastPrinted.clear();
        click(settings.findViewById(R.id.print_tv));
        assertTrue(waitFor(() -> !PrintExecutor.lastPrinted.isEmpty()));
        ByteArrayOutputStream receipt = new ByteArrayOutputStream();
        // The print runs off the main thread, so the list is read while holding its monitor.
        synchronized (PrintExecutor.lastPrinted) {
            PrintExecutor.lastPrinted.forEach(receipt::writeBytes);
        }
        // The receipt bytes are decoded as GB2312, and the message shows the whole text if the
        // check fails.
        String text = new String(receipt.toByteArray(), Charset.forName("gb2312"));
        assertTrue(text, text.contains("样例商户") && text.contains("100.00元"));
    }

    @Test
    public void savedPrinterConnectsWhileItsSettingsScreenIsOpen() throws Exception {
        grant(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT);
        PrinterManager.disconnect();
        PrinterManager.autoConnectTried = false;
        // A bonded device is what the app treats as the saved printer.
        BluetoothDevice saved = PrinterManager.bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(saved).setName("58mm Printer");
        shadowOf(PrinterManager.bluetoothAdapter).setBondedDevices(new HashSet<>(Collections.singleton(saved)));
        // The printer is slow to answer: its connect waits until released (at the latest 5 s after printing).
        ShadowBluetoothSocket socket = shadowOf(saved.createRfcommSocketToServiceRecord(PrinterManager.sppUuid));
        // connect on this shadow socket now waits until unblockConnect is called.
        socket.blockConnect();
        AtomicBoolean released = new AtomicBoolean();
        Runnable release = () -> {
            // compareAndSet makes the unblock happen once, whether the test or the 5 s timer gets
            // there first.
            if (released.compareAndSet(false, true)) socket.unblockConnect();
        };
        Activity detail = firstOrderWithItsMenuOpen();
        // The timer keeps a stuck connect from hanging the test if the app blocks on it.
        Executors.newSingleThreadScheduledExecutor().schedule(release, 5, TimeUnit.SECONDS);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.print_view));
        PrintSetActivity settings = (PrintSetActivity) follow(detail);
        // The screen is up, showing the saved printer, before the printer has answered.
        assertFalse(released.get());
        assertTrue(texts(settings).contains("58mm Printer"));
        release.run();
        assertTrue(waitFor(() -> PrinterManager.connected));
        // Removes the bonded printer so later tests in this JVM do not find a saved one.
        shadowOf(PrinterManager.bluetoothAdapter).setBondedDevices(new HashSet<>());
    }

    @Test
    public void settingKeptAcrossRestartFeedbackWithPictureSentEmptyRefused() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = AppDriver.login("manager", "123456");
        click(main.findViewById(R.id.setting_view));
        SettingActivity settings = (SettingActivity) follow(main);
        click(settings.viewBinding.notificationRow);
        // Picks item 0 of the notification list; after restart it reads back as 1, and item 1 of
        // scan types as 2.
        click(((BottomListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0));
        click(settings.findViewById(R.id.scan_type_view));
        click(((BottomListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1));
        click(settings.viewBinding.versionView);
        // With no newer version on the server the row shows the current version.
        assertTrue(waitFor(() -> "已是最新版本 V3.2.7".equals(settings.viewBinding.versionView.getText().toString())));
        // The program is closed and started again: still logged in, the setting kept.
        for (Activity a : new ArrayList<>(ASApplication.getInstance().activityStack)) {
            a.finish();
        }
        main = AppDriver.launch();
        assertEquals(1, AppPreference.getNotification());
        assertEquals(2, AppPreference.getScanType());

        click(main.findViewById(R.id.feedback_view));
        FeedbackActivity feedback = (FeedbackActivity) follow(main);
        click(feedback.viewBinding.titleView);
        // Submitting with empty content is refused with a toast.
        assertEquals("请输入反馈内容", lastToast());
        feedback.viewBinding.feedbackInput.setText("希望增加日报");
        feedback.viewBinding.contactInput.setText("13900000003");
        // The first cell of the picture table opens the image picker for a result.
        click(feedback.viewBinding.feedbackTable.getChildAt(0));
        // The picker answers with one picture from the phone.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        File picture = new File(feedback.getCacheDir(), "shot.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The picker receives the file's uri from the activity it started, and its own result is
        // then handed back to the feedback screen.
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        click(feedback.viewBinding.titleView);
        assertTrue(waitFor(feedback::isFinishing));
        assertEquals("提交成功，感谢您的反馈", lastToast());
        Map<String, Object> sent = server.tableRows("feedback").get(0);
        assertEquals("希望增加日报", sent.get("content"));
        assertEquals("13900000003", sent.get("contact"));
        // The picture was uploaded first, so the stored images value is a server file URL.
        assertTrue(((String) sent.get("images")).startsWith(server.getBaseUrl() + "files/"));
    }

    @Test
    public void shopListsModelsOpensBannerPageAndSendsBuyRequest() {
        String page = server.getBaseUrl() + "files/topic-1.html";
        // Set before login so the shop loads a banner that links to this page.
        server.tableRows("banners").get(0).put("linkUrl", page);
        MainActivity main = (MainActivity) AppDriver.login("manager", "123456");
        click(main.viewBinding.contentFrame);
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopFragment).findFirst().get();
        TRecyclerView list = shop.viewBinding.shopList;
        View header = row(list, 0);
        assertTrue(waitFor(() -> texts(main).contains("聚合收款码牌，即插即用")));
        ViewGroup banner = header.findViewById(R.id.banner);
        // The banner fills its pager asynchronously; polling waits until a page exists to click.
        assertTrue(waitFor(() -> ((ViewPager) banner.getChildAt(0)).getChildCount() > 0));
        click(((ViewPager) banner.getChildAt(0)).getChildAt(0));
        WebviewActivity web = (WebviewActivity) follow(main);
        // The web screen's WebView loaded the banner's link unchanged.
        assertEquals(page, shadowOf((WebView) web.viewBinding.container.getChildAt(0)).getLastLoadedUrl());

        // Row 0 is the header with the banner, so row 1 is the first model.
        click(row(list, 1));
        ModelDetailActivity detail = (ModelDetailActivity) follow(main);
        click(detail.findViewById(R.id.buy_tv));
        Dialog buy = ShadowDialog.getLatestDialog();
        click(buy.findViewById(R.id.ok_tv));
        // Confirming without a phone number is refused with a toast.
        assertEquals("请输入联系方式", lastToast());
        ((EditText) buy.findViewById(R.id.mobile_et)).setText("13900000003");
        ((EditText) buy.findViewById(R.id.dw_et)).setText("城东一店要两个");
        click(buy.findViewById(R.id.ok_tv));
        assertTrue(waitFor(() -> "申请成功".equals(lastToast())));
        Map<String, Object> apply = server.tableRows("applications").get(0);
        // The request records the model's description and the phone entered.
        assertEquals("聚合收款码牌", apply.get("sceneDesc"));
        assertEquals("13900000003", apply.get("phone"));
    }

    @Test
    public void newerVersionOfferedAndDownloadedDeepLinkRoutedOnlyWithBranch() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        String apk = server.addFile("chuanbei-3.2.8.apk", "application/vnd.android.package-archive", new byte[]{'P', 'K', 3, 4});
        // Version code 328 is newer than the installed 3.2.7 and not forced, so the user is
        // offered it.
        server.addRow("versions", "channelId", "android_chuanbei", "versionCode", 328L, "versionName", "3.2.8",
                "content", "修复已知问题", "isForce", false, "fileUrl", apk);
        Activity main = AppDriver.login("cashier", "123456");
        // The offer is the ConfirmDialog still showing after login.
        ConfirmDialog offer = (ConfirmDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ConfirmDialog && d.isShowing()).findFirst().get();
        assertEquals("发现新版本  V3.2.8", offer.titleView.getText().toString());
        click(offer.okButton);
        // Not on Wi-Fi: the download goes on once the user agrees.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The install intent is started once the download ends, hence the wait.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());

        // An order of merchant 11, so it can only open once that branch is current.
        String orderId = (String) server.tableRows("orders").stream().filter(o -> o.get("merchantId").equals(11))
                .findFirst().get().get("id");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("chuanbei://app/orderinfo?id=" + orderId));
        // The manifest routes the link to the welcome screen.
        assertEquals(WelcomeActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Management without a branch: the link is dropped.
        assertTrue(restart(link) instanceof MainActivity);
        main = AppDriver.launch();
        // Switching branch asks for confirmation and then opens the branch picker.
        click(main.findViewById(R.id.switch_tv));
        click(((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton);
        BranchesActivity branches = (BranchesActivity) follow(main);
        click(row(branches.viewBinding.recyclerView, 0));
        assertTrue(waitFor(branches::isFinishing));
        // With a branch chosen, the same link now lands on that order's detail.
        Activity opened = restart(link);
        assertTrue(opened instanceof OrderDetailActivity);
        assertTrue(texts(opened).contains(orderId));
    }

    /** The program closed and started again from the launcher with the given intent. */
    private static Activity restart(Intent intent) {
        for (Activity a : new ArrayList<>(ASApplication.getInstance().activityStack)) {
            a.finish();
        }
        // Starts the welcome screen with the intent and returns the activity it goes on to start.
        return follow(Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get());
    }

    /** The laid-out row at a position of a screen's list, once the list has it. */
    private static View row(TRecyclerView list, int position) {
        waitFor(() -> {
            // Scrolls on every poll so the recycler lays the row out; findViewByPosition is null
            // until it is laid out, and null is returned if it never is.
            list.getmLayoutManager().scrollToPosition(position);
            return list.getmLayoutManager().findViewByPosition(position) != null;
        });
        return list.getmLayoutManager().findViewByPosition(position);
    }

    private Map<String, Object> device(String code) {
        // Throws if no device row has this code.
        return server.tableRows("devices").stream().filter(d -> code.equals(d.get("deviceCode"))).findFirst().get();
    }

    /** Logs in as the manager, opens the first order of the order list and its operator menu; returns the order's screen. */
    private static Activity firstOrderWithItsMenuOpen() {
        Activity main = AppDriver.login("manager", "123456");
        click(main.findViewById(R.id.order_view));
        OrderListActivity orders = (OrderListActivity) follow(main);
        click(row(orders.viewBinding.recyclerView, 0));
        Activity detail = follow(orders);
        // The operator menu item opens the dialog the printer tests then read with
        // getLatestDialog.
        shadowOf(detail).clickMenuItem(R.id.action_operator);
        return detail;
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
