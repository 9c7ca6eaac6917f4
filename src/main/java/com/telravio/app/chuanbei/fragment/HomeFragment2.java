/*
 * Shows today's takings for the logged-in cashier's branch and routes taps to branch switching,
 * payment and the switch dialog. Two static flags, needLoad and needRefresh, record that data went
 * stale while the fragment was away. onResume and the new-order event call refreshIfNeeded, which
 * loads only for a logged-in role-2 user with a merchant and then clears both flags. loadBanners
 * fills the banner and keeps banners in step for click lookups. loadData fills the figures and
 * stops the pull-to-refresh spinner.
 */
package com.telravio.app.chuanbei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.BaseFragment;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.Banner;
import com.telravio.app.chuanbei.bean.OrderData;
import com.telravio.app.chuanbei.binding.ShouyinFragmentBinding;
import com.telravio.app.chuanbei.data.EventTag;
import com.telravio.app.chuanbei.ui.activity.branch.BranchesActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayActivity;
import com.telravio.app.chuanbei.ui.dialog.SwitchDialog;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.ImageLoader2;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;
import com.youth.banner.loader.ImageLoader;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Cashier home (role 2): today's takings of the current branch, the banner and the entries to
 * payment, the collection code and the branch switch.
 */
public class HomeFragment2 extends BaseFragment<ShouyinFragmentBinding> implements View.OnClickListener {
    /** Raised after a payment: reload today's figures. */
    public static boolean needRefresh = true;
    /** Raised after a branch switch or a refund: reload title, banner and figures. */
    public static boolean needLoad = true;

    private SwitchDialog switchDialog;
    /**
     * Set to the same list handed to the banner in loadBanners, so a click position indexes the
     * image that was shown.
     */
    private List<Banner> banners = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shouyin;
    }

    @Override
    public void initView() {
        // The binding only stores this listener, so the loop below attaches it to each view
        // directly.
        viewBinding.setClickListener(this);
        for (View v : new View[]{viewBinding.titleText, viewBinding.menuLeftPanel, viewBinding.scanText,
                viewBinding.menuRightPanel, viewBinding.collectText}) {
            v.setOnClickListener(this);
        }
        switchDialog = new SwitchDialog(context);
        // A pull calls loadData directly, without refreshIfNeeded's login, role and merchant
        // check.
        viewBinding.refreshLayout.setOnRefreshListener(this::loadData);

        // Height is a third of the screen width after subtracting dpToPx(30); for example, values
        // of 1080 and 90 give (1080 - 90) / 3 = 330.
        viewBinding.banner.getLayoutParams().height = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30)) / 3;
        viewBinding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each item comes from the List<Banner> given to setImages, hence the cast to
                // Banner.
                ImageLoader2.getInstance().loadImage(((Banner) path).imgUrl, imageView, R.mipmap.default_image);
            }
        });
        // Looks up banners by the clicked position; it stays aligned with the images because
        // onSuccess assigns banners the same list it gives setImages.
        viewBinding.banner.setOnBannerListener(position -> Navigator.openWebUrl(banners.get(position).linkUrl));
    }

    @Override
    public void onClick(View v) {
        // Each panel and its text share an action, so tapping either part of an entry does the
        // same thing.
        switch (v.getId()) {
            case R.id.title_text:
                Navigator.startActivity(BranchesActivity.class);
                break;
            case R.id.menu_left_panel:
            case R.id.scan_text:
                Navigator.startActivity(MicropayActivity.class);
                break;
            case R.id.menu_right_panel:
            case R.id.collect_text:
                // Menu with the branch's collection code and the branch switch.
                switchDialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, so ON_NEW_ORDER arrives even while the
        // fragment is not resumed; onDestroy unregisters it so the bus drops this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request when nothing has gone stale since the last load.
        if (needLoad || needRefresh) {
            refreshIfNeeded();
        }
    }

    @Subscriber(tag = EventTag.ON_NEW_ORDER)
    public void onNewOrder(Integer integer) {
        // The flag is raised first, so if the user is not a role-2 user with a merchant right now,
        // the reload waits for the next resume.
        needRefresh = true;
        refreshIfNeeded();
    }

    /**
     * Only role 2 with a branch loads; otherwise the flags stay raised for the next resume.
     */
    public void refreshIfNeeded() {
        if (UserSession.isLoggedIn() && UserSession.hasMerchant() && UserSession.role == 2) {
            if (needLoad) {
                // Title and banner change only with the branch, so they reload only on needLoad;
                // the figures reload on either flag.
                viewBinding.titleText.setText(UserSession.merchant.name);
                loadBanners();
            }
            // Both flags are cleared before loadData answers, so a later resume reloads only if
            // something raises a flag again.
            needLoad = false;
            needRefresh = false;
            loadData();
        }
    }

    private void loadBanners() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("position", 1);
        params.put("merchantId", UserSession.getCompanyId());
        RemoteApi.fetchBannerList(params).subscribe(new HttpResultSubscriber<List<Banner>>() {
            @Override
            public void _onError(String msg) {
                // On error the banner is hidden rather than left blank.
                viewBinding.banner.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<Banner> t) {
                banners = t;
                viewBinding.banner.setImages(t);
                viewBinding.banner.start();
                // A list with zero banners gives GONE; any item makes it visible.
                viewBinding.banner.setVisibility(t.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void loadData() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Reads merchant.id, so callers need a merchant; refreshIfNeeded checks hasMerchant first.
        params.put("nodeId", UserSession.merchant.id);
        params.put("nodeLevel", 0);
        RemoteApi.fetchTodaySum(params).subscribe(new HttpResultSubscriber<OrderData>() {
            @Override
            public void _onError(String msg) {
                // The spinner stops on both outcomes, so a pull never leaves it running.
                viewBinding.refreshLayout.setRefreshing(false);
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(OrderData data) {
                viewBinding.refreshLayout.setRefreshing(false);
                // Amounts arrive in fen: the headline counts up to today's takings in yuan.
                viewBinding.riseNumText.setValue(MoneyFormat.fenToYuan(data.payMoney).doubleValue());
                viewBinding.riseNumText.startRise();
                viewBinding.incomeText.setText(MoneyFormat.fenToYuanString(data.payMoney));
                // Sums hold refunds negative (as OrderSum's other readers add them to payMoney).
                viewBinding.expenseText.setText(MoneyFormat.fenToYuanString(-data.refundMoney));
                // For example, payMoney 12000 and refundMoney -2000 show the expense from 2000 fen
                // and the balance from 10000 fen.
                viewBinding.balanceText.setText(MoneyFormat.fenToYuanString(data.payMoney + data.refundMoney));
                viewBinding.orderCountText.setText(String.valueOf(data.payCount));
                viewBinding.refundText.setText(String.valueOf(data.refundCount));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner autoplays only between onStart and onStop, that is, while the fragment is
        // visible.
        viewBinding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startAutoPlay in onStart, so the banner stops scrolling while the fragment is
        // hidden.
        viewBinding.banner.stopAutoPlay();
    }
}
