/*
 * Shows one device. The extras copy is drawn at once, then replaced by a fresh copy from
 * fetchDevice. The refund and handover switches each save both flags through saveAuth. A
 * successful save updates the local device and raises DeviceListActivity.needRefresh; a failed one
 * redraws the switches from the device's stored values. A click on the screen's handler opens
 * MaterielSetActivity with the current device.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.binding.DeviceDetailBinding2;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * One device: its info, the refund and handover permissions (shown only with DEVICE_AUTH and saved
 * on each toggle), and the alias settings.
 */
@Router
public class DeviceDetailActivity extends DataBindingActivity<DeviceDetailBinding2> implements View.OnClickListener {

    /**
     * The field starts as the extras copy, is replaced by the server copy, and its refund/turnOver
     * fields are updated after each successful save.
     */
    @Extra("device")
    public DmsDevice device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    public void initView() {
        setTitle("设备详情");
        viewBinding.setClickHandler(this);
        // Without DEVICE_AUTH both switch rows are hidden and no save can start.
        int authVisibility = UserSession.hasAuth(AuthEnum.DEVICE_AUTH) ? View.VISIBLE : View.GONE;
        viewBinding.refundView.setVisibility(authVisibility);
        viewBinding.handoverView.setVisibility(authVisibility);
        // Click listeners are used, not checked-change listeners, so the setChecked calls in
        // showDevice never start a save.
        viewBinding.refundSw.setOnClickListener(v -> saveAuth());
        viewBinding.turnoverSw.setOnClickListener(v -> saveAuth());
        showDevice();

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", device.id);
        // This refresh has no progress dialog. On error the extras copy stays on screen.
        RemoteApi.fetchDevice(params).subscribe(new HttpResultSubscriber<DmsDevice>() {
            @Override
            public void _onError(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(DmsDevice data) {
                device = data;
                showDevice();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every view wired to the click handler leads here.
        Navigator.startActivity(MaterielSetActivity.class, ExtraMap.getExtra("device", device));
    }

    private void showDevice() {
        viewBinding.setDevice(device);
        // A value of 1 means on; any other value shows the switch off.
        viewBinding.refundSw.setChecked(device.refund == 1);
        viewBinding.turnoverSw.setChecked(device.turnOver == 1);
    }

    /**
     * Sends both switch states; on failure the switches go back to the device's saved values.
     */
    private void saveAuth() {
        // Both states are sent on each toggle, so one request saves both flags.
        byte refund = (byte) (viewBinding.refundSw.isChecked() ? 1 : 0);
        byte turnOver = (byte) (viewBinding.turnoverSw.isChecked() ? 1 : 0);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("deviceId", device.id);
        params.put("refund", refund);
        params.put("turnOver", turnOver);
        progressDialog.show();
        RemoteApi.editDeviceAuth(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
                // device still holds the last saved values, so this puts the switches back.
                showDevice();
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                // The local copy is updated only on success, so a later failure reverts to these
                // values.
                device.refund = refund;
                device.turnOver = turnOver;
                // Flags DeviceListActivity to refresh its list when it resumes.
                DeviceListActivity.needRefresh = true;
                ToastUtils.showShortToast("保存成功");
            }
        });
    }
}
