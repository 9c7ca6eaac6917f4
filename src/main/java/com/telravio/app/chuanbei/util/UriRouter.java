/*
 * Routes app links and push payloads to actions. handleUri sends dial links to the system dialer,
 * rewrites the first-checked scheme into an mqqwpa chat URI carrying the uin parameter, and opens
 * screens for chuanbei paths through Navigator after UserSession checks. handlePushMessage reads
 * the chuanbei URI of a push and broadcasts new orders on EventBus. Depending on AppPreference
 * settings, it then plays voice prompts through VoicePlayer or prints through PrinterManager.
 */
package com.telravio.app.chuanbei.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.bean.PushBean;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.network.JPushReceiver;

import debug.log.util.Logger;

import org.apache.commons.lang3.StringUtils;

import org.simple.eventbus.EventBus;

public class UriRouter {

    public static void handleUri(Context context, Uri uri) {

        if (uri == null){
            Logger.e("uri null");
            return;
        }
        Logger.e(uri.toString());
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        Logger.e(scheme + "," + authority);
        if (scheme.equals("tencent")) {
            // 拼接QQ号参数
            String uin = uri.getQueryParameter("uin");

            // 调用手机上已有的QQ打开聊天窗口
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + uin)));
        } else if (scheme.equals("tel")) {
            // ACTION_DIAL opens the dialer with the number filled in and places no call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(dialIntent);
        } else if (scheme.equals("chuanbei")) {

            String path = uri.getPath();
            Logger.e(path);

            // Links are dropped unless the user is logged in, and role 1 must also have a merchant
            // selected.
            if (!UserSession.isLoggedIn()) {
                return;
            } else if (UserSession.role == 1 && !UserSession.hasMerchant()) {
                return;
            }

            if (StringUtils.isEmpty(path)) {
                return;
            }

            // Any path containing "orderinfo" matches, and the order id comes from the id query
            // parameter.
            if (path.contains("orderinfo")) {
                Navigator.openOrderDetail(uri.getQueryParameter("id"));

            }
        }
    }

    public static void handlePushMessage(Context context, PushBean pushBean) {


        Uri uri = Uri.parse(pushBean.uri);
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        Logger.e(scheme + "," + authority);
        if (scheme.equals("chuanbei")) {

            String path = uri.getPath();
            Logger.e(path);

            if (!UserSession.isLoggedIn()) {
                return;
            }

            if (StringUtils.isEmpty(path)) {
                return;
            }

            if (path.contains("orderinfo")) {
                // The event goes out with the "on_new_order" tag before the optional voice and
                // print steps.
                EventBus.getDefault().post(1, "on_new_order");

                OrderDetail detail = JPushReceiver.gson.fromJson(pushBean.order, OrderDetail.class);

                // Voice needs notification setting 2, a selected merchant and role 2; payMoney is
                // in fen, so 1250 is played as 12.5.
                if (AppPreference.getNotification() == 2 && UserSession.isLoggedIn() && UserSession.hasMerchant() && UserSession.role == 2) {
                    double money = MoneyFormat.fenToYuan(detail.payMoney).doubleValue();
                    VoicePlayer.getInstance().playAmount(money);
                }

                if (AppPreference.getPrintAuto() == 1 && UserSession.isLoggedIn() && UserSession.hasMerchant() && UserSession.role == 2) {
                    String title = detail.title;
                    // Drops the title's last two characters to form the printed merchant name, so
                    // a 10-character title keeps its first 8; a title shorter than two characters
                    // makes substring throw.
                    detail.merchantName = title.substring(0, title.length() - 2);

                    PrinterManager.printOrder(detail, false);
                }
            } else if (path.contains("payResp")) {
                if (AppPreference.getNotification() == 2 && UserSession.isLoggedIn() && UserSession.hasMerchant() && UserSession.role == 2) {
                    VoicePlayer.getInstance().playCancel();
                }
            }
        }
    }
}
