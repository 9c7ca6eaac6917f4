/*
 * Binds one click listener onto five menu rows of a profile layout and passes those rows, an
 * avatar view and two text views up to MineFragmentBinding. setClickListener stores the listener,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings attaches the
 * same listener to all five rows whenever either bit is present. Because one listener serves every
 * row, it has to tell the rows apart by the view it receives.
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

public class UserProfileBinding extends MineFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The avatar and the two text views are located by id and fill slots 6 to 8 of the 9-slot
    // array. No binding expression writes to them here.
    sViewsWithIds.put(R.id.avatar_img, 6);
    sViewsWithIds.put(R.id.merchant_tv, 7);
    sViewsWithIds.put(R.id.username_tv, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are used, so the local field count is 0 and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the binding tag on the five rows and the root so they are not mapped again.
    this.menuItemOne.setTag(null);
    this.menuItemTwo.setTag(null);
    this.menuItemThree.setTag(null);
    this.menuItemFour.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.menuItemFive.setTag(null);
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
      // Replaces the initial -1 with 0x2, which the 0x3 mask in executeBindings matches, so the
      // first pass attaches the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 11 is accepted; every other id returns false.
    if (11 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default : return false;
    }
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets the flags under the lock, so a listener set during the pass triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The 0x3 mask covers both a new listener and a full refresh. With neither bit set, the
        // rows keep their current handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.menuItemOne.setOnClickListener(clickListener);
            this.menuItemTwo.setOnClickListener(clickListener);
            this.menuItemThree.setOnClickListener(clickListener);
            this.menuItemFour.setOnClickListener(clickListener);
            this.menuItemFive.setOnClickListener(clickListener);
        }

  }
}
