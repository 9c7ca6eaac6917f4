/*
 * Binding for a layout that holds only a root layout and a recycler view. The setters store their
 * values without setting dirty bits or asking for a rebind. executeBindings only clears the flags,
 * since no view depends on either variable.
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

public class RecyclerListBindingImpl extends ActivityModelListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The recycler view has no binding expression, so it takes fixed slot 1; the root is slot 0.
    sViewsWithIds.put(R.id.tRecyclerView, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits set until the constructor's invalidateAll narrows the value to 4.
   */
  private long mDirtyFlags = -1L;

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, but no setter here registers an observable under it.
    super(bindingComponent, root, 1,
        (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // After the first executeBindings this stays false unless invalidateAll or
        // onChangeSelected sets a bit again.
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Triggers a pass that only clears the flags, since nothing is bound to views.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 8 and 11 are accepted; any other returns false and changes nothing.
    if (8 == variableId) {
      setSelectedTab((ObservableInt) variable);
    }
    else if (11 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedTab(@Nullable ObservableInt SelectedTab) {
    // Stores the reference only: it sets no dirty bit and requests no rebind.
    this.mSelectedTab = SelectedTab;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    // Stores the reference only; no view takes this listener during binding.
    this.mClickHandler = ClickHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0 is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSelected((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSelected(ObservableInt SelectedTab, int fieldId) {
    // Field id 0 is the "all properties" notice sent when an ObservableInt changes; it sets bit
    // 0x1, which the next pass clears.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view uses the variables, so clearing the flags under the lock is the whole pass and makes
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
