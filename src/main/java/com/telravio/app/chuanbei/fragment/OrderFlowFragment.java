/*
 * Lists the current merchant's orders from the last ten days, with a summary row above the first
 * order of each date. The repository built in initView wraps RemoteApi.fetchOrderPage, converts
 * each page's extend entries into OrderSum rows and splices them into that page. insertedSumKeys
 * remembers which keys were already added, so later pages do not repeat them. loadData resets that
 * map and the adapter before it sets the query and refreshes; it runs on swipe, on the
 * on_new_order event and from refreshIfNeeded.
 */
package com.telravio.app.chuanbei.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.BaseFragment;
import com.telravio.app.chuanbei.base.HttpResult;
import com.telravio.app.chuanbei.base.NetRepository;
import com.telravio.app.chuanbei.bean.Data;
import com.telravio.app.chuanbei.bean.OmsOrder;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.data.GlobalConstant;
import com.telravio.app.chuanbei.binding.FragmentOrderFlowBinding;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.UserSession;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.ui.view.trecyclerview.section.SectionAdapter;
import com.telravio.app.chuanbei.ui.view.trecyclerview.section.LayoutItemProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.nav.RemoteApi;
import com.google.gson.Gson;

public class OrderFlowFragment extends BaseFragment<FragmentOrderFlowBinding> {
    /**
     * Static flag. onResume loads data only while it is true, and refreshIfNeeded clears it once
     * its session checks pass.
     */
    public static boolean needRefresh = true;
    /**
     * Summary keys added since the last loadData, across all pages loaded since then. The value is
     * always 1; only whether a key is present matters.
     */
    private Map<String, Integer> insertedSumKeys = new HashMap<>();
    private SectionAdapter adapter;

    private void loadData() {
        // Clearing the keys together with the adapter lets the first page of a fresh load insert
        // its summary rows again.
        insertedSumKeys.clear();
        adapter.clear();

        // The window is the ten days before now, computed from GlobalConstant.DAY each time
        // loadData runs. nodeLevel is fixed at 0.
        viewBinding.recyclerView.getPresenter().setParam("nodeId", UserSession.merchant.id)
                .setParam("nodeLevel", 0)
                .setParam("startTime", System.currentTimeMillis() - GlobalConstant.DAY * 10)
                .setParam("endTime", System.currentTimeMillis());
        viewBinding.recyclerView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_flow;
    }

    @Override
    public void initView() {
        adapter = new SectionAdapter(new LayoutItemProvider(R.layout.item_flow_title));
        // OrderSum rows use the title layout; every other item is drawn as an order.
        viewBinding.recyclerView.setItemLayoutProvider(o -> {
            if (o instanceof OrderSum) {
                return R.layout.item_flow_title;
            }
            return R.layout.item_order_flow;
        });

        Gson parser = new Gson();

        // The page fields are copied into a new Data only when the code is 200. For any other code
        // the returned result carries the server's code and message with an unfilled Data.
        NetRepository repository = map -> RemoteApi.fetchOrderPage(map).map(result -> {
            Data data = new Data<>();
            if (result.code == 200) {
                data.list = result.data.list;
                data.pageNum = result.data.pageNum;
                data.pageSize = result.data.pageSize;
                data.size = result.data.size;
                data.total = result.data.total;
                List<?> flows = (List<?>) result.data.extend;
                // Walks the extend list from last to first and round-trips each map through Gson
                // to get an OrderSum. Example: for page [o1 day1, o2 day1, o3 day2] with summaries
                // for day1 then day2, day2 goes in at index 2, giving [o1, o2, S2, o3]. Then day1
                // goes in at index 0, giving [S1, o1, o2, S2, o3].
                for (int i = flows.size() - 1;i >= 0;i --) {
                    Map<String, String> flowJson = (Map<String, String>) flows.get(i);
                    OrderSum orderSum = parser.fromJson(parser.toJson(flowJson), OrderSum.class);
                    // A key added on an earlier page is skipped, so a date that spans two pages
                    // gets only one summary row.
                    if (insertedSumKeys.get(orderSum.key) == null) {
                        debug.log.util.Logger.e(orderSum.key);

                        // Insert the summary row before the first order whose formatted time matches its key,
                        // unless a summary row with that key is found first
                        int index = -1;
                        for (int j=0;j<data.list.size();j++) {
                            if (data.list.get(j) instanceof OrderSum && ((OrderSum) data.list.get(j)).key.equals(orderSum.key)) {
                                break;
                            } else if (!(data.list.get(j) instanceof OrderSum)) {
                                OmsOrder order = (OmsOrder) data.list.get(j);
                                // Matching compares the key with
                                // DateUtils.formatDate(order.orderTime), so the server's key must
                                // use exactly that format or no row is inserted.
                                if (orderSum.key.equals(DateUtils.formatDate(order.orderTime))) {
                                    index = j;
                                    break;
                                }
                            }
                        }
                        // If no order on this page matches, the key is not recorded, so a later
                        // page can still insert it.
                        if (index != -1) {
                            insertedSumKeys.put(orderSum.key, 1);
                            data.list.add(index, orderSum);
                        }
                    }
                }
            }
            // A new HttpResult is built so that downstream code receives the Data that holds the
            // spliced summary rows.
            HttpResult<Data> newResult = new HttpResult<>();
            newResult.data = data;
            newResult.code = result.code;
            newResult.message = result.message;

            debug.log.util.Logger.e(newResult.data.list.size());

            return newResult;
        });

        viewBinding.recyclerView.setSectionAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new DividerDecoration(R.color.divider, 0.2f, LinearLayout.VERTICAL));
        viewBinding.recyclerView.getPresenter().setRepository(repository);
        // Swipe refresh goes through loadData, so the summary keys and the adapter are reset
        // before the reload.
        viewBinding.recyclerView.setOnSwipeRefreshListener(() -> loadData());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps onNewOrder active for the
        // fragment's whole life, including while it is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            refreshIfNeeded();
        }
    }

    /**
     * Any post with the on_new_order tag reloads the list; the Integer value is ignored.
     */
    @Subscriber(tag = "on_new_order")
    public void onNewOrder(Integer integer) {
        loadData();
    }

    public void refreshIfNeeded() {
        // Loads only when the user is logged in, has a merchant and role is 2. Otherwise
        // needRefresh stays true and the next resume tries again.
        if (UserSession.isLoggedIn() && UserSession.hasMerchant() && UserSession.role == 2) {
            needRefresh = false;

            loadData();
        }
    }
}
