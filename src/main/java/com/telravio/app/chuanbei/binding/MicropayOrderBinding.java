/*
 * Gives typed access to the views of the activity_micropay_order layout: a title, a logo
 * ImageView, a status line, an order panel and six order detail TextViews. It also carries one
 * bindable click listener. An instance comes from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with that layout, or from bind on an inflated root. The view
 * references are final after construction, and the listener changes only through the abstract
 * setter.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class MicropayOrderBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so each binding keeps the same
   * view objects for its whole life.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout orderPanel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView payerText;

  @NonNull
  public final TextView payeeText;

  @NonNull
  public final TextView remarkText;

  /**
   * Null until assigned; getClickListener returns it as it stands.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Ten views are stored by position, eight of them TextViews. Reordering, for example, payerText
   * and payeeText in the parameter list would compile and silently swap the two fields.
   */
  protected MicropayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView logoImage, TextView statusText, LinearLayout orderPanel,
      TextView amountText, TextView timeText, TextView orderNoText, TextView payerText,
      TextView payeeText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.statusText = statusText;
    this.orderPanel = orderPanel;
    this.amountText = amountText;
    this.timeText = timeText;
    this.orderNoText = orderNoText;
    this.payerText = payerText;
    this.payeeText = payeeText;
    this.remarkText = remarkText;
  }

  @NonNull
  public static MicropayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicropayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the activity_micropay_order layout id; component
    // chooses the binding component used for the new binding.
    return ViewDataBinding.<MicropayOrderBinding>inflateInternal(inflater, R.layout.activity_micropay_order, root, attachToParent, component);
  }

  @NonNull
  public static MicropayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicropayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params to the root.
    return ViewDataBinding.<MicropayOrderBinding>inflateInternal(inflater, R.layout.activity_micropay_order, null, false, component);
  }

  public static MicropayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicropayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_micropay_order layout, or the cast to this class
    // fails.
    return (MicropayOrderBinding)bind(component, view, R.layout.activity_micropay_order);
  }

  /**
   * Abstract, so the concrete subclass decides how the listener is kept and which views it
   * reaches.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Reads the field directly, so it is null before any listener is set.
    return this.clickListener;
  }
}
