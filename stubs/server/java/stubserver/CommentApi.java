// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// Comment threads (post, reply, list, sort, like, report, delete), reactions, @mention suggestions and blocked users.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.Json.Res;
import stubserver.Req.ApiError;
import stubserver.Req.Page;
import stubserver.Req.Reply;
import stubserver.Store.Comment;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class CommentApi {
    static final int MAX_LENGTH = 2000;

    void register(Router r) {
        r.get("comments/zero-comment", (q, p) -> {
            JsonNode z = q.store.config.get("zero_comment");
            return ContentApi.one(q, new Res("zero-comment", 1).a("author", z.get("author").asText()).a("content", z.get("content").asText()));
        });
        r.get("articles/{}/comments", (q, p) -> thread(q, articleThread(q, p[0])));
        r.post("articles/{}/comments", (q, p) -> post(q, articleThread(q, p[0]), null));
        r.post("articles/{}/reactions", (q, p) -> react(q, articleThread(q, p[0])));
        r.get("articles/{}/reactions", (q, p) -> {
            String t = articleThread(q, p[0]);
            Views v = new Views(q);
            return ContentApi.one(q, new Res("reaction-counter", t).a("count", v.totalReactions(t)).a("slug", null)
                    .r("reactions", v.counters(t, false)).r("own_reaction", v.ownReaction(t)).r("reaction", (Res) null));
        });
        r.get("pieces/{}/comments", (q, p) -> thread(q, pieceThread(q, p[0])));
        r.post("pieces/{}/comments", (q, p) -> post(q, pieceThread(q, p[0]), null));
        r.post("pieces/{}/reactions", (q, p) -> react(q, pieceThread(q, p[0])));
        r.get("pieces/{}/{}", (q, p) -> ContentApi.pieceAtDate(q, p[0], p[1]));
        r.get("comments/{}/replies/{}/page", this::replyPage);
        r.get("comments/{}/replies", this::replies);
        r.post("comments/{}/like", (q, p) -> vote(q, p[0], true));
        r.post("comments/{}/dislike", (q, p) -> vote(q, p[0], false));
        r.post("comments/{}/report", this::report);
        r.patch("comments/{}/subscriptions/{}", this::threadSubscription);
        r.get("comments/{}", (q, p) -> {
            Comment c = q.store.comment(p[0]);
            return Reply.json(200, Json.doc(new Views(q).comment(c, q.qi("replies_count", 1)), null, threadMeta(q, c.thread, null)));
        });
        r.post("comments/{}", (q, p) -> {
            Comment parent = q.store.comment(p[0]);
            return post(q, parent.thread, parent);
        });
        r.delete("comments/{}", this::delete);
        r.get("mentions/profiles/{}", (q, p) -> mentions(q, p[0], null));
        r.get("mentions/me/block", this::blocked);
        r.post("mentions/me/block/{}", (q, p) -> block(q, p[0], true));
        r.patch("mentions/me/block/{}", (q, p) -> block(q, p[0], false));
        r.get("mentions/{}/profiles/{}", (q, p) -> mentions(q, p[1], p[0]));
    }

    // ---- threads ----

    static String articleThread(Req q, String id) {
        return "article-" + Views.aid(q.store.article(id));
    }

    static String pieceThread(Req q, String id) {
        int pid = ContentApi.parseInt(id, -1);
        JsonNode cat = pid < 0 ? null : q.store.categoryOfPiece(pid);
        if (cat == null || !q.store.hasPiece(Store.dateOfPiece(pid))) throw Req.notFound("Piece");
        return "piece-" + pid;
    }

    static int threadNumber(String thread) {
        return Integer.parseInt(thread.substring(thread.indexOf('-') + 1));
    }

    /** meta: comment_count, object_id and thread_id (both the article or piece id), plus paging. */
    static ObjectNode threadMeta(Req q, String thread, ObjectNode meta) {
        ObjectNode m = meta == null ? Json.obj() : meta;
        m.put("comment_count", q.store.commentCount(thread)).put("object_id", threadNumber(thread)).put("thread_id", threadNumber(thread));
        return m;
    }

    static Comparator<Comment> order(String sort) {
        Comparator<Comment> newest = Comparator.comparing((Comment c) -> c.created).thenComparingInt(c -> c.id).reversed();
        if (sort == null || sort.equals("-created_date")) return newest;
        if (sort.equals("created_date")) return newest.reversed();
        if (sort.equals("-popularity") || sort.equals("popularity")) {
            Comparator<Comment> pop = Comparator.comparingInt((Comment c) -> c.likes.size() - c.dislikes.size());
            return (sort.startsWith("-") ? pop.reversed() : pop).thenComparing(newest);
        }
        throw new ApiError(400, "invalid_sort", "Unknown sort: " + sort);
    }

    private Reply thread(Req q, String thread) {
        List<Comment> roots = q.store.roots(thread);
        roots.sort(order(q.q("sort")));
        Page<Comment> page = q.page(roots, 10);
        Views v = new Views(q);
        int replies = q.qi("replies_count", 1);
        return Reply.json(200, Json.doc(page.items.stream().map(c -> v.comment(c, replies)).collect(Collectors.toList()), page.links,
                threadMeta(q, thread, page.meta)));
    }

    private Reply replies(Req q, String[] p) {
        Comment c = q.store.comment(p[0]);
        Comment root = c.parentId == null ? c : q.store.comments.get(c.rootId);
        Page<Comment> page = q.page(q.store.replies(root), 10);
        Views v = new Views(q);
        ObjectNode meta = threadMeta(q, root.thread, page.meta);
        meta.put("replies_count", q.store.replies(root).size()).put("root_comment_id", root.id);
        return Reply.json(200, Json.doc(page.items.stream().map(x -> v.comment(x, 0)).collect(Collectors.toList()), page.links, meta));
    }

    private Reply replyPage(Req q, String[] p) {
        Comment root = q.store.comment(p[0]);
        List<Comment> rs = q.store.replies(root);
        int size = Math.max(1, q.qi("page_size", 10));
        for (int i = 0; i < rs.size(); i++) {
            if (String.valueOf(rs.get(i).id).equals(p[1])) return ContentApi.one(q, new Res("comment-page", p[1]).a("page", i / size + 1));
        }
        throw Req.notFound("Reply");
    }

    // ---- writing ----

    static User requireCommenter(Req q) {
        User u = q.requireUser();
        if (u.displayName == null || u.displayName.isBlank()) {
            throw new ApiError(403, "display_name_required", "Choose a display name before you comment.");
        }
        if (u.banUntil != null && u.banUntil.isAfter(q.store.now())) {
            throw new ApiError(403, "user_banned", "You can't comment until " + Views.iso(u.banUntil) + ".");
        }
        return u;
    }

    private Reply post(Req q, String thread, Comment parent) {
        User u = requireCommenter(q);
        String content = Json.s(q.attrs(), "content", "").trim();
        if (content.isEmpty()) throw new ApiError(400, "blank", "The comment can't be empty.", "/data/attributes/content");
        if (content.length() > MAX_LENGTH) {
            throw new ApiError(400, "max_length", "The comment can have at most " + MAX_LENGTH + " characters.", "/data/attributes/content");
        }
        Comment c = q.store.addComment(thread, parent, u.id, content, q.store.now(), true);
        return Reply.json(201, Json.doc(new Views(q).comment(c, 0), null, threadMeta(q, thread, null)));
    }

    private Reply delete(Req q, String[] p) {
        User u = q.requireUser();
        Comment c = q.store.comment(p[0]);
        if (c.userId != u.id) throw new ApiError(403, "permission_denied", "You can only delete your own comments.");
        c.deleted = true;
        return Reply.empty();
    }

    /** Like/dislike toggles: the same vote again takes it back (undo=true); the other vote is replaced. */
    private Reply vote(Req q, String id, boolean like) {
        User u = q.requireUser();
        Comment c = q.store.comment(id);
        Set<Integer> mine = like ? c.likes : c.dislikes;
        boolean undo = mine.contains(u.id);
        if (undo) mine.remove(u.id);
        else {
            mine.add(u.id);
            (like ? c.dislikes : c.likes).remove(u.id);
        }
        return ContentApi.one(q, new Res("reactions", c.id).a("likes", c.likes.size()).a("dislikes", c.dislikes.size()).a("undo", undo));
    }

    private Reply report(Req q, String[] p) {
        User u = q.requireUser();
        Comment c = q.store.comment(p[0]);
        if (c.userId == u.id) throw new ApiError(400, "own_comment", "You can't report your own comment.");
        c.reports.add(u.id);
        return ContentApi.one(q, new Views(q).comment(c, 0));
    }

    private Reply threadSubscription(Req q, String[] p) {
        User u = q.requireUser();
        if (!p[1].equals("me") && !p[1].equals(String.valueOf(u.id))) throw new ApiError(403, "permission_denied", "Not your subscription.");
        Comment c = q.store.comment(p[0]);
        JsonNode active = q.attrs().get("is_active");
        if (active == null || !active.isBoolean()) throw new ApiError(400, "required", "is_active is required.", "/data/attributes/is_active");
        Set<Integer> muted = q.store.mutedThreads.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if (active.asBoolean()) muted.remove(c.rootId);
        else muted.add(c.rootId);
        return ContentApi.one(q, new Views(q).comment(q.store.comments.get(c.rootId), 0));
    }

    // ---- reactions ----

    /** Same reaction again removes it; anonymous callers may react to a few items only. */
    private Reply react(Req q, String target) {
        JsonNode attrs = q.attrs();
        String slug = Json.s(attrs, "slug", null);
        if (slug == null) slug = q.json().path("data").path("relationships").path("reaction").path("data").path("id").asText(null);
        JsonNode reaction = slug == null ? null : q.store.reaction(slug);
        if (reaction == null) throw new ApiError(400, "invalid_reaction", "Unknown reaction.", "/data/attributes/slug");
        String viewer = q.viewer();
        Map<String, String> on = q.store.reactionsOn(target);
        if (q.user == null && !on.containsKey(viewer)) {
            long used = q.store.reactions.values().stream().filter(m -> m.containsKey(viewer)).count();
            if (used >= q.store.config.get("anonymous_reaction_limit").asInt()) {
                throw new ApiError(403, "max_anonymous_reactions", "Log in to keep reacting to articles.");
            }
        }
        String s = reaction.get("slug").asText();
        if (s.equals(on.get(viewer))) on.remove(viewer);
        else on.put(viewer, s);
        return Reply.json(200, Json.doc(new Views(q).counters(target, true)));
    }

    // ---- mentions and blocking ----

    private Reply mentions(Req q, String token, String threadId) {
        String t = token.replaceFirst("^@", "").toLowerCase(Locale.ROOT);
        Integer me = q.user == null ? null : q.user.id;
        List<User> found = new ArrayList<>();
        if (threadId != null) {
            String thread = (q.store.articles.containsKey(ContentApi.parseInt(threadId, -1)) ? "article-" : "piece-") + threadId;
            q.store.comments.values().stream().filter(c -> !c.deleted && c.thread.equals(thread)).map(c -> q.store.users.get(c.userId))
                    .filter(u -> u != null && !found.contains(u)).forEach(found::add);
        }
        q.store.users.values().stream().filter(u -> !found.contains(u)).forEach(found::add);
        List<User> hits = found.stream().filter(u -> u.active && u.displayName != null && u.displayName.toLowerCase(Locale.ROOT).startsWith(t))
                .filter(u -> me == null || (u.id != me && !q.store.isBlocked(me, u.id) && !q.store.isBlocked(u.id, me)))
                .limit(10).collect(Collectors.toList());
        Views v = new Views(q);
        return Reply.json(200, Json.doc(hits.stream().map(v::profile).collect(Collectors.toList())));
    }

    static Res blockRes(Views v, int by, User blocked, boolean active) {
        return new Res("mention-block", by + "-" + blocked.id).a("is_active", active).a("created_date", Views.iso(v.st.now()))
                .r("blocked_user", v.profile(blocked));
    }

    private Reply blocked(Req q, String[] p) {
        User me = q.requireUser();
        Views v = new Views(q);
        List<User> list = q.store.blocks.getOrDefault(me.id, Set.of()).stream().map(q.store.users::get).filter(u -> u != null)
                .collect(Collectors.toList());
        return ContentApi.list(q, list, 1000, u -> blockRes(v, me.id, u, true));
    }

    private Reply block(Req q, String id, boolean block) {
        User me = q.requireUser();
        User other = q.store.users.get(ContentApi.parseInt(id, -1));
        if (other == null) throw Req.notFound("User");
        if (other.id == me.id) throw new ApiError(400, "invalid", "You can't block yourself.");
        Set<Integer> set = q.store.blocks.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        if (block) set.add(other.id);
        else if (!set.remove(other.id)) throw Req.notFound("Block");
        return Reply.json(block ? 201 : 200, Json.doc(blockRes(new Views(q), me.id, other, block)));
    }
}
