/*
 * Signs the user in through a chain of requests. Login returns a token that goes into UserSession
 * at once. Then the admin detail is loaded, and for users below the super-admin weight the
 * industry structure as well. Finally saveSession stores everything and opens MainActivity. A
 * failure at the detail or structure step clears the token again. The progress dialog opened in
 * login stays up across the whole chain and is closed either by an error handler or by
 * saveSession.
 */
package com.telravio.app.chuanbei.ui.activity.account;

import android.app.AlertDialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MmsIndustryStruct;
import com.telravio.app.chuanbei.bean.OfficeClass;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.bean.UmsAdminToken;
import com.telravio.app.chuanbei.binding.LoginBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.data.GlobalConstant;
import com.telravio.app.chuanbei.ui.activity.MainActivity;
import com.telravio.app.chuanbei.util.InputValidator;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.SignUtils;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Login: token, then the admin detail and (below super-admin weight) the industry structure; the
 * session is stored only when all of them have arrived.
 */
@Router
public class LoginActivity extends DataBindingActivity<LoginBinding> implements View.OnClickListener {

    /**
     * Set by loadAdminDetail and read by loadIndustryStruct and saveSession, so it must be filled
     * before either of them runs.
     */
    private UmsAdminDetail adminDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        viewBinding.setHandler(this);
        // Prefills the username that saveSession stored on the last completed login.
        viewBinding.usernameEdit.setText(AppPreference.getUserNamwe());
        // Set by HttpResultSubscriber when the server ended the session (code 401).
        if (UserSession.sessionExpired) {
            // The flag is cleared before the dialog shows, so the notice appears once per expiry
            // and not on every later visit.
            UserSession.sessionExpired = false;
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(UserSession.loginNoticeText)
                    .setPositiveButton("确定", (dialog, s) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == viewBinding.submitView) {
            login();
        } else if (view == viewBinding.registerView) {
            // Icon that shows or hides the password.
            boolean hidden = viewBinding.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod;
            // Any method other than PasswordTransformationMethod counts as visible, so the next
            // click after showing masks the text again.
            viewBinding.passwordEdit.setTransformationMethod(hidden
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        } else if (view == viewBinding.forgotView) {
            // No request is made; this only shows a hint.
            ToastUtils.showShortToast("请联系管理员重置密码");
        }
    }

    private void login() {
        // The account is checked first, and a failing account skips the password check.
        if (!InputValidator.checkAccount(viewBinding.usernameEdit) || !InputValidator.checkPassword(viewBinding.passwordEdit)) {
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("username", viewBinding.usernameEdit.getText().toString());
        // Only the hashed password is sent, as in VerifyPwdDialog.
        map.put("password", SignUtils.hashString(viewBinding.passwordEdit.getText().toString()));
        progressDialog.show();
        RemoteApi.login(map).subscribe(new HttpResultSubscriber<UmsAdminToken>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(errorMessage);
            }

            @Override
            public void onSuccess(UmsAdminToken adminToken) {
                // The common parameters carry this token from now on.
                UserSession.token = adminToken.token;
                // The token is passed along because the detail bean carries it into AppPreference
                // in saveSession.
                loadAdminDetail(adminToken.token);
            }
        });
    }

    private void loadAdminDetail(String token) {
        RemoteApi.fetchAdminDetail(new TreeMap<>()).subscribe(new HttpResultSubscriber<UmsAdminDetail>() {
            @Override
            public void _onError(String errorMessage) {
                // Login has already stored the token, so it is dropped here to keep a failed chain
                // from leaving a token behind.
                UserSession.token = null;
                progressDialog.dismiss();
                ToastUtils.showShortToast(errorMessage);
            }

            @Override
            public void onSuccess(UmsAdminDetail detail) {
                detail.token = token;
                adminDetail = detail;
                // A weight equal to the constant also counts as super admin and skips the
                // structure request.
                if (detail.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN) {
                    // Super admins pick a company, which loads its structure (CompanyListActivity).
                    saveSession(null);
                } else {
                    loadIndustryStruct();
                }
            }
        });
    }

    private void loadIndustryStruct() {
        TreeMap<String, Object> map = new TreeMap<>();
        // industryId comes from the admin detail stored just before this call.
        map.put("id", adminDetail.industryId);
        RemoteApi.fetchIndustryStruct(map).subscribe(new HttpResultSubscriber<MmsIndustryStruct>() {
            @Override
            public void _onError(String errorMessage) {
                // Same cleanup as a failed detail request: the token is dropped and the dialog
                // closed.
                UserSession.token = null;
                progressDialog.dismiss();
                ToastUtils.showShortToast(errorMessage);
            }

            @Override
            public void onSuccess(MmsIndustryStruct industryStruct) {
                // Same reading as CompanyListActivity: "A|B|C" gives C=0, B=1, A=2.
                String[] structs = StringUtils.split(industryStruct.structNames, "|");
                List<OfficeClass> classes = new ArrayList<>();
                for (int i = structs.length - 1; i >= 0; i--) {
                    OfficeClass officeClass = new OfficeClass();
                    // classes.size() before the add equals the number of names already added, so
                    // ids run 0, 1, 2 in the order they are added.
                    officeClass.id = classes.size();
                    officeClass.className = structs[i];
                    classes.add(officeClass);
                }
                // The derived list replaces whatever the response carried in list.
                industryStruct.list = classes;
                saveSession(industryStruct);
            }
        });
    }

    private void saveSession(MmsIndustryStruct industryStruct) {
        // Closes the dialog opened in login, on both paths that reach this method.
        progressDialog.dismiss();
        AppPreference.setAdminDetail(adminDetail);
        // Super admins reach this with null, so null is what gets stored for them.
        AppPreference.setIndustryStruct(industryStruct);
        AppPreference.setUserNamwe(adminDetail.username);
        UserSession.loadSession();
        Navigator.startActivity(MainActivity.class);
        finish();
    }
}
