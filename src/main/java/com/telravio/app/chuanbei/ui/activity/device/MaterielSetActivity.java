/*
 * Lets the user set a device's alias and save it, sending the device's money as the amount. The
 * alias changes only on the local device object until the save. A successful save sets
 * MaterielListActivity.needRefresh so the list reloads on return, then closes this screen.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.binding.MaterielSetBinding;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.ui.dialog.InputDialog;
import com.telravio.app.chuanbei.util.ToastUtils;
import app.nav.RemoteApi;

import org.apache.commons.lang3.StringUtils;

import java.util.TreeMap;

/**
 * 码牌设置
 */
@Router
public class MaterielSetActivity extends DataBindingActivity<MaterielSetBinding> implements View.OnClickListener {

    @Extra("device")
    public DmsDevice device;

    private InputDialog nameDialog;

    @Override
    public void initView() {
        setTitle("码牌设置");
        viewBinding.setDevice(device);
        viewBinding.setClickListener(this);

        nameDialog = new InputDialog(context);
        nameDialog.setTitleText("设置别名");
        nameDialog.setHint("输入别名，方便区分");
        // Prefilled only here with the alias received; onClick shows the dialog without resetting
        // its text.
        nameDialog.editText.setText(device.anotherName);
        nameDialog.setOkListener(v -> {
            nameDialog.dismiss();
            // A blank alias is refused and the device keeps its previous alias.
            if (StringUtils.isBlank(nameDialog.getInput())) {
                ToastUtils.showShortToast("请输入别名");
                return;
            }
            device.anotherName = nameDialog.getInput();
            // Set again so the bound layout shows the new alias.
            viewBinding.setDevice(device);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_materiel_set;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.name_view: // 设置别名
                nameDialog.show();
                break;
            case R.id.confirm_tv: // 保存
                // Sends whatever alias the device holds, whether edited or not.
                saveDevice();
                break;
        }
    }

    private void saveDevice() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("deviceId", device.id);
        params.put("anotherName", device.anotherName);
        // money is sent under the key "amount".
        params.put("amount", device.money);
        progressDialog.show();
        RemoteApi.submitDeviceStatus(params)
                .subscribe(new HttpResultSubscriber<Object>() {
                    @Override
                    public void _onError(String s) {
                        progressDialog.dismiss();
                        ToastUtils.showShortToast(s);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        progressDialog.dismiss();
                        // Set before finish() so the list screen sees it in its next onResume.
                        MaterielListActivity.needRefresh = true;
                        ToastUtils.showShortToast("保存成功");
                        finish();
                    }
                });
    }
}
