/*
 * Exposes the single TRecyclerView of activity_refund_flow together with a bindable click
 * listener. The recycler reference is fixed in the constructor. The listener changes only through
 * an abstract setter that a subclass implements, and the getter returns the stored value. Callers
 * use inflate to build a new tree or bind to wrap a view already inflated from
 * activity_refund_flow.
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

public abstract class RefundFlowBinding extends ViewDataBinding {

  /**
   * Null until setClickListener runs.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * The app's own TRecyclerView from ui.view.trecyclerview, not the androidx RecyclerView class.
   */
  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Stores the recycler reference once; localFieldCount goes to the base class unchanged.
   */
  protected RefundFlowBinding(Object bindingComponent, View root, int localFieldCount,
      TRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }


  /**
   * Abstract, so the subclass decides how the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). With attachToRoot false, the caller adds the view
   * to a parent.
   */
  @NonNull
  public static RefundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RefundFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_flow, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RefundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, parent-less form that the one-argument inflate delegates to.
   */
  @Deprecated
  @NonNull
  public static RefundFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (RefundFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_flow, null, false, bindingComponent);
  }
  public static RefundFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The activity_refund_flow layout id resolves the view to this binding type.
   */
  @Deprecated
  public static RefundFlowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RefundFlowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_refund_flow);
  }
}
