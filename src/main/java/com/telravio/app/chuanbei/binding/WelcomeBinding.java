package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class WelcomeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass looks up.
   */
  @NonNull
  public final TextView copyrightTv;

  protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyrightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightTv = copyrightTv;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_welcome instead of inflating a new one.
   */
  public static WelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @Deprecated
  public static WelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
