/*
 * Application entry point that starts push messaging in every process. Then, only in the main
 * process, it publishes itself as the singleton and tracks live activities in a stack fed by
 * lifecycle callbacks. It also fixes the default time zone to GMT+8, starts crash reporting and
 * the voice player, and suppresses the hidden-API warning. In other processes getInstance and
 * activityStack stay null, so code running there cannot use them.
 */
package com.telravio.app.chuanbei;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import core.app.BaseApplication;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;
import com.telravio.app.chuanbei.util.VoicePlayer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class ASApplication extends BaseApplication {

  /**
   * Activities in creation order; the last element is the newest one still alive.
   */
  public Stack<Activity> activityStack;
  public HashMap<String, Object> params;

  private static ASApplication instance;

  /**
   * Uses reflection on framework internals. The first block only makes a hidden constructor
   * accessible. The second sets mHiddenApiWarningShown to true on the current ActivityThread, so
   * the warning counts as already shown. Each block fails on its own and only logs.
   */
  private void disableHiddenApiWarning() {
    try {
      Class cls = Class.forName("android.content.pm.PackageParser$Package");
      Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
      declaredConstructor.setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      Class cls = Class.forName("android.app.ActivityThread");
      Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
      declaredMethod.setAccessible(true);
      Object activityThread = declaredMethod.invoke(null);
      Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
      mHiddenApiWarningShown.setAccessible(true);
      mHiddenApiWarningShown.setBoolean(activityThread, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static ASApplication getInstance() {
    return instance;
  }

  /**
   * True when a running process has both this pid and the package name as its process name, which
   * is the name Android gives the default process.
   */
  private boolean isMainProcess() {
    ActivityManager am =
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
    List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
    String mainProcessName = getPackageName();
    int myPid = Process.myPid();
    for (ActivityManager.RunningAppProcessInfo info : processInfos) {
      if (info.pid == myPid && mainProcessName.equals(info.processName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns null when no tracked activity remains; otherwise returns the most recently created one
   * that is still alive.
   */
  public Activity getTopActivity() {
    if (activityStack.size() == 0) return null;

    return activityStack.lastElement();
  }

  /**
   * The null key and trust manager arguments make the TLS context use the platform defaults, and
   * it becomes the default socket factory for HttpsURLConnection; any failure is silently ignored.
   */
  public void trustAllCertificates() {
    try {
      final SSLContext sc = SSLContext.getInstance("TLS");
      sc.init(null, null, new SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    } catch (Exception e) {
    }
  }

  /**
   * 强制设置时区为GMT+8 中国，不受手机时区影响
   */
  public void setGmt8TimeZone() {
    TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
    // Changes the JVM-wide default, so all later date formatting in the process uses GMT+8.
    TimeZone.setDefault(timeZone);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    if (BuildConfig.debug) {
      JPushInterface.setDebugMode(true);
    } else {
      JPushInterface.setDebugMode(false);
    }
    JPushInterface.init(this);
    // Push setup above runs in every process; everything below runs only in the main one.
    if (!isMainProcess()) return;
    instance = this;
    // Must exist before the callbacks are registered, because onActivityCreated adds to it.
    activityStack = new Stack<>();
    registerActivityLifecycleCallbacks(new ActivityStackCallbacks());

    setGmt8TimeZone();

    // The JVM property chuanbei.crash.url overrides the setting, as chuanbei.api.url does in ApiClient.
    CrashReport.setServerUrl(System.getProperty("chuanbei.crash.url", getString(R.string.crash_report_url)));
    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    VoicePlayer.getInstance();
    disableHiddenApiWarning();
  }

  /**
   * Keeps activityStack in step with the activity lifecycle; only creation and destruction change
   * it.
   */
  private class ActivityStackCallbacks implements ActivityLifecycleCallbacks {


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
      activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      // Removes the activity wherever it sits, so it leaves the stack even when it is not on top.
      activityStack.remove(activity);
    }
  }
}
