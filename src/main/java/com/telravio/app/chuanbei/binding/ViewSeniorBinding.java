/*
 * Abstract binding for the view_senior layout that exposes its views as final fields: a title
 * text, three edit fields, several other text views and a LinearLayout. It also holds one bindable
 * click listener. inflate and bind pass the layout id to the data-binding library, which returns
 * the concrete subclass that implements setClickListener.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class ViewSeniorBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText maxEt;

  @NonNull
  public final EditText minEt;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView rangeTv;

  @NonNull
  public final LinearLayout rangeView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView saveText;

  /**
   * Backs getClickListener. It is null until a listener is assigned.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ViewSeniorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText maxEt, EditText minEt, TextView okTv,
      TextView rangeTv, LinearLayout rangeView, EditText searchEt, TextView saveText) {
    // The view references are assigned once here and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.maxEt = maxEt;
    this.minEt = minEt;
    this.okTv = okTv;
    this.rangeTv = rangeTv;
    this.rangeView = rangeView;
    this.searchEt = searchEt;
    this.saveText = saveText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ViewSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSeniorBinding>inflateInternal(inflater, R.layout.view_senior, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the root view is returned detached and
    // its root layout params are not resolved against a parent.
    return ViewDataBinding.<ViewSeniorBinding>inflateInternal(inflater, R.layout.view_senior, null, false, component);
  }

  public static ViewSeniorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeniorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view passed in must come from view_senior.
    return (ViewSeniorBinding)bind(component, view, R.layout.view_senior);
  }
}
