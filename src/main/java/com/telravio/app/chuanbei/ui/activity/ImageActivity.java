/*
 * The bitmap and its name arrive as extras. The back button closes the screen, and the share
 * button saves the shown bitmap under that name through saveToGallery, which writes only after
 * storage permission is granted.
 */
package com.telravio.app.chuanbei.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.ActivityImageBinding;
import com.telravio.app.chuanbei.util.PermissionHelper;
import com.telravio.app.chuanbei.util.ToastUtils;

/**
 * Full-screen zoomable preview of a generated poster, which can be saved to the gallery.
 */
@Router
public class ImageActivity extends DataBindingActivity<ActivityImageBinding> implements View.OnClickListener {
    @Extra("bitmap")
    public Bitmap bitmap;
    @Extra("name")
    public String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        viewBinding.setClickHandler(this);
        // The bitmap is shown as it was passed in, without scaling here.
        viewBinding.mphotoView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.backButton) {
            finish();
        } else if (v == viewBinding.shareButton) {
            saveToGallery(activity, bitmap, name);
        }
    }

    /** Saves the bitmap to the gallery under the given title; QRActivity saves its code this way. */
    static void saveToGallery(Activity activity, Bitmap bitmap, String name) {
        // The write happens only in onGranted. Request code 1 is handed to PermissionHelper.
        PermissionHelper.requestPermissions(activity, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The name becomes the image title, and no description is given.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, null);
                ToastUtils.showShortToast("已保存到相册");
            }

            @Override
            public void onDenied() {
                // On refusal nothing is saved, and PermissionHelper.openSettings is called so the
                // permission can be granted there.
                PermissionHelper.openSettings(activity);
            }
        });
    }
}
