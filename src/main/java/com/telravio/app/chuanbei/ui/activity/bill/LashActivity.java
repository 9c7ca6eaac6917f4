package com.telravio.app.chuanbei.ui.activity.bill;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.OrderData;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.binding.LashBinding;
import com.telravio.app.chuanbei.ui.dialog.DateTimePickDialog;
import com.telravio.app.chuanbei.ui.view.MerchantPickerView;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Data summary of a branch (or all) over a time range, today by default: totals, a pie by pay
 * channel and one row per channel.
 */
@Router
public class LashActivity extends DataBindingActivity<LashBinding> implements View.OnClickListener {

    /**
     * The picker's view sits inside optionContainer, and loadSummary reads its current id and
     * level on every call, so it must exist before the first load.
     */
    private MerchantPickerView merchantPicker;
    private DateTimePickDialog dateDialog;
    /**
     * Epoch milliseconds. The date dialog replaces both at once on confirm, and the initial values
     * cover today.
     */
    private long startTime;
    private long endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lash;
    }

    @Override
    public void initView() {
        setTitle("数据汇总");
        viewBinding.setClickHandler(this);
        viewBinding.merchantTv.setOnClickListener(this);
        viewBinding.dateTv.setOnClickListener(this);

        merchantPicker = new MerchantPickerView(context);
        // A null item resets the label to the placeholder text. The panel closes, and loadSummary
        // takes the branch from the picker, not from item.
        merchantPicker.setMerchantListener((MerchantPickerView.MerchantSelectListener) item -> {
            viewBinding.merchantTv.setText(null == item ? "选择商户" : item.name);
            viewBinding.optionContainer.setVisibility(View.GONE);
            loadSummary();
        });
        // The picker view is added once and stays hidden until merchantTv is tapped.
        viewBinding.optionContainer.addView(merchantPicker.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        viewBinding.optionContainer.setVisibility(View.GONE);

        dateDialog = new DateTimePickDialog(context);
        dateDialog.setConfirmListener(v -> {
            dateDialog.dismiss();
            startTime = dateDialog.getStartTime();
            endTime = dateDialog.getEndTime();
            loadSummary();
        });

        // The default range runs from local midnight today to now. For example, opening at 14:30
        // gives endTime at 14:30 and startTime at 00:00:00.000 of the same day in the device's
        // time zone.
        Calendar calendar = Calendar.getInstance();
        endTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();
        // This runs after merchantPicker is created, which loadSummary depends on.
        loadSummary();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.merchant_tv:
                // Tapping the merchant text toggles the picker panel open and closed.
                viewBinding.optionContainer.setVisibility(viewBinding.optionContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.date_tv:
                dateDialog.show();
                break;
        }
    }

    private void loadSummary() {
        // The label shows the requested range before the request is sent, so it changes even if
        // the request then fails.
        viewBinding.dateTv.setText(DateUtils.formatSlashDateTime(startTime) + " - " + DateUtils.formatSlashDateTime(endTime));
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("nodeId", merchantPicker.getSelectedMerchantId());
        params.put("nodeLevel", merchantPicker.getSelectedLevel());
        // Both callbacks dismiss the progress dialog, so it never stays up after a response or
        // error.
        progressDialog.show();
        RemoteApi.fetchDataSummary(params).subscribe(new HttpResultSubscriber<OrderData>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(OrderData data) {
                progressDialog.dismiss();
                // The totals reach the layout through data binding. The chart and the rows are
                // built from the same thirdType list.
                viewBinding.setOrderData(data);
                BillDetailActivity.showChannels(viewBinding.pieChart, data.thirdType);
                List<String> rows = new ArrayList<>();
                // Each channel becomes one row: its name, payMoney converted by fenToYuanString
                // followed by 元, then payCount followed by 笔. For example, a channel with payCount
                // 3 ends in "/ 3笔".
                for (OrderSum channel : data.thirdType) {
                    rows.add(channel.name + "  " + MoneyFormat.fenToYuanString(channel.payMoney) + "元 / " + channel.payCount + "笔");
                }
                // A new adapter is set on each load, replacing the rows of the previous range.
                viewBinding.orderList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}
