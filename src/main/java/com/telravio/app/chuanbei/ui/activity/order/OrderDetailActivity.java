/*
 * Shows one order, fetched by the "id" extra, and offers copying its IDs, editing its remark,
 * printing, querying payment status and refunding. loadDetail fills orderDetail, which every
 * action needs, and it also recomputes the refund limit and whether refunds are allowed. A refund
 * passes through three dialogs in order: the operator menu, password verification, then the amount
 * dialog, whose confirm button calls refund. Successful writes set OrderListActivity.shouldReload,
 * which that screen checks in onResume; refunds also set flags on HomeFragment2 and
 * OrderFlowFragment.
 */
package com.telravio.app.chuanbei.ui.activity.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.bean.RefundResp;
import com.telravio.app.chuanbei.binding.OrderDetailActivityBinding;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.fragment.HomeFragment2;
import com.telravio.app.chuanbei.fragment.OrderFlowFragment;
import com.telravio.app.chuanbei.ui.dialog.InputDialog;
import com.telravio.app.chuanbei.ui.dialog.OperatorDialog;
import com.telravio.app.chuanbei.ui.dialog.RefundDialog;
import com.telravio.app.chuanbei.ui.dialog.VerifyPwdDialog;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.TtsManager;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.TreeMap;

import app.nav.RemoteApi;

@Router
public class OrderDetailActivity extends DataBindingActivity<OrderDetailActivityBinding> implements View.OnClickListener {
    /**
     * Injected by the router from the "id" extra; it keys the detail fetch and is forwarded to the
     * refund flow screen.
     */
    @Extra("id")
    public String orderId;
    private ClipboardManager clipboardManager;
    /**
     * Stays null until the first fetch succeeds; onClick and onCreateOptionsMenu check it before
     * use.
     */
    private OrderDetail orderDetail;


    private RefundDialog refundDialog;
    private OperatorDialog operatorDialog;
    private InputDialog remarkDialog;
    private VerifyPwdDialog verifyDialog;

    /**
     * True only when refundable money remains, orderType is 0 and the user holds the REFUND
     * permission; recomputed on every loadDetail.
     */
    private boolean canRefund = false;


    @Override
    public void initView() {
        setStatusBarLight(true);

        viewBinding.setClickListener(this);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        refundDialog = new RefundDialog(context);
        // The amount is read before the dialog is dismissed. Zero is refused with a prompt, and so
        // is anything above the maximum set by loadDetail. With payMoney 1000 and refundMoney 300
        // the maximum is 700, so 800 is rejected and 700 is sent to refund.
        refundDialog.setConfirmListener(v -> {
            long amount = refundDialog.getRefundAmount();
            refundDialog.dismiss();
            if (amount == 0) {
                ToastUtils.showShortToast("请输入退款金额");
                return;
            }

            if (amount > refundDialog.getMaxAmount()) {
                ToastUtils.showShortToast("超出最大可退款金额");
            } else {
                refund(amount);
            }
        });

        operatorDialog = new OperatorDialog(context);
        // Both rows report to this activity's onClick, which tells them apart by view id.
        operatorDialog.setPrintListener(this);
        operatorDialog.setRefundListener(this);


        remarkDialog = new InputDialog(context);
        remarkDialog.setTitleText("备注");
        remarkDialog.setHint("添加备注可帮您记忆该笔交易");
        remarkDialog.setOkListener(v -> {
            remarkDialog.dismiss();
            saveRemark();
        });

        verifyDialog = new VerifyPwdDialog(context);
        // The amount dialog opens only after the password check reports success.
        verifyDialog.setVerifyListener(success -> {
            if (success) {
                refundDialog.show();
            } else {
                ToastUtils.showShortToast("验证失败");
            }
        });

        loadDetail();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onClick(View v) {
        // Every action needs the fetched order, so taps before loadDetail succeeds do nothing.
        if (null == orderDetail) {
            return;
        }

        switch (v.getId()) {
            case R.id.copy_id_tv:
                clipboardManager.setText(orderDetail.id);
                // The toast wording depends on orderType: 0 gets the merchant-order message and
                // any other value gets the refund-number message.
                ToastUtils.showShortToast(orderDetail.orderType == 0 ? "商户订单号已复制到粘贴板" : "退款单号已复制到粘贴板");
                break;
            case R.id.copy_third_tv:
                clipboardManager.setText(orderDetail.thirdTradeId);
                ToastUtils.showShortToast("三方订单号已复制到粘贴板");

                break;
            case R.id.copy_channel_tv:
                clipboardManager.setText(orderDetail.channelId);
                ToastUtils.showShortToast("支付订单号已复制到粘贴板");

                break;
            case R.id.remark_tv:
                // Pre-fills the editor with the current remark, so the user edits it rather than
                // retyping it.
                remarkDialog.editText.setText(orderDetail.remark);
                remarkDialog.show();
                break;
            case R.id.print_view:
                //打印
                operatorDialog.dismiss();
                PrinterManager.printOrder(orderDetail, true);
                break;
            case R.id.refund_view:
                //退款
                operatorDialog.dismiss();
                // Refunding starts with password verification; the amount dialog follows from
                // verifyDialog's listener.
                verifyDialog.show();
                break;
            case R.id.check_tv:
                //查单
                checkPayment();
                break;
            case R.id.origin_view:
                Navigator.openOrderDetail(orderDetail.thirdTradeId);
                break;
            case R.id.flow_view:
                //退款明细
                if (orderDetail.status == 2 && orderDetail.orderType == 0) {
                    Navigator.startActivity(RefundFlowActivity.class, ExtraMap.getExtra("id", orderId));
                }
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operator, menu);
        MenuItem menuItem = menu.findItem(R.id.action_operator);
        // Hidden until the detail loads, then shown only for orderType 0; loadDetail calls
        // invalidateOptionsMenu so this method runs again.
        menuItem.setVisible(orderDetail != null && orderDetail.orderType == 0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any text-to-speech playback when the screen is destroyed.
        TtsManager.getInstance().stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_operator) {
            operatorDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void checkPayment() {
        progressDialog.show();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("orderId", orderDetail.id);
        params.put("merchantId", orderDetail.merchantId);
        RemoteApi.queryPayment(params).subscribe(new HttpResultSubscriber<PayResp>() {
            @Override
            public void _onError(String msg) {
                ToastUtils.showShortToast(msg);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(PayResp data) {
                progressDialog.dismiss();
                // payStatus 0 only shows a toast. Any other status reloads this order and flags
                // the order list for a reload.
                if (data.payStatus == 0) {
                    ToastUtils.showShortToast("订单未支付");
                } else {
                    loadDetail();
                    OrderListActivity.shouldReload = true;
                }

            }
        });
    }

    private void saveRemark() {
        progressDialog.show();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderDetail.id);
        // The remark text is taken from the dialog's edit text as it stands when saving.
        params.put("remark", remarkDialog.editText.getText().toString());
        RemoteApi.updateRemark(params).subscribe(new HttpResultSubscriber<Boolean>() {
            @Override
            public void _onError(String msg) {
                ToastUtils.showShortToast(msg);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Boolean data) {
                progressDialog.dismiss();
                // The local copy changes only after the server accepts the update; it is then
                // rebound so the screen shows the new remark.
                orderDetail.remark = remarkDialog.editText.getText().toString();
                viewBinding.setOrder(orderDetail);
                OrderListActivity.shouldReload = true;
            }
        });
    }

    private void loadDetail() {
        progressDialog.show();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderId);
        RemoteApi.fetchOrderDetail(params).subscribe(new HttpResultSubscriber<OrderDetail>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(OrderDetail data) {
                setTitle(data.orderType == 0 ? "收款详情" : "退款详情");
                orderDetail = data;
                invalidateOptionsMenu();
                progressDialog.dismiss();
                // The refund limit is what was paid minus what has already been refunded, e.g.
                // 1000 - 300 = 700.
                refundDialog.setMaxAmount(data.payMoney - data.refundMoney);
                viewBinding.setOrder(data);
                if (data.payMoney - data.refundMoney > 0
                        && data.orderType == 0
                        && UserSession.hasAuth(AuthEnum.REFUND)) {
                    canRefund = true;
                } else {
                    canRefund = false;
                }
                // Hides or shows the refund row in the operator dialog to match the refund rule.
                operatorDialog.setRefundVisible(canRefund);
                invalidateOptionsMenu();

            }
        });
    }

    private void refund(long amount) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("refundMoney", amount);
        params.put("orderId", orderDetail.id);
        params.put("merchantId", orderDetail.merchantId);
        // UserSession.adminDetail must be set here, since its id is sent as the operator of the
        // refund.
        params.put("adminId", UserSession.adminDetail.id);
        progressDialog.show();
        RemoteApi.refundPayment(params).subscribe(new HttpResultSubscriber<RefundResp>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(RefundResp data) {
                // A refundStatus above zero counts as a started refund. Zero or below shows the
                // server's respMsg instead.
                if (data.refundStatus > 0) {
                    progressDialog.dismiss();
                    ToastUtils.showLongToast(context, "发起退款成功，具体到账时间3个工作日内，如有问题请联系客服");
                    OrderListActivity.shouldReload = true;
                    HomeFragment2.needLoad = true;
                    OrderFlowFragment.needRefresh = true;

                    // Reloading updates the refund limit and canRefund for the new refunded total
                    // before the refund flow screen opens.
                    loadDetail();
                    Navigator.startActivity(RefundFlowActivity.class, ExtraMap.getExtra("id", orderId));
                } else {
                    progressDialog.dismiss();
                    ToastUtils.showShortToast(data.respMsg);
                }
            }
        });
    }
}
