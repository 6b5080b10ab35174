/*
 * Runs the start chain against the backend replacement. It builds SplashActivity and idles until
 * that activity starts another one, then checks settings and translations against the JSON files
 * the server is given. It then builds HomeActivity from the started intent and checks the tab menu
 * and the selected tab. Last, it waits until the feed shows at least two article titles from that
 * data. The JSON directory comes from a system property or from a search up the directory tree.
 */
package com.welvenor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvenor.base.splash.view.SplashActivity;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.base.translations.RemoteStringResources;
import com.welvenor.reinvent24sata.home.view.HomeActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start chain through the app's own classes: App (from the manifest) builds its Dagger graph and
 * injects the screens; SplashActivity loads the settings and translations from the backend
 * replacement and opens HomeActivity, which shows its five tabs and the home feed's cards from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void releaseIdleLoopers() {
        AppDriver.releaseIdleLoopers();
    }

    @Test
    public void splashLoadsSettingsAndTranslationsThenHomeShowsFiveTabsAndTheHomeFeed() throws Exception {
        AppDriver.server();
        assertTrue("the application is the app's own", AppDriver.app() instanceof App);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the found intent out. If none appears before
        // the 20000 limit, idleUntil returns false and the assertion fails.
        assertTrue("splash opens the next screen",
                AppDriver.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 20000));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue("splash finishes", splash.isFinishing());

        // Settings (switches) and translations from the server, merged over the local strings.
        Dictionary dictionary = splash.getDictionary();
        JsonNode config = read("config.json");
        // Both sides are compared as text: the setting's value as asText against the dictionary's
        // string.
        assertEquals(setting(config, "disable_mobile_JWPlayer"), dictionary.getString("disable_mobile_JWPlayer"));
        assertEquals(setting(config, "palm_widget_enabled"), dictionary.getString("palm_widget_enabled"));
        RemoteStringResources remote = remoteStrings(dictionary);
        // The cast to Iterable lets for-each walk the fields iterator. Each key must map to its
        // server text in the remote part itself, not only in the merged dictionary.
        for (Map.Entry<String, JsonNode> translation : (Iterable<Map.Entry<String, JsonNode>>) () -> config.get("translations").fields()) {
            assertEquals(translation.getKey(), translation.getValue().asText(), remote.get(translation.getKey()));
        }

        // Passing the splash's intent gives HomeActivity whatever extras the splash put on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        Menu menu = tabs.getMenu();
        // Ids in bottom-menu order; after setup the first, feed_graph, must be the selected tab.
        int[] graphs = {R.id.feed_graph, R.id.ugc_graph, R.id.profile_graph, R.id.notifications_graph, R.id.options_graph};
        assertEquals(graphs.length, menu.size());
        for (int i = 0; i < graphs.length; i++) {
            assertEquals(graphs[i], menu.getItem(i).getItemId());
        }
        assertEquals(R.id.feed_graph, tabs.getSelectedItemId());

        List<String> titles = new ArrayList<>();
        read("articles.json").get("articles").forEach(a -> titles.add(a.get("title").asText()));
        List<String> shown = new ArrayList<>();
        boolean feedShown = AppDriver.idleUntil(() -> {
            shown.clear();
            // The molecules' texts start with a zero-width joiner (PreFormattedText); compare without it.
            shown.addAll(AppDriver.plainTexts(home, false));
            // idleUntil calls the lambda repeatedly, so the list is cleared and collected afresh
            // each time. Two shown texts matching server titles count as the feed being shown.
            return shown.stream().filter(titles::contains).count() >= 2;
        }, 20000);
        assertTrue("the home feed shows article cards from the server; shown: " + shown, feedShown);
    }

    private static String setting(JsonNode config, String key) {
        for (JsonNode s : config.get("settings")) {
            if (key.equals(s.get("key").asText())) {
                return s.get("value").asText();
            }
        }
        // A missing key fails the test instead of returning null.
        throw new AssertionError("no setting " + key);
    }

    /** The remote half of the app's RemoteDictionary (held privately; read here to tell server values from local ones). */
    private static RemoteStringResources remoteStrings(Dictionary dictionary) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a dictionary of another
        // class throws NoSuchFieldException.
        Field field = dictionary.getClass().getDeclaredField("remoteStringResources");
        field.setAccessible(true);
        RemoteStringResources remote = (RemoteStringResources) field.get(dictionary);
        assertNotNull(remote);
        return remote;
    }

    private static JsonNode read(String name) throws Exception {
        String dir = System.getProperty("stubserver.data");
        // Searches only when the property is unset. It walks from the working directory up toward
        // the root, and the dir == null test stops at the nearest match. If nothing is found, dir
        // stays null and the file resolves against the working directory.
        for (File d = new File("").getAbsoluteFile(); dir == null && d != null; d = d.getParentFile()) {
            if (new File(d, "stubs/server/data").isDirectory()) {
                dir = new File(d, "stubs/server/data").getPath();
            }
        }
        return new ObjectMapper().readTree(new File(dir, name));
    }
}
