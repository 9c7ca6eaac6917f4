/*
 * Concrete binding for a time-picker dialog whose labels and panel visibility switch on a mode
 * held in an ObservableInt. Mode 0 shows the middle container and one set of labels, and any other
 * value shows the alternate labels. Mode 1 alone also shows the second and third containers. The
 * mode object is registered with updateRegistration, so changing its value sets bit 0x1 through
 * onFieldChange and rebinds without calling the setter again. executeBindings snapshots and clears
 * mDirtyFlags, recomputes only the outputs whose bits are set, and on a full invalidate also
 * applies an icon typeface from FontManager to the title.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public class TimePickerDialogBinding extends ViewDateBinding {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the six views that have ids but no tag at array slots 8 to 13. The tagged views fill
     * slots 0 to 7.
     */
    @Nullable
    private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.duration_layout, 8);
        sViewsWithIds.put(R.id.duration_tv, 9);
        sViewsWithIds.put(R.id.start_picker, 10);
        sViewsWithIds.put(R.id.end_picker, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.ok_tv, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public TimePickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TimePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setObservableValue
        // fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.telravio.app.chuanbei.ui.view.TimePicker) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telravio.app.chuanbei.ui.view.TimePicker) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.startLabel.setTag(null);
        this.middleContainer.setTag(null);
        // Only the root and title are declared in this class. The other views set up here are not
        // declared in this class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdValue.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view reference already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. 0x4 lies inside the 0x4, 0x5 and 0x6
                // masks, so the next pass computes every output and loads the typeface.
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
            // Id 10 goes to the mode setter and id 11 to the click listener. Any other id returns
            // false.
            if (10 == variableId) {
                setObservableValue((androidx.databinding.ObservableInt) variable);
            }
            else if (11 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setObservableValue(@Nullable androidx.databinding.ObservableInt ObservableValue) {
        // Registers the new ObservableInt in slot 0, replacing any earlier registration there.
        // Later changes to its value then reach onFieldChange.
        updateRegistration(0, ObservableValue);
        this.mObservableValue = ObservableValue;
        synchronized(this) {
            // Bit 0x1 reruns the mode-dependent labels and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 reattaches the click listener to the three clickable labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onModeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onModeChanged(androidx.databinding.ObservableInt ObservableValue, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. It sets the mode bit and returns true so a rebind
            // follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one lock, so a change arriving meanwhile leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt observableValue = this.mObservableValue;
        int middleContainerVisibility = 0;
        int observableValueGet = 0;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        int containerVisibility = 0;
        java.lang.String startLabelText = null;
        java.lang.String thirdLabelText = null;
        java.lang.String stringSelectTimeJavaLangString = null;
        com.telravio.app.chuanbei.util.FontManager fontManagerInstance = null;
        android.graphics.Typeface fontManagerInstanceGetIconTypeface = null;

        boolean dirtyFlags1Observed4L = (dirtyFlags & 0x4L) != 0;
        // FontManager is fetched only on a full invalidate, because only the title typeface
        // depends on it.
        if (dirtyFlags1Observed4L) {
                fontManagerInstance = com.telravio.app.chuanbei.util.FontManager.getInstance();
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ObservableInt leaves the mode at 0, so the dialog shows the mode-0 labels
                // and the middle container.
                if (observableValue != null) {
                    // read observableValue.get()
                    observableValueGet = observableValue.get();
                }
                // read observableValue.get() == 0
                boolean observableValueGetIsZero = (observableValueGet) == (0);
                // read observableValue.get() == 1
                boolean observableValueGetIsOne = (observableValueGet) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(observableValueGetIsZero) {
                        // Bits 0x8 through 0x1000 only record which branches were taken, on the
                        // local copy. None of the later masks includes them.
                        dirtyFlags |= 0x10L | 0x100L | 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L | 0x200L | 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(observableValueGetIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read observableValue.get() == 0 ? "选择时间" : "返回日历"
                stringSelectTimeJavaLangString = ((observableValueGetIsZero) ? ("选择时间") : ("返回日历"));
                // read observableValue.get() == 0 ? View.VISIBLE : View.GONE
                middleContainerVisibility = ((observableValueGetIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read observableValue.get() == 0 ? "回到今日" : "当前时间"
                thirdLabelText = ((observableValueGetIsZero) ? ("回到今日") : ("当前时间"));
                // read observableValue.get() == 0 ? "清除" : "默认时间"
                startLabelText = ((observableValueGetIsZero) ? ("清除") : ("默认时间"));
                // read observableValue.get() == 1 ? View.VISIBLE : View.GONE
                containerVisibility = ((observableValueGetIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            if (fontManagerInstance != null) {
                fontManagerInstanceGetIconTypeface = fontManagerInstance.getIconTypeface();
            }
        }
        // The 0x6 mask covers both a listener change and a full invalidate. All three labels share
        // one listener, which receives the clicked view and so can tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {

            this.startLabel.setOnClickListener(clickListener);
            this.thirdLabel.setOnClickListener(clickListener);
            this.thirdValue.setOnClickListener(clickListener);
        }
        // Example: mode 0 shows the middle container and hides the second and third. Mode 1 hides
        // the middle and shows the other two. Mode 2 hides all three and uses the non-zero labels.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLabel, startLabelText);
            this.middleContainer.setVisibility(middleContainerVisibility);
            this.secondContainer.setVisibility(containerVisibility);
            this.thirdContainer.setVisibility(containerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, thirdLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValue, stringSelectTimeJavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applies the icon typeface only on a full invalidate. A null FontManager instance
            // leaves the typeface null.
            this.titleText.setTypeface(fontManagerInstanceGetIconTypeface);
        }
    }
    /**
     * This start value is replaced by invalidateAll at the end of the constructor, so the first
     * pass sees only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
