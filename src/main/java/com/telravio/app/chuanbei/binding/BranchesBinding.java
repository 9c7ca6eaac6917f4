/*
 * Abstract binding for the activity_branches layout: it holds the layout's title text view and
 * TRecyclerView, plus a bindable click handler that a concrete subclass stores through setHandler.
 * The static methods either inflate the layout or attach to a root that is already inflated, and
 * the shorter overloads pass the default binding component on to the longer ones.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class BranchesBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener handler;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TRecyclerView recyclerView;

    @NonNull
    public static BranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters and the caller adds the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of an activity_branches layout, since the result is cast
     * to this type.
     */
    public static BranchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BranchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_branches, root, attachToRoot, component);
    }

    @NonNull
    public static BranchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is attached nowhere and the caller must add it.
        return (BranchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_branches, null, false, component);
    }

    @Deprecated
    public static BranchesBinding bind(@NonNull View view, @Nullable Object component) {
        return (BranchesBinding) ViewDataBinding.bind(component, view, R.layout.activity_branches);
    }

    /**
     * Subclasses pass the views they located; both fields stay fixed for the binding's lifetime.
     */
    protected BranchesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return this.handler;
    }

    /**
     * Left abstract so the subclass decides how a new handler is recorded and pushed to the views.
     */
    public abstract void setHandler(@Nullable View.OnClickListener onClickListener);
}
