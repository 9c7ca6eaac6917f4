/*
 * Binds the activity_model_detail layout to a DmsModel and a click listener. Setting either one
 * marks its own dirty bit and requests a rebind. executeBindings then updates only the views that
 * depend on the bits that are set. The title and image show the model's name and image, and the
 * buy button receives the listener.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for activity_model_detail: 5 slots, the root at 0 and the views at 1 to 4; every view is
 * bound by id.
 */
public class ActivityModelDetailBindingImpl extends ActivityModelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 go to the parent class as typed fields; slot 4, the buy_tv view, is kept
        // here as buyView.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.buy_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The buy button, held only by this class and used only to attach the click listener.
     */
    @NonNull
    private final android.widget.TextView buyView;
    /* flag mapping
        flag 0 (0x1L): mModel
        flag 1 (0x2L): mClickListener
        flag 2 (0x4L): full rebind
    */
    private long mDirtyFlags = -1L;

    public ActivityModelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: slot 0 for the root and slots 1 to 4 for the id-bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityModelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // buy_tv is cast from slot 4 and is not passed to the parent constructor.
        this.buyView = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first executeBindings passes both masks and fills
        // every view.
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 selects the model and 11 the listener; any other id returns false.
        if (2 == variableId) {
            setModel((com.telravio.app.chuanbei.bean.DmsModel) variable);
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
    public void setModel(@Nullable com.telravio.app.chuanbei.bean.DmsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit, so the next binding pass redoes the title and image but
            // not the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // 0x6 is the listener bit plus the full-rebind bit. After setModel alone the flags are
        // 0x1, and 0x1 & 0x6 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buyView.setOnClickListener(clickListener);
        }
        com.telravio.app.chuanbei.bean.DmsModel model = this.mModel;
        java.lang.String modelName = null;
        java.lang.String modelImage = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves the name and image null; null is then passed to setText and
            // loadImage, not skipped.
            if (model != null) {
                // read model.name
                modelName = model.name;
                // read model.image
                modelImage = model.image;
            }
        }
        // 0x5 is the model bit plus the full-rebind bit. After setClickListener alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the title and image keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelName);
            com.telravio.app.chuanbei.util.BindingAdapters.loadImage(this.iconImage, modelImage);
        }
    }
}
