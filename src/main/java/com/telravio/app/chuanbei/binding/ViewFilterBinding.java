package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.TableLayout;

/**
 * Binding for R.layout.view_filter, a filter view with three table sections, a shared click
 * listener and a bound Typeface.
 */
public abstract class ViewFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TableLayout firstTable;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * May be null. The bound text views then keep whatever typeface the layout expressions give
     * for null.
     */
    @Bindable
    protected Typeface mTypeface;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView secondNoteText;
    @NonNull
    public final LinearLayout secondRowLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView secondTitleText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final TableLayout secondTable;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView firstNoteText;
    @NonNull
    public final TextView firstSubText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView firstTitleText;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView thirdNoteText;
    @NonNull
    public final LinearLayout thirdLayoutRow;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TableLayout thirdTable;
    @NonNull
    public final TextView thirdTitleText;
    @NonNull
    public final TextView thirdValueText;
    @NonNull
    public final TextView titleText;

    /**
     * There are 24 view arguments in layout order, which differs from the field order. Most are
     * TextViews and LinearLayouts, so a swap compiles but wires the wrong view. The three
     * TableLayouts are firstTable, secondTable and thirdTable, in that order.
     */
    protected ViewFilterBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, TextView textView3, TableLayout tableLayout, TextView textView4, TextView textView5, LinearLayout linearLayout3, TextView textView6, TextView textView7, LinearLayout linearLayout4, TextView textView8, LinearLayout linearLayout5, TableLayout tableLayout2, TextView textView9, TextView textView10, LinearLayout linearLayout6, TextView textView11, TableLayout tableLayout3, TextView textView12, LinearLayout linearLayout7, TextView textView13, LinearLayout linearLayout8) {
        super(obj, view, i);
        this.titleText = textView;
        this.headerLayout = linearLayout;
        this.labelText = textView2;
        this.rowLayout = linearLayout2;
        this.nameText = textView3;
        this.firstTable = tableLayout;
        this.firstValueText = textView4;
        this.firstNoteText = textView5;
        this.firstLayout = linearLayout3;
        this.firstTitleText = textView6;
        this.firstSubText = textView7;
        this.secondLayout = linearLayout4;
        this.secondTitleText = textView8;
        this.secondRowLayout = linearLayout5;
        this.secondTable = tableLayout2;
        this.secondValueText = textView9;
        this.secondNoteText = textView10;
        this.thirdLayout = linearLayout6;
        this.thirdTitleText = textView11;
        this.thirdTable = tableLayout3;
        this.thirdValueText = textView12;
        this.thirdLayoutRow = linearLayout7;
        this.thirdNoteText = textView13;
        this.footerLayout = linearLayout8;
    }

    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view_filter inflation, or the cast fails.
     */
    public static ViewFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * One listener covers every clickable view in the layout. Handlers tell clicks apart by the
     * view that was clicked.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public Typeface getTypeface() {
        return this.mTypeface;
    }

    /**
     * Stores the typeface and schedules a rebind, so the text views update on the next frame.
     */
    public abstract void setTypeface(@Nullable Typeface typeface);

    @Deprecated
    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only while the layout id passed in is view_filter.
        return (ViewFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_filter, viewGroup, z, obj);
    }

    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The root is returned detached, so the caller attaches it.
        return (ViewFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_filter, null, false, obj);
    }

    @Deprecated
    public static ViewFilterBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewFilterBinding) ViewDataBinding.bind(obj, view, R.layout.view_filter);
    }
}
