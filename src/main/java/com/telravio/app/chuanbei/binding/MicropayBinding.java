/*
 * Gives typed access to the views of the micropay layout: a custom Keyboard, text views for login,
 * member, money and remark, and a member container. It declares no bindable variables, so callers
 * read and write these views directly. The static inflate overloads inflate activity_micropay with
 * or without a parent, and bind wraps a view already inflated from it. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.Keyboard;

public abstract class MicropayBinding extends ViewDataBinding {
  @NonNull
  public final Keyboard keyboard;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final LinearLayout memberView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView remarkTv;

  protected MicropayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Keyboard keyboard, TextView loginTv, TextView memberTv, LinearLayout memberView,
      TextView moneyText, TextView remarkTv) {
    // Base setup comes before the six views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
    this.loginTv = loginTv;
    this.memberTv = memberTv;
    this.memberView = memberView;
    this.moneyText = moneyText;
    this.remarkTv = remarkTv;
  }

  @NonNull
  public static MicropayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MicropayBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_micropay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicropayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_micropay and casts the library's generic result to this type.
    return (MicropayBinding)ViewDataBinding.<MicropayBinding>inflateInternal(inflater, R.layout.activity_micropay, root, attachToRoot, component);
  }

  @NonNull
  public static MicropayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicropayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (MicropayBinding)ViewDataBinding.<MicropayBinding>inflateInternal(inflater, R.layout.activity_micropay, null, false, component);
  }

  @Deprecated
  public static MicropayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_micropay id to the base bind.
    return (MicropayBinding)bind(component, view, R.layout.activity_micropay);
  }
}
