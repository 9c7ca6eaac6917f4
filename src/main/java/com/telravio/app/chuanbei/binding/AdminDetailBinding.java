/*
 * Shows one administrator record as a list row: the username, a display name that is the real name
 * or else the nickname, the role name, a level label, and three views whose visibility depends on
 * the identity code. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings takes the pending bits and pushes the derived values to the views. A tap on the
 * container goes through a PositionClickListener back to onItemClick, which hands the current
 * record and position to the item listener.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.bean.UmsAdminDetail;

public class AdminDetailBinding extends AccountItemBinding implements com.telravio.app.chuanbei.listener.PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 record, 0x2 position, 0x4 item listener, 0x8 full invalidation. The start
     * value -1 marks everything pending until the first executeBindings. Bits 0x10 to 0x800 are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView roleText;
    @NonNull
    private final TextView levelText;
    @NonNull
    private final TextView levelHintText;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView statusText;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public AdminDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views, indices 0 to 7, are collected. With no id map, every one of them is found
        // by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdminDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // The binding tag is cleared once the view is captured, and the same is done for each view
        // below.
        this.containerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.roleText = (android.widget.TextView) bindings[3];
        this.roleText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[4];
        this.levelText.setTag(null);
        this.levelHintText = (android.widget.TextView) bindings[5];
        this.levelHintText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        setRootTag(root);
        // Built once here and never replaced, so it only needs attaching on a full invalidation
        // (bit 0x8).
        this.itemClickListener = new com.telravio.app.chuanbei.listener.PositionClickListener(this, 1);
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
            // Replaces any pending bits with 0x8 alone. executeBindings treats 0x8 as covering
            // both the record views (mask 0x9) and the click listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int Position) {
        // No view shows the position; onItemClick reads this field when the tap happens, so
        // setting it before the click is what matters.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 9 and 6 map to record, position and item listener; any other id returns false. A
        // null value for id 9 throws NullPointerException when the Integer is unboxed.
        if (2 == variableId) {
            setAdminDetail((UmsAdminDetail) variable);
        } else if (9 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setItemListener((com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdminDetail(@Nullable com.telravio.app.chuanbei.bean.UmsAdminDetail adminDetail) {
        this.adminDetail = adminDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemListener(@Nullable com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener itemListener) {
        // Like the position, this is only read at click time in onItemClick, so a listener set
        // after binding still takes effect.
        this.itemListener = itemListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and reset under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.UmsAdminDetail adminDetail1 = this.adminDetail;
        // Non-zero when the record changed (0x1) or everything was invalidated (0x8); it gates all
        // the text and visibility updates.
        long detailDirty = dirtyFlags & 0x9L;
        java.lang.String adminDetailUsername;
        java.lang.String adminDetailRoleName;
        java.lang.String displayName;
        boolean roleEnabled;
        int statusVisibility;
        java.lang.String levelLabel;
        int dividerVisibility;
        int levelHintVisibility;
        boolean useTruename;
        if (detailDirty != 0) {
            int adminDetailIdentity;
            int adminDetailStatus;
            int adminDetailLevel;
            // A null record gives identity 0, status 0, level 0 and null texts. That shows the
            // status view and the level hint, hides the divider and disables the role text.
            if (adminDetail1 != null) {
                adminDetailIdentity = adminDetail1.identity;
                displayName = adminDetail1.truename;
                adminDetailLevel = adminDetail1.level;
                adminDetailUsername = adminDetail1.username;
                adminDetailRoleName = adminDetail1.roleName;
                adminDetailStatus = adminDetail1.status;
            } else {
                adminDetailLevel = 0;
                adminDetailStatus = 0;
                displayName = null;
                adminDetailUsername = null;
                adminDetailIdentity = 0;
                adminDetailRoleName = null;
            }
            roleEnabled = true;
            boolean identity1 = adminDetailIdentity == 1;
            boolean identity3 = adminDetailIdentity == 3;
            boolean identity2 = adminDetailIdentity == 2;
            useTruename = org.apache.commons.lang3.StringUtils.isNotEmpty(displayName);
            // The label is a fixed prefix followed by the class name that UserSession gives for
            // the level number.
            java.lang.String levelClassName = com.telravio.app.chuanbei.util.UserSession.getClassName(adminDetailLevel);
            // The role text is enabled only when status is exactly 1; any other value, including
            // the 0 used for a null record, disables it.
            if (adminDetailStatus != 1) {
                roleEnabled = false;
            }
            // the higher bits record which branch each condition took
            if (detailDirty != 0) {
                // Of these branch bits, only 0x400 (no real name) is read later, and it decides
                // whether the nickname is fetched.
                dirtyFlags |= identity1 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= identity3 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= identity2 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= useTruename ? 0x800L : 0x400L;
            }
            // Example traces: identity 1 hides the status view and keeps the hint; identity 2
            // hides the hint and shows the status view; identity 3 shows the divider, status and
            // hint. Any other code, such as 0, shows the status view and hint and hides the
            // divider.
            statusVisibility = identity1 ? View.GONE : View.VISIBLE;
            dividerVisibility = identity3 ? View.VISIBLE : View.GONE;
            levelHintVisibility = identity2 ? View.GONE : View.VISIBLE;
            levelLabel = "所属层级 " + levelClassName;
        } else {
            // These defaults are never written to views, since every view update below also
            // requires bits 0x1 or 0x8.
            levelHintVisibility = 0;
            levelLabel = null;
            roleEnabled = false;
            statusVisibility = 0;
            dividerVisibility = 0;
            displayName = null;
            adminDetailUsername = null;
            adminDetailRoleName = null;
            useTruename = false;
        }
        // The nickname is read only when the real name is null or empty. So an empty real name
        // falls back to the nickname, and any non-empty real name wins.
        java.lang.String adminDetailNickname = (dirtyFlags & 0x400L) != 0 && adminDetail1 != null ? adminDetail1.nickname : null;
        long bindDirty = dirtyFlags & 0x9L;
        if (bindDirty != 0) {
            if (!useTruename) {
                displayName = adminDetailNickname;
            }
        } else {
            displayName = null;
        }
        // True only after invalidateAll, in practice the constructor's call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.containerLayout.setOnClickListener(itemClickListener);
        }
        if (bindDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, adminDetailUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, adminDetailRoleName);
            this.roleText.setEnabled(roleEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelLabel);
            this.levelHintText.setVisibility(levelHintVisibility);
            this.divider.setVisibility(dividerVisibility);
            this.statusText.setVisibility(statusVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // All three values are read at tap time. The int argument is ignored in favour of the
        // stored position, and a tap with no item listener set does nothing.
        com.telravio.app.chuanbei.bean.UmsAdminDetail adminDetail1 = this.adminDetail;
        int position1 = this.position;
        com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener itemListener1 = this.itemListener;

        if (itemListener1 != null) {
            itemListener1.onItemClick(view, position1, adminDetail1);
        }
    }
}
