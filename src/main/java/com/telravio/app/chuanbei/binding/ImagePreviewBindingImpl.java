/*
 * Attaches one click listener to the back and share buttons of an image preview layout.
 * setClickHandler stores the listener, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings clears both bits and reattaches the listener when either bit was set.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class ImagePreviewBindingImpl extends ActivityImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The image view and title bar have no binding expressions, so they sit in fixed slots 3 and 4;
   * the two buttons fill slots 1 and 2 from their layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.title_view, 4);
  }

  @NonNull
  private final FrameLayout rootLayout3;

  /**
   * All bits set until the constructor's invalidateAll narrows the value to 2.
   */
  private long mDirtyFlags = -1L;

  public ImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this layout observes nothing.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (com.github.chrisbanes.photoview.PhotoView) bindings[3],
        (android.widget.ImageView) bindings[2],
        (android.widget.RelativeLayout) bindings[4]);
    // Clears the layout tags used to locate the bound views.
    this.backButton.setTag(null);
    this.rootLayout3 = (FrameLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setter or invalidateAll until executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the click-handler id is known; any other id returns false.
    if (11 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandler = this.mClickHandler;

    // 0x3 covers both the handler bit and the invalidate-all bit; a null handler leaves both
    // buttons without a listener.
    if ((dirtyFlags & 0x3) != 0) {

            this.backButton.setOnClickListener(clickHandler);
            this.shareButton.setOnClickListener(clickHandler);
    }
  }
}
