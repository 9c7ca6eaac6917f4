/*
 * Drives the app end to end under Robolectric on a tall screen while a fresh BackendServer holds
 * the data. Each test logs in and moves between screens with AppDriver's click, tap, follow and
 * back helpers. Each test checks both what the screens show and what the server's tables hold
 * afterwards, reading rows by index through tableRows. Toolbar items are picked through menu,
 * which only triggers visible items and returns the screen they open. Saving goes through the
 * operator item and the bottom list it shows. Results that arrive asynchronously are awaited with
 * waitFor rather than asserted at once.
 */
package com.telravio.app.chuanbei;

import static com.telravio.app.chuanbei.AppDriver.back;
import static com.telravio.app.chuanbei.AppDriver.click;
import static com.telravio.app.chuanbei.AppDriver.follow;
import static com.telravio.app.chuanbei.AppDriver.tap;
import static com.telravio.app.chuanbei.AppDriver.texts;
import static com.telravio.app.chuanbei.AppDriver.lastToast;
import static com.telravio.app.chuanbei.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.telravio.app.chuanbei.ui.activity.MainActivity;
import com.telravio.app.chuanbei.ui.activity.SearchActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountDetailActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountInfoActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountListActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountManageActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountMerchantActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountPwdActivity;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchSetActivity;
import com.telravio.app.chuanbei.ui.activity.branch.MerchantSelectListActivity;
import com.telravio.app.chuanbei.ui.activity.role.RoleDetailActivity;
import com.telravio.app.chuanbei.ui.activity.role.RoleListActivity;
import com.telravio.app.chuanbei.util.SignUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Staff, roles and branch jobs, driven from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StaffJobsTest {
    /**
     * Replaced before every test, so each test starts from the same seeded tables, and row indexes
     * such as get(1) or get(3) refer to the same records in every test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppDriver.freshServer();
    }

    @Test
    public void staffAccountAddedThenListedDuplicateOrEmptyRefused() {
        Activity home = AppDriver.login("manager", "123456");
        click(home.findViewById(R.id.account_view));
        AccountListActivity list = (AccountListActivity) follow(home);
        assertTrue(waitFor(() -> texts(list).contains("cashier")));
        // Saving with nothing filled in is refused on the client, because the empty account name
        // fails the 3 to 32 character length check; that is why the toast is read without waiting.
        AccountManageActivity manage = (AccountManageActivity) menu(list, "添加");
        save(manage, "保存");
        assertEquals("账户长度须在3-32位之间", lastToast());
        click(manage.viewBinding.optionRow);
        Activity roles = follow(manage);
        // The role list loads asynchronously, so the test waits for the row before tapping its
        // text.
        waitFor(() -> texts(roles).contains("收银员"));
        tap(roles.getWindow().getDecorView(), "收银员");
        back();
        assertEquals("收银员", manage.viewBinding.roleTv.getText().toString());
        // reopened, the picker marks the chosen role with the check and the others with the arrow
        click(manage.viewBinding.optionRow);
        Activity picked = follow(manage);
        waitFor(() -> texts(picked).contains("店长"));
        // In a picker row the fourth child is the check and the fifth the arrow; the chosen role
        // shows the check and hides the arrow, while the other roles hide the check.
        assertEquals(View.VISIBLE, roleIcons(picked, "收银员").getChildAt(3).getVisibility());
        assertEquals(View.GONE, roleIcons(picked, "收银员").getChildAt(4).getVisibility());
        assertEquals(View.GONE, roleIcons(picked, "店长").getChildAt(3).getVisibility());
        tap(picked.getWindow().getDecorView(), "收银员");
        back();
        // The name already exists in the server's data and the other fields are valid, so only the
        // server can refuse this save.
        manage.viewBinding.usernameEt.setText("cashier");
        manage.viewBinding.passwordEt.setText("654321");
        manage.viewBinding.repasswordEt.setText("654321");
        save(manage, "保存");
        assertTrue(waitFor(() -> "用户名已存在".equals(lastToast())));
        // Only the name changes; the role and passwords set above are kept, so this save succeeds
        // and closes the screen.
        manage.viewBinding.usernameEt.setText("waiter");
        save(manage, "保存");
        assertTrue(waitFor(manage::isFinishing));
        // back returns to the list, which must reload before the new account shows.
        back();
        assertTrue(waitFor(() -> texts(list).contains("waiter")));
    }

    @Test
    public void superAdminInACompanySeesAndAddsOnlyItsStaffAndRoles() {
        Activity companies = AppDriver.login("admin", "123456");
        // Signing in as admin lands on a company list rather than the home screen; picking a
        // company finishes that list, and back brings up the main screen underneath.
        waitFor(() -> texts(companies).contains("川贝示范餐饮有限公司"));
        tap(companies.getWindow().getDecorView(), "川贝示范餐饮有限公司");
        waitFor(companies::isFinishing);
        Activity main = back();
        click(main.findViewById(R.id.account_view));
        AccountListActivity list = (AccountListActivity) follow(main);
        assertTrue(waitFor(() -> texts(list).contains("cashier")));
        // Staff outside the chosen company, including the admin account itself, must not be
        // listed.
        assertFalse(texts(list).contains("admin"));
        AccountManageActivity manage = (AccountManageActivity) menu(list, "添加");
        click(manage.viewBinding.optionRow);
        Activity roles = follow(manage);
        waitFor(() -> texts(roles).contains("收银员"));
        // The super admin role is not offered, so an account in a company cannot be given it.
        assertFalse(texts(roles).contains("超级管理员"));
        tap(roles.getWindow().getDecorView(), "收银员");
        back();
        click(manage.viewBinding.nameRow);
        AccountMerchantActivity bind = (AccountMerchantActivity) follow(manage);
        // The branch list loads only after the right panel is clicked; it must contain a branch of
        // this company and none of another company's.
        click(bind.viewBinding.rightPanel);
        assertTrue(waitFor(() -> texts(bind).contains("川贝餐饮城东一店")));
        assertFalse(texts(bind).contains("川贝便利中心店"));
        back();
        manage.viewBinding.usernameEt.setText("waiter");
        manage.viewBinding.passwordEt.setText("654321");
        manage.viewBinding.repasswordEt.setText("654321");
        save(manage, "保存");
        assertTrue(waitFor(manage::isFinishing));
        // The fourth row of admins is the account just added, and its companyId must be the picked
        // company's, 1.
        assertEquals(1, server.tableRows("admins").get(3).get("companyId"));
        back();
        // The list is finished by hand so that the next back lands on the main screen again before
        // the role entry is tapped.
        list.finish();
        back();

        tap(main.getWindow().getDecorView(), "角色");
        RoleListActivity roleList = (RoleListActivity) follow(main);
        RoleDetailActivity add = (RoleDetailActivity) menu(roleList, "添加");
        add.viewBinding.inputField.setText("店员");
        menu(add, "保存");
        assertTrue(waitFor(add::isFinishing));
        assertEquals(1, server.tableRows("roles").get(3).get("companyId"));
    }

    @Test
    public void staffFilteredByRoleAndBranchEditedBoundDisabledAndReset() {
        Activity home = AppDriver.login("manager", "123456");
        click(home.findViewById(R.id.account_view));
        AccountListActivity list = (AccountListActivity) follow(home);
        waitFor(() -> texts(list).contains("cashier"));
        // firstRow opens the role filter in optionContainer; a picked role only applies after 确定.
        click(list.viewBinding.firstRow);
        tap(list.viewBinding.optionContainer, "店长");
        tap(list.viewBinding.optionContainer, "确定");
        assertTrue(waitFor(() -> texts(list).contains("manager") && !texts(list).contains("cashier")));
        click(list.viewBinding.firstRow);
        // 重置 followed by 确定 clears the role filter before the branch filter is tried, so the next
        // check reflects only the branch.
        tap(list.viewBinding.optionContainer, "重置");
        tap(list.viewBinding.optionContainer, "确定");
        click(list.viewBinding.secondRow);
        waitFor(() -> texts(list.viewBinding.optionContainer).contains("川贝餐饮城东二店"));
        // Unlike the role filter, tapping a branch applies at once, with no confirm step.
        tap(list.viewBinding.optionContainer, "川贝餐饮城东二店");
        assertTrue(waitFor(() -> texts(list).contains("manager") && !texts(list).contains("cashier")));
        click(list.viewBinding.secondRow);
        tap(list.viewBinding.optionContainer, "重置");
        assertTrue(waitFor(() -> texts(list).contains("cashier")));

        tap(list.viewBinding.accountRecycler, "cashier");
        AccountManageActivity manage = (AccountManageActivity) follow(list);
        // The edit screen loads the account from the server, hence the wait for its role,
        // bound-branch count and mobile number.
        assertTrue(waitFor(() -> texts(manage).containsAll(Arrays.asList("收银员", "已绑定1家门店", "13900000002"))));
        click(manage.viewBinding.nameRow);
        Activity bind = follow(manage);
        MerchantSelectListActivity select = (MerchantSelectListActivity) menu(bind, "搜索");
        select.viewBinding.searchEt.setText("二店");
        // onEditorAction fires the keyboard action, which runs the search with the typed text.
        select.viewBinding.searchEt.onEditorAction(0);
        assertTrue(waitFor(() -> texts(select).contains("川贝餐饮城东二店") && !texts(select).contains("川贝餐饮城东一店")));
        tap(select.viewBinding.merchantList, "川贝餐饮城东二店");
        back();
        // The bound count goes from one branch to two only after 确定 confirms the binding screen.
        menu(bind, "确定");
        back();
        assertEquals("已绑定2家门店", manage.viewBinding.bindTv.getText().toString());
        // performClick toggles the status switch so the account is saved disabled, which the
        // server stores as status 0.
        manage.viewBinding.statusSw.performClick();
        save(manage, "保存");
        assertTrue(waitFor(manage::isFinishing));
        Map<String, Object> cashier = server.tableRows("admins").get(1);
        // bindIds is stored as the bound branch ids joined by a comma, here the two branches now
        // bound.
        assertEquals("11,12", cashier.get("bindIds"));
        assertEquals(0, cashier.get("status"));

        back();
        tap(list.viewBinding.accountRecycler, "cashier");
        Activity reset = follow(list);
        save(reset, "重置密码");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().isShowing()));
        // The dialog's second text is the new password after the prefix 新密码 plus a colon and a
        // space, five characters in all, so substring(5) yields the plain password whose hash the
        // server must have stored.
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(1);
        assertTrue(shown.startsWith("新密码: "));
        assertEquals(SignUtils.hashString(shown.substring(5)), cashier.get("password"));
    }

    @Test
    public void passwordChangedMismatchRefused() {
        Activity main = AppDriver.login("manager", "123456");
        tap(main.getWindow().getDecorView(), "账号信息");
        AccountDetailActivity detail = (AccountDetailActivity) follow(main);
        click(detail.viewBinding.thirdLayout);
        AccountPwdActivity pwd = (AccountPwdActivity) follow(detail);
        type(pwd, R.id.origin_et, "123456");
        type(pwd, R.id.new_et, "abc12345");
        type(pwd, R.id.renew_et, "abc12346");
        // titleView acts as the submit button; mismatched new passwords are refused on the client
        // before any request, so the toast is read at once.
        click(pwd.viewBinding.titleView);
        assertEquals("两次输入的新密码不一致", lastToast());
        // A wrong current password with matching new ones reaches the server, whose refusal
        // arrives asynchronously and leaves the screen open.
        type(pwd, R.id.origin_et, "111111");
        type(pwd, R.id.renew_et, "abc12345");
        click(pwd.viewBinding.titleView);
        assertTrue(waitFor(() -> "原密码错误".equals(lastToast())));
        assertFalse(pwd.isFinishing());
        type(pwd, R.id.origin_et, "123456");
        click(pwd.viewBinding.titleView);
        // A successful change sends the user back to the login screen, where the old password must
        // now fail and the new one must open the main screen.
        LoginActivity login = (LoginActivity) follow(pwd);
        AppDriver.submitLogin(login, "manager", "123456");
        assertEquals("用户名或密码错误", lastToast());
        assertTrue(AppDriver.submitLogin(login, "manager", "abc12345") instanceof MainActivity);
    }

    @Test
    public void ownProfileEditedWithAvatarAndOwnPermissionsShown() throws Exception {
        Activity main = AppDriver.login("cashier", "123456");
        tap(main.getWindow().getDecorView(), "账号信息");
        AccountDetailActivity detail = (AccountDetailActivity) follow(main);
        assertTrue(texts(detail).contains("收银员"));
        click(detail.viewBinding.secondLayout);
        Activity auths = follow(detail);
        // The permission screen lists only what the cashier's role grants, so the entry for adding
        // staff must be missing.
        assertTrue(waitFor(() -> texts(auths).containsAll(Arrays.asList("收款", "退款"))));
        assertFalse(texts(auths).contains("员工添加"));
        auths.finish();
        back();

        click(detail.viewBinding.firstLayout);
        AccountInfoActivity info = (AccountInfoActivity) follow(detail);
        info.viewBinding.realnameEt.setText("张三丰");
        info.viewBinding.phoneInput.setText("1390000");
        // valueText is the save button; the 7-digit number fails the client's 11-digit check
        // before anything is sent.
        click(info.viewBinding.valueText);
        assertEquals("手机号码长度须为11", lastToast());
        info.viewBinding.phoneInput.setText("13911112222");
        // The permissions are granted before the avatar row is clicked, so the click starts the
        // image picker and the next started intent can be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info.viewBinding.accountRow);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File picture = new File(info.getCacheDir(), "me.png");
        // Writes a few bytes starting with the PNG signature to the cache directory, so the upload
        // has a file to send.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The picker's result is delivered by hand as a list of one path under ImageSelector's
        // result key.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(Arrays.asList(picture.getPath()))));
        // The upload shows a dialog; waiting for it to close ensures the avatar address is set
        // before saving.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(info.viewBinding.valueText);
        assertTrue(waitFor(info::isFinishing));
        Map<String, Object> cashier = server.tableRows("admins").get(1);
        assertEquals("张三丰", cashier.get("truename"));
        assertEquals("13911112222", cashier.get("mobile"));
        // The stored avatar must be an address under the server's files/ path, which shows the
        // upload went to this server.
        assertTrue(String.valueOf(cashier.get("avatar")).startsWith(server.getBaseUrl() + "files/"));
    }

    @Test
    public void roleAddedEditedAndDeleted() {
        Activity main = AppDriver.login("manager", "123456");
        tap(main.getWindow().getDecorView(), "角色");
        RoleListActivity roles = (RoleListActivity) follow(main);
        waitFor(() -> texts(roles).contains("收银员"));
        RoleDetailActivity add = (RoleDetailActivity) menu(roles, "添加");
        add.viewBinding.inputField.setText("店员");
        click(add.viewBinding.headerLayout);
        Activity auth = follow(add);
        waitFor(() -> texts(auth).contains("退款"));
        // Tapping 收款 and 退款 turns both on, which the role screen then reports as two picked items.
        tap(auth.getWindow().getDecorView(), "收款");
        tap(auth.getWindow().getDecorView(), "退款");
        menu(auth, "确定");
        back();
        assertEquals("已选2项", add.viewBinding.hintText.getText().toString());
        menu(add, "保存");
        assertTrue(waitFor(add::isFinishing));
        back();
        assertTrue(waitFor(() -> texts(roles).contains("店员")));
        // authIds is stored as the picked permissions' ids joined by a comma.
        assertEquals("500,501", server.tableRows("roles").get(3).get("authIds"));

        tap(roles.viewBinding.recyclerView, "店员");
        RoleDetailActivity edit = (RoleDetailActivity) follow(roles);
        edit.viewBinding.inputField.setText("店员甲");
        menu(edit, "保存");
        assertTrue(waitFor(edit::isFinishing));
        back();
        assertTrue(waitFor(() -> texts(roles).contains("店员甲")));

        tap(roles.viewBinding.recyclerView, "店员甲");
        RoleDetailActivity delete = (RoleDetailActivity) follow(roles);
        click(delete.viewBinding.footerLayout);
        // Deleting asks for confirmation in a dialog, and 确定 there sends the delete.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(waitFor(delete::isFinishing));
        back();
        assertTrue(waitFor(() -> !texts(roles).contains("店员甲")));
        // The role count is back to three, the number before the role was added.
        assertEquals(3, server.tableRows("roles").size());
    }

    @Test
    public void missingPermissionHidesItsEntries() {
        // The cashier's role holds only 收款 and 退款.
        Activity main = AppDriver.login("cashier", "123456");
        List<String> home = texts(main);
        assertTrue(home.containsAll(Arrays.asList("账号", "角色")));
        assertFalse(home.contains("账单") || home.contains("排行") || home.contains("绑定设备"));
        tap(main.getWindow().getDecorView(), "角色");
        RoleListActivity roles = (RoleListActivity) follow(main);
        // The cashier's role lacks staff and role management. So the operator item is hidden on
        // the lists and the detail screen, the name field is locked, and no delete entry is shown.
        assertFalse(operator(roles).isVisible());
        waitFor(() -> texts(roles).contains("店长"));
        tap(roles.viewBinding.recyclerView, "店长");
        RoleDetailActivity role = (RoleDetailActivity) follow(roles);
        assertFalse(operator(role).isVisible());
        assertFalse(role.viewBinding.inputField.isEnabled());
        assertFalse(texts(role).contains("删除角色"));
        role.finish();
        back();
        roles.finish();
        back();
        tap(main.getWindow().getDecorView(), "账号");
        AccountListActivity list = (AccountListActivity) follow(main);
        assertFalse(operator(list).isVisible());
        waitFor(() -> texts(list).contains("manager"));
        tap(list.viewBinding.accountRecycler, "manager");
        // Tapping an account without the right opens nothing, so no activity is started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void companyAndBranchPickedSearchNarrowsListSettingSaved() {
        Activity companies = AppDriver.login("admin", "123456");
        waitFor(() -> texts(companies).contains("川贝便利连锁"));
        click(companies.findViewById(R.id.search_view));
        SearchActivity search = (SearchActivity) follow(companies);
        search.viewBinding.searchEdit.setText("便利");
        // The search screen returns its text to the company list, which refilters so that only
        // matching companies stay.
        click(search.viewBinding.titleView);
        back();
        assertTrue(waitFor(() -> !texts(companies).contains("川贝示范餐饮有限公司")));
        tap(companies.getWindow().getDecorView(), "川贝便利连锁");
        assertTrue(waitFor(companies::isFinishing));
        Activity main = back();
        assertTrue(texts(main).contains("川贝便利连锁"));

        click(main.findViewById(R.id.switch_tv));
        // Switching branches asks for confirmation before the branch list opens.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity branches = follow(main);
        waitFor(() -> texts(branches).contains("川贝便利中心店"));
        Activity history = menu(branches, "搜索");
        tap(history.getWindow().getDecorView(), "便利");
        back();
        tap(branches.getWindow().getDecorView(), "川贝便利中心店");
        assertTrue(waitFor(branches::isFinishing));
        Activity cashierHome = back();
        // Picking a branch leads to a home screen that shows that branch and the 收银 entry.
        assertTrue(texts(cashierHome).containsAll(Arrays.asList("川贝便利中心店", "收银")));

        tap(cashierHome.getWindow().getDecorView(), "设置");
        Activity settings = follow(cashierHome);
        tap(settings.getWindow().getDecorView(), "门店设置");
        BranchSetActivity set = (BranchSetActivity) follow(settings);
        // The settings load from the server; codeSw turning on marks that they arrived, so slipSw
        // being off is the loaded value and not the default.
        waitFor(() -> set.viewBinding.codeSw.isChecked());
        assertFalse(set.viewBinding.slipSw.isChecked());
        // Toggling the switch saves at once, with no save button; the server row for merchant 21
        // must then hold pushSlip 1.
        set.viewBinding.slipSw.performClick();
        assertTrue(waitFor(() -> "保存成功".equals(lastToast())));
        assertEquals(1, server.tableRows("merchantSets").stream()
                .filter(row -> Integer.valueOf(21).equals(row.get("merchantId"))).findFirst().get().get("pushSlip"));
    }

    /** The toolbar's operator item as the user sees it. */
    private static MenuItem operator(Activity activity) {
        // Returns the item even when it is hidden, so tests can assert that it is not visible.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_operator);
    }

    /** Picks the toolbar item with that title (it must be shown) and follows the screen it opens. */
    private static Activity menu(Activity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            // Only visible items count, so a hidden item with the same title ends in the
            // AssertionError instead of being triggered.
            if (item.isVisible() && title.equals(item.getTitle().toString())) {
                // Runs the item's handler as a tap would, then follow picks up the screen it
                // opened.
                toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);
                return follow(activity);
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Opens the operator menu's bottom list and picks an entry. */
    private static void save(Activity activity, String entry) {
        // Relies on the 操作 item opening a dialog, since the entry is tapped in the latest dialog;
        // the screen that menu returns is ignored.
        menu(activity, "操作");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    /** The role picker's row with that name: its texts, then the check and the arrow icon. */
    private static ViewGroup roleIcons(Activity picker, String name) {
        // Finds the view holding the name and takes its parent, the row, whose children the
        // callers index by position.
        return (ViewGroup) AppDriver.find(picker.getWindow().getDecorView(), name).getParent();
    }

    /**
     * Sets the field found by resource id directly, with no typing events, the same as setText on
     * a binding field.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
