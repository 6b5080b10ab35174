// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// Everything the server knows: the shipped data files (read once) and what clients have sent (kept in memory).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class Store {
    static final ZoneId ZONE = ZoneId.of("Europe/Zagreb");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Instant start = Instant.now().truncatedTo(ChronoUnit.MINUTES);
    /** Tests may move the server's clock forward (token expiry, dates). */
    volatile Duration clockOffset = Duration.ZERO;
    volatile Duration tokenLifetime = Duration.ofDays(7);
    volatile Duration refreshWindow = Duration.ofDays(30);

    // ---- shipped data ----
    final JsonNode config;
    final JsonNode weather;
    final JsonNode horoscope;
    final JsonNode sectionsData;
    final int pieceDays;
    final Map<String, JsonNode> authors = new LinkedHashMap<>();
    final Map<String, JsonNode> keywords = new LinkedHashMap<>();
    /** Articles, newest first. */
    final Map<Integer, JsonNode> articles = new LinkedHashMap<>();
    final Map<Integer, Instant> published = new LinkedHashMap<>();
    final Map<String, Section> sections = new LinkedHashMap<>();
    final Map<Integer, JsonNode> galleries = new LinkedHashMap<>();
    final Map<Integer, JsonNode> videos = new LinkedHashMap<>();
    final Map<Integer, JsonNode> lives = new LinkedHashMap<>();
    final Map<String, JsonNode> pieceCategories = new LinkedHashMap<>();

    // ---- state from clients ----
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    /** target ("article-1001", "piece-6120000") -> viewer -> reaction slug. */
    final Map<String, Map<String, String>> reactions = new LinkedHashMap<>();
    /** viewer -> keyword ids. */
    final Map<String, Set<String>> keywordSubscriptions = new LinkedHashMap<>();
    /** viewer -> topic ids. */
    final Map<String, Set<String>> topicSubscriptions = new LinkedHashMap<>();
    /** user id -> blocked user ids. */
    final Map<Integer, Set<Integer>> blocks = new LinkedHashMap<>();
    /** user id -> root comment ids whose reply notifications are switched off. */
    final Map<Integer, Set<Integer>> mutedThreads = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    /** user id -> ids of computed (keyword) notifications already read. */
    final Map<Integer, Set<String>> readNotifications = new LinkedHashMap<>();
    final Map<Integer, Integer> views = new LinkedHashMap<>();
    final List<Mail> outbox = new ArrayList<>();
    final List<NewsTip> newsTips = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final List<String> trackingHits = new ArrayList<>();
    final Set<String> pianoUsers = new LinkedHashSet<>();
    /** Midas session id -> cards handed out so far (the next page continues from there). */
    final Map<String, Integer> midasSessions = new LinkedHashMap<>();
    final List<String> pianoConversions = new ArrayList<>();
    private int nextUserId = 100;
    private int nextCommentId = 1;
    private int nextNotificationId = 1;

    Store(Path dataDir) throws IOException {
        JsonNode art = read(dataDir, "articles.json");
        JsonNode media = read(dataDir, "media.json");
        JsonNode pieces = read(dataDir, "pieces.json");
        JsonNode usersData = read(dataDir, "users.json");
        config = read(dataDir, "config.json");
        weather = read(dataDir, "weather.json");
        sectionsData = read(dataDir, "sections.json");
        horoscope = pieces.get("horoscope");
        pieceDays = Json.i(pieces, "days", 30);
        art.get("authors").forEach(a -> authors.put(a.get("id").asText(), a));
        art.get("keywords").forEach(k -> keywords.put(k.get("id").asText(), k));
        List<JsonNode> list = new ArrayList<>();
        art.get("articles").forEach(list::add);
        list.sort(Comparator.comparingDouble(a -> a.get("hours_ago").asDouble()));
        for (JsonNode a : list) {
            int id = a.get("id").asInt();
            articles.put(id, a);
            published.put(id, start.minusSeconds((long) (a.get("hours_ago").asDouble() * 3600)));
        }
        for (JsonNode s : sectionsData.get("sections")) {
            Section sec = new Section(s, null, false);
            sections.put(sec.slug, sec);
            for (JsonNode c : s.path("subsections")) sections.put(c.get("slug").asText(), new Section(c, sec.slug, false));
            for (JsonNode c : s.path("specials")) sections.put(c.get("slug").asText(), new Section(c, sec.slug, true));
        }
        media.get("galleries").forEach(g -> galleries.put(g.get("id").asInt(), g));
        media.get("videos").forEach(v -> videos.put(v.get("id").asInt(), v));
        media.get("live").forEach(l -> lives.put(l.get("id").asInt(), l));
        pieces.get("categories").forEach(c -> pieceCategories.put(c.get("code").asText(), c));
        seed(usersData);
    }

    static Path findDataDir() {
        String prop = System.getProperty("stubserver.data");
        if (prop != null) return Paths.get(prop);
        Path p = Paths.get("").toAbsolutePath();
        for (; p != null; p = p.getParent()) {
            Path d = p.resolve("stubs/server/data");
            if (Files.isDirectory(d)) return d;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstubserver.data=<dir>");
    }

    private static JsonNode read(Path dir, String name) throws IOException {
        return Json.M.readTree(dir.resolve(name).toFile());
    }

    private void seed(JsonNode data) {
        for (JsonNode u : data.get("users")) {
            User user = new User(u.get("id").asInt(), Json.s(u, "email", null), Json.s(u, "password", null));
            user.username = Json.s(u, "username", null);
            user.displayName = Json.s(u, "display_name", null);
            user.joined = start.minus(Duration.ofDays(Json.i(u, "days_ago", 1)));
            user.active = !u.has("active") || u.get("active").asBoolean();
            user.legacyExpired = Json.b(u, "legacy_expired");
            user.gender = Json.s(u, "gender", null);
            user.dateOfBirth = Json.s(u, "date_of_birth", null);
            if (u.has("ban_days")) {
                user.banUntil = start.plus(Duration.ofDays(u.get("ban_days").asInt()));
                user.banRule = Json.s(u, "ban_rule", "comment_rules");
            }
            users.put(user.id, user);
        }
        for (JsonNode c : data.get("comments")) {
            String thread = c.has("article") ? "article-" + c.get("article").asInt()
                    : "piece-" + pieceId(pieceCategories.get(c.get("piece").asText()), today());
            Comment root = addComment(thread, null, c.get("user").asInt(), c.get("content").asText(),
                    start.minus(Duration.ofMinutes(c.get("minutes_ago").asLong())), false);
            seedVotes(root, c);
            for (JsonNode r : c.path("replies")) {
                Comment reply = addComment(thread, root, r.get("user").asInt(), r.get("content").asText(),
                        start.minus(Duration.ofMinutes(r.get("minutes_ago").asLong())), false);
                seedVotes(reply, r);
            }
        }
    }

    private static void seedVotes(Comment c, JsonNode n) {
        n.path("likes").forEach(x -> c.likes.add(x.asInt()));
        n.path("dislikes").forEach(x -> c.dislikes.add(x.asInt()));
    }

    Instant now() {
        return Instant.now().plus(clockOffset);
    }

    LocalDate today() {
        return LocalDate.ofInstant(now(), ZONE);
    }

    // ---- content lookups ----

    JsonNode article(String id) {
        try {
            JsonNode a = articles.get(Integer.parseInt(id));
            if (a != null) return a;
        } catch (NumberFormatException ignored) {
            // not an article id
        }
        throw Req.notFound("Article");
    }

    /** A section, subsection or special by id or slug; a code like "/news/" or "section/section/news" works too. */
    Section section(String idOrCode) {
        String c = normalizeCode(idOrCode);
        Section s = sections.get(c);
        if (s != null) return s;
        for (Section x : sections.values()) if (String.valueOf(x.id).equals(c)) return x;
        return null;
    }

    static String normalizeCode(String code) {
        String c = code == null ? "" : code.trim();
        if (c.startsWith("section/section/")) c = c.substring("section/section/".length());
        while (c.startsWith("/")) c = c.substring(1);
        while (c.endsWith("/")) c = c.substring(0, c.length() - 1);
        int slash = c.lastIndexOf('/');
        return slash >= 0 ? c.substring(slash + 1) : c;
    }

    /** Articles of a section/subsection/special (all for "homepage" or ""), newest first. */
    List<JsonNode> articlesIn(String code) {
        String c = normalizeCode(code);
        if (c.isEmpty() || c.equals("homepage")) return new ArrayList<>(articles.values());
        return articles.values().stream()
                .filter(a -> c.equals(Json.s(a, "section", "")) || c.equals(Json.s(a, "subsection", "")) || c.equals(Json.s(a, "special", "")))
                .collect(Collectors.toList());
    }

    /** The curated list of a feed code, in editor order. */
    List<JsonNode> manualArticles(String code) {
        String c = normalizeCode(code);
        JsonNode ids;
        if (c.isEmpty() || c.equals("homepage")) ids = sectionsData.get("homepage_manual");
        else {
            Section s = section(c);
            ids = s == null ? null : s.data.get("manual");
        }
        List<JsonNode> out = new ArrayList<>();
        if (ids != null) ids.forEach(id -> {
            JsonNode a = articles.get(id.asInt());
            if (a != null) out.add(a);
        });
        return out;
    }

    JsonNode author(String idOrSlug) {
        JsonNode a = authors.get(idOrSlug);
        if (a != null) return a;
        for (JsonNode x : authors.values()) if (idOrSlug.equals(Json.s(x, "slug", ""))) return x;
        throw Req.notFound("Author");
    }

    JsonNode keyword(String idOrSlug) {
        JsonNode k = keywords.get(idOrSlug);
        if (k != null) return k;
        for (JsonNode x : keywords.values()) if (idOrSlug.equals(Json.s(x, "slug", ""))) return x;
        throw Req.notFound("Keyword");
    }

    JsonNode reaction(String slugOrId) {
        for (JsonNode r : config.get("reactions")) {
            if (r.get("slug").asText().equals(slugOrId) || r.get("id").asText().equals(slugOrId)) return r;
        }
        return null;
    }

    // ---- pieces: one per category and day, items taken in turn ----

    static int pieceId(JsonNode category, LocalDate date) {
        return category.get("id").asInt() * 100000 + (int) date.toEpochDay();
    }

    JsonNode categoryOfPiece(int pieceId) {
        int catId = pieceId / 100000;
        for (JsonNode c : pieceCategories.values()) if (c.get("id").asInt() == catId) return c;
        return null;
    }

    static LocalDate dateOfPiece(int pieceId) {
        return LocalDate.ofEpochDay(pieceId % 100000);
    }

    /** Dates that have a piece in this category, newest first. */
    List<LocalDate> pieceDates() {
        List<LocalDate> out = new ArrayList<>();
        LocalDate t = today();
        for (int i = 0; i < pieceDays; i++) out.add(t.minusDays(i));
        return out;
    }

    boolean hasPiece(LocalDate d) {
        LocalDate t = today();
        return !d.isAfter(t) && d.isAfter(t.minusDays(pieceDays));
    }

    static JsonNode pieceItem(JsonNode category, LocalDate date) {
        JsonNode items = category.get("items");
        return items.get((int) Math.floorMod(date.toEpochDay(), (long) items.size()));
    }

    // ---- accounts and tokens ----

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User userByLogin(String login) {
        if (login == null) return null;
        User u = userByEmail(login);
        if (u != null) return u;
        for (User x : users.values()) if (login.trim().equalsIgnoreCase(x.username)) return x;
        return null;
    }

    User userByDisplayName(String name) {
        for (User x : users.values()) if (x.displayName != null && x.displayName.equalsIgnoreCase(name)) return x;
        return null;
    }

    User createUser(String email, String password) {
        User u = new User(nextUserId++, email, password);
        u.joined = now();
        users.put(u.id, u);
        return u;
    }

    static String randomKey() {
        byte[] b = new byte[20];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String issueToken(User u) {
        Token t = new Token(randomKey(), u.id, now());
        tokens.put(t.value, t);
        return t.value;
    }

    /** The signed-in user for a Bearer token, or null when unknown, revoked or expired. */
    User userForToken(String token) {
        Token t = tokens.get(token);
        if (t == null || t.revoked || now().isAfter(t.issued.plus(tokenLifetime))) return null;
        User u = users.get(t.userId);
        return u != null && u.active ? u : null;
    }

    /** A new token for an old one still inside the refresh window, or null. */
    String refresh(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.revoked || now().isAfter(t.issued.plus(refreshWindow))) return null;
        User u = users.get(t.userId);
        return u == null || !u.active ? null : issueToken(u);
    }

    void revokeTokens(int userId) {
        tokens.values().forEach(t -> {
            if (t.userId == userId) t.revoked = true;
        });
    }

    Mail mail(String to, String subject, String link) {
        Mail m = new Mail(to, subject, link, now());
        outbox.add(m);
        return m;
    }

    // ---- comments ----

    Comment addComment(String thread, Comment parent, int userId, String content, Instant when, boolean notify) {
        Comment c = new Comment(nextCommentId++, thread, parent == null ? null : parent.id,
                parent == null ? 0 : parent.rootId, userId, content, when);
        if (parent == null) c.rootId = c.id;
        comments.put(c.id, c);
        if (notify) notifyForComment(c, parent);
        return c;
    }

    private void notifyForComment(Comment c, Comment parent) {
        User author = users.get(c.userId);
        Set<Integer> told = new LinkedHashSet<>();
        if (parent != null && parent.userId != c.userId && !isBlocked(parent.userId, c.userId)
                && !mutedThreads.getOrDefault(parent.userId, Set.of()).contains(c.rootId)) {
            addNotification(parent.userId, "reply", author.displayName + " replied to your comment", c, null);
            told.add(parent.userId);
        }
        for (User u : users.values()) {
            if (u.displayName == null || u.id == c.userId || told.contains(u.id)) continue;
            if (c.content.toLowerCase().contains("@" + u.displayName.toLowerCase()) && !isBlocked(u.id, c.userId)) {
                addNotification(u.id, "mention", author.displayName + " mentioned you", c, null);
            }
        }
    }

    Notification addNotification(int userId, String group, String title, Comment c, String content) {
        Notification n = new Notification("n" + nextNotificationId++, userId, group, title, now());
        if (c != null) {
            n.content = c.content;
            n.rootCommentId = c.rootId;
            n.commentId = c.id;
            n.commentUserId = c.userId;
            n.thread = c.thread;
        } else {
            n.content = content;
        }
        notifications.add(n);
        return n;
    }

    boolean isBlocked(int byUser, int blockedUser) {
        return blocks.getOrDefault(byUser, Set.of()).contains(blockedUser);
    }

    Comment comment(String id) {
        try {
            Comment c = comments.get(Integer.parseInt(id));
            if (c != null && !c.deleted && !(c.parentId != null && comments.get(c.rootId).deleted)) return c;
        } catch (NumberFormatException ignored) {
            // not a comment id
        }
        throw Req.notFound("Comment");
    }

    /** Visible root comments of a thread. */
    List<Comment> roots(String thread) {
        return comments.values().stream().filter(c -> !c.deleted && c.parentId == null && c.thread.equals(thread))
                .collect(Collectors.toList());
    }

    /** Visible replies under a root comment, oldest first. */
    List<Comment> replies(Comment root) {
        return comments.values().stream().filter(c -> !c.deleted && c.parentId != null && c.rootId == root.id)
                .sorted(Comparator.comparing((Comment c) -> c.created).thenComparingInt(c -> c.id))
                .collect(Collectors.toList());
    }

    int commentCount(String thread) {
        int n = 0;
        for (Comment r : roots(thread)) n += 1 + replies(r).size();
        return n;
    }

    // ---- reactions ----

    Map<String, String> reactionsOn(String target) {
        return reactions.computeIfAbsent(target, k -> new LinkedHashMap<>());
    }

    /** Counts per reaction slug, in the configured reaction order. */
    Map<String, Integer> reactionCounts(String target) {
        Map<String, Integer> out = new LinkedHashMap<>();
        config.get("reactions").forEach(r -> out.put(r.get("slug").asText(), 0));
        reactionsOn(target).values().forEach(s -> out.merge(s, 1, Integer::sum));
        return out;
    }

    // ---- model ----

    static final class Section {
        final JsonNode data;
        final int id;
        final String slug;
        final String name;
        final String parent;
        final boolean special;

        Section(JsonNode data, String parent, boolean special) {
            this.data = data;
            this.id = data.get("id").asInt();
            this.slug = data.get("slug").asText();
            this.name = data.get("name").asText();
            this.parent = parent;
            this.special = special;
        }

        String top() {
            return parent == null ? slug : parent;
        }
    }

    public static final class User {
        public final int id;
        public String email;
        public String password;
        public String username;
        public String displayName;
        public String avatar;
        public String gender;
        public String dateOfBirth;
        public String locationId;
        public String userRef = UUID.randomUUID().toString();
        public Instant joined;
        public boolean active = true;
        public boolean legacyExpired;
        public String activationKey;
        public String resetKey;
        public Instant banUntil;
        public String banRule;
        public String provider;
        public Boolean adConsent;
        public boolean newsletter;
        public String pianoType = "member";

        User(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    static final class Token {
        final String value;
        final int userId;
        final Instant issued;
        boolean revoked;

        Token(String value, int userId, Instant issued) {
            this.value = value;
            this.userId = userId;
            this.issued = issued;
        }
    }

    public static final class Comment {
        public final int id;
        public final String thread;
        public final Integer parentId;
        public int rootId;
        public final int userId;
        public final String content;
        public final Instant created;
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Set<Integer> dislikes = new LinkedHashSet<>();
        public final Set<Integer> reports = new LinkedHashSet<>();
        public boolean deleted;

        Comment(int id, String thread, Integer parentId, int rootId, int userId, String content, Instant created) {
            this.id = id;
            this.thread = thread;
            this.parentId = parentId;
            this.rootId = rootId;
            this.userId = userId;
            this.content = content;
            this.created = created;
        }
    }

    public static final class Notification {
        public final String id;
        public final int userId;
        public final String group;
        public final String title;
        public final Instant time;
        public String content;
        public Integer rootCommentId;
        public Integer commentId;
        public Integer commentUserId;
        public String thread;
        public String url;
        public String keywordId;
        public boolean read;

        Notification(String id, int userId, String group, String title, Instant time) {
            this.id = id;
            this.userId = userId;
            this.group = group;
            this.title = title;
            this.time = time;
        }
    }

    public static final class Mail {
        public final String to;
        public final String subject;
        public final String link;
        public final Instant time;

        Mail(String to, String subject, String link, Instant time) {
            this.to = to;
            this.subject = subject;
            this.link = link;
            this.time = time;
        }
    }

    public static final class NewsTip {
        public final String name;
        public final String email;
        public final String phone;
        public final String message;
        public final List<String> files;
        public final long bytes;

        NewsTip(String name, String email, String phone, String message, List<String> files, long bytes) {
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.message = message;
            this.files = files;
            this.bytes = bytes;
        }
    }
}
