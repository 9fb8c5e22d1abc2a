/*
 * Part of the backend replacement (stubs/server): the paths of the standard merchant entry, steps 1 to 5,
 * and the reference data they read (regions, banks and branches, MCC tree, dictionaries, WeChat and
 * Alipay categories, rates and limits) from the store seeded by seed-entry.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Predicate;

class EntryRoutes {
    static void register(Backend b) {
        b.route("sys/organarea/findProvinceByOrg", r -> {
            String organ = Routes.findUser(b, b.user(r)).get("organId").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject p : iter(find(b.list("regions"), o -> is(o, "level", "1") && (!o.has("orgs") || o.getAsJsonArray("orgs").contains(new JsonPrimitive(organ)))))) {
                JsonObject row = new JsonObject();
                row.add("province", p.get("code"));
                row.add("provinceName", p.get("name"));
                out.add(row);
            }
            return wrap("list", out);
        });
        b.route("sys/organarea/findCityByOrgAndPro", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : iter(regions(b, "2", r.p("province")))) {
                JsonObject row = new JsonObject();
                row.add("city", c.get("code"));
                row.add("cityName", c.get("name"));
                out.add(row);
            }
            return wrap("list", out);
        });
        b.route("pub/citycode/YLProCity/3/*", r -> wrap("list", regions(b, "3", last(r))));
        b.route("pub/citycode/YLProCityTypeThree/1/0", r -> wrap("list", regions(b, "1", "0")));
        b.route("pub/citycode/YLProCityTypeThree/2/*", r -> wrap("list", regions(b, "2", last(r))));
        b.route("pub/citycode/YLProCityTypeThree/3/*", r -> wrap("list", regions(b, "3", last(r))));
        b.route("ims/merch/getCitys", r -> wrap("citys", b.list("blockedCitys")));
        b.route("pub/bank/queryForAllList", r -> wrap("list", b.list("banks")));
        b.route("pub/branchBank/queryForAllList", r -> {
            String q = r.p("q") == null ? "" : r.p("q").trim();
            return wrap("list", find(b.list("branches"), o -> is(o, "headBankNo", r.p("headBankNo")) && o.get("name").getAsString().contains(q)));
        });
        b.route("pub/dictionary/M17/0", r -> wrap("list", b.list("mccTypes")));
        b.route("pub/dictionary/M33/0", r -> wrap("list", b.list("docCategories")));
        b.route("pub/mcc/queryByParent", r -> wrap("list", find(b.list("mccs"), o -> is(o, "parentId", r.p("parentId")))));
        b.route("pub/mcc/getById", r -> {
            JsonArray hit = find(b.list("mccs"), o -> is(o, "id", r.p("id")));
            if (hit.size() == 0) throw new Backend.Fail("MCC不存在");
            return wrap("mcc", hit.get(0));
        });
        for (String[] t : new String[][]{{"wxlm", "wxCategories"}, {"opc", "zfbCategories"}}) {
            b.route("pub/" + t[0] + "/findByLevel/1", r -> wrap("list", find(b.list(t[1]), o -> is(o, "lmLevel", "1"))));
            b.route("pub/" + t[0] + "/findByParent/*", r -> wrap("list", find(b.list(t[1]), o -> is(o, "parentId", last(r)))));
        }
        b.route("ims/merch/getOlpRate", r -> b.store.get("olpRate"));
        b.route("pub/sysparam/getParamvalue", r -> {
            JsonObject params = b.store.getAsJsonObject("sysparams");
            if (r.p("id") == null || !params.has(r.p("id"))) throw new Backend.Fail("参数不存在");
            return params.get(r.p("id"));
        });
        b.route("ims/merch/getJyXeDay", r -> b.store.get("dayJyxe"));
    }

    /** The items of a store array that pass a test. */
    static JsonArray find(JsonArray all, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static boolean is(JsonObject o, String field, String value) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value);
    }

    /** Regions of one level (1 province, 2 city, 3 area) below a parent code, as {code, name}. */
    static JsonArray regions(Backend b, String level, String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject g : iter(find(b.list("regions"), o -> is(o, "level", level) && is(o, "parent", parent)))) {
            JsonObject row = new JsonObject();
            row.add("code", g.get("code"));
            row.add("name", g.get("name"));
            out.add(row);
        }
        return out;
    }

    static Iterable<JsonObject> iter(JsonArray a) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** The last segment of the request path (a path parameter). */
    static String last(Backend.Req r) { return r.path.substring(r.path.lastIndexOf('/') + 1); }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
