/*
 * Bottom sheet, three fifths of the screen high, that lets the user pick coupons for an order. The
 * caller passes the list with setCoupons and then calls applyOrderAmount, which flags the coupons
 * usable for that amount, sorts them and refreshes the list. The click handler keeps the selection
 * consistent, and the getters read the selected flags to build a description, a capped discount
 * and a comma-joined id string. The dialog holds the caller's own list object, so sorting reorders
 * that list.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.CouponBean;
import com.telravio.app.chuanbei.binding.DialogCouponsBinding;
import com.telravio.app.chuanbei.util.MoneyFormat;

import org.apache.commons.lang3.text.StrBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description : 优惠券对话框
 */
public class CouponDialog extends Dialog {

    private List<CouponBean> coupons = new ArrayList<>();
    private long orderAmount;
    private int enabledCount;
    private DialogCouponsBinding binding;

    public CouponDialog(Context context) {
        super(context, R.style.bottom_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coupons, null, false);
        setContentView(binding.getRoot());
        Window mWindow = getWindow();
        Display d = mWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mWindow.getAttributes();
        p.width = d.getWidth();
        p.height = d.getHeight() * 3 / 5;
        p.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(p);
        binding.couponList.loadPage(0, null);
        binding.couponList.setOnItemClickListener((view1, position, item) -> {
            CouponBean bean = (CouponBean) item;
            // Threshold coupons (useType 1) cannot be toggled while the order is below their
            // condition. orderAmount is 0 until applyOrderAmount runs, so before then any such
            // coupon with a positive condition stays locked.
            if (bean.useType == 1 && orderAmount < bean.useCondition)
                return;
            bean.selected.set(!bean.selected.get());
            if (!bean.selected.get()) {
                return;
            }
            // Selecting a useType 2 coupon clears every coupon with a different couponId, so
            // several with the same couponId can stack. Selecting any other type clears all the
            // others.
            if (bean.useType == 2) {
                for (CouponBean c : coupons) {
                    if (c.couponId != bean.couponId)
                        c.selected.set(false);
                }
            } else {
                for (CouponBean c : coupons) {
                    if (!c.couponReceiveId.equals(bean.couponReceiveId))
                        c.selected.set(false);
                }
            }
        });
    }

    public String getDiscountDescription() {
        long amount = 0;
        // The first selected useType 1 coupon wins and its threshold text is returned. Otherwise
        // the selected values are summed: two coupons of 500 give 1000, which is passed to
        // fenToYuanString.
        for (CouponBean coupon : coupons) {
            if (coupon.selected.get()) {
                if (coupon.useType == 1)
                    return "满" + MoneyFormat.fenToYuanString(coupon.useCondition) + "减" + MoneyFormat.fenToYuanString(coupon.useValue);
                else amount += coupon.useValue;
            }
        }
        if (amount > 0)
            return MoneyFormat.fenToYuanString(amount) + "元抵扣券";
        return "";
    }

    public long getDiscountAmount() {
        long amount = 0L;
        for (CouponBean coupon : coupons) {
            if (coupon.selected.get()) {
                if (coupon.useType == 1) {
                    amount = coupon.useValue;
                    break;
                } else amount += coupon.useValue;
            }
        }
        // The result never exceeds the order: a selection worth 1000 on an order of 800 returns
        // 800.
        return amount > orderAmount ? orderAmount : amount;
    }

    public int getEnabledCount() {
        return enabledCount;
    }


    public void applyOrderAmount(long orderAmount) {
        enabledCount = 0;
        this.orderAmount = orderAmount;
        for (CouponBean coupon : coupons) {
            if (coupon.useType == 1 && coupon.useCondition > orderAmount) {
                coupon.enable = 0;
            } else {
                coupon.enable = 1;
                enabledCount++;
            }
        }
        // Enabled coupons sort first; within each group, a higher useValue comes first.
        Collections.sort(coupons, (couponBean, t1) -> {
            if (couponBean.enable == t1.enable)
                return (int) (t1.useValue - couponBean.useValue);
            else return t1.enable - couponBean.enable;
        });
        binding.couponList.getAdapter().notifyDataSetChanged();
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        binding.couponList.setData(coupons, 1);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.confirmText.setOnClickListener(listener);
    }

    public String getSelectedIds() {
        StrBuilder sb = new StrBuilder();
        for (CouponBean bean : coupons) {
            if (bean.selected.get()) {
                sb.append(bean.couponReceiveId).append(",");
            }
        }
        if (sb.length() == 0)
            return "";
        // Drops the trailing comma, so "a,b," becomes "a,b".
        return sb.substring(0, sb.length() - 1);
    }
}
