/*
 * Binds one list item to a DmsModel: the model's image, name, description and formatted price fill
 * four views, and a click on the item's root is passed on to an ItemClickListener. The setters for
 * model, count and listener each store into an inherited field, set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only what
 * they cover. Only the model bit and the full-invalidate bit change any views. Count and listener
 * are read when a click happens, by onItemClick, through the PositionClickListener built in the
 * constructor.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.BindingAdapters;
import com.telravio.app.chuanbei.util.MoneyFormat;

/**
 * Implements Callback2 so that the PositionClickListener created in the constructor can call back
 * into onItemClick.
 */
public class DmsItemBinding extends ItemModel2Binding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): count
        flag 2 (0x4L): itemListener
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * One listener for the root view, created once. Later rebinds reuse it and never replace it.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public DmsItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a five-slot array from the layout's tagged views. With no includes and
        // no id-only views, slots 0 to 4 are exactly the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DmsItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of zero means no observable object is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as the position argument of onItemClick, which ignores it.
        mCallback1 = new PositionClickListener(this, 1);
        // Marks every binding dirty, so the first pass attaches the click listener and fills the
        // views even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own satisfies both the listener test (0x8)
                // and the model mask (0x9), so no other bit is needed.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged: 2 is model, 9 is
        // count, 6 is listener. Any other id returns false, which tells the caller this binding
        // has no such variable.
        if (2 == variableId) {
            setModel((DmsModel) variable);
        }
        else if (9 == variableId) {
            // This cast unboxes the value, so a null variable throws NullPointerException here.
            // The two object variables accept null.
            setCount((int) variable);
        }
        else if (6 == variableId) {
            setItem((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DmsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        // Sets bit 0x2, which executeBindings never tests. The new count reaches only onItemClick,
        // which reads mCount at click time.
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemClickListener itemListener) {
        // Bit 0x4 also changes no views. The listener is read from mItem when a click happens.
        this.mItem = itemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            // Copies and clears the flags under the lock. A setter that runs at the same time then
            // sets its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DmsModel model = mModel;
        // Keeps only the model bit (0x1) and full invalidation (0x8). For example, after setModel
        // alone, dirty 0x1 gives 0x1 and the four views refresh. After setCount alone, dirty 0x2
        // gives 0 and no view is touched.
        long modelFlags = dirtyFlags & 0x9L;
        // field com.telravio.app.chuanbei.bean.DmsModel.image
        String modelImage = null;
        // field com.telravio.app.chuanbei.bean.DmsModel.name
        String modelName;
        // field com.telravio.app.chuanbei.bean.DmsModel.modelShowDesc
        String model2ModelShowDesc;
        String modelPriceText;
        if (modelFlags != 0) {
            // field com.telravio.app.chuanbei.bean.DmsModel.price
            long modelPrice;
            if (model != null) {
                model2ModelShowDesc = model.modelShowDesc;
                modelImage = model.image;
                modelName = model.name;
                modelPrice = model.price;
            } else {
                // With a null model, price 0 is still formatted, so the price view shows zero
                // while name and description are cleared. modelImage stays null and is passed to
                // the image call.
                modelPrice = 0L;
                model2ModelShowDesc = null;
                modelName = null;
            }
            modelPriceText = MoneyFormat.formatYuanWithSymbol(modelPrice);
        } else {
            model2ModelShowDesc = null;
            modelPriceText = null;
            modelName = null;
        }
        // Attaches the listener only on full invalidation, because mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (modelFlags != 0) {
                BindingAdapters.loadImageOrPlaceholder(this.mboundView1, modelImage);
                TextViewBindingAdapter.setText(this.mboundView2, modelName);
                TextViewBindingAdapter.setText(this.mboundView3, model2ModelShowDesc);
                TextViewBindingAdapter.setText(this.mboundView4, modelPriceText);
        }
    }

    /**
     * Forwards the clicked view, the current count and the current model. Because these are read
     * at click time, a later setModel or setCount takes effect without a rebind. A null listener
     * makes the click do nothing.
     */
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        DmsModel model = mModel;
        int count = this.mCount;
        ItemClickListener itemListener = this.mItem;
        if (itemListener != null) {
            itemListener.onItemClick(callbackArg_0, count, model);
        }
    }
}
