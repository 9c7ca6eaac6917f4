/*
 * Edits one role's name, enabled state and permission ids, then saves through addRole or editRole,
 * or deletes through deleteRole. initView decides once, from ROLE_ADD or ROLE_EDIT, whether the
 * form and the save item can be used. Permission ids come back from AuthActivity as a
 * comma-separated string on the EventBus tag AUTH_IDS, so the activity stays registered from
 * onCreate to onDestroy. Every request ends in done, which on success flags RoleListActivity to
 * reload and closes this screen.
 */
package com.telravio.app.chuanbei.ui.activity.role;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.binding.ActivityRoleDetailBinding;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.data.EventTag;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.activity.account.AuthActivity;
import com.telravio.app.chuanbei.ui.dialog.ConfirmDialog;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Adds (roleDetail null) or edits a role: name (inputField), status (toggleSwitch, statusText),
 * weight (titleText/subtitleText), permissions (headerLayout with labelText/hintText, edited in
 * AuthActivity) and delete (footerLayout). Saving needs ROLE_ADD / ROLE_EDIT, deleting ROLE_DELETE.
 */
@Router
public class RoleDetailActivity extends DataBindingActivity<ActivityRoleDetailBinding> implements View.OnClickListener {

    @Extra("roleDetail")
    public UmsRoleDetail roleDetail;

    /**
     * Comma-separated permission ids; null for a new role until AuthActivity posts a choice, and
     * sent to the server as it is in save.
     */
    private String authIds;
    /**
     * Also passed to AuthActivity as "edit", so permission editing follows the same rule as the
     * form.
     */
    private boolean editable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_detail;
    }

    @Override
    public void initView() {
        setTitle(roleDetail == null ? "添加角色" : "角色详情");
        viewBinding.setClickListener(this);
        viewBinding.headerLayout.setOnClickListener(this);
        viewBinding.footerLayout.setOnClickListener(this);
        // A new role needs ROLE_ADD and an existing one ROLE_EDIT; without that permission the
        // fields are disabled and the save item is hidden.
        editable = UserSession.hasAuth(roleDetail == null ? AuthEnum.ROLE_ADD : AuthEnum.ROLE_EDIT);
        viewBinding.inputField.setEnabled(editable);
        viewBinding.toggleSwitch.setEnabled(editable);
        // The listener is attached before setChecked so that a change to checked updates the text.
        // setChecked(false) on an unchecked switch fires no callback, which is why the text is
        // also set directly afterwards.
        viewBinding.toggleSwitch.setOnCheckedChangeListener((button, checked) -> viewBinding.statusText.setText(checked ? "启用" : "停用"));
        // A new role starts enabled; an existing one is enabled only when its status is 1.
        viewBinding.toggleSwitch.setChecked(roleDetail == null || roleDetail.status == 1);
        viewBinding.statusText.setText(viewBinding.toggleSwitch.isChecked() ? "启用" : "停用");
        // Delete is offered only for an existing role and only with ROLE_DELETE.
        viewBinding.footerLayout.setVisibility(roleDetail != null && UserSession.hasAuth(AuthEnum.ROLE_DELETE) ? View.VISIBLE : View.GONE);
        viewBinding.titleText.setText("权重");
        viewBinding.labelText.setText("权限");
        if (roleDetail != null) {
            viewBinding.inputField.setText(roleDetail.name);
            viewBinding.subtitleText.setText(roleDetail.weightName);
            // For a new role authIds stays null here, so showAuthIds shows "未设置".
            authIds = roleDetail.authIds;
        }
        showAuthIds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before AuthActivity can be opened, so its AUTH_IDS post is not missed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operator, menu);
        MenuItem item = menu.findItem(R.id.action_operator);
        item.setTitle("保存");
        // Hidden when editing is not allowed, so save cannot be reached from the menu.
        item.setVisible(editable);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_operator) {
            save();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.headerLayout) {
            // The new selection returns through onAuthIds on the event bus rather than as an
            // activity result.
            Navigator.startActivity(AuthActivity.class, ExtraMap.create("ids", authIds).add("edit", editable).build());
        } else if (v == viewBinding.footerLayout) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitleText("删除角色");
            dialog.setContentText("确定删除该角色吗？");
            dialog.showTwoButtons();
            dialog.setOkListener(view -> {
                dialog.dismiss();
                // Only the dialog's OK listener leads to delete.
                delete();
            });
            dialog.show();
        }
    }

    @Subscriber(tag = EventTag.AUTH_IDS)
    public void onAuthIds(String ids) {
        authIds = ids;
        showAuthIds();
    }

    private void showAuthIds() {
        // commons-lang3 split ignores empty tokens: "3,7,12" shows "已选3项", and "3,,7" counts 2.
        viewBinding.hintText.setText(StringUtils.isEmpty(authIds) ? "未设置" : "已选" + StringUtils.split(authIds, ",").length + "项");
    }

    private void save() {
        // Trimmed so input made only of spaces counts as empty.
        String name = viewBinding.inputField.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShortToast("请输入角色名称");
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        // An edit identifies the role by id; a new role sends companyId instead.
        if (roleDetail != null) {
            params.put("id", roleDetail.id);
        } else {
            params.put("companyId", UserSession.getCompanyId());
        }
        params.put("name", name);
        // Checked maps to 1 and unchecked to 0, the same values initView reads from
        // roleDetail.status.
        params.put("status", viewBinding.toggleSwitch.isChecked() ? 1 : 0);
        params.put("authIds", authIds);
        progressDialog.show();
        (roleDetail == null ? RemoteApi.addRole(params) : RemoteApi.editRole(params)).subscribe(done("保存成功"));
    }

    private void delete() {
        TreeMap<String, Object> params = new TreeMap<>();
        // roleDetail is non-null here, because footerLayout is hidden when adding a role.
        params.put("id", roleDetail.id);
        progressDialog.show();
        RemoteApi.deleteRole(params).subscribe(done("已删除"));
    }

    /**
     * Shared result handler. On error the screen stays open and shows the server message. On
     * success it shows the given message, flags the list and finishes.
     */
    private HttpResultSubscriber<Object> done(String message) {
        return new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(message);
                // RoleListActivity checks this flag in onResume and reloads once.
                RoleListActivity.needRefresh = true;
                finish();
            }
        };
    }
}
