/*
 * Binds one layout's views for ViewSeniorBinding: a click listener goes on titleText, and an icon
 * typeface from FontManager goes on saveText. mapBindings fills a 9-slot array, eight views go to
 * the superclass, and layoutRoot is kept here. Dirty bit 0x1 marks a new listener and 0x2 a full
 * refresh. executeBindings reads and clears them under the lock, reattaches the listener when
 * either is set, and refreshes the typeface only on 0x2.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class RangeFilterBinding extends ViewSeniorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six id-only views take slots 3 to 8, and slots 0 to 2 come from tagged views, which is
        // why only three views have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.range_tv, 4);
        sViewsWithIds.put(R.id.range_view, 5);
        sViewsWithIds.put(R.id.min_et, 6);
        sViewsWithIds.put(R.id.max_et, 7);
        sViewsWithIds.put(R.id.ok_tv, 8);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public RangeFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, because the largest index used, ok_tv's, is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RangeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters; the slot numbers
        // passed are deliberately not ascending.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[3]
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1, but 0x2 alone still passes the 0x3 listener check, so
            // nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted, and the value must be an OnClickListener or null.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telravio.app.chuanbei.util.FontManager fontManagerGetInstance = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        Typeface fontManagerGetInstanceGetIconTypeface = null;

        if ((dirtyFlags & 0x2L) != 0) {

            fontManagerGetInstance = com.telravio.app.chuanbei.util.FontManager.getInstance();

            if (fontManagerGetInstance != null) {
                // read FontManager.getInstance().getIconTypeface()
                fontManagerGetInstanceGetIconTypeface = fontManagerGetInstance.getIconTypeface();
            }
        }
        // After setClickListener alone the bits are 0x1, which matches 0x3 here but not 0x2, so
        // the listener is reattached without refetching the typeface.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The typeface is null if FontManager.getInstance() returned null.
            this.saveText.setTypeface(fontManagerGetInstanceGetIconTypeface);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
