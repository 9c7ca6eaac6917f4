/*
 * Binds a layout with a level view, a search box, a TRecyclerView and another view, where four
 * text views share one click listener and one of them is drawn with the icon typeface from
 * FontManager. setOnClickListener marks bit 1 and requests a rebind, and invalidateAll marks bit
 * 2. executeBindings applies the listener when either bit is dirty and applies the typeface only
 * for bit 2.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;
import com.telravio.app.chuanbei.util.FontManager;

public class LevelSearchBinding extends ViewMerchantBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; each id maps to its slot in the
     * nine-element bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.level_view, 5);
        sViewsWithIds.put(R.id.search_et, 6);
        sViewsWithIds.put(R.id.tRecyclerView, 7);
        sViewsWithIds.put(R.id.multiply_view, 8);
    }

    public LevelSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 through 4 are the text views bound here, and 5 through 8
        // are the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LevelSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters; only the slot numbers
        // are fixed by the map above.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[1], (EditText) bindings[6], (TextView) bindings[2], (TRecyclerView) bindings[7]);
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 11 belongs to this layout; every other id returns false.
        if (11 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Typeface iconTypeface;
        View.OnClickListener onClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        iconTypeface = null;
        onClickListener = this.onClickListener;
        // The typeface is looked up only on a full bind. If FontManager has no instance, the value
        // stays null and setTypeface falls back to the default face.
        if ((dirtyFlags & 2L) != 0L) {
            FontManager fm = FontManager.getInstance();
            if (fm != null) {
                iconTypeface = fm.getIconTypeface();
            }
        }
        // Mask 3 covers both bit 1 (a new listener) and bit 2 (a full bind), so a null listener
        // also reaches all four views and removes their listeners.
        if ((dirtyFlags & 3L) != 0L) {
            this.subtitleView.setOnClickListener(onClickListener);
            this.nameView.setOnClickListener(onClickListener);
            this.valueView.setOnClickListener(onClickListener);
            this.titleView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.valueView.setTypeface(iconTypeface);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet the listener is still applied, because the listener step's
            // mask includes bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
