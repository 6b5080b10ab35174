// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// Placeholder images (solid-colour PNGs drawn here), uploaded avatars, the Piano calls (always "unpaid",
// with a paywall template page) and the recommendation widget's click/impression tracking.
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.Req.Reply;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MediaApi {
    private static final Pattern SIZE = Pattern.compile("(?:^|/)(\\d{1,5})x(\\d{1,5})(?:/|$)");
    private static final Map<String, byte[]> PNG_CACHE = new ConcurrentHashMap<>();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    void register(Router r) {
        r.get("img/{*}", (q, p) -> placeholder(q.path));
        r.get("images/{*}", (q, p) -> placeholder(q.path));
        r.get("media/images/{*}", (q, p) -> placeholder(q.path));
        r.get("media/avatars/{}", (q, p) -> {
            byte[] b = q.store.uploads.get(p[0]);
            if (b == null) throw Req.notFound("Avatar");
            return new Reply(200, p[0].endsWith(".png") ? "image/png" : "image/jpeg", b);
        });
        r.get("tes/track/{}/{}", (q, p) -> {
            q.store.trackingHits.add(p[0] + ":" + p[1]);
            return Reply.empty();
        });
        // Piano under piano_url (".../piano/"); the same calls also answer at the root in case piano_url is the bare host.
        for (String prefix : new String[]{"piano/", ""}) {
            r.post(prefix + "api/v3/anon/user/get", (q, p) -> {
                Map<String, String> f = AccountApi.formFields(q);
                String ref = f.get("user_ref");
                if (ref == null || ref.isBlank()) return Reply.plain(400, Json.obj().put("code", 2).put("message", "user_ref is required"));
                q.store.pianoUsers.add(ref);
                return Reply.empty();
            });
            r.post(prefix + "api/v3/publisher/conversion/{}/create", (q, p) -> {
                Map<String, String> f = AccountApi.formFields(q);
                q.store.pianoConversions.add(p[0] + ":" + f.getOrDefault("uid", "") + ":" + f.getOrDefault("term_id", ""));
                // In this stub, every conversion is refused with code 403 and access not granted,
                // whatever the form holds, and the call is only recorded; the real Piano
                // conversion call can record a purchase and grant access.
                ObjectNode o = Json.obj().put("code", 403).put("message", "Access denied: the purchase could not be verified (unpaid).");
                o.putObject("access").put("granted", false);
                return Reply.plain(403, o);
            });
            r.get(prefix + "api/v3/access/check", (q, p) -> {
                ObjectNode o = Json.obj().put("code", 0);
                // Granted only to the user (uid = user_ref) whom a test made a subscriber.
                boolean granted = q.store.users.values().stream().anyMatch(u -> u.userRef.equals(q.q("uid")) && "subscriber".equals(u.pianoType));
                o.putObject("access").put("granted", granted).put("uid", q.q("uid")).put("rid", q.q("rid"));
                return Reply.plain(200, o);
            });
        }
        r.get("piano/{*}", (q, p) -> Reply.html(200, paywall(q)));
    }

    /** A small PNG of one colour picked from the path; Thumbor's "WxH" in the path sets the aspect ratio. */
    static Reply placeholder(String path) {
        // Thumbor returns the picture resized, but this stub returns one flat colour hashed from
        // the file name. The longer side is scaled to 64, so 1200x800 gives 64x43, and a path with
        // no size gives 48x32.
        int w = 48;
        int h = 32;
        Matcher m = SIZE.matcher(path);
        while (m.find()) {
            int mw = Integer.parseInt(m.group(1));
            int mh = Integer.parseInt(m.group(2));
            if (mw > 0 && mh > 0) {
                double scale = 64.0 / Math.max(mw, mh);
                w = Math.max(1, (int) Math.round(mw * scale));
                h = Math.max(1, (int) Math.round(mh * scale));
            }
        }
        String file = path.substring(path.lastIndexOf('/') + 1);
        int rgb = Color.HSBtoRGB((file.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        int fw = w;
        int fh = h;
        return new Reply(200, "image/png", PNG_CACHE.computeIfAbsent(rgb + ":" + w + "x" + h, k -> png(rgb, fw, fh)));
    }

    private static byte[] png(int rgb, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The Piano paywall template: the reader has no access; buttons call the app's MobileJavascriptInterface. */
    static String paywall(Req q) {
        String[][] buttons = {{"threeDaysPurchase", "3 days of access"}, {"monthlySubscription", "Monthly subscription"},
                {"yearPurchase", "1 year of access"}, {"showLogin", "Already a subscriber? Log in"}, {"showRegister", "Create an account"}};
        StringBuilder sb = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Premium</title></head><body style=\"font-family:sans-serif;text-align:center\"><h2>This story is for subscribers</h2>"
                + "<p>You don't have access to premium content yet.</p>");
        for (String[] b : buttons) {
            sb.append("<p><button id=\"").append(b[0]).append("\" onclick=\"window.MobileJavascriptInterface && MobileJavascriptInterface.")
                    .append(b[0]).append("()\">").append(b[1]).append("</button></p>");
        }
        return sb.append("<p><small>Template ").append(q.path.substring(q.path.indexOf('/') + 1)).append("</small></p></body></html>").toString();
    }
}
