/*
 * Static entry points for moving between screens: each method builds an extras map with ExtraMap
 * and hands the target activity class to ActivityNavigator.launch. Screens that need camera,
 * storage, audio or Bluetooth first go through PermissionHelper.requestPermissions. They launch
 * only in onGranted and open the settings screen in onDenied. The scan and print flows take their
 * activity from ASApplication's top activity, so they must be called while an activity is in
 * front.
 */
package com.telravio.app.chuanbei.util;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.telravio.app.chuanbei.ASApplication;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.activity.VideoActivity;
import com.telravio.app.chuanbei.ui.activity.WebviewActivity;
import com.telravio.app.chuanbei.ui.activity.bill.BillDetailActivity;
import com.telravio.app.chuanbei.ui.activity.order.OrderDetailActivity;
import com.telravio.app.chuanbei.ui.activity.print.PrintSetActivity;
import com.telravio.app.chuanbei.ui.activity.zxing.CaptureActivity;
import com.telravio.app.chuanbei.ui.activity.zxing.ScanCallback;

import app.nav.ActivityNavigator;

import java.util.ArrayList;
import java.util.HashMap;

public class Navigator {

    /**
     * Public and mutable, and shared by every image selector launch; the activity that receives
     * the selection must compare against this same value.
     */
    public static int requestCode = 1315;

    /**
     * 跳转指定activity，并添加参数
     */
    public static void startActivity(Class clazz, HashMap<String, Object> extras, View view) {
        // The view is passed through to launch; the overloads below pass null for it, and the
        // no-extras form passes null for the extras too.
        ActivityNavigator.launch(clazz, extras, view);
    }

    public static void openWebUrl(String url) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(url)) {
            return;
        }
        // The url travels under "url", with an empty "content" string alongside it.
        startActivity(WebviewActivity.class, ExtraMap.create("url", url).add("content", "").build());
    }

    public static void startActivity(Class clazz, HashMap<String, Object> extras) {
        ActivityNavigator.launch(clazz, extras, null);
    }

    public static void startActivity(Class clazz) {
        ActivityNavigator.launch(clazz, null, null);
    }

    /**
     * 打开图片选择器
     *
     * @param activity   context
     * @param showCamera 是否打开相机
     * @param maxSelect  可以选择的图片数量
     * @param selected   传入已选中的图片
     */
    public static void openImageSelector(Activity activity, boolean showCamera, int maxSelect, ArrayList<String> selected) {
        // Every permission request in this class uses request code 1.
        PermissionHelper.requestPermissions(activity, 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The selector is started for the given activity with requestCode, so the chosen
                // images come back to that activity under the same code.
                ImageSelector.builder().setViewImage(true)
                        // 显示相机
                        .useCamera(showCamera)
                        // 可选择的数量
                        .setMaxSelectCount(maxSelect)
                        // 传入已选中的图片
                        .setSelected(selected)
                        // 跳转
                        .start(activity, requestCode);
            }

            @Override
            public void onDenied() {
                PermissionHelper.openSettings(activity);
            }
        });
    }

    /**
     * 打开视频录制
     */
    public static void openVideoRecorder(Activity context) {
        PermissionHelper.requestPermissions(context, 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The recorder screen opens with no extras.
                startActivity(VideoActivity.class);
            }

            @Override
            public void onDenied() {
                PermissionHelper.openSettings(context);
            }
        });
    }

    /**
     * 扫描二维码（默认样式）
     *
     * @param callback 扫描结果回调
     */
    public static void scanCode(ScanCallback callback) {
        // Supplies a default title and tip; startScan takes custom text.
        startScan("二维码/条码", "将二维码/条码放入框内\n即可自动扫描", callback);
    }

    /**
     * 打开扫一扫
     *
     * @param title    标题
     * @param tip      提示文字
     * @param callback 回调
     */
    public static void startScan(String title, String tip, ScanCallback callback) {
        PermissionHelper.requestPermissions(ASApplication.getInstance().getTopActivity(),
                1, new String[]{Manifest.permission.CAMERA}, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The callback object itself goes into the extras map, next to the title
                        // and tip strings.
                        startActivity(CaptureActivity.class,
                                ExtraMap.create("title", title)
                                        .add("tip", tip)
                                        .add("onScanSuccessCallback", callback)
                                        .build());
                    }

                    @Override
                    public void onDenied() {
                        // Denial opens settings from whichever activity is on top at that moment,
                        // which may not be the one that asked.
                        PermissionHelper.openSettings(ASApplication.getInstance().getTopActivity());
                    }
                });
    }

    /**
     * 打开打印设置
     */
    public static void openPrintSettings() {
        PermissionHelper.requestPermissions(ASApplication.getInstance().getTopActivity(),
                1, new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN}, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(PrintSetActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        PermissionHelper.openSettings(ASApplication.getInstance().getTopActivity());
                    }
                });
    }


    /**
     * 打开order.
     */
    public static void openOrderDetail(String id) {
        // getExtra builds a one-entry map, here keyed "id".
        startActivity(OrderDetailActivity.class, ExtraMap.getExtra("id", id));
    }

    /**
     * 打开订单详情
     */
    public static void openBillDetail(OrderSum orderSum) {
        startActivity(BillDetailActivity.class, ExtraMap.getExtra("orderSum", orderSum));
    }

    public static void openWebPage(String url, String title) {
        // Returns only when both url and title are empty. A call with just a title still opens the
        // page with an empty or null url, and the title travels under "content".
        if (org.apache.commons.lang3.StringUtils.isEmpty(url) && org.apache.commons.lang3.StringUtils.isEmpty(title)) {
            return;
        }
        startActivity(WebviewActivity.class, ExtraMap.create("url", url).add("content", title).build());
    }
}
