/*
 * Holds the recycler view and text view of the fragment_order_flow layout together with a bindable
 * click listener, whose setter a concrete subclass supplies. The inflate and bind overloads
 * without a component argument look up DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads hand R.layout.fragment_order_flow to ViewDataBinding for
 * inflating or binding.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class FragmentOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final TRecyclerView recyclerView;

  @NonNull
  public final TextView orderFlowText;

  /**
   * Read through getClickListener and written by the subclass's setClickListener, which is also
   * where any change notification happens.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount goes to the base class unchanged; the two views must arrive in this order,
   * because each parameter is stored in the field of the same position.
   */
  protected FragmentOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView, TextView orderFlowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.orderFlowText = orderFlowText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so no parent's layout parameters are
    // applied to its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_flow, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_order_flow and inflates nothing itself.
   */
  public static FragmentOrderFlowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.fragment_order_flow);
  }
}
