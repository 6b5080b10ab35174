// Stand-in: part of the backend replacement (stubs/server) for the app's API server, which can't be had here.
// JSON helpers: one ObjectMapper, JSON:API resources (Res) and documents with "included", links and meta.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    static final ObjectMapper M = new ObjectMapper();

    private Json() {
    }

    static ObjectNode obj() {
        return M.createObjectNode();
    }

    static ArrayNode arr() {
        return M.createArrayNode();
    }

    static JsonNode tree(Object v) {
        return v instanceof JsonNode ? (JsonNode) v : M.valueToTree(v);
    }

    /** Text of a field, or def when missing/null. */
    static String s(JsonNode n, String k, String def) {
        JsonNode v = n == null ? null : n.get(k);
        return v == null || v.isNull() ? def : v.asText();
    }

    static int i(JsonNode n, String k, int def) {
        JsonNode v = n == null ? null : n.get(k);
        return v == null || v.isNull() ? def : v.asInt(def);
    }

    static boolean b(JsonNode n, String k) {
        JsonNode v = n == null ? null : n.get(k);
        return v != null && v.asBoolean(false);
    }

    static List<String> strings(JsonNode n, String k) {
        List<String> out = new ArrayList<>();
        JsonNode v = n == null ? null : n.get(k);
        if (v != null) v.forEach(x -> out.add(x.asText()));
        return out;
    }

    /** One JSON:API resource object; relationships hold other Res (or lists of them) and go to "included". */
    static final class Res {
        final String type;
        final String id;
        final ObjectNode attrs = obj();
        final Map<String, Object> rels = new LinkedHashMap<>();

        Res(String type, Object id) {
            this.type = type;
            this.id = String.valueOf(id);
        }

        Res a(String k, Object v) {
            attrs.set(k, v == null ? M.nullNode() : tree(v));
            return this;
        }

        Res r(String k, Res v) {
            rels.put(k, v);
            return this;
        }

        Res r(String k, Collection<Res> v) {
            rels.put(k, new ArrayList<>(v));
            return this;
        }

        String key() {
            return type + "\u0000" + id;
        }

        ObjectNode ref() {
            ObjectNode o = obj();
            o.put("type", type);
            o.put("id", id);
            return o;
        }

        ObjectNode toNode() {
            ObjectNode o = ref();
            o.set("attributes", attrs);
            if (!rels.isEmpty()) {
                ObjectNode rs = obj();
                rels.forEach((k, v) -> {
                    ObjectNode rel = obj();
                    if (v == null) rel.putNull("data");
                    else if (v instanceof Res) rel.set("data", ((Res) v).ref());
                    else {
                        ArrayNode a = arr();
                        for (Object x : (List<?>) v) a.add(((Res) x).ref());
                        rel.set("data", a);
                    }
                    rs.set(k, rel);
                });
                o.set("relationships", rs);
            }
            return o;
        }
    }

    /** A JSON:API document: data (Res, list of Res or null), every related resource in "included". */
    static ObjectNode doc(Object data, ObjectNode links, ObjectNode meta) {
        ObjectNode d = obj();
        List<Res> primary = new ArrayList<>();
        if (data instanceof Res) {
            primary.add((Res) data);
            d.set("data", ((Res) data).toNode());
        } else if (data instanceof List) {
            ArrayNode a = arr();
            for (Object x : (List<?>) data) {
                primary.add((Res) x);
                a.add(((Res) x).toNode());
            }
            d.set("data", a);
        } else {
            d.putNull("data");
        }
        Map<String, Res> seen = new LinkedHashMap<>();
        for (Res p : primary) seen.put(p.key(), p);
        Map<String, Res> included = new LinkedHashMap<>();
        Deque<Res> queue = new ArrayDeque<>(primary);
        while (!queue.isEmpty()) {
            Res r = queue.poll();
            for (Object v : r.rels.values()) {
                List<?> list = v == null ? List.of() : v instanceof Res ? List.of(v) : (List<?>) v;
                for (Object x : list) {
                    Res c = (Res) x;
                    if (seen.putIfAbsent(c.key(), c) == null) {
                        included.put(c.key(), c);
                        queue.add(c);
                    }
                }
            }
        }
        if (!included.isEmpty()) {
            ArrayNode inc = arr();
            included.values().forEach(r -> inc.add(r.toNode()));
            d.set("included", inc);
        }
        if (links != null) d.set("links", links);
        if (meta != null) d.set("meta", meta);
        return d;
    }

    static ObjectNode doc(Object data) {
        return doc(data, null, null);
    }
}
