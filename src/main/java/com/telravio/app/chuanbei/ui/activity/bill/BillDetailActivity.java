/*
 * Shows one bill period. The passed OrderSum supplies the totals, a paged list gives the
 * per-branch breakdown, and a pie shows the pay channels. initView turns the period key into a
 * millisecond range, which starts both the list presenter and the summary request. The summary
 * feeds the pie through showChannels, which other screens reuse. Clicks on the two tab headers
 * only change selectedTab, and the layout decides what each tab shows.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.OrderData;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.binding.ActivityBillDetailBinding;
import com.telravio.app.chuanbei.util.DateUtils2;
import com.telravio.app.chuanbei.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * One period of the bill list: its totals (tab 0), and a pie by pay channel with the per-branch
 * breakdown (tab 1). The period is the OrderSum key, "yyyy-MM-dd" for a day or "yyyy-MM" for a month.
 */
@Router
public class BillDetailActivity extends DataBindingActivity<ActivityBillDetailBinding> implements View.OnClickListener {

    /**
     * Must be present with a non-null name and key, because initView reads both.
     */
    @Extra("orderSum")
    public OrderSum orderSum;

    private ObservableInt selectedTab = new ObservableInt(0);

    /**
     * Draws pay-channel money totals the way PieChartDialog does; LashActivity and
     * ReportFormActivity use it too.
     */
    static void showChannels(PieChart chart, List<OrderSum> channels) {
        // A null list still builds a data set, just one with no entries.
        List<PieEntry> entries = new ArrayList<>();
        if (channels != null) {
            for (OrderSum channel : channels) {
                PieEntry entry = new PieEntry(channel.payMoney, channel.name);
                // The OrderSum is attached to each entry; this method never reads it back.
                entry.setData(channel);
                entries.add(entry);
            }
        }
        Resources res = chart.getResources();
        PieDataSet dataSet = new PieDataSet(entries, "");
        // MPAndroidChart cycles through the colour list, so a seventh channel reuses the first
        // colour.
        dataSet.setColors(Arrays.asList(res.getColor(R.color.wechat), res.getColor(R.color.alipay),
                res.getColor(R.color.price_color), res.getColor(R.color.yellow), res.getColor(R.color.purple), res.getColor(R.color.orange)));
        dataSet.setDrawValues(false);
        chart.setData(new PieData(dataSet));
        chart.getDescription().setEnabled(false);
        chart.setDrawEntryLabels(false);
        // Each slice shows its share of the payMoney total: 300 and 100 show as 75% and 25%.
        chart.setUsePercentValues(true);
        chart.setNoDataText("当前没有数据");
        chart.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView() {
        setTitle(orderSum.name);
        viewBinding.setOrderSum(orderSum);
        viewBinding.setSelectedTab(selectedTab);
        viewBinding.setClickHandler(this);
        viewBinding.summaryLayout.setOnClickListener(this);
        viewBinding.tabLayout.setOnClickListener(this);

        // Length 7 matches "yyyy-MM"; a key of any other length is parsed as a day.
        boolean month = orderSum.key.length() == 7;
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device time zone, so the range starts at local midnight.
        calendar.setTime(DateUtils2.parseDate(orderSum.key, month ? "yyyy-MM" : "yyyy-MM-dd"));
        long startTime = calendar.getTimeInMillis();
        // Calendar.add handles month lengths, so a month range ends at the last millisecond of its
        // final day; minus 1 keeps the next period's first instant out.
        calendar.add(month ? Calendar.MONTH : Calendar.DATE, 1);
        long endTime = calendar.getTimeInMillis() - 1;

        // The list and the summary request use the same range.
        viewBinding.recyclerView.getPresenter()
                .setRepository(RemoteApi::fetchMerchantBillList)
                .setParam("startTime", startTime)
                .setParam("endTime", endTime)
                .fetch();

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RemoteApi.fetchDataSummary(params).subscribe(new HttpResultSubscriber<OrderData>() {
            @Override
            public void _onError(String msg) {
                // On failure the pie is never given data.
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(OrderData data) {
                // Only the pie uses this summary; the totals on tab 0 come from orderSum through
                // the binding.
                showChannels(viewBinding.pieChart, data.thirdType);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.summaryLayout) {
            selectedTab.set(0);
        } else if (v == viewBinding.tabLayout) {
            selectedTab.set(1);
        }
    }
}
