/*
 * Binds the list row layout R.layout.item_custom, which exposes no view fields and is driven by
 * three bindable variables: a click listener, the row position and an OmsHandover record. Callers
 * inflate a row through a static inflate method, or bind to an existing one. They then push the
 * listener, position and record through the abstract setters that the concrete subclass
 * implements. The getters only return the cached values, and setting one variable leaves the
 * others untouched.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemCustomBinding extends ViewDataBinding {

  /**
   * Listener made available to the row's layout expressions; null until setItem is called.
   */
  @Bindable
  protected ItemClickListener item;

  /**
   * Plain int, so it reads 0 until setPosition is called; nothing here keeps it in step with the
   * row's real place in a list.
   */
  @Bindable
  protected int position;

  /**
   * Record shown by the row; null until setHandover is called.
   */
  @Bindable
  protected OmsHandover handover;

  protected ItemCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is implemented by the concrete binding, which stores the value in the field the
   * matching getter returns.
   */
  public abstract void setItem(@Nullable ItemClickListener item);

  @Nullable
  public ItemClickListener getItem() {
    return item;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  public abstract void setHandover(@Nullable OmsHandover handover);

  @Nullable
  public OmsHandover getHandover() {
    return handover;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes layout parameters from
    // it.
    return (ItemCustomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return (ItemCustomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_custom, null, false, component);
  }

  public static ItemCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_custom; the cast fails for a binding of another type.
    return (ItemCustomBinding)bind(component, view, R.layout.item_custom);
  }
}
