/*
 * Binds one account row of the item_account layout to an admin detail record, a list position and
 * an item click listener. The three bindable fields change through abstract setters that a
 * subclass implements, and the getters return whatever value was stored last. Callers get an
 * instance from inflate, which builds a new view tree, or from bind, which wraps a view already
 * inflated from item_account.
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
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public abstract class AccountItemBinding extends ViewDataBinding {

  /**
   * Defaults to 0 until setPosition is called, so a row that never receives a position reports
   * index 0.
   */
  @Bindable
  protected int position;

  @Bindable
  protected ItemClickListener itemListener;

  /**
   * Stays null until setAdminDetail runs, so callers of getAdminDetail must handle null.
   */
  @Bindable
  protected UmsAdminDetail adminDetail;

  protected AccountItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }


  public abstract void setAdminDetail(@Nullable com.telravio.app.chuanbei.bean.UmsAdminDetail AdminDetail);

  @Nullable
  public com.telravio.app.chuanbei.bean.UmsAdminDetail getAdminDetail() {
    return adminDetail;
  }
  public abstract void setItemListener(@Nullable com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener ItemListener);

  @Nullable
  public com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener getItemListener() {
    return itemListener;
  }
  public abstract void setPosition(int Position);

  public int getPosition() {
    return position;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). When attachToRoot is false, LayoutInflater uses
   * root only for layout params and does not add the view to it.
   */
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The non-deprecated inflate
   * overloads reach this path with the default component.
   */
  @Deprecated
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (AccountItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_account, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (AccountItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_account, null, false, bindingComponent);
  }
  /**
   * Wraps a view that already exists instead of inflating a new one. The view is expected to come
   * from item_account, because ViewDataBinding.bind is given that layout id.
   */
  public static AccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AccountItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_account);
  }
}
