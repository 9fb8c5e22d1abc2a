/*
 * Part of the backend replacement (stubs/server): the paths of terminal management. Store lists:
 * "terminals" (work orders of the user's organ: preStatus "0" waits for pre-install, "1" installed),
 * "machines" (HQ machines held by merchants; termId once placed), "termDictionary" (S05 makers,
 * S06 terminal types, S07 link types), "posModels", "merchServicePos" (POS terminal counts), and what
 * is saved: "preInstalls", "replacements" (status "00" = pending, its terminal leaves the replace
 * list), "termNumApplies" (with the photo as base64).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.function.Predicate;

class TerminalRoutes {
    static void register(Backend b) {
        b.route("ims/work/list", r -> orders(b, r, t -> "0".equals(s(t, "preStatus"))));
        b.route("ims/work/queryHjList", r -> orders(b, r, t -> "1".equals(s(t, "preStatus"))
                && find(b.list("replacements"), x -> s(t, "termId").equals(s(x, "termId")) && "00".equals(s(x, "status"))) == null));
        b.route("ims/work/queryMachine", r -> {
            JsonObject out = new JsonObject();
            if (r.p("s_sn") != null) { // the SN lookup of the pre-install and replace forms: free machines of that merchant
                out.add("list", filter(b.list("machines"), m -> s(m, "merId").equals(r.p("s_merchId"))
                        && s(m, "posSn").contains(r.p("s_sn")) && !m.has("termId")));
                return out;
            }
            JsonArray all = b.list("machines");
            out.addProperty("total", all.size());
            out.add("list", page(all, r));
            return out;
        });
        for (String d : new String[]{"S05", "S06", "S07"}) {
            b.route("pub/dictionary/" + d + "/" + d, r -> wrap(filter(b.list("termDictionary"), e -> d.equals(s(e, "type")))));
        }
        b.route("ims/pos/findListByCondition", r -> wrap(filter(b.list("posModels"), p -> s(p, "manuf").equals(r.p("manuf"))
                && s(p, "deviceType").equals(r.p("deviceType")) && s(p, "commType").equals(r.p("commType")))));
        b.route("ims/work/save", r -> {
            JsonObject t = terminal(b, r, "0", "该终端不在待预装状态");
            JsonObject m = null;
            if ("00".equals(r.p("source"))) {
                m = find(b.list("machines"), x -> s(x, "machineId").equals(r.p("machineId")) && !x.has("termId"));
                if (m == null) throw new Backend.Fail("机具不存在或已使用");
                m.addProperty("termId", r.p("termId"));
            }
            for (String k : new String[]{"addr", "manuf", "termType", "commType", "posModel", "prePerson", "posSn",
                    "isOuterPinpad", "isNonConn", "isElectSign", "preRemark", "source", "machineId"}) {
                t.addProperty(k, r.p(k));
            }
            if (m != null) t.addProperty("posSn", s(m, "posSn")); // the machine's own SN, the typed one may be a part of it
            names(b, t);
            t.addProperty("preStatus", "1");
            b.list("preInstalls").add(saved(r));
            return new JsonObject();
        });
        b.route("ims/replacement/save", r -> {
            terminal(b, r, "1", "该终端不可换机");
            JsonObject saved = saved(r);
            if ("00".equals(r.p("newSource"))) { // the machine is placed, as by a pre-install, under its own SN
                JsonObject m = find(b.list("machines"), x -> s(x, "machineId").equals(r.p("newMachineId")) && !x.has("termId"));
                if (m == null) throw new Backend.Fail("机具不存在或已使用");
                m.addProperty("termId", r.p("termId"));
                saved.addProperty("newPosSn", s(m, "posSn"));
            }
            b.list("replacements").add(saved);
            return new JsonObject();
        });
        b.route("ims/merchServicePos/getByMerId", r -> {
            JsonObject out = new JsonObject();
            out.add("merchServicePos", find(b.list("merchServicePos"), p -> s(p, "merId").equals(r.p("merId"))));
            return out;
        });
        b.route("ims/merchServicePos/updateTermNum", r -> {
            JsonObject p = find(b.list("merchServicePos"), x -> s(x, "merInId").equals(r.p("merInId")));
            if (p == null) throw new Backend.Fail("未查询到商户");
            int add = Integer.parseInt(r.p("termNumAdd"));
            p.addProperty("termNum", p.get("termNum").getAsInt() + add);
            p.addProperty("termNumAdd", add);
            JsonObject a = saved(r);
            if (r.files.containsKey("file")) {
                a.addProperty("fileName", r.fileNames.get("file"));
                a.addProperty("photo", Base64.getEncoder().encodeToString(r.files.get("file")));
            }
            b.list("termNumApplies").add(a);
            JsonObject out = new JsonObject();
            out.add("merchServicePos", p);
            return out;
        });
    }

    /** A page of the user's organ's work orders that pass the test and match the search (merchant name or number); list null when none. */
    private static JsonObject orders(Backend b, Backend.Req r, Predicate<JsonObject> test) {
        String q = r.p("s_searchByMerInfo") == null ? "" : r.p("s_searchByMerInfo").trim();
        String organ = Routes.organ(b, b.user(r));
        JsonArray hits = filter(b.list("terminals"), t -> test.test(t) && s(t, "org_id").equals(organ)
                && (s(t, "merName").contains(q) || s(t, "merId").contains(q)));
        JsonObject out = new JsonObject();
        out.addProperty("total", hits.size());
        out.add("list", hits.size() == 0 ? null : page(hits, r));
        return out;
    }

    /** The work order named by merInId and termId, in the given state. */
    private static JsonObject terminal(Backend b, Backend.Req r, String state, String fail) {
        JsonObject t = find(b.list("terminals"), x -> s(x, "termId").equals(r.p("termId")) && s(x, "merInId").equals(r.p("merInId")));
        if (t == null || !state.equals(s(t, "preStatus"))) throw new Backend.Fail(fail);
        return t;
    }

    /** Adds the names of the order's codes (manufName, ...) from the dictionaries and the POS models. */
    private static void names(Backend b, JsonObject t) {
        String[] keys = {"manuf", "termType", "commType"}, dict = {"S05", "S06", "S07"};
        for (int i = 0; i < 3; i++) {
            String code = s(t, keys[i]), type = dict[i];
            JsonObject e = find(b.list("termDictionary"), x -> type.equals(s(x, "type")) && code.equals(s(x, "value")));
            t.addProperty(keys[i] + "Name", e == null ? code : s(e, "description"));
        }
        JsonObject p = find(b.list("posModels"), x -> s(t, "posModel").equals(s(x, "id")));
        t.addProperty("posModelName", p == null ? s(t, "posModel") : s(p, "posModel"));
    }

    private static JsonObject saved(Backend.Req r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) if (!e.getKey().equals("access_token")) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    private static JsonArray page(JsonArray all, Backend.Req r) {
        int page = r.p("page") == null ? 1 : Integer.parseInt(r.p("page")), rows = r.p("rows") == null ? 10 : Integer.parseInt(r.p("rows"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonObject find(JsonArray a, Predicate<JsonObject> test) {
        JsonArray f = filter(a, test);
        return f.size() == 0 ? null : f.get(0).getAsJsonObject();
    }

    /** A string field, "" when missing. */
    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }
}
