/*
 * Binds a selection list screen, R.layout.activity_role_select_list, exposing one TRecyclerView
 * and two bindable variables, a selected index and a click listener. Callers obtain the binding
 * through inflate or bind. They then set the index and listener through the abstract setters that
 * the concrete subclass implements, and the getters return the cached values. The index is held
 * here only as an int; nothing in this class connects it to the recycler view's items.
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
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class RoleSelectListBinding extends ViewDataBinding {

  /**
   * The only exposed view; its adapter and items are supplied by the caller.
   */
  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Plain int defaulting to 0 before setSelectedIndex runs, so the default cannot be told apart
   * from an explicit choice of index 0.
   */
  @Bindable
  protected int selectedIndex;

  /**
   * Read by layout expressions; null until setClickHandler is called.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Receives the recycler view found in the layout and keeps it in the final field.
   */
  protected RoleSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete binding, which stores the value for getSelectedIndex; no range
   * check against the list size happens here.
   */
  public abstract void setSelectedIndex(int selectedIndex);

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static RoleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the screen joins root or only borrows its layout parameters.
    return (RoleSelectListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot().
    return (RoleSelectListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_select_list, null, false, component);
  }

  public static RoleSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_role_select_list for the cast to succeed.
    return (RoleSelectListBinding)bind(component, view, R.layout.activity_role_select_list);
  }
}
