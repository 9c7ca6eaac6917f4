/*
 * Static data binding adapters that layout expressions call by attribute name. Two load images
 * through ImageLoader2, and three install click listeners that either change an order's flag or
 * post EventBus events under string tags. The other two set view state from bound values: a
 * background color and a ranking progress bar. The adapters keep no state of their own; each click
 * listener captures the object bound at bind time.
 */
package com.telravio.app.chuanbei.util;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MerchantRank;
import com.telravio.app.chuanbei.bean.OmsOrder;

import org.simple.eventbus.EventBus;

public class BindingAdapters {

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        // Passes -1 in the slot where loadImageNil passes the image_nil resource.
        ImageLoader2.getInstance().loadImage(url, view, -1);
    }

    @BindingAdapter("loadImageNil")
    public static void loadImageOrPlaceholder(ImageView view, String url) {
        ImageLoader2.getInstance().loadImage(url, view, R.mipmap.image_nil);
    }

    @BindingAdapter("expandView")
    public static void toggleExpand(View view, OmsOrder order) {
        view.setOnClickListener(v -> {
            // 翻转第二位，保留第一位
            ObservableInt oi = order.flag;
            // A flag of 0b01 becomes 0b11, and 0b11 goes back to 0b01; any bits above the second
            // are cleared, so 0b110 becomes 0b000.
            oi.set((((oi.get() & 0b0000_0010) >> 1 ^ 0b0000_0001) << 1) | (oi.get() & 0b0000_0001));
        });
    }

    @BindingAdapter("setSelect")
    public static void postOfficeSelect(View view, Object o) {
        view.setOnClickListener(v -> EventBus.getDefault().post(o, "OFFICE_SELECT"));
    }

    @BindingAdapter("selectDate")
    public static void postSelectDate(View view, Object o) {
        // The bound object is ignored; every click posts the constant 1 under the SELECT_DATE tag.
        view.setOnClickListener(v -> EventBus.getDefault().post(1, "SELECT_DATE"));
    }

    @BindingAdapter("setCardColor")
    public static void setCardColor(View view, String color) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(color)) {
            color = "#FF6C00";
        }
        // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot parse.
        view.setBackgroundColor(Color.parseColor(color));
    }

    @BindingAdapter(value = {"merchantRank", "extra"})
    public static void setRankProgress(ProgressBar view, MerchantRank rank, Bundle bundle) {
        // Missing keys read as 0, so an absent amount gives 0 progress and an absent order selects
        // payMoney.
        long amount = bundle.getLong("amount");
        if (amount > 0) {
            if (bundle.getInt("order") == 0) {
                // Progress is a percentage of the bundle's amount: a payMoney of 250 against an
                // amount of 1000 gives 25.
                view.setProgress((int) (rank.payMoney * 100L / amount));
            } else {
                view.setProgress((int) (rank.payCount * 100 / amount));
            }
        } else {
            view.setProgress(0);
        }
    }
}
