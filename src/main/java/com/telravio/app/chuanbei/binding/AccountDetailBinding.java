/*
 * Declares the base that holds the account detail screen's views: three row layouts and two text
 * views handed in by a subclass, plus a bindable click listener that each subclass stores through
 * setClickListener. The inflate overloads all end in ViewDataBinding.inflateInternal with the
 * activity_account_detail layout, and the bind overloads resolve an already inflated view against
 * the same layout. In both cases the binding library decides which concrete subclass is returned.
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

public abstract class AccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final LinearLayout thirdLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Only subclasses call this. Each view argument is stored as given, so the argument order must
   * match the parameter list or two rows end up swapped.
   */
  protected AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, TextView firstText, LinearLayout secondLayout,
      TextView roleTv, LinearLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.roleTv = roleTv;
    this.thirdLayout = thirdLayout;
  }

  /**
   * Abstract, so each concrete binding both stores the listener and schedules its own rebind;
   * getClickListener only reads the protected field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never configured one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<AccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  public static AccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_detail.
    return (AccountDetailBinding)bind(component, view, R.layout.activity_account_detail);
  }
}
