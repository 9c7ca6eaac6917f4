/*
 * Binds one row of the item_role layout: three text views plus three bindable values, which are
 * the UmsRoleDetail being shown, an ItemClickListener and the row position. Values are read
 * through plain getters and written through abstract setters that a concrete subclass implements.
 * Inflate overloads that lack a component use DataBindingUtil's default and forward to the
 * deprecated overloads carrying R.layout.item_role, and bind wraps a view that already holds that
 * layout.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final TextView roleCodeText;

  @NonNull
  public final TextView roleDescText;

  /**
   * Null until setRole is called, and getRole returns that null.
   */
  @Bindable
  protected UmsRoleDetail role;

  @Bindable
  protected ItemClickListener selection;

  /**
   * A primitive int, so it reads 0 before setPosition runs, the same value as the first row.
   */
  @Bindable
  protected int position;

  /**
   * Views are stored in the order given, name then code then description; a subclass passing them
   * in another order would put the wrong view in each field.
   */
  protected ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roleNameText, TextView roleCodeText, TextView roleDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleNameText = roleNameText;
    this.roleCodeText = roleCodeText;
    this.roleDescText = roleDescText;
  }

  /**
   * Abstract, so the subclass decides how a new role marks the row for rebinding.
   */
  public abstract void setRole(@Nullable UmsRoleDetail role);

  @Nullable
  public UmsRoleDetail getRole() {
    return role;
  }

  public abstract void setSelection(@Nullable ItemClickListener selection);

  @Nullable
  public ItemClickListener getSelection() {
    return selection;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_role, null, false, component);
  }

  /**
   * Takes the default component, then lets ViewDataBinding.bind match the view against
   * R.layout.item_role.
   */
  public static ItemRoleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_role);
  }
}
