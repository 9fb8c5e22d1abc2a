/*
 * Part of the backend replacement (stubs/server): the paths of the merchant list, cancel, counts, password change and merchant detail.
 * A merchant in the store ("merchants") is its list row (MerchInfoDataBean fields) plus "owner" (login name of
 * who entered it), "merchBase", and the sections "pos", "qr", "wx", "zfb", "onl" (the online-service data), "docs".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class MerchantRoutes {
    static void register(Backend b) {
        // s_flag "1": the merchants the user entered; "0": those of the user's organisation. Searched by name, merchant number or entry number; newest first.
        b.route("ims/merch/list", r -> {
            String q = r.p("s_searchByMerInfo") == null ? "" : r.p("s_searchByMerInfo").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if ("1".equals(r.p("s_flag")) ? !b.user(r).equals(s(m, "owner")) : !EntryRoutes.inOrgan(b, r, m)) continue;
                if (q.isEmpty() || s(m, "merName").contains(q) || s(m, "merId").contains(q) || s(m, "merInId").contains(q)) found.add(m);
            }
            found.sort((x, y) -> Long.compare(Long.parseLong(s(y, "createTime")), Long.parseLong(s(x, "createTime"))));
            int rows = Integer.parseInt(r.p("rows")), from = (Integer.parseInt(r.p("page")) - 1) * rows;
            JsonArray page = new JsonArray();
            String[] rowFields = {"merInId", "merId", "onlMerId", "merName", "merStatus", "merStatusName", "flowStatus",
                    "flowStatusName", "flowNote", "createTime", "posMerId", "regSource"};
            for (int i = Math.max(from, 0); i < Math.min(from + rows, found.size()); i++) {
                JsonObject row = new JsonObject();
                for (String f : rowFields) row.add(f, found.get(i).get(f));
                page.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", String.valueOf(found.size()));
            out.add("list", page);
            return out;
        });
        // Withdraws an application: only the user's own, and not while in audit (11, 21, 31) or once cancelled (03).
        b.route("ims/merch/cancel", r -> {
            JsonObject m = EntryRoutes.merchant(b, r);
            if (!b.user(r).equals(s(m, "owner"))) throw new Backend.Fail("无权撤销该商户");
            if (s(m, "merStatus").matches("11|21|31|03")) throw new Backend.Fail("当前状态不能撤销申请");
            m.addProperty("merStatus", "03");
            m.addProperty("merStatusName", "已注销");
            m.addProperty("flowStatus", "3");
            m.addProperty("flowStatusName", "已撤销");
            m.addProperty("flowNote", "申请已撤销");
            return new JsonObject();
        });
        // The user's merchants (not cancelled) with POS, and with WeChat or Alipay (online payment).
        b.route("ims/merch/getMerchCount", r -> {
            int pos = 0, olp = 0;
            for (JsonElement e : b.list("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (!b.user(r).equals(s(m, "owner")) || "03".equals(s(m, "merStatus"))) continue;
                if (section(m, "pos") != null) pos++;
                if (section(m, "wx") != null || section(m, "zfb") != null) olp++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("posMerchCount", String.valueOf(pos));
            out.addProperty("olpMerchCount", String.valueOf(olp));
            return out;
        });
        b.route("ims/merch/getById", r -> {
            JsonObject m = EntryRoutes.merchant(b, r), out = new JsonObject();
            JsonObject base = section(m, "merchBase") == null ? new JsonObject() : section(m, "merchBase").deepCopy();
            for (String f : new String[]{"merId", "onlMerId", "merName"}) if (!base.has(f)) base.add(f, m.get(f));
            out.add("merchBase", base);
            for (String k : new String[]{"pos", "qr", "wx", "zfb"}) out.add(k, section(m, k));
            return out;
        });
        b.route("ims/merch/getMerchServiceOnlData", r -> {
            JsonObject out = new JsonObject();
            out.add("merchServiceOnlData", section(EntryRoutes.merchant(b, r), "onl"));
            return out;
        });
        // Passwords travel and are kept as the SHA-1 hex that the app sends.
        b.route("auth/login/changePwd", r -> {
            JsonObject u = Routes.findUser(b, b.user(r));
            if (!u.get("password").getAsString().equals(r.p("oldPassword"))) throw new Backend.Fail("旧密码错误");
            if (r.p("newPassword") == null || r.p("newPassword").isEmpty()) throw new Backend.Fail("新密码不能为空");
            u.addProperty("password", r.p("newPassword"));
            return new JsonObject();
        });
        // The package that the version's update_url names (fetched without a token). No newer signed build of the
        // app exists here, so this stands in for it: bytes that are not an APK signed as this app.
        b.openRoute("apkmng/upd/download", r -> {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < 200; i++) body.append("stand-in for the new version's package, not a signed build of this app\n");
            return new Backend.Raw(body.toString().getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive");
        });
    }

    /** A section of a merchant, or null when it has none. */
    static JsonObject section(JsonObject m, String key) {
        return m.has(key) && m.get(key).isJsonObject() ? m.getAsJsonObject(key) : null;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
