/*
 * Binds one topic object to a clickable list row. `setTopic` stores the topic, marks it dirty and
 * requests a rebind. `executeBindings` then writes the topic's category name into `titleView`, its
 * `likeNum` string into `timeView` and its title into `contentView`. On a full rebind it attaches
 * the root click listener, and the click reaches `onItemClick`, which opens the topic's
 * `outLinkUrl` through `Navigator`.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.bean.TopicBean;
import com.telravio.app.chuanbei.listener.PositionClickListener;
import com.telravio.app.chuanbei.util.Navigator;

/**
 * Reports itself as the `PositionClickListener` callback so that clicks on the root reach
 * `onItemClick`.
 */
public class TopicItemBinding3 extends ItemDiscoverBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    // flag 0 (0x1L): topic, flag 1 (0x2L): rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TopicItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three text views, which the superclass receives as `bindings[2]`,
        // `bindings[3]` and `bindings[1]`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopicItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Created once with id 1; the id and click position are ignored by `onItemClick`.
        mCallback2 = new PositionClickListener(this, 1);
        // Starts with the full-rebind bit so the first pass sets both the text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of the topic
        if (2 == variableId) {
            setTopic((com.telravio.app.chuanbei.bean.TopicBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.telravio.app.chuanbei.bean.TopicBean Topic) {
        // Only marks the topic dirty; `titleView`, `timeView` and `contentView` change on the next
        // `executeBindings` pass.
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 alone is enough, as both the text and listener blocks run on that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock so that a `setTopic` call
            // during binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicLikeNumTopic = null;
        com.telravio.app.chuanbei.bean.TopicBean topic = this.topic;
        String topicTitle = null;
        String topicCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null topic leaves all three strings null, which clears the three text views.
                if (topic != null) {
                    // read topic.categoryName
                    topicCategoryName = topic.categoryName;
                    // read topic.likeNum
                    topicLikeNumTopic = topic.likeNum;
                    // read topic.title
                    topicTitle = topic.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are filled crosswise to their names: `titleView` gets `categoryName`,
            // `timeView` gets `likeNum` and `contentView` gets `title`.
            TextViewBindingAdapter.setText(this.titleView, topicCategoryName);
            TextViewBindingAdapter.setText(this.timeView, topicLikeNumTopic);
            TextViewBindingAdapter.setText(this.contentView, topicTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the topic, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view){
        com.telravio.app.chuanbei.bean.TopicBean topic = this.topic;
        boolean topicJavaLangObjectNull = false;



        // The topic is read at click time; a null topic makes the click do nothing.
        topicJavaLangObjectNull = (topic) != (null);
        if (topicJavaLangObjectNull) {


            Navigator.openWebUrl(topic.outLinkUrl);
        }
    }
}
