package com.telravio.app.chuanbei.ui.activity.account;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.DLIST;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.binding.ActivityAccountListBinding;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.data.EventTag;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.activity.SearchActivity;
import com.telravio.app.chuanbei.ui.view.AccountFilterView;
import com.telravio.app.chuanbei.ui.view.MerchantPickerView;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Staff list with a branch panel (MerchantPickerView) and a status/role panel (AccountFilterView)
 * that open in option_container below the tabs, plus a key search through SearchActivity.
 * Tabs by slot: secondRow (1) branch, firstRow (3) status/role, fifthRow (5) search; divider (7)
 * is the mask that closes the open panel.
 */
@Router
public class AccountListActivity extends DataBindingActivity<ActivityAccountListBinding> implements View.OnClickListener {

    /** Set by AccountManageActivity after a save so the list reloads on return. */
    public static boolean needRefresh;

    private MerchantPickerView merchantFilterView;
    private AccountFilterView accountFilterView;
    private String searchKey;
    /** 0 none, 1 branch panel, 2 status/role panel. */
    private int currentFilter = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_list;
    }

    @Override
    public void initView() {
        setTitle("员工管理");
        viewBinding.setClickListener(this);

        merchantFilterView = new MerchantPickerView(context);
        merchantFilterView.setMerchantListener(item -> {
            viewBinding.merchantTv.setText(item == null ? "全部门店" : item.name);
            showFilter(0);
            loadAccounts();
        });
        accountFilterView = new AccountFilterView(context);
        accountFilterView.setConfirmListener(v -> {
            showFilter(0);
            loadAccounts();
        });

        DividerDecoration divider = new DividerDecoration(R.color.divider, 0.5f, 1);
        divider.setMargin(15);
        viewBinding.accountRecycler.addItemDecoration(divider);
        viewBinding.accountRecycler.setViewType(R.layout.item_account);
        viewBinding.accountRecycler.setOnItemClickListener((view, position, item) -> {
            if (UserSession.hasAuth(AuthEnum.ACCOUNT_EDIT)) {
                Navigator.startActivity(AccountManageActivity.class, ExtraMap.getExtra("adminDetail", item));
            }
        });
        viewBinding.accountRecycler.getPresenter().setRepository(RemoteApi::fetchAdminList);

        showFilter(0);
        loadRoles();
        loadAccounts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            loadAccounts();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operator, menu);
        MenuItem item = menu.findItem(R.id.action_operator);
        item.setTitle("添加");
        item.setVisible(UserSession.hasAuth(AuthEnum.ACCOUNT_ADD));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_operator) {
            Navigator.startActivity(AccountManageActivity.class, ExtraMap.getExtra("adminDetail", null));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.secondRow) {
            showFilter(currentFilter == 1 ? 0 : 1);
        } else if (v == viewBinding.firstRow) {
            showFilter(currentFilter == 2 ? 0 : 2);
        } else if (v == viewBinding.fifthRow) {
            showFilter(0);
            Navigator.startActivity(SearchActivity.class, ExtraMap.getExtra("search", searchKey));
        } else if (v == viewBinding.divider) {
            showFilter(0);
        }
    }

    @Subscriber(tag = EventTag.SEARCH)
    public void onSearch(String key) {
        searchKey = StringUtils.isEmpty(key) ? null : key;
        viewBinding.seniorTv.setText(searchKey == null ? "搜索" : searchKey);
        loadAccounts();
    }

    private void showFilter(int filter) {
        // A panel left without its confirm button drops the unconfirmed choices.
        if (currentFilter == 2) {
            accountFilterView.restoreSavedState();
        }
        currentFilter = filter;
        viewBinding.optionContainer.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (filter == 1) {
            viewBinding.optionContainer.addView(merchantFilterView.getView(), params);
        } else if (filter == 2) {
            viewBinding.optionContainer.addView(accountFilterView.getRootView(), params);
        }
        viewBinding.optionContainer.setVisibility(filter == 0 ? View.GONE : View.VISIBLE);
        viewBinding.divider.setVisibility(filter == 0 ? View.GONE : View.VISIBLE);
    }

    private void loadRoles() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("status", 1);
        params.put("companyId", UserSession.getCompanyId());
        RemoteApi.fetchRolePageList(params).subscribe(new HttpResultSubscriber<DLIST<UmsRoleDetail>>() {
            @Override
            public void _onError(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(DLIST<UmsRoleDetail> data) {
                accountFilterView.setRoles(data.list);
            }
        });
    }

    private void loadAccounts() {
        viewBinding.accountRecycler.getPresenter()
                .setParam("companyId", UserSession.getCompanyId())
                .setParam("nodeId", merchantFilterView.getSelectedMerchantId())
                .setParam("nodeLevel", merchantFilterView.getSelectedLevel())
                .setParam("status", accountFilterView.getStatusFilter())
                .setParam("roleId", accountFilterView.getRoleId())
                .setParam("key", searchKey);
        viewBinding.accountRecycler.reload();
    }
}
