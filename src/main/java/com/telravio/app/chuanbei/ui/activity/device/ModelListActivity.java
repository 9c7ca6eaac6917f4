/*
 * Lists the device models of the logged-in user's company and opens the device list for the model
 * that is tapped. initView sets up the divider, the click and pull-to-refresh handlers, then calls
 * loadModels. The same loader serves both the first load and every swipe-refresh. It sends the
 * fetched list, or the error message, straight to the recycler view.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.binding.ActivityModelListBinding;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

@Router
public class ModelListActivity extends DataBindingActivity<ActivityModelListBinding> {


    @Override
    public void initView() {
        setTitle("设备管理");
        DividerDecoration divider = new DividerDecoration(R.color.divider, 0.5f, 1);
        // Insets the divider 15 from the edges.
        divider.setMargin(15.f);
        viewBinding.recyclerView.addItemDecoration(divider);
        // The tapped item is cast to DmsModel and passed under the "model" extra, so every item
        // bound to this list must be a DmsModel.
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> Navigator.startActivity(DeviceListActivity.class, ExtraMap.getExtra("model", (DmsModel) item)));
        // A swipe-refresh runs the same request as the first load.
        viewBinding.recyclerView.setOnSwipeRefreshListener(this::loadModels);
        loadModels();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_model_list;
    }

    private void loadModels() {
        TreeMap<String, Object> params = new TreeMap<>();
        // The request is keyed by the session's company ID, so only that company's models come
        // back.
        params.put("id", UserSession.getCompanyId());
        RemoteApi.fetchCompanyModelList(params).subscribe(new HttpResultSubscriber<List<DmsModel>>() {
            @Override
            public void _onError(String msg) {
                // A failure is shown as the list's own error state, not as a toast.
                viewBinding.recyclerView.setError(msg);
            }

            @Override
            public void onSuccess(List<DmsModel> data) {
                viewBinding.recyclerView.setData(data, 1, false);
            }
        });
    }
}
