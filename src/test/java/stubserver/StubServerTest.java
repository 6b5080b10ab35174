/*
 * Runs the stub backend on a free local port around each test, so no state carries from one test
 * to the next, and drives it with plain HTTP calls. call is the single sender: it resolves
 * relative paths against baseUrl, always adds the installation and JSON content-type headers plus
 * an optional bearer token, and parses any non-empty reply as JSON. login, ids and resource build
 * on call for tokens, id lists and request bodies. Tests also reach into the server directly,
 * reading its outbox and notifications and moving its clock, token lifetimes and subscriptions, so
 * expiry and side effects can be checked without waiting.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Rules of the backend replacement (stubs/server), over HTTP on localhost: paging, search, accounts and
 * token refresh, comment threads.
 */
public class StubServerTest {
    /**
     * Shared by every test instance; only used to parse response bodies.
     */
    private static final ObjectMapper M = new ObjectMapper();
    private final HttpClient http = HttpClient.newHttpClient();
    private StubServer server;

    /**
     * Status plus parsed body; json is null when the body is empty, as for a 204.
     */
    private static final class Resp {
        final int status;
        final JsonNode json;

        Resp(int status, JsonNode json) {
            this.status = status;
            this.json = json;
        }
    }

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl reports the one in use.
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Absolute URLs such as links.next pass through unchanged; relative paths have no leading
     * slash and are concatenated straight onto baseUrl.
     */
    private Resp call(String method, String pathOrUrl, String token, String body) throws Exception {
        String url = pathOrUrl.startsWith("http") ? pathOrUrl : server.baseUrl() + pathOrUrl;
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url)).header("Firebase-Authorization", "test-installation")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        // A null token sends no Authorization header, which is how the anonymous requests are
        // made.
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        // A non-empty body that is not JSON makes readTree throw, so the test fails there.
        return new Resp(r.statusCode(), r.body().isEmpty() ? null : M.readTree(r.body()));
    }

    private Resp get(String path, String token) throws Exception {
        return call("GET", path, token, null);
    }

    private Resp post(String path, String token, String body) throws Exception {
        return call("POST", path, token, body);
    }

    /**
     * Wraps attributes in a data envelope; attributes is inserted as raw JSON. resource("comment",
     * "{\"content\":\"x\"}") gives {"data":{"type":"comment","attributes":{"content":"x"}}}.
     */
    private static String resource(String type, String attributes) {
        return "{\"data\":{\"type\":\"" + type + "\",\"attributes\":" + attributes + "}}";
    }

    /**
     * Fails the test unless the login answers 200. Email and password are spliced in unescaped, so
     * they must not contain quotes.
     */
    private String login(String email, String password) throws Exception {
        Resp r = post("accounts/token/obtain", null, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        assertEquals(200, r.status);
        return r.json.get("token").asText();
    }

    /**
     * Reads the id of each element of the data array as text, keeping response order.
     */
    private static List<String> ids(JsonNode doc) {
        List<String> out = new ArrayList<>();
        doc.get("data").forEach(d -> out.add(d.get("id").asText()));
        return out;
    }

    // ---- paging ----

    @Test
    public void feedsPageByPageAndByOffsetFollowingLinksNext() throws Exception {
        Resp first = get("feed/auto/homepage?page=1&page_size=5", null);
        assertEquals(200, first.status);
        // The total number of items in the feed, used to check that the page walk saw them all.
        int count = first.json.at("/meta/pagination/count").asInt();
        List<String> seen = new ArrayList<>(ids(first.json));
        // asText(null) gives null when links.next is absent or JSON null, so a one-page feed skips
        // the loop.
        String next = first.json.at("/links/next").asText(null);
        while (next != null) {
            Resp r = get(next, null);
            seen.addAll(ids(r.json));
            next = r.json.at("/links/next").isNull() ? null : r.json.at("/links/next").asText();
        }
        // Walking every page yields every item once: the total matches and a set of the ids loses
        // nothing.
        assertEquals(count, seen.size());
        assertEquals(count, new HashSet<>(seen).size());
        // Pages are rounded up: with 23 items, (23 + 4) / 5 = 5 pages.
        assertEquals((count + 4) / 5, first.json.at("/meta/pagination/pages").asInt());

        // Offset paging must return the same order as page paging: offset 5, limit 5 equals the
        // second page, and its next link continues at offset 10.
        Resp byOffset = get("feed/auto/homepage?offset=5&limit=5", null);
        assertEquals(seen.subList(5, 10), ids(byOffset.json));
        assertTrue(byOffset.json.at("/links/next").asText().contains("offset=10"));
        // A page past the end and an unknown section both answer 404; the %2F keeps the section
        // path in one URL segment.
        assertEquals(404, get("feed/auto/homepage?page=99&page_size=5", null).status);
        assertEquals(404, get("feed/manual/section%2Fsection%2Fnowhere?page=1&page_size=5", null).status);

        // In a manual feed, each entry is a card whose id equals its marks.object_info.pk.
        Resp manual = get("feed/manual/section%2Fsection%2Fnews?page=1&page_size=10", null);
        assertEquals("card", manual.json.at("/data/0/type").asText());
        assertEquals(manual.json.at("/data/0/id").asText(), manual.json.at("/data/0/attributes/marks/object_info/pk").asText());

        // The template's positions page by offset and limit. With 25 active positions, offset 22
        // leaves exactly 3 positions and no next link.
        Resp template = get("feed-templates/homepage?offset=0&limit=10&platform=android", null);
        int total = template.json.at("/meta/pagination/active_position_count").asInt();
        assertEquals(10, template.json.at("/data/attributes/feed_position_template").size());
        Resp last = get("feed-templates/homepage?offset=" + (total - 3) + "&limit=10&platform=android", null);
        assertEquals(3, last.json.at("/data/attributes/feed_position_template").size());
        assertTrue(last.json.at("/links/next").isNull());
    }

    // ---- search ----

    @Test
    public void searchMatchesEveryWordAndSortsByPublishDate() throws Exception {
        // The encoded space splits the query into two words, each of which a result must contain.
        Resp r = get("search?query=city%20FC&sort=-publish_from", null);
        assertEquals(200, r.status);
        assertFalse(ids(r.json).isEmpty());
        for (JsonNode d : r.json.get("data")) {
            assertEquals("search-result", d.get("type").asText());
        }
        // Ascending order must be the exact reverse of descending order for the same query.
        List<String> newest = ids(r.json);
        List<String> oldest = ids(get("search?query=city%20FC&sort=publish_from", null).json);
        List<String> reversed = new ArrayList<>(oldest);
        java.util.Collections.reverse(reversed);
        assertEquals(newest, reversed);
        // Words that match nothing and an empty query both give an empty data array rather than an
        // error.
        assertEquals(0, get("search?query=tram%20zebra&sort=-publish_from", null).json.get("data").size());
        assertEquals(0, get("search?query=&sort=-publish_from", null).json.get("data").size());

        // The word is common enough to need a second page; the next link keeps the query, and the
        // two pages share no ids.
        Resp paged = get("search?query=the&sort=-publish_from", null);
        String next = paged.json.at("/links/next").asText();
        assertTrue(next.contains("query=the"));
        Resp page2 = get(next, null);
        assertEquals(2, page2.json.at("/meta/pagination/page").asInt());
        Set<String> both = new HashSet<>(ids(paged.json));
        both.addAll(ids(page2.json));
        assertEquals(ids(paged.json).size() + ids(page2.json).size(), both.size());
    }

    // ---- accounts and tokens ----

    @Test
    public void registrationActivationLoginAndTokenRefresh() throws Exception {
        // Both invalid fields are reported together, each under its own key, with 400.
        Resp bad = post("accounts/registration/", null, "{\"email\":\"not-an-email\",\"password\":\"123\",\"privacy_policy\":true}");
        assertEquals(400, bad.status);
        assertTrue(bad.json.has("email") && bad.json.has("password"));
        String body = "{\"email\":\"tester@example.com\",\"password\":\"Tester-pass-1\",\"privacy_policy\":true}";
        // The first registration answers 201; sending the same body again returns an error keyed
        // by email.
        assertEquals(201, post("accounts/registration/", null, body).status);
        assertTrue(post("accounts/registration/", null, body).json.has("email"));

        // Until the address is verified, login fails with this non-field message.
        Resp notActive = post("accounts/token/obtain", null, "{\"email\":\"tester@example.com\",\"password\":\"Tester-pass-1\"}");
        assertEquals("E-mail is not verified.", notActive.json.at("/non_field_errors/0").asText());
        // Takes the activation link from the newest mail in the server's outbox and opens it with
        // a bare GET, without the app's headers.
        String link = server.outbox().get(server.outbox().size() - 1).link;
        assertEquals(200, http.send(HttpRequest.newBuilder(URI.create(link)).build(), HttpResponse.BodyHandlers.ofString()).statusCode());

        Resp wrong = post("accounts/token/obtain", null, "{\"email\":\"tester@example.com\",\"password\":\"nope-nope\"}");
        assertTrue(wrong.json.has("non_field_errors"));
        String token = login("tester@example.com", "Tester-pass-1");
        // With the token, users/me returns the account's email; without a token it answers 401.
        Resp me = get("users/me?include=user_ban.violation_type&merge=true", token);
        assertEquals("tester@example.com", me.json.at("/data/attributes/email").asText());
        assertEquals(401, get("users/me", null).status);

        // The token expires after its lifetime; inside the refresh window it can be swapped for a new one.
        server.setTokenLifetime(Duration.ofDays(7), Duration.ofDays(30));
        // Eight days passes the seven-day lifetime: users/me now rejects the token, but
        // articles/1001 still answers 200 with it.
        server.advanceClock(Duration.ofDays(8));
        assertEquals(401, get("users/me", token).status);
        assertEquals(200, get("articles/1001", token).status);
        // Inside the 30-day window the expired token is exchanged for a different one that works
        // again.
        Resp refreshed = post("accounts/token/refresh", null, "{\"token\":\"" + token + "\"}");
        String fresh = refreshed.json.get("token").asText();
        assertNotEquals(token, fresh);
        assertEquals(200, get("users/me", fresh).status);
        // Forty more days puts the new token outside its refresh window, so refreshing it fails.
        server.advanceClock(Duration.ofDays(40));
        assertTrue(post("accounts/token/refresh", null, "{\"token\":\"" + fresh + "\"}").json.has("non_field_errors"));

        // Legacy username login, Google sign-in with the stand-in's account, password change.
        Resp legacy = post("accounts/legacy/login", null, "{\"username\":\"maria\",\"password\":\"Maria-pass-1\"}");
        // Username login answers with the account's email and a token; the second username gets a
        // detail error instead.
        assertEquals("maria@example.com", legacy.json.get("email").asText());
        assertTrue(post("accounts/legacy/login", null, "{\"username\":\"oldtimer\",\"password\":\"Oldtimer-pass-1\"}").json.has("detail"));
        // An access token of this prefixed form signs in as the email after the colon, creating
        // that account if it does not exist.
        Resp google = post("accounts/social/google", null, "{\"access_token\":\"stub-google-id-token:jane@example.com\",\"privacy_policy\":true}");
        assertNotNull(server.user("jane@example.com"));
        assertEquals(200, get("users/me", google.json.get("token").asText()).status);
        String claims = "{\"iss\":\"https://accounts.google.com\",\"aud\":\"%s\",\"email\":\"sam@example.com\"}";
        // The claims are accepted only when aud equals the expected client id; any other audience
        // gets non_field_errors.
        assertTrue(post("accounts/social/google", null, socialBody(String.format(claims, "someone-else"))).json.has("non_field_errors"));
        String sam = post("accounts/social/google", null, socialBody(String.format(claims, "000000000000-stub.apps.googleusercontent.com")))
                .json.get("token").asText();
        assertEquals("sam@example.com", get("users/me", sam).json.at("/data/attributes/email").asText());
        String maria = legacy.json.get("token").asText();
        // A wrong old password is reported under old_password; the right one answers with detail,
        // and the new password then logs in.
        assertTrue(post("accounts/password/change", maria, "{\"old_password\":\"x\",\"new_password\":\"Maria-pass-2\"}").json.has("old_password"));
        assertTrue(post("accounts/password/change", maria, "{\"old_password\":\"Maria-pass-1\",\"new_password\":\"Maria-pass-2\"}").json.has("detail"));
        login("maria@example.com", "Maria-pass-2");

        // The paywall stays in force: a locked article opens only for a subscriber with a valid Premium-key.
        String ivan = login("ivan@example.com", "Ivan-pass-1");
        // For a non-subscriber, the locked article returns only one content block.
        assertTrue(get("articles/1008", ivan).json.at("/data/attributes/is_locked").asBoolean());
        assertEquals(1, get("articles/1008", ivan).json.at("/data/attributes/content").size());
        // A key computed correctly is still refused with 403 until the account is made a
        // subscriber; after that a wrong key is refused too, and only the correct key opens all
        // four blocks.
        assertEquals(403, premium("1008", ivan, premiumKey("1008", "4")).status);
        server.setSubscription("ivan@example.com", "subscriber");
        assertEquals(403, premium("1008", ivan, "forged").status);
        Resp open = premium("1008", ivan, premiumKey("1008", "4"));
        assertEquals(200, open.status);
        assertEquals(4, open.json.at("/data/attributes/content").size());
    }

    /** The body the app sends with an unsigned ID token, as the Google sign-in stand-in makes it. */
    private static String socialBody(String claims) {
        // Builds an unsigned JWT: URL-safe base64 without padding of the {"alg":"none"} header and
        // the claims, then a trailing dot with an empty signature.
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String jwt = b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "." + b64.encodeToString(claims.getBytes()) + ".";
        return "{\"access_token\":\"" + jwt + "\",\"privacy_policy\":true}";
    }

    /**
     * Sends only the bearer token and Premium-key headers, and always parses the body as JSON.
     */
    private Resp premium(String articleId, String token, String key) throws Exception {
        HttpRequest r = HttpRequest.newBuilder(URI.create(server.baseUrl() + "articles/" + articleId + "/premium"))
                .header("Authorization", "Bearer " + token).header("Premium-key", key).build();
        HttpResponse<String> resp = http.send(r, HttpResponse.BodyHandlers.ofString());
        return new Resp(resp.statusCode(), M.readTree(resp.body()));
    }

    /** As the app's PianoHasher: URL-safe base64 of HMAC-SHA1(piano_key, articleId + userId + start of the hour). */
    private static String premiumKey(String articleId, String userId) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec("stub-piano-premium-key".getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA1"));
        // Truncates to the start of the current hour in milliseconds: 10:37:12 becomes 10:00:00.
        // The server must compute the same hour for the key to match.
        long hour = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
        byte[] sig = mac.doFinal((articleId + userId + hour).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Standard base64 turned URL-safe by swapping + and /; any = padding is kept.
        return java.util.Base64.getEncoder().encodeToString(sig).replace('+', '-').replace('/', '_');
    }

    // ---- comment threads ----

    @Test
    public void commentThreadsStoreSortLikeReportAndDelete() throws Exception {
        String ivan = login("ivan@example.com", "Ivan-pass-1");
        String maria = login("maria@example.com", "Maria-pass-1");
        String comment = resource("comment", "{\"content\":\"Night trams at last!\"}");
        // Anonymous comment posts answer 401, while a brand-new account made through the social
        // endpoint may comment at once.
        assertEquals(401, post("articles/1002/comments", null, comment).status);
        String fresh = post("accounts/social/google", null, "{\"access_token\":\"nobody-yet@example.com\",\"privacy_policy\":true}").json.get("token").asText();
        assertEquals(201, post("articles/1002/comments", fresh, comment).status);

        Resp root = post("articles/1002/comments", ivan, comment);
        assertEquals(201, root.status);
        String rootId = root.json.at("/data/id").asText();
        // meta.object_id carries the id of the article the comment belongs to.
        assertEquals(1002, root.json.at("/meta/object_id").asInt());
        Resp second = post("articles/1002/comments", maria, resource("comment", "{\"content\":\"Less interesting\"}"));
        String secondId = second.json.at("/data/id").asText();

        // Posting to a comment's own path creates a reply, which records a reply notification with
        // the reply's id.
        Resp reply = post("comments/" + rootId, maria, resource("comment", "{\"content\":\"@IvanP agreed!\"}"));
        assertEquals(201, reply.status);
        String replyId = reply.json.at("/data/id").asText();
        assertTrue(server.notifications().stream().anyMatch(n -> n.group.equals("reply") && n.commentId == Integer.parseInt(replyId)));

        // Likes toggle; popularity sorts the liked comment first; newest-first puts Maria's comment first.
        Resp like = post("comments/" + rootId + "/like", maria, null);
        // Likes toggle per user: the second like is an undo, and the third like restores the count
        // to 1.
        assertEquals(1, like.json.at("/data/attributes/likes").asInt());
        assertTrue(post("comments/" + rootId + "/like", maria, null).json.at("/data/attributes/undo").asBoolean());
        post("comments/" + rootId + "/like", maria, null);
        assertEquals(1, post("comments/" + secondId + "/dislike", ivan, null).json.at("/data/attributes/dislikes").asInt());
        assertEquals(1, get("comments/" + rootId, null).json.at("/data/attributes/likes").asInt());
        // Sorting by popularity puts the liked comment first; newest-first puts the later comment
        // first.
        List<String> popular = ids(get("articles/1002/comments?page=1&page_size=10&sort=-popularity&replies_count=1", maria).json);
        assertEquals(rootId, popular.get(0));
        List<String> newest = ids(get("articles/1002/comments?page=1&page_size=10&sort=-created_date", maria).json);
        assertEquals(secondId, newest.get(0));
        Resp thread = get("articles/1002/comments?page=1&page_size=10&sort=-popularity&replies_count=1", maria);
        // Four comments: the new account's comment, the root, the second comment and the reply, so
        // replies count too. The root shows one reply and that the viewer liked it.
        assertEquals(4, thread.json.at("/meta/comment_count").asInt());
        assertEquals(1, thread.json.at("/data/0/attributes/replies_count").asInt());
        assertTrue(thread.json.at("/data/0/attributes/liked_by_logged_in_user").asBoolean());

        // Replies, jump-to-reply page, report, delete.
        assertEquals(List.of(replyId), ids(get("comments/" + rootId + "/replies?page=1&page_size=10", null).json));
        assertEquals(1, get("comments/" + rootId + "/replies/" + replyId + "/page?page_size=10", null).json.at("/data/attributes/page").asInt());
        assertTrue(post("comments/" + secondId + "/report", ivan, null).json.at("/data/attributes/reported_by_logged_in_user").asBoolean());
        // Only the author may delete: another user gets 403, the author gets 204, the comment is
        // then gone, and the count drops to 3.
        assertEquals(403, call("DELETE", "comments/" + secondId, ivan, null).status);
        assertEquals(204, call("DELETE", "comments/" + secondId, maria, null).status);
        assertEquals(404, get("comments/" + secondId, null).status);
        assertEquals(3, get("articles/1002/comments", null).json.at("/meta/comment_count").asInt());

        // A blocked user's mentions no longer notify.
        post("mentions/me/block/3", ivan, null);
        // Snapshot of the notification count; after the mentioning reply it must be unchanged, so
        // neither the mention nor the reply adds a notification.
        int before = server.notifications().size();
        post("comments/" + rootId, maria, resource("comment", "{\"content\":\"@IvanP are you there?\"}"));
        assertEquals(before, server.notifications().size());
    }
}
