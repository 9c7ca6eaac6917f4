/*
 * Settings screen. It chooses the payment notification style and the scan type, each stored as a
 * 1-based choice. It also shows and clears the app's cache size, checks for updates, opens branch
 * settings for cashiers, and logs out after confirmation. Logging out ends the session and posts
 * -1 on EventBus, which MainActivity answers by returning to login.
 */
package com.telravio.app.chuanbei.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.BuildConfig;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.SettingActivityBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.ui.activity.branch.BranchSetActivity;
import com.telravio.app.chuanbei.ui.dialog.BottomListDialog;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UpdateChecker;
import com.telravio.app.chuanbei.util.UserSession;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@Router
public class SettingActivity extends DataBindingActivity<SettingActivityBinding> implements View.OnClickListener {

    /**
     * Kept from initView so that a version tap reuses one checker with this screen's progress
     * dialog and version text.
     */
    private UpdateChecker updateChecker;
    private BottomListDialog notificationDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("设置");
        viewBinding.setClickListener(this);
        viewBinding.versionView.setOnClickListener(this);
        viewBinding.versionView.setText("V" + BuildConfig.versionName);
        updateChecker = new UpdateChecker(context);

        // Notification 2 (the default) also speaks the amount of each payment.
        notificationDialog = new BottomListDialog(context);
        // The list index is stored plus one: 仅提示音 becomes 1 and 播报收款金额 becomes 2.
        notificationDialog.setItems(new ArrayList<>(Arrays.asList("仅提示音", "播报收款金额")),
                (dialog, index) -> AppPreference.setNotification(index + 1));
        showCacheSize();
        // The branch settings belong to the current branch, so the row shows in the cashier role only.
        View branchSet = findViewById(R.id.branch_set_view);
        // The row also needs a merchant in the session, and in any other case it is gone.
        branchSet.setVisibility(UserSession.role == 2 && UserSession.hasMerchant() ? View.VISIBLE : View.GONE);
        branchSet.setOnClickListener(v -> Navigator.startActivity(BranchSetActivity.class));
        // Scan type 2 makes the scanner read one-dimensional barcodes only (CaptureActivity).
        BottomListDialog scanTypeDialog = new BottomListDialog(context);
        // The same 1-based storage applies: 二维码 is 1 and 条形码 is 2.
        scanTypeDialog.setItems(new ArrayList<>(Arrays.asList("二维码", "条形码")),
                (dialog, index) -> AppPreference.setScanType(index + 1));
        findViewById(R.id.scan_type_view).setOnClickListener(v -> scanTypeDialog.show());
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.notificationRow) {
            notificationDialog.show();
        } else if (v == viewBinding.cacheRow) {
            // Only the cache directory's contents are removed, not the directory itself. The size
            // is read again right after.
            deleteFiles(getCacheDir());
            showCacheSize();
            ToastUtils.showShortToast("缓存已清除");
        } else if (v == viewBinding.versionView) {
            // A manual check passes the dialog and the version view, unlike MainActivity's startup
            // check, which passes null for both.
            updateChecker.checkUpdate(progressDialog, viewBinding.versionView);
        } else if (v == viewBinding.logoutRow) {
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("确定退出登录吗")
                    .setNegativeButton("取消", (dialog, s) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, s) -> {
                        // Ends the session the way a 401 does: MainActivity opens the login.
                        UserSession.logout();
                        EventBus.getDefault().post(-1);
                    })
                    .show();
        }
    }

    /**
     * Shows bytes as MB with one decimal, so 3,670,016 bytes shows as 3.5M. The text goes into
     * titleView.
     */
    private void showCacheSize() {
        // cache_tv
        viewBinding.titleView.setText(String.format("%.1fM", fileSize(getCacheDir()) / 1024f / 1024f));
    }

    /**
     * Sums file lengths recursively: a plain file counts its own length, and a directory counts
     * its children.
     */
    private static long fileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += fileSize(child);
        }
        return size;
    }

    /**
     * Works depth first: a subdirectory is emptied before it is deleted, because File.delete does
     * not remove a directory that still has entries.
     */
    private static void deleteFiles(File dir) {
        for (File child : dir.listFiles()) {
            if (child.isDirectory()) {
                deleteFiles(child);
            }
            child.delete();
        }
    }
}
