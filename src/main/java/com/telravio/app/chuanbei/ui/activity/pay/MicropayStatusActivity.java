/*
 * Shows the outcome of a scanned-code payment: on open it submits the payment built from the
 * injected PayResp, then polls the payment query until the status is no longer pending, and
 * renders success or failure. payResp is the shared state: each server reply replaces it, and
 * refreshStatus reads its payStatus to choose the next step. The polling timers and the visible
 * seconds counter are both held in compositeSubscription, so clearing it on a final status stops
 * both. After ten polls a dialog lets the user keep waiting or leave.
 */
package com.telravio.app.chuanbei.ui.activity.pay;

import android.app.AlertDialog;
import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.binding.MicropayStatusBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.fragment.HomeFragment2;
import com.telravio.app.chuanbei.fragment.OrderFlowFragment;
import com.telravio.app.chuanbei.ui.dialog.WaitPayDialog;
import com.telravio.app.chuanbei.util.DateUtils2;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;
import com.telravio.app.chuanbei.util.VoicePlayer;

import app.nav.RemoteApi;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

import java.util.Date;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

@Router
public class MicropayStatusActivity extends DataBindingActivity<MicropayStatusBinding> {
    /**
     * Injected from the "tradeResp" extra with the amounts, code and remark to charge; each server
     * response replaces it, so later fields such as orderId and payStatus come from the server.
     */
    @Extra("tradeResp")
    public PayResp payResp;
    private WaitPayDialog timeoutDialog;
    /**
     * Seconds since the screen opened, shown in countTv; only the interval started in initView
     * increments it.
     */
    private int countdown = 0;
    /**
     * Seconds to wait before the next poll; queryPayStatus sets it, and the timers in
     * refreshStatus and the query error path read it. It starts at 0, so the first poll after a
     * pending submit runs at once.
     */
    private int retryDelay;
    /**
     * Number of polls in the current round; it goes back to 0 only when the user chooses to keep
     * waiting in timeoutDialog.
     */
    private int retryCount;

    /**
     * Routes on payStatus: 0 is pending and schedules another poll, 1 is success, and any other
     * value, including the 3 set when submitting fails, is shown as failure.
     */
    private void refreshStatus() {
        if(payResp.payStatus == 0){
            compositeSubscription.add(
                    Observable.timer(retryDelay, TimeUnit.SECONDS)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(aLong -> queryPayStatus())
            );
        } else if(payResp.payStatus == 1) {
            viewBinding.timeTv.setText(DateUtils2.format(new Date(payResp.payTime), "yyyy-MM-dd HH:mm:ss"));
            // payMoney is in the smallest unit, as the 0.01 factor below shows: 1234 reads 12.34元
            // here and 12.34 is spoken.
            viewBinding.paymoneyTv.setText(MoneyFormat.fenToYuanString(Long.valueOf(payResp.payMoney)).concat("元"));
            viewBinding.statusIcon.setImageResource(R.mipmap.status_success);
            viewBinding.payStatusTv.setText("收款成功");
            viewBinding.countTv.setVisibility(View.GONE);
            VoicePlayer.getInstance().playSuccess();
            // A notification setting of 2 adds the spoken amount after the success sound; other
            // values play only the sound.
            if(AppPreference.getNotification() == 2){
                VoicePlayer.getInstance().playAmount(payResp.payMoney * 0.01);
            }
            if(AppPreference.getPrintAuto() == 1){
                PrinterManager.printOrderById(payResp.orderId);
            }
            // These flags mark the home, order flow and micropay screens for a reload, since a new
            // order now exists.
            HomeFragment2.needRefresh = true;
            OrderFlowFragment.needRefresh = true;
            MicropayActivity.needRefresh = true;
            // Clearing drops the seconds counter and any pending poll timer, so nothing fires
            // after a final status.
            compositeSubscription.clear();
        } else {
            viewBinding.statusIcon.setImageResource(R.mipmap.status_error);
            viewBinding.payStatusTv.setText("收款失败:"+payResp.respMsg);
            viewBinding.countTv.setVisibility(View.GONE);
            compositeSubscription.clear();
        }
    }

    @Override
    public void initView() {
        setTitle("状态");
        timeoutDialog = new WaitPayDialog(context);
        // Cancel stops waiting and closes the screen while the payment may still be pending.
        timeoutDialog.setCancelListener(v -> {
            timeoutDialog.dismiss();
            finish();
        });
        timeoutDialog.setOkListener(v -> {
            timeoutDialog.dismiss();
            // Resetting the count grants another full round of ten polls with the same
            // 3-then-5-second spacing.
            retryCount = 0;
            queryPayStatus();
        });
        viewBinding.moneyTv.setText(MoneyFormat.fenToYuanString(Long.valueOf(payResp.money)).concat("元"));
        viewBinding.discountTv.setText(MoneyFormat.fenToYuanString(Long.valueOf(payResp.discount)).concat("元"));
        if(StringUtils.isNotEmpty(payResp.remark)){
            viewBinding.remarkTv.setVisibility(View.VISIBLE);
            viewBinding.remarkTv.setText(payResp.remark);
        } else {
            viewBinding.remarkTv.setVisibility(View.GONE);
        }

        viewBinding.closeTv.setOnClickListener(v -> onBackPressed());

        //倒计时
        compositeSubscription.add(
                Observable.interval(1L, TimeUnit.SECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            countdown++;
                            debug.log.util.Logger.e(countdown);
                            viewBinding.countTv.setText("("+countdown+")");
                        })
        );

        // Submitting last means the views, dialog and counter above are ready before any response
        // reaches refreshStatus.
        submitMicropay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_micropay_status;
    }

    @Override
    public void onBackPressed() {
        // Only a pending payment (status 0) asks for confirmation; confirming calls finish() and
        // sends no request to the server.
        if(payResp.payStatus != 0){
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("正在获取交易信息，真的要退出吗")
                    .setNegativeButton("取消",(dialog,s)->dialog.dismiss())
                    .setPositiveButton("确定",(dialog,s)->finish())
                    .show();
        }
    }

    /**
     * Polls the order once and sets the wait before the next poll. Calls 1 to 5 use 3 s and calls
     * 6 to 10 use 5 s; the 11th shows timeoutDialog instead of querying. Traced from a pending
     * submit, the timer waits are 0 + 5×3 + 5×5 = 40 s before the dialog, plus request time.
     */
    private void queryPayStatus() {
        retryCount++;
        if(retryCount > 10){
            timeoutDialog.show();
            return;
        } else if(retryCount <= 5){
            retryDelay = 3;
        } else {
            retryDelay = 5;
        }
        TreeMap<String, Object> para = new TreeMap<>();
        para.put("orderId", payResp.orderId);
        para.put("merchantId", payResp.merchantId);
        RemoteApi.queryPayment(para).subscribe(new HttpResultSubscriber<PayResp>() {
            @Override
            public void _onError(String errString) {
                // A failed query is retried after the same delay and still counts toward the
                // ten-call limit.
                compositeSubscription.add(
                        Observable.timer(retryDelay, TimeUnit.SECONDS)
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(aLong -> queryPayStatus())
                );
                ToastUtils.showShortToast(errString);
            }

            @Override
            public void onSuccess(PayResp payResp2) {
                // The reply replaces payResp so that refreshStatus sees the server's latest
                // status.
                payResp = payResp2;
                refreshStatus();
            }
        });
    }

    /**
     * Sends the charge once. The server receives the amount after discount, with the discount and
     * coupons sent separately: money 1000 and discount 200 send money 800.
     */
    private void submitMicropay() {
        TreeMap<String, Object> para = new TreeMap<>();
        para.put("merchantId", UserSession.merchant.id);
        para.put("money", payResp.money - payResp.discount);
        para.put("payType", 0);
        para.put("authCode", payResp.code);
        para.put("adminId", UserSession.adminDetail.id);
        para.put("clearNodeId",1);
        para.put("memberCode", payResp.memberCode);
        para.put("discount", payResp.discount);
        para.put("couponReceiveIds",payResp.couponReceiveIds);
        if(StringUtils.isNotEmpty(payResp.remark)){
            para.put("remark", payResp.remark);
        }
        RemoteApi.createPayment(para).subscribe(new HttpResultSubscriber<PayResp>() {
            @Override
            public void _onError(String errString) {
                ToastUtils.showShortToast(errString);
                // Forcing status 3 reuses the failure branch of refreshStatus, so no poll follows
                // a failed submit.
                payResp.payStatus = 3;
                refreshStatus();
            }

            @Override
            public void onSuccess(PayResp payResp2) {
                payResp = payResp2;
                // thirdTypeTv is set only from the submit reply; later poll replies do not update
                // it.
                viewBinding.thirdTypeTv.setText(payResp.getThirdTypeName());
                refreshStatus();
            }
        });
    }
}
