/*
 * Binds a list screen with a search edit text, a recycler view and an empty-state text view that
 * is both a click target and the receiver of an icon typeface. Only the click listener is a
 * bindable variable: setClickListener sets dirty bit 1, while invalidateAll sets the flags to 2.
 * executeBindings re-applies the listener on either bit but fetches the FontManager icon typeface
 * only on bit 2. The typeface is therefore set once per full invalidation rather than on every
 * listener change.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class SearchListBindingImpl extends ActivityMerchantSelectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // search_Et and tRecyclerView are found by id at slots 2 and 3; slot 0 is the root layout
        // and slot 1 the empty text view, both taken from the layout.
        sViewsWithIds.put(R.id.search_Et, 2);
        sViewsWithIds.put(R.id.tRecyclerView, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public SearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: edit text, text view, recycler view, which is why
        // the slots run 2, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 leaves bindings pending until the constructor's invalidateAll narrows the flags to bit 2.
     */
    private long m_dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            m_dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            m_dirtyFlags |= 1;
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
        synchronized(this) {
            dirtyFlags = m_dirtyFlags;
            m_dirtyFlags = 0;
        }
        com.telravio.app.chuanbei.util.FontManager mFontManagericonFont = null;
        android.graphics.Typeface mFontManagericonFontEmptyDrawableImagevIconFont = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Only a full invalidation looks up the typeface, so rebinds that change only the listener
        // skip FontManager.
        if ((dirtyFlags & 0x2L) != 0) {
            mFontManagericonFont = com.telravio.app.chuanbei.util.FontManager.getInstance();
            // If getInstance returns null, the typeface variable stays null and is passed to
            // setTypeface as null below.
            if (mFontManagericonFont != null) {
                mFontManagericonFontEmptyDrawableImagevIconFont = mFontManagericonFont.getIconTypeface();
            }
        }
        // On bit 1 or bit 2 the empty view gets the current listener, or loses its listener when
        // that value is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyTv.setTypeface(mFontManagericonFontEmptyDrawableImagevIconFont);
        }
    }
}
