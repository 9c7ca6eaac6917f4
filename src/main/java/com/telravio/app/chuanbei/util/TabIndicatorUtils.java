/*
 * Sets left and right margins on every tab view of a TabLayout, which changes each tab's width.
 * The tab container comes from a private field named mTabStrip read by reflection, or from the
 * TabLayout's first child when that field is absent. Each tab's padding is cleared before the
 * margins are applied.
 */
package com.telravio.app.chuanbei.util;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabIndicatorUtils {
    /***
     * 设置TabLayout Indicator宽度
     */
    public static void setTabIndicatorMargins(TabLayout tabs, int top, int bottom, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip != null) {
            tabStrip.setAccessible(true);
        }
        LinearLayout llTab = null;
        try {
            // The object read here must be a LinearLayout, or the cast throws ClassCastException.
            llTab = (LinearLayout) (tabStrip != null ? tabStrip.get(tabs) : tabs.getChildAt(0));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Uses the system display metrics, not the view's own resources. The int cast truncates:
        // 10 dp at density 2.75 becomes 27 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // New params replace the tab's existing ones, giving WRAP_CONTENT width and
            // MATCH_PARENT height, so any weight set earlier is dropped.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
