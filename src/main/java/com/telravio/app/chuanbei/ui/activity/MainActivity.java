/*
 * Builds three tabs for the role held in UserSession and keeps them in step with session and push
 * state. initView picks the fragments, labels and reload flags for that role and ties a
 * non-swiping ViewPager to the tab bar. onResume handles a kick-out, checks company and branch,
 * and sends the push alias and tags once. EventBus events drive role switches, the return to
 * login, the printer search and the new-order badge.
 */
package com.telravio.app.chuanbei.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.ASApplication;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.ActivityMainBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.data.EventTag;
import com.telravio.app.chuanbei.fragment.HomeFragment;
import com.telravio.app.chuanbei.fragment.HomeFragment2;
import com.telravio.app.chuanbei.fragment.MineFragment;
import com.telravio.app.chuanbei.fragment.OrderFlowFragment;
import com.telravio.app.chuanbei.fragment.ShopFragment;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;
import com.telravio.app.chuanbei.ui.activity.print.PrintListActivity;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.PushTagManager;
import com.telravio.app.chuanbei.util.UpdateChecker;
import com.telravio.app.chuanbei.util.UserSession;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

/**
 * Tab host. Role 1 (management) shows home, shop and mine; role 2 (cashier) shows the cashier
 * home, the order flow and mine.
 */
@Router
public class MainActivity extends DataBindingActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Indexed like the tabs: pager position i shows fragments[i].
     */
    private Fragment[] fragments;
    // The binding's field names do not match its ids: the three tab slots hold tab_img0/tab_tv0,
    // tab_img1/tab_tv1 (with the badge new_tv) and tab_img2/tab_tv2.
    private View[] tabs;
    private ImageView[] tabIcons;
    private TextView[] tabLabels;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        viewBinding.setClickListener(this);
        tabs = new View[]{viewBinding.ordersTab, viewBinding.contentFrame, viewBinding.profileTab};
        tabIcons = new ImageView[]{viewBinding.tabImg0, viewBinding.tabImg1, viewBinding.tabImg2};
        tabLabels = new TextView[]{viewBinding.tabTv0, viewBinding.tabTv1, viewBinding.tabTv2};
        // The new-order badge starts hidden, and only onNewOrder shows it.
        viewBinding.newTv.setVisibility(View.GONE);

        // Role -1 means no role is stored. It defaults to management and is persisted so that
        // later launches agree.
        if (UserSession.role == -1) {
            UserSession.role = 1;
            AppPreference.setRole(1);
        }
        boolean cashier = UserSession.role == 2;
        fragments = cashier
                ? new Fragment[]{new HomeFragment2(), new OrderFlowFragment(), new MineFragment()}
                : new Fragment[]{new HomeFragment(), new ShopFragment(), new MineFragment()};
        String[] names = cashier ? new String[]{"收银", "流水", "我的"} : new String[]{"首页", "商城", "我的"};
        for (int i = 0; i < 3; i++) {
            tabLabels[i].setText(names[i]);
        }
        // The fragments are new, so their static reload flags are raised for them.
        HomeFragment.needRefresh = true;
        HomeFragment2.needLoad = true;
        OrderFlowFragment.needRefresh = true;

        // Swiping is off, so pages change only through tab clicks or setCurrentItem. A limit of 2
        // keeps all three fragments alive once they are created.
        viewBinding.viewPager.setScrollEnabled(false);
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so tab 0 is highlighted by hand.
        selectTab(0);

        new UpdateChecker(context).checkUpdate(null, null);
    }

    private void selectTab(int position) {
        for (int i = 0; i < 3; i++) {
            tabIcons[i].setSelected(i == position);
            tabLabels[i].setSelected(i == position);
        }
        // Opening slot 1 hides the new-order badge, whichever role is active.
        if (position == 1) {
            viewBinding.newTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < 3; i++) {
            if (v == tabs[i]) {
                viewBinding.viewPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole life and unregistered in onDestroy, so events still
        // arrive while the screen is in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set when the company or branch picker was left without a choice.
        if (UserSession.kickedOut) {
            UserSession.kickedOut = false;
            finish();
            return;
        }
        // Example: a management user (role 1) needs only a company, while a cashier (role 2) also
        // needs a branch. If either check fails, the push setup below waits for a later resume.
        if (!UserSession.ensureCompany() || (UserSession.role == 2 && !UserSession.ensureBranch())) {
            return;
        }
        // A false flag means the alias or tags still have to be sent for the current session.
        if (!PushTagManager.aliasSent) {
            PushTagManager.setAlias();
            // Each flag is raised right after its call, so later resumes skip that call while the
            // flag stays true.
            PushTagManager.aliasSent = true;
        }
        if (!PushTagManager.tagsSent) {
            PushTagManager.setTags();
            PushTagManager.tagsSent = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = EventTag.SWITCH_ROLE)
    public void onSwitchRole(Integer role) {
        // The new role is stored in memory and in preferences before the restart, so the new
        // screen's initView reads it.
        UserSession.role = role;
        AppPreference.setRole(role);
        // A new main screen builds the tabs of the new role.
        Navigator.startActivity(MainActivity.class);
        finish();
    }

    @Subscriber
    public void onEvent(Integer code) {
        // isFinishing keeps a screen that is already closing from handling the logout.
        if (code == -1 && !isFinishing()) {
            // The session has already been cleared by HttpResultSubscriber.
            Navigator.startActivity(LoginActivity.class);
            // Login is started first, and then every activity in a snapshot of the stack is
            // finished, this one included. Walking a copy lets the stack change while the loop
            // runs.
            for (Activity a : new ArrayList<>(ASApplication.getInstance().activityStack)) {
                a.finish();
            }
        } else if (code == 10) {
            // No saved printer was found: offer the printer search once.
            PrinterManager.autoConnectTried = true;
            // The flag is raised before the list opens, which marks the automatic connection as
            // already tried.
            Navigator.startActivity(PrintListActivity.class);
        }
    }

    @Subscriber(tag = EventTag.ON_NEW_ORDER)
    public void onNewOrder(Integer integer) {
        // The badge is for cashiers only, and it is skipped while the order flow tab is already
        // showing.
        if (UserSession.role == 2 && viewBinding.viewPager.getCurrentItem() != 1) {
            viewBinding.newTv.setVisibility(View.VISIBLE);
        }
    }
}
