package com.welvenor.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.welvenor.base.splash.view.SplashActivity;
import com.welvenor.reinvent24sata.home.view.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedChoreographer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** Drives the app as the host would: the backend replacement, the launcher, the main looper, the screens a person sees. */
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

    /** Runs the main looper for ms, letting background work deliver. */
    public static void idle(long ms) {
        idleUntil(() -> false, ms);
    }

    /** Runs the main looper until done holds or ms are up; whether it held. */
    public static boolean until(long ms, BooleanSupplier done) {
        return idleUntil(done, ms);
    }

    public static boolean until(BooleanSupplier done) {
        return until(8000, done);
    }

    /** Fails the test unless done holds within 15 s. */
    public static void waitFor(String what, BooleanSupplier done) {
        assertTrue("timed out waiting for " + what, idleUntil(done, 15000));
    }

    /** Lets ms pass on the paused main looper's clock (delayed work: tap effects, timeouts), then idles for idleMs. */
    public static void later(long ms, long idleMs) {
        if (ms > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        }
        idle(idleMs);
    }

    /** A call to the backend replacement as another client makes it (body JSON, token a bearer's, each if not null): the reply's body. */
    public static String api(String method, String path, String body, String token) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The session token the backend replacement gives for the e-mail and password. */
    public static String token(String email, String password) throws IOException {
        Matcher token = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]+)\"")
                .matcher(api("POST", "accounts/token/obtain", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", null));
        token.find();
        return token.group(1);
    }

    /**
     * Signs in before the app starts, as the app keeps a session after login: the server's token (and the
     * user's id, if not null) stored in its "app-preferences".
     */
    public static void login(String email, String password, String userId) throws IOException {
        String token = token(email, password);
        SharedPreferences.Editor session = app().getSharedPreferences("app-preferences", Context.MODE_PRIVATE).edit();
        session.putString("authorization_token",
                "{\"access_token\":\"" + token + "\",\"refresh_token\":\"" + token + "\",\"expiration_time\":" + System.currentTimeMillis() + "}");
        if (userId != null) {
            session.putString("user_id", userId);
        }
        session.commit();
    }

    /** Signed in as the reader. */
    public static void login() throws IOException {
        login("reader@example.com", "Reader-pass-1", null);
    }

    /** The screen the selected tab shows: the nav host's current fragment. */
    public static Fragment screen(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first visible view under root (root included) that passes test, or null. */
    public static View find(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        search(root, test, found, true);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The visible views under root that pass test, in layout order (a found view's children are not searched). */
    public static List<View> findAll(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        search(root, test, found, false);
        return found;
    }

    private static void search(View view, Predicate<View> test, List<View> found, boolean first) {
        if (view.getVisibility() != View.VISIBLE || first && !found.isEmpty()) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                search(group.getChildAt(i), test, found, first);
            }
        }
    }

    /**
     * Taps view, or its nearest parent with a click listener (byListener) or else clickable, at a person's pace:
     * laterMs pass on the looper's clock (a bottom sheet's closing delay, the app's one-second guard against
     * double taps), then the looper idles for idleMs.
     */
    public static void click(View view, boolean byListener, long laterMs, long idleMs) {
        View v = view;
        while (v != null && !(byListener ? v.hasOnClickListeners() : v.isClickable())) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        (v != null ? v : view).performClick();
        later(laterMs, idleMs);
    }

    public static void click(View view) {
        click(view, true, 1100, 500);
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
        idle(500); // lets work the test started (the recycler's warm-up) make its looper first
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

    /** The texts shown under root without the molecules' zero-width joiner (U+200D), each trimmed if trim. */
    public static List<String> plainTexts(View root, boolean trim) {
        List<String> out = new ArrayList<>();
        for (String text : texts(root)) {
            out.add(plain(text, trim));
        }
        return out;
    }

    public static List<String> plainTexts(Activity activity, boolean trim) {
        return plainTexts(activity.getWindow().getDecorView(), trim);
    }

    /** Whether view is a TextView showing text, once plain (see plainTexts). */
    public static boolean isText(View view, String text, boolean trim) {
        return view instanceof TextView && plain(((TextView) view).getText(), trim).equals(text);
    }

    private static String plain(CharSequence text, boolean trim) {
        String plain = String.valueOf(text).replace("\u200D", "");
        return trim ? plain.trim() : plain;
    }

    public static String textsOf(Activity activity) {
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
