/*
 * Holds the query in a sorted params map that callers fill through setParam; fetch adds pageNum
 * and pageSize to it before each request. TRecyclerView reads and writes page, hasMore and
 * loading. refresh resets page to 0 so that fetch asks for page 1, and a successful response
 * advances page, works out hasMore and passes the rows to the view.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview;

import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.base.NetRepository;
import com.telravio.app.chuanbei.bean.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.Subscription;

/**
 * List presenter of a TRecyclerView: keeps the request params and pages through the repository
 * with pageNum/pageSize, handing each page to the view (page 1 replaces the rows, later pages are
 * appended).
 */
public class AdapterPresenter {
    private static final int PAGE_SIZE = 20;

    private final TRecyclerView view;
    private final TreeMap<String, Object> params = new TreeMap<>();
    private NetRepository repository;
    private Subscription subscription;
    /** Last page handed to the view; 0 before the first one. */
    int page;
    boolean hasMore;
    boolean loading;

    AdapterPresenter(TRecyclerView view) {
        this.view = view;
    }

    public AdapterPresenter setRepository(NetRepository repository) {
        this.repository = repository;
        return this;
    }

    /**
     * A null value removes the param, so the request goes without it.
     */
    public AdapterPresenter setParam(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    boolean hasRepository() {
        return repository != null;
    }

    /**
     * Loads the page after the last one loaded; a request still running is dropped.
     */
    public void fetch() {
        if (subscription != null) {
            // Without this, a late result from the dropped request could land after a newer one.
            subscription.unsubscribe();
        }
        final int nextPage = page + 1;
        params.put("pageNum", nextPage);
        params.put("pageSize", PAGE_SIZE);
        // Stays true until the request ends either way; the list's scroll listener checks it so it
        // does not start a second request.
        loading = true;
        subscription = repository.getData(params).subscribe(new HttpResultSubscriber<Data>() {
            @Override
            public void onSuccess(Data data) {
                loading = false;
                // Rows may arrive under list or rows; a response with neither counts as an empty
                // page.
                List list = data.list != null ? data.list : data.rows;
                if (list == null) {
                    list = new ArrayList();
                }
                int pageSize = data.pageSize > 0 ? data.pageSize : PAGE_SIZE;
                // Advanced only on success, so after an error the next fetch asks for the same
                // page again.
                page = nextPage;
                // With a total, page 2 of 20 against 45 rows gives 40 < 45, so more follow, while
                // page 3 gives 60 and none follow. Without a total, a full page is taken to mean
                // more may follow.
                hasMore = data.total > 0 ? nextPage * pageSize < data.total : list.size() >= pageSize;
                view.setData(list, nextPage, hasMore);
            }

            @Override
            public void _onError(String msg) {
                loading = false;
                view.setError(msg);
            }
        });
    }

    void refresh() {
        page = 0;
        fetch();
    }
}
