// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// The route table: method + path pattern -> handler. Handlers run one at a time against the in-memory store.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import stubserver.Req.ApiError;
import stubserver.Req.Reply;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router implements HttpHandler {
    interface Handler {
        Reply handle(Req q, String[] p) throws Exception;
    }

    private static final class Route {
        final String method;
        final String spec;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String spec, Handler handler) {
            this.method = method;
            this.spec = spec;
            // "{}" is one path segment, "{*}" one or more segments; the trailing slash is ignored.
            this.pattern = Pattern.compile(Pattern.quote(spec).replace("{*}", "\\E(.*?)\\Q").replace("{}", "\\E([^/]*)\\Q"));
            this.handler = handler;
        }
    }

    private static final Pattern IMAGE = Pattern.compile("(\\.(jpe?g|png|gif|webp)$)|(/smart/)|(^unsafe/)", Pattern.CASE_INSENSITIVE);
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final boolean log = Boolean.getBoolean("stubserver.log");

    Router(Store store) {
        this.store = store;
        new ContentApi().register(this);
        new CommentApi().register(this);
        new AccountApi().register(this);
        new MediaApi().register(this);
        get("", (q, p) -> {
            ObjectNode o = Json.obj().put("server", "news app backend replacement (stubs/server)");
            ArrayNode a = o.putArray("routes");
            routes.forEach(r -> a.add(r.method + " /" + r.spec));
            return Reply.plain(200, o);
        });
    }

    void add(String method, String spec, Handler h) {
        routes.add(new Route(method, spec, h));
    }

    void get(String spec, Handler h) {
        add("GET", spec, h);
    }

    void post(String spec, Handler h) {
        add("POST", spec, h);
    }

    void patch(String spec, Handler h) {
        add("PATCH", spec, h);
    }

    void delete(String spec, Handler h) {
        add("DELETE", spec, h);
    }

    List<String> routeList() {
        List<String> out = new ArrayList<>();
        routes.forEach(r -> out.add(r.method + " /" + r.spec));
        return out;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req q = new Req(store, ex);
            synchronized (store) {
                reply = dispatch(q);
            }
        } catch (ApiError e) {
            reply = e.reply();
        } catch (Exception e) {
            e.printStackTrace();
            reply = new ApiError(500, "server_error", "Server error: " + e).reply();
        }
        if (log) System.out.println("[stubserver] " + what + " -> " + reply.status);
        try {
            if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
            boolean noBody = reply.status == 204 || reply.status == 304;
            ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(reply.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Req q) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(q.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(q.method)) continue;
            String[] p = new String[m.groupCount()];
            for (int i = 0; i < p.length; i++) p[i] = m.group(i + 1);
            return r.handler.handle(q, p);
        }
        if (pathKnown) throw new ApiError(405, "method_not_allowed", "Method \"" + q.method + "\" not allowed.");
        // Whatever image_host_url is set to, image requests (Thumbor paths, image files) get a placeholder.
        if (q.method.equals("GET") && IMAGE.matcher(q.path).find()) return MediaApi.placeholder(q.path);
        throw new ApiError(404, "not_found", "No route for /" + q.path + ".");
    }
}
