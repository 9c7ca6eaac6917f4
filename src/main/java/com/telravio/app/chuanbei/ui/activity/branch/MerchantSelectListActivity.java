/*
 * Lets the user pick one merchant at a given level. The level, id and clear extras become fixed
 * query params on the list presenter. search() sets the "key" param from the search box and
 * reloads, and it also makes the first request. Tapping a row posts that row's item on the default
 * EventBus under EventTag.OFFICE_SELECT and then closes the screen.
 */
package com.telravio.app.chuanbei.ui.activity.branch;

import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.ActivityMerchantSelectListBinding;
import com.telravio.app.chuanbei.data.EventTag;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

import app.nav.RemoteApi;

/**
 * Picks one merchant of a level (under node id, clearNodeId = clear) with a key search; the pick is
 * posted under EventTag.OFFICE_SELECT, as BindingAdapters.postOfficeSelect does.
 */
@Router
public class MerchantSelectListActivity extends DataBindingActivity<ActivityMerchantSelectListBinding> implements View.OnClickListener {

    /**
     * The level also picks the title text through UserSession.getClassName.
     */
    @Extra("level")
    public Integer level;
    @Extra("id")
    public Integer id;
    @Extra("clear")
    public Boolean clear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_select_list;
    }

    @Override
    public void initView() {
        setTitle("选择" + UserSession.getClassName(level));
        viewBinding.setClickListener(this);
        DividerDecoration divider = new DividerDecoration(R.color.divider, 0.5f, 1);
        divider.setMargin(15);
        viewBinding.merchantList.addItemDecoration(divider);
        viewBinding.merchantList.setViewType(R.layout.item_merchant_select);
        // The item is posted before finish(), so the pick is sent even though this screen then
        // closes.
        viewBinding.merchantList.setOnItemClickListener((view, position, item) -> {
            EventBus.getDefault().post(item, EventTag.OFFICE_SELECT);
            finish();
        });
        // No fetch here: the first request comes from the search() call at the end of initView, so
        // it already carries the key param.
        viewBinding.merchantList.getPresenter()
                .setRepository(RemoteApi::fetchMerchantList)
                .setParam("level", level)
                .setParam("nodeId", id)
                .setParam("clearNodeId", clear);
        // Any editor action runs the search, and returning true consumes it.
        viewBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        search();
    }

    @Override
    public void onClick(View v) {
        // The view is matched by identity; only the empty text acts as a retry.
        if (v == viewBinding.emptyTv) {
            search();
        }
    }

    private void search() {
        String key = viewBinding.searchEt.getText().toString();
        // An empty box sends key as null rather than an empty string.
        viewBinding.merchantList.getPresenter().setParam("key", StringUtils.isEmpty(key) ? null : key);
        viewBinding.merchantList.reload();
    }
}
