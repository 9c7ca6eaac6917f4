/*
 * Lists the refund records of one order, whose ID arrives as the "id" extra. The first load and
 * every pull-to-refresh call loadRefundFlow. It fetches the records by that ID and hands them to
 * the recycler view; a failure only shows a toast.
 */
package com.telravio.app.chuanbei.ui.activity.order;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.binding.RefundFlowBinding;
import com.telravio.app.chuanbei.util.ToastUtils;

import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

@Router
public class RefundFlowActivity extends DataBindingActivity<RefundFlowBinding> {

    @Extra("id")
    public String orderId;

    @Override
    public void initView() {
        setTitle("退款明细");

        // Pull-to-refresh repeats the same request with the same order ID.
        viewBinding.recyclerView.setOnSwipeRefreshListener(() -> {
            loadRefundFlow();
        });

        loadRefundFlow();

    }

    private void loadRefundFlow() {
        TreeMap<String, Object> params = new TreeMap<>();
        // This is the order ID that OrderDetailActivity passes when it opens this screen after a
        // refund, or from its refund-details row.
        params.put("id", orderId);
        RemoteApi.fetchRefundList(params).subscribe(new HttpResultSubscriber<List<OrderDetail>>() {
            @Override
            public void _onError(String msg) {
                // A failure goes to a toast rather than the list's error state.
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(List<OrderDetail> data) {
                viewBinding.recyclerView.setData(data, 1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_flow;
    }
}
