/*
 * Connects the activity_role_detail layout to its twelve view fields and holds two variables, a
 * click listener and an index. The static id-to-slot table lets mapBindings find each view under
 * the root, and the private constructor casts each slot and hands it to the superclass. A
 * dirty-bit word, guarded by this instance's monitor, records pending work. Both setters only
 * store their value, and executeBindings only clears the bits, so no view is written by this
 * class.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for activity_role_detail: 13 slots, the root at 0 and the views at 1 to 12; every view
 * is bound by id.
 */
public class ActivityRoleDetailBindingImpl extends ActivityRoleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names the slot that mapBindings fills. For example, the title_text view lands in
        // bindings[1], which the constructor casts to TextView and passes first. A view whose real
        // type differs from its cast throws ClassCastException during construction.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.input_field, 8);
        sViewsWithIds.put(R.id.switch_layout, 9);
        sViewsWithIds.put(R.id.toggle_switch, 10);
        sViewsWithIds.put(R.id.status_text, 11);
        sViewsWithIds.put(R.id.footer_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): mClickListener
        flag 1 (0x2L): mIndex
        flag 2 (0x4L): full rebind
    */
    private long mDirtyFlags = -1L;

    public ActivityRoleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers the root at slot 0 plus the highest view slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRoleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slot 0 is the root view itself. Its tag is cleared, and setRootTag then links root back
        // to this binding. invalidateAll runs only after every field is assigned, and it replaces
        // the starting value of -1 with the full-rebind bit 0x4.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setClickListener and id 4 goes to setIndex. Any other id returns false, so
        // the caller learns this layout declares no such variable. For id 4, a null value throws
        // NullPointerException when unboxed, and a non-Integer value throws ClassCastException.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setIndex(((Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only the field changes here: no dirty bit is raised and no rebind is requested, and
        // setIndex below behaves the same way.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a bit raised by another thread
            // during this pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
