/*
 * Binds one coupon row from a CouponBean: the name, the formatted value, the usage condition and
 * the expiry date; the colors and background, which depend on whether the coupon is enabled; and a
 * checkbox tied to the coupon's observable selected flag. Setters for the coupon, position and
 * click listener set bits in mDirtyFlags and request a rebind, while a change of coupon.selected
 * arrives through onFieldChange as bit 0x1. executeBindings snapshots and clears the bits,
 * recomputes only what they cover, then writes to the views. A click on the root row is passed on,
 * with the current position and coupon, to the ItemClickListener.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.CouponBean;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class CouponItemBinding extends ItemCouponBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.TextView conditionText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView expiryText;
    @NonNull
    private final android.widget.CheckBox checkBox;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indices 0 to 6, all found by tag because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the one observable slot, localFieldId 0, which holds
        // coupon.selected.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[3];
        this.conditionText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.expiryText = (android.widget.TextView) bindings[5];
        this.expiryText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[6];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidViewViewOnClickListener = new PositionClickListener(this, 0x1);
        // Sets mDirtyFlags to 0x10 so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x12, 0x13 and 0x10 masks, so it alone forces a full pass.
                mDirtyFlags = 0x10L;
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
        // Ids 2, 9 and 6 go to the setters; any other id returns false. Id 9 is unboxed, so a null
        // value throws.
        boolean variableSet = true;
        if (2 == variableId) {
            setCoupon((CouponBean) variable);
        }
        else if (9 == variableId) {
            setItemPosition((int) variable);
        }
        else if (6 == variableId) {
            setListItem((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponBean Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // Bit 0x2 is in both the 0x12 mask (texts, colors, background) and the 0x13 mask
            // (selected registration and checkbox).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(int position) {
        this.itemPosition = position;
        synchronized(this) {
            // executeBindings never tests 0x4; onItemClick reads itemPosition when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListItem(@Nullable ItemClickListener ListItem) {
        this.listItem = ListItem;
        synchronized(this) {
            // The listener is read at click time, so this bit does not lead to any view write.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is coupon.selected, which executeBindings registers on each 0x13 pass.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponSelected(androidx.databinding.ObservableBoolean CouponSelected, int fieldId) {
        // Bit 0x1 is only in the 0x13 mask, so toggling coupon.selected re-reads the flag and
        // updates the checkbox without recomputing texts or colors.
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
            // Snapshot and clear under the lock, so bits that setters add during this pass are
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatDateCouponBeanEndTime = null;
        com.telravio.app.chuanbei.bean.CouponBean coupon = this.coupon;
        long couponBeanEndTime = 0;
        int couponBeanUseType = 0;
        boolean couponBeanEnableEqualsOne = false;
        java.lang.String fenToYuanStringCouponBeanUseValue = null;
        long couponBeanUseValue = 0;

        boolean couponBeanUseTypeEqualsOne = false;
        int priceTextPriceColorPriceTextColor9 = 0;
        int couponBeanEnable = 0;
        int conditionTextColor3ConditionTextColor9 = 0;
        String expiryTextString = null;
        String conditionTextString = null;
        Drawable rootLayoutCouponBg1RootLayoutCouponBg0 = null;
        String couponCouponName = null;
        int expiryTextPriceColorExpiryTextColor9 = 0;
        int nameTextColorColor3NameTextColor9 = 0;
        ObservableBoolean couponSelected = null;
        boolean couponSelectedGet = false;
        int valueTextPriceColorValueTextColor9 = 0;

        // 0x13 covers the coupon, its selected flag or a full rebind; the nested 0x12 test limits
        // field reads and derived texts to coupon changes or full rebinds.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With a null coupon every field keeps its default (endTime 0, enable 0, useType
                // 0, useValue 0, name null). Because enable is then not 1, the row gets the
                // color_9 colors, the coupon_bg0 background and a disabled checkbox.
                if (coupon != null) {
                    // read coupon.endTime
                    couponBeanEndTime = coupon.endTime;
                    // read coupon.enable
                    couponBeanEnable = coupon.enable;
                    // read coupon.useType
                    couponBeanUseType = coupon.useType;
                    // read coupon.useValue
                    couponBeanUseValue = coupon.useValue;
                    // read coupon.couponName
                    couponCouponName = coupon.couponName;
                }
                // read DateUtils.formatDate(coupon.endTime)
                formatDateCouponBeanEndTime = DateUtils.formatDate(couponBeanEndTime);


                // read coupon.enable == 1
                couponBeanEnableEqualsOne = (couponBeanEnable) == (1);
                // read coupon.useType == 1
                couponBeanUseTypeEqualsOne = (couponBeanUseType) == (1);
                // read MoneyFormat.fenToYuanString(coupon.useValue)
                fenToYuanStringCouponBeanUseValue = MoneyFormat.fenToYuanString(Long.valueOf(couponBeanUseValue));
                // The outcome of enable == 1 is recorded as extra bits in the local dirtyFlags
                // copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x12L) != 0) {
                    if(couponBeanEnableEqualsOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // useType == 1 sets bit 0x10000 and any other value sets 0x8000; 0x10000 later
                // selects the threshold condition text. Example: useType 1 sets 0x10000, useType 2
                // sets 0x8000.
                if((dirtyFlags & 0x12L) != 0) {
                    if(couponBeanUseTypeEqualsOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read "有效期至：" + DateUtils.formatDate(coupon.endTime)
                expiryTextString = "有效期至：" + (formatDateCouponBeanEndTime);

                // read coupon.enable == 1 ? @color/price_color : @color/color_9
                priceTextPriceColorPriceTextColor9 = ((couponBeanEnableEqualsOne) ? (getColorFromResource(priceText, R.color.price_color)) : (getColorFromResource(priceText, R.color.color_9)));
                // read coupon.enable == 1 ? @drawable/coupon_bg1 : @drawable/coupon_bg0
                rootLayoutCouponBg1RootLayoutCouponBg0 = getDrawableFromResource(rootLayout, (couponBeanEnableEqualsOne) ? (R.drawable.coupon_bg1) : (R.drawable.coupon_bg0));
                // read coupon.enable == 1 ? @color/color_3 : @color/color_9
                conditionTextColor3ConditionTextColor9 = ((couponBeanEnableEqualsOne) ? (getColorFromResource(conditionText, R.color.color_3)) : (getColorFromResource(conditionText, R.color.color_9)));
                // read coupon.enable == 1 ? @color/price_color : @color/color_9
                expiryTextPriceColorExpiryTextColor9 = ((couponBeanEnableEqualsOne) ? (getColorFromResource(expiryText, R.color.price_color)) : (getColorFromResource(expiryText, R.color.color_9)));
                // read coupon.enable == 1 ? @color/color_3 : @color/color_9
                nameTextColorColor3NameTextColor9 = ((couponBeanEnableEqualsOne) ? (getColorFromResource(nameText, R.color.color_3)) : (getColorFromResource(nameText, R.color.color_9)));
                // read coupon.enable == 1 ? @color/price_color : @color/color_9
                valueTextPriceColorValueTextColor9 = ((couponBeanEnableEqualsOne) ? (getColorFromResource(valueText, R.color.price_color)) : (getColorFromResource(valueText, R.color.color_9)));
            }

                // coupon.selected is read on every 0x13 pass, including one where only the flag
                // itself changed.
                if (coupon != null) {
                    // read coupon.selected
                    couponSelected = coupon.selected;
                }
            // Registers slot 0 on the current ObservableBoolean, so after a new coupon is bound
            // its own flag drives onFieldChange.
            updateRegistration(0, couponSelected);
                // A null coupon or a null flag leaves the checkbox unchecked.
                if (couponSelected != null) {
                    // read coupon.selected.get()
                    couponSelectedGet = couponSelected.get();
                }
        }
        // Puts coupon.useCondition, formatted by fenToYuanString, between the fixed prefix and
        // suffix; a null coupon falls back to 0.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read "满" + MoneyFormat.fenToYuanString(coupon.useCondition) + "元可用"
            conditionTextString = "满" + MoneyFormat.fenToYuanString(Long.valueOf(coupon != null ? coupon.useCondition : 0L)) + "元可用";
        }
        // For any useType other than 1 the fixed label replaces the text; with useType 1 the
        // string built above stays.
        if ((dirtyFlags & 0x12L) != 0) {
            // read coupon.useType == 1 ? "满…元可用" : "抵扣券"
            if (!couponBeanUseTypeEqualsOne) {
                conditionTextString = "抵扣券";
            }
        }
        else {
            // This value is never applied, because the text write below also requires 0x12.
            conditionTextString = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // All text, color, background and enabled writes share the 0x12 mask, so a change of
            // only the selected flag leaves them as they are.
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutCouponBg1RootLayoutCouponBg0);
            this.priceText.setTextColor(priceTextPriceColorPriceTextColor9);
            TextViewBindingAdapter.setText(this.valueText, fenToYuanStringCouponBeanUseValue);
            this.valueText.setTextColor(valueTextPriceColorValueTextColor9);
            TextViewBindingAdapter.setText(this.conditionText, conditionTextString);
            this.conditionText.setTextColor(conditionTextColor3ConditionTextColor9);
            TextViewBindingAdapter.setText(this.nameText, couponCouponName);
            this.nameText.setTextColor(nameTextColorColor3NameTextColor9);
            TextViewBindingAdapter.setText(this.expiryText, expiryTextString);
            this.expiryText.setTextColor(expiryTextPriceColorExpiryTextColor9);
            // The checkbox accepts input only when enable == 1; setChecked below still reflects
            // the selected flag on disabled coupons.
            this.checkBox.setEnabled(couponBeanEnableEqualsOne);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is constant, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(mboundView0androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs on any 0x13 pass. Example: after coupon.selected.set(true) only bit 0x1 is set,
            // 0x13 & 0x1 != 0, and this is the only view write.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, couponSelectedGet);
        }
    }
    // callback impl
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // coupon
        com.telravio.app.chuanbei.bean.CouponBean coupon = this.coupon;
        // position
        int position = this.itemPosition;
        // listItem != null
        boolean listItemJavaLangObjectNull = false;
        // listItem
        com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener listItem = this.listItem;



        // coupon and itemPosition are read at click time; callbackArg_0 is not used.
        listItemJavaLangObjectNull = (listItem) != (null);
        if (listItemJavaLangObjectNull) {




            // Without a listener the click is dropped.
            listItem.onItemClick(callbackArg_1, position, coupon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
