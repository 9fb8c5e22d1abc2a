/*
 * Exercises the fourth step of the standard entry flow, business and online-service data, using
 * EntryFlow's helpers to reach the step, fill fields and read the store. Each test fills or reads
 * the form and taps btn_next, then checks the toast, the next step's title and the values the
 * backend saved in the merchant's pos, qr, wx, zfb and onl objects. Section visibility is read
 * through shown. The hints on the rate fields show the ranges that the chosen merchant type and
 * MCC allow.
 */
package com.ralnonia.ims;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Standard entry, step 4: business info and the online-service data. */
public class MerchantBusinessTest extends EntryFlow {
    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as false.
     */
    boolean shown(String id) { return phone.view(id).getVisibility() == View.VISIBLE; }

    @Test
    public void addModeSavesBusinessAndOnlineDataUnderTheMerchantStep3Saved() throws Exception {
        addToStep4();
        // The step opens with only the POS section shown; the WeChat section and the online data
        // appear once its switch is on.
        assertEquals("true false false", shown("ll_pos") + " " + shown("ll_wx") + " " + shown("ll_service_online_data"));
        phone.tap("tb_wx");
        assertEquals("true true", shown("ll_wx") + " " + shown("ll_service_online_data"));
        assertEquals("0.38~0.6", hint("et_wx_discount"));
        phone.tap("tv_merchant_type_select").pick(3).tap("tv_mcc_select").pick(2); // 民生类, 5912 药店
        // Choosing a merchant type and an MCC sets each rate hint to its allowed range; the 0.45,
        // 18 and 0.5 typed next fall inside those ranges.
        assertEquals("0.38~0.5 15~20 0.38~0.5", hint("et_debit_discount") + " " + hint("et_debit_discount_cap") + " " + hint("et_credit_discount"));
        phone.type("et_debit_discount", "0.45").type("et_debit_discount_cap", "18").type("et_credit_discount", "0.5")
                .type("et_terminals", "3").tap("tv_settlement_type_select").pick(1)
                .tap("tv_wx_type_select").pick(2).tap("tv_wx_type_select2").pick(2).tap("tv_wx_type_select3").pick(2)
                .type("et_wx_discount", "0.4").tap("tv_wx_payment_means_select").pick(2)
                .tap("tb_zfb").tap("tv_zfb_type_select").pick(1).tap("tv_zfb_type_select2").pick(1).tap("tv_zfb_type_select3").pick(1)
                .type("et_zfb_discount", "0.5").tap("tv_zfb_payment_means_select").pick(1)
                .tap("tv_yingye_type_select").pick(2).type("et_weixin_number", "laoli_shop").type("et_contact_email", "laoli@example")
                .tap("tv_certificate_start_date_select");
        // pickDate takes year, month and day, and the saved value below comes back as yyyyMMdd,
        // for example 2015, 3, 1 gives 20150301.
        pickDate(2015, 3, 1);
        phone.tap("tv_yingye_start_date_select");
        pickDate(2018, 6, 30);
        phone.tap("tv_yingye_end_date_select");
        pickDate(2038, 6, 29);
        phone.tap("btn_next");
        // The email is checked on next; an address with no domain suffix is refused, and the step
        // does not advance.
        assertEquals("邮箱不符合规范", phone.toast());
        phone.type("et_contact_email", "laoli@example.com").tap("btn_next");
        assertEquals("保存业务信息成功", phone.toast());
        assertEquals("证明材料", title());
        // saveMerInId holds the id of the merchant created when step 3 was saved in this flow.
        JsonObject m = merchant(host().saveMerInId);
        assertEquals("5912 0.45 3 01", s(m.getAsJsonObject("pos"), "mcc") + " " + s(m.getAsJsonObject("pos"), "debitRate") + " "
                + s(m.getAsJsonObject("pos"), "termNum") + " " + s(m.getAsJsonObject("pos"), "serviceType"));
        // These are the values the store holds for the QR, WeChat and Alipay parts after the save;
        // each is read as a string through s.
        assertEquals("0.45 1 100000", s(m.getAsJsonObject("qr"), "qrDebitRate") + " " + s(m.getAsJsonObject("qr"), "qrJsfs") + " "
                + s(m.getAsJsonObject("qr"), "qrDebitJyxe"));
        assertEquals("120202 正餐 0", s(m.getAsJsonObject("wx"), "wxBusiness3") + " " + s(m.getAsJsonObject("wx"), "wxBusiness2Name")
                + " " + s(m.getAsJsonObject("wx"), "wxJsfs"));
        assertEquals("210101 1", s(m.getAsJsonObject("zfb"), "zfbBusiness3") + " " + s(m.getAsJsonObject("zfb"), "zfbJsfs"));
        JsonObject onl = m.getAsJsonObject("onl");
        assertEquals("2 laoli_shop 20150301 20180630 20380629", s(onl, "licType") + " " + s(onl, "wxName") + " "
                + s(onl, "credBeginTime") + " " + s(onl, "licBeginTime") + " " + s(onl, "licEndTime"));
    }

    @Test
    public void step4SavesWhenTheCashOutLimitCannotBeRead() throws Exception {
        backend.store.add("ckJyxe", new JsonObject()); // a reply that the app can't read
        addToStep4();
        phone.tap("tv_merchant_type_select").pick(3).tap("tv_mcc_select").pick(2).type("et_debit_discount", "0.45")
                .type("et_debit_discount_cap", "18").type("et_credit_discount", "0.5").type("et_terminals", "3")
                .tap("tv_settlement_type_select").pick(1).tap("qrcode_radio_open").type("et_qrcode_debit_discount", "0.45")
                .type("et_qrcode_debit_discount_cap", "18").type("et_qrcode_credit_discount", "0.5")
                .tap("tv_qrcode_settlement_type_select").pick(1).tap("btn_next");
        assertEquals("保存业务信息成功", phone.toast());
    }

    @Test
    public void updateModeFillsStep4FromTheStore() throws Exception {
        openUpdate(ACTIVE); // WeChat only, Alipay switched off for it, online data stored
        // Steps 1 to 3 are passed through unchanged to reach step 4.
        phone.tap("btn_next").tap("btn_apt_next").tap("btn_save");
        assertEquals("false true false", shown("ll_pos") + " " + shown("ll_wx") + " " + shown("ll_zfb_area"));
        assertEquals("线下零售 服饰鞋包 服装 0.38 T1", text("tv_wx_type_select") + " " + text("tv_wx_type_select2") + " "
                + text("tv_wx_type_select3") + " " + text("et_wx_discount") + " " + text("tv_wx_payment_means_select"));
        assertEquals("shenlan_digital 三证合一 2020-01-01 2040-01-01", text("et_weixin_number") + " " + text("tv_yingye_type_select")
                + " " + text("tv_yingye_start_date_select") + " " + text("tv_yingye_end_date_select"));
        phone.tap("tv_wx_type_select"); // an online merchant id locks the categories
        // No dialog means that the category picker did not open.
        assertNull(phone.dialog());
        phone.tap("btn_next");
        assertEquals("证明材料", title());
        // Values left untouched on the form are saved back as they were stored.
        assertEquals("0.38 lina@example.com", s(merchant(ACTIVE).getAsJsonObject("wx"), "wxRate") + " "
                + s(merchant(ACTIVE).getAsJsonObject("onl"), "contactEmail"));
    }

    @Test
    public void step4ChecksStopAWrongEntry() throws Exception {
        openUpdate(DRAFT);
        phone.tap("btn_next").tap("btn_apt_next").tap("tv_account_type_select").pick(1).tap("btn_save"); // 对公账户
        // The stored MCC sets the debit range hint to 0.5~0.6. The values tried next each break
        // one rule, and each stops the save with its own toast.
        assertEquals("餐娱类 5812 餐馆 0.55 0.5~0.6", text("tv_merchant_type_select") + " " + text("tv_mcc_select") + " "
                + text("et_debit_discount") + " " + hint("et_debit_discount"));
        phone.type("et_debit_discount", "0.7").tap("btn_next");
        assertEquals("借记扣率超出范围", phone.toast());
        phone.type("et_debit_discount", "0.55").type("et_debit_discount_cap", "30").tap("btn_next");
        assertEquals("借记封顶额超出范围", phone.toast());
        phone.type("et_debit_discount_cap", "22").type("et_terminals", "10").tap("btn_next");
        assertEquals("终端申请数量超出范围", phone.toast());
        phone.type("et_terminals", "2").tap("tv_settlement_type_select").pick(2).tap("btn_next");
        // With a corporate account chosen in step 3, only T1 settlement passes.
        assertEquals("对公账户只能选择T1结算类型！", phone.toast());
        phone.tap("tb_pos").tap("btn_next");
        // Switching POS off leaves no payment business selected, which is refused.
        assertEquals("支付业务必须选择一个！", phone.toast());
        // The store still holds 0.55, the debit rate it had before the refused saves.
        assertEquals("0.55", s(merchant(DRAFT).getAsJsonObject("pos"), "debitRate"));
        phone.back();
        // Back from step 4 returns to step 3 inside the same screen.
        assertEquals("结算信息", title());
    }
}
