/*
 * Lists roles page by page in a recycler view whose presenter fetches through
 * RemoteApi.fetchRolePage, filtered by a status parameter taken from the selected tab. Tab taps
 * and a needRefresh set by RoleDetailActivity both go through loadRoles, which updates the
 * parameter and reloads. Rows open RoleDetailActivity with their item, and the add item opens it
 * with none.
 */
package com.telravio.app.chuanbei.ui.activity.role;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.ActivityRoleListBinding;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;

import app.nav.RemoteApi;

/**
 * Roles in two tabs, enabled (topLineLayout) and disabled (bottomLineLayout); a row opens its
 * detail, "添加" (ROLE_ADD) an empty one.
 */
@Router
public class RoleListActivity extends DataBindingActivity<ActivityRoleListBinding> implements View.OnClickListener {

    /** Set by RoleDetailActivity after a save or delete. */
    public static boolean needRefresh;

    /**
     * 0 for the first tab and 1 for bottomLineLayout; it is handed to the binding and read by
     * loadRoles.
     */
    private ObservableInt selectedTab = new ObservableInt(0);

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_list;
    }

    @Override
    public void initView() {
        setTitle("角色管理");
        viewBinding.setClickHandler(this);
        viewBinding.setSelectedTab(selectedTab);
        viewBinding.roleSubtitleText.setText("启用");
        viewBinding.roleTitleText.setText("停用");
        DividerDecoration divider = new DividerDecoration(R.color.divider, 0.5f, 1);
        divider.setMargin(15);
        viewBinding.recyclerView.addItemDecoration(divider);
        viewBinding.recyclerView.setViewType(R.layout.item_role);
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) ->
                Navigator.startActivity(RoleDetailActivity.class, ExtraMap.getExtra("roleDetail", item)));
        // The repository is set before the first loadRoles, because reload fetches through it.
        viewBinding.recyclerView.getPresenter().setRepository(RemoteApi::fetchRolePage);
        loadRoles();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading, so one save or delete causes one reload.
        if (needRefresh) {
            needRefresh = false;
            loadRoles();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operator, menu);
        MenuItem item = menu.findItem(R.id.action_operator);
        item.setTitle("添加");
        item.setVisible(UserSession.hasAuth(AuthEnum.ROLE_ADD));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_operator) {
            // A null roleDetail puts RoleDetailActivity into add mode.
            Navigator.startActivity(RoleDetailActivity.class, ExtraMap.getExtra("roleDetail", null));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Every click other than bottomLineLayout selects tab 0, and each click reloads even when
        // the tab did not change.
        selectedTab.set(v == viewBinding.bottomLineLayout ? 1 : 0);
        loadRoles();
    }

    private void loadRoles() {
        // Tab 0 asks for status 1 and tab 1 for status 0, the values RoleDetailActivity saves for
        // enabled and disabled.
        viewBinding.recyclerView.getPresenter().setParam("status", selectedTab.get() == 0 ? 1 : 0);
        viewBinding.recyclerView.reload();
    }
}
