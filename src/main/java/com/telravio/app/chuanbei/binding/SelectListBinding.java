/*
 * Concrete binding for a two-tab selector: an ObservableInt position decides which tab's divider
 * is visible and which title is drawn in the primary color, and one click listener is set on both
 * tab containers. setPosition and setClickHandler store the value, set a dirty bit and request a
 * rebind. setPosition also registers the ObservableInt in slot 0, so later set() calls on it mark
 * the binding dirty through onFieldChange. executeBindings then applies only the parts whose bits
 * changed.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class SelectListBinding extends AuthBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: position, bit 1: click handler, bit 2: full rebind
    private long dirtyFlags;
    @NonNull
    private final LinearLayout root;

    public SelectListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, SelectListBinding.sIncludes, SelectListBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 8 goes to setPosition and id 11 to setClickHandler, the same ids that each setter
        // passes to notifyPropertyChanged; any other id returns false.
        if (8 == variableId) {
            this.setPosition((ObservableInt)variable);
        }
        else if (11 == variableId) {
            this.setClickHandler((View.OnClickListener)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable final ObservableInt position) {
        // Registers the new ObservableInt in local slot 0 and drops the listener on any previous
        // one, so only the current position object can trigger onFieldChange.
        this.updateRegistration(0, position);
        super.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable final View.OnClickListener clickHandler) {
        super.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onObservableChanged((ObservableInt)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onObservableChanged(final ObservableInt observable, final int fieldId) {
        // Field id 0 is the whole-object change that ObservableInt.set reports; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ObservableInt position = super.position;
        final View.OnClickListener clickHandler = super.clickHandler;
        int accountDeviderVisibility = 0;
        int operatorDeviderVisibility = 0;
        int accountValueColor = 0;
        int operatorValueColor = 0;
        // Runs for a new or changed position (bit 0x1) or a full rebind (0x4). For example,
        // position 1 makes the account divider INVISIBLE with titleText in color_9, and the
        // operator divider VISIBLE with subtitleText in colorPrimary. A null position counts as 0,
        // and a value such as 2 leaves both dividers invisible and both titles in color_9.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            int selectedTab;
            if (position != null) {
                selectedTab = position.get();
            }
            else {
                selectedTab = 0;
            }
            final boolean isTab0Selected = selectedTab == 0;
            final boolean isTab1Selected = selectedTab == 1;
            if (isTab0Selected) {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L;
            }
            if (isTab1Selected) {
                dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x80L | 0x200L;
            }
            // Each color is resolved through the context of the view that will receive it.
            accountValueColor = isTab0Selected ? getColorFromResource(this.titleText, R.color.colorPrimary) : getColorFromResource(this.titleText, R.color.color_9);
            accountDeviderVisibility = isTab0Selected ? View.VISIBLE : View.INVISIBLE;
            operatorDeviderVisibility = isTab1Selected ? View.VISIBLE : View.INVISIBLE;
            operatorValueColor = isTab1Selected ? getColorFromResource(this.subtitleText, R.color.colorPrimary) : getColorFromResource(this.subtitleText, R.color.color_9);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.accountDivider.setVisibility(accountDeviderVisibility);
            this.operatorDivider.setVisibility(operatorDeviderVisibility);
            this.titleText.setTextColor(accountValueColor);
            this.subtitleText.setTextColor(operatorValueColor);
        }
        // Mask 0x6 covers a new click handler or a full rebind; both containers always receive the
        // same listener, null included.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.accountContainer.setOnClickListener(clickHandler);
            this.operatorContainer.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 0x4, which both masks in executeBindings include, so
            // every bound view is refreshed.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    private SelectListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field slot is reserved for the position registration; the argument order must
        // match the AuthBinding constructor.
        super(bindingComponent, root, 1, (ListView)bindings[7], (ListView)bindings[8], (View)bindings[3], (View)bindings[6], (TextView)bindings[2], (TextView)bindings[5], (LinearLayout)bindings[1], (LinearLayout)bindings[4]);
        this.dirtyFlags = -1L;
        (this.root = (LinearLayout)bindings[0]).setTag((Object)null);
        // Clears the tags of the six views that executeBindings writes to; the two list views were
        // found by id instead.
        this.accountDivider.setTag(null);
        this.operatorDivider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.accountContainer.setTag(null);
        this.operatorContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings place the two list views, which are found by id, in slots 7 and 8.
        SelectListBinding.sViewsWithIds.put(R.id.listview0, 7);
        SelectListBinding.sViewsWithIds.put(R.id.listview1, 8);
    }
}
