/*
 * Part of the backend replacement (stubs/server): the paths of the quick merchant entry. simpleApply
 * creates (or, with merInId, updates) a quick merchant (regSource "3") of the user from the multipart
 * form, keeps its card pictures and the signed agreement as the merchant's documents, and answers
 * markWords and the agreement picture's document id.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks every form field, the signature file, that the MCC belongs to the chosen category and
 * that no other merchant has the name. It then fills either a new merchant or, for merInId, one
 * whose regSource is "3" with status "00" and flow "0". merchBase is rebuilt from the form with
 * code names looked up in the store, pos gets the form's rates plus fixed values, and the merchant
 * moves to status "11", flow "1". Each uploaded picture drops older docs of its docChildType and
 * stores its bytes in EntryRoutes.FILES under a new docId. Because "file" is last in FILES and
 * required, pitureXyId is its docId.
 */
class QuickRoutes {
    private static final String[] FIELDS = {"merName", "merNameAbbr", "province", "city", "cityArea", "credPeople",
            "credNo", "credTime", "contactPhone", "licNum", "regAddr", "bankCardName", "bankCard", "settleCredNo",
            "bankProvince", "bankCity", "bankCityArea", "headBankNo", "openBankChild", "parentMcc", "mcc", "termNum",
            "debitRate", "debitTop", "creditRate"};
    /** Multipart file part → docType, docChildType and name of the document kept (as the standard entry's uploads). */
    private static final String[][] FILES = {{"idFile", "01", "0105", "法人身份证"}, {"settlementBankFile", "02", "0206", "结算银行卡"},
            {"settlementIdFile", "02", "0205", "结算人身份证"}, {"file", "01", "0101", "签名协议"}};

    static void register(Backend b) {
        b.route("ims/merch/simpleApply", r -> {
            for (String f : FIELDS) if (r.p(f) == null || r.p(f).trim().isEmpty()) throw new Backend.Fail("缺少" + f);
            if (!r.files.containsKey("file")) throw new Backend.Fail("请签名后提交");
            JsonObject mcc = one(b, "mccs", "id", r.p("mcc"), "MCC不存在"), base = base(b, r);
            JsonElement parentMccName = one(b, "mccTypes", "value", r.p("parentMcc"), "商户类别不存在").get("description");
            if (!r.p("parentMcc").equals(mcc.get("parentId").getAsString())) throw new Backend.Fail("MCC与商户类别不符");
            String merInId = r.p("merInId");
            for (JsonElement e : b.list("merchants")) {
                JsonObject o = e.getAsJsonObject();
                if (r.p("merName").equals(o.get("merName").getAsString()) && !o.get("merInId").getAsString().equals(merInId)) {
                    throw new Backend.Fail("商户名称已存在");
                }
            }
            JsonObject m;
            if (merInId == null) {
                m = new JsonObject();
                m.addProperty("merInId", EntryRoutes.newId(b));
                for (String f : new String[]{"merId", "onlMerId", "posMerId"}) m.addProperty(f, "");
                m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                m.addProperty("regSource", "3");
                m.addProperty("owner", b.user(r));
                b.list("merchants").add(m);
            } else {
                m = EntryRoutes.merchant(b, r);
                if (!"3".equals(m.get("regSource").getAsString())) throw new Backend.Fail("非快速进件商户");
                if (!"00".equals(m.get("merStatus").getAsString()) || !"0".equals(m.get("flowStatus").getAsString())) {
                    throw new Backend.Fail("商户当前状态不能修改");
                }
            }
            m.addProperty("merName", r.p("merName"));
            m.addProperty("merStatus", "11"); // under audit, as a submitted POS merchant
            m.addProperty("merStatusName", "待审核");
            m.addProperty("flowStatus", "1");
            m.addProperty("flowStatusName", "审核中");
            m.addProperty("flowNote", "商户资料审核中");
            for (String f : new String[]{"merId", "onlMerId", "regSource"}) base.add(f, m.get(f));
            m.add("merchBase", base);
            if (!(m.get("pos") instanceof JsonObject)) m.add("pos", new JsonObject());
            if (!m.has("docs")) m.add("docs", new JsonArray());
            JsonObject pos = m.getAsJsonObject("pos");
            if (!pos.has("merType")) {
                pos.addProperty("merType", "000");
                pos.addProperty("merTypeName", "标准类");
            }
            for (String f : new String[]{"parentMcc", "mcc", "debitRate", "debitTop", "creditRate", "termNum"}) pos.addProperty(f, r.p(f));
            pos.add("parentMccName", parentMccName);
            pos.add("mccName", mcc.get("name"));
            pos.addProperty("creditTop", "99999999");
            pos.addProperty("serviceType", "01");
            pos.addProperty("serviceTypeName", "T1");
            pos.add("jjJyxeDay", b.store.getAsJsonObject("dayJyxe").get("dayJyxe"));
            pos.addProperty("regSource", "3");
            String agreement = null; // the signed sheet, kept last
            JsonArray docs = m.getAsJsonArray("docs");
            for (String[] f : FILES) {
                if (!r.files.containsKey(f[0])) continue;
                for (int i = docs.size() - 1; i >= 0; i--) if (EntryRoutes.is(docs.get(i).getAsJsonObject(), "docChildType", f[2])) docs.remove(i);
                JsonObject d = new JsonObject();
                d.addProperty("docId", "D" + (++EntryRoutes.seq));
                d.addProperty("docType", f[1]);
                d.addProperty("docChildType", f[2]);
                d.addProperty("docChildTypeName", f[3]);
                d.addProperty("uploadTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                EntryRoutes.FILES.put(d.get("docId").getAsString(), r.files.get(f[0]));
                docs.add(d);
                agreement = d.get("docId").getAsString();
            }
            JsonObject out = new JsonObject();
            out.addProperty("markWords", "商户“" + r.p("merName") + "”已提交审核，入网申请号" + m.get("merInId").getAsString());
            out.addProperty("pitureXyId", agreement);
            return out;
        });
    }

    /** merchBase from the form, with the names of the codes it holds. */
    private static JsonObject base(Backend b, Backend.Req r) {
        JsonObject base = new JsonObject();
        for (String f : FIELDS) if (!f.matches("parentMcc|mcc|termNum|debit.*|creditRate")) base.addProperty(f, r.p(f));
        for (String f : new String[]{"province", "city", "cityArea", "bankProvince", "bankCity", "bankCityArea"}) {
            base.add(f + "Name", one(b, "regions", "code", r.p(f), "地区不存在").get("name"));
        }
        base.add("headBankNoName", one(b, "banks", "bankNo", r.p("headBankNo"), "开户行不存在").get("name"));
        base.add("openBankChildName", one(b, "branches", "bankNo", r.p("openBankChild"), "开户支行不存在").get("name"));
        base.addProperty("contactPerson", r.p("credPeople"));
        base.addProperty("credType", "0105");
        base.addProperty("credTypeName", "身份证");
        base.addProperty("settleCredType", "0105");
        base.addProperty("accountProp", "01");
        base.addProperty("accountPropName", "对私账户");
        return base;
    }

    /** The item of a store array whose field has this value; else the failure message. */
    private static JsonObject one(Backend b, String list, String field, String value, String fail) {
        JsonArray hit = EntryRoutes.find(b.list(list), o -> EntryRoutes.is(o, field, value));
        if (hit.size() == 0) throw new Backend.Fail(fail);
        return hit.get(0).getAsJsonObject();
    }
}
