/*
 * Concrete binding for a pay status layout that evaluates no expressions and only locates views
 * and holds a click handler. The constructor gets eleven views from mapBindings, passes ten of
 * them to the MicropayStatusBinding constructor and keeps the root. executeBindings only clears
 * the dirty flags. setVariable with id 11 routes the listener to setClickHandler, which stores it
 * in the superclass field.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class PayStatusItemBinding extends MicropayStatusBinding{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags;
  @NonNull
  private final LinearLayout root;

  public PayStatusItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, PayStatusItemBinding.sIncludes, PayStatusItemBinding.sViewsWithIds));
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; other ids return false, and a value that is not a
    // View.OnClickListener throws ClassCastException at the cast.
    if (11 == variableId) {
      this.setClickHandler((View.OnClickListener)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view depends on a variable, so a pass only clears the flags, after which
      // hasPendingBindings reports false.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0x0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  private PayStatusItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot numbers follow the sViewsWithIds table below; for example, bindings[1] is the view with
    // id status_img and bindings[10] the one with close_tv. The argument order must match the
    // superclass constructor.
    super(bindingComponent, root, 0, (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[9], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5]);
    this.dirtyFlags = -1L;
    (this.root = (LinearLayout)bindings[0]).setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sIncludes = null;
    // Maps each view id to its slot in the eleven-entry array; slot 0, the root, is not in this
    // table.
    sViewsWithIds = new SparseIntArray();
    PayStatusItemBinding.sViewsWithIds.put(R.id.status_img, 1);
    PayStatusItemBinding.sViewsWithIds.put(R.id.pay_status_tv, 2);
    PayStatusItemBinding.sViewsWithIds.put(R.id.count_tv, 3);
    PayStatusItemBinding.sViewsWithIds.put(R.id.third_type_tv, 4);
    PayStatusItemBinding.sViewsWithIds.put(R.id.time_tv, 5);
    PayStatusItemBinding.sViewsWithIds.put(R.id.money_tv, 6);
    PayStatusItemBinding.sViewsWithIds.put(R.id.discount_tv, 7);
    PayStatusItemBinding.sViewsWithIds.put(R.id.paymoney_tv, 8);
    PayStatusItemBinding.sViewsWithIds.put(R.id.remark_tv, 9);
    PayStatusItemBinding.sViewsWithIds.put(R.id.close_tv, 10);
  }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
