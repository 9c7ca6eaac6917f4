/*
 * Abstract data binding for R.layout.view_filter_account that exposes ten views as final public
 * fields and holds two bindable values, a Typeface and a View.OnClickListener. The static inflate
 * and bind methods create an instance for that layout or attach one to it. The protected
 * constructor stores the views that a concrete subclass passes in. The abstract setters,
 * implemented in that subclass, fill mTypeface and mClickListener, which the getters return.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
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
import com.telravio.app.chuanbei.ui.view.TableLayout;

public abstract class FilterAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView disableTv;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView enableTv;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView okTv;

  /**
   * roleLayout and statusLayout use the app's own TableLayout, not the platform widget. Code that
   * casts them must use that type.
   */
  @NonNull
  public final TableLayout roleLayout;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TableLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @Bindable
  protected Typeface mTypeface;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * exactly this parameter order; swapping two TextView arguments would still compile but bind the
   * wrong views.
   */
  protected FilterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, TextView disableTv, LinearLayout accountLayout, TextView enableTv,
      LinearLayout balanceLayout, TextView okTv, TableLayout roleLayout,
      TextView roleTv, TableLayout statusLayout, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.disableTv = disableTv;
    this.accountLayout = accountLayout;
    this.enableTv = enableTv;
    this.balanceLayout = balanceLayout;
    this.okTv = okTv;
    this.roleLayout = roleLayout;
    this.roleTv = roleTv;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
  }

  /**
   * Implemented by the concrete subclass; getTypeface returns what that setter stored, or null
   * before any call.
   */
  public abstract void setTypeface(@Nullable Typeface typeface);

  @Nullable
  public Typeface getTypeface() {
    return mTypeface;
  }

  /**
   * Same contract as setTypeface: the subclass setter stores the listener and getClickListener
   * reads it back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FilterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_filter_account through ViewDataBinding.inflateInternal and casts the result;
    // root may be null, and with attachToRoot false the returned root view has no parent.
    return (FilterAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_account, root, attachToRoot, component);
  }

  @NonNull
  public static FilterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and attachToRoot false, so the caller
    // must add getRoot() to a container itself.
    return (FilterAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_account, null, false, component);
  }

  public static FilterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree rather than inflating, using the same layout id for the
    // lookup.
    return (FilterAccountBinding)bind(component, view, R.layout.view_filter_account);
  }
}
