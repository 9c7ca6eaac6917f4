/*
 * Holds typed references to the views of activity_account_pwd, plus a bindable position and a
 * click listener. The view set is one TextView, three EditText inputs and three LinearLayout
 * containers. The constructor stores each view once in a final field, so the references never
 * change for the life of the binding. The listener and position change through abstract setters
 * that a subclass implements. Instances come from inflate, which creates a new tree, or from bind,
 * which wraps an existing one.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class AccountPwdBinding extends ViewDataBinding {

  @Bindable
  protected int position;

  /**
   * Null until setClickListener is called. getClickListener returns this stored value unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText newEt;

  @NonNull
  public final LinearLayout oldPasswordLayout;

  @NonNull
  public final EditText originEt;

  @NonNull
  public final LinearLayout newPasswordLayout;

  @NonNull
  public final EditText renewEt;

  @NonNull
  public final LinearLayout confirmPasswordLayout;

  /**
   * The view parameters must arrive in exactly this order, because each one is copied into the
   * field of the same name. Passing two EditTexts in the wrong order would silently swap newEt,
   * originEt and renewEt.
   */
  protected AccountPwdBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, EditText newEt, LinearLayout oldPasswordLayout,
      EditText originEt, LinearLayout newPasswordLayout,
      EditText renewEt, LinearLayout confirmPasswordLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.newEt = newEt;
    this.oldPasswordLayout = oldPasswordLayout;
    this.originEt = originEt;
    this.newPasswordLayout = newPasswordLayout;
    this.renewEt = renewEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
  }


  /**
   * Abstract, so the implementing subclass decides how a new listener reaches the views. This base
   * class only keeps the field and its getter.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }
  public abstract void setPosition(int Position);

  public int getPosition() {
    return position;
  }

  /**
   * Inflates a new activity_account_pwd tree using the default binding component. With
   * attachToRoot false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static AccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (AccountPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_pwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container until it is
   * added somewhere.
   */
  @Deprecated
  @NonNull
  public static AccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (AccountPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_pwd, null, false, bindingComponent);
  }
  public static AccountPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. The single-argument bind delegates here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static AccountPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AccountPwdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_account_pwd);
  }
}
