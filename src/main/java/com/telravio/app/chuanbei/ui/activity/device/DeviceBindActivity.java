/*
 * Binds one device to the current company and branch. The static selectedModel is shared with
 * ModelSelectListActivity: it is reset on open, filled by that screen, and shown again in onResume
 * when the user returns. The serial is typed or filled by a scan. bindDevice checks the model,
 * then the code, then the branch, and only then submits.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.view.View;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.binding.ActivityDeviceBindBinding;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Binds a device, by model and typed or scanned serial, to the current company and branch.
 */
@Router
public class DeviceBindActivity extends DataBindingActivity<ActivityDeviceBindBinding> implements View.OnClickListener {

    /**
     * The model picked in ModelSelectListActivity, which reads its id and writes the choice back;
     * id 0 means none picked yet.
     */
    public static DmsModel selectedModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_bind;
    }

    @Override
    public void initView() {
        setTitle("设备绑定");
        // A fresh DmsModel on each open keeps an earlier screen's pick from carrying over.
        selectedModel = new DmsModel();
        viewBinding.setClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from ModelSelectListActivity, so the label picks up the
        // model written there.
        viewBinding.modelTv.setText(selectedModel.name);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.leftLayout) {
            Navigator.startActivity(ModelSelectListActivity.class);
        } else if (v == viewBinding.iconImg) {
            // A scan result replaces whatever was typed.
            Navigator.scanCode(result -> viewBinding.codeEt.setText(result));
        } else if (v == viewBinding.bindTv) {
            bindDevice();
        }
    }

    private void bindDevice() {
        // Trimming means a code of only spaces counts as empty.
        String code = viewBinding.codeEt.getText().toString().trim();
        // The checks run in a fixed order (model, code, branch), and the first one that fails
        // stops the submit.
        if (selectedModel.id == 0) {
            ToastUtils.showShortToast("请选择设备型号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShortToast("请输入设备编号");
            return;
        }
        // The device is bound to the current branch: without one, pick it first.
        if (!UserSession.ensureBranch()) {
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("modelId", selectedModel.id);
        params.put("deviceCode", code);
        params.put("companyId", UserSession.getCompanyId());
        // This is read only after ensureBranch returned true.
        params.put("merchantId", UserSession.merchant.id);
        progressDialog.show();
        RemoteApi.submitBinding(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                ToastUtils.showShortToast("绑定成功");
                // The screen closes only on success; after an error it stays open with the inputs
                // kept.
                finish();
            }
        });
    }
}
