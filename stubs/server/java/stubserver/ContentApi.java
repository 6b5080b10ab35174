// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// Reading: feeds, templates, search, articles, galleries, live casts, pieces, horoscope, weather, menus, settings, ads.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.Json.Res;
import stubserver.Req.ApiError;
import stubserver.Req.Page;
import stubserver.Req.Reply;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

final class ContentApi {
    void register(Router r) {
        r.get("weather/location", this::locations);
        r.get("weather/forecast/{}", (q, p) -> one(q, new Views(q).location(new Views(q).locationById(p[0]), true)));
        // No location chosen yet: the first location (the app's default city).
        r.get("weather/forecast", (q, p) -> one(q, new Views(q).location(q.store.weather.get("locations").get(0), true)));
        r.get("feed/manual/{*}/own-reactions", (q, p) -> feed(q, p[0], true, true));
        r.get("feed/auto/{*}/own-reactions", (q, p) -> feed(q, p[0], false, true));
        r.get("feed/manual/{*}", (q, p) -> feed(q, p[0], true, false));
        r.get("feed/auto/{*}", (q, p) -> feed(q, p[0], false, false));
        r.get("feed-templates/{}", this::template);
        r.get("search", this::search);
        r.get("articles/most/{}/{}", this::mostRead);
        r.get("articles/{}/feed/ids", (q, p) -> articleFeed(q, p[0], true));
        r.get("articles/{}/feed/own-reactions", this::articleFeedOwnReactions);
        r.get("articles/{}/feed", (q, p) -> articleFeed(q, p[0], false));
        r.get("articles/{}/premium", this::premium);
        r.get("articles/{}/popular-comments", this::popularComments);
        r.get("articles/{}", this::article);
        r.get("live-casts/{}/events", this::liveEvents);
        r.get("galleries/{}/premium", (q, p) -> gallery(q, p[0], true));
        r.get("galleries/{}", (q, p) -> gallery(q, p[0], false));
        r.get("layouts/drone/per-code/{}", this::embed);
        r.get("horoscope", (q, p) -> list(q, new ArrayList<>(jsonList(q.store.horoscope.get("signs"))), 100, new Views(q)::sign));
        r.get("pieces/per-code", (q, p) -> pieceCategories(q, ""));
        r.get("pieces/per-code/{*}", (q, p) -> pieceCategories(q, p[0]));
        r.get("pieces/{}/own-reactions", this::piecesOwnReactions);
        r.get("piece-categories/{}/pieces", this::categoryPieces);
        r.get("breaking_news/breaking", this::breaking);
        r.get("navigation/anchors/{}", this::navigation);
        r.get("authors/{}/articles", (q, p) -> {
            String author = q.store.author(p[0]).get("id").asText();
            return articles(q, q.store.articlesIn("").stream().filter(a -> Json.strings(a, "authors").contains(author)).collect(Collectors.toList()), 10);
        });
        r.get("sections/{*}/articles/own-reactions", (q, p) -> ownReactionArticles(q, q.store.articlesIn(section(q, p[0]).slug)));
        r.get("sections/{*}/articles", (q, p) -> articles(q, q.store.articlesIn(section(q, p[0]).slug), 35));
        r.get("sections/{*}", (q, p) -> one(q, new Views(q).section(section(q, p[0]))));
        r.get("keywords/{}/articles", (q, p) -> {
            String kw = q.store.keyword(p[0]).get("id").asText();
            return articles(q, q.store.articlesIn("").stream().filter(a -> Json.strings(a, "keywords").contains(kw)).collect(Collectors.toList()), 10);
        });
        r.get("settings/settings", (q, p) -> settings(q, null, null));
        r.get("settings/purposes/{}/settings", (q, p) -> settings(q, p[0], null));
        r.get("settings/usages/{}/settings", (q, p) -> settings(q, null, p[0]));
        r.get("dfp/view/{}", this::ads);
        r.get("tes/widget/{}", this::midas);
    }

    // ---- helpers ----

    static Reply one(Req q, Res r) {
        return Reply.json(200, Json.doc(r));
    }

    static <T> Reply list(Req q, List<T> all, int pageSize, Function<T, Res> view) {
        Page<T> page = q.page(all, pageSize);
        return Reply.json(200, Json.doc(page.items.stream().map(view).collect(Collectors.toList()), page.links, page.meta));
    }

    static List<JsonNode> jsonList(JsonNode arr) {
        List<JsonNode> out = new ArrayList<>();
        arr.forEach(out::add);
        return out;
    }

    static Store.Section section(Req q, String idOrCode) {
        Store.Section s = q.store.section(idOrCode);
        if (s == null) throw Req.notFound("Section");
        return s;
    }

    /** An article in list form: short article plus reactions, own reaction, live cast and teaser comments. */
    static Res listArticle(Views v, JsonNode a) {
        String t = "article-" + Views.aid(a);
        return v.article(a, false).r("reactions", v.counters(t, false)).r("own_reaction", v.ownReaction(t))
                .r("live", a.has("live") ? v.live(v.st.lives.get(a.get("live").asInt()), true) : null)
                .r("popular_comments", v.popularComments(t, 2));
    }

    static Reply articles(Req q, List<JsonNode> all, int pageSize) {
        Views v = new Views(q);
        return list(q, all, pageSize, a -> listArticle(v, a));
    }

    /** Only the articles the caller reacted to, each with its own_reaction. */
    static Reply ownReactionArticles(Req q, List<JsonNode> all) {
        Views v = new Views(q);
        String viewer = q.viewer();
        List<JsonNode> mine = all.stream().filter(a -> q.store.reactionsOn("article-" + Views.aid(a)).containsKey(viewer)).collect(Collectors.toList());
        return list(q, mine, 1000, a -> v.article(a, false).r("own_reaction", v.ownReaction("article-" + Views.aid(a))));
    }

    // ---- weather ----

    private Reply locations(Req q, String[] p) {
        List<JsonNode> locs = jsonList(q.store.weather.get("locations"));
        String ordering = q.q("ordering");
        if (ordering != null) {
            String key = ordering.replace("-", "");
            Comparator<JsonNode> c = "name".equals(key) ? Comparator.comparing(l -> l.get("name").asText()) : Comparator.comparingInt(l -> l.get("id").asInt());
            locs.sort(ordering.startsWith("-") ? c.reversed() : c);
        }
        Views v = new Views(q);
        return list(q, locs, 100, l -> v.location(l, false));
    }

    // ---- feeds ----

    /** Manual feeds list the editors' picks; auto feeds list the rest of the section, newest first. */
    private Reply feed(Req q, String code, boolean manual, boolean ownOnly) {
        String c = Store.normalizeCode(code);
        boolean home = c.isEmpty() || c.equals("homepage");
        if (!home && q.store.section(c) == null) throw Req.notFound("Feed " + code);
        List<JsonNode> picks = q.store.manualArticles(c);
        List<JsonNode> items = manual ? picks : q.store.articlesIn(c).stream().filter(a -> !picks.contains(a)).collect(Collectors.toList());
        Views v = new Views(q);
        String type = manual ? "card" : "auto-card";
        if (ownOnly) {
            String viewer = q.viewer();
            items = items.stream().filter(a -> q.store.reactionsOn("article-" + Views.aid(a)).containsKey(viewer)).collect(Collectors.toList());
            return list(q, items, 1000, a -> new Res(type, Views.aid(a)).a("object_id", String.valueOf(Views.aid(a)))
                    .r("own_reaction", v.ownReaction("article-" + Views.aid(a))));
        }
        return list(q, items, 10, a -> v.card(type, a));
    }

    private Reply template(Req q, String[] p) {
        JsonNode positions = q.store.config.get("feed_templates").get(p[0]);
        if (positions == null) throw Req.notFound("Feed template");
        int total = positions.size();
        int offset = Math.max(0, q.qi("offset", 0));
        int limit = q.qi("limit", 10);
        if (limit <= 0) limit = 10;
        ArrayNode slice = Json.arr();
        for (int i = offset; i < Math.min(total, offset + limit); i++) {
            JsonNode pos = positions.get(i);
            ObjectNode o = slice.addObject();
            o.put("slug", Json.s(pos, "slug", p[0] + "-" + (i + 1)));
            o.put("content", pos.get("content").asText());
            o.put("content_type", Json.s(pos, "content_type", null));
            if (pos.has("card_type_id")) o.put("card_type_id", pos.get("card_type_id").asInt());
            else o.putNull("card_type_id");
            o.put("repeat_times", Json.i(pos, "repeat_times", 1));
        }
        Res t = new Res("feed-template", p[0]).a("slug", p[0]).a("feed_position_template", slice);
        ObjectNode meta = Json.obj();
        meta.putObject("pagination").put("offset", offset).put("limit", limit).put("count", slice.size()).put("active_position_count", total);
        ObjectNode links = Json.obj();
        if (offset + limit < total) links.put("next", q.urlWith(java.util.Map.of("offset", offset + limit, "limit", limit)));
        else links.putNull("next");
        return Reply.json(200, Json.doc(t, links, meta));
    }

    // ---- search ----

    private Reply search(Req q, String[] p) {
        String query = q.q("query") == null ? "" : q.q("query").trim().toLowerCase(Locale.ROOT);
        List<String> words = query.isEmpty() ? List.of() : List.of(query.split("\\s+"));
        List<JsonNode> hits = q.store.articlesIn("").stream().filter(a -> !words.isEmpty() && words.stream().allMatch(w -> haystack(q.store, a).contains(w)))
                .collect(Collectors.toList());
        String sort = q.q("sort") == null ? "-publish_from" : q.q("sort");
        if (sort.equals("publish_from")) Collections.reverse(hits);
        Views v = new Views(q);
        return list(q, hits, 10, a -> v.listCard("search-result", a));
    }

    static String haystack(Store st, JsonNode a) {
        StringBuilder sb = new StringBuilder(a.get("title").asText()).append(' ').append(a.get("lead").asText());
        Json.strings(a, "body").forEach(b -> sb.append(' ').append(b));
        Json.strings(a, "keywords").forEach(k -> sb.append(' ').append(st.keywords.get(k).get("name").asText()));
        Json.strings(a, "authors").forEach(k -> sb.append(' ').append(st.authors.get(k).get("name").asText()));
        sb.append(' ').append(st.section(a.get("section").asText()).name).append(' ').append(st.section(a.get("subsection").asText()).name);
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    // ---- articles ----

    private Reply mostRead(Req q, String[] p) {
        Store st = q.store;
        List<JsonNode> all = st.articlesIn(p[1]);
        if (p[0].equals("read")) all.sort(Comparator.comparingInt((JsonNode a) -> -st.views.getOrDefault(Views.aid(a), 0)));
        else if (p[0].equals("commented")) all.sort(Comparator.comparingInt((JsonNode a) -> -st.commentCount("article-" + Views.aid(a))));
        else if (p[0].equals("reacted")) all.sort(Comparator.comparingInt((JsonNode a) -> -st.reactionsOn("article-" + Views.aid(a)).size()));
        else throw Req.notFound("List type " + p[0]);
        return articles(q, all, 10);
    }

    /** The rest of the article's section, newest first; the id list starts with the article itself. */
    private Reply articleFeed(Req q, String id, boolean idsOnly) {
        JsonNode a = q.store.article(id);
        List<JsonNode> rest = q.store.articlesIn(a.get("section").asText()).stream().filter(x -> x != a).collect(Collectors.toList());
        Views v = new Views(q);
        if (idsOnly) {
            return list(q, rest, 20, x -> new Res("feed-article", Views.aid(x)));
        }
        return list(q, rest, 10, x -> v.listCard("feed-article", x));
    }

    private Reply articleFeedOwnReactions(Req q, String[] p) {
        JsonNode a = q.store.article(p[0]);
        return ownReactionArticles(q, q.store.articlesIn(a.get("section").asText()).stream().filter(x -> x != a).collect(Collectors.toList()));
    }

    private Reply article(Req q, String[] p) {
        JsonNode a = q.store.article(p[0]);
        q.store.views.merge(Views.aid(a), 1, Integer::sum);
        return one(q, new Views(q).article(a, true));
    }

    /**
     * The app's Premium-key header: URL-safe base64 of HMAC-SHA1(piano_key, articleId + userId + start of the hour in ms).
     * Hours next to the current one are accepted too.
     */
    static boolean premiumKeyValid(Req q, String articleId) {
        String key = q.header("Premium-key");
        if (key == null || key.isBlank()) return false;
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(q.store.config.get("piano_key").asText().getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA1"));
            long hour = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
            for (long h = hour - 7_200_000L; h <= hour + 3_600_000L; h += 3_600_000L) {
                byte[] sig = mac.doFinal((articleId + (q.user == null ? "" : String.valueOf(q.user.id)) + h).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                if (java.util.Base64.getEncoder().encodeToString(sig).replace('+', '-').replace('/', '_').equals(key.trim())) return true;
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    /** Locked articles in full only for subscribers with a valid Premium-key header; everybody here is unpaid. */
    private Reply premium(Req q, String[] p) {
        JsonNode a = q.store.article(p[0]);
        if (Json.b(a, "locked")) {
            if (q.user == null || !"subscriber".equals(q.user.pianoType) || !premiumKeyValid(q, p[0])) {
                throw new ApiError(403, "premium_required", "A subscription is needed to read this article.");
            }
            ObjectNode open = a.deepCopy();
            open.put("locked", false);
            return one(q, new Views(q).article(open, true).a("is_premium", true).a("premium_content_type", "premium"));
        }
        return one(q, new Views(q).article(a, true));
    }

    private Reply popularComments(Req q, String[] p) {
        JsonNode a = q.store.article(p[0]);
        Views v = new Views(q);
        return one(q, v.article(a, false).r("popular_comments", v.popularComments("article-" + Views.aid(a), 5)));
    }

    private Reply liveEvents(Req q, String[] p) {
        JsonNode l;
        try {
            l = q.store.lives.get(Integer.parseInt(p[0]));
        } catch (NumberFormatException e) {
            l = null;
        }
        if (l == null) throw Req.notFound("Live cast");
        List<Res> events = new Views(q).events(l);
        if ("created_date".equals(q.q("sort"))) Collections.reverse(events);
        return list(q, events, 500, x -> x);
    }

    private Reply gallery(Req q, String id, boolean premium) {
        JsonNode g;
        try {
            g = q.store.galleries.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            g = null;
        }
        if (g == null) throw Req.notFound("Gallery");
        JsonNode a = q.store.articles.get(g.get("article").asInt());
        if (premium && a != null && Json.b(a, "locked") && (q.user == null || !"subscriber".equals(q.user.pianoType) || !premiumKeyValid(q, id))) {
            throw new ApiError(403, "premium_required", "A subscription is needed to see this gallery.");
        }
        return one(q, new Views(q).gallery(g, true));
    }

    private Reply embed(Req q, String[] p) {
        if (!p[0].equals("embed_video_homepage")) throw Req.notFound("Layout block " + p[0]);
        return one(q, new Res("block", p[0]).a("embed_code", q.store.config.get("embed_video").asText()));
    }

    private Reply breaking(Req q, String[] p) {
        JsonNode a = q.store.articlesIn("").stream().filter(x -> Json.b(x, "breaking")).findFirst().orElseThrow(() -> Req.notFound("Breaking news"));
        Views v = new Views(q);
        return one(q, new Res("breaking", Views.aid(a)).a("url", v.webLink(a)).a("title", "<b>Breaking:</b> " + a.get("title").asText()));
    }

    // ---- pieces ----

    private Reply pieceCategories(Req q, String code) {
        String c = code.trim();
        List<JsonNode> cats = q.store.pieceCategories.values().stream()
                .filter(x -> x.get("code").asText().equals(c) || c.equals(Json.s(x, "parent", null))).collect(Collectors.toList());
        if (cats.isEmpty()) cats = new ArrayList<>(q.store.pieceCategories.values());
        Views v = new Views(q);
        return list(q, cats, 1000, x -> v.pieceCategory(x, true));
    }

    private Reply piecesOwnReactions(Req q, String[] p) {
        JsonNode cat = q.store.pieceCategories.get(p[0]);
        List<LocalDate> dates = cat == null ? List.of() : q.store.pieceDates();
        String viewer = q.viewer();
        Views v = new Views(q);
        List<LocalDate> mine = dates.stream().filter(d -> q.store.reactionsOn("piece-" + Store.pieceId(cat, d)).containsKey(viewer)).collect(Collectors.toList());
        return list(q, mine, 1000, d -> v.piece(cat, d, false));
    }

    private Reply categoryPieces(Req q, String[] p) {
        JsonNode cat = q.store.pieceCategories.get(p[0]);
        if (cat == null) throw Req.notFound("Piece category");
        List<LocalDate> dates = q.store.pieceDates();
        String sort = q.q("sort");
        if ("date_to".equals(sort) || "publish_from".equals(sort)) Collections.reverse(dates);
        Views v = new Views(q);
        return list(q, dates, 10, d -> v.piece(cat, d, false));
    }

    static final DateTimeFormatter[] DATE_FORMATS = {DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("dd.MM.yyyy."),
            DateTimeFormatter.ofPattern("dd.MM.yyyy"), DateTimeFormatter.ofPattern("yyyyMMdd"), DateTimeFormatter.ofPattern("d.M.yyyy")};

    static LocalDate parseDate(String s) {
        for (DateTimeFormatter f : DATE_FORMATS) {
            try {
                return LocalDate.parse(s.trim(), f);
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        if (s.length() >= 10) {
            try {
                return LocalDate.parse(s.substring(0, 10));
            } catch (RuntimeException ignored) {
                // not a date
            }
        }
        return null;
    }

    static Reply pieceAtDate(Req q, String code, String date) {
        JsonNode cat = q.store.pieceCategories.get(code);
        if (cat == null) throw Req.notFound("Piece category");
        LocalDate d = parseDate(date);
        if (d == null) throw new ApiError(400, "invalid", "Invalid date: " + date);
        if (!q.store.hasPiece(d)) throw Req.notFound("Piece for " + d);
        return one(q, new Views(q).piece(cat, d, true));
    }

    // ---- menus, settings, ads ----

    private Reply navigation(Req q, String[] p) {
        Store st = q.store;
        int[] n = {0};
        Function<String[], Res> nav = f -> new Res("navigation", "nav-" + p[0] + "-" + (++n[0])).a("name", f[0]).a("anchor", f[1]).a("url", f[2])
                .a("external", "true".equals(f[3])).a("resource_id", f[4]).a("navigation_class", f[5]);
        List<Res> top = new ArrayList<>();
        if (p[0].equals("main_menu")) {
            for (JsonNode s : st.sectionsData.get("sections")) {
                String slug = s.get("slug").asText();
                List<Res> kids = new ArrayList<>();
                s.path("subsections").forEach(c -> kids.add(nav.apply(new String[]{c.get("name").asText(), c.get("slug").asText(),
                        "/" + c.get("slug").asText() + "/", "false", c.get("id").asText(), slug}).r("children", List.of())));
                s.path("specials").forEach(c -> kids.add(nav.apply(new String[]{c.get("name").asText(), c.get("slug").asText(),
                        "/" + c.get("slug").asText() + "/", "false", c.get("id").asText(), "is_special"}).r("children", List.of())));
                top.add(nav.apply(new String[]{s.get("name").asText(), slug, "/" + slug + "/", "false", s.get("id").asText(), slug}).r("children", kids));
            }
            JsonNode cols = st.sectionsData.get("columns");
            List<Res> kids = new ArrayList<>();
            st.authors.values().stream().filter(a -> Json.b(a, "columnist")).forEach(a -> kids.add(nav.apply(new String[]{a.get("name").asText(),
                    a.get("id").asText(), "/" + a.get("slug").asText() + "/", "false", a.get("id").asText(), "is_column"}).r("children", List.of())));
            top.add(nav.apply(new String[]{cols.get("name").asText(), cols.get("slug").asText(), "/" + cols.get("slug").asText() + "/", "false",
                    cols.get("id").asText(), "kolumne"}).r("children", kids));
        } else if (p[0].equals("secondary_menu")) {
            for (JsonNode g : st.sectionsData.get("secondary_menu")) {
                List<Res> kids = new ArrayList<>();
                g.path("children").forEach(c -> kids.add(nav.apply(new String[]{c.get("name").asText(), c.get("url").asText(), c.get("url").asText(),
                        "false", null, "api-action"}).r("children", List.of())));
                boolean ext = Json.b(g, "external");
                top.add(nav.apply(new String[]{g.get("name").asText(), Views.slug(g.get("name").asText()), Json.s(g, "url", ""),
                        String.valueOf(ext), null, ext ? "" : "show_subnav"}).r("children", kids));
            }
        } else {
            throw Req.notFound("Navigation " + p[0]);
        }
        Res root = new Res("navigation", p[0]).a("name", p[0].replace('_', ' ')).a("anchor", p[0]).a("url", null).a("external", false)
                .a("resource_id", null).a("navigation_class", null).r("children", top);
        return one(q, root);
    }

    private Reply settings(Req q, String purpose, String usage) {
        Store st = q.store;
        List<Res> all = new ArrayList<>();
        for (JsonNode s : st.config.get("settings")) {
            if (purpose != null && !Json.strings(s, "purposes").contains(purpose)) continue;
            if (usage != null && !Json.strings(s, "usages").contains(usage)) continue;
            all.add(new Res("setting", s.get("id").asText()).a("key", s.get("key").asText()).a("value", s.get("value").asText()));
        }
        if ("translation".equals(purpose) || (purpose == null && usage == null)) {
            int[] id = {1000};
            st.config.get("translations").fields().forEachRemaining(e ->
                    all.add(new Res("setting", ++id[0]).a("key", e.getKey()).a("value", e.getValue().asText())));
        }
        String search = q.q("search");
        List<Res> hits = search == null || search.isBlank() ? all : all.stream()
                .filter(r -> r.attrs.get("key").asText().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))).collect(Collectors.toList());
        return list(q, hits, 100, x -> x);
    }

    private Reply ads(Req q, String[] p) {
        JsonNode z = q.store.config.get("ads").get(p[0]);
        if (z == null) throw Req.notFound("Ad zone " + p[0]);
        ArrayNode slots = Json.arr();
        for (JsonNode s : z.get("slots")) {
            String name = s.asText();
            slots.addObject().put("size", z.get("size").asText()).put("slot", z.get("network").asText() + "/" + name).put("collapse", true)
                    .put("div", "div-gpt-ad-" + name).put("is_out_of_page", false).put("targeting_key", "pos").put("targeting_value", name);
        }
        return one(q, new Res("View", p[0]).a("name", z.get("name").asText()).a("slug", p[0]).a("enable_single_request", Json.b(z, "enable_single_request"))
                .a("disable_initial_load", Json.b(z, "disable_initial_load")).a("lazy_all", Json.b(z, "lazy_all")).a("request_all", Json.b(z, "request_all"))
                .a("request_by_blocks", Json.b(z, "request_by_blocks")).a("targeting", z.get("targeting")).a("slots", slots));
    }

    /** Recommendation widget ("Midas"): one card per requested card type, taken in turn from the category's articles. */
    private Reply midas(Req q, String[] p) {
        Store st = q.store;
        Views v = new Views(q);
        String session = q.q("session_id") == null || q.q("session_id").isBlank() ? UUID.randomUUID().toString() : q.q("session_id");
        String pageView = q.q("page_view_id") == null || q.q("page_view_id").isBlank() ? UUID.randomUUID().toString() : q.q("page_view_id");
        Store.Section sec = st.section(p[0]);
        List<JsonNode> pool = st.articlesIn(sec == null ? "" : sec.slug);
        if (pool.isEmpty()) pool = st.articlesIn("");
        List<String> types = q.query.getOrDefault("card_type_id", List.of("2"));
        int startAt = st.midasSessions.merge(session, types.size(), Integer::sum) - types.size();
        List<Res> cards = new ArrayList<>();
        JsonNode video = st.videos.values().stream().filter(x -> "jwplayer".equals(x.get("provider").asText())).findFirst().orElse(null);
        for (int i = 0; i < types.size(); i++) {
            int t = parseInt(types.get(i), 2);
            JsonNode a = pool.get((startAt + i) % pool.size());
            int id = Views.aid(a);
            String cardId = "m" + t + "-" + id + "-" + (startAt + i);
            boolean internal = t == 2 || t == 4 || t == 6;
            Res c = new Res("midas-card", cardId).a("title", a.get("title").asText()).a("link", v.webLink(a))
                    .a("click_url", q.base() + "tes/track/click/" + cardId).a("viewable_impression_url", q.base() + "tes/track/impression/" + cardId)
                    .a("cover_image_url", v.imageUrl("article-" + id)).a("label", null).a("summary", a.get("lead").asText())
                    .a("tagline_text", "Recommended").a("pub_article_id", internal ? String.valueOf(id) : null)
                    .a("comment_count", st.commentCount("article-" + id)).a("total_reaction_count", st.reactionsOn("article-" + id).size())
                    .a("grade", "B").a("card_type_id", t).a("design_type_id", t == 3 ? Integer.valueOf(2) : t == 5 ? Integer.valueOf(1) : internal ? Integer.valueOf(3) : null)
                    .a("content_type_id", t == 1 ? 1 : internal ? 2 : 3).a("sub_type_id", t == 3 ? Integer.valueOf(5) : t == 5 ? Integer.valueOf(2) : t == 1 ? Integer.valueOf(1) : null)
                    .a("native_logo_url", t == 5 ? v.imageUrl("client-" + id) : null).a("native_client_label", t == 5 ? "Sponsored" : null)
                    .a("native_client_name", t == 5 ? "Partner" : null).a("native_logo_image", t == 5 ? v.imageUrl("client-" + id) : null)
                    .a("video_url", t == 3 && video != null ? video.get("url").asText() : null).a("embed_video_url", null)
                    .a("is_for_comment", true).a("is_reaction_blocked", false).a("video_width", 640).a("video_height", 360)
                    .a("duration", t == 3 && video != null ? video.get("duration").asText() : null)
                    .r("reactions", v.counters("article-" + id, false)).r("own_reaction", v.ownReaction("article-" + id)).r("keywords", v.keywordsOf(a));
            cards.add(c);
        }
        Res w = new Res("widget", q.q("portal_widget_id") == null ? "893" : q.q("portal_widget_id"))
                .a("page_view_id", pageView).a("session_id", session).r("ordered_cards", cards);
        return one(q, w);
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
