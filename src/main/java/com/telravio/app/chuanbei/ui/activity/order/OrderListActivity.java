/*
 * Order list screen with four filter panels that slide into a shared footer above a tap-to-close
 * mask: merchant, type/status/model, amount and keyword search, and date range. currentFilter
 * holds the open panel (1 to 4) and previousFilter holds the one before it. updateFilterState
 * applies each change: a positive value opens that panel, while zero or a negative value closes
 * it. Confirming a panel calls collapseFilter, which sets needsReload, so the end of the slide-out
 * runs loadOrders with every filter's current value. The static shouldReload lets other screens
 * request one reload on the next resume.
 */
package com.telravio.app.chuanbei.ui.activity.order;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.binding.OrderListBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.data.GlobalConstant;
import com.telravio.app.chuanbei.ui.view.DateRangeView;
import com.telravio.app.chuanbei.ui.view.MerchantPickerView;
import com.telravio.app.chuanbei.ui.view.OrderFilterView;
import com.telravio.app.chuanbei.ui.view.SeniorSearchView;
import com.telravio.app.chuanbei.ui.view.icalendar.CalendarDay;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.KeyboardUtils;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

@Router
public class OrderListActivity extends DataBindingActivity<OrderListBinding> implements View.OnClickListener {

    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;

    /**
     * Panel codes: 0 means none, 1 merchant, 2 type filter, 3 amount search and 4 date range; a
     * negative code marks that panel as being closed.
     */
    private int previousFilter = 0;
    private int currentFilter = 0;

    private OrderFilterView thirdTypeFilterView;
    private DateRangeView datePickerView;
    private SeniorSearchView amountFilterView;
    private MerchantPickerView merchantFilterView;

    /**
     * Set by collapseFilter and cleared by loadOrders. Closing a panel through the mask does not
     * set it, so the list reloads only after a panel's confirm action.
     */
    private boolean needsReload;

    /**
     * Set by OrderDetailActivity after a payment check, a remark save or a refund; onResume
     * consumes it once.
     */
    public static boolean shouldReload;


    /**
     * Shared by all panels so each one fills the footer.
     */
    LinearLayout.LayoutParams filterLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    @Override
    public void initView() {
        setTitle("订单");

        viewBinding.setClickListener(this);

        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The mask is hidden as soon as the footer starts sliding away.
                viewBinding.maskView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.footerLayout.setVisibility(View.GONE);
                viewBinding.maskView.setVisibility(View.GONE);
                // The reload waits until the panel has finished sliding out.
                if (needsReload) {
                    loadOrders();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.maskView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The mask and footer become visible only once the slide-in has finished.
                viewBinding.maskView.setVisibility(View.VISIBLE);
                viewBinding.footerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateUpAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // setFillAfter keeps the arrow in its rotated position after the animation ends, instead
        // of snapping back.
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnim.setFillAfter(true);

        merchantFilterView = new MerchantPickerView(context);
        merchantFilterView.setMerchantListener((MerchantPickerView.MerchantSelectListener) item -> {
            // A null item means no merchant is chosen, so the label falls back to the prompt text.
            viewBinding.statusText.setText(null == item ? "选择商户" : item.name);
            collapseFilter();
        });
        thirdTypeFilterView = new OrderFilterView(context);
        thirdTypeFilterView.setConfirmListener(v -> collapseFilter());
        amountFilterView = new SeniorSearchView(context);
        amountFilterView.setListeners(v -> collapseFilter());
        datePickerView = new DateRangeView(context);
        // The date range starts on today and is limited to GlobalConstant.MAX_DAYS.
        datePickerView.setSelectedDay(new CalendarDay(System.currentTimeMillis()));
        datePickerView.setMaxDays(GlobalConstant.MAX_DAYS);
        datePickerView.setConfirmListener(v -> {
            collapseFilter();
            // The header range text is refreshed only after a confirm, so browsing the pickers
            // does not change it.
            updateTimeText();
        });


        updateTimeText();

        // The presenter needs its repository before loadOrders calls reload.
        viewBinding.recyclerView.getPresenter().setRepository(RemoteApi::fetchOrderList);

        if (AppPreference.getRole() == 2) {
            viewBinding.actionLayout.setVisibility(View.GONE);
        }

        // loadOrders reads all four filter views, so it must run after they are created above.
        loadOrders();
        loadDmsModels();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_view:
            case R.id.time_tv:
                // Tapping the date trigger while panel 4 is open turns 4 into -4 and closes it;
                // from any other state it opens panel 4. The other triggers below follow the same
                // toggle.
                previousFilter = currentFilter;
                if (previousFilter == 4) {
                    currentFilter = -4;
                } else {
                    currentFilter = 4;
                }
                updateFilterState();
                break;
            case R.id.filter_view:
                previousFilter = currentFilter;
                if (previousFilter == 2) {
                    currentFilter = -2;
                } else {
                    currentFilter = 2;
                }
                updateFilterState();
                break;
            case R.id.mask_view:
                previousFilter = currentFilter;
                // The mask negates the open code, e.g. 3 becomes -3, closing the panel without a
                // reload.
                currentFilter = -previousFilter;
                updateFilterState();
                break;
            case R.id.merchant_view:
                previousFilter = currentFilter;
                if (previousFilter == 1) {
                    currentFilter = -1;
                } else {
                    currentFilter = 1;
                }
                updateFilterState();
                break;
            case R.id.senior_view:
                previousFilter = currentFilter;
                if (previousFilter == 3) {
                    currentFilter = -3;
                } else {
                    currentFilter = 3;
                }
                updateFilterState();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldReload) {
            loadOrders();
            // Cleared after use, so one request from another screen causes exactly one reload.
            shouldReload = false;
        }
    }

    private void collapseFilter() {
        needsReload = true;
        previousFilter = currentFilter;
        // Zero closes the footer, and previousFilter lets updateFilterState reset the panel just
        // confirmed.
        currentFilter = 0;
        updateFilterState();
    }

    private void loadDmsModels() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", UserSession.getCompanyId());
        RemoteApi.fetchCompanyModelList(params).subscribe(new HttpResultSubscriber<List<DmsModel>>() {
            @Override
            public void _onError(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(List<DmsModel> data) {
                thirdTypeFilterView.setModels(data);
            }
        });
    }

    private void loadOrders() {
        // Cleared first, so a later slide-out does not run a second load for the same confirm.
        needsReload = false;
        KeyboardUtils.hideSoftInput(activity);

        // Every filter is re-read on each load, so the query matches all panels' current state,
        // not only the panel just confirmed.
        viewBinding.recyclerView
                .getPresenter()
                .setParam("startTime", datePickerView.getStartMillis())
                .setParam("endTime", datePickerView.getEndMillis())
                .setParam("nodeId", merchantFilterView.getSelectedMerchantId())
                .setParam("nodeLevel", merchantFilterView.getSelectedLevel())
                .setParam("thirdType", thirdTypeFilterView.getThirdType())
                .setParam("status", thirdTypeFilterView.getPayStatus())
                .setParam("modelId", thirdTypeFilterView.getModelId())
                .setParam("minValue", amountFilterView.getMinAmountCents())
                .setParam("maxValue", amountFilterView.getMaxAmountCents())
                .setParam("key", amountFilterView.getSearchText());
        // Reload re-queries the list with the parameters just set on the presenter.
        viewBinding.recyclerView.reload();
    }

    // A positive value opens that filter panel; zero or a negative value closes the open one
    private void updateFilterState() {
        if (currentFilter <= 0) {
            // The footer slides out only while it is showing, so closing twice does nothing more.
            if (viewBinding.footerLayout.getVisibility() != View.GONE) {
                viewBinding.footerLayout.startAnimation(slideOutAnim);
            }
        } else {
            // The footer's content is swapped for the chosen panel. The slide-in runs only if the
            // footer is not already visible, so switching from one open panel to another swaps
            // content without animating.
            viewBinding.footerLayout.removeAllViews();
            switch (currentFilter) {
                case 1:
                    viewBinding.footerLayout.addView(merchantFilterView.getView(), filterLayoutParams);
                    viewBinding.amountText.startAnimation(rotateUpAnim);
                    break;
                case 2:
                    viewBinding.footerLayout.addView(thirdTypeFilterView.getRootView(), filterLayoutParams);
                    break;
                case 3:
                    viewBinding.footerLayout.addView(amountFilterView.getView(), filterLayoutParams);
                    viewBinding.dateText.startAnimation(rotateUpAnim);
                    break;
                case 4:
                    viewBinding.footerLayout.addView(datePickerView.getRootView(), filterLayoutParams);
                    break;

            }
            if (viewBinding.footerLayout.getVisibility() != View.VISIBLE) {
                viewBinding.footerLayout.startAnimation(slideInAnim);
            }
        }


        // Resets the panel that was open before this change, whether it was closed or replaced.
        // Opening panel 2 while panel 4 is open syncs the date pickers. A negative previousFilter
        // matches no case.
        switch (previousFilter) {
            case 1:
                viewBinding.amountText.startAnimation(rotateDownAnim);
                break;
            case 2:
                thirdTypeFilterView.restoreSavedState();
                break;
            case 3:
                amountFilterView.restoreFields();
                viewBinding.dateText.startAnimation(rotateDownAnim);
                break;
            case 4:
                datePickerView.syncPickers();
                break;
        }

        // Header labels are highlighted in pairs for the open panel; when currentFilter is zero or
        // below, all of them clear.
        viewBinding.statusText.setSelected(currentFilter == 1);
        viewBinding.amountText.setSelected(currentFilter == 1);

        viewBinding.countText.setSelected(currentFilter == 2);
        viewBinding.totalText.setSelected(currentFilter == 2);

        viewBinding.timeText.setSelected(currentFilter == 3);
        viewBinding.dateText.setSelected(currentFilter == 3);

        viewBinding.subtitleText.setSelected(currentFilter == 4);
        viewBinding.titleText.setSelected(currentFilter == 4);
    }

    private void updateTimeText() {
        // Built from the date picker's current start and end millis.
        viewBinding.timeTv.setText(String.format("当前时间: %s - %s", DateUtils.formatSlashDateTime(datePickerView.getStartMillis()), DateUtils.formatSlashDateTime(datePickerView.getEndMillis())));
    }
}
