/*
 * Concrete binding for the main tab layout. The constructor maps the inflated tree into a 13-slot
 * array, hands the tab views to ActivityMainBinding and forces a first binding pass. Setting a
 * click listener through setClickListener or setVariable marks bit 0 dirty and requests a rebind.
 * executeBindings then takes and clears the dirty flags under the lock and installs the listener
 * on ordersTab, contentFrame and profileTab. dirtyFlags is shared between the setters and the
 * binding pass, so every read or write holds the object's monitor.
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

public class MainTabBinding extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots from 4 up are matched by view id. Slot 0 is the root, and slots 1 to 3 come from views
    // tagged for binding, whose tags the private constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 4);
    sViewsWithIds.put(R.id.tab_view, 5);
    sViewsWithIds.put(R.id.tab_img0, 6);
    sViewsWithIds.put(R.id.tab_tv0, 7);
    sViewsWithIds.put(R.id.tab_img1, 8);
    sViewsWithIds.put(R.id.tab_tv1, 9);
    sViewsWithIds.put(R.id.new_tv, 10);
    sViewsWithIds.put(R.id.tab_img2, 11);
    sViewsWithIds.put(R.id.tab_tv2, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // bit 0: click listener changed, bit 1: full invalidation
  private long dirtyFlags = -1L;

  public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size, one slot for each index 0 to 12 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 11 is the same id setVariable accepts, so observers of that property are notified before the
    // rebind is scheduled.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Any other id yields false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during the pass sets a fresh
    // bit and gets its own rebind, so its change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // The 0x3 mask covers both bits. After invalidateAll sets 2, or after a listener change sets
    // 1, all three views get the current listener. A null listener is passed through too, which
    // clears any earlier one.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ordersTab.setOnClickListener(clickListener);
        this.contentFrame.setOnClickListener(clickListener);
        this.profileTab.setOnClickListener(clickListener);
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
        // Assigning 2 instead of OR-ing still passes the 0x3 test, so a full pass reapplies the
        // listener.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, which matches the 0 passed as the local field count.
    return false;
  }

  private MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.telravio.app.chuanbei.ui.view.MyViewPager) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tags the layout used for binding lookup, now that mapping has finished.
    this.rootLayout.setTag(null);
    this.ordersTab.setTag(null);
    this.contentFrame.setTag(null);
    this.profileTab.setTag(null);
    setRootTag(root);
    // Starts the first pass, which installs whatever listener is present, null at first.
    invalidateAll();
  }
}
