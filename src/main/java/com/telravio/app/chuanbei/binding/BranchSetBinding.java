/*
 * Binds the settings layout R.layout.activity_branch_set, which has four rows, each a
 * RelativeLayout holding a TextView label and a Switch, plus one bindable click listener. Callers
 * get an instance from a static inflate method, which builds the view tree, or from bind, which
 * attaches to a view already inflated from this layout. Both return the concrete subclass, which
 * implements setClickHandler. The view fields are fixed once constructed, while the listener can
 * be replaced at any time.
 */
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

public abstract class BranchSetBinding extends ViewDataBinding {

  /**
   * The rows run as codeSw/codeTv/firstRow, jsSw/jsTv/secondRow, remarkSw/remarkTv/thirdRow and
   * slipSw/slipTv/fourthRow, each triple being a switch, its label and the row container.
   */
  @NonNull
  public final Switch codeSw;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final Switch jsSw;

  @NonNull
  public final TextView jsTv;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final Switch remarkSw;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final Switch slipSw;

  @NonNull
  public final TextView slipTv;

  @NonNull
  public final RelativeLayout fourthRow;

  /**
   * Listener read by layout expressions; only the subclass setter writes it, so getClickHandler
   * returns the last value set, or null before any call.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Several arguments share a type, so the argument order alone decides which widget lands in
   * which field; reordering them compiles but binds the wrong views.
   */
  protected BranchSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch codeSw, TextView codeTv, RelativeLayout firstRow, Switch jsSw,
      TextView jsTv, RelativeLayout secondRow, Switch remarkSw, TextView remarkTv,
      RelativeLayout thirdRow, Switch slipSw, TextView slipTv, RelativeLayout fourthRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeSw = codeSw;
    this.codeTv = codeTv;
    this.firstRow = firstRow;
    this.jsSw = jsSw;
    this.jsTv = jsTv;
    this.secondRow = secondRow;
    this.remarkSw = remarkSw;
    this.remarkTv = remarkTv;
    this.thirdRow = thirdRow;
    this.slipSw = slipSw;
    this.slipTv = slipTv;
    this.fourthRow = fourthRow;
  }

  /**
   * Implemented by the concrete binding, which stores the listener and lets the layout expressions
   * that read it run again.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static BranchSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BranchSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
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
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (BranchSetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_branch_set, null, false, component);
  }

  public static BranchSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_branch_set for the cast to yield this binding type.
    return (BranchSetBinding)bind(component, view, R.layout.activity_branch_set);
  }
}
