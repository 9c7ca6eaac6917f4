/*
 * Gives typed access to the views of the activity_rank layout: a Material TabLayout, a
 * TRecyclerView list, an empty-state text, filter and result panels, and date, sort and title
 * texts. It also carries one bindable click listener. An instance comes from the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with that layout, or from bind on an
 * inflated root. The views are fixed at construction, and the listener changes only through the
 * abstract setter.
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

import com.google.android.material.tabs.TabLayout;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class RankBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final LinearLayout resultPanel;

  /**
   * emptyText and rankList are separate views, so showing one state over the other is up to the
   * code that holds this binding.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TRecyclerView rankList;

  /**
   * A Material Components TabLayout; no bindable value here refers to it, so its tabs and
   * selection listener are set up by the holder of the binding.
   */
  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Nine views are matched by position; the five TextView parameters are the easiest to swap by
   * mistake, since the compiler cannot tell them apart.
   */
  protected RankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout filterPanel, TextView dateText,
      TextView sortText, LinearLayout resultPanel, TextView emptyText, TRecyclerView rankList,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.filterPanel = filterPanel;
    this.dateText = dateText;
    this.sortText = sortText;
    this.resultPanel = resultPanel;
    this.emptyText = emptyText;
    this.rankList = rankList;
    this.tabs = tabs;
  }

  @NonNull
  public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The shorter inflate overloads delegate here with the default component and the activity_rank
    // layout id.
    return ViewDataBinding.<RankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToParent, component);
  }

  @NonNull
  public static RankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is detached and its root layout_ attributes are not
    // applied until a container adds it.
    return ViewDataBinding.<RankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static RankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_rank layout; the cast relies on that.
    return (RankBinding)bind(component, view, R.layout.activity_rank);
  }

  /**
   * Abstract, so storing the listener and passing it to views is left to the concrete subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the current field, null until a listener has been set.
    return this.clickListener;
  }
}
