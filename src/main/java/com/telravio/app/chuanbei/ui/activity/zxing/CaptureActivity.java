/*
 * Camera scanning screen that reads a QR code, or a one-dimensional barcode when the stored scan
 * type is 2, and hands the decoded text to a caller-supplied callback. The scanner view reports to
 * this activity through the delegate set in initView. Each success delivers the text, logs it and
 * vibrates for 200 ms, then closes the screen while finishOnScan is true. The camera and spotting
 * run only between onStart and onStop, and the scanner view is destroyed before the activity's own
 * teardown.
 */
package com.telravio.app.chuanbei.ui.activity.zxing;

import android.os.Vibrator;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.CaptureActivityBinding;
import com.telravio.app.chuanbei.data.AppPreference;

import debug.log.util.LogPrinter;

@Router
public class CaptureActivity extends DataBindingActivity<CaptureActivityBinding>
        implements QRCodeView.Delegate {
    /**
     * A subclass can set this to false to keep the screen open after a result instead of
     * finishing.
     */
    protected boolean finishOnScan = true;
    @Extra("title")
    public String title;
    @Extra("tip")
    public String tip;
    /**
     * May be null, in which case onScanQRCodeSuccess only logs, vibrates and finishes.
     */
    @Extra("onScanSuccessCallback")
    public ScanCallback scanCallback;

    private void vibrate2() {
        //获取系统震动服务
        Vibrator vibrator = (Vibrator) getSystemService
                (VIBRATOR_SERVICE); //震动200毫秒
        vibrator.vibrate(200L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        // The callback runs before vibration and finish, so it receives the result while the
        // activity is still alive.
        if (scanCallback != null) {
            scanCallback.onScanResult(result);
        }
        LogPrinter.e("result:" + result);

        vibrate2();

        if (finishOnScan) {
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void initView() {
        setTitle(title);
        // Scan type 2 switches the box to the barcode style and limits decoding to one-dimensional
        // formats; any other value keeps the view's defaults.
        if (AppPreference.getScanType() == 2) {
            viewBinding.scannerView.changeToScanBarcodeStyle();
            viewBinding.scannerView.setType(BarcodeType.ONE_DIMENSION, null);
        }
        // Without this delegate, no scan results or camera events reach this activity.
        viewBinding.scannerView.setDelegate(this);
        viewBinding.scannerView.getScanBoxView().setTipText(tip);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    protected void onDestroy() {
        viewBinding.scannerView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens on every start and spotting starts after it; onStop undoes both.
        viewBinding.scannerView.startCamera();
        viewBinding.scannerView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        viewBinding.scannerView.stopCamera();
        viewBinding.scannerView.stopSpotAndHiddenRect();
        super.onStop();
    }
}
