/*
 * Concrete ViewSearchBinding that applies an icon typeface to a search field and a label. The
 * constructor maps four views, with the search field found by id, clears their tags, and calls
 * invalidateAll, which sets the only dirty bit this class uses. executeBindings then gets the
 * typeface from the FontManager singleton and applies it to both text views. A click listener
 * arriving under variable id 11 is stored in mClickListener.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.R;

public class SearchBarBindingImpl extends ViewSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // search_Et has no binding tag, so it is looked up by id into slot 3.
        sViewsWithIds.put(R.id.search_Et, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelText;

    public SearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the label, 2 a TextView and 3 the EditText; slots 2
        // and 3 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.searchText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag in use; each full invalidation reapplies the typeface.
                mDirtyFlags = 0x2L;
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
        // Id 11 is the only accepted variable; any other id returns false.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock so that an invalidation during this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        android.graphics.Typeface iconTypeface = null;

        // The typeface is read only on a full rebind, so a typeface changed later in FontManager
        // appears only after invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.telravio.app.chuanbei.util.FontManager.getInstance()
                com.telravio.app.chuanbei.util.FontManager fontManager = com.telravio.app.chuanbei.util.FontManager.getInstance();
                // When getInstance returns null, iconTypeface stays null and both setTypeface
                // calls receive null.
                if (fontManager != null) {
                    iconTypeface = fontManager.getIconTypeface();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchText.setTypeface(iconTypeface);
            this.labelText.setTypeface(iconTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
