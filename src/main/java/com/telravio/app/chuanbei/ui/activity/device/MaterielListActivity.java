/*
 * Shows a paged list of devices fetched through the recycler view's presenter and opens the poster
 * screen for a tapped device. The static needRefresh flag links this screen to
 * MaterielSetActivity: that screen sets the flag after a successful save, and onResume here
 * reloads the list once and clears the flag.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.view.View;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.MaterielListBinding;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.dialog.BottomListDialog;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;
import app.nav.RemoteApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料列表
 */
@Router
public class MaterielListActivity extends DataBindingActivity<MaterielListBinding> implements View.OnClickListener {

    /**
     * Static so another screen can ask for a reload without a reference to this activity; it stays
     * set until this activity next resumes.
     */
    public static boolean needRefresh;

    /**
     * The last tapped device, which the dialog handlers pass on; it stays null until an item has
     * been tapped.
     */
    private DmsDevice selectedDevice;

    private BottomListDialog typeDialog;

    @Override
    public void initView() {
        setTitle("码牌管理");
        viewBinding.setClickListener(this);

        DividerDecoration dividerDecoration = new DividerDecoration(R.color.divider, 1f, 1);
        dividerDecoration.setDividerHeight(15f);
        viewBinding.recyclerView.addItemDecoration(dividerDecoration);
        // The repository and every filter param are set before fetch(), which starts the first
        // load.
        viewBinding.recyclerView.getPresenter()
                .setRepository(RemoteApi::fetchDeviceList)
                .setParam("companyId", UserSession.getCompanyId())
                .setParam("merchantId", UserSession.merchant.id)
                .setParam("modelId", 106)
                .setParam("status", 2)
                .fetch();

        // data is cast to DmsDevice, so every list item must be a DmsDevice.
        viewBinding.recyclerView.setOnItemClickListener((pView, position, data) -> {
            selectedDevice = (DmsDevice) data;
            Navigator.startActivity(MaterielQrcodeActivity.class,
                    ExtraMap.getExtra("device", selectedDevice));
        });

        // 弹窗
        typeDialog = new BottomListDialog(context);
        List<String> list = new ArrayList<>();
        list.add("生成物料");
        list.add("码牌设置");
        // The index follows the order of list: 0 opens the poster screen and 1 the settings
        // screen, both with selectedDevice as the "device" extra.
        typeDialog.setItems(list, (dialog, index) -> {
            typeDialog.dismiss();
            if (index == 0) {
                Navigator.startActivity(MaterielQrcodeActivity.class,
                        ExtraMap.getExtra("device", selectedDevice));
            } else if (index == 1) {
                Navigator.startActivity(MaterielSetActivity.class,
                        ExtraMap.getExtra("device", selectedDevice));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_materiel_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            viewBinding.recyclerView.refresh();
            // The flag is cleared after the reload, so later resumes skip reloading until another
            // save sets it again.
            needRefresh = false;
        }
    }
}
