/*
 * Holds thirteen views of activity_company_list (five TextViews, four LinearLayouts, two
 * ListViews, a plain mask View and a TRecyclerView) plus one bindable click listener. The
 * constructor stores each view exactly once. The listener is written only through the abstract
 * setClickListener, while getClickListener just returns the protected field. All inflate and bind
 * overloads route into ViewDataBinding with R.layout.activity_company_list, and the component-free
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class CompanyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView subListView;

  @NonNull
  public final View maskView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout industryView;

  @NonNull
  public final TRecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameters follow the field declaration order one to one. Because many share a type, such as
   * the five TextViews, a misplaced argument compiles silently and binds the wrong view.
   */
  protected CompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView countText, TextView statusText, LinearLayout emptyLayout,
      ListView listView, ListView subListView, View maskView, LinearLayout searchView,
      LinearLayout statusView, TextView subtitleText, TextView titleText,
      LinearLayout industryView, TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.countText = countText;
    this.statusText = statusText;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.subListView = subListView;
    this.maskView = maskView;
    this.searchView = searchView;
    this.statusView = statusView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.industryView = industryView;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * How the listener reaches the layout's views is left to implementations; this class only reads
   * the stored field back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root still
    // supplies layout parameters, per LayoutInflater rules.
    return ViewDataBinding.<CompanyListBinding>inflateInternal(inflater, R.layout.activity_company_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompanyListBinding>inflateInternal(inflater, R.layout.activity_company_list, null, false, component);
  }

  public static CompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_company_list.
    return (CompanyListBinding)bind(component, view, R.layout.activity_company_list);
  }
}
