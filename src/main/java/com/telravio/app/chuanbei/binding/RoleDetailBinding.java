/*
 * Binds one role list row from a UmsRoleDetail. It fills roleCodeText with the role name and
 * vRoleText with a weight label, and sets the visibility of three views from the role's identity
 * code. role (id 2), position (id 9) and selection (id 6) each set their own dirty bit. Only the
 * role bit or a full invalidate (bits 1 and 8) refreshes views, and bit 8 attaches the row click
 * listener. Clicks reach onItemClick through PositionClickListener, which passes the view, current
 * position and role to the selection listener when one is set.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;

public class RoleDetailBinding extends ItemRoleBinding implements PositionClickListener.Callback2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id table, mapBindings fills all six slots from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * vDivider and vRoleText are held here rather than in ItemRoleBinding, so only this class
     * updates them.
     */
    @NonNull
    private final View vDivider;
    @NonNull
    private final TextView vRoleText;
    @Nullable
    private final OnClickListener mCallback1;
    private long mDirtyFlags;

    public RoleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 are the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RoleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes roleNameText and slots 1 and 2 become roleCodeText and roleDescText. The order
        // must match the parent constructor.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.roleNameText.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.vDivider = (View) bindings[3];
        this.vDivider.setTag((Object) null);
        this.vRoleText = (TextView) bindings[5];
        this.vRoleText.setTag((Object) null);
        this.roleCodeText.setTag((Object) null);
        this.roleDescText.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the listener exists before a rebind attaches it.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setRole((UmsRoleDetail) variable);
        } else if (9 == variableId) {
            // A null Integer throws NullPointerException when unboxed for setPosition(int).
            this.setPosition((Integer) variable);
        } else if (6 == variableId) {
            this.setSelection((ItemClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRole(@Nullable UmsRoleDetail role) {
        this.role = role;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // No view reads position. onItemClick picks up the latest value at click time.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelection(@Nullable ItemClickListener selection) {
        this.selection = selection;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String roleCode;
        String text;
        String hospitalString;
        int vDepartmentVisibility;
        int isMedicalAuditorGetIdentityMedicalA;
        int isHospitalAuditorGetIdentity2;
        int isDeviceManagerGetIdentityDeviceMan;
        int vLineVisibility;
        int vRoleTextVisibility;
        int identity;
        UmsRoleDetail role;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        hospitalString = null;
        roleCode = null;
        text = null;
        vRoleTextVisibility = 0;
        vDepartmentVisibility = 0;
        role = this.role;
        isMedicalAuditorGetIdentityMedicalA = 0;
        isHospitalAuditorGetIdentity2 = 0;
        isDeviceManagerGetIdentityDeviceMan = 0;
        vLineVisibility = 0;
        // Mask 9 is bit 1 (role set) plus bit 8 (full invalidate).
        long roleDirty = dirtyFlags & 9L;
        if (roleDirty != 0L) {
            if (role != null) {
                identity = role.identity;
                text = role.weightName;
                roleCode = role.name;
            } else {
                // With a null role, identity is 0 and weightName and name stay null. The weight
                // label then reads "权重: null".
                identity = 0;
            }

            // Identity 1, 3 and 2 each raise one of three flags. Any other value, such as 0 or 4,
            // raises none.
            isMedicalAuditorGetIdentityMedicalA = identity == 1 ? 1 : 0;
            isHospitalAuditorGetIdentity2 = identity == 3 ? 1 : 0;
            isDeviceManagerGetIdentityDeviceMan = identity == 2 ? 1 : 0;
            hospitalString = "权重: " + text;
            if ((dirtyFlags & 9L) != 0L) {
                if (isMedicalAuditorGetIdentityMedicalA != 0) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isHospitalAuditorGetIdentity2 != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isDeviceManagerGetIdentityDeviceMan != 0) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            // vDivider is VISIBLE only for identity 3 and GONE for every other value.
            vLineVisibility = isHospitalAuditorGetIdentity2 != 0 ? View.VISIBLE : View.GONE;
        }

        long roleVisibilityDirty = dirtyFlags & 9L;
        if (roleVisibilityDirty != 0L) {
            // identity 1 or 3 shows the line, identity 3 or 2 shows the department
            boolean isMedicalOrHospitalAuditor = isMedicalAuditorGetIdentityMedicalA != 0 || isHospitalAuditorGetIdentity2 != 0;
            boolean isHospitalAuditorOrDeviceManager = isHospitalAuditorGetIdentity2 != 0 || isDeviceManagerGetIdentityDeviceMan != 0;

            if (roleVisibilityDirty != 0L) {
                if (isMedicalOrHospitalAuditor) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isHospitalAuditorOrDeviceManager) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Identity 1 or 3 makes roleNameText visible. Identity 2 or 3 makes roleDescText visible. For
            // example, identity 3 shows both.
            vRoleTextVisibility = isMedicalOrHospitalAuditor ? View.VISIBLE : View.GONE;
            vDepartmentVisibility = isHospitalAuditorOrDeviceManager ? View.VISIBLE : View.GONE;
        }

        if ((9L & dirtyFlags) != 0L) {
            // roleNameText gets the visibility computed from the role-text flags, and vDivider gets the
            // identity-3 visibility.
            this.roleNameText.setVisibility(vRoleTextVisibility);
            // Traced through: identity 1 shows roleNameText only, identity 2 shows roleDescText
            // only, and identity 3 shows all three views. Any other value hides all three.
            this.vDivider.setVisibility(vLineVisibility);
            // vRoleText gets no visibility change here, so it keeps its layout visibility. Its
            // text is set even when weightName is null.
            TextViewBindingAdapter.setText(this.vRoleText, hospitalString);
            // roleCodeText shows role.name.
            TextViewBindingAdapter.setText(this.roleCodeText, roleCode);
            // Only roleDescText's visibility is set in this class, never its text.
            this.roleDescText.setVisibility(vDepartmentVisibility);
        }

        // Bit 8 comes only from invalidateAll, so the row listener is attached on the first bind
        // and after each full invalidate.
        if (((long)8 & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with 8. Since mask 9 includes bit 8, a full invalidate also
            // recomputes every role-driven view.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        UmsRoleDetail role = this.role;
        int position = this.position;
        ItemClickListener selection = this.selection;
        // Only selection is null-checked. A null role is passed on unchanged, along with the last
        // position set.
        boolean roleNotNull = selection != null;
        if (roleNotNull) {
            selection.onItemClick(callbackArg_0, position, role);
        }

    }

    static {
        // sViewsWithIds is initialised at its declaration, so only sIncludes is set here.
        sIncludes = null;
    }
}
