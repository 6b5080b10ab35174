package com.welvenor.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welvenor.base.splash.view.SplashActivity;
import com.welvenor.reinvent24sata.home.view.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedChoreographer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Drives the app as the host would: the backend replacement, the launcher, the main looper. */
public final class AppDriver {
    private static StubServer server;
    private static Object serverApp;

    private AppDriver() {
    }

    /**
     * The backend replacement on the port the app's base_api_url names, started once per Robolectric sandbox.
     * Null when a server started in another sandbox of this JVM (e.g. StartApp's native-graphics one, whose
     * classes are loaded apart) already serves the port: the app is served all the same.
     */
    public static synchronized StubServer server() {
        if (server != null && serverApp != RuntimeEnvironment.getApplication()) {
            stopServer(); // a server of an earlier test: each test starts with a fresh one, read again from its data files
        }
        if (server == null) {
            serverApp = RuntimeEnvironment.getApplication();
            try {
                server = StubServer.start(Integer.getInteger("stubserver.port", 8089));
            } catch (java.net.BindException e) {
                return null;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Stops the server this sandbox started, so that a later sandbox can start its own. */
    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper, letting background work deliver, until done holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Launches SplashActivity and follows it to the HomeActivity it starts. */
    public static HomeActivity startApp() {
        server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        if (!idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 20000)) {
            throw new AssertionError("SplashActivity did not open the next screen");
        }
        return Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }

    /**
     * Call from @After in tests that start the app. After each test Robolectric resets every Choreographer
     * by posting to its looper and waiting; the feed's WarmUpRecycler prepares a Looper on a coroutine
     * worker thread that never loops (it only builds views there), so that wait would never end.
     * Choreographers of loopers on plain threads (neither the main thread nor a HandlerThread) are
     * dropped from Robolectric's list first.
     */
    @SuppressWarnings("unchecked")
    public static void releaseIdleLoopers() {
        idleUntil(() -> false, 500); // lets work the test started (the recycler's warm-up) make its looper first
        try {
            Field active = ShadowPausedChoreographer.class.getDeclaredField("activeChoreographers");
            active.setAccessible(true);
            Field looperOf = Choreographer.class.getDeclaredField("mLooper");
            looperOf.setAccessible(true);
            Set<Choreographer> choreographers = (Set<Choreographer>) active.get(null);
            for (Choreographer choreographer : choreographers) {
                Looper looper = (Looper) looperOf.get(choreographer);
                if (looper != Looper.getMainLooper() && !(looper.getThread() instanceof HandlerThread)) {
                    choreographers.remove(choreographer);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String textsOf(Activity activity) {
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
