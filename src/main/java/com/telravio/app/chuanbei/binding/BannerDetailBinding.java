/*
 * Binds the home screen layout to one click listener. setClickListener stores it, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then gives that same listener to every tappable row
 * and to the two amount text views. Dirty bits live in mDirtyFlags and are guarded by the instance
 * lock. Bit 0x2 marks a full rebind; invalidateAll sets it, and the constructor calls
 * invalidateAll last so the first pass also attaches the listener. Views are located in a 15-slot
 * array, by id through sViewsWithIds or by binding tag.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class BannerDetailBinding extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and the banner are found by id, at slots 13 and 14. Slots 0 to 12 are
        // views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 13);
        sViewsWithIds.put(R.id.banner, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): full rebind
    */
    private long mDirtyFlags = -1L;

    public BannerDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots match indexes 0 to 14, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1, so before the first executeBindings this reports pending work
        // even if invalidateAll was never reached.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the id setClickListener passes to notifyPropertyChanged. For any other id,
        // returning false tells the caller this binding has no such variable.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared together under the lock. A setClickListener
        // arriving during this pass sets its bit again and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x3 covers both a new listener and a full rebind. For example, right after
        // invalidateAll the flags are 0x2, which passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.scanLayout.setOnClickListener(clickListener);
            this.transferLayout.setOnClickListener(clickListener);
            this.qrcodeLayout.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.wechatLayout.setOnClickListener(clickListener);
            this.aliLayout.setOnClickListener(clickListener);
            this.orderLayout.setOnClickListener(clickListener);
            this.settingLayout.setOnClickListener(clickListener);
            this.printLayout.setOnClickListener(clickListener);
            this.balanceText.setOnClickListener(clickListener);
            this.todayText.setOnClickListener(clickListener);
        }
    }

    private BannerDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts are positional: each index must line up with the superclass constructor's
            // parameter order, so moving views in the layout means updating these indexes.
            super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (com.youth.banner.Banner) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                );
            // Clearing the tags removes the binding markers used to find these views, which leaves
            // the tag free for other use.
            this.rootLayout.setTag(null);
            this.scanLayout.setTag(null);
            this.transferLayout.setTag(null);
            this.qrcodeLayout.setTag(null);
            this.cardLayout.setTag(null);
            this.rootScrollView = (android.widget.ScrollView) bindings[0];
            this.rootScrollView.setTag(null);
            this.wechatLayout.setTag(null);
            this.aliLayout.setTag(null);
            this.orderLayout.setTag(null);
            this.settingLayout.setTag(null);
            this.printLayout.setTag(null);
            this.balanceText.setTag(null);
            this.todayText.setTag(null);
            setRootTag(root);
            // Requests the first bind only once every view field is assigned.
            invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // The OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Announces id 11 so property observers hear of the change before the views update on the
        // next pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
