/*
 * Holds the name and code text views of a list item layout, plus three bindable inputs: the item's
 * position, an item click listener and a device record. Code creates it through the static inflate
 * methods or wraps an existing item view with bind, and both routes end in the data binding
 * library with item_materiel. Each getter only returns its field. The matching setters are
 * abstract, so a concrete subclass turns new values into view updates.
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
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class ItemMaterielBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  /**
   * A plain int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int position;

  /**
   * Click callback for the item; null until setItem stores one.
   */
  @Bindable
  protected ItemClickListener item;

  /**
   * Source record for the row; getDevice returns null until setDevice is called.
   */
  @Bindable
  protected DmsDevice device;

  protected ItemMaterielBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView codeText) {
    // Base setup runs before the two text views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
  }

  @NonNull
  public static ItemMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMaterielBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DmsDevice getDevice() {
    return device;
  }

  /**
   * Abstract, like setItem and setPosition; the getters read the fields that implementations are
   * expected to write.
   */
  public abstract void setDevice(@Nullable DmsDevice device);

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
  public static ItemMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_materiel, optionally attached to root, and casts the result to this type.
    return (ItemMaterielBinding)ViewDataBinding.<ItemMaterielBinding>inflateInternal(inflater, R.layout.item_materiel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterielBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and not attached.
    return (ItemMaterielBinding)ViewDataBinding.<ItemMaterielBinding>inflateInternal(inflater, R.layout.item_materiel, null, false, component);
  }

  @Deprecated
  public static ItemMaterielBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_materiel id to the base bind.
    return (ItemMaterielBinding)bind(component, view, R.layout.item_materiel);
  }
}
