/*
 * Gives typed access to four views of the activity_about layout, two LinearLayouts and two
 * TextViews, each held in a final field that the constructor sets once. Every static factory ends
 * in one of two ViewDataBinding helpers: inflateInternal builds a new view tree, and bind attaches
 * to a view that already exists. Both always use R.layout.activity_about. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones that take it.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout evaluateView;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView versionText;

  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionText, LinearLayout privacyLayout, LinearLayout evaluateView,
      TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateView = evaluateView;
    this.copyrightText = copyrightText;
    this.privacyLayout = privacyLayout;
    this.versionText = versionText;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static AboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_about; the helper's result is cast to
    // this type.
    return (AboutBinding)bind(component, view, R.layout.activity_about);
  }
}
