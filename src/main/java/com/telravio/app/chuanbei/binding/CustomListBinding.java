/*
 * Connects the activity_custom_list layout to code. The static inflate and bind factories load
 * that layout, or attach to an existing view of it, through ViewDataBinding and return the
 * concrete binding; that binding implements the two abstract setters. Code can reach the list
 * widget directly, while a click listener and an observable selected index flow into the layout as
 * bindable variables. The overloads without a component argument pass DataBindingUtil's default
 * component to the component-taking overloads, which do the inflating.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class CustomListBinding extends ViewDataBinding {
  /**
   * List view from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Listener read by the layout's expressions; only the subclass's setClickListener writes it, and
   * it stays null until that runs.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Holder for the selected position; because it is observable, the layout can follow changes to
   * the int inside without the holder being replaced.
   */
  @Bindable
  protected ObservableInt selectedIndex;

  protected CustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding decides how storing the value updates the views; getClickListener below
   * only returns the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return selectedIndex;
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the layout id checked is
   * activity_custom_list.
   */
  public static CustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachment, so the returned tree belongs to no parent until the caller
    // adds it.
    return ViewDataBinding.<CustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, null, false, component);
  }

  @Deprecated
  public static CustomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomListBinding)bind(component, view, R.layout.activity_custom_list);
  }
}
