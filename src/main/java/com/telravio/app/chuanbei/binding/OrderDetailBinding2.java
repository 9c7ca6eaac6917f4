/*
 * Binds one OrderDetail and a click listener onto a fixed tree of 46 views for an order detail
 * layout. The constructor gathers the views through mapBindings, hands eight to the superclass,
 * keeps the rest in final fields and then forces a full rebind. setOrder and setClickListener each
 * store their value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step. Order-driven texts and
 * visibilities refresh on the order bit or the full-rebind bit, listeners on the listener bit or
 * the full-rebind bit, and FontManager typefaces only on a full rebind. The order's type chooses
 * between pay and refund wording and rows, and its status chooses between the header and one icon
 * view.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.FontManager;

public class OrderDetailBinding2 extends OrderDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // 0x1: order, 0x2: click listener, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns an array of 46 slots. The private constructor reads every
     * index from 0 to 45 and casts it to the type the layout must supply, so a layout whose view
     * type differs in some slot fails here with a ClassCastException.
     */
    public OrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 44, 45, 38, 35, 41, 2, 31 and 42 go to the superclass in the order its constructor
        // takes them. Every other slot is kept in a field of this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[42]
            );
        // These six views are superclass fields filled by the call above, so clearing their tags
        // only works after super has run.
        this.headerLayout.setTag(null);
        this.orderNoView.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.detailLayout.setTag(null);
        // Each remaining field's number equals its slot index. For example, mboundView14 is
        // bindings[14], and that slot is a plain View rather than a TextView.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // footerLayout and totalView are also superclass fields, so they are already set here even
        // though their tags are cleared last.
        this.footerLayout.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 of mDirtyFlags with the full-rebind bit alone and requests a
        // rebind. The first executeBindings therefore fills every text, visibility, listener and
        // typeface.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use. Any set bit,
     * including the full-rebind bit, means a binding pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs. The full-rebind bit by itself is enough because every block in
     * executeBindings tests a mask that includes 0x4 (0x5, 0x6 or 0x4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Routes id 2 to setOrder and id 11 to setClickListener, and returns false for any other id so
     * the caller knows the variable was not taken. The casts assume a matching type; a null value
     * passes either cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOrder((com.telravio.app.chuanbei.bean.OrderDetail) variable);
        }
        else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order, sets bit 0x1 so the next pass rebuilds every order-driven text and
     * visibility, notifies observers of id 2, and then schedules the pass. A null order is allowed
     * and is drawn from default values.
     */
    @Override
    public void setOrder(@Nullable com.telravio.app.chuanbei.bean.OrderDetail Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setOrder but with bit 0x2. Only the seven setOnClickListener calls
     * in executeBindings depend on it, so a new listener redoes no text or visibility.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Always returns false, since the binding observes no fields. A change made inside an
     * OrderDetail shows only after setOrder or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every value into locals first and writes the views afterwards. Each view is touched
     * at most once per pass, and only for the groups whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so the whole pass works from one order and one listener even if a
        // setter replaces them part-way through.
        OrderDetail order = this.order;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String orderOpenId = null;
        byte orderStatus = 0;
        long orderPayTime = 0;
        boolean orderDeviceCategoryEmpty = false;
        boolean orderStatusTwo = false;
        boolean orderOpenIdEmpty = false;
        boolean orderHasPayTime = false;
        boolean orderTypePay = false;
        java.lang.String orderChannelId = null;
        java.lang.String orderStatusName = null;
        java.lang.String orderRemark = null;
        java.lang.String payTypeLabel = null;
        java.lang.String payTimeLabel = null;
        java.lang.String orderAdminName = null;
        java.lang.String createTimeText = null;
        java.lang.String orderMerchantName = null;
        java.lang.String moneyText = null;
        java.lang.String orderNoLabel = null;
        java.lang.String netAmountText = null;
        java.lang.String refundMoneyText = null;
        java.lang.String rewardText = null;
        java.lang.String orderDeviceCategory = null;
        java.lang.String orderPayTypeName = null;
        java.lang.String createTimeLabel = null;
        java.lang.String orderThirdTypeName = null;
        java.lang.String orderThirdTradeId = null;
        java.lang.String orderId = null;
        int remarkVisibility = 0;
        int rewardVisibility = 0;
        int payOrderVisibility = 0;
        int refundOrderVisibility = 0;

        // Order-derived values are built only when the order changed (0x1) or a full rebind is due
        // (0x4). A change to the listener alone skips this whole block.
        if ((dirtyFlags & 0x5L) != 0) {
            long orderPayMoney = 0;
            long orderMoney = 0;
            long orderReward = 0;
            long orderRefundReward = 0;
            long orderCreateTime = 0;
            long orderRefundMoney = 0;
            byte orderOrderType = 0;

                // With a null order every local keeps its default, so the order counts as type 0
                // and status 0. It is shown as an unpaid pay order with zero amounts and no
                // device, open id, remark or pay time.
                if (order != null) {
                    // read order.payMoney
                    orderPayMoney = order.payMoney;
                    // read order.deviceCategory
                    orderDeviceCategory = order.deviceCategory;
                    // read order.money
                    orderMoney = order.money;
                    // read order.reward
                    orderReward = order.reward;
                    // read order.getThirdTypeName()
                    orderThirdTypeName = order.getThirdTypeName();
                    // read order.adminName
                    orderAdminName = order.adminName;
                    // read order.refundReward
                    orderRefundReward = order.refundReward;
                    // read order.orderType
                    orderOrderType = order.orderType;
                    // read order.status
                    orderStatus = order.status;
                    // read order.thirdTradeId
                    orderThirdTradeId = order.thirdTradeId;
                    // read order.channelId
                    orderChannelId = order.channelId;
                    // read order.createTime
                    orderCreateTime = order.createTime;
                    // read order.openId
                    orderOpenId = order.openId;
                    // read order.remark
                    orderRemark = order.remark;
                    // read order.statusName
                    orderStatusName = order.statusName;
                    // read order.getPayTypeName()
                    orderPayTypeName = order.getPayTypeName();
                    // read order.merchantName
                    orderMerchantName = order.merchantName;
                    // read order.id
                    orderId = order.id;
                    // read order.refundMoney
                    orderRefundMoney = order.refundMoney;
                    // read order.payTime
                    orderPayTime = order.payTime;
                }

            // isEmpty treats null and "" alike. The result later chooses between a dash and the
            // two device texts.
            orderDeviceCategoryEmpty = org.apache.commons.lang3.StringUtils.isEmpty((java.lang.CharSequence) orderDeviceCategory);
            // The money amount, the refund amount and the net reward are each formatted on their
            // own. The header amount instead comes from payMoney and refundMoney passed together
            // to formatCentsDifference.
            java.lang.String moneyFormatted = DateUtils.formatCents(orderMoney);
            // A reward of 0 hides the reward row. Any other value shows it, negative values
            // included.
            boolean hasReward = orderReward != 0;
            // Subtracts the refunded part of the reward. For example, reward 500 and refundReward
            // 200 give 300, which goes to formatCents. The row's visibility still depends on
            // reward alone.
            long netReward = orderReward - orderRefundReward;
            // orderType 0 selects pay wording and pay rows, and 1 selects refund rows. Any other
            // value shows neither set of rows and takes the second wording for the labels.
            orderTypePay = orderOrderType == 0;
            boolean orderTypeRefund = orderOrderType == 1;
            orderStatusTwo = orderStatus == 2;
            createTimeText = DateUtils.formatDateTime(orderCreateTime);
            orderOpenIdEmpty = org.apache.commons.lang3.StringUtils.isEmpty((java.lang.CharSequence) orderOpenId);
            boolean remarkEmpty = org.apache.commons.lang3.StringUtils.isEmpty((java.lang.CharSequence) orderRemark);
            netAmountText = DateUtils.formatCentsDifference(orderPayMoney, orderRefundMoney);
            java.lang.String refundMoneyFormatted = DateUtils.formatCents(orderRefundMoney);
            // Only a positive payTime counts as present. A payTime of 0 or below shows a dash
            // instead of a formatted time.
            orderHasPayTime = orderPayTime > 0;
        // Each of these branches marks a bit in the local copy for the side of its condition that
        // holds. Later steps test 0x800 and 0x8000 for the device texts, 0x4000 for the
        // status-zero check and 0x10000000 for the pay time, so each of those values is built only
        // when it will be shown.
        if((dirtyFlags & 0x5L) != 0) {
            if(orderDeviceCategoryEmpty) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(hasReward) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Each side of orderTypePay marks six bits. Of these, only 0x4000 is tested again, and it
        // gates the status-zero check.
        if((dirtyFlags & 0x5L) != 0) {
            if(orderTypePay) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x80000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(orderTypeRefund) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(orderStatusTwo) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(orderOpenIdEmpty) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(remarkEmpty) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(orderHasPayTime) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }

            // Each formatted amount gets the same fixed suffix appended.
            moneyText = moneyFormatted + "\u5143";
            rewardVisibility = hasReward ? View.VISIBLE : View.GONE;
            java.lang.String rewardFormatted = DateUtils.formatCents(netReward);
            // The four labels switch on orderTypePay between two fixed wordings, so a type-1 order
            // and an unknown type both get the second wording.
            orderNoLabel = orderTypePay ? "\u5546\u6237\u8ba2\u5355\u53f7" : "\u9000\u6b3e\u5355\u53f7";
            payTimeLabel = orderTypePay ? "\u652f\u4ed8\u65f6\u95f4" : "\u9000\u6b3e\u65f6\u95f4";
            // One value drives eleven rows and dividers together. refundOrderVisibility drives
            // only mboundView25 and footerLayout.
            payOrderVisibility = orderTypePay ? View.VISIBLE : View.GONE;
            createTimeLabel = orderTypePay ? "\u4ea4\u6613\u65f6\u95f4" : "\u521b\u5efa\u65f6\u95f4";
            payTypeLabel = orderTypePay ? "\u652f\u4ed8\u7c7b\u578b" : "\u9000\u6b3e\u7c7b\u578b";
            refundOrderVisibility = orderTypeRefund ? View.VISIBLE : View.GONE;
            // A null or empty remark hides the remark view. The text is still assigned to it in
            // the same pass.
            remarkVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
            refundMoneyText = refundMoneyFormatted + "\u5143";
            rewardText = rewardFormatted + "\u5143";
        }

        FontManager fontManager;
        Typeface iconTypeface = null;
        Typeface numberTypeface = null;
        // Typefaces are fetched only on a full rebind. If getInstance returns null, both stay null
        // and are still passed to setTypeface below.
        if ((dirtyFlags & 0x4L) != 0 && (fontManager = FontManager.getInstance()) != null) {
            iconTypeface = fontManager.getIconTypeface();
            numberTypeface = fontManager.getNumberTypeface();
        }

        java.lang.String openIdText = null;
        int paidPayOrderVisibility = 0;
        // paidPayOrder holds only for orderType 0 with status 2. For example, type 0 with status 2
        // shows mboundView4, while type 1 with status 2 hides it.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean paidPayOrder = orderStatusTwo ? orderTypePay : false;
            // A null or empty open id is shown as a dash.
            openIdText = orderOpenIdEmpty ? "-" : orderOpenId;
            if ((dirtyFlags & 0x5L) != 0) {
                if (paidPayOrder) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            paidPayOrderVisibility = paidPayOrder ? View.VISIBLE : View.GONE;
        }

        java.lang.String deviceNameText = null;
        // Built only under 0x800, which means the category is non-empty. Category and model are
        // joined with no separator, so "A" and "B" give "AB".
        if ((dirtyFlags & 0x800L) != 0) {
            java.lang.String orderDeviceModel = null;
            if (order != null) {
                orderDeviceModel = order.deviceModel;
            }
            deviceNameText = orderDeviceCategory + orderDeviceModel;
        }
        boolean orderStatusZero = false;
        // Status is compared with 0 only for pay orders (bit 0x4000). For any other type,
        // orderStatusZero stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            orderStatusZero = orderStatus == 0;
        }
        java.lang.String deviceCodeText = null;
        // Built only under 0x8000, which also depends on the category rather than the code.
        // deviceCode comes before anotherName, with no separator.
        if ((dirtyFlags & 0x8000L) != 0) {
            java.lang.String orderAnotherName = null;
            java.lang.String orderDeviceCode = null;
            if (order != null) {
                orderAnotherName = order.anotherName;
                orderDeviceCode = order.deviceCode;
            }
            deviceCodeText = orderDeviceCode + orderAnotherName;
        }
        // formatDateTime runs only when payTime is positive, so a zero time is never formatted.
        java.lang.String payTimeText = (dirtyFlags & 0x10000000L) != 0 ? DateUtils.formatDateTime(orderPayTime) : null;

        java.lang.String deviceNameDisplay = null;
        java.lang.String deviceCodeDisplay = null;
        java.lang.String payTimeDisplay = null;
        int unpaidPayOrderVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // An empty category puts a dash in both device rows, whatever deviceCode holds.
            deviceNameDisplay = orderDeviceCategoryEmpty ? "-" : deviceNameText;
            // Requires orderType 0 and status 0; a null order qualifies, for example. This value
            // shows headerLayout, so an unpaid pay order shows the header, a status-2 pay order
            // shows mboundView4, and refund orders show neither.
            boolean unpaidPayOrder = orderTypePay ? orderStatusZero : false;
            deviceCodeDisplay = orderDeviceCategoryEmpty ? "-" : deviceCodeText;
            payTimeDisplay = orderHasPayTime ? payTimeText : "-";
            if ((dirtyFlags & 0x5L) != 0) {
                if (unpaidPayOrder) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            unpaidPayOrderVisibility = unpaidPayOrder ? View.VISIBLE : View.GONE;
        }

        // Writes every order-driven view in one batch from this pass's locals. With a null order
        // the views receive the defaults traced above rather than being skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerLayout.setVisibility(unpaidPayOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, netAmountText);
            this.mboundView10.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, refundMoneyText);
            this.mboundView12.setVisibility(rewardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, rewardText);
            this.mboundView14.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, payTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderThirdTypeName);
            this.mboundView17.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, orderPayTypeName);
            this.mboundView19.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, deviceNameDisplay);
            this.mboundView21.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, deviceCodeDisplay);
            this.mboundView23.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, openIdText);
            this.mboundView25.setVisibility(refundOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, orderAdminName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, createTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, payTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, payTimeDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, orderNoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, orderId);
            this.mboundView36.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, orderChannelId);
            this.mboundView39.setVisibility(payOrderVisibility);
            // mboundView4 is the only view that follows paidPayOrderVisibility. It also gets the
            // icon typeface further down.
            this.mboundView4.setVisibility(paidPayOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, orderThirdTradeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, orderRemark);
            this.mboundView43.setVisibility(remarkVisibility);
            this.mboundView5.setVisibility(payOrderVisibility);
            this.mboundView6.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderMerchantName);
            this.mboundView8.setVisibility(payOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, moneyText);
            // footerLayout follows the refund visibility and is also one of the seven views that
            // get the click listener.
            this.footerLayout.setVisibility(refundOrderVisibility);
        }
        // Mask 0x6 reapplies the listener on a listener change or a full rebind. A null listener
        // is set on all seven views just like any other value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderNoView.setOnClickListener(clickListener);
            this.amountView.setOnClickListener(clickListener);
            this.timeView.setOnClickListener(clickListener);
            this.statusView.setOnClickListener(clickListener);
            this.detailLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.totalView.setOnClickListener(clickListener);
        }
        // Typefaces are applied only under 0x4. mboundView1 gets the number face and three views
        // get the icon face, once after construction or invalidateAll rather than on every order
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setTypeface(numberTypeface);
            this.mboundView32.setTypeface(iconTypeface);
            this.mboundView4.setTypeface(iconTypeface);
            this.totalView.setTypeface(iconTypeface);
        }
    }
}
