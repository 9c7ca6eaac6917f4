/*
 * Binds the print dialog layout R.layout.dialog_print, exposing two buttons, a switch, a title
 * TextView and two LinearLayout containers as final fields. Unlike the other bindings shown, it
 * declares no bindable variables. Text, listeners and switch state are therefore set on these
 * views directly after the binding is obtained through inflate or bind.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class PrintDialogBinding extends ViewDataBinding {

  /**
   * cancelButton and confirmButton are both Button, so the constructor's argument order alone
   * decides which field holds which.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Its checked state is not tied to any bindable value in this class.
   */
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TextView titleView;

  /**
   * printView and twoBtnLayout are both LinearLayout, with the same dependence on argument order.
   */
  @NonNull
  public final LinearLayout printView;

  @NonNull
  public final LinearLayout twoBtnLayout;

  /**
   * With no variables, the constructor only stores the six views; _localFieldCount is passed
   * through unchanged.
   */
  protected PrintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, Switch enableSwitch, TextView titleView,
      LinearLayout printView, LinearLayout twoBtnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.enableSwitch = enableSwitch;
    this.titleView = titleView;
    this.printView = printView;
    this.twoBtnLayout = twoBtnLayout;
  }

  @NonNull
  public static PrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog content to root; false only takes layout parameters from
    // it.
    return (PrintDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_print, root, attachToRoot, component);
  }

  @NonNull
  public static PrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller hands getRoot() to whatever hosts the content.
    return (PrintDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_print, null, false, component);
  }

  public static PrintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_print for the cast to succeed.
    return (PrintDialogBinding)bind(component, view, R.layout.dialog_print);
  }
}
