/*
 * Binds a list screen, R.layout.activity_model_select_list, that exposes a single TRecyclerView
 * and one bindable click listener. Callers get an instance through a static inflate method or
 * through bind on an existing view. They then set the listener through the abstract setter that
 * the concrete subclass implements. The list content itself is not set through this binding.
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

public abstract class ModelSelectListBinding extends ViewDataBinding {

  /**
   * The only exposed view; adapters and items are attached to it by the caller.
   */
  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Read by layout expressions; null until setClickHandler is called.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Receives the recycler view found in the layout and keeps it in the final field.
   */
  protected ModelSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete binding, which stores the listener for getClickHandler to return.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ModelSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the screen is added to root or only borrows its layout
    // parameters.
    return (ModelSelectListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_model_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModelSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return (ModelSelectListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_model_select_list, null, false, component);
  }

  public static ModelSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_model_select_list for the cast to succeed.
    return (ModelSelectListBinding)bind(component, view, R.layout.activity_model_select_list);
  }
}
