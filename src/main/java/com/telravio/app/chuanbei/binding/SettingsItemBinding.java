/*
 * Binds an observable int and a click listener onto a settings layout. The int drives the checked
 * state of a switch, and the listener is attached to six inherited views. setSelectedIndex
 * registers the ObservableInt in local slot 0, so later set calls on that object come back through
 * onFieldChange and mark bit 0x1 without calling the setter again. Bit 0x2 marks the listener and
 * 0x4 a full refresh. executeBindings snapshots and clears these bits, then writes only the views
 * whose inputs changed.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class SettingsItemBinding extends PrintSetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These four views are found by id rather than by binding tag, and they fill slots 8 to 11 of
    // the 12-slot bindings array.
    sViewsWithIds.put(R.id.name_tv, 8);
    sViewsWithIds.put(R.id.arrow_tv, 9);
    sViewsWithIds.put(R.id.num_tv, 10);
    sViewsWithIds.put(R.id.init_layout, 11);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final Switch enableSwitch;

  private long mDirtyFlags = -1L;

  public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single observable that setSelectedIndex registers.
    // bindings[5] stays here as the switch, and the remaining views go to PrintSetBinding.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.titleText.setTag(null);
    this.itemLayoutOne.setTag(null);
    this.itemLayoutThree.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.enableSwitch = (Switch) bindings[5];
    this.enableSwitch.setTag(null);
    this.unitText.setTag(null);
    this.hintText.setTag(null);
    this.footerLayout.setTag(null);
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
    // Id 3 routes to setSelectedIndex and id 11 to setClickListener. Other ids return false.
    if (3 == variableId) {
      setSelectedIndex((ObservableInt) variable);
    } else if (11 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToggleStateChanged((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onToggleStateChanged(ObservableInt ToggleState, int fieldId) {
    // Only field id 0 sets 0x1 and returns true, which schedules a rebind. Other field ids are
    // ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together under the lock keeps any change made during this
      // pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt selectedIndex = this.selectedIndex;
    View.OnClickListener clickListener = this.clickListener;
    int selectedIndexValue = 0;
    boolean switchChecked = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // A null observable leaves the value at 0, so the switch shows unchecked.
      if (selectedIndex != null) {
        selectedIndexValue = selectedIndex.get();
      }
      // the switch is on when the observed value is 1
      switchChecked = selectedIndexValue == 1;
      if ((dirtyFlags & 0x5L) != 0) {
        // A value of 1 checks the switch and records 0x10. Values such as 0, 2 or -1 leave it
        // unchecked and record 0x8.
        if (switchChecked) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    }

    // Listeners are written only on bit 0x2 or 0x4, so a toggle change alone does not reattach
    // them. A null listener removes the handler from all six views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleText.setOnClickListener(clickListener);
      this.itemLayoutOne.setOnClickListener(clickListener);
      this.itemLayoutThree.setOnClickListener(clickListener);
      this.unitText.setOnClickListener(clickListener);
      this.hintText.setOnClickListener(clickListener);
      this.footerLayout.setOnClickListener(clickListener);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
      // an unchanged value fires no checked-change event.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, switchChecked);
    }
  }

  @Override
  public void setSelectedIndex(@Nullable ObservableInt SelectedIndex) {
    // updateRegistration drops the listener on the previous observable in slot 0 and starts
    // listening to the new one. Passing null only unregisters.
    updateRegistration(0, SelectedIndex);
    this.selectedIndex = SelectedIndex;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // The bit is marked, the change notified and the rebind requested only after the field is
    // stored, so the pass reads the new object.
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
}
