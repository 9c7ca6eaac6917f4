/*
 * Binds activity_video, exposing a single JCameraView. The view is stored once by the constructor.
 * Static factories inflate a new tree through ViewDataBinding.inflateInternal, or wrap an existing
 * view through bind, always with R.layout.activity_video. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.telravio.app.chuanbei.R;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final JCameraView cameraView;

  /**
   * The superclass receives the root and field count before the camera view is stored.
   */
  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<VideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static VideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_video layout.
    return (VideoBinding)bind(component, view, R.layout.activity_video);
  }
}
