/*
 * Binds one order object to a clickable list row. `setOrder` stores the order, marks it dirty and
 * asks for a rebind. `executeBindings` later reads the order's fields and fills in the time,
 * title, paid amount, refund label and remark. It also picks which pair of icon views is visible
 * from `thirdType`, and hides the refund and remark views when they are empty. A full rebind also
 * sets the icon and number typefaces from `FontManager` and attaches the row click listener, which
 * opens the order detail through `onItemClick`.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OmsOrder;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.FontManager;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.Navigator;

/**
 * Has one data variable, the order, with id 2. Reports itself as the `PositionClickListener`
 * callback so that row clicks reach `onItemClick`.
 */
public class OrderItemBinding2 extends ItemOrderBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @Nullable
    private final View.OnClickListener mCallback48;
    // flag 0 (0x1L): order, flag 1 (0x2L): rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // `top_view` has no binding expression, so it is listed here to get slot 14 from
        // `mapBindings`; that slot becomes the `LinearLayout` handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 14);
    }

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array: slots 0 to 13 hold views with bindings, and slot 14
        // holds `top_view`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 becomes `statusView`, which later shows the formatted order time.
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[14]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each mapped view has its binding tag cleared after lookup, so no view keeps the tag that
        // was used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Built once with id 1 and attached to the root only on a full rebind; `onItemClick`
        // ignores the id and position.
        mCallback48 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so the first pass sets the typefaces, the click listener and
        // all order text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted; any other id returns false so the caller knows the variable was
        // not handled.
        boolean variableSet = true;
        // 2 is the variable id of the order
        if (2 == variableId) {
            setOrder((com.telravio.app.chuanbei.bean.OmsOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.telravio.app.chuanbei.bean.OmsOrder Order) {
        // The views are not updated here: the dirty bit plus `requestRebind` make the next
        // `executeBindings` pass read the new order.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either the order bit or the full-rebind bit, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 alone is enough, because every block in `executeBindings` runs when
            // bit 0x2 is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a `setOrder` call made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.OmsOrder order = this.order;
        String orderTitle = null;
        String orderRemark = null;
        String orderOrderTimeText = null;
        String orderPayMoneyText = null;
        String orderRefundText = null;
        int orderRemarkIsEmptyViewGONEViewVISIBLE = 0;
        int orderThirdTypeEq0ViewVISIBLEViewGONE = 0;
        int orderThirdTypeEq1ViewVISIBLEViewGONE = 0;
        int orderThirdTypeEq2ViewVISIBLEViewGONE = 0;
        int orderThirdTypeGt2ViewVISIBLEViewGONE = 0;
        int orderRefundMoneyGt0ViewVISIBLEViewGONE = 0;

        // Runs when the order changed (0x1) or on a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            long orderOrderTime = 0;
            long orderPayMoney = 0;
            long orderRefundMoney = 0;
            byte orderThirdType = 0;

                // A null order keeps the defaults: time 0, null title and remark, `thirdType` 0
                // and zero money, so views 1 and 2 show and the refund and remark views hide.
                if (order != null) {
                    // read order.orderTime
                    orderOrderTime = order.orderTime;
                    // read order.title
                    orderTitle = order.title;
                    // read order.remark
                    orderRemark = order.remark;
                    // read order.thirdType
                    orderThirdType = order.thirdType;
                    // read order.payMoney
                    orderPayMoney = order.payMoney;
                    // read order.refundMoney
                    orderRefundMoney = order.refundMoney;
                }

            orderOrderTimeText = DateUtils.formatDateTime(orderOrderTime);
            boolean orderRemarkIsEmpty = org.apache.commons.lang3.StringUtils.isEmpty(orderRemark);
            boolean orderThirdTypeEq1 = orderThirdType == 1;
            // `thirdType` chooses one icon pair: 0 shows views 1 and 2, 1 shows 3 and 4, 2 shows 5
            // and 6, above 2 shows 7 and 8, and a negative byte shows none.
            boolean orderThirdTypeGt2 = orderThirdType > 2;
            boolean orderThirdTypeEq2 = orderThirdType == 2;
            boolean orderThirdTypeEq0 = orderThirdType == 0;
            orderPayMoneyText = MoneyFormat.fenToYuanString(orderPayMoney);
            // The refund is shown negated: `refundMoney` 500 passes -500 to the formatter. The
            // label is built on the last line of this block, and view 11 is visible only when the
            // refund is above 0.
            long orderNegativeRefundMoney = -orderRefundMoney;
            boolean orderRefundMoneyGt0 = orderRefundMoney > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(orderRemarkIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderThirdTypeEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderThirdTypeGt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderThirdTypeEq2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderThirdTypeEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderRefundMoneyGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The remark view hides when the remark is null or empty, as tested by
            // `StringUtils.isEmpty`.
            orderRemarkIsEmptyViewGONEViewVISIBLE = orderRemarkIsEmpty ? View.GONE : View.VISIBLE;
            orderThirdTypeEq1ViewVISIBLEViewGONE = orderThirdTypeEq1 ? View.VISIBLE : View.GONE;
            orderThirdTypeGt2ViewVISIBLEViewGONE = orderThirdTypeGt2 ? View.VISIBLE : View.GONE;
            orderThirdTypeEq2ViewVISIBLEViewGONE = orderThirdTypeEq2 ? View.VISIBLE : View.GONE;
            orderThirdTypeEq0ViewVISIBLEViewGONE = orderThirdTypeEq0 ? View.VISIBLE : View.GONE;
            String orderNegativeRefundMoneyText = MoneyFormat.fenToYuanString(orderNegativeRefundMoney);
            orderRefundMoneyGt0ViewVISIBLEViewGONE = orderRefundMoneyGt0 ? View.VISIBLE : View.GONE;
            orderRefundText = "[退 " + orderNegativeRefundMoneyText + "]";
        }
        Typeface iconTypefaceFontManagerGetInstance = null;
        Typeface numberTypefaceFontManagerGetInstance = null;
        // Typefaces are fetched only on a full rebind. If `FontManager.getInstance()` returns
        // null, both stay null, and `setTypeface(null)` gives the default typeface.
        if ((dirtyFlags & 0x2L) != 0) {
            FontManager fontManager = FontManager.getInstance();
            if (fontManager != null) {
                iconTypefaceFontManagerGetInstance = fontManager.getIconTypeface();
                numberTypefaceFontManagerGetInstance = fontManager.getNumberTypeface();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener and typefaces do not depend on the order, so they are set only on
            // a full rebind and not on each order change.
            this.mboundView0.setOnClickListener(mCallback48);
            this.mboundView1.setTypeface(iconTypefaceFontManagerGetInstance);
            this.mboundView12.setTypeface(numberTypefaceFontManagerGetInstance);
            this.mboundView2.setTypeface(iconTypefaceFontManagerGetInstance);
            this.mboundView3.setTypeface(iconTypefaceFontManagerGetInstance);
            this.mboundView4.setTypeface(iconTypefaceFontManagerGetInstance);
            this.mboundView5.setTypeface(iconTypefaceFontManagerGetInstance);
            this.mboundView6.setTypeface(iconTypefaceFontManagerGetInstance);
            this.mboundView7.setTypeface(iconTypefaceFontManagerGetInstance);
            this.mboundView8.setTypeface(iconTypefaceFontManagerGetInstance);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 shares its visibility with view 2; for example, `thirdType` 1 hides both and
            // shows views 3 and 4.
            this.mboundView1.setVisibility(orderThirdTypeEq0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, orderTitle);
            TextViewBindingAdapter.setText(this.mboundView11, orderRefundText);
            this.mboundView11.setVisibility(orderRefundMoneyGt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView12, orderPayMoneyText);
            TextViewBindingAdapter.setText(this.mboundView13, orderRemark);
            this.mboundView13.setVisibility(orderRemarkIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(orderThirdTypeEq0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(orderThirdTypeEq1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(orderThirdTypeEq1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(orderThirdTypeEq2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(orderThirdTypeEq2ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(orderThirdTypeGt2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(orderThirdTypeGt2ViewVISIBLEViewGONE);
            // Despite its name, `statusView` receives the order time text from
            // `DateUtils.formatDateTime`.
            TextViewBindingAdapter.setText(this.statusView, orderOrderTimeText);
        }
    }

    @Override
    public final void onItemClick(int position, View view){
        // The order is read when the click happens, so after a rebind the click opens the newest
        // order. A null order makes the click do nothing.
        com.telravio.app.chuanbei.bean.OmsOrder order = this.order;
        boolean orderJavaLangObjectNull = false;



        orderJavaLangObjectNull = (order) != (null);
        if (orderJavaLangObjectNull) {


            Navigator.openOrderDetail(order.id);
        }
    }
}
