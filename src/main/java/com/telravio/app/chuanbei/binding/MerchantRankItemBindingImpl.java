/*
 * Renders one ranking row from three variables: a MerchantRank, its list position, and an extras
 * Bundle whose "order" int picks which amount to show. Each setter stores its value, ORs a bit
 * into mDirtyFlags, notifies property listeners and requests a rebind. executeBindings then takes
 * a snapshot of the bits, clears them, and updates only the views whose inputs changed. Position
 * controls two visibilities and a 1-based rank string. Order chooses between a formatted money
 * value and a payment count, and rank and extras both go to BindingAdapters.setRankProgress for
 * the progress bar.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MerchantRankItemBindingImpl extends RankItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MerchantRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, and indices 1 to 5 are the child views passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MerchantRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping, and the root then receives this binding's own tag
        // through setRootTag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        this.progressBar.setTag(null);
        this.avatarImage.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. Since 0x8 falls inside the 0xd, 0x9 and
                // 0xa masks, a full rebind runs every branch of executeBindings.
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
        if (2 == variableId) {
            setRank((com.telravio.app.chuanbei.bean.MerchantRank) variable);
        }
        else if (9 == variableId) {
            setPosition((int) variable);
        }
        else if (7 == variableId) {
            setExtras((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable com.telravio.app.chuanbei.bean.MerchantRank Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable android.os.Bundle Extras) {
        this.mExtras = Extras;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.MerchantRank rank = this.mRank;
        int position = this.mPosition;
        android.os.Bundle extras = this.mExtras;
        java.lang.String rankNameText = null;
        java.lang.String positionText = null;
        int rankImgVisible = 0;
        int rankTextVisible = 0;
        java.lang.String amountString = null;
        java.lang.String rankString = null;
        boolean orderInt0 = false;
        java.lang.String amountText = null;
        int orderToInt = 0;

        // 0xd covers rank, extras and all bindings, because the amount text depends on both rank
        // and the order stored in extras.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if (rank != null) {
                        // read rank.name
                        rankNameText = rank.name;
                    }
                }


                    // read extras != null ? extras.getInt("order") : 0
                    orderToInt = (extras != null ? extras.getInt("order") : 0);
                    // read extras != null ? extras.getInt("order") : 0 == 0
                    orderInt0 = (orderToInt) == (0);

                // Records which amount branch to compute: bit 0x80 when order is 0, bit 0x40
                // otherwise. Null extras count as order 0, so they take the money branch.
                if((dirtyFlags & 0xdL) != 0) {
                    if(orderInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // 0xa covers position and all bindings. Position 0 makes the avatarImage view VISIBLE,
        // hides the amountText view and sets its text to "1"; position 3 hides the image, shows
        // the text view and sets "4".
        if ((dirtyFlags & 0xaL) != 0) {
                // read position < 3
                boolean positionInt3 = position < 3;
                // read position + 1
                int positionInt1 = position + 1;
                // read position > 2
                boolean positionInt2 = position > 2;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read position < 3 ? View.VISIBLE : View.GONE
                rankImgVisible = ((positionInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read position + 1 + ""
                positionText = (positionInt1) + ("");
                // read position > 2 ? View.VISIBLE : View.GONE
                rankTextVisible = ((positionInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Money branch: rank.payMoney, or 0 when rank is null, is passed to
        // MoneyFormat.fenToYuanString.
        if ((dirtyFlags & 0x80L) != 0) {
                long rankPayMoney = 0L;
                if (rank != null) {
                    // read rank.payMoney
                    rankPayMoney = rank.payMoney;
                }


                // read MoneyFormat.fenToYuanString(rank.payMoney)
                amountString = com.telravio.app.chuanbei.util.MoneyFormat.fenToYuanString(rankPayMoney);
        }
        // Count branch: a payCount of 12 becomes "12", and a null rank gives "0".
        if ((dirtyFlags & 0x40L) != 0) {
                int rankPayCount = 0;
                if (rank != null) {
                    // read rank.payCount
                    rankPayCount = rank.payCount;
                }


                // read rank.payCount + ""
                rankString = (rankPayCount) + ("");
        }
        // Only one of amountString and rankString was computed above, and orderInt0 picks that
        // same one.
        if ((dirtyFlags & 0xdL) != 0) {

                // read order == 0 ? MoneyFormat.fenToYuanString(rank.payMoney) : rank.payCount + ""
                amountText = ((orderInt0) ? (amountString) : (rankString));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The chosen amount goes into the view held in nameText; the progress bar gets the raw
            // rank and extras rather than the computed strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, amountText);
            com.telravio.app.chuanbei.util.BindingAdapters.setRankProgress(this.progressBar, rank, extras);
        }
        // The rank name depends only on rank or a full rebind; a null rank sets a null text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankNameText);
        }
        // A change to position alone updates only these two views and skips the amount and
        // progress work.
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarImage.setVisibility(rankImgVisible);
            this.amountText.setVisibility(rankTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, positionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): position
        flag 2 (0x4L): extras
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): position > 2 is false
        flag 5 (0x20L): position > 2 is true
        flag 6 (0x40L): order == 0 is false
        flag 7 (0x80L): order == 0 is true
        flag 8 (0x100L): position < 3 is false
        flag 9 (0x200L): position < 3 is true
    flag mapping end*/
}
