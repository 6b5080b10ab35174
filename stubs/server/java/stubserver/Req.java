// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// One HTTP request as the handlers see it (path, query, body, caller), plus replies, API errors and paging.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final Store store;
    final HttpExchange ex;
    final String method;
    final String rawPath;
    /** Decoded path without leading or trailing '/', e.g. "feed/manual/section/section/news". */
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final byte[] body;
    final Store.User user;
    /** True when a Bearer token was sent but is unknown, expired or revoked. */
    final boolean badToken;
    private JsonNode json;

    Req(Store store, HttpExchange ex) throws IOException {
        this.store = store;
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.rawPath = ex.getRequestURI().getRawPath();
        String p = ex.getRequestURI().getPath();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        this.path = p;
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = dec(eq < 0 ? kv : kv.substring(0, eq));
                String v = eq < 0 ? "" : dec(kv.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        this.body = ex.getRequestBody().readAllBytes();
        String auth = header("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        this.user = token == null ? null : store.userForToken(token);
        this.badToken = token != null && user == null;
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String q(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    int qi(String k, int def) {
        try {
            String v = q(k);
            return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "http://host:port/" as the client addressed this server. */
    String base() {
        String host = header("Host");
        return "http://" + (host == null ? "localhost:" + ex.getLocalAddress().getPort() : host) + "/";
    }

    /** This request's absolute URL with some query parameters replaced (null value removes one). */
    String urlWith(Map<String, Object> changes) {
        Map<String, List<String>> q = new LinkedHashMap<>(query);
        changes.forEach((k, v) -> {
            if (v == null) q.remove(k);
            else q.put(k, List.of(String.valueOf(v)));
        });
        StringBuilder sb = new StringBuilder(base()).append(rawPath.startsWith("/") ? rawPath.substring(1) : rawPath);
        char sep = '?';
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            for (String v : e.getValue()) {
                sb.append(sep).append(enc(e.getKey())).append('=').append(enc(v));
                sep = '&';
            }
        }
        return sb.toString();
    }

    /** Parsed JSON body ({} when empty). */
    JsonNode json() {
        if (json == null) {
            try {
                json = body.length == 0 ? Json.obj() : Json.M.readTree(body);
            } catch (IOException e) {
                throw new ApiError(400, "parse_error", "Malformed JSON request body.");
            }
            if (json == null || json.isMissingNode()) json = Json.obj();
        }
        return json;
    }

    /** Attributes of a JSON:API request body ({data:{attributes}}), or the plain body. */
    JsonNode attrs() {
        JsonNode d = json().path("data");
        if (d.isObject()) return d.path("attributes").isObject() ? d.get("attributes") : Json.obj();
        return json();
    }

    Store.User requireUser() {
        if (user == null) {
            throw badToken ? new ApiError(401, "token_not_valid", "Given token not valid for any token type.")
                    : new ApiError(401, "not_authenticated", "Authentication credentials were not provided.");
        }
        return user;
    }

    /** Who is asking: "u<id>" for a signed-in user, "a:<firebase installation id>" otherwise. */
    String viewer() {
        if (user != null) return "u" + user.id;
        String anon = header("Firebase-Authorization");
        return "a:" + (anon == null || anon.isBlank() ? "anonymous" : anon.trim());
    }

    // ---- replies ----

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonNode n) {
            try {
                return new Reply(status, "application/vnd.api+json", Json.M.writeValueAsBytes(n));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Plain JSON (the auth API and Piano). */
        static Reply plain(int status, JsonNode n) {
            Reply r = json(status, n);
            return new Reply(status, "application/json", r.body);
        }

        static Reply empty() {
            return new Reply(204, null, new byte[0]);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A JSON:API error reply, thrown from handlers. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final String pointer;

        ApiError(int status, String code, String detail) {
            this(status, code, detail, null);
        }

        ApiError(int status, String code, String detail, String pointer) {
            super(detail);
            this.status = status;
            this.code = code;
            this.pointer = pointer;
        }

        Reply reply() {
            ObjectNode e = Json.obj();
            e.put("status", String.valueOf(status));
            e.put("code", code);
            e.put("detail", getMessage());
            if (pointer != null) e.putObject("source").put("pointer", pointer);
            ObjectNode d = Json.obj();
            d.putArray("errors").add(e);
            return Reply.json(status, d);
        }
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "not_found", what + " not found.");
    }

    // ---- paging ----

    /** One page of a list, with DRF-style links (absolute URLs) and meta.pagination. */
    static final class Page<T> {
        final List<T> items;
        final ObjectNode links;
        final ObjectNode meta;

        Page(List<T> items, ObjectNode links, ObjectNode meta) {
            this.items = items;
            this.links = links;
            this.meta = meta;
        }
    }

    /** Pages by offset/limit when either is sent, else by page/page_size (page_size capped at 1000). */
    <T> Page<T> page(List<T> all, int defaultSize) {
        int count = all.size();
        ObjectNode links = Json.obj();
        ObjectNode pg = Json.obj();
        ObjectNode meta = Json.obj();
        meta.set("pagination", pg);
        if (q("offset") != null || q("limit") != null) {
            int offset = Math.max(0, qi("offset", 0));
            int limit = qi("limit", defaultSize);
            if (limit <= 0) limit = defaultSize;
            List<T> items = offset >= count ? List.of() : all.subList(offset, Math.min(count, offset + limit));
            links.put("first", urlWith(Map.of("offset", 0, "limit", limit)));
            links.put("last", urlWith(Map.of("offset", Math.max(0, (count - 1) / limit * limit), "limit", limit)));
            if (offset + limit < count) links.put("next", urlWith(Map.of("offset", offset + limit, "limit", limit)));
            else links.putNull("next");
            if (offset > 0) links.put("prev", urlWith(Map.of("offset", Math.max(0, offset - limit), "limit", limit)));
            else links.putNull("prev");
            pg.put("count", count).put("limit", limit).put("offset", offset);
            return new Page<>(new ArrayList<>(items), links, meta);
        }
        int size = Math.min(1000, Math.max(1, qi("page_size", defaultSize)));
        int pages = Math.max(1, (count + size - 1) / size);
        int page = Math.max(1, qi("page", 1));
        if (page > pages) throw new ApiError(404, "not_found", "Invalid page.");
        List<T> items = all.subList(Math.min(count, (page - 1) * size), Math.min(count, page * size));
        links.put("first", urlWith(Map.of("page", 1)));
        links.put("last", urlWith(Map.of("page", pages)));
        if (page < pages) links.put("next", urlWith(Map.of("page", page + 1)));
        else links.putNull("next");
        if (page > 1) links.put("prev", urlWith(Map.of("page", page - 1)));
        else links.putNull("prev");
        pg.put("page", page).put("pages", pages).put("count", count);
        return new Page<>(new ArrayList<>(items), links, meta);
    }
}
