/*
 * Typed handle for the item_discover0 layout. It exposes three TextViews and one bindable
 * TopicBean that a concrete subclass pushes into them through setTopic. The inflate overloads
 * differ only in whether a parent is given and whether a component is passed explicitly. All of
 * them reach inflateInternal with R.layout.item_discover0, and bind wraps a view that is already
 * inflated.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.TopicBean;

public abstract class ItemDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView contentView;

  @Bindable
  protected TopicBean topic;

  /**
   * Stores the three text views a subclass located while mapping the layout. They are final, so a
   * binding keeps the same views for its whole life.
   */
  protected ItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView timeView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
    this.contentView = contentView;
  }

  /**
   * Implementations keep the value in topic so getTopic returns it. A null topic is allowed by the
   * annotation.
   */
  public abstract void setTopic(@Nullable TopicBean topic);

  @Nullable
  public TopicBean getTopic() {
    return topic;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is neither parented nor attached, so the caller decides where it goes.
    return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover0, null, false, component);
  }

  public static ItemDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_discover0.
    return (ItemDiscoverBinding)bind(component, view, R.layout.item_discover0);
  }
}
