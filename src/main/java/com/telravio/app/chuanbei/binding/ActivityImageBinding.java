/*
 * Gives typed access to the four views of the activity_image layout, a RelativeLayout, two
 * ImageViews and a PhotoView, and to one bindable click handler. Instances come from inflateLayout
 * or bindView, which inflate or wrap that layout through ViewDataBinding and cast the result to
 * this type. The handler is then pushed in through the abstract setClickHandler and read back
 * through getClickHandler.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telravio.app.chuanbei.R;

public abstract class ActivityImageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener mClickHandler;
    // views
    @NonNull
    public final ImageView backButton;
    /**
     * PhotoView is an ImageView from the PhotoView library that handles pinch zoom and panning on
     * its own.
     */
    @NonNull
    public final PhotoView mphotoView;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final RelativeLayout titleView;

    /**
     * Stores the views the subclass has resolved. Because the fields are final, each reference is
     * fixed once construction finishes.
     */
    protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, PhotoView mphotoView
        , ImageView shareButton, RelativeLayout titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.mphotoView = mphotoView;
        this.shareButton = shareButton;
        this.titleView = titleView;
    }

    // Getters
    @Nullable
    public View.OnClickListener getClickHandler() {
        // Returns null until setClickHandler has stored a handler.
        return mClickHandler;
    }
    // Setters
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static ActivityImageBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default binding component. With attachToParent false, a given parent only
        // shapes the root's layout parameters.
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImageBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityImageBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back unattached and without layout parameters
        // derived from a parent.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImageBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_image tree instead of creating new views.
     */
    public static ActivityImageBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImageBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_image);
    }
}
