/*
 * Binds activity_materiel_list, whose only exposed view is a TRecyclerView, along with a bindable
 * click listener. The recycler view is fixed at construction. The listener is stored through the
 * abstract setClickListener and read back through getClickListener. Every inflate or bind overload
 * ends in a ViewDataBinding helper using R.layout.activity_materiel_list, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class MaterielListBinding extends ViewDataBinding {
  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Holds the listener assigned by a setClickListener implementation, and is null before that.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The superclass is initialised with the root view first; only then is the recycler view stored.
   */
  protected MaterielListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static MaterielListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterielListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterielListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterielListBinding>inflateInternal(inflater, R.layout.activity_materiel_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MaterielListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, producing an unattached tree.
    return ViewDataBinding.<MaterielListBinding>inflateInternal(inflater, R.layout.activity_materiel_list, null, false, component);
  }

  public static MaterielListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterielListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaterielListBinding)bind(component, view, R.layout.activity_materiel_list);
  }
}
