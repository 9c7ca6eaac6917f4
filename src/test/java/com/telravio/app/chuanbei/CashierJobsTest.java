/*
 * Covers the cashier's daily jobs end to end: home takings, paying by scanned code, failed and
 * interrupted payments, QR code collection, member coupons and spoken order pushes. setUp starts
 * every test from a freshly seeded BackendServer and logs in through the real screens, then
 * switches identity and picks a branch, leaving the main screen in main. Tests drive the UI only
 * through AppDriver and the helpers at the end of the file, and read the results from the screens,
 * the toasts, VoicePlayer.lastPlayed, the printer output and the server's tables.
 */
package com.telravio.app.chuanbei;

import static com.telravio.app.chuanbei.AppDriver.find;
import static com.telravio.app.chuanbei.AppDriver.printed;
import static com.telravio.app.chuanbei.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telravio.app.chuanbei.bean.PushBean;
import com.telravio.app.chuanbei.fragment.HomeFragment2;
import com.telravio.app.chuanbei.ui.activity.MainActivity;
import com.telravio.app.chuanbei.ui.activity.QRActivity;
import com.telravio.app.chuanbei.ui.activity.SettingActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchesActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayOrderActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayQRCodeActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayStatusActivity;
import com.telravio.app.chuanbei.ui.activity.zxing.CaptureActivity;
import com.telravio.app.chuanbei.ui.view.Keyboard;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.VoicePlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import cn.jpush.android.api.JPushInterface;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The cashier's jobs (role 2 on branch 11), driven from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashierJobsTest {
    /**
     * The main screen reached after choosing the branch. Tests return to it with
     * AppDriver.back(main) to read the home takings.
     */
    private MainActivity main;
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets a freshly seeded server, so takings and coupon states begin from the same
        // seed and do not carry over between tests.
        server = AppDriver.freshServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The cashier logs in, switches to the cashier identity and picks the branch.
        Activity home = AppDriver.login("cashier", "123456");
        // The home screen fills in after its requests return, so the test waits for the identity
        // switch entry before tapping it.
        AppDriver.waitFor(() -> find(home.getWindow().getDecorView(), "切换身份") != null);
        tap(home.getWindow().getDecorView(), "切换身份");
        // The switch asks for confirmation in a dialog; confirming opens the branch list, which
        // follow picks up.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity branches = AppDriver.follow(home);
        tap(branches.getWindow().getDecorView(), "川贝餐饮城东一店");
        // Picking a branch finishes the branch list. back() then resumes the newest screen still
        // open, which is expected to be MainActivity.
        AppDriver.waitFor(branches::isFinishing);
        main = (MainActivity) AppDriver.back();
    }

    @After
    public void tearDown() {
        // Undoes the scheduler hooks that lostConnectionWhilePollingOffersRetry installs, so later
        // tests run on the real Rx schedulers.
        RxJavaHooks.reset();
        // PrinterManager keeps its connection in static state; disconnecting keeps a connection
        // from leaking into the next test.
        PrinterManager.disconnect();
    }

    @Test
    public void homeShowsTodaysTakings() {
        HomeFragment2 home = home();
        AppDriver.waitFor(() -> home.viewBinding.incomeText.getText().length() > 0);
        // Today on branch 11: one payment of 10.00, refunded 5.00.
        assertEquals("川贝餐饮城东一店", home.viewBinding.titleText.getText().toString());
        assertEquals("10.00", home.viewBinding.incomeText.getText().toString());
        assertEquals("5.00", home.viewBinding.expenseText.getText().toString());
        assertEquals("1", home.viewBinding.orderCountText.getText().toString());
        assertEquals(View.VISIBLE, home.viewBinding.banner.getVisibility());
        // Tapping the branch title leads to the branch list again.
        AppDriver.click(home.viewBinding.titleText);
        assertTrue(AppDriver.follow(main) instanceof BranchesActivity);
    }

    @Test
    public void takePaymentByScan() {
        // The shop's printer is paired and connected.
        PrinterManager.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The printer must be connected before the payment, so that the success receipt is
        // printed.
        assertTrue(PrinterManager.connect());
        MicropayActivity pay = openKeypad();
        // A zero amount is refused before any scan: "0" followed by "=" only shows the "enter an
        // amount" toast.
        type(pay.viewBinding.keyboard, "0=");
        assertEquals("请输入收款金额", AppDriver.lastToast());
        type(pay.viewBinding.keyboard, "12.34");
        AppDriver.click(pay.viewBinding.remarkTv);
        View remark = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        input(remark, "午餐");
        tap(remark, "确定");
        // "=" collects, which opens the scanner screen that follow returns and scan feeds a code
        // to.
        type(pay.viewBinding.keyboard, "=");
        MicropayStatusActivity status = (MicropayStatusActivity) scan(AppDriver.follow(pay), "134567890123456789");
        AppDriver.waitFor(() -> "收款成功".equals(status.viewBinding.payStatusTv.getText().toString()));
        assertEquals("12.34元", status.viewBinding.paymoneyTv.getText().toString());
        assertEquals("午餐", status.viewBinding.remarkTv.getText().toString());
        // The spoken prompt must be exactly the clip list for 12.34, so success is said first and
        // then the amount.
        assertEquals(VoicePlayer.getAmountClips(12.34), VoicePlayer.lastPlayed);
        assertTrue(AppDriver.waitFor(() -> printed().contains("12.34")));
        AppDriver.click(status.viewBinding.closeTv);
        // Closing the status screen returns to the keypad, which should be reset to "0" for the
        // next customer.
        AppDriver.back(pay);
        assertEquals("0", pay.viewBinding.moneyText.getText().toString());
        pay.onBackPressed();
        AppDriver.back(main);
        // The seed's 10.00 plus this 12.34 makes 22.34. The home screen reloads once it is
        // resumed, so the test waits for the new figure.
        assertTrue(AppDriver.waitFor(() -> "22.34".equals(home().viewBinding.incomeText.getText().toString())));
    }

    @Test
    public void failedPaymentCanBeRetried() {
        MicropayActivity pay = openKeypad();
        type(pay.viewBinding.keyboard, "8=");
        // The server turns this payer code down, and the status screen shows its reason after
        // "收款失败".
        MicropayStatusActivity status = (MicropayStatusActivity) scan(AppDriver.follow(pay), "990000000000000000");
        AppDriver.waitFor(() -> status.viewBinding.payStatusTv.getText().toString().startsWith("收款失败"));
        assertEquals("收款失败:付款码无效或已过期", status.viewBinding.payStatusTv.getText().toString());
        // Leaving keeps the amount on the keypad for another try.
        AppDriver.click(status.viewBinding.closeTv);
        AppDriver.back(pay);
        // Only "=" is typed again: the 8 is still on the keypad, and the retry shows "8.00元".
        type(pay.viewBinding.keyboard, "=");
        MicropayStatusActivity again = (MicropayStatusActivity) scan(AppDriver.follow(pay), "134567890123456789");
        assertTrue(AppDriver.waitFor(() -> "收款成功".equals(again.viewBinding.payStatusTv.getText().toString())));
        assertEquals("8.00元", again.viewBinding.paymoneyTv.getText().toString());
    }

    @Test
    public void lostConnectionWhilePollingOffersRetry() {
        // The poll timers run on the main looper's clock, and requests wait until the gate opens.
        CountDownLatch gate = new CountDownLatch(1);
        // Moving computation work to the main thread lets the polling timers fire as the fake main
        // looper clock advances.
        RxJavaHooks.setOnComputationScheduler(s -> AndroidSchedulers.mainThread());
        // Every IO task gets its own thread that first waits on the gate, so no request reaches
        // the server until countDown.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.from(r -> new Thread(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                return;
            }
            r.run();
        }).start()));
        MicropayActivity pay = openKeypad();
        type(pay.viewBinding.keyboard, "5=");
        MicropayStatusActivity status = (MicropayStatusActivity) scan(AppDriver.follow(pay), "134567890123456789");
        // The charge goes out, then the connection drops: the ten result queries fail.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The saved NetworkInfo is restored later to bring the connection back.
        shadowOf(cm).setActiveNetworkInfo(null);
        gate.countDown();
        // A filled thirdTypeTv shows the status screen has its charge answer before the clock is
        // moved on.
        AppDriver.waitFor(() -> status.viewBinding.thirdTypeTv.getText().length() > 0);
        // 45 seconds of fake time lets the whole run of polling timers fire at once, ending in the
        // dialog with a retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        View wait = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && find(wait, "等待顾客支付…") != null);
        shadowOf(cm).setActiveNetworkInfo(online);
        // The connection is back before 确定 is tapped, so the retried query reaches the server and
        // reports success.
        tap(wait, "确定");
        assertTrue(AppDriver.waitFor(() -> "收款成功".equals(status.viewBinding.payStatusTv.getText().toString())));
    }

    @Test
    public void collectByQrCode() {
        MicropayActivity pay = openKeypad();
        type(pay.viewBinding.keyboard, "25");
        // Menu item 1 of the keypad switches from scanning to showing a QR code for the amount
        // typed.
        shadowOf(pay).clickMenuItem(1);
        MicropayQRCodeActivity qr = (MicropayQRCodeActivity) AppDriver.follow(pay);
        AppDriver.waitFor(() -> qr.viewBinding.qrcodeImage.getDrawable() != null);
        // The code is read back from the bitmap the screen shows, so the test checks what a payer
        // would really scan.
        String url = decode(qr.viewBinding.qrcodeImage);
        assertEquals("25.00元", qr.viewBinding.moneyTv.getText().toString());
        // A real HTTP request to the link stands for the payer paying. The QR screen is expected
        // to learn of it, then close and toast.
        assertTrue(open(url).contains("支付成功"));
        AppDriver.waitFor(qr::isFinishing);
        assertTrue(ShadowToast.showedToast("收款成功"));
        AppDriver.back(pay);
        pay.onBackPressed();
        AppDriver.back(main);
        // The seed's 10.00 plus this 25.00 gives 35.00.
        assertTrue(AppDriver.waitFor(() -> "35.00".equals(home().viewBinding.incomeText.getText().toString())));

        AppDriver.click(home().viewBinding.collectText);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收款码");
        QRActivity code = (QRActivity) AppDriver.follow(main);
        AppDriver.waitFor(() -> code.viewBinding.qrImage.getDrawable() != null);
        assertTrue(decode(code.viewBinding.qrImage).endsWith("/s/m11"));
        // With the storage permission already granted, PermissionHelper answers at once, so the
        // save runs without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(code.getWindow().getDecorView(), "保存到相册");
        assertEquals("已保存到相册", AppDriver.lastToast());
    }

    @Test
    public void memberPaysWithCoupon() {
        MicropayActivity pay = openKeypad();
        type(pay.viewBinding.keyboard, "30");
        // The member lookup dialog's decor view is captured once and used again after the second
        // click, so this relies on the same dialog being shown again.
        AppDriver.click(pay.viewBinding.loginTv);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        input(dialog, "13800000009");
        tap(dialog, "确定");
        assertTrue(AppDriver.waitFor(() -> "会员不存在".equals(AppDriver.lastToast())));
        // After the unknown number, the lookup is opened again with a number that the seed knows.
        AppDriver.click(pay.viewBinding.loginTv);
        input(dialog, "13800000001");
        tap(dialog, "确定");
        AppDriver.waitFor(() -> "13800000001".equals(pay.viewBinding.memberTv.getText().toString()));
        type(pay.viewBinding.keyboard, "=");
        MicropayOrderActivity order = (MicropayOrderActivity) AppDriver.follow(pay);
        AppDriver.click(order.viewBinding.orderPanel);
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 30.00 is below the 50.00 the threshold coupon needs: only the 3.00 voucher applies.
        list(coupons).scrollToPosition(1);
        AppDriver.idle(50);
        tap(coupons, "满50减5");
        tap(coupons, "确定");
        // The threshold coupon is ticked but does not apply to 30.00, so the amount to pay stays
        // 30.00.
        assertEquals("30.00", order.viewBinding.orderNoText.getText().toString());
        AppDriver.click(order.viewBinding.orderPanel);
        list(coupons).scrollToPosition(0);
        AppDriver.idle(50);
        tap(coupons, "3元代金券");
        tap(coupons, "确定");
        // Choosing the 3.00 voucher takes 30.00 down to 27.00.
        assertEquals("27.00", order.viewBinding.orderNoText.getText().toString());
        // A tick that is changed and closed with Back, not 确定, leaves the chosen coupon in force.
        AppDriver.click(order.viewBinding.orderPanel);
        tap(coupons, "3元代金券");
        ShadowDialog.getLatestDialog().onBackPressed();
        AppDriver.click(order.viewBinding.statusText);
        MicropayStatusActivity status = (MicropayStatusActivity) scan(AppDriver.follow(order), "134567890123456789");
        AppDriver.waitFor(() -> "收款成功".equals(status.viewBinding.payStatusTv.getText().toString()));
        assertEquals("27.00元", status.viewBinding.paymoneyTv.getText().toString());
        // After payment the test reads the status column of the second row of the server's coupons
        // table and expects 1.
        assertEquals(1, server.tableRows("coupons").get(1).get("status"));
    }

    @Test
    public void newOrderPushIsSpoken() {
        push(1888);
        // 1888 fen is read as 18.88 yuan, the same clip list that getAmountClips gives for 18.88.
        assertEquals(VoicePlayer.getAmountClips(18.88), VoicePlayer.lastPlayed);
        assertEquals(View.VISIBLE, main.viewBinding.newTv.getVisibility());
        // With "tone only" chosen in the settings the amount is no longer spoken.
        AppDriver.click(main.viewBinding.profileTab);
        tap(main.getWindow().getDecorView(), "设置");
        SettingActivity setting = (SettingActivity) AppDriver.follow(main);
        AppDriver.click(setting.viewBinding.notificationRow);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仅提示音");
        push(2000);
        // Every play call replaces lastPlayed, so an unchanged 18.88 list shows that VoicePlayer
        // played nothing for the second push, not even the success clip.
        assertEquals(VoicePlayer.getAmountClips(18.88), VoicePlayer.lastPlayed);
    }

    /** The push stand-in delivers a new-order message for branch 11. */
    private void push(long fen) {
        PushBean bean = new PushBean();
        bean.uri = "chuanbei://app/orderinfo";
        // payMoney is given in fen: 1888 means 18.88.
        bean.order = "{\"payMoney\":" + fen + ",\"title\":\"城东一店收款\"}";
        // The bean is delivered as the message text in JSON, with empty extras.
        JPushInterface.deliverMessage(main, new Gson().toJson(bean), "{}");
        AppDriver.idle(100);
    }

    private HomeFragment2 home() {
        // The home tab is expected to be the first fragment of the main screen.
        return (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
    }

    private MicropayActivity openKeypad() {
        AppDriver.click(home().viewBinding.scanText);
        return (MicropayActivity) AppDriver.follow(main);
    }

    /** Presses keypad keys: digits, '.' and '=' (collect). */
    private static void type(Keyboard keyboard, String keys) {
        // The keyboard is treated as a 4 by 4 grid, and each key is pressed at the centre of its
        // cell.
        float w = keyboard.getWidth() / 4f, h = keyboard.getHeight() / 4f;
        for (char c : keys.toCharArray()) {
            // Keys are laid out in rows of three: 1 to 9 fill the first three rows, and the fourth
            // row holds an empty cell (the space), 0 and '.'. '5' has index 4, which is column 1
            // and row 1, so it is pressed at (1.5w, 1.5h).
            int index = "123456789 0.".indexOf(c);
            // '=' sits in the fourth column of the bottom row, at (3.5w, 3.5h). Characters other
            // than digits, '.' and '=' are not supported.
            float x = c == '=' ? 3.5f * w : (index % 3 + 0.5f) * w;
            float y = c == '=' ? 3.5f * h : (index / 3 + 0.5f) * h;
            long t = SystemClock.uptimeMillis();
            // Only ACTION_DOWN is sent for each key, so the keyboard must act on the press itself.
            keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        }
        AppDriver.idle(20);
    }

    /** Shows the payer's code to the scanner as a camera frame; returns the screen it leads to. */
    private static Activity scan(Activity capture, String code) {
        try {
            // The payer's code is drawn as a 240 by 240 QR code, the same size as the preview
            // frame it is put into.
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            byte[] frame = new byte[240 * 240];
            for (int i = 0; i < frame.length; i++) {
                // The frame is a row-major grayscale buffer: i % 240 is x and i / 240 is y. Dark
                // modules become 0 and light ones 255.
                frame[i] = (byte) (m.get(i % 240, i / 240) ? 0 : 255);
            }
            ((CaptureActivity) capture).viewBinding.scannerView.onPreviewFrame(frame, 240, 240);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return AppDriver.follow(capture);
    }

    private static String decode(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The payer opens the code's link. */
    private static String open(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Types into the first text field under the view. */
    private static boolean input(View v, String text) {
        // Searches depth first and types into the first EditText it meets. The boolean only stops
        // the search once something was typed.
        if (v instanceof EditText) {
            ((EditText) v).setText(text);
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (input(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView list(View v) {
        // Searches depth first for the first RecyclerView. Returns null when there is none.
        for (int i = 0; !(v instanceof RecyclerView) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return v instanceof RecyclerView ? (RecyclerView) v : null;
    }
}
