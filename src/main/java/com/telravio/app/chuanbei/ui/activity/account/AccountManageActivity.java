package com.telravio.app.chuanbei.ui.activity.account;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.binding.AccountManageBinding;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.ui.activity.role.RoleSelectListActivity;
import com.telravio.app.chuanbei.ui.dialog.BottomListDialog;
import com.telravio.app.chuanbei.ui.dialog.ConfirmDialog;
import com.telravio.app.chuanbei.util.InputValidator;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.SignUtils;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Adds (adminDetail null) or edits a staff account. optionRow (slot 1) is the role row, nameRow
 * (slot 2) the branch row.
 */
@Router
public class AccountManageActivity extends DataBindingActivity<AccountManageBinding> implements View.OnClickListener {

    @Extra("adminDetail")
    public UmsAdminDetail adminDetail;

    /** Written by RoleSelectListActivity, shown again in onResume. */
    public static UmsRoleDetail selectedRole;
    /** Written by AccountMerchantActivity, shown again in onResume. */
    public static ArrayList<MmsMerchant> boundMerchants;

    private BottomListDialog operatorDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    public void initView() {
        setTitle(adminDetail == null ? "添加员工" : "编辑员工");
        viewBinding.setClickListener(this);
        viewBinding.setState(adminDetail == null ? 0 : 1);
        selectedRole = null;
        boundMerchants = new ArrayList<>();
        viewBinding.statusSw.setChecked(true);
        if (adminDetail != null) {
            // The username is fixed and the password is only reset, so those rows go.
            viewBinding.usernameEt.setText(adminDetail.username);
            viewBinding.usernameEt.setEnabled(false);
            viewBinding.pwdView.setVisibility(View.GONE);
            viewBinding.pwdDivider.setVisibility(View.GONE);
            viewBinding.repwdView.setVisibility(View.GONE);
            viewBinding.repwdDivider.setVisibility(View.GONE);
            viewBinding.statusSw.setChecked(adminDetail.status == 1);
            viewBinding.mobileEt.setText(adminDetail.mobile);
            viewBinding.nicknameEt.setText(adminDetail.nickname);
            viewBinding.truenameEt.setText(adminDetail.truename);
            viewBinding.remarkEt.setText(adminDetail.remark);
            selectedRole = new UmsRoleDetail();
            selectedRole.id = adminDetail.roleId;
            selectedRole.name = adminDetail.roleName;
            loadBoundMerchants();
        }
        List<String> items = new ArrayList<>();
        items.add("保存");
        if (adminDetail != null && UserSession.hasAuth(AuthEnum.RESET_PWD)) {
            items.add("重置密码");
        }
        operatorDialog = new BottomListDialog(context);
        operatorDialog.setItems(items, (dialog, position) -> {
            if (position == 0) {
                save();
            } else {
                resetPassword();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSelections();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operator, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_operator) {
            operatorDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.optionRow) {
            Navigator.startActivity(RoleSelectListActivity.class);
        } else if (v == viewBinding.nameRow) {
            Navigator.startActivity(AccountMerchantActivity.class);
        }
    }

    private void showSelections() {
        viewBinding.roleTv.setText(selectedRole == null ? "请选择" : selectedRole.name);
        viewBinding.bindTv.setText(boundMerchants.isEmpty() ? "未绑定" : "已绑定" + boundMerchants.size() + "家门店");
    }

    private void loadBoundMerchants() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", adminDetail.id);
        RemoteApi.fetchAdminBindList(params).subscribe(new HttpResultSubscriber<List<MmsMerchant>>() {
            @Override
            public void _onError(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(List<MmsMerchant> data) {
                boundMerchants.addAll(data);
                showSelections();
            }
        });
    }

    private void save() {
        TreeMap<String, Object> params = new TreeMap<>();
        if (adminDetail == null) {
            if (!InputValidator.checkAccount(viewBinding.usernameEt) || !InputValidator.checkPassword(viewBinding.passwordEt)) {
                return;
            }
            String password = viewBinding.passwordEt.getText().toString();
            if (!password.equals(viewBinding.repasswordEt.getText().toString())) {
                ToastUtils.showShortToast("两次输入的密码不一致");
                return;
            }
            params.put("username", viewBinding.usernameEt.getText().toString());
            params.put("password", SignUtils.hashString(password));
            params.put("companyId", UserSession.getCompanyId());
        } else {
            params.put("id", adminDetail.id);
        }
        if (selectedRole == null) {
            ToastUtils.showShortToast("请选择角色");
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (MmsMerchant merchant : boundMerchants) {
            ids.add(merchant.id);
        }
        params.put("roleId", selectedRole.id);
        params.put("status", viewBinding.statusSw.isChecked() ? 1 : 0);
        params.put("mobile", viewBinding.mobileEt.getText().toString());
        params.put("nickname", viewBinding.nicknameEt.getText().toString());
        params.put("truename", viewBinding.truenameEt.getText().toString());
        params.put("remark", viewBinding.remarkEt.getText().toString());
        params.put("merchantIds", StringUtils.join(ids, ","));
        progressDialog.show();
        (adminDetail == null ? RemoteApi.addAdmin(params) : RemoteApi.editAdmin(params))
                .subscribe(new HttpResultSubscriber<Object>() {
                    @Override
                    public void _onError(String msg) {
                        progressDialog.dismiss();
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        progressDialog.dismiss();
                        ToastUtils.showShortToast("保存成功");
                        AccountListActivity.needRefresh = true;
                        finish();
                    }
                });
    }

    private void resetPassword() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", adminDetail.id);
        progressDialog.show();
        RemoteApi.resetAdminPassword(params).subscribe(new HttpResultSubscriber<String>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(String password) {
                progressDialog.dismiss();
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.setTitleText("密码已重置");
                dialog.setContentText("新密码: " + password);
                dialog.showGotIt();
                dialog.show();
            }
        });
    }
}
