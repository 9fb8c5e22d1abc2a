/*
 * Part of the backend replacement (stubs/server): the paths that the app's api/*.java call, each
 * doing its work on the store.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Routes {
    static void register(Backend b) {
        b.openRoute("auth/login/checkLogin", r -> {
            JsonObject u = findUser(b, r.p("loginname"));
            if (u == null || !u.get("password").getAsString().equals(r.p("password"))) throw new Backend.Fail("用户名或密码错误");
            JsonObject out = u.deepCopy();
            out.remove("password");
            out.addProperty("access_token", b.issueToken(u.get("loginname").getAsString()));
            return out;
        });
        b.openRoute("apkmng/upd/checkVersion", r -> b.store.get("version"));
        b.route("auth/login/logout", r -> {
            if (!b.user(r).equals(r.p("loginname"))) throw new Backend.Fail("退出失败：用户名与登录用户不符");
            b.tokens.remove(r.token);
            b.used.remove(r.token);
            return null;
        });
        MerchantRoutes.register(b);
        EntryRoutes.register(b);
        QuickRoutes.register(b);
        TerminalRoutes.register(b);
    }

    /** The organisation of a user; a merchant belongs to the organisation of who entered it. */
    static String organ(Backend b, String loginName) {
        JsonObject u = findUser(b, loginName);
        return u == null ? "" : u.get("organId").getAsString();
    }

    static JsonObject findUser(Backend b, String loginName) {
        for (JsonElement e : b.list("users")) {
            if (e.getAsJsonObject().get("loginname").getAsString().equals(loginName)) return e.getAsJsonObject();
        }
        return null;
    }
}
