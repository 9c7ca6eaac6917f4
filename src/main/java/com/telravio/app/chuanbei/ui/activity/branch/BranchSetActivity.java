/*
 * Shows four on/off settings for the current merchant and saves every change to the server.
 * initView calls loadSettings, which fetches the settings, sets the four switches, and then
 * registers this activity as their change listener. After that, each toggle goes through
 * onCheckedChanged to saveSettings, which sends the state of all four switches at once through
 * updateMerchant. The merchantSet field links the two paths: saveSettings treats a null value as
 * "not loaded yet" and reloads instead of saving.
 */
package com.telravio.app.chuanbei.ui.activity.branch;

import android.widget.CompoundButton;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MmsMerchantSet;
import com.telravio.app.chuanbei.binding.BranchSetBinding;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import app.nav.RemoteApi;

import java.util.TreeMap;

@Router
public class BranchSetActivity extends DataBindingActivity<BranchSetBinding> implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void initView() {
        setTitle("门店设置");
        loadSettings();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All four switches share this handler, so it ignores which one changed; saveSettings
        // always sends the full set.
        saveSettings();
    }

    /**
     * Holds the settings from the last successful fetch and stays null until then.
     */
    private MmsMerchantSet merchantSet;
    /**
     * Sends each switch as 1 when checked and 0 otherwise, keyed by the current merchant id; with
     * nothing loaded yet it fetches instead and sends nothing.
     */
    private void saveSettings(){
        if(merchantSet == null){
            loadSettings();
            return;
        }
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("merchantId", UserSession.merchant.id);
        map.put("pushCode", viewBinding.codeSw.isChecked()?1:0);
        map.put("pushJs", viewBinding.jsSw.isChecked()?1:0);
        map.put("pushSlip", viewBinding.slipSw.isChecked()?1:0);
        map.put("needRemark", viewBinding.remarkSw.isChecked()?1:0);

        // The dialog is dismissed in both the error and the success callback below.
        progressDialog.show();
        RemoteApi.updateMerchant(map).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String errorMessage) {
                ToastUtils.showShortToast(errorMessage);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShortToast("保存成功");
                progressDialog.dismiss();
            }
        });
    }

    private void loadSettings(){
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("merchantId",UserSession.merchant.id);

        progressDialog.show();
        RemoteApi.fetchMerchantSet(map).subscribe(new HttpResultSubscriber<MmsMerchantSet>() {
            @Override
            public void _onError(String errorMessage) {
                ToastUtils.showShortToast(errorMessage);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(MmsMerchantSet merchantSet) {
                BranchSetActivity.this.merchantSet = merchantSet;

                progressDialog.dismiss();
                // A stored value of 1 turns a switch on; any other value leaves it off.
                viewBinding.jsSw.setChecked(BranchSetActivity.this.merchantSet.pushJs == 1);
                viewBinding.codeSw.setChecked(BranchSetActivity.this.merchantSet.pushCode == 1);
                viewBinding.slipSw.setChecked(BranchSetActivity.this.merchantSet.pushSlip == 1);
                viewBinding.remarkSw.setChecked(BranchSetActivity.this.merchantSet.needRemark == 1);

                // Listeners are attached only after the switches hold the fetched values, so
                // filling them on the first load does not fire a save of the same values.
                viewBinding.jsSw.setOnCheckedChangeListener(BranchSetActivity.this);
                viewBinding.codeSw.setOnCheckedChangeListener(BranchSetActivity.this);
                viewBinding.slipSw.setOnCheckedChangeListener(BranchSetActivity.this);
                viewBinding.remarkSw.setOnCheckedChangeListener(BranchSetActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch_set;
    }
}
