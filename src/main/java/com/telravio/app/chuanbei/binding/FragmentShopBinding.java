/*
 * Gives typed access to the shop fragment layout's list, tab bar and title text, plus one bindable
 * click listener. The static inflate methods inflate fragment_shop, optionally into a parent, and
 * bind wraps a view already inflated from it. Each route without a component argument substitutes
 * DataBindingUtil's default component. getClickListener returns the stored field, while
 * setClickListener is abstract, so a concrete subclass decides how the listener is applied.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final TRecyclerView shopList;

  @NonNull
  public final TabLayout shopTabs;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setClickListener stores a value; getClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView shopList, TabLayout shopTabs, TextView titleTv) {
    // Base class setup comes before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shopList = shopList;
    this.shopTabs = shopTabs;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_shop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * An implementation needs to write the field, because getClickListener has no other source.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop and casts the library's generic result to this type.
    return (FragmentShopBinding)ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (FragmentShopBinding)ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the fragment_shop layout id.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
