/*
 * Edits a key and keeps a persisted history, most recent first. The search button, the keyboard's
 * search action and a history row all go through search(), which closes the screen.
 */
package com.telravio.app.chuanbei.ui.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.SearchBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.data.EventTag;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box with history; the key goes back to the branch and company lists as a "SEARCH"
 * event. An empty key clears their filter.
 */
@Router
public class SearchActivity extends DataBindingActivity<SearchBinding> implements View.OnClickListener {
    @Extra("search")
    public String search;

    private List<String> history;
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        viewBinding.setHandler(this);
        // The caller's current key, if any, is filled in so it can be edited.
        viewBinding.searchEdit.setText(search);
        history = AppPreference.getSearchHistory();
        // If no history is stored, an empty list is used. The adapter wraps this same list, so
        // changes show after notifyDataSetChanged.
        if (history == null) {
            history = new ArrayList<>();
        }
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, history);
        viewBinding.listView.setAdapter(adapter);
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> search(history.get(position)));
        viewBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed, and other actions fall through to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(viewBinding.searchEdit.getText().toString());
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.titleView) {
            // 搜索
            search(viewBinding.searchEdit.getText().toString());
        } else if (v == viewBinding.subtitleView) {
            // 取消
            finish();
        } else if (v == viewBinding.containerView) {
            // 清空历史
            history.clear();
            // The emptied list is persisted at once, so the history stays cleared on the next
            // visit.
            AppPreference.setSearchHistory(history);
            adapter.notifyDataSetChanged();
        }
    }

    private void search(String key) {
        // Example: with history [b, a], searching " a " trims it to a, removes a and reinserts it
        // at the front, giving [a, b] without a duplicate.
        key = key.trim();
        if (!key.isEmpty()) {
            history.remove(key);
            history.add(0, key);
            AppPreference.setSearchHistory(history);
        }
        // Blank keys skip the history but are still posted.
        EventBus.getDefault().post(key, EventTag.SEARCH);
        finish();
    }
}
