/*
 * Gives typed access to the views of the dialog_date_view layout, among them a framework Switch, a
 * FrameLayout container and a content panel, and carries one bindable click listener. An instance
 * comes from the inflate overloads, which all reach ViewDataBinding.inflateInternal with that
 * layout, or from bind on a root view already inflated from it. The view fields are set once in
 * the constructor. The listener goes through an abstract setter that a concrete subclass
 * implements.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class DateViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final FrameLayout container;

  /**
   * A framework android.widget.Switch, so its checked state is read and changed through the
   * platform CompoundButton API.
   */
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout contentPanel;

  /**
   * A Java reference field, so it starts null until something assigns it; getClickListener reads
   * it back unchanged.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments are stored by position, so reordering the two TextView parameters would silently
   * swap closeTv and cancelText.
   */
  protected DateViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTv, FrameLayout container, Switch enableSwitch, TextView cancelText,
      LinearLayout contentPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.container = container;
    this.enableSwitch = enableSwitch;
    this.cancelText = cancelText;
    this.contentPanel = contentPanel;
  }

  @NonNull
  public static DateViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Every inflate form ends here; the component argument lets a caller supply its own binding
    // component in place of the default one.
    return ViewDataBinding.<DateViewDialogBinding>inflateInternal(inflater, R.layout.dialog_date_view, root, attachToParent, component);
  }

  @NonNull
  public static DateViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its root-level layout_
    // attributes take effect only once it is added to a container.
    return ViewDataBinding.<DateViewDialogBinding>inflateInternal(inflater, R.layout.dialog_date_view, null, false, component);
  }

  public static DateViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_date_view layout; a binding of another class for that
    // id would fail this cast.
    return (DateViewDialogBinding)bind(component, view, R.layout.dialog_date_view);
  }

  /**
   * Abstract, so how the listener is stored and handed to views is up to the concrete subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }
}
