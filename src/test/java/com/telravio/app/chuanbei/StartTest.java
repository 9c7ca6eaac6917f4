/*
 * Drives the app from launch through login to the main screen. It checks that the role posted by
 * the home tab's switch rebuilds the tabs and the first fragment, and that backing out of the
 * branch list posts the other role back. Each test starts from a fresh server from AppDriver, so
 * the outcome depends only on the credentials and taps made here. tabs joins the three labels of
 * MainActivity's binding with spaces, so one string compare covers all three.
 */
package com.telravio.app.chuanbei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telravio.app.chuanbei.fragment.HomeFragment;
import com.telravio.app.chuanbei.fragment.HomeFragment2;
import com.telravio.app.chuanbei.ui.activity.MainActivity;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchesActivity;
import com.telravio.app.chuanbei.ui.dialog.ConfirmDialog;
import com.telravio.app.chuanbei.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: launcher, login and the main tabs of the session's role. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Restarts the backend before every test so that both tests begin from the same server
        // state.
        AppDriver.freshServer();
    }

    private static String tabs(Activity main) {
        MainActivity m = (MainActivity) main;
        return m.viewBinding.tabTv0.getText() + " " + m.viewBinding.tabTv1.getText() + " " + m.viewBinding.tabTv2.getText();
    }

    @Test
    public void noSessionLandsOnLoginWhichChecksTheForm() {
        // launch returns the first screen shown, and the cast requires it to be LoginActivity
        // because no one has logged in yet.
        LoginActivity login = (LoginActivity) AppDriver.launch();
        AppDriver.submitLogin(login, "", "123456");
        assertEquals("账户长度须在3-32位之间", AppDriver.lastToast());
        // A form refused on the client must neither close the screen nor leave a token in
        // UserSession.
        assertTrue(!login.isFinishing() && UserSession.token == null);
        // A well-formed account with the wrong password passes the form check and is refused by
        // the server, which also leaves no admin detail behind.
        AppDriver.submitLogin(login, "cashier", "654321");
        assertEquals("用户名或密码错误", AppDriver.lastToast());
        assertTrue(!login.isFinishing() && UserSession.adminDetail == null);
    }

    @Test
    public void loginLandsOnTheTabsOfTheRoleAndTheSwitchRebuildsThem() {
        Activity main = AppDriver.login("cashier", "123456");
        assertTrue(main instanceof MainActivity);
        // Role 1 after login gives the management tabs; the cashier tabs appear only once role 2
        // is posted.
        assertEquals(1, UserSession.role);
        assertEquals("首页 商城 我的", tabs(main));
        assertTrue(((MainActivity) main).getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        // the home tab's switch posts role 2: a new main screen with the cashier's tabs, which asks for a branch
        AppDriver.click(main.findViewById(R.id.switch_tv));
        // Only the confirm dialog's ok button commits the switch; the tap on switch_tv alone just
        // opens the dialog.
        AppDriver.click(((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton);
        Activity branches = AppDriver.follow(main);
        assertTrue(main.isFinishing() && branches instanceof BranchesActivity);
        // The rebuilt MainActivity sits behind BranchesActivity, so it is found in the
        // application's activity stack as the first MainActivity that is not finishing.
        MainActivity cashier = (MainActivity) ASApplication.getInstance().activityStack.stream()
                .filter(a -> a instanceof MainActivity && !a.isFinishing()).findFirst().get();
        assertEquals(2, UserSession.role);
        assertEquals("收银 流水 我的", tabs(cashier));
        assertTrue(cashier.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment2);

        // leaving the branch list without a branch posts role 1 back
        branches.onBackPressed();
        Activity management = AppDriver.follow(branches);
        assertTrue(cashier.isFinishing() && management instanceof MainActivity);
        assertEquals(1, UserSession.role);
        assertEquals("首页 商城 我的", tabs(management));
    }
}
