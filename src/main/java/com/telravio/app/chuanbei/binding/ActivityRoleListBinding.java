/*
 * Binds the activity_role_list layout: a TRecyclerView, two title TextViews, and two plain Views
 * each with its own LinearLayout. It also declares two bindable variables, a click handler and a
 * selected-tab ObservableInt. inflateLayout inflates the layout and bindView wraps an existing
 * tree. Both cast the result from ViewDataBinding to this type. Values are supplied through the
 * abstract setters and read back through the getters.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityRoleListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener mClickHandler;
    @Bindable
    protected ObservableInt mSelectedTab;
    // views
    @NonNull
    public final TRecyclerView recyclerView;
    /**
     * Two line views, each paired with a LinearLayout field, so code can reach both the line and
     * the layout that contains it.
     */
    @NonNull
    public final View topLine;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView roleSubtitleText;
    @NonNull
    public final TextView roleTitleText;
    @NonNull
    public final LinearLayout topLineLayout;
    @NonNull
    public final LinearLayout bottomLineLayout;

    /**
     * The parameters come in the same order as the fields they fill. Passing two views of the same
     * type in the wrong order would still compile but would swap them, for example the top and
     * bottom lines.
     */
    protected ActivityRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TRecyclerView recyclerView
        , View topLine, View bottomLine
        , TextView roleSubtitleText, TextView roleTitleText
        , LinearLayout topLineLayout, LinearLayout bottomLineLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.roleSubtitleText = roleSubtitleText;
        this.roleTitleText = roleTitleText;
        this.topLineLayout = topLineLayout;
        this.bottomLineLayout = bottomLineLayout;
    }

    // Getters
    @Nullable
    public View.OnClickListener getClickHandler() {
        // Returns null until setClickHandler has run.
        return mClickHandler;
    }
    @Nullable
    public ObservableInt getSelectedTab() {
        // Returns the ObservableInt object itself, not its value. Callers read or change the int
        // through it.
        return mSelectedTab;
    }
    // Setters
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    /**
     * Abstract, so how the value is stored and rebound is decided by the concrete subclass.
     */
    public abstract void setSelectedTab(@Nullable ObservableInt selectedTab);

    @NonNull
    public static ActivityRoleListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component. A non-null parent only provides layout
        // parameters unless attachToParent is true.
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoleListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityRoleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_list, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityRoleListBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoleListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRoleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_list, null, false, bindingComponent);
    }
    /**
     * Binds views already inflated from activity_role_list instead of creating new ones.
     */
    public static ActivityRoleListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoleListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRoleListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_role_list);
    }
}
