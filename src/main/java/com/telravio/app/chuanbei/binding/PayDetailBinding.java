/*
 * Concrete binding for a layout whose views are handed to ViewFilterBinding and whose only bound
 * expression is one click listener. Construction maps 25 views: ten found by binding tags in slots
 * 0 to 9, and fifteen found by id through viewsWithIds in slots 10 to 24. It passes 24 of them to
 * the superclass and keeps slot 0, the root, for itself. setClickListener stores the listener,
 * sets a dirty bit and requests a rebind, and executeBindings then installs that listener on nine
 * of the tagged views.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.TableLayout;

public class PayDetailBinding extends ViewFilterBinding {

    /**
     * With no included layouts, mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array. Tagged views take slots 0 to 9, and these take 10 to 24.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        includes = null;
        // Filled once when the class loads. Its fifteen entries plus the ten tagged views give the
        // 25 slots requested from mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.type_tv, 10);
        viewsWithIds.put(R.id.type_view, 11);
        viewsWithIds.put(R.id.wechat_tv, 12);
        viewsWithIds.put(R.id.alipay_tv, 13);
        viewsWithIds.put(R.id.unionpay_tv, 14);
        viewsWithIds.put(R.id.status_tv, 15);
        viewsWithIds.put(R.id.status_layout, 16);
        viewsWithIds.put(R.id.success_tv, 17);
        viewsWithIds.put(R.id.paying_tv, 18);
        viewsWithIds.put(R.id.refund_tv, 19);
        viewsWithIds.put(R.id.fail_tv, 20);
        viewsWithIds.put(R.id.abnormal_tv, 21);
        viewsWithIds.put(R.id.device_tv, 22);
        viewsWithIds.put(R.id.device_layout, 23);
        viewsWithIds.put(R.id.ok_tv, 24);
    }

    public PayDetailBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for 25 slots because the highest index used is 24. Adding a view with a higher
        // index means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }

    private PayDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the order of the ViewFilterBinding constructor, not the slot
        // numbers. Swapping two casts of the same type would still compile but would put a view in
        // the wrong field. Slot 0 is the only one not passed.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (TableLayout) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[6]
            , (TableLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (TableLayout) bindings[11]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[1]
            );
        // Clears tags only on the ten tag-located views. The fifteen id-located views are left as
        // they are.
        this.headerLayout.setTag(null);
        this.rowLayout.setTag(null);
        this.nameText.setTag(null);
        this.firstLayout.setTag(null);
        // The root is kept here rather than in the superclass, and executeBindings gives it no
        // listener.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLayout.setTag(null);
        this.secondRowLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdLayoutRow.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own matches the 0x6 mask in executeBindings, so the first pass
                // applies the current listener, which is null if none has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setTypeface and id 11 to setClickListener. Any other id returns false.
        if (5 == variableId) {
            setTypeface((Typeface) variable);
        }
        else if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeface(@Nullable Typeface Typeface) {
        this.mTypeface = Typeface;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 is the other half of the 0x6 mask, so the new listener is installed on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // For example, after setClickListener alone, dirty 0x2 & 0x6 = 0x2 and the listeners are
        // reinstalled. With no bits set, nothing runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // All nine views get the same listener, so the listener has to tell them apart itself,
            // for example by view id. Passing null removes the listener from every one of them.
            this.headerLayout.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.firstLayout.setOnClickListener(clickListener);
            this.secondLayout.setOnClickListener(clickListener);
            this.secondRowLayout.setOnClickListener(clickListener);
            this.thirdLayout.setOnClickListener(clickListener);
            this.thirdLayoutRow.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
    }
}
