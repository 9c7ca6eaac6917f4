/*
 * Binds a two-tab header: an ObservableInt decides which tab shows its indicator line and accent
 * color, and one click handler is attached to both tab layouts. setSelectedTab registers the
 * observable in slot 0, so both replacing it and calling set on it mark bit 0x1; setClickHandler
 * marks 0x2, and 0x4 means a full rebind. executeBindings takes and clears the bits under the
 * lock, recomputes visibilities and colors when 0x1 or 0x4 is set, and rebinds the click handler
 * when 0x2 or 0x4 is set.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class OrderTabsBinding extends ActivityRoleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view is located by id (slot 7); the seven other views come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observable slot used for selectedTab.
        super(bindingComponent, root, 1
            , (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine.setTag(null);
        this.bottomLine.setTag(null);
        this.roleSubtitleText.setTag(null);
        this.roleTitleText.setTag(null);
        this.topLineLayout.setTag(null);
        this.bottomLineLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so the first pass sets every bound
                // view.
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 11 go to the setters; any other id returns false.
        if (8 == variableId) {
            setSelectedTab((ObservableInt) variable);
        }
        else if (11 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable ObservableInt SelectedTab) {
        // Registering slot 0 makes set() calls on this ObservableInt reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, SelectedTab);
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is only in the 0x6 mask, so a new handler does not recompute tab colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTab((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTab(ObservableInt SelectedTab, int fieldId) {
        // Bit 0x1 is in the 0x5 mask: tab visuals are recomputed and the click handlers are not
        // reattached.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a concurrent setter start a new
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedTab = mSelectedTab;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        int selectedTabToZero = 0;
        boolean selectedTabGetZero0 = false;
        int tabLeftTextColorColorPrimaryTabLeftTextColorColor9 = 0;
        boolean selectedTabGetOne = false;
        int selectedTabToOne = 0;
        int tabRightTextColorColorPrimaryTabRightTextColorColor9 = 0;

        // Mask 0x5 covers a change of the selected tab or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                int selectedTabGet2 = 0;


                // A null selectedTab leaves the value at 0, so it renders as if tab 0 were
                // selected.
                if (selectedTab != null) {
                    // read selectedTab.get()
                    selectedTabGet2 = selectedTab
                        .get();
                }
                // read (selectedTab.get()) == (0)
                selectedTabGetZero0 = (selectedTabGet2) == (0);
                // read (selectedTab.get()) == (1)
                selectedTabGetOne = (selectedTabGet2) == (1);
            // The outcome of each comparison is recorded as extra bits in the local copy only;
            // mDirtyFlags is unaffected.
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedTabGetZero0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedTabGetOne) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read (selectedTab.get()) == (0) ? @color/colorPrimary : @color/color_9
            tabLeftTextColorColorPrimaryTabLeftTextColorColor9 = ((selectedTabGetZero0) ? (getColorFromResource(this.roleSubtitleText, R.color.colorPrimary)) : (getColorFromResource(this.roleSubtitleText, R.color.color_9)));
            // read (selectedTab.get()) == (0) ? View.VISIBLE : View.INVISIBLE
            selectedTabToZero = ((selectedTabGetZero0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (selectedTab.get()) == (1) ? View.VISIBLE : View.INVISIBLE
            selectedTabToOne = ((selectedTabGetOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (selectedTab.get()) == (1) ? @color/colorPrimary : @color/color_9
            tabRightTextColorColorPrimaryTabRightTextColorColor9 = ((selectedTabGetOne) ? (getColorFromResource(this.roleTitleText, R.color.colorPrimary)) : (getColorFromResource(this.roleTitleText, R.color.color_9)));
        }

        // Example: get() == 1 makes topLine INVISIBLE and bottomLine VISIBLE, greys
        // roleSubtitleText with color_9 and gives roleTitleText colorPrimary; a value such as 2
        // hides both lines and greys both texts. INVISIBLE keeps each line's space, so the row
        // does not shift.
        if ((dirtyFlags & 0x5L) != 0) {
            this.topLine.setVisibility(selectedTabToZero);
            this.bottomLine.setVisibility(selectedTabToOne);
            this.roleSubtitleText.setTextColor(tabLeftTextColorColorPrimaryTabLeftTextColorColor9);
            this.roleTitleText.setTextColor(tabRightTextColorColorPrimaryTabRightTextColorColor9);
        }
        // Both tab layouts share one handler, which receives the clicked layout as its View
        // argument; a null handler removes both listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topLineLayout.setOnClickListener(clickHandler);
            this.bottomLineLayout.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
