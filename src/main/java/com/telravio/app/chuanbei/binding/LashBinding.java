/*
 * Binds the order summary screen R.layout.activity_lash, exposing twenty-two views as final fields
 * and two bindable variables, a click listener and an OrderData. The views form a header with a
 * title and date, several payment rows, a ListView of orders, a pie chart with a title and legend
 * texts, option containers and a footer. Callers inflate or bind through the static methods, then
 * push a listener and an OrderData through the abstract setters the concrete subclass implements.
 * Nothing in this class populates the list or the chart.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OrderData;

public abstract class LashBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  /**
   * One of three LinearLayout payment rows, with unionpayView and wechatView; because they share a
   * type, only the constructor's argument order decides which field holds which row.
   */
  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout detailRow;

  /**
   * Plain ListView; no adapter is attached in this class.
   */
  @NonNull
  public final ListView orderList;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final TextView merchantTv;

  @NonNull
  public final LinearLayout payRow;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final LinearLayout optionView;

  /**
   * Chart view from the charting library; its data, styling and legend are not configured here.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView pieTitle;

  /**
   * thirdTypeTv is a label and thirdTypeView a RelativeLayout container; legendTitle and
   * legendValue below are two further TextViews.
   */
  @NonNull
  public final TextView thirdTypeTv;

  @NonNull
  public final RelativeLayout thirdTypeView;

  @NonNull
  public final TextView legendTitle;

  @NonNull
  public final TextView legendValue;

  @NonNull
  public final LinearLayout unionpayView;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * Null until setClickHandler is called, so layout expressions that forward clicks see null
   * before that.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Order data read by the layout expressions; null until setOrderData is called.
   */
  @Bindable
  protected OrderData orderData;

  /**
   * The twenty-two view references must arrive in this exact order; many share TextView or
   * LinearLayout, so a swapped pair compiles but binds the wrong widgets.
   */
  protected LashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout alipayView, FrameLayout bottomLayout, TextView totalLabel,
      TextView dateTv, LinearLayout detailRow, ListView orderList, View divider,
      TextView payLabel, TextView merchantTv, LinearLayout payRow, LinearLayout optionContainer,
      LinearLayout optionView, PieChart pieChart, TextView pieTitle, TextView thirdTypeTv,
      RelativeLayout thirdTypeView, TextView legendTitle, TextView legendValue,
      LinearLayout unionpayView, TextView footerLabel, LinearLayout wechatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.alipayView = alipayView;
    this.bottomLayout = bottomLayout;
    this.totalLabel = totalLabel;
    this.dateTv = dateTv;
    this.detailRow = detailRow;
    this.orderList = orderList;
    this.divider = divider;
    this.payLabel = payLabel;
    this.merchantTv = merchantTv;
    this.payRow = payRow;
    this.optionContainer = optionContainer;
    this.optionView = optionView;
    this.pieChart = pieChart;
    this.pieTitle = pieTitle;
    this.thirdTypeTv = thirdTypeTv;
    this.thirdTypeView = thirdTypeView;
    this.legendTitle = legendTitle;
    this.legendValue = legendValue;
    this.unionpayView = unionpayView;
    this.footerLabel = footerLabel;
    this.wechatView = wechatView;
  }

  /**
   * Implemented by the concrete binding, which stores the listener in clickHandler.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * Implemented by the concrete binding, which stores the value in orderData for getOrderData to
   * return.
   */
  public abstract void setOrderData(@Nullable OrderData orderData);

  @Nullable
  public OrderData getOrderData() {
    return orderData;
  }

  @NonNull
  public static LashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen to root; false only takes layout parameters from it.
    return (LashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_lash, root, attachToRoot, component);
  }

  @NonNull
  public static LashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root, for example as an activity's
    // content view.
    return (LashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_lash, null, false, component);
  }

  public static LashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_lash for the cast to succeed.
    return (LashBinding)bind(component, view, R.layout.activity_lash);
  }
}
