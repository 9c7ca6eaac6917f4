/*
 * Describes the binding for one row of the item_handover layout: a root LinearLayout and three
 * bindable values, which are the OmsHandover shown in the row, an ItemClickListener for selection
 * and the row's int position. Getters return the stored fields, while the abstract setters leave
 * storing and notification to a concrete subclass. Inflate overloads without a component fetch the
 * default component and route to inflateInternal with R.layout.item_handover, and bind attaches to
 * an existing row view.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemHandoverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected OmsHandover handover;

  @Bindable
  protected ItemClickListener selection;

  /**
   * A primitive int, so it reads 0 until setPosition runs and is never null.
   */
  @Bindable
  protected int position;

  protected ItemHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so the subclass can record the new value and schedule a rebind; getHandover only
   * returns whatever was last stored.
   */
  public abstract void setHandover(@Nullable OmsHandover handover);

  @Nullable
  public OmsHandover getHandover() {
    return handover;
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
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the row takes its layout parameters from root
    // without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handover, null, false, component);
  }

  /**
   * Wraps a view that already holds the item_handover layout, using the default component.
   */
  public static ItemHandoverBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_handover);
  }
}
