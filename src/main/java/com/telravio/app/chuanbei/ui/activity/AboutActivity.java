/*
 * About screen: shows the app version, opens this package's page in the device's app market so the
 * user can rate the app, and opens the service agreement page at the protocol_url string through
 * Navigator.openWebPage.
 */
package com.telravio.app.chuanbei.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.BuildConfig;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.AboutBinding;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;

@Router
public class AboutActivity extends DataBindingActivity<AboutBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setTitle("关于我们");
        // BuildConfig.versionName gets a V prefix, so 1.2.3 shows as V1.2.3.
        viewBinding.versionText.setText("V" + BuildConfig.versionName);
        viewBinding.evaluateView.setOnClickListener(this);
        viewBinding.privacyLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.evaluateView) {
            // 去应用市场评价
            try {
                // The market: URI resolves only when an installed app handles it. If none does,
                // startActivity throws ActivityNotFoundException, and a toast reports this
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShortToast("未找到应用市场");
            }
        } else if (v == viewBinding.privacyLayout) {
            Navigator.openWebPage(getString(R.string.protocol_url), "服务协议");
        }
    }
}
