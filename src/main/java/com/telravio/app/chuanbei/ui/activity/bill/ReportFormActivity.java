/*
 * Shows one month's report. loadReport turns a 0-based year/month into an inclusive millisecond
 * range, fetches the MonthReport and binds it. It also draws monthCountList as a line of daily
 * money and passes thirdType to BillDetailActivity.showChannels for the pie. The current month
 * loads on open; later months come from the month dialog, which calls loadReport again.
 */
package com.telravio.app.chuanbei.ui.activity.bill;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MonthReport;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.binding.ReportFormBinding;
import com.telravio.app.chuanbei.ui.dialog.DatePickDialog;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Monthly report: branch and device counts, totals, a line of the daily money and a pie by pay
 * channel. The month row (the only view with the click handler) picks another month.
 */
@Router
public class ReportFormActivity extends DataBindingActivity<ReportFormBinding> implements View.OnClickListener {

    /**
     * Built once in initView; its listener calls loadReport with the picked year and month.
     */
    private DatePickDialog monthDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_form;
    }

    @Override
    public void initView() {
        setTitle("月报表");
        viewBinding.setClickHandler(this);
        monthDialog = new DatePickDialog(context);
        monthDialog.setPickerMode(1);
        monthDialog.setStartTime(UserSession.adminDetail.createTime / 1000);
        monthDialog.setOnDateSetListener((year, month, day) -> loadReport(year, month));
        Calendar calendar = Calendar.getInstance();
        loadReport(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    @Override
    public void onClick(View v) {
        // Every click opens the month dialog, since the handler does not check which view was
        // clicked.
        monthDialog.show();
    }

    /**
     * month is 0-based, as DatePickDialog reports it.
     */
    private void loadReport(int year, int month) {
        viewBinding.monthTv.setText(year + "年" + (month + 1) + "月");
        Calendar calendar = Calendar.getInstance();
        // Clearing first makes the start exactly local midnight of the 1st, with no leftover time
        // of day.
        calendar.clear();
        calendar.set(year, month, 1);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("startTime", calendar.getTimeInMillis());
        // The next month's start minus 1 ms is the inclusive end. This works across a December
        // rollover because Calendar.add carries the year.
        calendar.add(Calendar.MONTH, 1);
        params.put("endTime", calendar.getTimeInMillis() - 1);
        progressDialog.show();
        RemoteApi.fetchMonthReport(params).subscribe(new HttpResultSubscriber<MonthReport>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(MonthReport report) {
                progressDialog.dismiss();
                viewBinding.setReport(report);
                List<Entry> entries = new ArrayList<>();
                // The x value is the integer parsed from the key's characters from index 8 on; a
                // tail of "07" gives x 7. The y value is payMoney / 100f, so 12345 becomes 123.45
                // in yuan. A key of 8 characters or fewer, or a non-numeric tail, makes substring
                // or parseInt throw.
                for (OrderSum day : report.monthCountList) {
                    entries.add(new Entry(Integer.parseInt(day.key.substring(8)), day.payMoney / 100f));
                }
                LineDataSet dataSet = new LineDataSet(entries, "交易金额(元)");
                dataSet.setColor(getResources().getColor(R.color.colorPrimary));
                dataSet.setDrawValues(false);
                // Each load builds a new LineData from scratch, replacing the chart's previous
                // month.
                viewBinding.lineChart.setData(new LineData(dataSet));
                viewBinding.lineChart.getDescription().setEnabled(false);
                viewBinding.lineChart.notifyDataSetChanged();
                // The pie is drawn by the same helper LashActivity uses for its channel list.
                BillDetailActivity.showChannels(viewBinding.pieChart, report.thirdType);
            }
        });
    }
}
