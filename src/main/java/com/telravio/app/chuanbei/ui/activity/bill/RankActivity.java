/*
 * Ranks branches over one month. The extras Bundle is the shared state between the pieces. A tab
 * selection stores the metric under "order", and selectMonth stores the month bounds in
 * startTime/endTime. Both changes call loadRank, which sends order and range to fetchMerchantRank.
 * On success it writes the first row's value into extras under "amount" and hands extras to
 * rankList before the data, so the rows bind against the new value.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.Data;
import com.telravio.app.chuanbei.bean.MerchantRank;
import com.telravio.app.chuanbei.binding.RankBinding;
import com.telravio.app.chuanbei.ui.dialog.DatePickDialog;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Branch ranking of one month, by money (tab 0) or by count (tab 1). Rows draw their bar against
 * the top row, passed in the extras as "amount" with the metric as "order".
 */
@Router
public class RankActivity extends DataBindingActivity<RankBinding> implements View.OnClickListener {

    /**
     * Bundle.getInt returns 0 for a missing key, so before any tab event "order" reads as 0, the
     * money metric, which matches the first tab.
     */
    private Bundle extras = new Bundle();
    private DatePickDialog monthDialog;
    /**
     * Inclusive bounds of the chosen month in epoch milliseconds, set only by selectMonth.
     */
    private long startTime;
    private long endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initView() {
        setTitle("排行榜");
        viewBinding.setClickListener(this);
        viewBinding.dateText.setOnClickListener(this);
        viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText("交易金额"));
        viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText("交易笔数"));
        // The listener is attached after both tabs exist, and reselecting the current tab does
        // nothing. The first load comes from selectMonth at the end of initView.
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                extras.putInt("order", tab.getPosition());
                loadRank();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.rankList.addItemDecoration(new DividerDecoration(R.color.divider, 0.5f, 1));

        monthDialog = new DatePickDialog(context);
        monthDialog.setPickerMode(1);
        monthDialog.setStartTime(UserSession.adminDetail.createTime / 1000);
        monthDialog.setOnDateSetListener((year, month, day) -> selectMonth(year, month));
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, the same convention selectMonth expects, so the screen opens
        // on the current month.
        selectMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.date_text) {
            monthDialog.show();
        }
    }

    /**
     * month is 0-based, as DatePickDialog reports it.
     */
    private void selectMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes the hour and smaller fields, so startTime is exactly local midnight of the
        // 1st.
        calendar.clear();
        calendar.set(year, month, 1);
        startTime = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        // One month later minus 1 ms gives the last millisecond of the chosen month. For month 11
        // (December) the add rolls over to 1 January of year + 1, so endTime is 23:59:59.999 on 31
        // December.
        endTime = calendar.getTimeInMillis() - 1;
        // The month is 0-based, hence the + 1 for display.
        viewBinding.dateText.setText(year + "年" + (month + 1) + "月");
        loadRank();
    }

    private void loadRank() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("order", extras.getInt("order"));
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        progressDialog.show();
        RemoteApi.fetchMerchantRank(params).subscribe(new HttpResultSubscriber<Data<MerchantRank>>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(Data<MerchantRank> data) {
                progressDialog.dismiss();
                List<MerchantRank> ranks = data.list;
                MerchantRank top = ranks.isEmpty() ? null : ranks.get(0);
                // "amount" is the first row's payMoney for order 0 and its payCount otherwise. An
                // empty list gives 0. For example, with order 1 and a first row of payCount 40,
                // amount is 40.
                extras.putLong("amount", top == null ? 0 : extras.getInt("order") == 0 ? top.payMoney : top.payCount);
                // The extras are set before setData so the rows bound by setData already see the
                // new amount.
                viewBinding.rankList.setExtra(extras);
                viewBinding.rankList.setData(ranks, 1, false);
                // The empty text shows only when the month has no rows.
                viewBinding.emptyText.setVisibility(ranks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
