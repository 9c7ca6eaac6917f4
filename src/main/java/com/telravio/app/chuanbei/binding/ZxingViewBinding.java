/*
 * Concrete binding for the scanner layout. The constructor maps a two-slot array, passes the
 * ZXingView in slot 1 to CaptureActivityBinding and requests a first pass. The click listener
 * arrives through setClickListener or setVariable id 11 but is only stored. executeBindings
 * applies nothing and simply clears dirtyFlags, so hasPendingBindings turns false after each pass.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class ZxingViewBinding extends CaptureActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is where the private constructor reads the scanner view, and slot 0 holds the root.
    sViewsWithIds.put(R.id.zxingview, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // -1 marks everything dirty until the first binding pass
  private long dirtyFlags = -1L;

  public ZxingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Only records the value. No dirty bit is set, no rebind is requested and no view receives the
    // listener.
    this.clickListener = clickListener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Uses the same id 11 as the main tab binding. Any other id is rejected with false.
    if (11 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole pass, since no variable drives a view here.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value only needs to be nonzero so hasPendingBindings reports work until the next
        // pass clears it.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ZxingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the -1 start value with 2 and schedules the pass that resets it to 0.
    invalidateAll();
  }
}
