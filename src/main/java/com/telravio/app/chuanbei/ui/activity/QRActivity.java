/*
 * Loads the current merchant's code image from the server as Base64 and shows it. Once it has
 * arrived, the save button stores it under the merchant's name.
 */
package com.telravio.app.chuanbei.ui.activity;

import android.graphics.Bitmap;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MerchantQrcode;
import com.telravio.app.chuanbei.binding.QrBinding;
import com.telravio.app.chuanbei.util.BitmapUtils;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * The current branch's static collection code, which can be saved to the gallery.
 */
@Router
public class QRActivity extends DataBindingActivity<QrBinding> {

    /**
     * Stays null until the request succeeds, and saving is ignored until then.
     */
    private Bitmap qrBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void initView() {
        setTitle("收款码");
        // The layout reads the merchant's fields straight from the session object.
        viewBinding.setMerchant(UserSession.merchant);
        // save_tv
        viewBinding.saveTv.setOnClickListener(v -> saveImage());
        loadQrCode();
    }

    private void loadQrCode() {
        TreeMap<String, Object> params = new TreeMap<>();
        // UserSession.merchant must be set before this screen opens, because its id keys the
        // request.
        params.put("merchantId", UserSession.merchant.id);
        progressDialog.show();
        RemoteApi.fetchMerchantQrcode(params).subscribe(new HttpResultSubscriber<MerchantQrcode>() {
            @Override
            public void _onError(String s) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(s);
            }

            @Override
            public void onSuccess(MerchantQrcode merchantQrcode) {
                progressDialog.dismiss();
                // The decoded bitmap is kept for saving and shown in the same step.
                qrBitmap = BitmapUtils.decodeBase64Bitmap(merchantQrcode.qrCodeData);
                viewBinding.qrImage.setImageBitmap(qrBitmap);
            }
        });
    }

    private void saveImage() {
        // A tap before the code loads, or after a failed load, does nothing.
        if (qrBitmap == null) {
            return;
        }
        ImageActivity.saveToGallery(activity, qrBitmap, UserSession.merchant.name);
    }
}
