package com.ralnonia.ims;

import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Standard entry, steps 1 to 3: base info, aptitude, settlement and the saved merchant. */
public class MerchantEntryTest extends EntryFlow {
    @Test
    public void baseInfoPickersChainAndNextOpensTheAptitudeStep() throws Exception {
        openAdd();
        phone.tap("tv_merchant_city_select");
        assertEquals("请先选择所属省份", phone.toast());
        fillBase();
        assertEquals("江苏省 苏州市 虎丘区 个体 普通商户", text("tv_merchant_province_select") + " " + text("tv_merchant_city_select")
                + " " + text("tv_merchant_area_select") + " " + text("tv_merchant_type_select") + " " + text("tv_merchant_realmark_select"));
        phone.tap("client_radio_label2");
        assertEquals("请输入公示系统查询网址(选填)", hint("et_merchant_query_url"));
        phone.tap("client_radio_label1").tap("btn_next");
        assertEquals("资质信息", title());
        Map<String, String> map = host().serializableMap.getMap();
        assertEquals("320505 1 0 0", map.get("cityArea") + " " + map.get("merProp") + " " + map.get("realMark") + " " + map.get("isHdwsh"));
    }

    @Test
    public void baseInfoChecksStopAWrongEntry() throws Exception {
        openAdd();
        phone.tap("btn_next");
        assertEquals("请填写商户名称", phone.toast());
        fillBase();
        phone.type("et_merchant_contact_phone", "1381234567").tap("btn_next");
        assertEquals("联系方式不正确", phone.toast());
        phone.type("et_merchant_contact_phone", "13812345678").type("et_merchant_query_url", "gsxt").tap("btn_next");
        assertEquals("请填写正确的查询网址", phone.toast());
        phone.type("et_merchant_query_url", "").tap("client_radio_label2").tap("tv_merchant_realmark_select").pick(4).tap("btn_next");
        assertEquals("智能POS商户，商户核实请选择\"是\"", phone.toast());
        phone.tap("tv_merchant_realmark_select").pick(1).tap("tv_merchant_province_select").pick(3);
        assertEquals("", text("tv_merchant_city_select"));
        phone.pick(2).pick(1).tap("btn_next"); // 深圳市 takes no new merchants
        assertEquals("当前城市不允许创建商户!", phone.toast());
        assertEquals("基本信息", title());
        assertTrue(host().serializableMap.getMap().isEmpty());
    }

    @Test
    public void updateModeFillsTheStepsFromTheStoreLockedAsTheStatusSays() throws Exception {
        openUpdate(ACTIVE); // status 02, a 优选商户 that has a merId
        assertEquals("深蓝数码 广东省 广州市 天河区", text("et_merchant_name") + " " + text("tv_merchant_province_select") + " "
                + text("tv_merchant_city_select") + " " + text("tv_merchant_area_select"));
        assertTrue(((RadioButton) phone.view("client_radio_label2")).isChecked());
        phone.tap("tv_merchant_province_select").tap("tv_merchant_city_select").tap("tv_merchant_realmark_select");
        assertNull(phone.dialog());
        phone.tap("btn_next");
        assertEquals("李娜", text("et_faren_name"));
        assertFalse(phone.view("et_yingye_number").isEnabled());
        assertTrue(((CheckBox) phone.view("cb_certificate_date")).isChecked());
        phone.back().back();
        show(DRAFT); // status 00: nothing locked
        assertEquals("老王面馆", text("et_merchant_name"));
        phone.tap("tv_merchant_province_select");
        assertEquals("上海市", text("tv_item_name"));
    }

    @Test
    public void aptitudeStepTakesTheDateLongTermCheckedIdAndTwoDecimals() throws Exception {
        openAdd();
        fillBase();
        phone.tap("btn_next").type("et_reg_amount", "05");
        assertEquals("0", text("et_reg_amount"));
        phone.type("et_reg_amount", "12.345");
        assertEquals("12.34", text("et_reg_amount"));
        phone.type("et_faren_name", "李四").tap("tv_certificate_type_select").pick(1)
                .type("et_certificate_number", "320505199001011234").type("et_yingye_number", "92320505MA1W000009")
                .tap("tv_certificate_date_select").tap("确定");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text("tv_certificate_date_select"));
        phone.tap("btn_apt_next");
        assertEquals("证件号码不正确", phone.toast());
        phone.tap("tv_certificate_type_select").pick(2).tap("btn_apt_next"); // a passport number is not checked
        assertEquals("结算信息", title());
        Map<String, String> map = host().serializableMap.getMap();
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()) + " 0202 12.34 老李超市",
                map.get("credTime") + " " + map.get("credType") + " " + map.get("regCapital") + " " + map.get("merName"));
        assertEquals("李四 护照 320505199001011234", text("et_jiesuan_name") + " " + text("tv_jiesuan_certificate_type_select")
                + " " + text("et_certificate_number"));
        phone.tap("btn_settle_prev").tap("cb_certificate_date");
        assertEquals("", text("tv_certificate_date_select"));
        phone.tap("btn_apt_next");
        assertEquals("99999999", host().serializableMap.getMap().get("credTime"));
        phone.tap("btn_settle_prev").tap("btn_apt_prev");
        assertEquals("老李超市", text("et_merchant_name"));
    }

    @Test
    public void settlementSaveCreatesTheMerchantThenUpdatesIt() throws Exception {
        openAdd();
        fillBase();
        phone.tap("btn_next");
        fillAptitude();
        phone.tap("btn_apt_next").tap("tv_kaihu_city_select");
        assertEquals("请先选择开户省份", phone.toast());
        phone.type("et_jiesuan_account", "6222020000000000009").tap("tv_account_type_select").pick(2)
                .tap("tv_kaihu_province_select").pick(2).pick(1).pick(1).tap("tv_kaihu_bankname_select").pick(1)
                .type("edt_condition", "北京").tap("btn_search");
        assertEquals("未查询到数据", phone.toast());
        phone.type("edt_condition", "南京").tap("btn_search").pick(2).tap("btn_save");
        assertEquals("保存商户信息成功", phone.toast());
        assertEquals("业务信息", title());
        String id = host().saveMerInId;
        JsonObject m = merchant(id), base = m.getAsJsonObject("merchBase");
        assertEquals("00 0 zhangsan 老李超市", s(m, "merStatus") + " " + s(m, "flowStatus") + " " + s(m, "owner") + " " + s(m, "merName"));
        assertTrue(Long.parseLong(s(m, "createTime")) > 0);
        assertEquals("0 99999999 102320100004 中国工商银行南京人民路支行", s(base, "isHdwsh") + " " + s(base, "credTime") + " "
                + s(base, "openBankChild") + " " + s(base, "openBankChildName"));
        phone.back().type("et_jiesuan_account", "6222020000000000010").tap("btn_save");
        assertEquals("修改商户信息成功", phone.toast());
        assertEquals(seeded + 1, merchants());
        assertEquals("6222020000000000010", s(merchant(id).getAsJsonObject("merchBase"), "bankCard"));
    }

    @Test
    public void settlementRulesOnAccountTypeRealMarkAndLegalPerson() throws Exception {
        openAdd();
        fillBase();
        phone.tap("tv_merchant_realmark_select").pick(4).tap("btn_next"); // 智能POS
        fillAptitude();
        phone.tap("btn_apt_next");
        fillSettlement();
        phone.type("et_jiesuan_name", "王五").tap("btn_save");
        assertEquals("智能POS商户，结算户名需是法人姓名！", phone.toast());
        phone.type("et_jiesuan_name", "李四").tap("tv_jiesuan_certificate_type_select").pick(2).tap("btn_save");
        assertEquals("智能POS商户，结算证件类型需是法人证件类型！", phone.toast());
        phone.tap("tv_jiesuan_certificate_type_select").pick(1).type("et_certificate_number", "310104199211205677").tap("btn_save");
        assertEquals("智能POS商户，结算证件号需是法人证件号！", phone.toast());
        phone.tap("btn_settle_prev").tap("btn_apt_prev").tap("tv_merchant_realmark_select").pick(1).tap("client_radio_label2")
                .tap("btn_next").tap("btn_apt_next").tap("tv_account_type_select").pick(1).tap("btn_save");
        assertEquals("对公账户需要商户核实，请移步基本信息界面完善！", phone.toast());
        assertEquals(seeded, merchants());
    }

    @Test
    public void updateModeSaveChangesTheStoredMerchant() throws Exception {
        openUpdate(DRAFT);
        phone.type("et_merchant_name", "老王面馆二店").tap("btn_next").tap("btn_apt_next");
        assertEquals("中国工商银行南京分行营业部", text("tv_kaihu_branch_bank_select"));
        phone.tap("btn_save");
        assertEquals("修改商户信息成功", phone.toast());
        assertEquals("业务信息", title());
        assertEquals("老王面馆二店", s(merchant(DRAFT), "merName"));
        assertEquals(seeded, merchants());
    }

    @Test
    public void backGoesToTheStepBeforeAndLeavesOnTheFirst() throws Exception {
        openAdd();
        fillBase();
        phone.tap("btn_next").back();
        assertEquals("基本信息", title());
        phone.tap("btn_next");
        fillAptitude();
        phone.tap("btn_apt_next").back();
        assertEquals("资质信息", title());
        phone.back().back();
        assertEquals("MerchantTypeActivity", phone.screenName());
    }
}
