/*
 * Gives typed access to the list_footer_view layout, a ProgressBar with a hint TextView, and
 * carries one bindable loading flag. An instance comes from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with that layout, or from bind on an inflated root. The flag
 * changes through the abstract setLoading and is read back by isLoading.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class ListFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView hintText;

  /**
   * A primitive boolean, so it starts false and can never be null; unlike an observable field, it
   * changes only when setLoading is called.
   */
  @Bindable
  protected boolean loading;

  /**
   * Both views are stored as passed, in order: the ProgressBar first, then the hint text.
   */
  protected ListFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.hintText = hintText;
  }

  @NonNull
  public static ListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When used as a list footer, pass attachToParent false, since the list adds the row itself.
    return ViewDataBinding.<ListFooterViewBinding>inflateInternal(inflater, R.layout.list_footer_view, root, attachToParent, component);
  }

  @NonNull
  public static ListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the footer is detached and its root layout_ attributes wait
    // until a container adds it.
    return ViewDataBinding.<ListFooterViewBinding>inflateInternal(inflater, R.layout.list_footer_view, null, false, component);
  }

  public static ListFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_footer_view layout; the cast relies on that.
    return (ListFooterViewBinding)bind(component, view, R.layout.list_footer_view);
  }

  /**
   * Abstract, so how the flag reaches progressBar and hintText is decided by the concrete
   * subclass.
   */
  public abstract void setLoading(boolean loading);

  public boolean isLoading() {
    // Reads the field directly, so a binding that never had setLoading called reports false.
    return this.loading;
  }
}
