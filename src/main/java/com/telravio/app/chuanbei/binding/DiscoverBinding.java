/*
 * Binds fragment_discover, which exposes a single TRecyclerView together with a bindable click
 * listener. The constructor fixes the recycler view once, and the listener is set only through the
 * abstract setClickListener and read back by getClickListener. Inflation goes through
 * ViewDataBinding.inflateInternal and attachment to an existing view through bind, both with
 * R.layout.fragment_discover. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class DiscoverBinding extends ViewDataBinding {
  /**
   * Null until an implementation of setClickListener stores a listener here.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * The root view and observed-field count go to the superclass before the recycler view is
   * stored.
   */
  protected DiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static DiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_discover tree.
    return (DiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
