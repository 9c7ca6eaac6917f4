/*
 * Binds the activity_model_list layout, whose only referenced view is a TRecyclerView, and
 * declares two bindable variables, a click handler and a selected-tab ObservableInt. inflateLayout
 * inflates the layout and bindView wraps an already inflated tree. Both go through ViewDataBinding
 * and cast its result to this type. Variables go in through the abstract setters and come back out
 * through the getters, which return null until the matching setter has run.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityModelListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener mClickHandler;
    @Bindable
    protected ObservableInt mSelectedTab;
    // views
    @NonNull
    public final TRecyclerView recyclerView;

    /**
     * Keeps the RecyclerView the subclass has located. _localFieldCount is passed on so
     * ViewDataBinding can size its observer tracking.
     */
    protected ActivityModelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    // Getters
    @Nullable
    public View.OnClickListener getClickHandler() {
        // Returns null until setClickHandler has run.
        return mClickHandler;
    }
    @Nullable
    public ObservableInt getSelectedTab() {
        return mSelectedTab;
    }
    // Setters
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    /**
     * Abstract, so storing the value, and any rebind it causes, is up to the concrete subclass.
     */
    public abstract void setSelectedTab(@Nullable ObservableInt selectedTab);

    @NonNull
    public static ActivityModelListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default binding component. With attachToParent false, a non-null parent
        // only supplies layout parameters.
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModelListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityModelListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_model_list, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityModelListBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModelListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityModelListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_model_list, null, false, bindingComponent);
    }
    /**
     * Wraps views already inflated from activity_model_list rather than inflating new ones.
     */
    public static ActivityModelListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModelListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityModelListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_model_list);
    }
}
