/*
 * Checks the server for a newer app version and leads the user through installing it. checkUpdate
 * must run first: it records the current version code and stores the fetched UpdateBean in
 * updateInfo, which every later step reads. From the prompt, the flow goes through an optional
 * non-Wi-Fi warning and a storage permission request, then a download with a progress dialog. The
 * finished APK is handed to the system installer. In a forced update, declining at the Wi-Fi
 * warning or dismissing the download dialog finishes the host Activity, so context must be an
 * Activity.
 */
package com.telravio.app.chuanbei.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.UpdateBean;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.download.ApkDownloader;
import com.telravio.app.chuanbei.download.DownloadCallback;
import com.telravio.app.chuanbei.network.NetworkHelper;
import com.telravio.app.chuanbei.ui.dialog.ConfirmDialog;
import app.debug.log.DebugLog;
import app.nav.RemoteApi;

import java.io.File;
import java.util.TreeMap;

import retrofit2.Call;

/***
 * APP版本更新
 */
public class UpdateChecker {

    /**
     * Built once in the constructor and reused; its buttons, listeners and checkbox are
     * reconfigured on every show.
     */
    private ConfirmDialog updateDialog; //版本更新对话框
    /**
     * Null until a checkUpdate request succeeds; showUpdateDialog, downloadApk and the dismiss
     * handlers all read it.
     */
    private UpdateBean updateInfo; //更新信息
    private Context context;
    /**
     * Set at the start of each checkUpdate and compared with the version code the user chose not
     * to be reminded about.
     */
    private int currentVersionCode; //当前app版本号
    /**
     * Recreated for every download.
     */
    private Dialog downloadDialog; //下载更新对话框

    /***
     * 版本更新对话框
     */
    public UpdateChecker(Context context) {
        this.context = context;
        updateDialog = new ConfirmDialog(context);
    }

    /***
     *  显示更新对话框
     */
    private void showUpdateDialog() {
        //设置复选框
        if (AppPreference.getVersionCodeHint() != currentVersionCode)  //选择以后不再提示
            updateDialog.setCheckVisibility(View.VISIBLE, currentVersionCode);
        else
            updateDialog.setCheckVisibility(View.GONE, currentVersionCode);
        // Must come after the check above so that a forced update hides the checkbox even when the
        // previous branch showed it.
        if (updateInfo.isForce) //强制更新,不要"选择以后不再提示"
            updateDialog.setCheckVisibility(View.GONE, currentVersionCode);

        //设置标题
        updateDialog.setTitleText("发现新版本  V" + updateInfo.versionName);
        updateDialog.contentView.setGravity(Gravity.LEFT);
        updateDialog.contentView.setTextColor(context.getResources().getColor(R.color.color_6));
        updateDialog.okButton.setText("立即更新");
        updateDialog.cancelButton.setText("以后再说");
        updateDialog.gotItButton.setText("确定");

        //设置内容
        updateDialog.setContentText("更新内容:\n" + updateInfo.content);

        //更新按钮点击事件
        View.OnClickListener updateOnClickListener = v -> {
            updateDialog.dismiss();
            // On mobile data the prompt closes and the warning dialog decides whether to continue;
            // on Wi-Fi the flow goes straight to the permission request.
            if (!NetworkHelper.getInstance().isWifi()) {
                showWifiWarning();
                return;
            }
            requestStoragePermission(); //检查存储权限
        };

        updateDialog.setOkListener(updateOnClickListener);
        // Both the two-button "update now" and the single forced-mode button share this listener,
        // so both modes follow the same path.
        updateDialog.setGotItListener(updateOnClickListener);

        if (updateInfo.isForce) { //强制更新，无“以后再说”按钮
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.showGotIt();
            // Returning true for BACK consumes that key, so the forced prompt cannot be closed
            // with back; other keys are not consumed.
            updateDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        } else {
            updateDialog.showTwoButtons();
            updateDialog.setCanceledOnTouchOutside(true);
            // The dialog is reused, so the back-blocking listener left by an earlier forced show
            // must be cleared here.
            updateDialog.setOnKeyListener(null);
        }
        updateDialog.setCancelListener(v -> updateDialog.dismiss());
        updateDialog.show();
    }

    /***
     * 下载APK文件
     */
    private void downloadApk() {
        Uri uri = Uri.parse(updateInfo.fileUrl);
        String baseUrl;      //下载文件服务器基地址
        String downloadPath; //下载文件路径

        int pathStart = updateInfo.fileUrl.indexOf(uri.getPath());
        if (pathStart == -1) {
            ToastUtils.showShortToast("下载地址错误");
            return;
        }

        baseUrl = updateInfo.fileUrl.substring(0, pathStart + 1);
        downloadPath = updateInfo.fileUrl.substring(pathStart + 1);

        DebugLog.print(uri.getPath());
        DebugLog.print(baseUrl);
        DebugLog.print(downloadPath);

        //下载进度对话框
        downloadDialog = new Dialog(context, R.style.hint_dialog);
        Window window = downloadDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: on a 1080-pixel-wide screen the dialog is (int)(0.85 × 1080) = 918 px wide.
        params.width = (int) (0.85d * DisplayUtils.getScreenWidth()); //设置弹出框宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        downloadDialog.setContentView(contentView);
        // Touching outside does not close the dialog, so dismissal comes from the download
        // callbacks or the back key.
        downloadDialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = contentView.findViewById(R.id.progressbar); //进度条

        ApkDownloader downloader = new ApkDownloader(baseUrl);
        // Shown before the download starts, so progress callbacks always have a visible bar to
        // update.
        downloadDialog.show();

        //下载APK文件
        downloader.download(downloadPath, new DownloadCallback() {
            @Override
            public void onDownloaded(File file) {
                // Dismissing here also triggers the dismiss listener set below, which calls cancel
                // and, for a forced update, finishes the Activity.
                downloadDialog.dismiss();
                // A null file ends the flow without launching the installer.
                if (file == null)
                    return;

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0以上要使用FileProvider
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(context, "com.telravio.app.chuanbei.fileprovider", file);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else { //Android 7.0以下
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    // setFlags replaces all flags, so only this branch carries NEW_TASK and the
                    // branch above carries only the read grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

            @Override
            public void onProgress(long progress, long total) {
                // Byte counts are scaled to KB so large files fit in an int. Example: 5,242,880
                // bytes sets the maximum to 5120.
                progressBar.setMax((int) (total / 1024));
                progressBar.setProgress((int) (progress / 1024));
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                downloadDialog.dismiss();
                // The raw error message is shown; dismissing runs the listener below, which
                // handles the forced case.
                ToastUtils.showShortToast(t.getMessage());
            }
        });

        // Runs on every dismissal (success, failure or back), so the download is always cancelled
        // and a forced update always ends the Activity.
        downloadDialog.setOnDismissListener(dialog -> {
            downloader.cancel();
            if (updateInfo.isForce) {
                ToastUtils.showShortToast("请您更新后再使用");
                ((Activity) context).finish();
            }
        });
    }

    /***
     * 当前未连接WIFI警告
     */
    private void showWifiWarning() {
        new AlertDialog.Builder(context).setTitle("提示").setMessage("当前未连接WIFI,是否继续").
                setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    // Declining a forced update on mobile data closes the Activity instead of
                    // returning to the prompt.
                    if (updateInfo.isForce) {
                        ToastUtils.showShortToast("请您更新后再使用");
                        ((Activity) context).finish();
                    }
                }).setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // Continuing on mobile data joins the same permission-then-download path that
                    // Wi-Fi takes.
                    requestStoragePermission();
                }).show();
    }

    /***
     * 启动版本更新
     * @param loadingDialog 加载对话框
     * @param checkBtnTips 按钮文字提示
     */
    public void checkUpdate(Dialog loadingDialog, TextView checkBtnTips) {
        // Recorded before the request so the dialog logic compares against this run's version
        // code.
        currentVersionCode = AppVersionUtils.getVersionCode(context);
        // A non-null loadingDialog marks a manual check; the condition before showing the dialog
        // relies on that.
        if (loadingDialog != null)
            loadingDialog.show();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("channelId", "android_chuanbei");
        params.put("versionCode", AppVersionUtils.getVersionCode(context));

        RemoteApi.fetchUpdate(params).subscribe(new HttpResultSubscriber<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean updateBean) {
                // Stored before any branch so later steps such as the dialog and the download can
                // read it.
                updateInfo = updateBean;
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                if (updateBean.isUpdate) {
                    // The force flag is saved as 1 or 0 and reset to 0 below when no update
                    // exists.
                    AppPreference.setUpdateForce(updateBean.isForce ? 1 : 0);
                    if (checkBtnTips != null) {
                        checkBtnTips.setText("发现新版本");
                        checkBtnTips.setTextColor(context.getResources().getColor(R.color.price_color));
                    }

                    //有新版本：手动检查、用户未选择以后不再提示或强制更新时显示
                    if (loadingDialog != null || AppPreference.getVersionCodeHint() != currentVersionCode || updateBean.isForce) {
                        showUpdateDialog();
                    }
                } else { //没有新版
                    AppPreference.setUpdateForce(0);
                    if (checkBtnTips != null) {
                        checkBtnTips.setText("已是最新版本 V" + AppVersionUtils.getVersionName(context));
                        checkBtnTips.setTextColor(context.getResources().getColor(R.color.color_9));
                    }
                }
            }

            @Override
            public void _onError(String msg) {
                // Errors are reported only for manual checks; automatic checks fail silently.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    ToastUtils.showShortToast(context, msg);
                }
            }
        });
    }

    /***
     * 请求读存储空间权限
     */
    private void requestStoragePermission() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // When permission is granted the download starts. When it is denied the app settings
        // screen opens and nothing is downloaded.
        PermissionHelper.requestPermissions((Activity) context, 1, permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                downloadApk();
            }
            @Override
            public void onDenied() {
                PermissionHelper.openSettings(context);
            }
        });
    }

    /***
     * 取消更新对话框
     */
    public void dismissDialog() {
        // Closes only the update prompt, not a download dialog or Wi-Fi warning that may be
        // showing.
        updateDialog.dismiss();
    }
}
