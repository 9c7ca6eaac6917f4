/*
 * Binds a feedback form. The title view gets the bound click listener and an icon typeface from
 * FontManager, and the content field, image table and mobile field are only located. The typeface
 * is applied only on a full invalidation (bit 0x4). The listener is reapplied when
 * setClickListener sets bit 0x1 or on a full invalidation. setPosition just stores its value.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class FeedbackBinding2 extends FeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views are found by id at indices 2 to 4. The container (0) and the title (1) are
        // found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_et, 2);
        sViewsWithIds.put(R.id.images_view, 3);
        sViewsWithIds.put(R.id.mobile_et, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;

    public FeedbackBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (com.telravio.app.chuanbei.ui.view.TableLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        this.titleView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 4 marks full invalidation; it is the only bit that loads and applies the typeface.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int Position) {
        // Stored without a dirty bit or rebind; nothing in executeBindings reads it.
        this.position = Position;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            // A null value for id 4 throws NullPointerException when the Integer is unboxed.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface myTypeface = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x4L) != 0) {
            // If getInstance returns null, myTypeface stays null and null is what gets passed to
            // setTypeface below.
            com.telravio.app.chuanbei.util.FontManager fontManager = com.telravio.app.chuanbei.util.FontManager.getInstance();
            if (fontManager != null) {
                myTypeface = fontManager.getIconTypeface();
            }
        }
        // 0x5 covers a listener change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setTypeface(myTypeface);
        }
    }
}
