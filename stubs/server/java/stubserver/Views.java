// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// Builds the JSON:API resources in the shapes the app's @Type classes declare, for the current caller.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.Json.Res;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class Views {
    final Store st;
    final Req q;
    final String base;

    Views(Req q) {
        this.q = q;
        this.st = q.store;
        this.base = q.base();
    }

    // ---- small helpers ----

    static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    static String iso(Instant t) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.atZone(Store.ZONE).withNano(0));
    }

    static String isoDay(LocalDate d, int hour) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(d.atTime(LocalTime.of(hour, 0)).atZone(Store.ZONE));
    }

    static int aid(JsonNode a) {
        return a.get("id").asInt();
    }

    String webLink(JsonNode a) {
        return st.config.get("web_base").asText() + webPath(a).substring(1);
    }

    /** The article's path on the web site; the app puts its own web host in front (articles' and cards' "link"). */
    String webPath(JsonNode a) {
        return "/" + a.get("section").asText() + "/" + slug(a.get("title").asText()) + "-" + aid(a);
    }

    String imageUrl(String file) {
        return base + "media/images/" + file + ".jpg";
    }

    String type(JsonNode a) {
        return Json.s(a, "type", "article");
    }

    // ---- images, people, tags ----

    Res image(String id, String file, int w, int h, String caption, JsonNode author) {
        Res r = new Res("image", id).a("url", imageUrl(file)).a("width", w).a("height", h).a("caption", caption)
                .a("crop", null).a("created_date", iso(st.start));
        if (author != null) r.r("author", authorShallow(author));
        return r;
    }

    Res cover(JsonNode a) {
        return image("a" + aid(a), "article-" + aid(a), 1200, 800, a.get("title").asText(), null);
    }

    ObjectNode marksImage(JsonNode a) {
        ObjectNode o = Json.obj();
        o.put("id", "a" + aid(a)).put("url", imageUrl("article-" + aid(a))).put("width", 1200).put("height", 800)
                .put("caption", a.get("title").asText());
        o.putNull("crop");
        o.putNull("author");
        return o;
    }

    Res authorShallow(JsonNode au) {
        return new Res("author", au.get("id").asText()).a("name", au.get("name").asText()).a("title", Json.s(au, "title", null))
                .a("slug", au.get("slug").asText());
    }

    Res author(JsonNode au) {
        return authorShallow(au).r("image", image("au" + au.get("id").asText(), "author-" + au.get("slug").asText(), 400, 400,
                au.get("name").asText(), null));
    }

    List<Res> authorsOf(JsonNode a) {
        return Json.strings(a, "authors").stream().map(id -> author(st.authors.get(id))).collect(Collectors.toList());
    }

    Res keyword(JsonNode k) {
        return new Res("keyword", k.get("id").asText()).a("name", k.get("name").asText()).a("slug", k.get("slug").asText());
    }

    List<Res> keywordsOf(JsonNode a) {
        return Json.strings(a, "keywords").stream().map(id -> keyword(st.keywords.get(id))).collect(Collectors.toList());
    }

    Res section(Store.Section s) {
        Res r = new Res("section", s.id).a("name", s.name).a("slug", s.slug).a("description", Json.s(s.data, "description", s.name))
                .a("label", s.name).a("is_special", s.special);
        r.r("special", s.special ? special(s) : null);
        return r;
    }

    Res special(Store.Section s) {
        return new Res("special", s.id).a("logo_url", imageUrl("special-logo-" + s.slug)).a("sponsor_name", Json.s(s.data, "sponsor", null))
                .a("slug", s.slug)
                .r("big_image", image("sb" + s.id, "special-" + s.slug, 1600, 600, s.name, null))
                .r("logo_image", image("sl" + s.id, "special-logo-" + s.slug, 300, 100, Json.s(s.data, "sponsor", s.name), null));
    }

    ObjectNode marksSpecial(Store.Section s) {
        ObjectNode o = Json.obj();
        o.put("id", String.valueOf(s.id)).put("logo_url", imageUrl("special-logo-" + s.slug)).put("sponsor_name", Json.s(s.data, "sponsor", null))
                .put("slug", s.slug);
        o.set("logo_image", Json.obj().put("id", "sl" + s.id).put("url", imageUrl("special-logo-" + s.slug)).put("width", 300).put("height", 100));
        o.set("big_image", Json.obj().put("id", "sb" + s.id).put("url", imageUrl("special-" + s.slug)).put("width", 1600).put("height", 600));
        return o;
    }

    // ---- reactions ----

    Res reaction(JsonNode r) {
        return new Res("reaction", r.get("id").asText()).a("label", r.get("label").asText()).a("slug", r.get("slug").asText());
    }

    Res ownReaction(String target) {
        String slug = st.reactionsOn(target).get(q.viewer());
        return slug == null ? null : reaction(st.reaction(slug));
    }

    /** Per-reaction counters of a target; all seven (most counted first) or only those with a count. */
    List<Res> counters(String target, boolean all) {
        Res own = ownReaction(target);
        List<Res> out = new ArrayList<>();
        st.reactionCounts(target).entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .filter(e -> all || e.getValue() > 0)
                .forEach(e -> out.add(new Res("reaction-counter", target + "-" + e.getKey()).a("count", e.getValue()).a("slug", e.getKey())
                        .r("reaction", reaction(st.reaction(e.getKey()))).r("own_reaction", own)));
        return out;
    }

    int totalReactions(String target) {
        return st.reactionsOn(target).size();
    }

    // ---- users and comments ----

    ObjectNode avatarInfo(Store.User u) {
        String name = u.displayName != null ? u.displayName : u.email == null ? "?" : u.email;
        StringBuilder ini = new StringBuilder();
        for (String w : name.split("[\\s._@-]+")) {
            if (!w.isEmpty() && ini.length() < 2) ini.append(Character.toUpperCase(w.charAt(0)));
        }
        JsonNode colors = st.config.get("avatar_colors").get(u.id % st.config.get("avatar_colors").size());
        ObjectNode o = Json.obj();
        o.put("initials", ini.toString()).put("font_color", colors.get(0).asText()).put("background_color", colors.get(1).asText());
        return o;
    }

    String avatarUrl(Store.User u) {
        return u.avatar == null ? null : base + "media/avatars/" + u.avatar;
    }

    Res user(Store.User u, boolean self) {
        Res r = new Res("user", u.id).a("display_name", u.displayName).a("avatar", avatarUrl(u)).a("avatar_info", avatarInfo(u))
                .a("date_joined", iso(u.joined));
        if (!self) return r;
        r.a("email", u.email).a("date_of_birth", u.dateOfBirth).a("gender", u.gender).a("user_ref", u.userRef)
                .a("palm_hash", Integer.toHexString((u.email + "palm").hashCode())).a("piano_subscription_type", u.pianoType)
                .a("piano_subscription_period", null);
        List<Res> bans = new ArrayList<>();
        if (u.banUntil != null && u.banUntil.isAfter(st.now())) {
            bans.add(new Res("violation", u.id).a("active_to", iso(u.banUntil))
                    .r("violation_type", new Res("violation_type", u.banRule).a("rule_type", u.banRule)));
        }
        r.r("user_ban", bans);
        r.r("weather_location", u.locationId == null ? null : location(locationById(u.locationId), false));
        return r;
    }

    Res profile(Store.User u) {
        return new Res("user-profile", u.id).a("name", u.displayName).a("user_id", String.valueOf(u.id)).a("avatar", avatarUrl(u))
                .a("avatar_info", avatarInfo(u));
    }

    Res comment(Store.Comment c, int replies) {
        Integer me = q.user == null ? null : q.user.id;
        List<Store.Comment> rs = c.parentId == null ? st.replies(c) : List.of();
        Res r = new Res("comment", c.id).a("created_date", iso(c.created)).a("content", c.content).a("likes", c.likes.size())
                .a("dislikes", c.dislikes.size()).a("replies_count", rs.size())
                .a("liked_by_logged_in_user", me != null && c.likes.contains(me))
                .a("disliked_by_logged_in_user", me != null && c.dislikes.contains(me))
                .a("reported_by_logged_in_user", me != null && c.reports.contains(me));
        r.r("posted_by", user(st.users.get(c.userId), false));
        r.r("replies", rs.stream().limit(Math.max(0, replies)).map(x -> comment(x, 0)).collect(Collectors.toList()));
        return r;
    }

    /** Most liked root comments of a thread. */
    List<Res> popularComments(String thread, int n) {
        return st.roots(thread).stream().sorted(Comparator.comparingInt((Store.Comment c) -> c.likes.size()).reversed()
                .thenComparing(c -> c.created, Comparator.reverseOrder())).limit(n).map(c -> comment(c, 1)).collect(Collectors.toList());
    }

    // ---- live casts, videos, galleries ----

    Res live(JsonNode l, boolean withEvents) {
        JsonNode evs = l.get("events");
        Instant last = st.start.minusSeconds(60L * evs.get(evs.size() - 1).get("minutes_ago").asLong());
        Res r = new Res("live-cast", l.get("id").asText()).a("last_change", iso(last)).a("activity", l.get("activity").asText())
                .a("live_type", l.get("type").asText()).a("title", l.get("title").asText())
                .a("event_time", iso(st.start.minusSeconds(60L * evs.get(0).get("minutes_ago").asLong())))
                .a("event_title", Json.s(l, "event_title", null)).a("event_location", Json.s(l, "event_location", null))
                .a("total_events", String.valueOf(evs.size())).a("data_source", "newsroom");
        JsonNode sp = l.get("sport");
        if (sp != null) r.r("sport", new Res("sport-cast", l.get("id").asText()).a("home_team", Json.s(sp, "home_team", null))
                .a("away_team", Json.s(sp, "away_team", null)).a("home_scorers", Json.s(sp, "home_scorers", null))
                .a("away_scorers", Json.s(sp, "away_scorers", null)).a("home_score", Json.s(sp, "home_score", null))
                .a("away_score", Json.s(sp, "away_score", null)));
        if (withEvents) r.r("events", events(l));
        return r;
    }

    /** Live events newest first. */
    List<Res> events(JsonNode l) {
        List<Res> out = new ArrayList<>();
        JsonNode evs = l.get("events");
        for (int i = 0; i < evs.size(); i++) {
            JsonNode e = evs.get(i);
            ArrayNode content = Json.arr();
            content.add(Json.obj().put("id", "le" + l.get("id").asText() + "-" + (i + 1)).put("type", "p").put("text", e.get("text").asText()));
            out.add(0, new Res("live-event", l.get("id").asInt() * 100 + i + 1).a("time_slice", e.get("time").asText())
                    .a("label", e.get("label").asText()).a("content", content).a("event_type", e.get("type").asText())
                    .a("is_special_moment", e.has("special")).a("special_moment_type", Json.s(e, "special", null))
                    .r("images", List.of()).r("videos", List.of()));
        }
        return out;
    }

    Res video(JsonNode v) {
        return new Res("video", v.get("id").asText()).a("title", v.get("title").asText()).a("url", Json.s(v, "url", null))
                .a("video_id", Json.s(v, "video_id", null)).a("provider", v.get("provider").asText()).a("duration", Json.s(v, "duration", null))
                .a("width", Json.i(v, "width", 1280)).a("height", Json.i(v, "height", 720)).a("exclude_ads", Json.b(v, "exclude_ads"))
                .r("author", (Res) null)
                .r("cover_image", image("v" + v.get("id").asText(), "video-" + v.get("id").asText(), 1280, 720, v.get("title").asText(), null));
    }

    List<Res> galleryItems(JsonNode g) {
        List<Res> out = new ArrayList<>();
        JsonNode items = g.get("items");
        for (int i = 0; i < items.size(); i++) {
            JsonNode it = items.get(i);
            String id = g.get("id").asText() + "-" + (i + 1);
            Res r = new Res("gallery-item", id).a("description", it.get("caption").asText());
            if (it.has("video")) {
                r.a("content_type", "video").r("video", video(st.videos.get(it.get("video").asInt()))).r("image", (Res) null);
            } else {
                r.a("content_type", "image").r("image", image("g" + id, "gallery-" + id, 1200, 800, it.get("caption").asText(), null))
                        .r("video", (Res) null);
            }
            out.add(r);
        }
        return out;
    }

    Res gallery(JsonNode g, boolean full) {
        JsonNode a = st.articles.get(g.get("article").asInt());
        Res r = new Res("gallery", g.get("id").asText()).a("title", g.get("title").asText()).a("description", Json.s(g, "description", null))
                .a("item_count", g.get("items").size()).a("resource_url", a == null ? null : webLink(a)).a("is_embedded", false)
                .r("cover_image", image("g" + g.get("id").asText() + "-1", "gallery-" + g.get("id").asText() + "-1", 1200, 800,
                        g.get("items").get(0).get("caption").asText(), null));
        if (full) {
            r.r("items", galleryItems(g));
            r.r("content_object", a == null ? null : contentObject(a));
        }
        return r;
    }

    Res contentObject(JsonNode a) {
        String t = "article-" + aid(a);
        return new Res("content_object", aid(a)).a("title", a.get("title").asText()).a("self_url", webLink(a))
                .a("lead_text", a.get("lead").asText()).a("section_slug", a.get("section").asText())
                .a("label", st.section(a.get("subsection").asText()).name).a("content_type", type(a))
                .a("total_reaction_count", totalReactions(t)).a("comment_count", st.commentCount(t))
                .r("authors", authorsOf(a)).r("popular_comments", popularComments(t, 2));
    }

    // ---- articles and cards ----

    ArrayNode contentBlocks(JsonNode a, boolean locked) {
        ArrayNode c = Json.arr();
        List<String> body = Json.strings(a, "body");
        for (int i = 0; i < body.size(); i++) {
            c.add(Json.obj().put("id", aid(a) + "-p" + (i + 1)).put("type", "p").put("text", body.get(i)));
            if (locked) break;
            if (i == 0 && a.has("video")) c.add(Json.obj().put("id", a.get("video").asText()).put("type", "video"));
            if (i == 0 && a.has("gallery")) c.add(Json.obj().put("id", a.get("gallery").asText()).put("type", "gallery"));
            if (i == 1 && body.size() > 2) {
                c.add(Json.obj().put("id", "a" + aid(a) + "-2").put("type", "image").put("custom_description", "Photo: " + a.get("title").asText()));
            }
        }
        return c;
    }

    /** An article; full=false gives the short form used for related and special articles. */
    Res article(JsonNode a, boolean full) {
        int id = aid(a);
        String t = "article-" + id;
        Store.Section sub = st.section(a.get("subsection").asText());
        Store.Section sec = st.section(a.get("section").asText());
        boolean locked = Json.b(a, "locked");
        Res r = new Res("article", id).a("title", a.get("title").asText()).a("lead_text", a.get("lead").asText())
                .a("slug", slug(a.get("title").asText())).a("label", sub.name).a("publish_date", iso(st.published.get(id)))
                .a("article_type", type(a)).a("grade", Json.s(a, "grade", "C")).a("comment_count", st.commentCount(t))
                .a("total_reaction_count", totalReactions(t)).a("link", webPath(a)).a("is_locked", locked).a("is_premium", locked)
                .r("cover_image", cover(a)).r("authors", authorsOf(a)).r("section", section(sec));
        if (!full) return r;
        boolean pr = "pr".equals(type(a)) || a.has("native");
        r.a("content", contentBlocks(a, locked)).a("flash_external_link", null).a("ads", !pr).a("is_for_comment", true)
                .a("is_reaction_blocked", false).a("premium_content_type", locked ? "premium" : null).a("most_read_articles", null);
        List<Res> images = new ArrayList<>(List.of(cover(a)));
        if (Json.strings(a, "body").size() > 2) images.add(image("a" + id + "-2", "article-" + id + "-2", 1200, 800, "Photo: " + a.get("title").asText(), null));
        r.r("images", images).r("keywords", keywordsOf(a)).r("subsection", section(sub))
                .r("videos", a.has("video") ? List.of(video(st.videos.get(a.get("video").asInt()))) : List.of())
                .r("galleries", a.has("gallery") ? List.of(gallery(st.galleries.get(a.get("gallery").asInt()), true)) : List.of())
                .r("live", a.has("live") ? live(st.lives.get(a.get("live").asInt()), true) : null)
                .r("native", nativeOf(a)).r("related_xinline_articles", List.of())
                .r("reactions", counters(t, false)).r("own_reaction", ownReaction(t))
                .r("popular_comments", popularComments(t, 3))
                .r("related_articles", related(a, 3).stream().map(x -> article(x, false)).collect(Collectors.toList()))
                .r("extra_contents", List.of());
        return r;
    }

    Res nativeOf(JsonNode a) {
        JsonNode n = a.get("native");
        if (n == null) return null;
        return new Res("article-native", aid(a)).a("client_label", Json.s(n, "client_label", null)).a("client_name", Json.s(n, "client_name", null))
                .a("logo_url", imageUrl("client-" + aid(a)))
                .r("logo_image", image("n" + aid(a), "client-" + aid(a), 300, 100, Json.s(n, "client_name", ""), null));
    }

    /** Other articles of the same subsection (then section), newest first. */
    List<JsonNode> related(JsonNode a, int n) {
        List<JsonNode> out = st.articlesIn(a.get("subsection").asText()).stream().filter(x -> aid(x) != aid(a)).collect(Collectors.toList());
        for (JsonNode x : st.articlesIn(a.get("section").asText())) if (aid(x) != aid(a) && !out.contains(x)) out.add(x);
        return out.subList(0, Math.min(n, out.size()));
    }

    String cardClass(JsonNode a) {
        if ("column".equals(type(a))) return "kolumne";
        if (a.has("native")) return "native-sadrzaj";
        return a.get("section").asText();
    }

    /** A feed card (type "card" for manual feeds, "auto-card" for auto feeds), id = article id. */
    Res card(String type, JsonNode a) {
        int id = aid(a);
        String t = "article-" + id;
        Store.Section sub = st.section(a.get("subsection").asText());
        Store.Section sec = st.section(a.get("section").asText());
        ObjectNode marks = Json.obj();
        marks.put("grade", Json.s(a, "grade", "C"));
        marks.putNull("manual_grade");
        ArrayNode mauthors = marks.putArray("authors");
        for (String au : Json.strings(a, "authors")) {
            JsonNode x = st.authors.get(au);
            ObjectNode ma = mauthors.addObject().put("id", au).put("name", x.get("name").asText()).put("title", Json.s(x, "title", null))
                    .put("slug", x.get("slug").asText());
            ma.set("image", Json.obj().put("id", "au" + au).put("url", imageUrl("author-" + x.get("slug").asText())).put("width", 400).put("height", 400));
        }
        marks.set("section", Json.obj().put("id", String.valueOf(sec.id)).put("name", sec.name).put("slug", sec.slug));
        marks.set("cover_image", marksImage(a));
        marks.set("object_info", Json.obj().put("pk", String.valueOf(id)).put("module", "article"));
        marks.put("publish_from", iso(st.published.get(id)));
        if (a.has("special")) marks.set("special_section", marksSpecial(st.section(a.get("special").asText())));
        if (a.has("native")) {
            ObjectNode mn = marks.putObject("native").put("client_label", Json.s(a.get("native"), "client_label", null))
                    .put("client_name", Json.s(a.get("native"), "client_name", null)).put("logo_url", imageUrl("client-" + id));
            mn.set("logo_image", Json.obj().put("id", "n" + id).put("url", imageUrl("client-" + id)).put("width", 300).put("height", 100));
        }
        Res r = cardAttributes(new Res(type, id), a, t).a("label", sub.name).a("marks", marks).a("object_id", String.valueOf(id));
        r.r("image", cover(a)).r("keywords", keywordsOf(a)).r("reactions", counters(t, false)).r("own_reaction", ownReaction(t))
                .r("live", a.has("live") ? live(st.lives.get(a.get("live").asInt()), true) : null)
                .r("gallery_items", a.has("gallery") ? galleryItems(st.galleries.get(a.get("gallery").asInt())) : List.of())
                .r("popular_comments", popularComments(t, 2))
                .r("related_articles", "A".equals(Json.s(a, "grade", "")) ? related(a, 2).stream().map(x -> article(x, false)).collect(Collectors.toList()) : List.of())
                .r("special_articles", a.has("special") ? st.articlesIn(a.get("special").asText()).stream().filter(x -> aid(x) != id)
                        .map(x -> article(x, false)).collect(Collectors.toList()) : List.of());
        return r;
    }

    private Res cardAttributes(Res r, JsonNode a, String t) {
        return r.a("title", a.get("title").asText()).a("description", a.get("lead").asText()).a("card_class", cardClass(a))
                .a("card_content_type", type(a)).a("comment_count", st.commentCount(t)).a("label_placement", null)
                .a("total_reaction_count", totalReactions(t))
                .a("total_gallery_items_count", a.has("gallery") ? st.galleries.get(a.get("gallery").asInt()).get("items").size() : 0)
                .a("flash_external_link", null).a("link", webPath(a)).a("is_for_comment", true).a("is_reaction_blocked", false)
                .a("is_premium", Json.b(a, "locked"));
    }

    /** An article as a list card of the search results ("search-result") or the article feed ("feed-article"). */
    Res listCard(String type, JsonNode a) {
        int id = aid(a);
        String t = "article-" + id;
        Res r = cardAttributes(new Res(type, id), a, t).a("label", st.section(a.get("subsection").asText()).name)
                .a("grade", Json.s(a, "grade", "C"));
        r.r("cover_image", cover(a)).r("image", cover(a)).r("authors", authorsOf(a)).r("keywords", keywordsOf(a))
                .r("live", a.has("live") ? live(st.lives.get(a.get("live").asInt()), false) : null)
                .r("reactions", counters(t, false)).r("own_reaction", ownReaction(t))
                .r("native", nativeOf(a))
                .r("special_section", a.has("special") ? special(st.section(a.get("special").asText())) : null);
        if (a.has("video")) {
            JsonNode v = st.videos.get(a.get("video").asInt());
            r.r("gallery_video", new Res("gallery-item", "v" + id).a("content_type", "video").a("description", v.get("title").asText())
                    .r("video", video(v)).r("image", (Res) null));
        }
        return r;
    }

    // ---- pieces ----

    String pieceUrl(JsonNode cat, LocalDate d) {
        return base + "pieces/" + cat.get("code").asText() + "/" + d;
    }

    Res piece(JsonNode cat, LocalDate d, boolean full) {
        int id = Store.pieceId(cat, d);
        String t = "piece-" + id;
        JsonNode it = Store.pieceItem(cat, d);
        String kind = cat.get("type").asText();
        Res r = new Res("piece", id).a("title", it.get("title").asText() + ("date".equals(kind) ? " " + d : ""))
                .a("slug", slug(it.get("title").asText()) + "-" + d).a("publish_from", isoDay(d, 6))
                .a("lead_text", cat.get("description").asText()).a("label", cat.get("name").asText())
                .a("content", Json.s(it, "content", null)).a("redirect_url", Json.s(it, "url", null)).a("publish_to", isoDay(d.plusDays(1), 6))
                .a("total_reaction_count", totalReactions(t)).a("comment_count", st.commentCount(t)).a("date_url", pieceUrl(cat, d))
                .a("previous_url", st.hasPiece(d.minusDays(1)) ? pieceUrl(cat, d.minusDays(1)) : null)
                .a("next_url", st.hasPiece(d.plusDays(1)) ? pieceUrl(cat, d.plusDays(1)) : null);
        boolean pictured = "image".equals(kind) || "offer".equals(kind);
        r.r("image", pictured ? image("p" + id, "piece-" + id, 1200, "offer".equals(kind) ? 1200 : 800, it.get("title").asText(), null) : null);
        r.r("own_reaction", ownReaction(t)).r("reactions", counters(t, false));
        if (full) r.r("popular_comments", popularComments(t, 2));
        return r;
    }

    Res pieceCategory(JsonNode cat, boolean withPieces) {
        ObjectNode extra = Json.obj().put("only_photo", "image".equals(cat.get("type").asText())).put("additional_text", (String) null)
                .put("logo_url", imageUrl("category-" + cat.get("code").asText()));
        Res r = new Res("piece-category", cat.get("id").asText()).a("code", cat.get("code").asText())
                .a("description", cat.get("description").asText()).a("name", cat.get("name").asText()).a("extra_data", extra);
        JsonNode parent = cat.has("parent") ? st.pieceCategories.get(cat.get("parent").asText()) : null;
        r.r("parent", parent == null ? null : pieceCategory(parent, false));
        r.r("piece_type", new Res("piece-category-type", cat.get("type").asText()).a("code", cat.get("type").asText()));
        if (withPieces) r.r("pieces", List.of(piece(cat, st.today(), false)));
        return r;
    }

    // ---- weather and horoscope ----

    JsonNode locationById(String idOrSlug) {
        for (JsonNode l : st.weather.get("locations")) {
            if (l.get("id").asText().equals(idOrSlug) || l.get("slug").asText().equals(idOrSlug)) return l;
        }
        throw Req.notFound("Location");
    }

    Res location(JsonNode l, boolean withForecast) {
        Res r = new Res("location", l.get("id").asText()).a("slug", l.get("slug").asText()).a("name", l.get("name").asText());
        if (!withForecast) return r;
        List<Res> days = new ArrayList<>();
        JsonNode cond = st.weather.get("conditions");
        JsonNode dirs = st.weather.get("wind_directions");
        int lid = l.get("id").asInt();
        int hour = st.now().atZone(Store.ZONE).getHour();
        for (int k = 0; k < 3; k++) {
            LocalDate d = st.today().plusDays(k);
            long e = d.toEpochDay();
            int code = (int) Math.floorMod(e * 5 + lid * 3, (long) cond.size());
            int nowCode = (int) Math.floorMod(e * 5 + lid * 3 + (hour / 8), (long) cond.size());
            int base = l.get("base").asInt() + (int) Math.floorMod(e * 7 + lid, 7L) - 3 - (code >= 3 ? 3 : 0);
            days.add(new Res("forecast", lid + "-" + d).a("date", isoDay(d, 0)).a("allday", cond.get(code).get("code").asInt())
                    .a("allday_text", cond.get(code).get("text").asText()).a("current_temperature", base + (hour >= 10 && hour <= 18 ? 3 : -2))
                    .a("current_weather", cond.get(nowCode).get("code").asInt()).a("current_weather_text", cond.get(nowCode).get("text").asText())
                    .a("current_hour", hour).a("min_temperature", base - 5).a("max_temperature", base + 4)
                    .a("wind", 5 + (int) Math.floorMod(e + lid, 20L)).a("wind_direction", dirs.get((int) Math.floorMod(e + lid, (long) dirs.size())).asText())
                    .a("humidity", 40 + (int) Math.floorMod(e * 3 + lid, 45L)).a("pressure", 1005 + (int) Math.floorMod(e + lid * 2, 20L))
                    .a("precipitation", code >= 3 ? (code * 4) + " mm" : "0 mm").a("modified", iso(st.start)));
        }
        return r.r("forecast", days);
    }

    Res sign(JsonNode s) {
        LocalDate d = st.today();
        int i = s.get("id").asInt();
        JsonNode texts = st.horoscope.get("texts");
        ObjectNode ratings = Json.obj().put("health", 1 + (int) Math.floorMod(d.toEpochDay() + i, 5L))
                .put("business", 1 + (int) Math.floorMod(d.toEpochDay() * 2 + i, 5L)).put("love", 1 + (int) Math.floorMod(d.toEpochDay() * 3 + i, 5L));
        return new Res("sign", i).a("name", s.get("name").asText()).a("slug", s.get("slug").asText()).a("order", i)
                .a("iso_code", s.get("iso").asText()).a("start_day", s.get("start").get(0).asInt()).a("start_month", s.get("start").get(1).asInt())
                .a("end_day", s.get("end").get(0).asInt()).a("end_month", s.get("end").get(1).asInt())
                .r("horoscope", new Res("horoscope", s.get("slug").asText() + "-" + d).a("valid_from", d.toString())
                        .a("text", texts.get((int) Math.floorMod(d.toEpochDay() + i, (long) texts.size())).asText()).a("ratings", ratings));
    }
}
