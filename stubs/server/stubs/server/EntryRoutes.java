/*
 * Part of the backend replacement (stubs/server): the paths of the standard merchant entry, steps 1 to 5,
 * and the reference data they read (regions, banks and branches, MCC tree, dictionaries, WeChat and
 * Alipay categories, rates and limits) from the store seeded by seed.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

class EntryRoutes {
    /** Uploaded documents' bytes by docId (in memory, as long as the backend runs). */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static final String[] SECTIONS = {"pos", "qr", "wx", "zfb"};
    static final List<String> POS_KEYS = Arrays.asList("jjJyxe", "djJyxe", "jjJyxeDay", "merType", "merTypeName", "parentMcc", "parentMccName",
            "mcc", "mccName", "debitRate", "debitTop", "creditRate", "creditTop", "termNum", "serviceType", "serviceTypeName", "ckJyxe",
            "ckCreditRate", "ckDebitRate", "regSource");
    static int seq;

    static void register(Backend b) {
        b.route("sys/organarea/findProvinceByOrg", r -> {
            String organ = Routes.organ(b, b.user(r));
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

        // The merchant being entered: created by the first saveMerchBase, then changed step by step.
        b.route("ims/merch/saveMerchBase", r -> {
            JsonObject m;
            if (r.p("merInId") == null || r.p("merInId").isEmpty()) {
                m = new JsonObject();
                m.addProperty("merInId", newId(b));
                for (String k : new String[]{"merId", "onlMerId", "posMerId", "flowNote"}) m.addProperty(k, "");
                m.addProperty("merStatus", "00");
                m.addProperty("merStatusName", "未提交");
                m.addProperty("flowStatus", "0");
                m.addProperty("flowStatusName", "待提交");
                m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                m.addProperty("regSource", "1");
                m.addProperty("owner", b.user(r));
                m.add("merchBase", new JsonObject());
                b.list("merchants").add(m);
            } else {
                m = merchant(b, r);
            }
            JsonObject base = m.getAsJsonObject("merchBase");
            r.params.forEach((k, v) -> { if (!k.equals("merInId") && !k.equals("access_token")) base.addProperty(k, v); });
            if (base.has("merName")) m.add("merName", base.get("merName"));
            return wrap("merInId", m.get("merInId"));
        });
        b.route("ims/merch/getUpdateInfoById", r -> {
            JsonObject m = merchant(b, r), base = m.getAsJsonObject("merchBase").deepCopy();
            for (String k : new String[]{"merId", "onlMerId", "regSource"}) base.add(k, m.get(k));
            return wrap("merchBase", base);
        });
        b.route("ims/merch/getCkJyXe", r -> {
            JsonObject pos = merchant(b, r).getAsJsonObject("pos");
            JsonObject out = new JsonObject();
            out.add("ckJyxe", pos != null && pos.has("ckJyxe") ? pos.get("ckJyxe") : b.store.get("ckJyxe"));
            return out;
        });
        b.route("ims/merch/getSettId", r -> {
            JsonObject m = merchant(b, r), out = new JsonObject();
            for (String s : SECTIONS) out.add(s, m.get(s));
            return out;
        });
        b.route("ims/merch/getServiceSwitch", r -> {
            JsonObject m = merchant(b, r), out = new JsonObject();
            for (String s : new String[]{"pos", "qr", "wx", "zfb"}) out.addProperty(s + "Switch", "0");
            if (m.has("switch")) m.getAsJsonObject("switch").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        });
        // Each service section is kept when its switch (posSfkt, qrSfkt, wxSfkt, zfbSfkt) is "0" (open).
        b.route("ims/merch/saveMerchSettAndOther", r -> {
            JsonObject m = merchant(b, r);
            for (String s : SECTIONS) {
                if (!"0".equals(r.p(s + "Sfkt"))) { m.remove(s); continue; }
                JsonObject sec = new JsonObject();
                r.params.forEach((k, v) -> { if (!k.endsWith("Sfkt") && s.equals(section(k))) sec.addProperty(k, v); });
                m.add(s, sec);
            }
            return null;
        });
        b.route("ims/merch/saveMerchServiceOnlData", r -> {
            JsonObject m = merchant(b, r), onl = new JsonObject();
            r.params.forEach((k, v) -> { if (!k.equals("merInId") && !k.equals("access_token")) onl.addProperty(k, v); });
            m.add("onl", onl);
            return null;
        });
        // Submitting puts the merchant under audit: 11 POS, 21 online (WeChat/Alipay), 31 both.
        b.route("ims/merch/submitAudit", r -> {
            JsonObject m = merchant(b, r);
            boolean pos = m.has("pos") && !m.get("pos").isJsonNull(), onl = m.has("wx") && !m.get("wx").isJsonNull() || m.has("zfb") && !m.get("zfb").isJsonNull();
            if (!pos && !onl) throw new Backend.Fail("请先保存业务信息");
            m.addProperty("merStatus", (pos && onl ? "3" : pos ? "1" : "2") + "1");
            m.addProperty("merStatusName", "待审核");
            m.addProperty("flowStatus", "1");
            m.addProperty("flowStatusName", "审核中");
            m.addProperty("flowNote", "商户资料审核中");
            return null;
        });

        // Documents: the bytes stay in FILES (or, for seeded ones, base64 in the document's "data").
        b.route("ims/merchDoc/uploadDoc", r -> {
            JsonObject m = merchant(b, r);
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Backend.Fail("请选择上传的文件");
            if (r.p("docChildType") == null || r.p("docChildType").isEmpty()) throw new Backend.Fail("资料类型不能为空");
            if (!m.has("docs")) m.add("docs", new JsonArray());
            JsonArray docs = m.getAsJsonArray("docs");
            for (int i = docs.size() - 1; i >= 0; i--) if (is(docs.get(i).getAsJsonObject(), "docChildType", r.p("docChildType"))) docs.remove(i);
            JsonObject d = new JsonObject();
            d.addProperty("docId", "D" + (++seq));
            d.addProperty("docType", r.p("docType"));
            d.addProperty("docChildType", r.p("docChildType"));
            JsonArray type = find(b.list("docTypes"), o -> is(o, "value", r.p("docChildType")));
            d.addProperty("docChildTypeName", type.size() > 0 ? type.get(0).getAsJsonObject().get("description").getAsString() : "");
            d.addProperty("uploadTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            FILES.put(d.get("docId").getAsString(), file);
            docs.add(d);
            return null;
        });
        b.route("ims/merchDoc/list", r -> {
            JsonObject out = new JsonObject();
            for (JsonObject d : docs(merchant(b, r))) out.add(d.get("docChildType").getAsString(), d.get("docId"));
            return out;
        });
        b.route("ims/merchDoc/getOtherlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : docs(merchant(b, r))) if (find(b.list("docCategories"), o -> is(o, "value", d.get("docType").getAsString())).size() > 0) out.add(d);
            return wrap("list", out);
        });
        b.route("ims/merchDoc/getTypeList", r -> wrap("list", find(b.list("docTypes"), o -> is(o, "pid", r.p("pid")))));
        b.route("ims/merchDoc/downLoadDoc", r -> {
            String id = r.p("id") != null ? r.p("id") : r.p("docId");
            byte[] bytes = FILES.get(id);
            for (JsonObject m : iter(b.list("merchants"))) for (JsonObject d : docs(m)) if (bytes == null && is(d, "docId", id) && d.has("data")) bytes = java.util.Base64.getDecoder().decode(d.get("data").getAsString());
            if (bytes == null) throw new Backend.Fail("文件不存在");
            return new Backend.Raw(bytes, bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' ? "image/png" : "image/jpeg");
        });
    }

    /** The merchant of the request's merInId, if it belongs to the logged-in user's organisation. */
    static JsonObject merchant(Backend b, Backend.Req r) {
        for (JsonObject m : iter(b.list("merchants"))) if (is(m, "merInId", r.p("merInId")) && inOrgan(b, r, m)) return m;
        throw new Backend.Fail("商户不存在");
    }

    static boolean inOrgan(Backend b, Backend.Req r, JsonObject m) {
        return Routes.organ(b, m.get("owner").getAsString()).equals(Routes.organ(b, b.user(r)));
    }

    static String newId(Backend b) {
        while (true) {
            String id = String.valueOf(800000 + ++seq);
            if (find(b.list("merchants"), o -> is(o, "merInId", id)).size() == 0) return id;
        }
    }

    static List<JsonObject> docs(JsonObject m) {
        return m.has("docs") ? iter(m.getAsJsonArray("docs")) : new ArrayList<>();
    }

    /** The service section that a business field belongs to, or null. */
    static String section(String key) {
        for (String s : new String[]{"qr", "wx", "zfb"}) if (key.startsWith(s)) return s;
        return POS_KEYS.contains(key) ? "pos" : null;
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

    static List<JsonObject> iter(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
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
