/*
 * Centered dialog at 85% of the screen width that draws a donut chart of order totals per payment
 * type, switchable between amount and count. setOrders pads a one-entry list to two, stores it and
 * selects tab 0. selectTab marks the tab views and calls updateChart, which rebuilds the data set
 * and restyles the chart each time. A tap on a slice shows CustomMarkerView, which reads the
 * OrderSum attached to the entry and formats money or count using the same tab index.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.binding.DialogPiechartBinding;
import com.telravio.app.chuanbei.util.DateUtils;

import debug.log.util.LogPrinter;

import java.util.ArrayList;
import java.util.List;

public class PieChartDialog extends Dialog implements android.view.View.OnClickListener {
	private List<OrderSum> orders;
	private DialogPiechartBinding binding;
	/**
	 * Slice colors, applied in entry order.
	 */
	private List<Integer> colors = new ArrayList<>();

	public PieChartDialog(Context context) {
		super(context, R.style.hint_dialog);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_piechart, null, false);
		binding.setClickHandler(this);
		setContentView(binding.getRoot());
		Window window = getWindow();
		Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		p.gravity = Gravity.CENTER;

		window.setAttributes(p);

		colors.add(context.getResources().getColor(R.color.wechat));
		colors.add(context.getResources().getColor(R.color.alipay));
		colors.add(context.getResources().getColor(R.color.price_color));
		colors.add(context.getResources().getColor(R.color.yellow));
		colors.add(context.getResources().getColor(R.color.purple));
		colors.add(context.getResources().getColor(R.color.orange));
	}

	private void selectTab(int index) {
		binding.subtitleText.setSelected(index == 0);
		binding.titleText.setSelected(index == 1);
		updateChart(index);
	}

	public void setOrders(List<OrderSum> orders) {
		// A null or empty list returns early and keeps any earlier data, so hasData and the chart
		// stay unchanged.
		if (orders == null || orders.size() == 0) {
			return;
		}
		// 只有一种支付方式时补上另一种
		if (orders.size() == 1) {
			OrderSum order = new OrderSum();
			if (orders.get(0).key.equals("0")) {
				order.key = "1";
				order.name = "支付宝";
				orders.add(order);
			} else {
				order.key = "0";
				order.name = "微信";
				orders.add(0, order);
			}

		}
		this.orders = orders;
		binding.pieChart.clear();
		selectTab(0);
	}



	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// Tab 0 charts payMoney and tab 1 charts payCount.
			case R.id.money_tv:
				selectTab(0);
				break;
			case R.id.count_tv:
				selectTab(1);
				break;
			default:
				break;
		}
	}

	public boolean hasData() {
		return orders != null && orders.size() > 0;
	}

	private void updateChart(int type) {
		List<PieEntry> entries = new ArrayList<>();
		if (orders != null) {
			for (OrderSum order : orders) {
				// type 0 uses payMoney and any other value uses payCount; the OrderSum is attached
				// as entry data so the marker can read it.
				PieEntry pieEntry = new PieEntry(type == 0 ? order.payMoney : order.payCount, order.name);
				pieEntry.setData(order);
				entries.add(pieEntry);
				LogPrinter.e(order.name + "," + pieEntry.getValue());
			}
		}
		PieDataSet dataSet = new PieDataSet(entries, "");
		dataSet.setColors(colors);
		dataSet.setValueTextColor(Color.WHITE);
		dataSet.setDrawValues(false);
		PieData data = new PieData(dataSet);
		binding.pieChart.setData(data);
		binding.pieChart.setHoleRadius(70f);
		binding.pieChart.setTransparentCircleRadius(60f);
		binding.pieChart.getDescription().setEnabled(false);
		binding.pieChart.setDrawEntryLabels(false);
		binding.pieChart.setUsePercentValues(true);
		binding.pieChart.setEntryLabelColor(Color.WHITE);
		binding.pieChart.setRotationAngle(0);
		// enable rotation of the chart by touch
		binding.pieChart.setRotationEnabled(true);
		binding.pieChart.setHighlightPerTapEnabled(true);
		binding.pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
		binding.pieChart.setNoDataText("当前没有数据");
		Legend l = binding.pieChart.getLegend();
		l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
		l.setFormSize(9f);// 设置图例的大小
		l.setTextSize(11f);
		l.setXEntrySpace(7f);// 图例项之间的水平间距
		l.setYEntrySpace(5f);// 图例项之间的垂直间距
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		l.setForm(Legend.LegendForm.CIRCLE);
		// A new marker is built on every update so that it carries the current tab's mode.
		MarkerView mv = new CustomMarkerView(getContext(), R.layout.view_mark, type);
		mv.setChartView(binding.pieChart); // For bounds control
		binding.pieChart.setMarker(mv);
		binding.pieChart.notifyDataSetChanged();
	}

	public static class CustomMarkerView extends MarkerView {

		/**
		 * Field initializers run after super(context, layoutResource) has inflated the layout, so
		 * these lookups find the inflated views.
		 */
		View rootView = findViewById(R.id.root_view);
		TextView timeView = findViewById(R.id.time_tv);
		TextView valueView = findViewById(R.id.value_tv);
		View dotView = findViewById(R.id.dot_view);
		int mode;

		public CustomMarkerView(Context context, int layoutResource, int mode) {
			super(context, layoutResource);
			this.mode = mode;
		}

		@Override
		public void refreshContent(Entry e, Highlight highlight) {
			if (e.getData() instanceof OrderSum) {
				OrderSum order = (OrderSum) e.getData();
				timeView.setText(order.name);
				// mode 0 shows the formatted payMoney followed by "元"; any other mode shows the
				// count followed by "笔", so a payCount of 12 shows "12笔".
				String value = mode == 0 ? DateUtils.formatCents(order.payMoney) + "元" : order.payCount + "笔";
				valueView.setText(value);
				// Key "0" gets the wechat colors and any other key the alipay colors.
				if (order.key.equals("0")) {
					dotView.setBackgroundResource(R.color.wechat);
					rootView.setBackgroundResource(R.drawable.wechat_bg);
				} else {
					dotView.setBackgroundResource(R.color.alipay);
					rootView.setBackgroundResource(R.drawable.alipay_bg);
				}
			}
		}

		@Override
		public MPPointF getOffset() {
			// Shifts the marker left by half its width and up by its full height, so it sits
			// centered above the tapped point; a 200 by 80 marker gets an offset of (-100, -80).
			return new MPPointF(-(getWidth() / 2), -getHeight());
		}
	}
}
