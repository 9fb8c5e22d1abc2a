package com.ralnonia.ims;

import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.ralnonia.ims.ui.terminal.activity.TerminalActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Terminal management, tab 1: the orders waiting for pre-install and the pre-install form. */
public class TerminalPutTest extends AppTest {
    /** Logs in and opens terminal management (the home button "终端管理" starts it with no extras). */
    static void openTerminals(AppTest t) throws Exception {
        t.login().tap("btn_d_m");
    }

    JsonObject stored(String list, int i) { return backend.store.getAsJsonArray(list).get(i).getAsJsonObject(); }

    JsonObject terminal(String termId) {
        for (com.google.gson.JsonElement e : backend.store.getAsJsonArray("terminals")) {
            if (e.getAsJsonObject().get("termId").getAsString().equals(termId)) return e.getAsJsonObject();
        }
        return null;
    }

    boolean checked(String id) { return ((RadioButton) phone.view(id)).isChecked(); }

    @Test
    public void listShowsTheOrganSOrdersAndSearchesByMerchant() throws Exception {
        openTerminals(this);
        String s = phone.screen();
        assertTrue(s.contains("[tv_merchant_name] 西湖茶社") && s.contains("[tv_term_id] 终端编号：31000001"));
        assertTrue(s.contains("[tv_mer_no] 商户编号：898111101000006"));
        assertFalse(s.contains("广州珠江宾馆")); // lisi's organ
        phone.type("edt_seachInfo", "朝阳").tap("layout_search");
        s = phone.screen();
        assertTrue(s.contains("朝阳便民水果店") && !s.contains("西湖茶社"));
        phone.type("edt_seachInfo", "898114401000012").tap("layout_search");
        assertTrue(phone.screen().contains("广州天河小李便利店"));
        phone.type("edt_seachInfo", "无此商户").tap("layout_search");
        assertEquals("未查询到结果！", phone.toast());
    }

    @Test
    public void headquartersMachineFoundBySnFillsTheFormAndIsSaved() throws Exception {
        openTerminals(this);
        phone.tap("img_put"); // first row: 西湖茶社, terminal 31000001
        assertEquals("SavePutDetailActivity", phone.screenName());
        assertTrue(phone.screen().contains("[tv_term_no] 31000001"));
        phone.tap("edt_term_channel").tap("总部采购").type("custom_sn", "XX").tap("确定");
        assertEquals("未查询到机具数据", phone.toast());
        assertTrue(phone.screen().contains("[edt_term_channel] (请选择机具来源)"));
        phone.tap("edt_term_channel").tap("总部采购").type("custom_sn", "C0101").tap("确定"); // one found: filled at once
        assertTrue(phone.dialog() == null && phone.screen().contains("[edt_pay_status] 已付款"));
        phone.tap("edt_term_channel").tap("总部采购").type("custom_sn", "NL8210C01").tap("确定");
        assertTrue(phone.dialog() != null && phone.screen().contains("[tv_pos] 型号：NEW8210")); // two found: a picker
        phone.pick(2);
        String s = phone.screen();
        assertTrue(s, s.contains("[edt_term_mact] 新大陆") && s.contains("[edt_pos_type] NEW8210") && s.contains("[edt_price] 1280.00")
                && s.contains("[edt_pay_status] 未付款") && s.contains("[edt_term_sn] NL8210C01"));
        assertTrue(checked("rb_terminal_pinpad_true") && checked("rb_terminal_conned_false") && checked("rb_terminal_signed_false"));
        phone.tap("btn_save_preput");
        assertEquals("请先输入地址!", phone.toast());
        phone.type("edt_addr", "上海市黄浦区南京东路100号").tap("btn_save_preput");
        assertEquals("预装成功！", phone.toast());
        assertEquals("TerminalActivity", phone.screenName());
        assertFalse(phone.screen().contains("终端编号：31000001"));
        JsonObject sent = stored("preInstalls", 0);
        assertEquals("00 MC02 NL8210C01 01 01 01 P01 1 0 0 zhangsan zhangsan 1001", String.join(" ", str(sent, "source", "machineId", "posSn",
                "manuf", "termType", "commType", "posModel", "isOuterPinpad", "isNonConn", "isElectSign", "operUserId", "prePerson", "org_id")));
        JsonObject t = terminal("31000001");
        assertEquals("1 NL8210C0102 新大陆 NEW8210", String.join(" ", str(t, "preStatus", "posSn", "manufName", "posModelName")));
    }

    /** How many records the backend's store list holds. */
    static int count(String list) { return backend.store.has(list) ? backend.store.getAsJsonArray(list).size() : 0; }

    static String[] str(JsonObject o, String... keys) {
        String[] out = new String[keys.length];
        for (int i = 0; i < keys.length; i++) out[i] = o.get(keys[i]).getAsString();
        return out;
    }

    @Test
    public void aFormFilledWithoutASourceAsksForTheSource() throws Exception {
        openTerminals(this);
        phone.tap("img_put").tap("edt_term_mact").pick(1).tap("edt_termtype").pick(1).tap("edt_commtype").pick(1)
                .tap("edt_pos_type").pick(2).type("edt_addr", "上海市静安区1号").tap("rb_terminal_pinpad_false")
                .tap("rb_terminal_conned_true").tap("rb_terminal_signed_true").tap("btn_save_preput");
        assertEquals("请先选择机具来源！", phone.toast());
        assertEquals(0, count("preInstalls"));
    }

    @Test
    public void ownChoiceNeedsEachPickInTurnAndTheTypedSn() throws Exception {
        openTerminals(this);
        phone.tap("img_put").tap("btn_save_preput");
        assertEquals("请先选择机具厂商！", phone.toast());
        phone.tap("edt_term_channel").tap("自主选择").tap("edt_pos_type");
        assertEquals("请先选择机具厂商！", phone.toast());
        phone.tap("edt_term_mact").pick(1).tap("edt_pos_type");
        assertEquals("请先选择终端类型！", phone.toast());
        phone.tap("edt_termtype").pick(1).tap("edt_pos_type");
        assertEquals("请先选择通讯类型！", phone.toast());
        phone.tap("edt_commtype").pick(1).tap("edt_pos_type"); // 新大陆 传统POS GPRS: NEW8210, NEW9220
        assertTrue(phone.screen().contains("[tv_item_name] NEW9220"));
        phone.pick(2);
        assertTrue(phone.screen().contains("[edt_pos_type] NEW9220"));
        phone.tap("edt_term_mact").pick(1); // a new maker clears the model
        assertFalse(phone.screen().contains("NEW9220"));
        phone.tap("btn_save_preput");
        assertEquals("请先选择POS型号！", phone.toast());
        phone.tap("edt_pos_type").pick(2).tap("btn_save_preput");
        assertEquals("请先输入终端SN序列号!", phone.toast());
        phone.type("edt_term_sn", "NL9220X0001").type("edt_addr", "上海市静安区1号").tap("btn_save_preput");
        assertEquals("请选择是否支持外置键盘!", phone.toast());
        phone.tap("rb_terminal_pinpad_false").tap("btn_save_preput");
        assertEquals("请选择是否支持非接!", phone.toast());
        phone.tap("rb_terminal_conned_true").tap("btn_save_preput");
        assertEquals("请选择是否支持电签!", phone.toast());
        assertEquals(0, count("preInstalls"));
        phone.tap("rb_terminal_signed_true").tap("btn_save_preput");
        assertEquals("预装成功！", phone.toast());
        assertEquals("01 0000 NL9220X0001 01 01 01 P02 0 1 1", String.join(" ", str(stored("preInstalls", 0), "source", "machineId", "posSn",
                "manuf", "termType", "commType", "posModel", "isOuterPinpad", "isNonConn", "isElectSign")));
        assertEquals("NEW9220 传统POS GPRS", String.join(" ", str(terminal("31000001"), "posModelName", "termTypeName", "commTypeName")));
    }
}
