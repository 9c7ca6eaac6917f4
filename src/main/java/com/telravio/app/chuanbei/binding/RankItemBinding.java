/*
 * Holds typed references into the item_rank layout: five final views and three bindable values,
 * which are a Bundle of extras, a MerchantRank and an int position. The subclass supplies the
 * views to the constructor and implements the three setters, and the getters only return the
 * stored fields. Static inflate and bind overloads create the binding through ViewDataBinding for
 * item_rank, using DataBindingUtil's default component when none is passed.
 */
package com.telravio.app.chuanbei.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MerchantRank;

public abstract class RankItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView rankText;
    // variables
    @Bindable
    protected Bundle mExtras;
    @Bindable
    protected MerchantRank mRank;
    @Bindable
    protected int mPosition;

    /**
     * Argument order comes from the subclass and differs from the field order. The three TextView
     * arguments can be swapped without a compile error, which would bind the wrong text view.
     */
    protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView rankText
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView avatarImage
        , android.widget.TextView amountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.amountText = amountText;
        this.nameText = nameText;
        this.rankText = rankText;
    }
    /**
     * getExtras returns what the subclass stored here, or null before any call.
     */
    public abstract void setExtras(@Nullable Bundle Extras);
    public @Nullable Bundle getExtras() {
        return mExtras;
    }
    public abstract void setRank(@Nullable MerchantRank Rank);
    public @Nullable MerchantRank getRank() {
        return mRank;
    }
    public abstract void setPosition(int Position);
    /**
     * mPosition is a primitive, so it reads 0 until setPosition runs, and that default cannot be
     * told apart from a real position 0.
     */
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates item_rank unattached and with no parent layout params, so the caller adds the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank, null, false, bindingComponent);
    }

    public static RankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RankItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_rank);
    }
}
