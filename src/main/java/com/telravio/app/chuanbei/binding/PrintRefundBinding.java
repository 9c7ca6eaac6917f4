/*
 * Styles a two-option print and refund dialog; its only binding work is giving the two labels the
 * app's icon typeface. The print view, divider and refund view are id-only views handed to the
 * base class. executeBindings acts only on the full-rebind bit, which invalidateAll sets from the
 * constructor.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.FontManager;

public class PrintRefundBinding extends OperatorDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 3 to 5, after the root and the two labels, giving six
        // slots.
        sViewsWithIds.put(R.id.print_view, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.refund_view, 5);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView printTv;
    @NonNull
    private final TextView refundTv;

    // bit 0: click handler, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public PrintRefundBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private PrintRefundBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Views are passed in the base constructor's order: divider (slot 4), print view (slot 3),
        // then refund view (slot 5).
        super(_bindingComponent, _root, 0
            , (View) _bindings[4]
            , (LinearLayout) _bindings[3]
            , (LinearLayout) _bindings[5]
            );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.printTv = (TextView) _bindings[1];
        this.printTv.setTag(null);
        this.refundTv = (TextView) _bindings[2];
        this.refundTv.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, 0x2 is the only bit this class ever sets.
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
        // Only id 11 is routed to a setter; any other id returns false.
        if (11 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock before any view work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface appTypefaceIconTypeface = null;

        // The icon typeface is looked up only on a full rebind. A null manager leaves it null, and
        // null is then passed to both labels.
        if ((dirtyFlags & 0x2L) != 0) {
            FontManager fontManager = FontManager.getInstance();
            if (fontManager != null) {
                appTypefaceIconTypeface = fontManager.getIconTypeface();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.printTv.setTypeface(appTypefaceIconTypeface);
            this.refundTv.setTypeface(appTypefaceIconTypeface);
        }
    }
}
