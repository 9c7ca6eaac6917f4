/*
 * Calls RemoteApi the way screens do and checks the answers from the backend that AppDriver starts
 * once for the whole class. The areas covered are login, paged company lists, the pay, query and
 * refund flow, the offline message and a stale token. await subscribes an HttpResultSubscriber,
 * stores either the onSuccess data or the _onError text in a Result, and spins the main looper
 * until one of them arrives or ten seconds pass. Most tests call login first, which clears
 * UserSession.token and then stores the new one, so calls within a test depend on that order.
 */
package com.telravio.app.chuanbei.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.nav.RemoteApi;
import backend.BackendServer;

import com.telravio.app.chuanbei.ASApplication;
import com.telravio.app.chuanbei.AppDriver;
import com.telravio.app.chuanbei.base.HttpResult;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.base.NetRepository;
import com.telravio.app.chuanbei.bean.Data;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.bean.RefundResp;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.bean.UmsAdminToken;
import com.telravio.app.chuanbei.util.SignUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import rx.Observable;

/** RemoteApi as the screens call it, against the stand-in backend (stubs/server/java) on a free port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ASApplication.class)
public class RemoteApiTest {

    /**
     * Assigned only in startServer, which runs once, so every test in this class talks to the same
     * server.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.freshServer();
    }

    /** Outcome of one call: data on success, else the _onError text. */
    private static class Result<T> {
        T data;
        String error;
        /**
         * Set when delivery throws, so await can fail the test with that cause instead of waiting
         * out its deadline.
         */
        Throwable crash;
        /**
         * Set by whichever outcome comes first (data, error or crash); the polling loop in await
         * stops on it.
         */
        boolean done;
    }

    /** Subscribes like a screen and idles the main looper (where results arrive) until done. */
    private static <T> Result<T> await(Observable<HttpResult<T>> call) throws InterruptedException {
        Result<T> result = new Result<>();
        // RxAndroid hands a throw in delivery to the thread's handler (else Bugly's, which ends the JVM)
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            result.crash = e;
            result.done = true;
        });
        call.subscribe(new HttpResultSubscriber<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                result.done = true;
            }

            @Override
            public void _onError(String msg) {
                result.error = msg;
                result.done = true;
            }
        });
        // Results are delivered on the main looper, and Robolectric runs that looper only when it
        // is idled. The loop therefore idles it every 10 ms until done is set or the ten-second
        // deadline passes.
        long deadline = System.currentTimeMillis() + 10000;
        while (!result.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The crash is checked before done because a crash also sets done, and the thrown cause is
        // more useful than a bare timeout.
        if (result.crash != null) throw new AssertionError(result.crash);
        assertTrue("no result within 10 s", result.done);
        return result;
    }

    private static TreeMap<String, Object> params(Object... keyValues) {
        TreeMap<String, Object> map = new TreeMap<>();
        // Arguments alternate key, then value, so an odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException. Null values are kept in the map, as the company list
        // call passes key with null.
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static void login(String username) throws InterruptedException {
        // Cleared so that no earlier test's token is in the session during the call. If the login
        // fails, .data is null and token.token throws a NullPointerException, so the session stays
        // cleared.
        UserSession.token = null;
        UmsAdminToken token = await(RemoteApi.login(params("username", username, "password", SignUtils.hashString("123456")))).data;
        UserSession.token = token.token;
    }

    @Test
    public void loginChecksCredentials() throws Exception {
        UserSession.token = null;
        Result<UmsAdminToken> good = await(RemoteApi.login(params("username", "cashier", "password", SignUtils.hashString("123456"))));
        // The cashier account is admin 2, which is the same adminId the payment and refund calls
        // below pass.
        assertEquals(Integer.valueOf(2), good.data.adminId);
        assertNotNull(good.data.token);
        Result<UmsAdminToken> bad = await(RemoteApi.login(params("username", "cashier", "password", SignUtils.hashString("654321"))));
        assertNull(bad.data);
        // A failed login yields no data, and the server's message reaches the test through
        // _onError.
        assertEquals("用户名或密码错误", bad.error);
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void companyListPagesAndFilters() throws Exception {
        login("admin");
        // NetRepository has a single abstract method, so this method reference serves as a
        // repository; getData passes its map straight to fetchCompanyList.
        NetRepository repository = RemoteApi::fetchCompanyList; // as CompanyListActivity sets it
        // A page size of 1 with two matching merchants gives total 2 but only one row, so total
        // counts every match, not just the rows on this page.
        Data page = await(repository.getData(params("status", 1, "pageNum", 1, "pageSize", 1, "key", null))).data;
        assertEquals(2, page.total);
        assertEquals(1, page.list.size());
        // Without pageNum or pageSize, filtering on industryId 2 together with status 1 narrows
        // the total to a single merchant.
        Data filtered = await(repository.getData(params("industryId", 2, "status", 1))).data;
        assertEquals(1, filtered.total);
        assertEquals("川贝便利连锁", ((MmsMerchant) filtered.list.get(0)).name);
    }

    @Test
    public void payThenQueryThenRefund() throws Exception {
        login("cashier");
        // Amounts are in fen: 800 to pay with a discount of 200. The query below still reports a
        // payMoney of 800, the money sent.
        TreeMap<String, Object> pay = params("merchantId", 11, "money", 800L, "payType", 0, "authCode", "134567890123456789",
                "adminId", 2, "clearNodeId", 1, "memberCode", null, "discount", 200L, "couponReceiveIds", null);
        // createPayment answers with payStatus 0, and status 1 appears only after queryPayment.
        PayResp pending = await(RemoteApi.createPayment(pay)).data;
        assertEquals(0, pending.payStatus);
        PayResp paid = await(RemoteApi.queryPayment(params("orderId", pending.orderId, "merchantId", 11))).data;
        assertEquals(1, paid.payStatus);
        assertEquals(800L, paid.payMoney);

        // A partial refund of 300 of the 800 fen succeeds with refundStatus 1 and moves the order
        // to status 2, as fetchOrderDetail then shows.
        RefundResp refund = await(RemoteApi.refundPayment(params("refundMoney", 300L, "orderId", paid.orderId, "merchantId", 11, "adminId", 2))).data;
        assertEquals(Byte.valueOf((byte) 1), refund.refundStatus);
        OrderDetail order = await(RemoteApi.fetchOrderDetail(params("id", paid.orderId))).data;
        assertEquals(300L, order.refundMoney);
        assertEquals(2, order.status);
        // A second refund of 600 exceeds the 500 fen left after the first 300, so it fails. Only
        // the message's prefix is checked.
        Result<RefundResp> tooMuch = await(RemoteApi.refundPayment(params("refundMoney", 600L, "orderId", paid.orderId, "merchantId", 11, "adminId", 2)));
        assertTrue(tooMuch.error, tooMuch.error.startsWith("退款金额超出可退金额"));

        // Another payment with a different authCode and no payType queries as status 2 rather than
        // 1, so the settled status depends on what was sent.
        PayResp other = await(RemoteApi.createPayment(params("merchantId", 11, "money", 500L, "authCode", "2899999", "adminId", 2))).data;
        assertEquals(2, await(RemoteApi.queryPayment(params("orderId", other.orderId, "merchantId", 11))).data.payStatus);
    }

    @Test
    public void offlineCallGetsNetworkMessage() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's ConnectivityManager shadow now reports a disconnected Wi-Fi network, and
        // the call fails with the network message instead of reaching onSuccess.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        try {
            Result<OrderDetail> result = await(RemoteApi.fetchOrderDetail(params("id", "P1")));
            assertEquals("网络断开了哦！请检查网络设置", result.error);
        } finally {
            // Restored in finally so that the connected state comes back even when the assertion
            // above fails.
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
    }

    @Test
    public void staleTokenLogsOut() throws Exception {
        // A token the server does not know. sessionExpired is cleared first so the assertions
        // below prove that this call set it.
        UserSession.token = "stale-token";
        UserSession.sessionExpired = false;
        Result<UmsAdminDetail> result = await(RemoteApi.fetchAdminDetail(params()));
        // The expired session reaches _onError with an empty message. The logout shows up in
        // UserSession instead: the token is cleared, the flag is set and the notice text is
        // stored.
        assertEquals("", result.error);
        assertNull(UserSession.token);
        assertTrue(UserSession.sessionExpired);
        assertEquals("登录已失效，请重新登录", UserSession.loginNoticeText);
        assertFalse(UserSession.isLoggedIn());
    }
}
