/*
 * Gives typed access to the views of the activity_device_list layout and carries one bindable
 * click listener. The layout holds two lists of different kinds, a framework ListView and a
 * TRecyclerView, alongside three numbered panels, an action panel and four text views. An instance
 * comes from the inflate overloads, which all end in ViewDataBinding.inflateInternal with that
 * layout id, or from bind on a view already inflated from it. View references are final after
 * construction, and the listener changes only through the abstract setter.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class DeviceListBinding extends ViewDataBinding {
  /**
   * A framework ListView, filled through a ListAdapter, unlike the TRecyclerView itemList further
   * down.
   */
  @NonNull
  public final ListView deviceList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * firstPanel, secondPanel and thirdPanel share one type, so they are told apart only by the
   * order in which the constructor receives them.
   */
  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final TRecyclerView itemList;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Eleven views are matched by position; swapping two same-typed parameters, such as the
   * LinearLayout panels or the TextView fields, compiles without error but binds the wrong view to
   * each field.
   */
  protected DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView deviceList, View divider, TextView nameText, TextView statusText,
      LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
      TextView countText, TextView totalText, LinearLayout actionPanel, TRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.divider = divider;
    this.nameText = nameText;
    this.statusText = statusText;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.countText = countText;
    this.totalText = totalText;
    this.actionPanel = actionPanel;
    this.itemList = itemList;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component; pass attachToParent false when a parent such as a list
    // or pager adds the view itself, otherwise the view would be added twice.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, root, attachToParent, component);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and its root layout_ attributes are not
    // applied yet.
    return ViewDataBinding.<DeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, null, false, component);
  }

  public static DeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_device_list layout, or the binding found for it may
    // not be this class and the cast fails.
    return (DeviceListBinding)bind(component, view, R.layout.activity_device_list);
  }

  /**
   * Abstract, so storing the listener and handing it to views is left to the concrete subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever the field holds, which is null until a listener is assigned.
    return this.clickListener;
  }
}
