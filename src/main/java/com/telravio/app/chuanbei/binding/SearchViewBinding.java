/*
 * Binds view_search1, exposing a search LinearLayout and a search TextView, plus a bindable click
 * listener. Both views are stored once by the constructor. The listener changes only through the
 * abstract setClickListener and is read back through getClickListener. Each inflate or bind
 * overload passes R.layout.view_search1 to a ViewDataBinding helper, and the component-free
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class SearchViewBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  /**
   * searchTv comes before searchLayout here although the fields are declared the other way round.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchTv, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment goes by parameter name, so the differing parameter order has no effect on
    // which field gets which view.
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only uses root, if any, for layout
    // parameters.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.view_search1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.view_search1, null, false, component);
  }

  public static SearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from view_search1.
    return (SearchViewBinding)bind(component, view, R.layout.view_search1);
  }
}
