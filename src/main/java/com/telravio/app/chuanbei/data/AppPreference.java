/*
 * Stores the app's settings and cached session objects in the default SharedPreferences of the
 * application instance, through static getters and setters. Scalar settings are kept as ints or
 * strings under the private key constants. The admin detail, merchant, industry structure and
 * search history are turned into JSON with the shared Gson instance on write and parsed back on
 * read. Each setter writes through a fresh editor: some use apply, which saves in the background,
 * and others use commit, which saves before returning.
 */
package com.telravio.app.chuanbei.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telravio.app.chuanbei.ASApplication;
import com.telravio.app.chuanbei.bean.MmsIndustryStruct;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;

import java.util.List;

public class AppPreference {
    private static final String UPDATE_FORCE = "update_force";//是否强制更新
    private static final String VERSION_HINT = "version_hint";
    private static final String NOTIFICATION = "notification";

    private static final String COOKIE = "cookie";
    private static final String USER_NAMWE = "user_name";
    private static final String ROLE = "role";
    private static final String MERCHANT = "merchant";
    private static final String ADMIN_DETAIL = "admin_detail";
    private static final String INDUSTRY_STRUCT = "INDUSTRY_STRUCT";

    // 打印配置
    private static final String PRINT_NUM = "print_num";
    private static final String PRINT_AUTO = "print_auto";

    private static final String LEVEL_NUM = "level_num";

    private static final String ONLY_WIFI = "only_wifi";

    private static final String SCAN_TYPE = "SCAN_TYPE";

    //搜索历史
    private static final String SEARCH_HISTORY = "search_history";

    /**
     * One shared Gson instance serves all the JSON conversions below; because it is public, other
     * classes can use it too.
     */
    public static Gson gson = new Gson();


    /**
     * Looks the preferences up again on every call, so it needs ASApplication.getInstance() to
     * already be set when any accessor runs.
     */
    private static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(ASApplication.getInstance());
    }

    public static List<String> getSearchHistory() {
        String json = getSharedPreferences().getString(SEARCH_HISTORY, null);
        // When nothing has been saved, json is null and Gson returns null for it, so callers get
        // null rather than an empty list.
        List<String> list = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list;
    }

    public static void setSearchHistory(List<String> searchHistory) {
        // Stores the whole list as one JSON array string, replacing any earlier history.
        getSharedPreferences().edit().putString(SEARCH_HISTORY, gson.toJson(searchHistory)).apply();
    }

    /**
     * 获取强制更新
     */
    public static int getUpdateForce() {
        return getSharedPreferences().getInt(UPDATE_FORCE, 0);
    }

    /**
     * 设置更新类型
     */
    public static void setUpdateForce(int updateForce) {
        getSharedPreferences().edit().putInt(UPDATE_FORCE, updateForce).apply();
    }

    /**
     * 设置是否提示更新
     */
    public static void setVersionCodeHint(int updateType) {
        // Uses commit, so the value is on disk when the call returns; the boolean result is not
        // checked.
        getSharedPreferences().edit().putInt(VERSION_HINT, updateType).commit();
    }

    public static int getVersionCodeHint() {
        // Returns -1 until a value has been set.
        return getSharedPreferences().getInt(VERSION_HINT, -1);
    }

    public static int getNotification() {
        // Returns 2 until a value has been set.
        return getSharedPreferences().getInt(NOTIFICATION, 2);
    }

    public static void setNotification(int type) {
        getSharedPreferences().edit().putInt(NOTIFICATION, type).commit();
    }

    /**
     * 获取角色信息
     */
    public static int getRole() {
        // Returns -1 when no role has been stored.
        return getSharedPreferences().getInt(ROLE, -1);
    }

    /**
     * 设置角色信息
     */
    public static void setRole(int role) {
        getSharedPreferences().edit().putInt(ROLE, role).apply();
    }

    public static String getCookie() {
        // Returns an empty string rather than null when no cookie is stored.
        return getSharedPreferences().getString(COOKIE, "");
    }

    public static void setCookie(String cookie) {
        getSharedPreferences().edit().putString(COOKIE, cookie).commit();
    }

    /**
     * 获取账号
     */
    public static String getUserNamwe() {
        return getSharedPreferences().getString(USER_NAMWE, "");
    }

    /**
     * 设置账号
     */
    public static void setUserNamwe(String userNamwe) {
        getSharedPreferences().edit().putString(USER_NAMWE, userNamwe).apply();
    }

    public static void setAdminDetail(UmsAdminDetail umsAdminDetail) {
        // A null detail becomes a null string, and putString with null removes the key, so
        // getAdminDetail then returns null.
        String admin = umsAdminDetail == null ? null : gson.toJson(umsAdminDetail);
        getSharedPreferences().edit().putString(ADMIN_DETAIL, admin).apply();
    }

    /**
     * 管理员全部信息
     */
    public static UmsAdminDetail getAdminDetail() {
        String admin = getSharedPreferences().getString(ADMIN_DETAIL, null);
        if (admin != null) {
            // Parses the stored JSON back into a new UmsAdminDetail object on every call; changes
            // made to the returned object are not saved.
            return gson.fromJson(admin, UmsAdminDetail.class);
        }
        return null;
    }

    public static void setMerchant(MmsMerchant mmsMerchant) {
        // As with the admin detail, passing null clears the cached merchant.
        String shop = mmsMerchant == null ? null : gson.toJson(mmsMerchant);
        getSharedPreferences().edit().putString(MERCHANT, shop).apply();
    }

    /**
     * @return 缓存门店信息
     */
    public static MmsMerchant getMerchant() {
        String merchant = getSharedPreferences().getString(MERCHANT, null);
        if (merchant != null) {
            return gson.fromJson(merchant, MmsMerchant.class);
        }
        return null;
    }

    public static void setIndustryStruct(MmsIndustryStruct s) {
        // Passing null removes the stored industry structure.
        String structS = s == null ? null : gson.toJson(s);
        getSharedPreferences().edit().putString(INDUSTRY_STRUCT, structS).apply();
    }

    /**
     * @return 获取行业结构
     */
    public static MmsIndustryStruct getIndustryStruct() {
        String structS = getSharedPreferences().getString(INDUSTRY_STRUCT, null);
        if (structS != null) {
            return gson.fromJson(structS, MmsIndustryStruct.class);
        }
        return null;
    }

    public static int getPrintNum() {
        // Defaults to 1 when unset.
        return getSharedPreferences().getInt(PRINT_NUM, 1);
    }

    public static void setPrintNum(int printNum) {
        getSharedPreferences().edit().putInt(PRINT_NUM, printNum).commit();
    }

    public static void setPrintAuto(int printAuto) {
        getSharedPreferences().edit().putInt(PRINT_AUTO, printAuto).commit();
    }

    public static int getPrintAuto() {
        return getSharedPreferences().getInt(PRINT_AUTO, 1);
    }

    public static String getLevelNum() {
        // Returns a comma-separated string; when unset, the default "0,1,6,11,21" is returned, and
        // parsing it is up to the caller.
        return getSharedPreferences().getString(LEVEL_NUM, "0,1,6,11,21");
    }

    public static void setLevelNum(String levelNum) {
        getSharedPreferences().edit().putString(LEVEL_NUM, levelNum).commit();
    }

    public static void setOnlyWifi(int onlyWifi) {
        getSharedPreferences().edit().putInt(ONLY_WIFI, onlyWifi).commit();
    }

    public static int getOnlyWifi() {
        // Defaults to 0 when unset.
        return getSharedPreferences().getInt(ONLY_WIFI, 0);
    }

    public static void setScanType(int printAuto) {
        // The argument is stored as the scan type, whatever the parameter is called.
        getSharedPreferences().edit().putInt(SCAN_TYPE, printAuto).apply();
    }

    public static int getScanType() {
        // Defaults to 1 when unset.
        return getSharedPreferences().getInt(SCAN_TYPE, 1);
    }

}
