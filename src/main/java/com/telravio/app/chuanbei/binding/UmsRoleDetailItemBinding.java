/*
 * Binds one role row: the name, a level label and a weight label come from a UmsRoleDetail. A
 * check icon and an arrow icon change visibility depending on whether the role's id equals the
 * "id" stored in an extras Bundle. Setters set bits (1 role, 2 position, 4 item, 8 extras; 16 is a
 * full invalidation) and request a rebind, and executeBindings copies and clears the bits under
 * the lock. Row clicks go through PositionClickListener to onItemClick, which hands the view, the
 * current position and the role to the ItemClickListener.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.UserSession;

public class UmsRoleDetailItemBinding extends ItemRoleSelectBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mRootLayout;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mSubtitleView;
    @NonNull
    private final TextView mValueView;
    @Nullable
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public UmsRoleDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped from binding tags alone, since sViewsWithIds is null: the root is
        // slot 0, the three texts are slots 1 to 3 and the two icons are slots 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 9, 6 and 7 select role, position, item and extras; any other id returns false. A
        // position must be a non-null Integer, because setPosition unboxes it.
        if(2 == variableId) {
            this.setRole((UmsRoleDetail)variable);
        }else if(9 == variableId) {
            this.setPosition((Integer)variable);
        }else if(6 == variableId) {
            this.setItem((ItemClickListener)variable);
        }else if(7 == variableId) {
            this.setExtras((Bundle)variable);
        }else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String weightStr = null;
        String title = null, level = null;
        boolean selected = false;
        int checkIconVisibility = 0;
        int arrowIconVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UmsRoleDetail role = this.role;
        Bundle mBundle = this.extras;

        // Mask 25 is role, extras and full invalidation. Selection depends on both the role and
        // the extras, so a change to either recomputes the icons.
        if ((25L & dirtyFlags) != 0L) {
            int role_id = 0, cur_role_id = 0;

            // Mask 17 (role or full invalidation) limits the text work to role changes; a change
            // to the extras alone skips it.
            if ((17L & dirtyFlags) != 0L) {
                String weightName = null;
                int roleLevel = 0;
                if(role != null){
                    weightName = role.weightName;
                    roleLevel = role.level;
                    title = role.name;
                }
                // The weight label is the fixed prefix followed by weightName, and the level label
                // is its prefix followed by whatever UserSession.getClassName returns for the
                // role's level.
                weightStr = "权重" + weightName;
                level = "所属层级 " + UserSession.getClassName(roleLevel);
            }

            if(role != null){
                role_id = role.id;
            }

            // Bundle.getInt returns 0 when the key is missing, so a missing id on either side
            // compares as 0.
            if(mBundle != null){
                cur_role_id = mBundle.getInt("id");
            }

            // Example: role.id 5 with extras id 5 selects the row, while role.id 5 with extras id
            // 3 does not. With no role and no extras, both ids are 0, so the row counts as
            // selected.
            selected = cur_role_id == role_id;

            if ((25L & dirtyFlags) != 0L) {
                dirtyFlags |= selected ? (64 | 256): (32 | 128);
            }
            // When selected the check icon is visible and the arrow is gone; otherwise the
            // reverse.
            checkIconVisibility = selected ? View.VISIBLE : View.GONE;
            arrowIconVisibility = selected ? View.GONE : View.VISIBLE;

        }

        if ((25L & dirtyFlags) != 0L) {
            this.checkIcon.setVisibility(checkIconVisibility);
            this.arrowIcon.setVisibility(arrowIconVisibility);
        }

        if ((16L & dirtyFlags) != 0L) {
            // Attached only on a full invalidation, which the constructor triggers; the final
            // listener never changes afterwards.
            this.mRootLayout.setOnClickListener(this.mClickListener);
        }

        if ((17L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mNameView, title);
            TextViewBindingAdapter.setText(this.mSubtitleView, level);
            TextViewBindingAdapter.setText(this.mValueView, weightStr);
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
            // Sets only bit 16, which masks 25, 17 and 16 all include, so the next pass runs every
            // branch.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    private UmsRoleDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two icons go to the superclass as checkIcon (slot 4) and arrowIcon (slot 5); their
        // tags are cleared right after.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[5]);
        this.checkIcon.setTag((Object)null);
        this.arrowIcon.setTag((Object)null);
        this.mRootLayout = (FrameLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.mNameView = (TextView)bindings[1];
        this.mNameView.setTag((Object)null);
        this.mSubtitleView = (TextView)bindings[2];
        this.mSubtitleView.setTag((Object)null);
        this.mValueView = (TextView)bindings[3];
        this.mValueView.setTag((Object)null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in onItemClick, which ignores it.
        this.mClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setRole(@Nullable UmsRoleDetail role) {
        this.role = role;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ItemClickListener item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExtras(@Nullable Bundle extras) {
        this.extras = extras;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        UmsRoleDetail role = this.role;
        // Read at click time, so changes to position and listener take effect without a rebind.
        int mPosition = this.position;
        ItemClickListener mItem = this.item;
        boolean itemNotNull = mItem!=null;
        if (itemNotNull) {
            mItem.onItemClick(callbackArg_0, mPosition, role);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = null;
    }
}
