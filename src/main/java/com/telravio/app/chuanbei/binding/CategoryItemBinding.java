/*
 * Binds a category list row: a DmsModel supplies the image and the name text, and a click on the
 * root row is passed on, with the bound position and model, to an ItemClickListener. setModel,
 * setItemPosition and setListItem each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose mask matches. Bit 0x10 marks a full rebind, which also attaches the click listener
 * and the icon typeface.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.BindingAdapters;
import com.telravio.app.chuanbei.util.FontManager;

public class CategoryItemBinding extends ItemModelBinding implements PositionClickListener.Callback2 {

    /**
     * Both lookup tables are null, so mapBindings locates every view of this layout by its tag and
     * none by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView nameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;

    /**
     * mapBindings fills an array of 4 views, indices 0 to 3, which the private constructor unpacks
     * by index.
     */
    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observable slot that onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidViewViewOnClickListener = new PositionClickListener(this, 0x1);
        // Replaces the all-ones initial flags with 0x10, so the first executeBindings sets up the
        // listener, typeface, image and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops other pending bits, which is enough because both masks
        // executeBindings tests (0x12 and 0x10) contain 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; executeBindings clears them all in one step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 9, 6 and 1 go to the matching setter; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((DmsModel) variable);
        }
        else if (9 == variableId) {
            // Unboxing cast: a null value for id 9 throws NullPointerException.
            setItemPosition((int) variable);
        }
        else if (6 == variableId) {
            setListItem((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setSelected((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DmsModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x12 mask but not the 0x10 mask. Example: flags 0 become
            // 0x2, so the next pass recomputes the image and name text and leaves the listener and
            // typeface alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(int position) {
        this.itemPosition = position;
        synchronized(this) {
            // No view block tests 0x4; the new position still takes effect because onItemClick
            // reads itemPosition at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListItem(@Nullable ItemClickListener ListItem) {
        this.listItem = ListItem;
        synchronized(this) {
            // As with the position, onItemClick reads listItem when the click happens, so no view
            // needs rewriting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable ObservableInt Selected) {
        this.selected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableInt Selected, int fieldId) {
        // fieldId 0 stands for a change of the whole observable; returning true reports the change
        // as relevant so a rebind is requested.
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
            // Snapshot and clear under the lock: bits that another thread sets after this point
            // start a new pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.DmsModel model = this.model;
        java.lang.String modelName = null;
        java.lang.String modelImage = null;
        java.lang.String modelCategoryNameModelName = null;
        Typeface nameTextTypeface = null;
        java.lang.String modelCategoryName = null;
        FontManager fontManagerGetInstance = null;

        // Mask 0x12 covers a model change or a full rebind; with a null model all three strings
        // stay null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (model != null) {
                // read model.categoryName
                modelCategoryName = model.categoryName;
                // read model.image
                modelImage = model.image;
                // read model.name
                modelName = model.name;
            }

            // The two strings are joined with no separator, e.g. "Tea" and "Green" give
            // "TeaGreen".
            modelCategoryNameModelName = modelCategoryName + modelName;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The typeface is looked up only on full rebinds; if getInstance returns null,
                // setTypeface receives null.
                fontManagerGetInstance = FontManager.getInstance();
            if (fontManagerGetInstance != null) {
                // read FontManager.getInstance().getIconTypeface()
                nameTextTypeface = fontManagerGetInstance.getIconTypeface();
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener and typeface do not depend on any variable, so they are attached only
            // under 0x10.
            this.rootLayout.setOnClickListener(mboundView0androidViewViewOnClickListener);
            this.nameText.setTypeface(nameTextTypeface);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Receives the model's image string, or null when the model is null.
            BindingAdapters.loadImageOrPlaceholder(this.imageView, modelImage);
            TextViewBindingAdapter.setText(this.nameView, modelCategoryNameModelName);
        }
    }
    // callback impl
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // category
        com.telravio.app.chuanbei.bean.DmsModel category = this.model;
        // position
        int position = this.itemPosition;
        // listItem != null
        boolean listItemJavaLangObjectNull = false;
        // listItem
        com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener listItem = this.listItem;



        // model and itemPosition are read at click time, so the values from the latest setter
        // calls are used even before a rebind has run; callbackArg_0 is not used.
        listItemJavaLangObjectNull = (listItem) != (null);
        if (listItemJavaLangObjectNull) {




            // The click is dropped when no listener is set; otherwise the clicked view, the
            // position and the model go to the listener.
            listItem.onItemClick(callbackArg_1, position, category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
