/*
 * Wraps the view_filter layout in typed final fields. The layout has a header, then three
 * sections, each with a title, a TableLayout, value and note TextViews and LinearLayout rows, and
 * then a footer. It carries two bindable variables: a click listener and a Typeface. The factories
 * pass R.layout.view_filter and a binding component, defaulting to
 * DataBindingUtil.getDefaultComponent(), to ViewDataBinding. Both setters are abstract, so
 * getClickListener and getTypeface return null until a subclass stores values.
 */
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

public abstract class ViewFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TableLayout firstTable;
    /**
     * Null until setClickListener assigns it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Null until setTypeface runs. Code reading getTypeface must handle null, for example by
     * falling back to the view's current typeface.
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
     * All 24 view arguments are matched by position. The three sections use parallel parameter
     * types, so swapping, for example, firstValueText with secondValueText or thirdLayout with
     * thirdLayoutRow compiles but attaches a field to another section's view. The constructor
     * assigns in parameter order, not in field declaration order.
     */
    protected ViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout headerLayout, TextView labelText, LinearLayout rowLayout, TextView nameText, TableLayout firstTable, TextView firstValueText, TextView firstNoteText, LinearLayout firstLayout, TextView firstTitleText, TextView firstSubText, LinearLayout secondLayout, TextView secondTitleText, LinearLayout secondRowLayout, TableLayout secondTable, TextView secondValueText, TextView secondNoteText, LinearLayout thirdLayout, TextView thirdTitleText, TableLayout thirdTable, TextView thirdValueText, LinearLayout thirdLayoutRow, TextView thirdNoteText, LinearLayout footerLayout) {
        // ViewDataBinding must be initialised with the component, root and local field count
        // before the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
        this.nameText = nameText;
        this.firstTable = firstTable;
        this.firstValueText = firstValueText;
        this.firstNoteText = firstNoteText;
        this.firstLayout = firstLayout;
        this.firstTitleText = firstTitleText;
        this.firstSubText = firstSubText;
        this.secondLayout = secondLayout;
        this.secondTitleText = secondTitleText;
        this.secondRowLayout = secondRowLayout;
        this.secondTable = secondTable;
        this.secondValueText = secondValueText;
        this.secondNoteText = secondNoteText;
        this.thirdLayout = thirdLayout;
        this.thirdTitleText = thirdTitleText;
        this.thirdTable = thirdTable;
        this.thirdValueText = thirdValueText;
        this.thirdLayoutRow = thirdLayoutRow;
        this.thirdNoteText = thirdNoteText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFilterBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the field directly, null before the setter runs.
        return mClickListener;
    }

    /**
     * An implementation must store into mClickListener for the getter to return it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public Typeface getTypeface() {
        // Returns the stored Typeface reference, not a copy built by this class.
        return this.mTypeface;
    }

    /**
     * Implementations must write mTypeface for getTypeface to reflect the new value.
     */
    public abstract void setTypeface(@Nullable Typeface typeface);

    @Deprecated
    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is view_filter. With attachToRoot true and a
        // non-null root, the filter view is added to that root.
        return (ViewFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the filter view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false, so no parent layout params are
        // applied.
        return (ViewFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, null, false, component);
    }

    @Deprecated
    public static ViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from view_filter for the cast to this type to hold.
        return (ViewFilterBinding) ViewDataBinding.bind(component, view, R.layout.view_filter);
    }
}
