/*
 * Binds a merchant search bar. A click listener set through setClickListener is put on
 * contentLayout, and on a full invalidation the icon typeface from FontManager is applied to the
 * second text view. Bit 0x1 of mDirtyFlags marks a new listener, and 0x2 marks a full invalidation
 * set by invalidateAll. executeBindings takes and clears both bits under the lock before it
 * touches any view.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.R;

public class SearchBarBinding extends MerchantSearchViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps R.id.search_tv to slot 3, so mapBindings stores that view at bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_tv, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root LinearLayout, 1 contentLayout, 2 the icon text
        // view and 3 the search_tv view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // In this binding, id 2 is the click listener. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.Typeface fontmIconTypeface = null;
        com.telravio.app.chuanbei.util.FontManager fontManager = null;

        // The typeface is fetched only on a full invalidation, not on a listener change, so a
        // later setClickListener does not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {

            // read com.telravio.app.chuanbei.util.FontManager.getInstance()
            fontManager = com.telravio.app.chuanbei.util.FontManager.getInstance();

            // If getInstance returns null, the typeface stays null and null is passed to
            // setTypeface.
            if (fontManager != null) {
                // read com.telravio.app.chuanbei.util.FontManager.getInstance().getIconTypeface()
                fontmIconTypeface = fontManager.getIconTypeface();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 0x3 covers both a new listener and a full invalidation. A null listener is applied
            // as is.
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setTypeface(fontmIconTypeface);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Slots 0 and 2 become private fields here, while slots 3 and 1 go to the superclass, the
        // latter as contentLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);

        // Schedules the first pass so the typeface is applied even if no listener is ever set.
        invalidateAll();
    }
}
