/*
 * Binds one selectable list row to a DmsModel. The label shows the category name followed by the
 * model name, an image loads from the model's image field, and the icon and arrow views swap
 * visibility depending on whether the model's id equals the "id" int in the extras Bundle. Each
 * setter records a dirty bit, notifies its property id and asks for a rebind. executeBindings
 * later consumes those bits and touches only the views they cover. Row clicks go through a
 * PositionClickListener to onItemClick, which forwards the current model and position to the
 * ItemClickListener.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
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

public class DmsModelBinding extends ItemModelSelectBinding implements PositionClickListener.Callback2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bits: 1 model, 2 position, 4 item, 8 extras and 16 full bind, set by invalidateAll. The
     * constructor's invalidateAll replaces the initial all-ones value with 16.
     */
    private long mDirtyFlags = -1L;

    public DmsModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout at 0, image 1, label 2, icon 3 and arrow 4, as the casts in the
        // next constructor read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DmsModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Callback id 1 identifies this listener when onItemClick is called back.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 2, 9, 6 and 7 returns false, so the caller knows the variable is not
        // part of this layout. Id 9 is unboxed, so a null value there throws NullPointerException.
        if (2 == variableId) {
            setModel((DmsModel) variable);
        } else if (9 == variableId) {
            setPosition(((Integer) variable).intValue());
        } else if (6 == variableId) {
            setItem((ItemClickListener) variable);
        } else if (7 != variableId) {
            return false;
        } else {
            setExtras((Bundle) variable);
        }
        return true;
    }

    @Override
    public void setModel(@Nullable DmsModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Position and item have no visual effect here; their bits trigger a rebind, but
        // executeBindings ignores them and they are read only at click time.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ItemClickListener listItem) {
        this.item = listItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExtras(@Nullable Bundle extras) {
        this.extras = extras;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so that a setter running during the bind
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DmsModel dmsModel = this.model;
        Bundle bundle = this.extras;
        // 25 is bits 1, 8 and 16 (model, extras or full bind), each of which can change the
        // selection state.
        long modelOrExtrasDirty = dirtyFlags & 25L;
        String modelImage = null;
        String labelText;
        int iconVisibility;
        int arrowVisibility;
        if (modelOrExtrasDirty != 0L) {
            if ((dirtyFlags & 17L) != 0L) {
                String categoryName = null;
                String modelName;
                if (dmsModel != null) {
                    categoryName = dmsModel.categoryName;
                    modelImage = dmsModel.image;
                    modelName = dmsModel.name;
                } else {
                    modelName = null;
                    modelImage = null;
                }
                // With a null model both parts are null, and Java string concatenation yields the
                // text "nullnull".
                labelText = categoryName + modelName;
            } else {
                labelText = null;
            }
            // Example: extras holding id 5 and a model with id 5 make the row selected. A missing
            // key reads as 0 through Bundle.getInt, so a null model together with null or keyless
            // extras also counts as selected.
            int modelId = dmsModel != null ? dmsModel.id : 0;
            // the model whose id is stored in the extras is the selected one
            boolean selected = (bundle != null ? bundle.getInt("id") : 0) == modelId;
            if (modelOrExtrasDirty != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags | 64L | 256L;
                } else {
                    dirtyFlags = dirtyFlags | 32L | 128L;
                }
            }
            // A selected row hides iconView and shows arrowView; an unselected row does the reverse.
            iconVisibility = selected ? View.GONE : View.VISIBLE;
            if (selected) {
                arrowVisibility = View.VISIBLE;
            } else {
                arrowVisibility = View.GONE;
            }
        } else {
            // These defaults are never applied, because the visibility step below needs the same
            // bits that were just found clear.
            labelText = null;
            iconVisibility = View.VISIBLE;
            arrowVisibility = View.VISIBLE;
        }
        if ((25L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconVisibility);
            this.arrowView.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 16L) != 0L) {
            // Only a full bind attaches the click listener, so it is set once after construction
            // and again on later invalidateAll calls.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 17L) != 0L) {
            // 17 means the model changed or a full bind is pending; a change of extras alone
            // reloads neither the image nor the label.
            BindingAdapters.loadImageOrPlaceholder(this.imageView, modelImage);
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Values are read at click time, so a reused row reports its latest model and position.
        // With no item listener the click is ignored.
        DmsModel model1 = this.model;
        int position1 = this.position;
        ItemClickListener item1 = this.item;
        if ((item1 != null ? 1 : 0) != 0) {
            item1.onItemClick(view, position1, model1);
        }
    }
}
