/*
 * Binds a layout of fourteen views and applies one variable, a click listener under id 11, to four
 * of them. executeBindings reads and clears the dirty flags under the object's lock. On a full
 * invalidate (bit 2) it sets an icon typeface from FontManager on three text views. Whenever bit 1
 * (new listener) or bit 2 is pending, it attaches the click listener to secondRow, divider,
 * firstRow and fifthRow.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;
import com.telravio.app.chuanbei.util.FontManager;

public class FilterBinding extends ActivityAccountListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 is the root, and slots 8 to 13 come from the id table in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are not in ascending order. Which slot becomes which parent field
        // follows ActivityAccountListBinding's constructor parameter order, so any reordering
        // there must be mirrored here.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[10], (LinearLayout) bindings[3], (View) bindings[7], (TextView) bindings[2], (TextView) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[13], (LinearLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[11], (LinearLayout) bindings[5], (TRecyclerView) bindings[12]);
        this.mDirtyFlags = -1L;
        // Views are now held in fields, so their binding tags are cleared, including the root's
        // below.
        this.valueOneText.setTag((Object) null);
        this.secondRow.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.labelOneText.setTag((Object) null);
        this.firstRow.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.fifthRow.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled. Any other id returns false, and a value that is not an
        // OnClickListener throws ClassCastException on the cast.
        if (11 == variableId) {
            this.setClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 marks a listener change. The lock matches the one executeBindings uses to read
            // and clear the flags, so a change is not lost between the two.
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers under id 11, the same id setVariable accepts.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        OnClickListener clickListener;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        clickListener = this.clickListener;
        // Bit 2 is set only by invalidateAll. A listener change alone (flags 1) therefore skips
        // the typeface step.
        long typefaceDirty = dirtyFlags & 2L;
        Typeface dimensionInstance = null;
        if (typefaceDirty != 0L) {
            FontManager fontManager = FontManager.getInstance();
            if (fontManager != null) {
                // If getInstance returns null, dimensionInstance stays null and setTypeface(null)
                // is applied.
                dimensionInstance = fontManager.getIconTypeface();
            }
        }

        // Mask 3 covers both bits, so a full invalidate re-attaches the listener even when it did
        // not change. For example, flags 2 gives 2 & 3 = 2, which is nonzero.
        long clickListenerDirty = dirtyFlags & 3L;
        if (typefaceDirty != 0L) {
            this.valueOneText.setTypeface(dimensionInstance);
            this.labelOneText.setTypeface(dimensionInstance);
            this.titleText.setTypeface(dimensionInstance);
        }

        if (clickListenerDirty != 0L) {
            // A null listener is passed straight through to each view.
            this.secondRow.setOnClickListener(clickListener);
            // divider takes clicks like the filter rows do.
            this.divider.setOnClickListener(clickListener);
            this.firstRow.setOnClickListener(clickListener);
            this.fifthRow.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than OR-ing it in, which drops a pending bit 1. Mask 3 still covers
            // bit 2, so the listener is applied anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_view, 8);
        sViewsWithIds.put(R.id.merchant_tv, 9);
        sViewsWithIds.put(R.id.filter_tv, 10);
        sViewsWithIds.put(R.id.senior_tv, 11);
        sViewsWithIds.put(R.id.tRecyclerView, 12);
        sViewsWithIds.put(R.id.option_container, 13);
    }
}
