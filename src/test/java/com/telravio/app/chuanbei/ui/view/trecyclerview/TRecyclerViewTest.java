/*
 * Runs TRecyclerView's presenter against an in-memory NetRepository and checks paging, refresh,
 * the empty and error states, retry and loading on scroll. The repository lambda records a copy of
 * each request's parameters. It answers with the requested page of total rows, or with code 500
 * and the error text while error is set. Both fields can be changed between calls to steer the
 * next answer. Answers are Observable.just, so the first two tests assert right after fetch; the
 * scroll test idles the looper for layout.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telravio.app.chuanbei.AppDriver;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.HttpResult;
import com.telravio.app.chuanbei.base.NetRepository;
import com.telravio.app.chuanbei.bean.Data;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.binding.MerchantSelectItemBinding2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/** The list presenter paging through a NetRepository, as every list screen sets it up. */
@RunWith(RobolectricTestRunner.class)
public class TRecyclerViewTest {
    private TRecyclerView list;
    /** Rows the repository holds, and the message it fails with when set. */
    private int total = 45;
    private String error;
    /**
     * Each entry is a copy taken at request time, so later changes to the presenter's parameters
     * do not alter what was recorded.
     */
    private final List<TreeMap<String, Object>> requests = new ArrayList<>();

    private final NetRepository repository = params -> {
        requests.add(new TreeMap<>(params));
        HttpResult<Data> result = new HttpResult<>();
        if (error != null) {
            result.code = 500;
            result.message = error;
            return Observable.just(result);
        }
        int page = (Integer) params.get("pageNum");
        int size = (Integer) params.get("pageSize");
        Data<Object> data = new Data<>();
        data.list = new ArrayList<>();
        // A page covers indices (page - 1) * size up to page * size, cut at total. With 45 rows
        // and size 20, page 3 yields rows 40 to 44.
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) {
            MmsMerchant row = new MmsMerchant();
            row.name = "row" + i;
            data.list.add(row);
        }
        data.total = total;
        data.pageSize = size;
        result.code = 200;
        result.data = data;
        return Observable.just(result);
    };

    @Before
    public void setUp() {
        list = new TRecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The null name parameter is set on purpose; the first test asserts it is left out of the
        // request.
        list.getPresenter().setRepository(repository).setParam("status", 1).setParam("name", null);
    }

    private View statusView() {
        // Child 0 is the SwipeRefreshLayout holding the rows, and child 1 is the status view for
        // the empty and error states.
        return list.getChildAt(1);
    }

    private String statusText() {
        return ((TextView) list.findViewById(R.id.status_tv)).getText().toString();
    }

    @Test
    public void pagesUntilTotalThenRefreshStartsOver() {
        list.getPresenter().fetch();
        assertEquals(20, list.getAdapter().items.size());
        // The footer counts as an item, so the count is one more than the 20 loaded rows.
        assertEquals(21, list.getAdapter().getItemCount()); // with the "more" footer
        TreeMap<String, Object> first = requests.get(0);
        assertEquals(1, first.get("pageNum"));
        assertEquals(20, first.get("pageSize"));
        assertEquals(1, first.get("status"));
        assertFalse(first.containsKey("name"));

        list.getPresenter().fetch();
        list.getPresenter().fetch();
        // Each fetch asks for the next page, so three calls send pageNum 1, 2 and 3, and 20 + 20 +
        // 5 rows make up all 45.
        assertEquals(3, requests.get(2).get("pageNum"));
        assertEquals(45, list.getAdapter().items.size());
        assertEquals("row44", ((MmsMerchant) list.getAdapter().items.get(44)).name);
        // hasMore turns false once the loaded items reach total, and the status view stays hidden.
        assertFalse(list.getPresenter().hasMore);
        assertEquals(View.GONE, statusView().getVisibility());

        total = 5;
        // refresh goes back to page 1 and replaces the items, so the new total of 5 leaves 5 rows,
        // not 50. It also stops the swipe spinner.
        list.refresh();
        assertEquals(1, requests.get(3).get("pageNum"));
        assertEquals(5, list.getAdapter().items.size());
        assertFalse(((SwipeRefreshLayout) list.getChildAt(0)).isRefreshing());
    }

    @Test
    public void emptyAndErrorStatesAndRetry() {
        total = 0;
        list.getPresenter().fetch();
        // With no rows, not even the footer is counted.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, statusView().getVisibility());
        assertEquals("该分类下没有相关信息~", statusText());

        error = "服务异常";
        // reload asks for page 1 again. With error set and no rows shown, the status view shows
        // the server's message in place of the empty text.
        list.reload();
        assertEquals(View.VISIBLE, statusView().getVisibility());
        assertEquals("服务异常", statusText());

        // a tap on the failed state loads page 1 again
        error = null;
        total = 3;
        statusView().performClick();
        assertEquals(3, list.getAdapter().items.size());
        assertEquals(View.GONE, statusView().getVisibility());

        // an error with rows shown keeps them and says it in a toast
        error = "网络不给力";
        list.getPresenter().fetch();
        // The toast is shown through the main looper, so the looper is idled before the toast is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getAdapter().items.size());
        assertEquals(View.GONE, statusView().getVisibility());
        assertEquals("网络不给力", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new TRecyclerView(activity);
        list.setViewType(R.layout.item_merchant_select2);
        list.getPresenter().setRepository(repository);
        activity.setContentView(list);
        list.getPresenter().fetch();
        AppDriver.idle(50);
        // Inside the SwipeRefreshLayout, the RecyclerView is child 1.
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals(1, requests.size());
        assertEquals("row0", DataBindingUtil.<MerchantSelectItemBinding2>bind(rows.getChildAt(0)).nameText.getText().toString());
        for (int page = 2; page <= 3; page++) {
            // Bringing the last position into view makes the list request the next page, once per
            // scroll, so the request count tracks the page number.
            rows.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppDriver.idle(50);
            assertEquals(page, requests.size());
        }
        // After page 3, hasMore is false, so another scroll to the end sends no fourth request and
        // the footer shows its no-more text.
        rows.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle(50);
        assertEquals(3, requests.size());
        View footer = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("没有更多了", ((TextView) ((ViewGroup) footer).getChildAt(1)).getText().toString());
    }
}
