/*
 * Holds the signed-in admin's session in static fields shared across the app. loadSession fills
 * these fields from AppPreference, and logout empties both the fields and the stored copies. The
 * isLoggedIn, hasCompany and hasMerchant checks read the fields, and the ensure methods send the
 * user to the matching screen when a check fails. Several readers dereference adminDetail or
 * industryStruct, so loadSession must run before them.
 */
package com.telravio.app.chuanbei.util;

import com.telravio.app.chuanbei.bean.MmsIndustryStruct;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.data.GlobalConstant;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchesActivity;
import com.telravio.app.chuanbei.ui.activity.branch.CompanyListActivity;

import org.apache.commons.lang3.StringUtils;

public class UserSession {
    public static String token;

    public static boolean sessionExpired;

    /**
     * -1 means no role; loadSession reads the stored role and logout writes -1 back.
     */
    public static int role = -1;

    public static String loginNoticeText = "\u60a8\u7684\u8d26\u53f7\u5df2\u5728\u5176\u4ed6\u5730\u65b9\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";

    public static MmsIndustryStruct industryStruct;

    public static UmsAdminDetail adminDetail;

    public static MmsMerchant merchant;

    public static boolean kickedOut;

    /**
     * Returning false lets the caller stop once the login screen has been opened.
     */
    public static boolean ensureLogin() {
        if (!isLoggedIn()) {
            Navigator.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    public static boolean ensureCompany() {
        if (!hasCompany()) {
            Navigator.startActivity(CompanyListActivity.class);
            return false;
        }
        return true;
    }

    public static boolean ensureBranch() {
        if (!hasMerchant()) {
            Navigator.startActivity(BranchesActivity.class);
            return false;
        }
        return true;
    }

    public static int getCompanyId() {
        return adminDetail.companyId;
    }

    public static void loadSession() {
        adminDetail = AppPreference.getAdminDetail();
        industryStruct = AppPreference.getIndustryStruct();
        merchant = AppPreference.getMerchant();
        if (adminDetail != null) {
            // The token is taken from adminDetail, so it is null whenever no admin is stored.
            token = adminDetail.token;
        } else {
            token = null;
        }
        role = AppPreference.getRole();
    }

    public static boolean isLoggedIn() {
        if (adminDetail == null) {
            return false;
        }
        // Admins whose weight is at least WIGHT_LOWER_SUPER_ADMIN count as logged in without an
        // industry structure; every other admin needs one.
        if (adminDetail.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN) {
            return true;
        }
        return industryStruct != null;
    }

    public static boolean hasCompany() {
        // adminDetail must be non-null here.
        return adminDetail.companyId > 0 && industryStruct != null;
    }

    public static boolean hasMerchant() {
        return merchant != null;
    }

    public static void logout() {
        // The push alias and tags are cleared on background threads, so those requests may still
        // be running after the fields below are nulled.
        PushTagManager.clearAlias();
        PushTagManager.clearTags();
        AppPreference.setRole(-1);
        AppPreference.setAdminDetail(null);
        AppPreference.setIndustryStruct(null);
        AppPreference.setMerchant(null);
        role = -1;
        token = null;
        industryStruct = null;
        adminDetail = null;
        merchant = null;
    }

    public static String getClassName(int level) {
        // level is used as a list index, not looked up as an id.
        return industryStruct.list.get(level).className;
    }

    public static boolean hasAuth(AuthEnum auth) {
        String authIds = adminDetail.authIds;
        // StringUtils.split drops empty tokens and the match is exact, so "3,,12" against code "1"
        // gives false and against "12" gives true.
        String[] ids = StringUtils.split(authIds, ",");
        for (String id : ids) {
            if (id.equals(auth.getCode())) {
                return true;
            }
        }
        return false;
    }
}
