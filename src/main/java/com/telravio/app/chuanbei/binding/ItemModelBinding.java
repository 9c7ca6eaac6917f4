/*
 * Base binding type for the model list item layout, exposing its name text view and holding an
 * observable selection, a model, a click listener and the item position. A subclass implements the
 * setters. The static inflate and bind methods create the concrete binding or look it up from an
 * existing view.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemModelBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor from the mapped views and fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView nameView;

  /**
   * Observable, so an implementation can register it and react to value changes without the setter
   * being called again.
   */
  @Bindable
  protected ObservableInt selected;

  @Bindable
  protected DmsModel model;

  @Bindable
  protected ItemClickListener listItem;

  @Bindable
  protected int itemPosition;

  protected ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * Implementations decide how the selection is observed; the getter returns the last value
   * stored.
   */
  public abstract void setSelected(@Nullable ObservableInt selected);

  @Nullable
  public ObservableInt getSelected() {
    return selected;
  }

  /**
   * A plain object, so changes inside the model are bound only when this setter is called again.
   */
  public abstract void setModel(@Nullable DmsModel model);

  @Nullable
  public DmsModel getModel() {
    return model;
  }

  public abstract void setListItem(@Nullable ItemClickListener listItem);

  @Nullable
  public ItemClickListener getListItem() {
    return listItem;
  }

  /**
   * The position is a plain int and is bound only through this setter.
   */
  public abstract void setItemPosition(int itemPosition);

  public int getItemPosition() {
    return itemPosition;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil allows to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the generated concrete binding for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_model, null, false, component);
  }

  public static ItemModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout.
    return ViewDataBinding.bind(component, view, R.layout.item_model);
  }
}
