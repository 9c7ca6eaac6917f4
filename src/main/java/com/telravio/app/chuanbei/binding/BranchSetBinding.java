package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for activity_branch_set: four rows, each holding a switch and a label, plus a click
 * handler that subclasses bind.
 */
public abstract class BranchSetBinding extends ViewDataBinding {

  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final Switch thirdSwitch;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final Switch fourthSwitch;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final RelativeLayout fourthRow;

  /**
   * Set only through the abstract setter, so the subclass can mark it dirty and request a rebind.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  protected BranchSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch firstSwitch, TextView firstLabel, RelativeLayout firstRow, Switch secondSwitch,
      TextView secondLabel, RelativeLayout secondRow, Switch thirdSwitch, TextView thirdLabel,
      RelativeLayout thirdRow, Switch fourthSwitch, TextView fourthLabel, RelativeLayout fourthRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.firstLabel = firstLabel;
    this.firstRow = firstRow;
    this.secondSwitch = secondSwitch;
    this.secondLabel = secondLabel;
    this.secondRow = secondRow;
    this.thirdSwitch = thirdSwitch;
    this.thirdLabel = thirdLabel;
    this.thirdRow = thirdRow;
    this.fourthSwitch = fourthSwitch;
    this.fourthLabel = fourthLabel;
    this.fourthRow = fourthRow;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static BranchSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed as Object; prefer the overload that uses the default
   * component.
   */
  @Deprecated
  @NonNull
  public static BranchSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if activity_branch_set is a data binding layout that maps to this class.
    return (BranchSetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_branch_set, root, attachToRoot, component);
  }

  @NonNull
  public static BranchSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BranchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BranchSetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_branch_set, null, false, component);
  }

  public static BranchSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from activity_branch_set.
    return (BranchSetBinding)bind(component, view, R.layout.activity_branch_set);
  }
}
