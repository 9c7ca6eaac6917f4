/*
 * Binds one discover topic row: the constructor collects the root and four child views into five
 * slots through mapBindings and the id table, hands slots 1 to 4 to the superclass fields, and
 * marks a full rebind. setTopic, or setVariable with id 2, stores the topic, sets its dirty bit
 * and asks for a rebind. Later, executeBindings takes and clears the dirty bits under the same
 * lock and copies the topic's fields into the views. mDirtyFlags is the state shared between the
 * setters and the bind pass, always read or written inside synchronized(this).
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

/**
 * Binding for item_discover1: 5 slots, the root at 0 and the views at 1 to 4; every view is bound
 * by id.
 */
public class DiscoverItemBindingImpl extends DiscoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array that mapBindings fills; slot 0 is not
        // listed because it always holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.view_count_text, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): full rebind
    */
    private long mDirtyFlags = -1L;

    public DiscoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout carried so mapBindings could find the root; setRootTag then
        // ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first bind pass writes every view even if no topic is
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a binding that was just built reports pending work until its
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending topic bit is dropped, which is harmless
                // because the bind pass tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for its topic; for any other id it returns false and
        // changes nothing.
        if (2 == variableId) {
            setTopic((com.telravio.app.chuanbei.bean.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.telravio.app.chuanbei.bean.TopicBean Topic) {
        this.topic = Topic;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; a setTopic that arrives after this
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.TopicBean topic = this.topic;
        java.lang.String topicLikeNum = null;
        java.util.List<java.lang.String> topicImageUrls = null;
        java.lang.String topicTitle = null;
        java.lang.String topicViewCnt = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null topic every local stays null, so the pass clears the texts and gives
            // loadImage null.
            if (topic != null) {
                // read topic.likeNum
                topicLikeNum = topic.likeNum;
                // read topic.imageUrls
                topicImageUrls = topic.imageUrls;
                // read topic.title
                topicTitle = topic.title;
                // read topic.viewCnt
                topicViewCnt = topic.viewCnt;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, topicLikeNum);
            // Only the first URL is used; a null or empty list gives loadImage null instead of
            // calling get(0).
            com.telravio.app.chuanbei.util.BindingAdapters.loadImage(this.coverImage, topicImageUrls != null && !topicImageUrls.isEmpty() ? topicImageUrls.get(0) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, topicViewCnt);
        }
    }
}
