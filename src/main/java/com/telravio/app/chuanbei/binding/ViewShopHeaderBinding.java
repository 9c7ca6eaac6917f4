/*
 * Exposes the Banner and TabLayout of the view_shop_header layout, which has no bindable
 * variables, so this binding only locates views. Inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component. They delegate to the deprecated overloads,
 * which pass R.layout.view_shop_header to ViewDataBinding.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telravio.app.chuanbei.R;
import com.youth.banner.Banner;

public abstract class ViewShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called by the concrete subclass with the banner and tab layout it located; there is no
   * listener or model field to initialize.
   */
  protected ViewShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the header is added to root, and the returned binding still refers
    // to the header's own views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shop_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shop_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_shop_header instead of creating one.
   */
  public static ViewShopHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.view_shop_header);
  }
}
