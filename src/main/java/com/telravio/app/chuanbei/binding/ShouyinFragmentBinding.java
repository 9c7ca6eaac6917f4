/*
 * Gives typed access to the views of the fragment_shouyin layout and carries one bindable click
 * listener. That layout combines a banner from the com.youth.banner library, a SwipeRefreshLayout
 * and a RiseNumTextView with several panels and text views. An instance comes from the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with that layout, or from bind on a
 * root view already inflated from it. All sixteen view references are final once the constructor
 * has stored them. The listener changes only through the abstract setter.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.RiseNumTextView;
import com.youth.banner.Banner;

public abstract class ShouyinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A Banner from the com.youth.banner library; its images and adapter are set through that
   * library's API, not through any bindable value here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout headerPanel;

  /**
   * headerPanel, balancePanel, actionPanel and the two menu panels all share the LinearLayout
   * type, so only constructor order keeps them apart.
   */
  @NonNull
  public final LinearLayout balancePanel;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView expenseText;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final LinearLayout menuLeftPanel;

  @NonNull
  public final LinearLayout menuRightPanel;

  /**
   * An AndroidX SwipeRefreshLayout; its refresh listener and spinner state are controlled by
   * whoever holds this binding, since nothing bindable here touches it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView refundText;

  /**
   * Typed as RiseNumTextView rather than plain TextView, so callers can reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final RiseNumTextView riseNumText;

  /**
   * Null until assigned; getClickListener hands back exactly what the field holds.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Sixteen views are stored by position. Same-typed neighbours such as balanceText, incomeText
   * and expenseText would swap silently if their parameters were reordered.
   */
  protected ShouyinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Banner banner, LinearLayout headerPanel, LinearLayout balancePanel,
      TextView balanceText, TextView incomeText, TextView expenseText, LinearLayout actionPanel,
      TextView scanText, TextView collectText, LinearLayout menuLeftPanel,
      LinearLayout menuRightPanel, SwipeRefreshLayout refreshLayout, TextView orderCountText,
      TextView refundText, RiseNumTextView riseNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.banner = banner;
    this.headerPanel = headerPanel;
    this.balancePanel = balancePanel;
    this.balanceText = balanceText;
    this.incomeText = incomeText;
    this.expenseText = expenseText;
    this.actionPanel = actionPanel;
    this.scanText = scanText;
    this.collectText = collectText;
    this.menuLeftPanel = menuLeftPanel;
    this.menuRightPanel = menuRightPanel;
    this.refreshLayout = refreshLayout;
    this.orderCountText = orderCountText;
    this.refundText = refundText;
    this.riseNumText = riseNumText;
  }

  @NonNull
  public static ShouyinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflating a fragment view usually passes the container with attachToParent false, since the
    // fragment machinery adds the view itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShouyinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Every inflate form ends here with the fragment_shouyin layout id and the chosen binding
    // component.
    return ViewDataBinding.<ShouyinFragmentBinding>inflateInternal(inflater, R.layout.fragment_shouyin, root, attachToParent, component);
  }

  @NonNull
  public static ShouyinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShouyinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and its root layout_ attributes wait until
    // it is added to a container.
    return ViewDataBinding.<ShouyinFragmentBinding>inflateInternal(inflater, R.layout.fragment_shouyin, null, false, component);
  }

  public static ShouyinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShouyinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_shouyin layout, or the cast to this class fails.
    return (ShouyinFragmentBinding)bind(component, view, R.layout.fragment_shouyin);
  }

  /**
   * Abstract, so how the listener is stored and which views receive it is decided by the concrete
   * subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Reads the field directly, so it returns null before setClickListener has run.
    return this.clickListener;
  }
}
