/*
 * Concrete binding for a merchant list row. It fills a name and a short-name label from an
 * MmsMerchant, shows a selection mark when the id in an extras Bundle equals the merchant id, and
 * forwards row clicks to an ItemClickListener along with the row position and merchant. Each
 * setter except setClickListener stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose inputs changed. Clicks reach onItemClick through a PositionClickListener built once
 * in the constructor and attached to the root when the 0x20 bit is set.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.listener.PositionClickListener;

public class MerchantItemBinding extends MerchantSelectItemBinding2
    implements PositionClickListener.Callback2 {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final  android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView shortNameText;
    @NonNull
    private final android.widget.TextView selectedMark;
    /**
     * Built once in the constructor and reused on every rebind, so the root keeps the same
     * listener object for the life of the row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MerchantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the row into an array, indexed as the private
        // constructor reads it: 0 root, 1 name, 2 short name, 3 selection mark.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MerchantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.shortNameText = (android.widget.TextView) bindings[2];
        this.shortNameText.setTag(null);
        this.selectedMark = (android.widget.TextView) bindings[3];
        this.selectedMark.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The id 1 is fixed here for this row's only callback, which is routed to onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped. This does not lose
                // work: 0x20 falls inside the 0x20, 0x21 and 0x29 masks, so every block in
                // executeBindings runs on the next pass.
                mDirtyFlags = 0x20L;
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
            // Routes generic setVariable calls to the typed setters by variable id. Any unknown id
            // returns false, telling the caller the variable is not part of this layout.
            if (2 == variableId) {
                setMerchant((com.telravio.app.chuanbei.bean.MmsMerchant) variable);
            }
            else if (9 == variableId) {
                setPosition((int) variable);
            }
            else if (6 == variableId) {
                setItemListener((com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener) variable);
            }
            else if (7 == variableId) {
                setExtras((android.os.Bundle) variable);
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
    public void setMerchant(@Nullable com.telravio.app.chuanbei.bean.MmsMerchant Merchant) {
        this.merchant = Merchant;
        synchronized(this) {
            // Bit 0x1 reruns the name, short-name and selection-mark work, since it falls in both
            // the 0x21 and 0x29 masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 is tested by no block in executeBindings. The position is read only at click
            // time, in onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            // Bit 0x4 is also untested during binding. The listener is looked up only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable android.os.Bundle Extras) {
        this.extras = Extras;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x29 mask, so a new Bundle reruns the id comparison but
            // leaves both text views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. executeBindings never reads clickListener, and this setter
        // sets no dirty bit and requests no rebind.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The local field count is 0, so no observable is registered that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock. A setter running meanwhile therefore
            // adds its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.MmsMerchant merchant = this.merchant;
        java.lang.String merchantNameJavaLangString = null;
        java.lang.String shortNameLabel = null;
        java.lang.String merchantShortNameJavaLangString = null;
        int merchantId = 0;
        int selectedMarkVisibility = 0;
        android.os.Bundle extras = this.extras;
        int extrasGetIntId1Int = 0;

        if ((dirtyFlags & 0x29L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                // With a null merchant both strings stay null, and Java string concatenation turns
                // the short-name label into the literal prefix followed by the word null.
                if (merchant != null) {
                    // read merchant.shortName
                    merchantShortNameJavaLangString = merchant.shortName;
                    // read merchant.name
                    merchantNameJavaLangString = merchant.name;
                }


                // read "简称：" + merchant.shortName
                shortNameLabel = "简称：" + merchantShortNameJavaLangString;
            }
            if((dirtyFlags & 0x29L) != 0) {
                if (merchant != null) {
                    // read merchant.id
                    merchantId = merchant.id;
                }
            }
                // A null Bundle leaves the id at 0, as does a missing key, since Bundle.getInt
                // returns 0 then. A null merchant also leaves merchantId at 0, so with neither
                // input set the ids match and the mark is shown.
                if (extras != null) {
                    // read extras.getInt("id")
                    extrasGetIntId1Int = extras.getInt("id");
                }


                // read extras.getInt("id") == merchant.id
                boolean extrasIdMatchesMerchant = (extrasGetIntId1Int) == (merchantId);
            // Records the chosen branch in bits 0x80 and 0x40 of the local copy only. No later
            // mask in this method includes either bit.
            if((dirtyFlags & 0x29L) != 0) {
                if(extrasIdMatchesMerchant) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read extras.getInt("id") == merchant.id ? View.VISIBLE : View.GONE
                selectedMarkVisibility = ((extrasIdMatchesMerchant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x20 comes only from invalidateAll, so the click listener is attached on the first pass
        // and after a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortNameText, shortNameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, merchantNameJavaLangString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: extras holding id 7 and a merchant with id 7 give VISIBLE. A merchant with
            // id 8 gives GONE, which also removes the mark from layout.
            this.selectedMark.setVisibility(selectedMarkVisibility);
        }
    }


    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the fields at click time. The listener therefore gets the latest position and
        // merchant even if no rebind has run since they were set.
        com.telravio.app.chuanbei.bean.MmsMerchant merchant = this.merchant;
        int position = this.position;
        com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener itemListener = this.itemListener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = (itemListener) != (null);




        // With no listener set, the click is ignored.
        if(itemListenerJavaLangObjectNull) {
            itemListener.onItemClick(callbackArg_1, position, merchant);
        }
    }
    /**
     * This start value is overwritten by invalidateAll at the end of the constructor, so the first
     * binding pass sees only 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
