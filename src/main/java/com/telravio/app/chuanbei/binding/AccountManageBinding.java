package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for R.layout.activity_account_manage. It exposes 17 views plus two bindable variables,
 * clickListener and state.
 */
public abstract class AccountManageBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout switchRow;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final LinearLayout optionRow;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText codeInput;

  /**
   * One listener serves all clickable views bound in the layout. It is null until set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * This is a primitive, so it reads 0 until setState is called. Layout expressions see 0 as a
   * real state.
   */
  @Bindable
  protected int state;

  /**
   * The 17 view arguments map by position onto the fields below. Reordering either side would
   * silently swap views of the same type.
   */
  protected AccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, TextView headerText, LinearLayout nameRow, EditText nameInput,
      EditText phoneInput, EditText emailInput, View rowDivider, LinearLayout addressRow,
      EditText addressInput, EditText zipInput, View footerDivider, LinearLayout switchRow,
      TextView switchLabel, LinearLayout optionRow, Switch enableSwitch, EditText noteInput,
      EditText codeInput) {
    // The base class must be initialised before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.headerText = headerText;
    this.nameRow = nameRow;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.rowDivider = rowDivider;
    this.addressRow = addressRow;
    this.addressInput = addressInput;
    this.zipInput = zipInput;
    this.footerDivider = footerDivider;
    this.switchRow = switchRow;
    this.switchLabel = switchLabel;
    this.optionRow = optionRow;
    this.enableSwitch = enableSwitch;
    this.noteInput = noteInput;
    this.codeInput = codeInput;
  }

  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The setter must request a rebind so the listeners are attached.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public int getState() {
    return state;
  }

  /**
   * Changing state only takes effect after the rebind that the setter schedules.
   */
  public abstract void setState(int state);

  @Deprecated
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type are paired here.
    return (AccountManageBinding)ViewDataBinding.<AccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no parent layout params.
    return (AccountManageBinding)ViewDataBinding.<AccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  @Deprecated
  public static AccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_account_manage.
    return (AccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
