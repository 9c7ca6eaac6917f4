/*
 * Binds one item_discover1 row: a cover ImageView, three TextViews for date, title and view count,
 * and a bindable TopicBean that supplies the row's data. Views are fixed by the constructor. The
 * topic changes only through the abstract setTopic, and getTopic returns whatever an
 * implementation last stored. Factories delegate to ViewDataBinding with R.layout.item_discover1,
 * and the component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.TopicBean;

public abstract class DiscoverItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewCountText;

  @Bindable
  protected TopicBean topic;

  /**
   * The order is dateText, coverImage, titleText, viewCountText, which differs from the field
   * declarations. Three TextViews share a type, so a swapped argument compiles but shows data in
   * the wrong view.
   */
  protected DiscoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, ImageView coverImage, TextView titleText, TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.viewCountText = viewCountText;
  }

  @Nullable
  public TopicBean getTopic() {
    return topic;
  }

  /**
   * Accepts null, so an implementation must cope with a row that has no topic.
   */
  public abstract void setTopic(@Nullable TopicBean topic);

  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemBinding>inflateInternal(inflater, R.layout.item_discover1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverItemBinding>inflateInternal(inflater, R.layout.item_discover1, null, false, component);
  }

  public static DiscoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_discover1 layout for the cast result to match.
    return (DiscoverItemBinding)bind(component, view, R.layout.item_discover1);
  }
}
