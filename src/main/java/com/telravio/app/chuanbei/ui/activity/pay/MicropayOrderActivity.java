/*
 * Shows a member's order amount, payer and payee, lets the cashier pick coupons that lower the
 * amount, and hands everything to MicropayActivity.scanToPay. initView builds one CouponDialog
 * from the member's coupons and the order money. Its confirm listener copies the discount and the
 * selected ids into fields, and onClick later packs those fields into a PayResp. The screen closes
 * itself on resume once MicropayActivity.needRefresh is set.
 */
package com.telravio.app.chuanbei.ui.activity.pay;

import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.bean.MemberBean;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.binding.MicropayOrderBinding;
import com.telravio.app.chuanbei.ui.dialog.CouponDialog;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.UserSession;

/**
 * A logged-in member's order: the coupons chosen in CouponDialog lower the amount, then the payer's
 * code is scanned and charged as in MicropayActivity.
 */
@Router
public class MicropayOrderActivity extends DataBindingActivity<MicropayOrderBinding> implements View.OnClickListener {

    @Extra("memberBean")
    public MemberBean memberBean;
    @Extra("remark")
    public String remark;
    @Extra("money")
    public Long money;

    /**
     * Created in initView, so onClick and showAmount rely on initView having run first.
     */
    private CouponDialog couponDialog;
    /**
     * In fen like money; it stays 0 until the dialog is confirmed, and showAmount subtracts it
     * from money.
     */
    private long discount;
    /**
     * Starts as an empty string rather than null, so PayResp gets a string even when no coupon was
     * chosen.
     */
    private String couponReceiveIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_micropay_order;
    }

    @Override
    public void initView() {
        setTitle("会员收款");
        viewBinding.setClickListener(this);
        viewBinding.orderPanel.setOnClickListener(this);
        viewBinding.statusText.setOnClickListener(this);
        viewBinding.payerText.setText(memberBean.mobile);
        viewBinding.payeeText.setText(UserSession.merchant.name);
        viewBinding.amountText.setText(MoneyFormat.fenToYuanString(money));
        viewBinding.remarkText.setText(remark);

        couponDialog = new CouponDialog(context);
        couponDialog.setCoupons(memberBean.coupons);
        couponDialog.applyOrderAmount(money);
        couponDialog.setConfirmListener(v -> {
            couponDialog.dismiss();
            // These two fields change only here, when the dialog's confirm listener fires.
            discount = couponDialog.getDiscountAmount();
            couponReceiveIds = couponDialog.getSelectedIds();
            showAmount();
        });
        showAmount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MicropayStatusActivity raises this flag once the charge succeeded; the keypad clears it.
        if (MicropayActivity.needRefresh) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_panel:
                couponDialog.show();
                break;
            case R.id.status_text:
                PayResp payResp = new PayResp();
                payResp.money = money;
                payResp.discount = discount;
                payResp.couponReceiveIds = couponReceiveIds;
                payResp.memberCode = memberBean.memberCode;
                payResp.remark = remark;
                // The full money and the discount travel separately in PayResp; the amount is not
                // reduced before scanning.
                MicropayActivity.scanToPay(payResp);
                break;
        }
    }

    /**
     * timeText shows the coupon choice, orderNoText the amount left to pay.
     */
    private void showAmount() {
        // With a discount above 0 the dialog's description is shown; with 0 the count of enabled
        // coupons is shown, e.g. "3张可用".
        viewBinding.timeText.setText(discount > 0 ? couponDialog.getDiscountDescription() : couponDialog.getEnabledCount() + "张可用");
        // money is unboxed from Long, so a null extra would throw here; e.g. 2000 - 500 leaves
        // 1500 fen for fenToYuanString.
        viewBinding.orderNoText.setText(MoneyFormat.fenToYuanString(money - discount));
    }
}
