// Stand-in: the backend replacement (stubs/server) for the app's API server, which can't be had here.
// StubServer.start(port) runs it in-process (tests); Main runs it from the command line.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Router router;

    private StubServer(HttpServer http, ExecutorService pool, Store store, Router router) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.router = router;
    }

    /** Starts a server with fresh state on localhost:port (0 picks a free port), data from stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        return start(port, Store.findDataDir());
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        Store store = new Store(dataDir);
        Router router = new Router(store);
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 64);
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", router);
        http.setExecutor(pool);
        http.start();
        return new StubServer(http, pool, store, router);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://localhost:port/", the value base_api_url points at. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public List<String> routes() {
        return router.routeList();
    }

    // ---- state that tests may inspect or adjust ----

    public Store store() {
        return store;
    }

    public Store.User user(String email) {
        synchronized (store) {
            return store.userByEmail(email);
        }
    }

    public List<Store.Comment> comments() {
        synchronized (store) {
            return new ArrayList<>(store.comments.values());
        }
    }

    public List<Store.Mail> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    public List<Store.NewsTip> newsTips() {
        synchronized (store) {
            return new ArrayList<>(store.newsTips);
        }
    }

    public List<Store.Notification> notifications() {
        synchronized (store) {
            return new ArrayList<>(store.notifications);
        }
    }

    /** target ("article-1001", "piece-<id>") -> viewer ("u<id>" or "a:<installation id>") -> reaction slug. */
    public Map<String, Map<String, String>> reactions() {
        synchronized (store) {
            return Map.copyOf(store.reactions);
        }
    }

    /** viewer -> followed keyword ids. */
    public Map<String, java.util.Set<String>> keywordSubscriptions() {
        synchronized (store) {
            return Map.copyOf(store.keywordSubscriptions);
        }
    }

    /** viewer -> push topic ids. */
    public Map<String, java.util.Set<String>> topicSubscriptions() {
        synchronized (store) {
            return Map.copyOf(store.topicSubscriptions);
        }
    }

    /** Moves the server's clock (token lifetimes, "today" for pieces and forecasts). */
    public void advanceClock(Duration d) {
        store.clockOffset = store.clockOffset.plus(d);
    }

    public void setTokenLifetime(Duration access, Duration refreshWindow) {
        store.tokenLifetime = access;
        store.refreshWindow = refreshWindow;
    }

    /** Only a test may make a user a paying subscriber ("subscriber"); everyone else stays "member" (unpaid). */
    public void setSubscription(String email, String type) {
        synchronized (store) {
            store.userByEmail(email).pianoType = type;
        }
    }

    /** Changes a setting of config.json (e.g. "android_app_version", the minimum app version); returns the old value. */
    public String setSetting(String key, String value) {
        synchronized (store) {
            for (JsonNode s : store.config.get("settings")) {
                if (key.equals(s.get("key").asText())) {
                    String old = s.get("value").asText();
                    ((ObjectNode) s).put("value", value);
                    return old;
                }
            }
        }
        throw new IllegalArgumentException("no setting " + key);
    }
}
