/*
 * Concrete binding for a layout that holds one TRecyclerView under a root LinearLayout, passing
 * the list view up to CustomListBinding. The setters store a selected index and a click listener
 * on inherited fields without marking anything dirty. executeBindings writes no view, so the only
 * view-facing work is the constructor's tag clearing and the initial pass.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class RecyclerViewBinding2 extends CustomListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The list view fills slot 1 of the two-slot bindings array. Slot 0 is the root layout.
    sViewsWithIds.put(R.id.tRecyclerView, 1);
  }

  @NonNull
  private final LinearLayout mainLayout;

  private long mDirtyFlags = -1L;

  public RecyclerViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, slot 0, which onFieldChange sends to
    // onIndexChanged.
    super(bindingComponent, root, 1
        , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[1]
        );
    this.mainLayout = (LinearLayout) bindings[0];
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 8 routes to setSelectedIndex and id 11 to setClickListener. Other ids return false.
    if (8 == variableId) {
      setSelectedIndex((ObservableInt) variable);
    } else if (11 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedIndex(@Nullable ObservableInt SelectedIndex) {
    // Only the reference is stored. No dirty bit, notification or rebind follows.
    this.selectedIndex = SelectedIndex;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIndexChanged((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onIndexChanged(ObservableInt SelectedIndex, int fieldId) {
    // Only field id 0 marks bit 0x1 and returns true, which asks the library for a rebind. Any
    // other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flags, so hasPendingBindings turns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
