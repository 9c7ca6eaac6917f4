package com.telravio.app.chuanbei.ui.activity.account;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.binding.AccountMerchantBinding;
import com.telravio.app.chuanbei.data.EventTag;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.activity.branch.MerchantSelectListActivity;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

import app.nav.RemoteApi;

/**
 * Branches bound to the account being edited: leftPanel shows the chosen ones (accountList, a tap
 * removes), rightPanel all branches (merchantList, a tap adds or removes). The choice goes back
 * through AccountManageActivity.boundMerchants on confirm; "搜索" finds one by name in
 * MerchantSelectListActivity.
 */
@Router
public class AccountMerchantActivity extends DataBindingActivity<AccountMerchantBinding> implements View.OnClickListener {

    private ObservableInt pageCount = new ObservableInt(0);
    private ArrayList<MmsMerchant> selected = new ArrayList<>();
    /** Key "<merchant id>" = 1 marks a row as chosen (item_merchant_select). */
    private Bundle extras = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_merchant;
    }

    @Override
    public void initView() {
        setTitle("绑定门店");
        viewBinding.setPageCount(pageCount);
        viewBinding.setClickListener(this);
        viewBinding.leftPanel.setOnClickListener(this);
        viewBinding.rightPanel.setOnClickListener(this);
        for (MmsMerchant merchant : AccountManageActivity.boundMerchants) {
            selected.add(merchant);
            extras.putInt("" + merchant.id, 1);
        }
        DividerDecoration divider = new DividerDecoration(R.color.divider, 0.5f, 1);
        divider.setMargin(15);
        viewBinding.accountList.addItemDecoration(divider);
        viewBinding.merchantList.addItemDecoration(divider);
        viewBinding.accountList.setViewType(R.layout.item_merchant_select);
        viewBinding.accountList.setExtra(extras);
        viewBinding.accountList.setOnItemClickListener((view, position, item) -> toggle((MmsMerchant) item));
        viewBinding.merchantList.setViewType(R.layout.item_merchant_select);
        viewBinding.merchantList.setExtra(extras);
        viewBinding.merchantList.setOnItemClickListener((view, position, item) -> toggle((MmsMerchant) item));
        viewBinding.merchantList.getPresenter()
                .setRepository(RemoteApi::fetchMerchantList)
                .setParam("level", 0)
                .setParam("clearNodeId", true)
                .setParam("nodeId", UserSession.getCompanyId())
                .fetch();
        showSelected();
        showPage(0);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        getMenuInflater().inflate(R.menu.menu_operator, menu);
        menu.findItem(R.id.action_operator).setTitle("确定");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_operator) {
            AccountManageActivity.boundMerchants = selected;
            finish();
        } else if (item.getItemId() == R.id.action_search) {
            Navigator.startActivity(MerchantSelectListActivity.class, ExtraMap.create("level", 0)
                    .add("id", UserSession.getCompanyId()).add("clear", true).build());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.leftPanel) {
            showPage(0);
        } else if (v == viewBinding.rightPanel) {
            showPage(1);
        }
    }

    /** A branch found by name in MerchantSelectListActivity is added to the chosen ones. */
    @Subscriber(tag = EventTag.OFFICE_SELECT)
    public void onOfficeSelect(MmsMerchant merchant) {
        if (extras.getInt("" + merchant.id) != 1) {
            toggle(merchant);
        }
    }

    private void toggle(MmsMerchant merchant) {
        String key = "" + merchant.id;
        if (extras.getInt(key) == 1) {
            extras.remove(key);
            for (int i = selected.size() - 1; i >= 0; i--) {
                if (selected.get(i).id == merchant.id) {
                    selected.remove(i);
                }
            }
        } else {
            extras.putInt(key, 1);
            selected.add(merchant);
        }
        showSelected();
        viewBinding.merchantList.getAdapter().notifyDataSetChanged();
    }

    private void showSelected() {
        viewBinding.titleText.setText("已绑定(" + selected.size() + ")");
        viewBinding.subtitleText.setText("全部门店");
        viewBinding.accountList.setData(new ArrayList<>(selected), 1, false);
    }

    private void showPage(int page) {
        pageCount.set(page);
        viewBinding.accountList.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        viewBinding.merchantList.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
    }
}
