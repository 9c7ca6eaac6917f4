/*
 * Keeps a server-side list of summaries for the current company over ranges the user chooses. The
 * paged list is loaded by its presenter. The add menu opens the date dialog, whose confirm adds a
 * record. Tapping a row stores it in selected and opens an action sheet for detail or deletion.
 * Both changes go through submit, which reloads the list only on success.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import android.view.Menu;
import android.view.MenuItem;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResult;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.binding.CustomListBinding;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.dialog.BottomListDialog;
import com.telravio.app.chuanbei.ui.dialog.DateTimePickDialog;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

import app.nav.RemoteApi;
import rx.Observable;

/**
 * Summaries over time ranges the user picks: the menu adds one, a row offers its detail or deletion.
 */
@Router
public class CustomListActivity extends DataBindingActivity<CustomListBinding> {

    private DateTimePickDialog dateDialog;
    private BottomListDialog actionDialog;
    /**
     * The row tapped last; it is set before the action sheet opens, and both actions depend on it.
     */
    private OmsHandover selected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_list;
    }

    @Override
    public void initView() {
        setTitle("自定义统计");
        dateDialog = new DateTimePickDialog(context);
        dateDialog.setConfirmListener(v -> {
            dateDialog.dismiss();
            TreeMap<String, Object> params = new TreeMap<>();
            // The company id is read at confirm time, not kept from initView.
            params.put("companyId", UserSession.getCompanyId());
            params.put("startTime", dateDialog.getStartTime());
            params.put("endTime", dateDialog.getEndTime());
            submit(RemoteApi.addRecord(params));
        });
        actionDialog = new BottomListDialog(context);
        actionDialog.setItems(new ArrayList<>(Arrays.asList("查看详情", "删除")), (dialog, index) -> {
            actionDialog.dismiss();
            // The index follows the item order: 0 is the detail screen, and any other index
            // deletes.
            if (index == 0) {
                Navigator.startActivity(CustomDetailActivity.class, ExtraMap.getExtra("handover", selected));
            } else {
                TreeMap<String, Object> params = new TreeMap<>();
                // Deletion goes by the row's id, with no confirmation step after the sheet.
                params.put("id", selected.id);
                submit(RemoteApi.deleteRecord(params));
            }
        });

        viewBinding.recyclerView.addItemDecoration(new DividerDecoration(R.color.divider, 0.5f, 1));
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            selected = (OmsHandover) item;
            actionDialog.show();
        });
        viewBinding.recyclerView.getPresenter()
                .setRepository(RemoteApi::fetchCustomList)
                .setParam("companyId", UserSession.getCompanyId())
                .fetch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is matched in onOptionsItemSelected, and SHOW_AS_ACTION_ALWAYS keeps the item
        // in the toolbar.
        menu.add(Menu.NONE, 1, Menu.NONE, "添加").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            dateDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs an add or delete and reloads the list once it succeeds.
     */
    private void submit(Observable<HttpResult<Object>> call) {
        progressDialog.show();
        call.subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                // refresh runs the presenter's repository again with the companyId set in
                // initView, so the change shows up in the list.
                viewBinding.recyclerView.refresh();
            }
        });
    }
}
