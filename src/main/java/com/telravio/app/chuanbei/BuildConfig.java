package com.telravio.app.chuanbei;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.telravio.app.chuanbei";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 327;
  public static final String versionName = "3.2.7";
}
