/*
 * Exposes the views of dialog_member_login and a single bindable click listener. The views are
 * cancel and confirm buttons, a title, an account input, a scan image and a content container. The
 * constructor fixes every view reference in a final field. The listener is the only value that
 * changes afterwards, through an abstract setter that a subclass implements. Instances come from
 * inflate, which builds a new dialog tree, or from bind, which wraps an existing view of that
 * layout.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.EditView;

public abstract class MemberLoginDialogBinding extends ViewDataBinding {

  /**
   * The only bindable value here. This binding has no position field, unlike the list row bindings
   * in this package.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleView;

  /**
   * EditView is an app class from ui.view, not an android.widget input, so reading its text goes
   * through that class.
   */
  @NonNull
  public final EditView accountInput;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Arguments map one-to-one onto the final fields of the same name. Reordering the two Button
   * parameters would swap the cancel and confirm references.
   */
  protected MemberLoginDialogBinding(Object bindingComponent, View root, int localFieldCount,
      Button cancelButton, Button confirmButton, TextView titleView, EditView accountInput,
      ImageView scanImg, LinearLayout contentLayout) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.accountInput = accountInput;
    this.scanImg = scanImg;
    this.contentLayout = contentLayout;
  }


  /**
   * Abstract, so the subclass decides how the listener reaches the buttons and scan image.
   * getClickListener returns null until this is called.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params to the inflated dialog content.
   */
  @NonNull
  public static MemberLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MemberLoginDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MemberLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, parent-less inflate. The single-argument inflate calls it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static MemberLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MemberLoginDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_login, null, false, bindingComponent);
  }
  public static MemberLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The layout id passed to ViewDataBinding.bind resolves the view to this type.
   */
  @Deprecated
  public static MemberLoginDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MemberLoginDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_member_login);
  }
}
