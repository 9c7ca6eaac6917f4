/*
 * Connects one layout's views to AccountInfoBinding's click-listener variable: the same listener
 * goes on five views, and titleText gets the icon typeface from FontManager. mapBindings fills an
 * 11-slot array, nine entries go to the superclass, and layoutRoot and titleText stay here. Dirty
 * bit 0x1 marks a new listener and 0x4 a full refresh; executeBindings takes and clears the bits,
 * then redoes only the work they select.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberEditBinding extends AccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id alone take slots 7 to 10, and slots 0 to 6 come from tagged views, so
        // mapBindings is asked for 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_img, 7);
        sViewsWithIds.put(R.id.realname_et, 8);
        sViewsWithIds.put(R.id.phone_et, 9);
        sViewsWithIds.put(R.id.remark_et, 10);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView titleText;

    public MemberEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MemberEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor, and the slots are not ascending;
        // for example, slot 7, avatar_img, comes first.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[3]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[8]
                , (EditText) bindings[10]
        );
        // Clears the binding tags mapBindings used to find these views; the id-only views in slots
        // 7 to 10 carry none to clear.
        this.accountRow.setTag(null);
        this.nameRow.setTag(null);
        this.valueText.setTag(null);
        this.phoneRow.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.emailRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x4 alone still passes both
            // checks in executeBindings, so no work is skipped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (4 == variableId) {
            // The cast unboxes, so the variable must be a non-null Integer.
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads mPosition.
        this.mPosition = position;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Bits are read and cleared under the lock, so a setter running during the pass sets
            // its bit again and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Typeface fontManager = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.telravio.app.chuanbei.util.FontManager fontManagerGetInstance = null;

        if ((dirtyFlags & 0x4L) != 0) {

            fontManagerGetInstance = com.telravio.app.chuanbei.util.FontManager.getInstance();

            if (fontManagerGetInstance != null) {
                // read FontManager.getInstance().getIconTypeface()
                fontManager = fontManagerGetInstance.getIconTypeface();
            }
        }
        // Mask 0x5 is the listener bit plus the full-refresh bit; after setClickListener alone the
        // bits are 0x1, which passes here but fails the 0x4 typeface check.
        if ((dirtyFlags & 0x5L) != 0) {

            this.accountRow.setOnClickListener(clickListener);
            this.nameRow.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            this.phoneRow.setOnClickListener(clickListener);
            this.emailRow.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // If FontManager.getInstance() returned null, this sets a null typeface.
            this.titleText.setTypeface(fontManager);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
