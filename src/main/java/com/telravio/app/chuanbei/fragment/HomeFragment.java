/*
 * Builds the home screen for company users: a grid of entry views that open activities, a banner
 * carousel loaded from the server, and a confirmation dialog that posts a role switch through
 * EventBus. initView wires the listeners and the banner image loader once. onResume calls
 * refreshHomeData only while the static needRefresh flag is true, and refreshHomeData clears the
 * flag after it fills the title, the permission-gated sections, the banners and two indicator
 * texts. onStart and onStop start and stop the banner's auto play.
 */
package com.telravio.app.chuanbei.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.BaseFragment;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.Banner;
import com.telravio.app.chuanbei.binding.HomeFragmentBinding;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.ImageLoader2;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;
import com.telravio.app.chuanbei.ui.activity.account.AccountListActivity;
import com.telravio.app.chuanbei.ui.activity.bill.BillListActivity;
import com.telravio.app.chuanbei.ui.activity.bill.HandoverListActivity;
import com.telravio.app.chuanbei.ui.activity.bill.LashActivity;
import com.telravio.app.chuanbei.ui.activity.bill.RankActivity;
import com.telravio.app.chuanbei.ui.activity.bill.ReportFormActivity;
import com.telravio.app.chuanbei.ui.activity.branch.CompanyListActivity;
import com.telravio.app.chuanbei.ui.activity.device.DeviceBindActivity;
import com.telravio.app.chuanbei.ui.activity.device.ModelListActivity;
import com.telravio.app.chuanbei.ui.activity.order.OrderListActivity;
import com.telravio.app.chuanbei.ui.activity.role.RoleListActivity;
import com.telravio.app.chuanbei.ui.dialog.ConfirmDialog;
import com.youth.banner.loader.ImageLoader;

import app.nav.RemoteApi;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomeFragmentBinding> implements View.OnClickListener {
    /**
     * Static, so any code can set it to true to make the next onResume reload this screen.
     * refreshHomeData sets it to false only when its session checks pass, so a failed check leaves
     * it true and the next resume tries again.
     */
    public static boolean needRefresh = true;

    private ConfirmDialog switchDialog;

    /**
     * Replaced as a whole on each successful banner load. The banner click listener indexes into
     * it, so it must stay the same list that was handed to the banner.
     */
    private List<Banner> banners = new ArrayList<>();

    /**
     * Each section is shown only when UserSession reports the matching AuthEnum permission, and is
     * GONE otherwise. A permission change therefore appears only after this method runs again.
     */
    private void setAuthVisibility() {
        viewBinding.scanLayout.setVisibility(UserSession.hasAuth(AuthEnum.DATA_BILL) ? View.VISIBLE : View.GONE);
        viewBinding.settingLayout.setVisibility(UserSession.hasAuth(AuthEnum.DATA_RANK) ? View.VISIBLE : View.GONE);
        viewBinding.wechatLayout.setVisibility(UserSession.hasAuth(AuthEnum.DATA_REPORT) ? View.VISIBLE : View.GONE);
        viewBinding.transferLayout.setVisibility(UserSession.hasAuth(AuthEnum.DEVICE_BIND) ? View.VISIBLE : View.GONE);
        viewBinding.qrcodeLayout.setVisibility(UserSession.hasAuth(AuthEnum.DEVICE_HANDOVER) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        viewBinding.setClickListener(this);

        switchDialog = new ConfirmDialog(context);
        switchDialog.setTitleText("切换身份");
        switchDialog.contentView.setGravity(Gravity.CENTER);
        switchDialog.setContentText("是否切换到收银员身份");
        // The dialog is dismissed before the post, so it is already gone when subscribers to the
        // SWITCH_ROLE tag receive the value 2.
        switchDialog.okButton.setOnClickListener(v -> {
            switchDialog.dismiss();
            EventBus.getDefault().post(2, "SWITCH_ROLE");
        });

        // The height is one third of the screen width minus 30dp. For example, on a 1080px screen
        // where 30dp is 90px, the height is (1080 - 90) / 3 = 330px.
        viewBinding.banner.getLayoutParams().height = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30)) / 3;

        viewBinding.banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner is given Banner beans as its images, so each path is cast back to a
                // Banner to read imgUrl, with default_image passed as the third argument.
                Banner banner = (Banner) path;
                ImageLoader2.getInstance().loadImage(banner.imgUrl, imageView, R.mipmap.default_image);
            }
        });
        // The position indexes the banners field, which onSuccess sets to the same list it passes
        // to setImages.
        viewBinding.banner.setOnBannerListener(position -> Navigator.openWebUrl(banners.get(position).linkUrl));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        // Each id opens one activity, except switch_tv, which only shows the confirmation dialog.
        // Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.account_view:
                Navigator.startActivity(AccountListActivity.class);
                break;
            case R.id.bill_view:
                Navigator.startActivity(BillListActivity.class);
                break;
            case R.id.bind_view:
                Navigator.startActivity(DeviceBindActivity.class);
                break;
            case R.id.check_view:
                Navigator.startActivity(HandoverListActivity.class);
                break;
            case R.id.device_view:
                Navigator.startActivity(ModelListActivity.class);
                break;
            case R.id.month_view:
                Navigator.startActivity(ReportFormActivity.class);
                break;
            case R.id.order_view:
                Navigator.startActivity(OrderListActivity.class);
                break;
            case R.id.rank_view:
                Navigator.startActivity(RankActivity.class);
                break;
            case R.id.role_view:
                Navigator.startActivity(RoleListActivity.class);
                break;
            case R.id.summary_view:
                Navigator.startActivity(LashActivity.class);
                break;
            case R.id.switch_company_tv:
                Navigator.startActivity(CompanyListActivity.class);
                break;
            case R.id.switch_tv:
                switchDialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            refreshHomeData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto play runs only while the fragment is started; onStop stops it again.
        viewBinding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewBinding.banner.stopAutoPlay();
    }

    /**
     * Requests the banners for position 1 and the current company. On error the banner is hidden.
     * On success the list is stored, handed to the banner and started, and the banner stays
     * visible only if the list is not empty.
     */
    private void loadBanners() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("position", 1);
        params.put("merchantId", UserSession.getCompanyId());

        RemoteApi.fetchBannerList(params).subscribe(new HttpResultSubscriber<List<Banner>>() {

            @Override
            public void _onError(String msg) {
                viewBinding.banner.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<Banner> t) {
                banners = t;
                viewBinding.banner.setImages(t);
                viewBinding.banner.start();

                if (t.size() > 0) {
                    viewBinding.banner.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.banner.setVisibility(View.GONE);
                }
            }
        });
    }

    public void refreshHomeData() {
        // Runs only when the user is logged in, has a company and role is not 2. Otherwise nothing
        // on screen changes and needRefresh keeps its value.
        if (UserSession.isLoggedIn() && UserSession.hasCompany() && UserSession.role != 2) {
            needRefresh = false;

            viewBinding.titleTv.setText(UserSession.adminDetail.companyName);
            setAuthVisibility();

            loadBanners();

            // todayText shows only for identity 3. balanceText shows only when weight is above
            // 9999, so 10000 shows it and 9999 hides it.
            if (UserSession.adminDetail.identity == 3) {
                viewBinding.todayText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.todayText.setVisibility(View.GONE);
            }
            if (UserSession.adminDetail.weight > 9999) {
                viewBinding.balanceText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.balanceText.setVisibility(View.GONE);
            }
        }
    }
}
