/*
 * Runs the app under Robolectric the way a user does. freshServer starts a new seeded
 * BackendServer on the same port and points the app's URL system properties at it. launch, login
 * and follow start screens and record each ActivityController in controllers, which back uses to
 * return to an earlier screen. Time moves only through idle, which steps the fake main looper
 * clock and briefly sleeps so the server and network threads run in real time. texts, find and tap
 * read and press the view tree, and printed reads what the receipt printer was last sent.
 */
package com.telravio.app.chuanbei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telravio.app.chuanbei.ui.activity.WelcomeActivity;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;

import am.util.printer.PrintExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Drives the program as a user does under Robolectric: starts it from its launcher against the
 * backend stand-in, follows the activities it starts, waits for answers, reads the screen.
 */
public final class AppDriver {
    /**
     * Static so that every test in the JVM shares it. freshServer replaces it at the start of each
     * test.
     */
    private static BackendServer server;
    private static int port;
    /**
     * A LinkedHashMap keeps the activities in the order follow started them, which back relies on
     * to find the newest open one. The launcher screen built in launch is never added here.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new LinkedHashMap<>();

    private AppDriver() {
    }

    /** A freshly seeded backend stand-in on the port the app was pointed at by the first call (a free one). */
    public static synchronized BackendServer freshServer() {
        try {
            // Stopping the earlier server first frees the port, so the new one can take the same
            // one.
            if (server != null) {
                server.stop();
            }
            // The screens of an earlier test are gone with its process: they stop hearing the event bus.
            for (Activity a : controllers.keySet()) {
                // Each recorded activity is cast to FragmentActivity, so every screen that follow
                // starts must be one.
                EventBus.getDefault().unregister(a);
                for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    EventBus.getDefault().unregister(f);
                }
            }
            controllers.clear();
            server = new BackendServer();
            // port is 0 before the first call, which lets the server choose a free port. getPort
            // reads that choice back, and later calls reuse it.
            server.start(port);
            port = server.getPort();
            // Set after the server is up, so its base URL includes the real port.
            System.setProperty("chuanbei.api.url", server.getBaseUrl());
            System.setProperty("chuanbei.api.payUrl", server.getBaseUrl());
            System.setProperty("chuanbei.crash.url", server.getBaseUrl() + "crash/report");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the program from its launcher and follows it until it settles; returns the top screen. */
    public static Activity launch() {
        // setup takes the launcher through create, start and resume before follow picks up the
        // screens it opens.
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
        // The login runs three requests behind its wait dialog: wait for it to close.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return follow(login);
    }

    /**
     * Lets time pass on the main looper (answers from the stand-in arrive there) and starts each
     * activity the program opens, until nothing more happens; returns the newest live screen.
     */
    public static Activity follow(Activity current) {
        Activity top = current;
        // The loop ends only after 30 rounds in a row with no new activity, at least 1.5 seconds
        // of fake time in 50 ms steps. Any start resets the count.
        for (int quiet = 0; quiet < 30; ) {
            idle(50);
            // Robolectric hands back the newest start first; screens open in the order they were started.
            List<Intent> started = new ArrayList<>();
            // Drains every start recorded since the last round. Each is put at the front of the
            // list to undo Robolectric's newest-first order.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            if (started.isEmpty()) {
                quiet++;
                continue;
            }
            quiet = 0;
            for (Intent next : started) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    // Each started screen is built from the very intent it was started with, so it
                    // sees the extras the program put in.
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
                    controllers.put(controller.get(), controller);
                    top = controller.get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return top;
    }

    /** After the top screen finished, comes back to the newest one still open (as Android does): resumes it and follows. */
    public static Activity back() {
        Activity below = null;
        // The last open activity in insertion order is the newest one that has not finished.
        for (Activity a : controllers.keySet()) {
            if (!a.isFinishing()) {
                below = a;
            }
        }
        return back(below);
    }

    /** Comes back to a screen that stayed open below the one that finished: resumes it and follows. */
    public static Activity back(Activity below) {
        // below must be an activity that follow started, since only those have a controller.
        // Pausing then resuming imitates coming back to it, so its onResume work runs again.
        controllers.get(below).pause().resume();
        return follow(below);
    }

    /** Runs the main looper for the given span of (fake) time, giving network threads real time too. */
    public static void idle(long millis) {
        // idle(50) makes five steps of 10 ms of fake time. Each step also sleeps 2 ms of real
        // time, so answers from real threads can reach the looper between steps.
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
        // The limit is real time, not fake time. The fake clock advances 20 ms per check in
        // between.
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
        // performClick returns false when the view has no click listener, so a view that ignores
        // the click fails the test here.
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
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first visible text view under the view that shows exactly the text, or null. */
    public static View find(View v, String text) {
        // A hidden view hides its whole subtree, since the search never descends into it.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks what holds the text: the nearest clickable view around it, or its row in a list. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        // Climbs from the text view to the first ancestor that is clickable, or that sits directly
        // in an AdapterView. For a list row the row itself is clicked, not the text inside it.
        while (v != null && !v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // Rows of an AdapterView are clicked through performItemClick with their position and id,
        // the way the list reports a tap to its item listener.
        if (v != null && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            idle(20);
        } else {
            // v is null when the text is missing or no ancestor is clickable. click then fails the
            // test with "not clickable: null".
            click(v);
        }
    }

    /** What the receipt printer stand-in was last sent, as text. */
    public static String printed() {
        StringBuilder out = new StringBuilder();
        // Locked on the list itself, so a print thread that holds the same lock cannot change it
        // while it is read.
        synchronized (PrintExecutor.lastPrinted) {
            for (byte[] chunk : PrintExecutor.lastPrinted) {
                // Each chunk is decoded as GBK on its own, and the texts are joined in the order
                // they were sent.
                out.append(new String(chunk, Charset.forName("GBK")));
            }
        }
        return out.toString();
    }

    private static void collect(View v, List<String> out) {
        // Same visibility rule as find. Empty texts are left out, so the list holds only what can
        // be read on screen.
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
