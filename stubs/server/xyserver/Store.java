/*
 * Replacement for the shop's API server (see StubServer): the in-memory store, seeded from
 * stubs/server/data.json. Records are property trees named after the app's model getters
 * ("GoodsId" for getGoodsId()); Models turns them into the app's model objects.
 */
package xyserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class Store {
    private final JsonObject data;
    private int seq = 1000;

    Store(JsonObject data) {
        this.data = data;
    }

    /** The live list of records under name (created empty when the data file has none). */
    JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    JsonObject one(String name) {
        return data.getAsJsonObject(name);
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The record of list name whose prop is id, or a failing answer with message. */
    JsonObject find(String name, String prop, String id, String message) {
        for (JsonElement e : list(name)) if (s(e.getAsJsonObject(), prop).equals(id)) return e.getAsJsonObject();
        throw new StubServer.Fail(message + ": " + id);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static String s(JsonObject o, String prop) {
        JsonElement v = o == null ? null : o.get(prop);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static double d(JsonObject o, String prop) {
        try {
            return Double.parseDouble(s(o, prop));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... propsAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < propsAndValues.length; i += 2) {
            Object v = propsAndValues[i + 1];
            o.add((String) propsAndValues[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    /**
     * One page of items, 1-based, with the totals PagerPresenter reads (PageTotal is the item count);
     * the items go under listProp.
     */
    static JsonObject page(List<? extends JsonElement> all, int curPage, int pageNum, String listProp) {
        int cur = Math.max(curPage, 1), size = pageNum > 0 ? pageNum : 10;
        int from = Math.min((cur - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return obj("CurPage", cur, "PageNum", size, "PageTotal", String.valueOf(all.size()), listProp, array(all.subList(from, to)));
    }

    /** Ids in a comma-separated list. */
    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }
}
