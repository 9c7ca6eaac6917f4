/*
 * Lets the user pick a device model for the binding screen, sharing the choice through the static
 * DeviceBindActivity.selectedModel field. The current selection's ID goes to the list as an extra.
 * The list's presenter then fetches the models, filtered by status 1. Tapping a row overwrites the
 * static field and closes this screen, so the caller reads the new choice when it resumes.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.os.Bundle;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.binding.ModelSelectListBinding;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;

import app.nav.RemoteApi;

@Router
public class ModelSelectListActivity extends DataBindingActivity<ModelSelectListBinding> {


    private Bundle extras = new Bundle();

    @Override
    public void initView() {
        this.setTitle("选择设备");
        // selectedModel must already be set before this screen opens; reading its id while it is
        // null throws a NullPointerException.
        extras.putInt("id", DeviceBindActivity.selectedModel.id);
        viewBinding.recyclerView.setExtra(extras);
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            DeviceBindActivity.selectedModel = (DmsModel) item;
            finish();
        });
        DividerDecoration divider = new DividerDecoration(R.color.divider, 0.5f, 1);
        divider.setMargin(15.f);
        viewBinding.recyclerView.addItemDecoration(divider);

        // The presenter does the loading itself: fetchModelList is its data source and status 1 is
        // sent as a request parameter.
        viewBinding.recyclerView.getPresenter()
                .setRepository(RemoteApi::fetchModelList)
                .setParam("status", 1)
                .fetch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_model_select_list;
    }
}
