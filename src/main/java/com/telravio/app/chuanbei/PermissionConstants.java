package com.telravio.app.chuanbei;

/** 该类用来保存第三方使用的权限 */
public final class PermissionConstants {
  /** JPush */
  public static final class JPushPermission {
    /**
     * Derived from the application id, so it follows the package, e.g.
     * "com.telravio.app.chuanbei.permission.JPUSH_MESSAGE".
     */
    public static final String JPUSH_MESSAGE_PERMISSION =
        BuildConfig.applicationId + ".permission.JPUSH_MESSAGE";
  }
}
