/*
 * Fetches the company's roles with status 1 in a single request and puts the whole list into the
 * recycler view, or shows the request's error message there instead. The id of the role already
 * chosen is passed to the list as the "id" extra before any rows are bound. Choosing a row ends
 * the screen at once.
 */
package com.telravio.app.chuanbei.ui.activity.role;

import android.os.Bundle;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.DLIST;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.binding.RoleSelectListBinding;
import com.telravio.app.chuanbei.ui.activity.account.AccountManageActivity;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Picks the role of the account being edited; like ModelSelectListActivity, the current choice
 * and the result travel through AccountManageActivity.selectedRole.
 */
@Router
public class RoleSelectListActivity extends DataBindingActivity<RoleSelectListBinding> {

    private Bundle extras = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_select_list;
    }

    @Override
    public void initView() {
        setTitle("选择角色");
        // 0 is used when no role has been chosen yet.
        extras.putInt("id", AccountManageActivity.selectedRole == null ? 0 : AccountManageActivity.selectedRole.id);
        viewBinding.recyclerView.setExtra(extras);
        viewBinding.recyclerView.setViewType(R.layout.item_role_select);
        DividerDecoration divider = new DividerDecoration(R.color.divider, 0.5f, 1);
        divider.setMargin(15);
        viewBinding.recyclerView.addItemDecoration(divider);
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            // The listener gives an untyped item; the list only holds UmsRoleDetail values from
            // setData, so the cast matches.
            AccountManageActivity.selectedRole = (UmsRoleDetail) item;
            finish();
        });
        TreeMap<String, Object> params = new TreeMap<>();
        // Only roles with status 1 are offered, the value RoleDetailActivity saves for enabled
        // roles.
        params.put("status", 1);
        params.put("companyId", UserSession.getCompanyId());
        RemoteApi.fetchRolePageList(params).subscribe(new HttpResultSubscriber<DLIST<UmsRoleDetail>>() {
            @Override
            public void _onError(String msg) {
                viewBinding.recyclerView.setError(msg);
            }

            @Override
            public void onSuccess(DLIST<UmsRoleDetail> data) {
                viewBinding.recyclerView.setData(data.list, 1, false);
            }
        });
    }
}
