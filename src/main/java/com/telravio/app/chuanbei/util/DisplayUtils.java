/*
 * Converts between dp, sp and pixels and reports screen size from the display metrics of the
 * application's current top activity. It also measures views, and the total height of list and
 * grid content, outside a normal layout pass. Each conversion rounds by adding 0.5 before
 * truncating to int. The height helpers call getView with no recycled view for each row they
 * measure, measure it with unbounded specs and sum the results.
 */
package com.telravio.app.chuanbei.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.telravio.app.chuanbei.ASApplication;

import java.lang.reflect.Field;

public final class DisplayUtils {
    public static int dpToPx(float dpValue) {
        // Example at density 1.5: dpToPx(15) = (int)(22.5 + 0.5) = 23.
        final float scale = ASApplication.getInstance().getTopActivity().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDp(float pxValue) {
        final float scale = ASApplication.getInstance().getTopActivity().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int pxToSp(float pxValue) {
        // scaledDensity includes the user's font scale. At density 2 and font scale 1.3 it is 2.6,
        // so pxToSp(26) = 10.
        final float scale = ASApplication.getInstance().getTopActivity().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int spToPx(float spValue) {
        final float scale = ASApplication.getInstance().getTopActivity().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    // 取得除去页边距的宽度
    public static int getWidthExcludingMargin(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        // The freshly created DisplayMetrics is discarded, so only the context's own metrics are
        // read.
        dm = context.getResources().getDisplayMetrics();

        int width = dm.widthPixels;
        // Subtracts a fixed 100 pixels, not scaled by density: a 1080-pixel-wide screen gives 980.
        width -= 100;
        return width;
    }

    //获取屏幕宽
    public static int getScreenWidth(){
        DisplayMetrics dm = new DisplayMetrics();
        dm = ASApplication.getInstance().getTopActivity().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    //获取屏幕高
    public static int getScreenHeight(){
        DisplayMetrics dm = new DisplayMetrics();
        dm = ASApplication.getInstance().getTopActivity().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    ///通过反射获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int statusbarHeight = -1;
        try {
            // Looks up the platform's internal status_bar_height dimension by reflection. Any
            // failure, such as a missing class or field or denied access, leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            // The static field holds a resource id, which is resolved to pixels through the
            // caller's resources.
            int temp = Integer.parseInt(field.get(obj).toString());
            statusbarHeight = context.getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusbarHeight;
    }

    ///通过代码测量View高度
    public static void measureView(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        // A view with no layout params is treated as MATCH_PARENT wide and WRAP_CONTENT high.
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED with size 0. A fixed width therefore becomes EXACTLY
        // that width, and MATCH_PARENT or WRAP_CONTENT becomes unconstrained.
        int widthSpec = ViewGroup.getChildMeasureSpec(0,0,p.width);
        int heightSpec;
        int tempHeight = p.height;
        // Only a positive fixed height is measured exactly. MATCH_PARENT (-1), WRAP_CONTENT (-2)
        // and 0 are measured unbounded, so the view reports its natural height.
        if (tempHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(tempHeight,View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        }
        // Nothing is returned; callers read getMeasuredWidth and getMeasuredHeight afterwards.
        view.measure(widthSpec,heightSpec);
    }

    //获取ListView实际高度
    public static int getListViewHeight(ListView lv){
        ListAdapter adapter = lv.getAdapter();
        if (adapter == null) return 0;
        int count = adapter.getCount();
        if (count == 0) return 0;
        int h = 0;

        // One params object is shared by every row, so each row has width and height rules before
        // it is measured.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        for(int i=0; i < count;i++){
            View itemView =  adapter.getView(i, null, lv);
            itemView.setLayoutParams(params);
            itemView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            h += itemView.getMeasuredHeight();
        }

        // Dividers are counted only between rows. Example: 4 rows of 50 px with a 2 px divider
        // give 200 + 3 × 2 = 206.
        return h + lv.getDividerHeight() * (count- 1); //内链表的高度
    }

    //获取GridView实际高度
    public static int getGridViewHeight(GridView gv){
        ListAdapter adapter = gv.getAdapter();
        if (adapter == null) return 0;
        int count = adapter.getCount();
        if (count == 0) return 0;
        int h = 0;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Treats the grid as three columns. (count + 2) / 3 rounds up, so 7 items make 3 rows, and
        // it sums the heights of adapter items 0 to rows-1, one item per row.
        for(int i=0; i < (count+2)/3; i++){
            View itemView =  adapter.getView(i, null, gv);
            itemView.setLayoutParams(params);
            itemView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            h += itemView.getMeasuredHeight();
        }

        // Vertical spacing falls only between rows. Example: 7 items give (7 − 1) / 3 = 2 gaps, so
        // three 100 px rows with 10 px spacing total 320.
        return h + gv.getVerticalSpacing() * ((count - 1) / 3);
    }
}
