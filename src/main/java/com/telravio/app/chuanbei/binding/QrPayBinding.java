/*
 * Binds a QR payment layout. The click listener goes to the QR code layout and the button layout,
 * and two text views get an icon typeface from FontManager. The typeface is applied only on a full
 * invalidation (bit 0x2). The listener is reapplied when setClickListener sets bit 0x1 or on a
 * full invalidation. The amount view at index 5 and the QR image are only located.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class QrPayBinding extends MicropayQrcodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The money text and the QR image are found by id at indices 5 and 6. Indices 0 to 4 are
        // found by binding tag, and their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money_tv, 5);
        sViewsWithIds.put(R.id.qr_img, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView addressText;

    public QrPayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QrPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the QR code layout (index 3), money text (5), QR image (6) and
        // button layout (1) in that order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.qrcodeLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // These two text views are held only in this class, and the only thing bound to them is
        // the icon typeface.
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.buttonLayout.setTag(null);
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
            // 2 is the full-invalidation bit; the listener bit 0x1 joins it in the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        // The font is fetched only on a full invalidation. A null FontManager instance leaves
        // myTypeface null, and null is then passed to both setTypeface calls.
        if ((dirtyFlags & 0x2L) != 0) {
            com.telravio.app.chuanbei.util.FontManager fontManager = com.telravio.app.chuanbei.util.FontManager.getInstance();
            if (fontManager != null) {
                myTypeface = fontManager.getIconTypeface();
            }
        }
        // Both layouts share one listener, so its handler must tell them apart by the view it is
        // given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.qrcodeLayout.setOnClickListener(clickListener);
            this.buttonLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.amountText.setTypeface(myTypeface);
            this.addressText.setTypeface(myTypeface);
        }
    }
}
