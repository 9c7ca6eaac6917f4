/*
 * Binds a selectable list row, R.layout.item_model_select, made of two images and a text label.
 * The row is driven by four bindable variables: a Bundle of extras, a DmsModel, a click listener
 * and the row position. The static inflate and bind methods return the binding. The abstract
 * setters, filled in by the concrete subclass, store each variable for the layout expressions, and
 * the getters return the last stored value. The three view fields are fixed at construction.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemModelSelectBinding extends ViewDataBinding {

  /**
   * iconView and arrowView are both ImageView, so the constructor's argument order alone decides
   * which field holds which image.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView labelView;

  /**
   * Free-form extra data for the layout expressions; null until setExtras is called.
   */
  @Bindable
  protected Bundle extras;

  /**
   * Model shown in the row; null until setModel is called.
   */
  @Bindable
  protected DmsModel model;

  @Bindable
  protected ItemClickListener item;

  /**
   * Defaults to 0 before setPosition, which cannot be told apart from an explicit position 0.
   */
  @Bindable
  protected int position;

  /**
   * The view arguments arrive in declaration order, matching the three final fields.
   */
  protected ItemModelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView arrowView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.labelView = labelView;
  }

  /**
   * Like the other three setters, implemented by the concrete binding, which writes the protected
   * field that the getter reads.
   */
  public abstract void setExtras(@Nullable Bundle extras);

  @Nullable
  public Bundle getExtras() {
    return extras;
  }

  public abstract void setModel(@Nullable DmsModel model);

  @Nullable
  public DmsModel getModel() {
    return model;
  }

  public abstract void setItem(@Nullable ItemClickListener item);

  @Nullable
  public ItemClickListener getItem() {
    return item;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row only borrows layout parameters from root, which may be null.
    return (ItemModelSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_model_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return (ItemModelSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_model_select, null, false, component);
  }

  public static ItemModelSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_model_select for the cast to succeed.
    return (ItemModelSelectBinding)bind(component, view, R.layout.item_model_select);
  }
}
