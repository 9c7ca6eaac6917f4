/*
 * Launches a fresh backend server, then runs this class's single test through JUnitCore so that
 * Robolectric builds the app from its welcome screen and prints every text on each screen it
 * reaches. The test follows one navigation from the welcome screen. If the login property holds a
 * slash and the login screen came up, it submits the part before the first slash as the user and
 * the rest as the password.
 */
package com.telravio.app.chuanbei;

import android.app.Activity;

import com.telravio.app.chuanbei.ui.activity.WelcomeActivity;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start command: starts the backend stand-in and the program from its launcher under
 * Robolectric and prints what each screen shows. With -Dlogin=user/password it logs in on the
 * login screen. Run with: mvn -q test-compile exec:exec@screen [-Dlogin=cashier/123456]
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScreenDump {

    public static void main(String[] args) {
        // Started before the program, so the settings it reads at start (the crash reporter's) point at it.
        AppDriver.freshServer();
        // Running through JUnitCore lets the Robolectric runner load the app; failures are only
        // printed, and the exit code carries whether the run succeeded.
        Result r = new JUnitCore().run(ScreenDump.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        // Robolectric's looper threads are not daemons: exit explicitly
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        System.out.println("backend stand-in: " + System.getProperty("chuanbei.api.url"));
        // An empty default means no login is attempted, because the slash check below then fails.
        String login = System.getProperty("login", "");
        // The program is created after this: its crash reporter reads /proc/<pid>/cmdline of this process.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        Activity top = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(top);
        top = AppDriver.follow(top);
        print(top);
        if (login.contains("/") && top instanceof LoginActivity) {
            // Splits at the first slash only, so "cashier/12/34" gives the user "cashier" and the
            // password "12/34".
            int slash = login.indexOf('/');
            print(AppDriver.submitLogin((LoginActivity) top, login.substring(0, slash), login.substring(slash + 1)));
        }
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        for (String text : AppDriver.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
