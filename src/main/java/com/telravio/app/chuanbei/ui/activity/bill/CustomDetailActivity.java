/*
 * Displays one custom-range summary passed in as the handover extra; data binding fills every
 * field, and the screen makes no requests of its own.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.binding.CustomInfoBinding;

/**
 * Read-only figures of one custom-range summary.
 */
@Router
public class CustomDetailActivity extends DataBindingActivity<CustomInfoBinding> {

    /**
     * Must be supplied; CustomListActivity passes the row the user tapped.
     */
    @Extra("handover")
    public OmsHandover handover;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_info;
    }

    @Override
    public void initView() {
        setTitle("统计详情");
        viewBinding.setHandover(handover);
    }
}
