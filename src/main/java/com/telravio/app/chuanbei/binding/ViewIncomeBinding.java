/*
 * Base binding type for the income summary layout, holding one order summary that a subclass binds
 * through setSummary. The static inflate and bind methods create the concrete binding or find it
 * from an existing view.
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
import com.telravio.app.chuanbei.bean.OrderSum;

public abstract class ViewIncomeBinding extends ViewDataBinding {
  @Bindable
  protected OrderSum summary;

  protected ViewIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The summary is a plain object, so implementations see changes only when this setter is called
   * again.
   */
  public abstract void setSummary(@Nullable OrderSum summary);

  @Nullable
  public OrderSum getSummary() {
    return summary;
  }

  @NonNull
  public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil allows to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding machinery and returns the generated concrete
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_income, null, false, component);
  }

  public static ViewIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating it if the view
    // has none.
    return ViewDataBinding.bind(component, view, R.layout.view_income);
  }
}
