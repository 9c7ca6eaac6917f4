/*
 * Shows one product model loaded by id and lets the user apply to buy it or call a sales number.
 * loadModel fills the binding and a web view with the model's HTML. The buy button does nothing
 * until that load succeeds, which keeps submitApply from reading a null model. In BuyDialog,
 * choice 1 submits the application and choice 2 opens the phone list.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.binding.ActivityModelDetailBinding;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.ui.dialog.BottomListDialog;
import com.telravio.app.chuanbei.ui.dialog.BuyDialog;
import com.telravio.app.chuanbei.util.CallUtil;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.ToastUtils;
import app.nav.RemoteApi;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 产品详情
 */
@Router
public class ModelDetailActivity extends DataBindingActivity<ActivityModelDetailBinding> implements View.OnClickListener {

    /**
     * Sent as the only "id" param to fetchModel.
     */
    @Extra("id")
    public int modelId;

    /**
     * Null until loadModel succeeds; after a failed load it stays null, so buying stays disabled.
     */
    private DmsModel model;
    private BuyDialog applyDialog;
    private BottomListDialog phoneDialog;

    @Override
    public void initView() {
        setTitle("产品详情");
        viewBinding.setClickListener(this);

        // Sets the image's height to the screen width in pixels.
        viewBinding.iconImage.getLayoutParams().height = DisplayUtils.getScreenWidth();

        applyDialog = new BuyDialog(context);
        applyDialog.setListener(which -> {
            applyDialog.dismiss();
            if (which == 1) {
                submitApply();
            } else if (which == 2) {
                phoneDialog.show();
            }
        });

        List<String> numbers = new ArrayList<>();
        numbers.add("400-123-4567");
        numbers.add("13000000000");
        phoneDialog = new BottomListDialog(context);
        // index picks from the same list the dialog shows, so the dialed number always matches the
        // tapped item.
        phoneDialog.setItems(numbers, (dialog, index) -> {
            phoneDialog.dismiss();
            CallUtil.callPhone(context, numbers.get(index));
        });

        loadModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_model_detail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_tv: // 申请购买
                if (model == null) {
                    return;
                }
                applyDialog.show();
                break;
        }
    }

    private void submitApply() {
        TreeMap<String, Object> params = new TreeMap<>();
        // The model name goes as sceneDesc, the dialog's contact as phone and its remark as
        // merchantName.
        params.put("sceneDesc", model.name);
        params.put("phone", applyDialog.getContact());
        params.put("merchantName", applyDialog.getRemark());
        showProgressDialog();
        RemoteApi.applyDevice(params)
                .subscribe(new HttpResultSubscriber<Boolean>() {
                    @Override
                    public void _onError(String s) {
                        dismissProgressDialog();
                        ToastUtils.showShortToast(s);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The dialog was already dismissed by its listener; success only shows a
                        // toast.
                        dismissProgressDialog();
                        ToastUtils.showShortToast("申请成功");
                    }
                });
    }

    private void loadModel() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", modelId);
        // No progress dialog is shown here; on error only a toast appears and the page stays
        // unbound.
        RemoteApi.fetchModel(params)
                .subscribe(new HttpResultSubscriber<DmsModel>() {
                    @Override
                    public void _onError(String s) {
                        ToastUtils.showShortToast(s);
                    }

                    @Override
                    public void onSuccess(DmsModel dmsModel) {
                        model = dmsModel;
                        viewBinding.setModel(model);

                        String content = model.modelDetails;
                        // Adds an inline style to each img tag so images shrink to the web view's
                        // width: <img src="a.png"> becomes <img style="max-width:100%;height:auto"
                        // src="a.png">.
                        content = content.replace("<img", "<img style=\"max-width:100%;height:auto\"");
                        viewBinding.webView.loadData(content, "text/html", "utf-8");
                    }
                });
    }
}
