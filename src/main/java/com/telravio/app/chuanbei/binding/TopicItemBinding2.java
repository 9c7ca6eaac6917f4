/*
 * Fills a topic list item from a TopicBean. The category, like count and title go to three text
 * views, and the first three image URLs go to three image views through BindingAdapters.loadImage.
 * setTopic stores the bean, sets bit 0x1 and requests a rebind; invalidateAll sets the full-rebind
 * bit 0x2. The root's click listener is a PositionClickListener built with this binding as its
 * Callback2 and the id 1, and onItemClick is this binding's Callback2 method. onItemClick reads
 * whichever topic is current at click time.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.bean.TopicBean;

public class TopicItemBinding2 extends DiscoverItemBinding2 implements com.telravio.app.chuanbei.listener.PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor and never replaced, so it only needs attaching on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener callback;

    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): full rebind
    */
    private long mDirtyFlags = -1L;

    public TopicItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all located through tags: the root at 0 and six child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setTopic; any other id returns false.
        if (2 == variableId) {
            setTopic((TopicBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setTopic during this pass sets its
        // bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicBean topic = this.mTopic;
        java.lang.String topicCategoryName = null;
        java.lang.String topicLikeNum = null;
        java.util.List<java.lang.String> topicImageUrls = null;
        java.lang.String topicTitle = null;
        java.lang.String topicImageUrlsTwoIndex2 = null;
        java.lang.String topicImageUrlsZeroIndex0 = null;
        java.lang.String topicImageUrlsOneIndex1 = null;

        // Mask 0x3 means a new topic and a full rebind both recompute every value. With a null
        // topic, all of them stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (topic != null) {
                    // read topic.categoryName
                    topicCategoryName = topic.categoryName;
                    // read topic.likeNum
                    topicLikeNum = topic.likeNum;
                    // read topic.title
                    topicTitle = topic.title;
                    // read topic.imageUrls
                    topicImageUrls = topic.imageUrls;
                }

                // Each index is guarded by the list size. For example, a list of two URLs fills
                // the cover and icon URLs and leaves the arrow URL null, and an empty list gives
                // three nulls.
                if (topicImageUrls != null) {
                    // read topic.imageUrls[2]
                    topicImageUrlsTwoIndex2 = topicImageUrls.size() > 2 ? topicImageUrls.get(2) : null;
                    // read topic.imageUrls[0]
                    topicImageUrlsZeroIndex0 = topicImageUrls.size() > 0 ? topicImageUrls.get(0) : null;
                    // read topic.imageUrls[1]
                    topicImageUrlsOneIndex1 = topicImageUrls.size() > 1 ? topicImageUrls.get(1) : null;
                }
        }
        // Only a full rebind attaches the listener, because the callback object never changes. A
        // new topic alone (0x1) skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, topicCategoryName);
            // The image slots are fixed: URL 0 goes to the cover, 1 to the icon and 2 to the arrow
            // image, even when some of them are null.
            com.telravio.app.chuanbei.util.BindingAdapters.loadImage(this.coverImage, topicImageUrlsZeroIndex0);
            com.telravio.app.chuanbei.util.BindingAdapters.loadImage(this.iconImage, topicImageUrlsOneIndex1);
            com.telravio.app.chuanbei.util.BindingAdapters.loadImage(this.arrowImage, topicImageUrlsTwoIndex2);
            // The like count is written into nameText, as the fields are named.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, topicLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicTitle);
        }
    }

    // opens the topic's external link when the item is clicked
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // position and view are not read. The topic is fetched at click time, so a click after
        // setTopic uses the newest bean, and with a null topic the click does nothing.
        boolean topicJavaLangObjectNull = false;
        TopicBean topic = this.mTopic;

        topicJavaLangObjectNull = (topic) != (null);
        if (topicJavaLangObjectNull) {
            com.telravio.app.chuanbei.util.Navigator.openWebUrl(topic.outLinkUrl);
        }
    }

    private TopicItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts are positional and must follow DiscoverItemBinding2's constructor
            // parameter order.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
            this.descText.setTag(null);
            this.coverImage.setTag(null);
            this.iconImage.setTag(null);
            this.arrowImage.setTag(null);
            this.nameText.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.titleText.setTag(null);
            setRootTag(root);
            // listeners
            callback = new com.telravio.app.chuanbei.listener.PositionClickListener(this, 1);
            // Runs after the callback is created, so the first full rebind attaches a non-null
            // listener.
            invalidateAll();
    }

    @Override
    public void setTopic(@Nullable TopicBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // The OR keeps a pending full rebind. notifyPropertyChanged(2) uses the same id that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
