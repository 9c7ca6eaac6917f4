/*
 * Lists period totals for a date range and sums them into the headline amount and count.
 * selectPage and the date dialog both set startTime and endTime and then call loadBills. loadBills
 * requests the sums for the current page type and refreshes the range note, the header and the
 * list together. A range picked in the dialog lasts until the next page switch, which resets it to
 * the default.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.binding.ActivityBillBinding;
import com.telravio.app.chuanbei.ui.dialog.DateTimePickDialog;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;

import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Financial reconciliation: totals per day (page 0) or per month (page 1) over a date range; a row
 * opens that period's bill detail.
 */
@Router
public class BillListActivity extends DataBindingActivity<ActivityBillBinding> implements View.OnClickListener {

    /**
     * 0 means days and 1 means months; loadBills sends this value as the request type.
     */
    private ObservableInt pageIndex = new ObservableInt(0);
    private DateTimePickDialog dateDialog;
    /**
     * Range in epoch milliseconds, shared by selectPage, the date dialog and loadBills.
     */
    private long startTime;
    private long endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initView() {
        setTitle("财务对账");
        viewBinding.setClickListener(this);
        viewBinding.setPageIndex(pageIndex);
        viewBinding.leftLayout.setOnClickListener(this);
        viewBinding.rightLayout.setOnClickListener(this);
        viewBinding.actionLayout.setOnClickListener(this);
        viewBinding.recyclerList.addItemDecoration(new DividerDecoration(R.color.divider, 0.5f, 1));
        // Each row is an OrderSum, and its key becomes the period of the detail screen.
        viewBinding.recyclerList.setOnItemClickListener((view, position, item) -> Navigator.openBillDetail((OrderSum) item));

        dateDialog = new DateTimePickDialog(context);
        dateDialog.setConfirmListener(v -> {
            dateDialog.dismiss();
            startTime = dateDialog.getStartTime();
            endTime = dateDialog.getEndTime();
            // The page stays as it is, so a picked range is queried per day or per month to match
            // the page being shown.
            loadBills();
        });
        selectPage(0);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, and the three layouts are wired both through the binding and
        // through setOnClickListener.
        switch (v.getId()) {
            case R.id.left_layout:
                selectPage(0);
                break;
            case R.id.right_layout:
                selectPage(1);
                break;
            case R.id.action_layout:
                dateDialog.show();
                break;
        }
    }

    /**
     * Switching pages resets the range: days of the current month, or months of the current year.
     */
    private void selectPage(int index) {
        pageIndex.set(index);
        viewBinding.leftLayout.setSelected(index == 0);
        viewBinding.rightLayout.setSelected(index == 1);
        Calendar calendar = Calendar.getInstance();
        // The end is now rather than the end of the period, so nothing past the present is
        // requested.
        endTime = calendar.getTimeInMillis();
        // Page 0 starts at 00:00:00 on the first of this month, page 1 on the first of January.
        // Calendar months count from 0, so 0 is January.
        calendar.set(calendar.get(Calendar.YEAR), index == 0 ? calendar.get(Calendar.MONTH) : 0, 1, 0, 0, 0);
        // set(...) leaves the milliseconds taken from the current time, so they are zeroed
        // separately.
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();
        loadBills();
    }

    private void loadBills() {
        viewBinding.noteText.setText(DateUtils.formatDate(startTime) + " - " + DateUtils.formatDate(endTime));
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", pageIndex.get());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        progressDialog.show();
        RemoteApi.fetchOrderSums(params).subscribe(new HttpResultSubscriber<List<OrderSum>>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(List<OrderSum> data) {
                progressDialog.dismiss();
                // Refunds are stored negative, so pay plus refund is the net income.
                long money = 0;
                long count = 0;
                for (OrderSum sum : data) {
                    // Example: payMoney 1000 and refundMoney -200 add 800 to the total. The count
                    // adds only payCount, so refunds do not lower it.
                    money += sum.payMoney + sum.refundMoney;
                    count += sum.payCount;
                }
                // The total is in fen and is shown converted to yuan.
                viewBinding.amountText.setText(MoneyFormat.fenToYuanString(money));
                viewBinding.valueText.setText(count + "笔");
                viewBinding.recyclerList.setData(data, 1, false);
            }
        });
    }
}
