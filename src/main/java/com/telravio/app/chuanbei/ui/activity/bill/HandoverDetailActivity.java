/*
 * Shows one shift handover passed in the handover extra; data binding fills every field, and the
 * screen makes no requests.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.binding.HandoverDetailBinding;

/**
 * Read-only figures of one shift handover: device, shift period, counts and amounts.
 */
@Router
public class HandoverDetailActivity extends DataBindingActivity<HandoverDetailBinding> {

    /**
     * Must be supplied by the caller; it is bound once in initView and never reloaded.
     */
    @Extra("handover")
    public OmsHandover handover;

    @Override
    public int getLayoutId() {
        return R.layout.activity_handover_detail;
    }

    @Override
    public void initView() {
        setTitle("交班详情");
        viewBinding.setHandover(handover);
    }
}
