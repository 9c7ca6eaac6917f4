/*
 * Lists the company's shift handovers as a paged list, optionally narrowed to a date range. The
 * list's presenter is given its repository and the company id, then fetched once. After that the
 * date dialog is the only thing that changes the query: its confirm listener adds the range params
 * and refreshes. A tapped row opens HandoverDetailActivity with that OmsHandover, and the action
 * bar item opens CustomListActivity.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.binding.ActivityHandoverListBinding;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.dialog.DateTimePickDialog;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;

import app.nav.RemoteApi;

/**
 * Paged shift handovers of the company, optionally limited to a date range; the menu opens the
 * custom-range statistics.
 */
@Router
public class HandoverListActivity extends DataBindingActivity<ActivityHandoverListBinding> implements View.OnClickListener {

    /**
     * A single dialog is built in initView and reused for every opening, and the confirm listener
     * reads the chosen range back from this same instance.
     */
    private DateTimePickDialog dateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_handover_list;
    }

    @Override
    public void initView() {
        setTitle("交接班");
        viewBinding.setClickListener(this);
        viewBinding.actionLayout.setOnClickListener(this);
        dateDialog = new DateTimePickDialog(context);
        // The label and both params are written before refresh(), so the refreshed request carries
        // the newly chosen range rather than the previous one.
        dateDialog.setConfirmListener(v -> {
            dateDialog.dismiss();
            viewBinding.valueText.setText(DateUtils.formatDate(dateDialog.getStartTime()) + " - " + DateUtils.formatDate(dateDialog.getEndTime()));
            viewBinding.recyclerList.getPresenter()
                    .setParam("startTime", dateDialog.getStartTime())
                    .setParam("endTime", dateDialog.getEndTime());
            viewBinding.recyclerList.refresh();
        });

        viewBinding.recyclerList.addItemDecoration(new DividerDecoration(R.color.divider, 0.5f, 1));
        viewBinding.recyclerList.setOnItemClickListener((view, position, item) ->
                Navigator.startActivity(HandoverDetailActivity.class, ExtraMap.getExtra("handover", (OmsHandover) item)));
        // The repository and companyId must be set before fetch(), which sends the first request.
        // No startTime or endTime is set at this point, so the first page is not limited to any
        // date range.
        viewBinding.recyclerList.getPresenter()
                .setRepository(RemoteApi::fetchHandoverList)
                .setParam("companyId", UserSession.getCompanyId())
                .fetch();
    }

    @Override
    public void onClick(View v) {
        // The binding and actionLayout both report clicks here, but only the action layout does
        // anything.
        if (v.getId() == R.id.action_layout) {
            dateDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 1 is the value onOptionsItemSelected matches to open CustomListActivity.
        menu.add(Menu.NONE, 1, Menu.NONE, "自定义统计").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            Navigator.startActivity(CustomListActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }
}
