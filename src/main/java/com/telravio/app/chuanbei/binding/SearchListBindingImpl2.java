/*
 * Attaches one click listener to three views of a search screen and applies the FontManager icon
 * typeface to three text views. Dirty bit 0x1 comes from setHandler and 0x4 from invalidateAll,
 * which the constructor also calls. executeBindings re-sets the listeners when either bit is set,
 * and loads and applies the typeface only on 0x4. Position is accepted through setVariable id 4
 * but only stored: it sets no bit and no view depends on it. labelView and hintView, two of the
 * typeface targets, are private fields here because the parent takes only five views.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.FontManager;

public class SearchListBindingImpl2 extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_Et, 6);
        // Only the edit text and the list have plain ids; the other bound views take slots 1 to 5
        // ahead of them.
        sViewsWithIds.put(R.id.listview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView hintView;

    private long mDirtyFlags = -1L;

    public SearchListBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, five bound views at 1 to 5, and the two id-only views at 6 and
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 4, 3, 2, 7 and 6 in its own parameter order; slots 1 and 5
        // stay in this class as labelView and hintView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[7]
            , (android.widget.EditText) bindings[6]
            );
        this.containerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[5];
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Writing 0x4 makes both the listener step and the typeface step run on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            // Unboxing means a null value for id 4 throws instead of being ignored.
            setPosition(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener clickListener) {
        this.handler = clickListener;
        synchronized(this) {
            // Only bit 0x1, so a handler change skips the FontManager lookup on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        // Stores without setting bit 0x2; the masks in executeBindings, 0x4 and 0x5, do not test
        // that bit in any case.
        this.position = position;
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
            // Read and reset under the lock, so a concurrent setHandler is left for a later pass
            // rather than lost.
            mDirtyFlags = 0;
        }
        @Nullable
        android.view.View.OnClickListener clickListener = this.handler;
        Typeface iconTypeface = null;

        // the icon typeface only needs to be applied on a full rebind
        long typefaceDirty = (dirtyFlags & 0x4L);
        if (typefaceDirty != 0) {
            FontManager fontManagerInstance = FontManager.getInstance();
            if (fontManagerInstance != null) {
                // If getInstance returns null the typeface stays null, and null is still passed to
                // setTypeface below.
                iconTypeface = fontManagerInstance.getIconTypeface();
            }
        }
        // Mask 0x5 joins the handler bit and the full-rebind bit; for example flags 0x1 give 0x1 &
        // 0x5 = 0x1, so listeners are set, while 0x1 & 0x4 = 0 skips the typeface.
        if ((dirtyFlags & 0x5L) != 0) {
            this.containerView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
        }
        if (typefaceDirty != 0) {
            // subtitleView gets both the listener and the typeface; labelView and hintView get
            // only the typeface.
            this.subtitleView.setTypeface(iconTypeface);
            this.labelView.setTypeface(iconTypeface);
            this.hintView.setTypeface(iconTypeface);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidateAll()
    flag mapping end*/
}
