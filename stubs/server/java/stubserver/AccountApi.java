// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// Accounts (plain JSON auth API: registration, activation, login, tokens, passwords, social login, deletion),
// profile, push topics, keyword subscriptions, in-app notifications and news tips (multipart).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.Json.Res;
import stubserver.Req.ApiError;
import stubserver.Req.Page;
import stubserver.Req.Reply;
import stubserver.Store.Notification;
import stubserver.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class AccountApi {
    static final Pattern EMAIL = Pattern.compile("[^@\\s:/]+@[^@\\s:/]+\\.[A-Za-z]{2,}");
    static final Pattern DISPLAY_NAME = Pattern.compile("[\\p{L}\\p{N} ._-]{3,30}");
    static final long MAX_FILE = 20L * 1024 * 1024;

    void register(Router r) {
        r.post("accounts/registration", this::register);
        r.post("accounts/registration/resend-confirmation-mail", this::resend);
        r.get("accounts/registration/verify/{}", (q, p) -> Reply.html(200, page(activate(q, p[0]) ? "Your account is active. You can sign in in the app now."
                : "This activation link is not valid any more.")));
        r.post("accounts/registration/verify-email", (q, p) -> activate(q, Json.s(q.json(), "key", ""))
                ? plain(200, "detail", "Your account is active.") : plain(400, "key", List.of("Invalid activation key.")));
        r.post("accounts/token/obtain", (q, p) -> login(q, false));
        r.post("accounts/legacy/login", (q, p) -> login(q, true));
        r.post("accounts/social/google", (q, p) -> social(q, "google"));
        r.post("accounts/social/facebook", (q, p) -> social(q, "facebook"));
        r.post("accounts/token/refresh", (q, p) -> {
            String t = q.store.refresh(Json.s(q.json(), "token", null));
            return t == null ? plain(400, "non_field_errors", List.of("Token is invalid or expired.")) : plain(200, "token", t);
        });
        r.post("accounts/password/reset", this::reset);
        r.get("accounts/password/reset/confirm/{}", (q, p) -> Reply.html(200, resetForm(q, p[0], null)));
        r.post("accounts/password/reset/confirm/{}", this::resetConfirm);
        r.post("accounts/password/change", this::changePassword);
        r.delete("users/delete", this::deleteUser);
        r.get("users/me/user-ref", (q, p) -> ContentApi.one(q, new Res("user", q.requireUser().id).a("user_ref", q.requireUser().userRef)));
        r.get("users/me", (q, p) -> ContentApi.one(q, new Views(q).user(q.requireUser(), true)));
        r.post("users/me/consent/{}", this::consent);
        r.get("users/{}/violations", this::violations);
        r.get("users/{}/topics", (q, p) -> topics(q, subject(q, p[0]), true));
        r.post("users/{}/topics", (q, p) -> topic(q, subject(q, p[0]), Json.s(q.attrs(), "topic_id", null), true));
        r.delete("users/{}/topics/{}", (q, p) -> topic(q, subject(q, p[0]), p[1], false));
        r.get("topics", (q, p) -> topics(q, q.user != null ? "u" + q.user.id : anonKey(q), false));
        r.get("users/{}/keywords", this::keywords);
        r.post("users/{}/keywords", this::follow);
        r.delete("users/{}/keywords/{}", this::unfollow);
        r.patch("users/{}", this::updateProfile);
        r.get("notifications", (q, p) -> notifications(q, q.requireUser()));
        r.patch("notifications", (q, p) -> {
            User u = q.requireUser();
            all(q.store, u).forEach(n -> markRead(q.store, u, n));
            return notifications(q, u);
        });
        r.patch("notifications/{}", this::readOne);
        r.post("dynamic-forms/ugc/logs", this::newsTip);
        r.get("_stub/outbox", (q, p) -> Reply.plain(200, Json.tree(q.store.outbox.stream().map(m -> Map.of("to", m.to, "subject", m.subject,
                "link", m.link, "time", Views.iso(m.time))).collect(Collectors.toList()))));
    }

    // ---- plain JSON helpers ----

    static Reply plain(int status, String key, Object value) {
        ObjectNode o = Json.obj();
        o.set(key, Json.tree(value));
        return Reply.plain(status, o);
    }

    static String page(String text) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>News</title></head><body><h1>News</h1><p>" + text + "</p></body></html>";
    }

    static String passwordProblem(String pw) {
        if (pw == null || pw.isEmpty()) return "This field is required.";
        if (pw.length() < 8) return "This password is too short. It must contain at least 8 characters.";
        if (pw.chars().allMatch(Character::isDigit)) return "This password is entirely numeric.";
        return null;
    }

    // ---- registration and activation ----

    private Reply register(Req q, String[] p) {
        JsonNode b = q.json();
        String email = Json.s(b, "email", "").trim();
        String pw = Json.s(b, "password", null);
        Map<String, Object> errors = new LinkedHashMap<>();
        if (!EMAIL.matcher(email).matches()) errors.put("email", List.of("Enter a valid email address."));
        else if (q.store.userByEmail(email) != null) errors.put("email", List.of("A user with that email address already exists."));
        String problem = passwordProblem(pw);
        if (problem != null) errors.put("password", List.of(problem));
        if (!errors.isEmpty()) return Reply.plain(400, Json.tree(errors));
        if (!Json.b(b, "privacy_policy")) return plain(400, "non_field_errors", List.of("You must accept the privacy policy."));
        User u = q.store.createUser(email, pw);
        u.active = false;
        u.newsletter = Json.b(b, "daily_digest_newsletter_consent");
        sendActivation(q, u);
        return plain(201, "detail", "Verification e-mail sent.");
    }

    static void sendActivation(Req q, User u) {
        u.activationKey = Store.randomKey();
        q.store.mail(u.email, "Activate your account", q.base() + "accounts/registration/verify/" + u.activationKey);
    }

    private boolean activate(Req q, String key) {
        for (User u : q.store.users.values()) {
            if (key != null && !key.isEmpty() && key.equals(u.activationKey)) {
                u.active = true;
                u.activationKey = null;
                welcome(q.store, u);
                return true;
            }
        }
        return false;
    }

    static void welcome(Store st, User u) {
        st.addNotification(u.id, "broadcast", "Welcome to the news app", null, "Follow topics and join the conversation in the comments.");
    }

    private Reply resend(Req q, String[] p) {
        String email = Json.s(q.json(), "email", "").trim();
        if (!EMAIL.matcher(email).matches()) return plain(400, "email", List.of("Enter a valid email address."));
        User u = q.store.userByEmail(email);
        if (u == null) return plain(400, "email", List.of("There is no account with this e-mail address."));
        if (u.active) return plain(400, "email", List.of("This account is already active."));
        sendActivation(q, u);
        return plain(200, "detail", "Verification e-mail sent.");
    }

    // ---- login and tokens ----

    private Reply login(Req q, boolean legacy) {
        JsonNode b = q.json();
        String field = legacy ? "username" : "email";
        String login = Json.s(b, field, Json.s(b, legacy ? "email" : "username", "")).trim();
        String pw = Json.s(b, "password", "");
        Map<String, Object> errors = new LinkedHashMap<>();
        if (login.isEmpty()) errors.put(field, List.of("This field is required."));
        if (pw.isEmpty()) errors.put("password", List.of("This field is required."));
        if (!errors.isEmpty()) return Reply.plain(400, Json.tree(errors));
        User u = legacy ? q.store.userByLogin(login) : q.store.userByEmail(login);
        if (u == null && !legacy) u = q.store.userByLogin(login);
        if (u == null || u.password == null || !u.password.equals(pw)) {
            return plain(400, "non_field_errors", List.of("Unable to log in with provided credentials."));
        }
        if (!u.active) return plain(400, "non_field_errors", List.of("E-mail is not verified."));
        if (u.legacyExpired) {
            u.resetKey = Store.randomKey();
            q.store.mail(u.email, "Set a new password", q.base() + "accounts/password/reset/confirm/" + u.resetKey);
            return plain(400, "detail", "This old account has expired. We sent a link to " + u.email + " to set a new password.");
        }
        ObjectNode o = Json.obj().put("token", q.store.issueToken(u));
        if (legacy) o.put("email", u.email);
        return Reply.plain(200, o);
    }

    /** Social sign-in: the e-mail comes from a JWT's "email" claim or from the token text; accounts are made on first use. */
    private Reply social(Req q, String provider) {
        String token = Json.s(q.json(), "access_token", "").trim();
        if (token.isEmpty()) return plain(400, "non_field_errors", List.of("No " + provider + " token was sent."));
        String email = socialEmail(token, provider, q.store.config.get("google_client_id").asText());
        if (email == null) return plain(400, "non_field_errors", List.of("Invalid " + provider + " token."));
        User u = q.store.userByEmail(email);
        if (u == null) {
            if (!Json.b(q.json(), "privacy_policy")) return plain(400, "non_field_errors", List.of("You must accept the privacy policy."));
            u = q.store.createUser(email, null);
            u.provider = provider;
            String base = email.substring(0, email.indexOf('@')).replaceAll("[^\\p{L}\\p{N}]", "");
            String name = base.isEmpty() ? "Reader" : Character.toUpperCase(base.charAt(0)) + base.substring(1);
            String candidate = name;
            for (int i = 2; q.store.userByDisplayName(candidate) != null; i++) candidate = name + i;
            u.displayName = candidate.length() < 3 ? candidate + "123".substring(candidate.length()) : candidate;
            welcome(q.store, u);
        }
        u.active = true;
        return plain(200, "token", q.store.issueToken(u));
    }

    /**
     * A JWT (the sign-in stand-in sends an unsigned one) must carry an e-mail, and for Google the configured audience and issuer;
     * any other token text gives the e-mail found in it, or a fixed test account.
     */
    static String socialEmail(String token, String provider, String googleAudience) {
        String[] parts = token.split("\\.", -1);
        if (parts.length == 3) {
            JsonNode claims;
            try {
                claims = Json.M.readTree(Base64.getUrlDecoder().decode(parts[1].replace("=", "")));
            } catch (Exception e) {
                return null;
            }
            if (!claims.hasNonNull("email")) return null;
            if (provider.equals("google") && (!googleAudience.equals(Json.s(claims, "aud", googleAudience))
                    || !Json.s(claims, "iss", "https://accounts.google.com").endsWith("accounts.google.com"))) {
                return null;
            }
            return claims.get("email").asText().toLowerCase(Locale.ROOT);
        }
        Matcher m = EMAIL.matcher(token);
        return m.find() ? m.group().toLowerCase(Locale.ROOT) : provider + ".user@example.com";
    }

    // ---- passwords ----

    private Reply reset(Req q, String[] p) {
        String email = Json.s(q.json(), "email", "").trim();
        if (!EMAIL.matcher(email).matches()) return plain(400, "email", List.of("Enter a valid email address."));
        User u = q.store.userByEmail(email);
        if (u == null) return plain(400, "email", List.of("There is no account with this e-mail address."));
        u.resetKey = Store.randomKey();
        q.store.mail(u.email, "Reset your password", q.base() + "accounts/password/reset/confirm/" + u.resetKey);
        return plain(200, "detail", "Password reset e-mail has been sent.");
    }

    static User byResetKey(Store st, String key) {
        return st.users.values().stream().filter(u -> key.equals(u.resetKey)).findFirst().orElse(null);
    }

    private String resetForm(Req q, String key, String message) {
        if (byResetKey(q.store, key) == null) return page("This password reset link is not valid any more.");
        return page((message == null ? "Choose a new password." : message) + "</p><form method=\"post\"><input type=\"password\" name=\"new_password\">"
                + "<button type=\"submit\">Save</button></form><p>");
    }

    private Reply resetConfirm(Req q, String[] p) {
        boolean form = String.valueOf(q.header("Content-Type")).startsWith("application/x-www-form-urlencoded");
        String pw = form ? formFields(q).get("new_password") : Json.s(q.json(), "new_password", null);
        User u = byResetKey(q.store, p[0]);
        if (u == null) return form ? Reply.html(404, resetForm(q, p[0], null)) : plain(400, "key", List.of("Invalid or used reset link."));
        String problem = passwordProblem(pw);
        if (problem != null) return form ? Reply.html(400, resetForm(q, p[0], problem)) : plain(400, "new_password", List.of(problem));
        u.password = pw;
        u.resetKey = null;
        u.legacyExpired = false;
        u.active = true;
        q.store.revokeTokens(u.id);
        return form ? Reply.html(200, page("Your new password has been saved.")) : plain(200, "detail", "Your new password has been saved.");
    }

    private Reply changePassword(Req q, String[] p) {
        if (q.user == null) return plain(401, "non_field_errors", List.of("Authentication credentials were not provided."));
        String old = Json.s(q.json(), "old_password", "");
        String pw = Json.s(q.json(), "new_password", null);
        if (!old.equals(q.user.password)) return plain(400, "old_password", List.of("Your old password was entered incorrectly."));
        String problem = passwordProblem(pw);
        if (problem == null && pw.equals(old)) problem = "The new password must be different from the old one.";
        if (problem != null) return plain(400, "new_password", List.of(problem));
        q.user.password = pw;
        return plain(200, "detail", "New password has been saved.");
    }

    private Reply deleteUser(Req q, String[] p) {
        if (q.user == null) return Reply.plain(401, Json.arr().add("Authentication credentials were not provided."));
        Store st = q.store;
        User u = q.user;
        st.comments.values().forEach(c -> {
            if (c.userId == u.id) c.deleted = true;
        });
        String me = "u" + u.id;
        st.reactions.values().forEach(m -> m.remove(me));
        st.keywordSubscriptions.remove(me);
        st.topicSubscriptions.remove(me);
        st.blocks.remove(u.id);
        st.blocks.values().forEach(s -> s.remove(u.id));
        st.notifications.removeIf(n -> n.userId == u.id);
        st.revokeTokens(u.id);
        st.users.remove(u.id);
        return plain(200, "detail", "The account has been deleted.");
    }

    // ---- profile ----

    private Reply updateProfile(Req q, String[] p) {
        User u = q.requireUser();
        if (!p[0].equals("me") && !p[0].equals(String.valueOf(u.id))) throw new ApiError(403, "permission_denied", "You can only change your own profile.");
        JsonNode a = q.attrs();
        if (a.hasNonNull("display_name")) {
            String name = a.get("display_name").asText().trim();
            if (!DISPLAY_NAME.matcher(name).matches()) {
                throw new ApiError(400, "invalid", "Use 3 to 30 letters, digits, spaces, dots, dashes or underscores.", "/data/attributes/display_name");
            }
            User other = q.store.userByDisplayName(name);
            if (other != null && other.id != u.id) throw new ApiError(400, "unique", "This display name is already taken.", "/data/attributes/display_name");
            u.displayName = name;
        }
        if (a.hasNonNull("avatar")) u.avatar = saveAvatar(q, u, a.get("avatar").asText());
        if (a.has("date_of_birth")) {
            String d = a.get("date_of_birth").isNull() ? "" : a.get("date_of_birth").asText().trim();
            if (!d.isEmpty() && ContentApi.parseDate(d) == null) throw new ApiError(400, "invalid", "Enter a valid date.", "/data/attributes/date_of_birth");
            u.dateOfBirth = d.isEmpty() ? null : ContentApi.parseDate(d).toString();
        }
        if (a.has("gender")) u.gender = a.get("gender").isNull() || a.get("gender").asText().isBlank() ? null : a.get("gender").asText();
        JsonNode loc = q.json().path("data").path("relationships").path("weather_location");
        if (loc.has("data")) {
            JsonNode d = loc.get("data");
            u.locationId = d.isNull() ? null : new Views(q).locationById(d.path("id").asText()).get("id").asText();
        }
        return ContentApi.one(q, new Views(q).user(u, true));
    }

    private String saveAvatar(Req q, User u, String data) {
        String b64 = data.contains(",") && data.startsWith("data:") ? data.substring(data.indexOf(',') + 1) : data;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "invalid", "The avatar must be a base64 encoded image.", "/data/attributes/avatar");
        }
        if (bytes.length == 0) throw new ApiError(400, "invalid", "The avatar image is empty.", "/data/attributes/avatar");
        boolean png = bytes.length > 3 && (bytes[1] & 0xff) == 'P' && (bytes[2] & 0xff) == 'N';
        String file = "u" + u.id + "-" + (q.store.uploads.size() + 1) + (png ? ".png" : ".jpg");
        q.store.uploads.put(file, bytes);
        return file;
    }

    private Reply consent(Req q, String[] p) {
        User u = q.requireUser();
        JsonNode v = q.json().get("is_accepted");
        if (v == null || !v.isBoolean()) throw new ApiError(400, "required", "is_accepted is required.", "/is_accepted");
        if (p[0].equals("targeted_advertisement_consent")) u.adConsent = v.asBoolean();
        else throw Req.notFound("Consent " + p[0]);
        return Reply.empty();
    }

    private Reply violations(Req q, String[] p) {
        User u = q.requireUser();
        if (!p[0].equals("me") && !p[0].equals(String.valueOf(u.id))) throw new ApiError(403, "permission_denied", "Not your profile.");
        List<Res> types = new ArrayList<>();
        for (JsonNode t : q.store.config.get("violation_types")) {
            List<Res> acts = new ArrayList<>();
            if (t.get("slug").asText().equals("comments")) {
                q.store.comments.values().stream().filter(c -> c.userId == u.id && !c.reports.isEmpty()).forEach(c -> acts.add(
                        new Res("activity", "c" + c.id).a("title", "Comment reported " + c.reports.size() + " time(s)").a("content", c.content)));
                if (u.banUntil != null && u.banUntil.isAfter(q.store.now())) {
                    acts.add(new Res("activity", "ban" + u.id).a("title", "Commenting suspended").a("content", "You can comment again from " + Views.iso(u.banUntil) + "."));
                }
            }
            types.add(new Res("activity-type", t.get("id").asText()).a("name", t.get("name").asText()).a("slug", t.get("slug").asText()).r("activities", acts));
        }
        return Reply.json(200, Json.doc(types));
    }

    // ---- push topics and keyword subscriptions ----

    /** Anonymous callers are keyed by their Firebase installation id (or push token). */
    static String anonKey(Req q) {
        String id = q.header("Firebase-Authorization");
        if (id == null || id.isBlank()) id = q.header("Firebase-Token");
        return id == null || id.isBlank() ? q.user == null ? q.viewer() : "a:anonymous" : "a:" + id.trim();
    }

    /** Whose subscriptions a path names: "anonymous", "me" or the caller's own id. */
    static String subject(Req q, String uid) {
        if (uid.equals("anonymous")) return anonKey(q);
        User u = q.requireUser();
        if (uid.equals("me") || uid.equals(String.valueOf(u.id))) return "u" + u.id;
        throw new ApiError(403, "permission_denied", "You can only change your own subscriptions.");
    }

    private Reply topics(Req q, String who, boolean onlyMine) {
        Set<String> mine = q.store.topicSubscriptions.getOrDefault(who, Set.of());
        List<JsonNode> all = ContentApi.jsonList(q.store.config.get("topics")).stream()
                .filter(t -> !onlyMine || mine.contains(t.get("id").asText())).collect(Collectors.toList());
        return ContentApi.list(q, all, 100, t -> new Res("topic", t.get("id").asText()).a("title", t.get("title").asText())
                .a("description", Json.s(t, "description", null)).a("slug", t.get("slug").asText()).a("is_active", mine.contains(t.get("id").asText())));
    }

    private Reply topic(Req q, String who, String topicId, boolean on) {
        boolean known = topicId != null && ContentApi.jsonList(q.store.config.get("topics")).stream().anyMatch(t -> t.get("id").asText().equals(topicId));
        if (!known) throw new ApiError(on ? 400 : 404, "invalid", "Unknown topic.", "/data/attributes/topic_id");
        Set<String> mine = q.store.topicSubscriptions.computeIfAbsent(who, k -> new LinkedHashSet<>());
        if (on) {
            boolean active = !q.attrs().has("is_active") || q.attrs().get("is_active").asBoolean(true);
            if (active) mine.add(topicId);
            else mine.remove(topicId);
        } else if (!mine.remove(topicId)) {
            throw Req.notFound("Subscription");
        }
        return Reply.empty();
    }

    private Reply keywords(Req q, String[] p) {
        Set<String> mine = q.store.keywordSubscriptions.getOrDefault(subject(q, p[0]), Set.of());
        Views v = new Views(q);
        return ContentApi.list(q, new ArrayList<>(mine), 1000, id -> v.keyword(q.store.keywords.get(id)));
    }

    private Reply follow(Req q, String[] p) {
        String who = subject(q, p[0]);
        JsonNode d = q.json().path("data");
        String ref = d.hasNonNull("id") ? d.get("id").asText() : Json.s(q.attrs(), "slug", Json.s(q.attrs(), "id", null));
        if (ref == null) throw new ApiError(400, "required", "Which keyword?", "/data/id");
        JsonNode k;
        try {
            k = q.store.keyword(ref);
        } catch (ApiError e) {
            throw new ApiError(400, "invalid", "Unknown keyword.", "/data/id");
        }
        q.store.keywordSubscriptions.computeIfAbsent(who, x -> new LinkedHashSet<>()).add(k.get("id").asText());
        return Reply.json(201, Json.doc(new Views(q).keyword(k)));
    }

    private Reply unfollow(Req q, String[] p) {
        String who = subject(q, p[0]);
        String id = q.store.keyword(p[1]).get("id").asText();
        if (!q.store.keywordSubscriptions.getOrDefault(who, new LinkedHashSet<>()).remove(id)) throw Req.notFound("Subscription");
        return Reply.empty();
    }

    // ---- notifications ----

    /** Stored notifications (replies, mentions, welcome) plus, per followed keyword, its newest article. */
    static List<Notification> all(Store st, User u) {
        List<Notification> out = st.notifications.stream().filter(n -> n.userId == u.id).collect(Collectors.toList());
        Set<String> read = st.readNotifications.getOrDefault(u.id, Set.of());
        for (String kid : st.keywordSubscriptions.getOrDefault("u" + u.id, Set.of())) {
            st.articlesIn("").stream().filter(a -> Json.strings(a, "keywords").contains(kid)).findFirst().ifPresent(a -> {
                String id = "k" + kid + "-" + Views.aid(a);
                Notification n = new Notification(id, u.id, "subscription", st.keywords.get(kid).get("name").asText(), st.published.get(Views.aid(a)));
                n.content = a.get("title").asText();
                n.thread = "article-" + Views.aid(a);
                n.keywordId = kid;
                n.read = read.contains(id);
                out.add(n);
            });
        }
        out.removeIf(n -> n.commentUserId != null && st.isBlocked(u.id, n.commentUserId));
        out.sort(Comparator.comparing((Notification n) -> n.time).reversed());
        return out;
    }

    static void markRead(Store st, User u, Notification n) {
        n.read = true;
        if (n.id.startsWith("k")) st.readNotifications.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(n.id);
    }

    static Res notificationRes(Views v, User u, Notification n) {
        Store st = v.st;
        User from = n.commentUserId == null ? null : st.users.get(n.commentUserId);
        String url = n.url;
        if (url == null && n.thread != null) {
            int id = CommentApi.threadNumber(n.thread);
            url = n.thread.startsWith("article-") ? v.webLink(st.articles.get(id))
                    : v.pieceUrl(st.categoryOfPiece(id), Store.dateOfPiece(id));
        }
        String image = from != null ? v.avatarUrl(from) : n.keywordId != null ? v.imageUrl("article-" + CommentApi.threadNumber(n.thread)) : null;
        return new Res("notification", n.id).a("object_type", n.commentId != null ? "comment" : n.keywordId != null ? "article" : "message")
                .a("group", n.group).a("title", n.title).a("content", n.content).a("image", image)
                .a("image_info", from != null ? v.avatarInfo(from) : null).a("is_read", n.read).a("url", url)
                .a("publication_timestamp", Views.iso(n.time)).a("card", null).a("css_class", n.group)
                .a("root_comment_id", n.rootCommentId == null ? null : String.valueOf(n.rootCommentId))
                .a("comment_id", n.commentId == null ? null : String.valueOf(n.commentId))
                .a("is_subscribed_to_comment", n.rootCommentId != null && !st.mutedThreads.getOrDefault(u.id, Set.of()).contains(n.rootCommentId))
                .a("article_keyword_id", n.keywordId).a("comment_user_id", n.commentUserId == null ? null : String.valueOf(n.commentUserId));
    }

    static int unread(Store st, User u) {
        return (int) all(st, u).stream().filter(n -> !n.read).count();
    }

    private Reply notifications(Req q, User u) {
        Page<Notification> page = q.page(all(q.store, u), 25);
        Views v = new Views(q);
        page.meta.put("unread_count", unread(q.store, u));
        return Reply.json(200, Json.doc(page.items.stream().map(n -> notificationRes(v, u, n)).collect(Collectors.toList()), page.links, page.meta));
    }

    private Reply readOne(Req q, String[] p) {
        User u = q.requireUser();
        Notification n = all(q.store, u).stream().filter(x -> x.id.equals(p[0])).findFirst().orElseThrow(() -> Req.notFound("Notification"));
        markRead(q.store, u, n);
        ObjectNode meta = Json.obj().put("unread_count", unread(q.store, u));
        return Reply.json(200, Json.doc(notificationRes(new Views(q), u, n), null, meta));
    }

    // ---- news tips ----

    private Reply newsTip(Req q, String[] p) {
        List<Part> parts = multipart(q);
        Map<String, String> f = new LinkedHashMap<>();
        List<Part> files = new ArrayList<>();
        for (Part part : parts) {
            if (part.filename != null) files.add(part);
            else f.put(part.name, new String(part.data, StandardCharsets.UTF_8).trim());
        }
        String message = f.getOrDefault("message", "");
        if (message.isEmpty()) throw new ApiError(400, "required", "Tell us what happened.", "/message");
        String email = f.getOrDefault("email", "");
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) throw new ApiError(400, "invalid", "Enter a valid email address.", "/email");
        long total = 0;
        List<String> names = new ArrayList<>();
        for (Part file : files) {
            if (file.data.length > MAX_FILE) throw new ApiError(400, "file_too_large", file.filename + " is larger than 20 MB.", "/" + file.name);
            total += file.data.length;
            names.add(file.filename);
        }
        q.store.newsTips.add(new Store.NewsTip(f.getOrDefault("name", ""), email, f.getOrDefault("phone", ""), message, names, total));
        String name = f.getOrDefault("name", "").isEmpty() ? "" : ", " + f.get("name");
        return Reply.json(201, Json.doc(new Res("dynamic-form", q.store.newsTips.size())
                .a("message", "Thank you" + name + "! We received your news tip with " + files.size() + " attachment(s).")));
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(Req q) {
        String ct = String.valueOf(q.header("Content-Type"));
        int bi = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || bi < 0) throw new ApiError(415, "unsupported_media_type", "Send multipart/form-data.");
        String boundary = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        String body = new String(q.body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        List<Part> parts = new ArrayList<>();
        int pos = body.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (body.startsWith("--", start)) break;
            start = body.indexOf("\r\n", start) + 2;
            int next = body.indexOf("\r\n" + delim, start);
            if (start < 2 || next < 0) break;
            String raw = body.substring(start, next);
            int headEnd = raw.indexOf("\r\n\r\n");
            Part part = new Part();
            for (String h : raw.substring(0, Math.max(0, headEnd)).split("\r\n")) {
                String lower = h.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(h, "name");
                    part.filename = param(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = h.substring(13).trim();
                }
            }
            part.data = raw.substring(headEnd < 0 ? raw.length() : headEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(part);
            pos = next + 2;
        }
        return parts;
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    static Map<String, String> formFields(Req q) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String kv : new String(q.body, StandardCharsets.UTF_8).split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            out.put(Req.dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : Req.dec(kv.substring(eq + 1)));
        }
        return out;
    }
}
