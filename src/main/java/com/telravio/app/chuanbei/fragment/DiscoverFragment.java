/*
 * Shows a paged list of topics fetched through RemoteApi.fetchTopicPage. Each row's layout depends
 * on how many images the topic has, and rows are separated by an inset divider. initView sets the
 * layout provider and decoration before it sets the repository and starts the first fetch.
 */
package com.telravio.app.chuanbei.fragment;

import android.widget.LinearLayout;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.BaseFragment;
import com.telravio.app.chuanbei.bean.TopicBean;
import com.telravio.app.chuanbei.binding.DiscoverBinding;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;

import app.nav.RemoteApi;

public class DiscoverFragment extends BaseFragment<DiscoverBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initView() {
        // The cast assumes every item is a TopicBean. With 0 images the row uses item_discover0,
        // with 1 or 2 it uses item_discover1, and with 3 or more it uses item_discover3.
        viewBinding.recyclerView.setItemLayoutProvider(item -> {
            TopicBean topic = (TopicBean) item;
            if (topic.imageUrls.size() == 0) {
                return R.layout.item_discover0;
            }
            if (topic.imageUrls.size() < 3) {
                return R.layout.item_discover1;
            }
            return R.layout.item_discover3;
        });

        DividerDecoration  decoration = new DividerDecoration(R.color.divider, 0.6f, LinearLayout.VERTICAL);
        decoration.setMarginLeft(15f);
        decoration.setMarginRight(15f);
        viewBinding.recyclerView.addItemDecoration(decoration);

        viewBinding.recyclerView.getPresenter().setRepository(RemoteApi::fetchTopicPage).fetch();
    }
}
