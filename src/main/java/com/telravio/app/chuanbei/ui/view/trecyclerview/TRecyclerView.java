/*
 * Places a RecyclerView with a LinearLayoutManager inside a SwipeRefreshLayout, with a
 * LoadStatusView attached on top. It keeps one AdapterPresenter and one CoreAdapter, and the
 * presenter feeds the adapter back through setData and setError. A swipe or a tap on the status
 * view goes to pullRefresh, and scrolling to the end asks the presenter for the next page. setData
 * and setError stop the spinner and choose the status view state by whether the list is empty.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telravio.app.chuanbei.base.OnRefreshListener;
import com.telravio.app.chuanbei.ui.view.LoadStatusView;
import com.telravio.app.chuanbei.ui.view.trecyclerview.section.SectionAdapter;
import com.telravio.app.chuanbei.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh list (SwipeRefreshLayout + RecyclerView) with a LoadStatusView over it for the
 * loading, empty and error states. Rows are data binding item layouts: one layout for all rows
 * (XML attribute {@code app:itemLayout="@layout/..."} or setViewType) or one per item
 * (setItemLayoutProvider). Data comes either from the caller (setData/setItems) or from the
 * presenter, which pages through a NetRepository and loads the next page when the list is
 * scrolled to its end.
 */
public class TRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final LoadStatusView statusView;
    private final AdapterPresenter presenter = new AdapterPresenter(this);
    /**
     * Not final, because setSectionAdapter swaps it for another CoreAdapter.
     */
    private CoreAdapter adapter = new CoreAdapter();
    private OnRefreshListener swipeRefreshListener;

    public TRecyclerView(Context context) {
        this(context, null);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Matched by attribute name alone, in any namespace; a value that is not a
                // resource reference leaves 0.
                if ("itemLayout".equals(attrs.getAttributeName(i))) {
                    // The adapter field is already set here, because field initializers run right
                    // after super returns.
                    adapter.itemLayout = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        recyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Also runs after each layout, so a first page shorter than the screen still pulls
                // the next one.
                if (presenter.hasRepository() && presenter.hasMore && !presenter.loading
                        && mLayoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    // getItemCount includes the footer row, so the next page is requested once the
                    // footer comes into view.
                    presenter.fetch();
                }
            }
        });
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this::pullRefresh);
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new LoadStatusView(context);
        statusView.attachTo(this);
        statusView.onLoaded();
        statusView.setRefreshListener(this::pullRefresh);
    }

    /**
     * A swipe (or a tap on the empty/error state) runs the caller's refresh, else reloads page 1
     * from the repository; a list filled only by its caller has nothing to reload.
     */
    private void pullRefresh() {
        if (swipeRefreshListener != null) {
            swipeRefreshListener.onRefresh();
        } else if (presenter.hasRepository()) {
            refresh();
        } else {
            // Nothing will call setData in this case, so the spinner that the swipe started is
            // stopped here.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public AdapterPresenter getPresenter() {
        return presenter;
    }

    public CoreAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        adapter.itemClickListener = listener;
        // Rebinds the rows so the new listener reaches bindings already on screen.
        adapter.notifyDataSetChanged();
    }

    public void setOnSwipeRefreshListener(OnRefreshListener listener) {
        swipeRefreshListener = listener;
    }

    /** Bundle handed to every row as its extras variable. */
    public void setExtra(Bundle extras) {
        adapter.extras = extras;
        adapter.notifyDataSetChanged();
    }

    /** One item layout for every row. */
    public void setViewType(int layoutId) {
        // Does not rebind: rows already bound keep their layout until the list is next notified,
        // for example by setData.
        adapter.itemLayout = layoutId;
    }

    public void setItemLayoutProvider(ItemLayoutProvider provider) {
        adapter.layoutProvider = provider;
    }

    /** Uses the given adapter from now on, keeping the list's layouts, listener and extras. */
    public void setSectionAdapter(SectionAdapter sectionAdapter) {
        if (adapter.layoutProvider != null) {
            // Without a list provider, the section adapter keeps the provider it was built with.
            sectionAdapter.layoutProvider = adapter.layoutProvider;
        }
        sectionAdapter.itemLayout = adapter.itemLayout;
        sectionAdapter.itemClickListener = adapter.itemClickListener;
        sectionAdapter.extras = adapter.extras;
        // Rows, footer state and hasMore are not carried over, so the new adapter shows only its
        // own items until setData runs.
        adapter = sectionAdapter;
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /** Reloads page 1 with the current params behind the refresh spinner. */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        // presenter.refresh resets the page, so the request asks for page 1 and setData then
        // replaces the rows.
        presenter.refresh();
    }

    /** Empties the list and loads page 1 with the current params behind the loading state. */
    public void reload() {
        // Emptied first so that, if the request fails, setError finds an empty list and shows the
        // failure in the status view.
        adapter.clear();
        statusView.onLoading();
        presenter.refresh();
    }

    /**
     * Shows data as page {@code page} (0 or 1 replaces the rows) and makes the presenter continue
     * after that page; (0, null) empties the list.
     */
    public void loadPage(int page, List<?> data) {
        // The presenter's next fetch asks for page + 1. presenter.hasMore keeps its earlier value,
        // while the footer is told there is no more.
        presenter.page = page;
        setData(data, page, false);
    }

    public void setData(List<?> data, int page) {
        setData(data, page, false);
    }

    /**
     * Page 1 (or less) replaces the rows with the given list itself, so later changes the caller
     * makes to that list show on notifyDataSetChanged; later pages are appended.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<?> data, int page, boolean hasMore) {
        swipeRefreshLayout.setRefreshing(false);
        if (page <= 1) {
            // The caller's list becomes the adapter's list, so appending later pages writes into
            // that same list.
            adapter.items = data == null ? new ArrayList<>() : (List<Object>) data;
        } else if (data != null) {
            adapter.items.addAll(data);
        }
        adapter.hasMore = hasMore;
        // The footer appears only when a repository is set, that is, when the presenter drives the
        // paging.
        adapter.footerShown = presenter.hasRepository();
        adapter.notifyDataSetChanged();
        // Page 0 never shows the empty state, so loadPage(0, null) leaves a blank list without it.
        // An empty later page keeps the earlier rows, so the empty state also needs the list
        // itself to be empty.
        if (adapter.isEmpty() && page > 0) {
            statusView.onLoadNull();
        } else {
            statusView.onLoaded();
        }
    }

    /** Shows the message in the status view when the list is empty, else as a toast. */
    public void setError(String message) {
        // Stopped in both branches, because the refresh that led here has ended.
        swipeRefreshLayout.setRefreshing(false);
        if (adapter.isEmpty()) {
            statusView.onLoadFailed();
            statusView.getStatusText().setText(message);
        } else {
            ToastUtils.showShortToast(message);
        }
    }
}
