/*
 * Ties the activity_materiel_set layout to a DmsDevice and a click listener. The static factories
 * inflate the layout or attach to an existing view, and the concrete subclass passes the three
 * views to the constructor and implements the setters. Callers reach the name label, the device
 * row and the status label through public fields, while device data and click handling reach the
 * layout through setDevice and setClickListener. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate.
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

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsDevice;

public abstract class MaterielSetBinding extends ViewDataBinding {
  /**
   * The views are stored in constructor order (nameText, deviceRow, statusText), so arguments
   * passed out of order would bind the wrong widgets.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout deviceRow;

  @NonNull
  public final TextView statusText;

  /**
   * Handler the layout can attach to its views; null until setClickListener stores one.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Device whose fields the layout reads. setDevice replaces it as a whole, and getDevice returns
   * the last stored value.
   */
  @Bindable
  protected DmsDevice device;

  protected MaterielSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout deviceRow, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.deviceRow = deviceRow;
    this.statusText = statusText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract; the concrete binding supplies how storing the device refreshes the views.
   */
  public abstract void setDevice(@Nullable DmsDevice device);

  @Nullable
  public DmsDevice getDevice() {
    return device;
  }

  @NonNull
  public static MaterielSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterielSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_materiel_set instead of inflating again.
   */
  public static MaterielSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterielSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterielSetBinding>inflateInternal(inflater, R.layout.activity_materiel_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MaterielSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterielSetBinding>inflateInternal(inflater, R.layout.activity_materiel_set, null, false, component);
  }

  @Deprecated
  public static MaterielSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaterielSetBinding)bind(component, view, R.layout.activity_materiel_set);
  }
}
