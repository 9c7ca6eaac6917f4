/*
 * Lists the company's devices of one model. The list presenter is fixed to the company id and
 * model id and fetched once. A status dropdown adds or clears a "status" param and refreshes. The
 * static needRefresh, raised by DeviceDetailActivity, makes onResume refresh once.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.view.View;
import android.widget.ArrayAdapter;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.binding.DeviceListBinding;
import com.telravio.app.chuanbei.data.DeviceStatusEnum;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.nav.RemoteApi;

/**
 * The company's devices of one model, filterable by status; a row opens the device detail.
 */
@Router
public class DeviceListActivity extends DataBindingActivity<DeviceListBinding> implements View.OnClickListener {

    /**
     * The name, deviceCount and id are read from the model for the header and the query.
     */
    @Extra("model")
    public DmsModel model;

    /**
     * Raised by DeviceDetailActivity after a change, so the list reloads on return.
     */
    public static boolean needRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initView() {
        setTitle(model.name);
        viewBinding.setClickListener(this);
        viewBinding.statusText.setOnClickListener(this);
        viewBinding.nameText.setText(model.name);
        // The count comes from the passed model, not from the loaded list.
        viewBinding.countText.setText(model.deviceCount + "台");

        // Row 0 clears the filter; row i is DeviceStatusEnum.values()[i - 1].
        List<String> statusNames = new ArrayList<>();
        statusNames.add("全部状态");
        for (DeviceStatusEnum status : DeviceStatusEnum.values()) {
            statusNames.add(status.getDesc());
        }
        viewBinding.deviceList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, statusNames));
        // The dropdown starts hidden; tapping statusText toggles it.
        viewBinding.deviceList.setVisibility(View.GONE);
        viewBinding.deviceList.setOnItemClickListener((parent, view, position, id) -> {
            viewBinding.deviceList.setVisibility(View.GONE);
            viewBinding.statusText.setText(statusNames.get(position));
            // Position 0 sets status to null; for example, position 2 sends
            // DeviceStatusEnum.values()[1].getCode(). The param stays on the presenter for later
            // refreshes.
            viewBinding.itemList.getPresenter().setParam("status", position == 0 ? null : DeviceStatusEnum.values()[position - 1].getCode());
            viewBinding.itemList.refresh();
        });

        viewBinding.itemList.addItemDecoration(new DividerDecoration(R.color.divider, 0.5f, 1));
        viewBinding.itemList.setOnItemClickListener((view, position, item) ->
                Navigator.startActivity(DeviceDetailActivity.class, ExtraMap.getExtra("device", (DmsDevice) item)));
        // The first fetch sends no status param.
        viewBinding.itemList.getPresenter()
                .setRepository(RemoteApi::fetchDeviceList)
                .setParam("companyId", UserSession.getCompanyId())
                .setParam("modelId", model.id)
                .fetch();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_text) {
            viewBinding.deviceList.setVisibility(viewBinding.deviceList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            viewBinding.itemList.refresh();
            // The flag is cleared after the refresh, so one change gives one reload.
            needRefresh = false;
        }
    }
}
