/*
 * Creates a payment order for the given amount, draws the returned code URL as a 200dp QR image
 * and polls that order's status. The poll lives in compositeSubscription, which createOrder clears
 * before making a new order, so only the newest order is polled. A non-zero status ends polling. A
 * failed status shows a toast and leaves the screen open. A paid order plays the success sound,
 * may speak the amount and print, raises the needRefresh flags of the home, order-flow and keypad
 * screens, and finishes.
 */
package com.telravio.app.chuanbei.ui.activity.pay;

import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.binding.MicropayQrcodeBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.fragment.HomeFragment2;
import com.telravio.app.chuanbei.fragment.OrderFlowFragment;
import com.telravio.app.chuanbei.util.CodeImageUtil;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;
import com.telravio.app.chuanbei.util.VoicePlayer;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.nav.RemoteApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Dynamic QR collect: creates an order for the amount, shows its code URL as a QR code and asks for
 * the order status every 3 seconds until it is paid or fails.
 */
@Router
public class MicropayQRCodeActivity extends DataBindingActivity<MicropayQrcodeBinding> implements View.OnClickListener {

    @Extra("money")
    public Long money;
    @Extra("remark")
    public String remark;

    /**
     * Holds the order from the last successful createOrder; queryPayStatus reads its orderId and
     * merchantId, and polling starts only after it is set.
     */
    private PayResp payResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_micropay_qrcode;
    }

    @Override
    public void initView() {
        setTitle("二维码收款");
        viewBinding.setClickListener(this);
        viewBinding.moneyTv.setText(MoneyFormat.fenToYuanString(money).concat("元"));
        createOrder();
    }

    @Override
    public void onClick(View v) {
        // The code panel makes a new order; the button row leaves.
        if (v == viewBinding.qrcodeLayout) {
            createOrder();
        } else {
            finish();
        }
    }

    private void createOrder() {
        // Stops polling the previous order, so tapping the code panel again leaves a single
        // polling stream.
        compositeSubscription.clear();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("merchantId", UserSession.merchant.id);
        params.put("money", money);
        params.put("payType", 1);
        params.put("adminId", UserSession.adminDetail.id);
        params.put("clearNodeId", 1);
        params.put("remark", remark);
        progressDialog.show();
        RemoteApi.createPayment(params).subscribe(new HttpResultSubscriber<PayResp>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(PayResp data) {
                progressDialog.dismiss();
                payResp = data;
                // Converted from dp so the code is 200dp square on every screen density.
                int size = DisplayUtils.dpToPx(200);
                viewBinding.qrcodeImage.setImageBitmap(CodeImageUtil.createQrCode(data.payInfo.codeUrl, size, size, null));
                // Observable.interval first fires after 3 seconds, then every 3 seconds until
                // cleared; its ticks come from a background scheduler by default, so observeOn
                // moves them to the main thread before queryPayStatus runs.
                compositeSubscription.add(Observable.interval(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> queryPayStatus()));
            }
        });
    }

    private void queryPayStatus() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("orderId", payResp.orderId);
        params.put("merchantId", payResp.merchantId);
        RemoteApi.queryPayment(params).subscribe(new HttpResultSubscriber<PayResp>() {
            @Override
            public void _onError(String msg) {
                // The next tick asks again.
            }

            @Override
            public void onSuccess(PayResp data) {
                // Status 0 returns without clearing, so the interval keeps running and the next
                // tick asks again.
                if (data.payStatus == 0) {
                    return;
                }
                compositeSubscription.clear();
                // Every status other than 0 and 1 is shown as a failure with the server's respMsg;
                // the QR stays on screen and tapping it creates a new order.
                if (data.payStatus != 1) {
                    ToastUtils.showShortToast("收款失败:" + data.respMsg);
                    return;
                }
                VoicePlayer.getInstance().playSuccess();
                if (AppPreference.getNotification() == 2) {
                    // Reached only when the notification setting equals 2; payMoney is scaled by
                    // 0.01, e.g. 1250 becomes 12.5.
                    VoicePlayer.getInstance().playAmount(data.payMoney * 0.01);
                }
                if (AppPreference.getPrintAuto() == 1) {
                    PrinterManager.printOrderById(data.orderId);
                }
                // Each screen reads its flag later; MicropayActivity's flag also makes
                // MicropayOrderActivity finish in its onResume.
                HomeFragment2.needRefresh = true;
                OrderFlowFragment.needRefresh = true;
                MicropayActivity.needRefresh = true;
                ToastUtils.showShortToast("收款成功");
                finish();
            }
        });
    }
}
