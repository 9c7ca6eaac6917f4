/*
 * Shows the models of a selected category. The list has a header row holding a banner and the
 * category tabs, plus a pinned copy of the tabs that appears once the header banner has scrolled
 * away. initView starts loading categories; on success the first category is selected, and
 * loadModels fills items with an empty-string header marker followed by the models. The header
 * view is looked up lazily during scrolling, and only then are its banner and tabs bound and the
 * banners loaded. A single tab listener serves both tab layouts, keeps them on the same index and
 * reloads models for the chosen category.
 */
package com.telravio.app.chuanbei.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.BaseFragment;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.DmsCategory;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.binding.FragmentShopBinding;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.ImageLoader2;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;
import com.telravio.app.chuanbei.ui.activity.device.ModelDetailActivity;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.nav.RemoteApi;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ShopFragment extends BaseFragment<FragmentShopBinding> {
    /**
     * Index into categories of the current tab. It starts at 0, and onTabSelected returns early
     * when the tab position equals it.
     */
    private int selectedTab;
    private DmsCategory selectedCategory;
    /**
     * The list handed to shopList: after loadModels, index 0 is the "" header marker and the
     * models follow.
     */
    private List<Object> items = new ArrayList<>();
    private List<DmsCategory> categories;

    private View headerView;
    private TabLayout tabLayout;
    private List<com.telravio.app.chuanbei.bean.Banner> banners;
    private Banner headerBanner;
    /**
     * Set at the same time as headerView inside onScrolled; it is 0 until then.
     */
    private int bannerHeight;

    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {
        layoutManager = (LinearLayoutManager) viewBinding.shopList.getmLayoutManager();

        viewBinding.shopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // headerView is fetched on the first scroll callback in which position 0 has a
                // view; until then the callback returns early. The header is bound only once
                // because the field then stays non-null. The callback that binds it does not
                // change tab visibility.
                int currentItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (headerView == null) {
                    headerView = viewBinding.shopList.getmLayoutManager().findViewByPosition(0);
                    if (headerView == null) {
                        return;
                    }
                    setupHeader();
                    setupTabs();
                    bannerHeight = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30)) / 3;
                } else {
                    // Show the pinned tabs once the header banner has scrolled out of view
                    if (currentItemPosition == 0) {
                        // getTop() becomes negative as the header scrolls up, so its negation is
                        // the distance scrolled. With bannerHeight 330, a top of -400 shows the
                        // pinned tabs and a top of -200 hides them.
                        int scrolledY = -headerView.getTop();
                        if (scrolledY > bannerHeight) {
                            viewBinding.shopTabs.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.shopTabs.setVisibility(View.GONE);
                        }
                    } else {
                        // When the first visible position is past 0, the header row is fully off
                        // screen, so the pinned tabs are always shown.
                        viewBinding.shopTabs.setVisibility(View.VISIBLE);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        DividerDecoration decoration = new DividerDecoration(R.color.divider, 1f, LinearLayout.VERTICAL);
        decoration.setMarginLeft(30);
        decoration.setMarginRight(30);

        viewBinding.shopList.addItemDecoration(decoration);

        // The "" marker at index 0 gets the header layout; every other item gets the model layout.
        viewBinding.shopList.setItemLayoutProvider(item -> {
            if (item instanceof String) {
                return R.layout.view_shop_header;
            }
            return R.layout.item_model2;
        });

        // Clicks on the header row are ignored. Model rows open ModelDetailActivity with the
        // model's id under the "id" extra.
        viewBinding.shopList.setOnItemClickListener((view, position, item) -> {
            if (item instanceof DmsModel) {
                Navigator.startActivity(ModelDetailActivity.class, ExtraMap.getExtra("id", ((DmsModel) item).id));
            }
        });

        loadCategories();
    }

    /**
     * Needs selectedCategory to be set, which happens only in loadCategories' success path and in
     * onTabSelected. The progress dialog is dismissed on both outcomes. Success rebuilds items
     * from scratch, replacing the previous category's models; an error leaves the list as it was
     * and shows the message.
     */
    private void loadModels() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", selectedCategory.id);

        showProgressDialog();
        RemoteApi.fetchAppModelList(params).subscribe(new HttpResultSubscriber<List<DmsModel>>() {

            @Override
            public void _onError(String msg) {
                dismissProgressDialog();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(List<DmsModel> models) {
                dismissProgressDialog();

                items.clear();
                items.add("");
                items.addAll(models);

                viewBinding.shopList.setData(items, 1);
            }
        });
    }

    private void setupHeader() {
        headerBanner = headerView.findViewById(R.id.banner);
        // Uses the same one-third-width formula as bannerHeight, so the pinned-tab threshold
        // matches the banner's real height.
        headerBanner.getLayoutParams().height = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30)) / 3;

        headerBanner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                com.telravio.app.chuanbei.bean.Banner banner = (com.telravio.app.chuanbei.bean.Banner) path;
                ImageLoader2.getInstance().loadImage(banner.imgUrl, imageView, R.mipmap.default_image);
            }
        });
        // The position indexes banners, which loadBanners sets to the same list it passes to
        // setImages.
        headerBanner.setOnBannerListener(position -> Navigator.openWebUrl(banners.get(position).linkUrl));

        loadBanners();
    }

    private void setupTabs() {
        tabLayout = headerView.findViewById(R.id.tablayout);

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the matching tab in the other layout re-enters this listener. This
                // check ends that second call, because selectedTab already equals the position.
                if (selectedTab == tab.getPosition()) {
                    return;
                }

                selectedTab = tab.getPosition();
                selectedCategory = categories.get(selectedTab);
                loadModels();

                // Keep the header tabs and the pinned tabs on the same position
                if (tabLayout != null && selectedTab != tabLayout.getSelectedTabPosition()) {
                    tabLayout.getTabAt(selectedTab).select();
                }
                if (selectedTab != viewBinding.shopTabs.getSelectedTabPosition()) {
                    viewBinding.shopTabs.getTabAt(selectedTab).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(listener);
        viewBinding.shopTabs.addOnTabSelectedListener(listener);

        // Tabs are added after the listener is attached. TabLayout selects the first tab it
        // receives, so the listener fires with position 0 and returns early because selectedTab is
        // already 0, and no extra model load happens.
        for (DmsCategory category : categories) {
            viewBinding.shopTabs.addTab(viewBinding.shopTabs.newTab().setText(category.name));
            tabLayout.addTab(tabLayout.newTab().setText(category.name));
        }
    }

    /**
     * Sends no parameters and ignores errors. On success the list is kept for the tabs and the
     * first category is loaded; an empty list leaves selectedCategory null and loads nothing.
     */
    private void loadCategories() {
        TreeMap<String, Object> params = new TreeMap<>();
        RemoteApi.fetchCategoryList(params).subscribe(new HttpResultSubscriber<List<DmsCategory>>() {

            @Override
            public void _onError(String msg) {

            }

            @Override
            public void onSuccess(List<DmsCategory> dmsCategories) {
                categories = dmsCategories;
                if (dmsCategories.size() > 0) {
                    selectedTab = 0;
                    selectedCategory = dmsCategories.get(0);
                    loadModels();
                }
            }
        });
    }

    /**
     * Uses headerBanner in onSuccess, so it relies on setupHeader having assigned it, which
     * setupHeader does before calling this method.
     */
    private void loadBanners() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("position", 1);
        params.put("merchantId", UserSession.getCompanyId());

        RemoteApi.fetchBannerList(params).subscribe(new HttpResultSubscriber<List<com.telravio.app.chuanbei.bean.Banner>>() {

            @Override
            public void _onError(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(List<com.telravio.app.chuanbei.bean.Banner> t) {
                banners = t;
                headerBanner.setImages(t);
                headerBanner.start();
            }
        });
    }
}
