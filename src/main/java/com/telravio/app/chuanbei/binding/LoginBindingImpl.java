/*
 * Wires one shared click listener to six text views of the login layout and gives the register
 * view the icon typeface from FontManager. Two dirty bits drive executeBindings: 0x1, set by
 * setHandler, and 0x2, set by invalidateAll, which the constructor also calls. The listener is
 * re-applied when either bit is set, while the typeface lookup and setTypeface run only on 0x2.
 * setHandler also notifies observers of property 11 and requests a rebind, so the listener reaches
 * the views on the next scheduled binding pass rather than at once.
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

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two edit texts have only ids and no bound expression, so they take the last slots, 7
        // and 8, after the six bound text views in slots 1 to 6.
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.pwd_et, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags left on each bound view now that mapBindings has located it.
        this.usernameView.setTag(null);
        this.passwordLabelView.setTag(null);
        this.titleView.setTag(null);
        this.submitView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgotView.setTag(null);
        this.registerView.setTag(null);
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
            // Assigns rather than ORs, replacing any pending 0x1; 0x2 alone already triggers both
            // the listener step and the typeface step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Marks only the handler bit, so the next executeBindings re-sets the listeners but
            // skips the FontManager lookup.
            mDirtyFlags |= 0x1L;
        }
        // Property id 11 is the same id that setVariable routes here, so observers of the binding
        // learn of the change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setHandler racing with this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        android.view.View.OnClickListener handler = this.handler;
        Typeface iconTypeface = null;

        // the icon typeface only needs to be applied on a full rebind
        long typefaceDirty = (dirtyFlags & 0x2L);
        if (typefaceDirty != 0) {
            FontManager fontManagerInstance = FontManager.getInstance();
            // With no FontManager instance the typeface stays null, and setTypeface below is still
            // called with null.
            if (fontManagerInstance != null) {
                iconTypeface = fontManagerInstance.getIconTypeface();
            }
        }
        // Mask 0x3 covers both bits; for example flags 0x1 after setHandler give 0x1 & 0x3 = 0x1,
        // so listeners are set, while 0x1 & 0x2 = 0 leaves the typeface alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.usernameView.setOnClickListener(handler);
            this.passwordLabelView.setOnClickListener(handler);
            this.titleView.setOnClickListener(handler);
            this.submitView.setOnClickListener(handler);
            this.forgotView.setOnClickListener(handler);
            this.registerView.setOnClickListener(handler);
        }
        if (typefaceDirty != 0) {
            this.registerView.setTypeface(iconTypeface);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll()
    flag mapping end*/
}
