package com.telravio.app.chuanbei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telravio.app.chuanbei.ui.activity.WelcomeActivity;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Drives the program as a user does under Robolectric: starts it from its launcher against the
 * backend stand-in, follows the activities it starts, waits for answers, reads the screen.
 */
public final class AppDriver {
    private static BackendServer server;
    private static int port = BackendServer.DEFAULT_PORT;

    private AppDriver() {
    }

    /** A freshly seeded backend stand-in on the port the app was pointed at by the first call. */
    public static synchronized BackendServer freshServer() {
        try {
            if (server != null) {
                server.stop();
            }
            server = new BackendServer();
            server.start(port);
            port = server.getPort();
            System.setProperty("chuanbei.api.url", server.getBaseUrl());
            System.setProperty("chuanbei.api.payUrl", server.getBaseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the program from its launcher and follows it until it settles; returns the top screen. */
    public static Activity launch() {
        return follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    /** Starts the program and logs in with a seeded account; returns the screen it lands on. */
    public static Activity login(String username, String password) {
        return submitLogin((LoginActivity) launch(), username, password);
    }

    /** Types the credentials on the login screen and logs in; returns the screen it lands on. */
    public static Activity submitLogin(LoginActivity login, String username, String password) {
        login.viewBinding.usernameEdit.setText(username);
        login.viewBinding.passwordEdit.setText(password);
        click(login.viewBinding.submitView);
        return follow(login);
    }

    /**
     * Lets time pass on the main looper (answers from the stand-in arrive there) and starts each
     * activity the program opens, until nothing more happens; returns the newest live screen.
     */
    public static Activity follow(Activity current) {
        Activity top = current;
        for (int quiet = 0; quiet < 30; ) {
            idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                quiet++;
                continue;
            }
            quiet = 0;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                top = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return top;
    }

    /** Runs the main looper for the given span of (fake) time, giving network threads real time too. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Idles until the condition holds, for at most ten seconds of real time. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(20);
        }
        return condition.getAsBoolean();
    }

    public static void click(View view) {
        if (view == null || !view.performClick()) {
            throw new AssertionError("not clickable: " + view);
        }
        idle(20);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees on the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
