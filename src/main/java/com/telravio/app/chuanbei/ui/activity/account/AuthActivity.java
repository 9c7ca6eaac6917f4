/*
 * Shows the permission tree from the server as two tabbed lists. initView parses ids into
 * selected, shows tab 0 and fetches the tree. Each of the first two top-level groups fills its own
 * ListView through showGroup, which flattens the group's subtree with addAuths. In edit mode, item
 * clicks keep selected in step with the check marks, and the menu item posts the joined set and
 * closes the screen.
 */
package com.telravio.app.chuanbei.ui.activity.account;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.UmsAuth;
import com.telravio.app.chuanbei.binding.AuthBinding;
import com.telravio.app.chuanbei.data.EventTag;
import com.telravio.app.chuanbei.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Permission tree: the first two top-level groups of ums/role/authList (business, module) as two
 * tabs (accountContainer / operatorContainer), each listing its auths. Read-only shows only the
 * auths in ids; editable checks them and posts the new ids under EventTag.AUTH_IDS on confirm.
 */
@Router
public class AuthActivity extends DataBindingActivity<AuthBinding> implements View.OnClickListener {

    /**
     * Comma-separated auth ids; initView treats null as no ids.
     */
    @Extra("ids")
    public String ids;
    /**
     * Must be present, because initView, onCreateOptionsMenu, showGroup and addAuths unbox it
     * directly.
     */
    @Extra("edit")
    public Boolean edit;

    /**
     * Current tab, 0 or 1, handed to the layout through setPosition and changed only by showTab.
     */
    private ObservableInt position = new ObservableInt(0);
    /**
     * Ids are kept as strings in insertion order. The LinkedHashSet drops duplicates from ids, and
     * new checks are appended at the end.
     */
    private Set<String> selected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView() {
        setTitle(edit ? "权限设置" : "我的权限");
        viewBinding.setPosition(position);
        viewBinding.setClickHandler(this);
        // StringUtils.split treats runs of commas as one separator, so "3,,5,3" gives {3, 5} and a
        // null ids gives an empty set.
        selected = new LinkedHashSet<>(Arrays.asList(StringUtils.split(StringUtils.defaultString(ids), ",")));
        // Tab 0 is shown before the data arrives, so only one list is visible from the start.
        showTab(0);
        progressDialog.show();
        RemoteApi.fetchAuthList(new TreeMap<>()).subscribe(new HttpResultSubscriber<List<UmsAuth>>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(List<UmsAuth> data) {
                progressDialog.dismiss();
                // With fewer than two top-level groups, the missing tab keeps its empty list and
                // its old title. Groups after the second are ignored.
                showGroup(viewBinding.listview0, viewBinding.titleText, data.size() > 0 ? data.get(0) : null);
                showGroup(viewBinding.listview1, viewBinding.subtitleText, data.size() > 1 ? data.get(1) : null);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operator, menu);
        MenuItem item = menu.findItem(R.id.action_operator);
        item.setTitle("确定");
        // The item is visible only in edit mode, so the read-only screen has no way to post ids.
        item.setVisible(edit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_operator) {
            // The ids are joined in set order. For example, ids "3,5" plus a new check on 7 posts
            // "3,5,7".
            EventBus.getDefault().post(StringUtils.join(selected, ","), EventTag.AUTH_IDS);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Any click other than operatorContainer, including accountContainer, shows tab 0.
        showTab(v == viewBinding.operatorContainer ? 1 : 0);
    }

    private void showTab(int tab) {
        position.set(tab);
        viewBinding.listview0.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        viewBinding.listview1.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
    }

    private void showGroup(ListView listView, TextView tabText, UmsAuth group) {
        if (group == null) {
            return;
        }
        tabText.setText(group.name);
        List<UmsAuth> auths = new ArrayList<>();
        addAuths(group.subList, auths);
        List<String> names = new ArrayList<>();
        for (UmsAuth auth : auths) {
            names.add(auth.name);
        }
        // Adapter row positions match indexes in auths, and both setItemChecked and the click
        // listener rely on that.
        listView.setAdapter(new ArrayAdapter<>(context, edit ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, names));
        if (!edit) {
            return;
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        for (int i = 0; i < auths.size(); i++) {
            // Ids are compared as strings, so an auth counts as checked only when
            // String.valueOf(id) equals a token from ids exactly.
            listView.setItemChecked(i, selected.contains(String.valueOf(auths.get(i).id)));
        }
        listView.setOnItemClickListener((parent, view, i, id) -> {
            String authId = String.valueOf(auths.get(i).id);
            // In CHOICE_MODE_MULTIPLE the list toggles the item before this listener runs, so
            // isItemChecked already gives the new state.
            if (listView.isItemChecked(i)) {
                selected.add(authId);
            } else {
                selected.remove(authId);
            }
        });
    }

    /** Walks the tree depth first; read-only keeps only the auths held. */
    private void addAuths(List<UmsAuth> list, List<UmsAuth> out) {
        // Parents come before their children: A with children B and C gives A, B, C. In read-only
        // mode a parent that is not held is skipped, but the recursion still adds its held
        // children.
        if (list == null) {
            return;
        }
        for (UmsAuth auth : list) {
            if (edit || selected.contains(String.valueOf(auth.id))) {
                out.add(auth);
            }
            addAuths(auth.subList, out);
        }
    }
}
