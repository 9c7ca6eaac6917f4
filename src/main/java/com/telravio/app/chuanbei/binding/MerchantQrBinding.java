/*
 * Binds a merchant QR screen: it fills the tip text with the merchant's name and sets an icon
 * typeface on two text views. The QR image, the save text and the tip text go to the QrBinding
 * superclass. setMerchant sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings reads and clears the bits under the lock; it refreshes the name when either bit
 * is set and the typeface only on a full invalidation.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.util.FontManager;

public class MerchantQrBinding extends QrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mFirstTextView;
    @NonNull
    private final TextView mSecondTextView;
    private long mDirtyFlags = -1L;

    public MerchantQrBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: slots 4 and 5 come from the id table, while slot 0 (the root) and
        // slots 1 to 3 are tagged views in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, as the merchant; any other id returns false.
        if(2 == variableId) {
            this.setMerchant((MmsMerchant)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Typeface zLabelTypeface = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MmsMerchant mMerchant = super.merchant;
        String merchantName = null;

        // Mask 3 covers both the merchant bit and the full-invalidation bit. A null merchant
        // leaves the name null, so the tip text is cleared.
        if ((3L & dirtyFlags) != 0 && mMerchant !=null){
            merchantName = mMerchant.name;
        }
        if ((2L & dirtyFlags) != 0L) {
            FontManager ins = FontManager.getInstance();
            // When FontManager.getInstance returns null, the typeface stays null and both views
            // get setTypeface(null).
            if(ins != null){
                zLabelTypeface = ins.getIconTypeface();
            }
        }

        if ((2L & dirtyFlags) != 0L) {
            this.mFirstTextView.setTypeface(zLabelTypeface);
            this.mSecondTextView.setTypeface(zLabelTypeface);
        }

        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, merchantName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; a full pass still refreshes the name through mask 3 without needing
            // bit 1.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private MerchantQrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the QR image (slot 4), the save text (slot 5) and the tip text
        // (slot 1), in that order.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[5], (TextView)bindings[1]);
        this.mRootLayout = (RelativeLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.mFirstTextView = (TextView)bindings[2];
        this.mFirstTextView.setTag((Object)null);
        this.mSecondTextView = (TextView)bindings[3];
        this.mSecondTextView.setTag((Object)null);
        this.tipText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setMerchant(@Nullable MmsMerchant merchant) {
        this.merchant = merchant;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_img, 4);
        sViewsWithIds.put(R.id.save_tv, 5);
    }
}
