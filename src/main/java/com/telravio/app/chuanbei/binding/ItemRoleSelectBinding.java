/*
 * Binds a role selection list item. It holds two image views, a check icon and an arrow icon, plus
 * four bindable inputs: an extras Bundle, a role record, the item position and a click listener.
 * Instances come from the inflate overloads, which inflate item_role_select, or from bind on a
 * view already inflated from that layout. Getters return the stored fields unchanged. Every setter
 * is abstract, so how each input reaches the icons is decided in a concrete subclass.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemRoleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Optional Bundle of extra values; null until setExtras stores one.
   */
  @Bindable
  protected Bundle extras;

  /**
   * Role shown by the row; getRole returns null before setRole is called.
   */
  @Bindable
  protected UmsRoleDetail role;

  /**
   * A plain int, 0 until setPosition is called.
   */
  @Bindable
  protected int position;

  /**
   * Click callback for the row; null until setItem stores one.
   */
  @Bindable
  protected ItemClickListener item;

  protected ItemRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, ImageView arrowIcon) {
    // Views are stored only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Bundle getExtras() {
    return extras;
  }

  /**
   * All four setters are abstract, so each getter sees a new value only if the implementation
   * writes the field.
   */
  public abstract void setExtras(@Nullable Bundle extras);

  @Nullable
  public UmsRoleDetail getRole() {
    return role;
  }

  public abstract void setRole(@Nullable UmsRoleDetail role);

  @Nullable
  public ItemClickListener getItem() {
    return item;
  }

  public abstract void setItem(@Nullable ItemClickListener item);

  public int getPosition() {
    return position;
  }

  public abstract void setPosition(int position);

  @Deprecated
  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_role_select and narrows the library's generic result to this type.
    return (ItemRoleSelectBinding)ViewDataBinding.<ItemRoleSelectBinding>inflateInternal(inflater, R.layout.item_role_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item view has no layout parameters from a parent.
    return (ItemRoleSelectBinding)ViewDataBinding.<ItemRoleSelectBinding>inflateInternal(inflater, R.layout.item_role_select, null, false, component);
  }

  @Deprecated
  public static ItemRoleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_role_select id to the base bind.
    return (ItemRoleSelectBinding)bind(component, view, R.layout.item_role_select);
  }
}
