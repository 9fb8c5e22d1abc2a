/*
 * Walks the quick merchant entry from the entry type screen through step 1, step 2, the signature
 * pad and the result screen. It checks validation toasts, picker cascades, fee rate hints, ID and
 * bank card scans, and what ends up in the backend's JSON store. step1 opens a new entry and fills
 * every field so btn_next lands on step 2; step2 builds on it by scanning the bank card and
 * calling bankAndSave to reach the signature screen. merchant finds a stored record by name, and
 * docTypes lists the sub-types of its documents in stored order, so tests can check which pictures
 * were sent.
 */
package com.ralnonia.ims;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnonia.ims.ui.merchant.activity.MerchantTypeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quick merchant entry: step 1, step 2, signature, result, back; and the rules they rest on. */
public class QuickEntryTest extends AppTest {
    /**
     * Two 18-digit ID numbers that pass the form's ID check, and a bank card number, all fed to
     * the scanner.
     */
    static final String ID = "320102198503120039", ID2 = "310104199007011234", CARD = "6214830112345678";

    /** A small picture of a card, as the camera would see it. */
    static String card() throws IOException {
        // Writes a 6 by 4 PNG to a temp file and returns its path, which phone.scan takes as the
        // scanned image.
        File f = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private String text(String id) { return ((TextView) phone.view(id)).getText().toString(); }

    /**
     * String.valueOf turns a missing hint into the text "null" instead of throwing.
     */
    private String hint(String id) { return String.valueOf(((TextView) phone.view(id)).getHint()); }

    /** Logged in, on step 1 of a new quick entry (the entry type screen opened as the home tab does). */
    private void openQuickEntry() throws Exception {
        login().tap("btn_c_add").tap("ll_quick_add");
    }

    /** Step 1 filled right, the ID card scanned; on step 2. */
    private void step1(String name) throws Exception {
        openQuickEntry();
        // Each pick() chain chooses province, city and district in turn. Each scan is followed by
        // a tap on its scan button, which brings the scanned number into the form.
        phone.type("et_merchant_name", name).type("et_merchant_short_name", "老陈").tap("tv_merchant_province_select")
                .pick(2).pick(1).pick(2).type("et_faren_name", "陈强").scan("idcard", ID, card()).tap("iv_swiping_iden_card")
                .tap("cb_certificate_date").type("et_merchant_contact_phone", "13951700009").type("et_yingye_number", "92320106MA1X0009C")
                .type("et_merchant_reg_address", "南京市鼓楼区中山北路9号").tap("tv_merchant_type_select").pick(1).tap("tv_mcc_select").pick(1)
                .type("et_debit_discount", "0.55").type("et_debit_discount_cap", "25").type("et_credit_discount", "0.6")
                .type("et_terminals", "2").tap("btn_next");
    }

    /** Step 2 filled right with the bank card scanned and the agreement ticked; on the signature screen. */
    private void step2() throws Exception {
        phone.scan("bank", CARD, card()).tap("iv_swiping_card");
        bankAndSave();
    }

    private void bankAndSave() {
        // Picks the opening bank's region and bank, searches branches by city and picks one, ticks
        // the agreement, then saves.
        phone.tap("tv_kaihu_province_select").pick(2).pick(1).pick(2).tap("tv_kaihu_bankname_select").pick(5)
                .type("edt_condition", "南京").tap("btn_search").pick(2).tap("cb_agree").tap("btn_save");
    }

    private JsonObject merchant(String name) {
        // Returns the first merchant whose name matches exactly, or null.
        for (JsonElement e : backend.store.getAsJsonArray("merchants")) {
            if (e.getAsJsonObject().get("merName").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private List<String> docTypes(JsonObject m) {
        List<String> out = new ArrayList<>();
        // Keeps stored order, so a test can find a document by the position of its sub-type.
        for (JsonElement d : m.getAsJsonArray("docs")) out.add(d.getAsJsonObject().get("docChildType").getAsString());
        return out;
    }

    @Test
    public void step1PickersLimitsScanAndChecksOpenStep2() throws Exception {
        openQuickEntry();
        // Before any category is chosen, a new entry shows a fixed single limit and the credit
        // rate range as a hint.
        assertEquals("50000元", text("tv_single_limit"));
        assertEquals("0.55~0.6", hint("et_credit_discount"));
        phone.tap("tv_merchant_province_select").pick(3).pick(1).pick(2);
        assertEquals("广东省 广州市 天河区", text("tv_merchant_province_select") + " " + text("tv_merchant_city_select") + " " + text("tv_merchant_area_select"));
        // The name check runs first, so a form with only a region and category filled fails on the
        // merchant name.
        phone.tap("tv_merchant_type_select").pick(3).tap("btn_next");
        assertEquals("请填写商户名称", phone.toast());
        // the category stays chosen after the failed check: the MCC list of 民生类 opens
        phone.tap("tv_mcc_select").pick(2);
        assertEquals("5912 药店", text("tv_mcc_select"));
        // The chosen category sets the debit rate and cap ranges that the hints show and btn_next
        // checks. For example, a debit rate of 0.6 is above 0.38~0.5 and is refused, while 0.45
        // passes.
        assertEquals("0.38~0.5", hint("et_debit_discount"));
        assertEquals("15~20", hint("et_debit_discount_cap"));
        phone.type("et_merchant_name", "天河便民药店").type("et_merchant_short_name", "便民药店").type("et_faren_name", "刘洋")
                .scan("idcard", ID2, card()).tap("iv_swiping_iden_card");
        assertEquals(ID2, text("et_certificate_number"));
        phone.tap("tv_certificate_date_select").tap("确定");
        assertTrue(text("tv_certificate_date_select").matches("\\d{4}-\\d{2}-\\d{2}"));
        phone.type("et_merchant_contact_phone", "13800138000").type("et_yingye_number", "92440106MA5D0001X")
                .type("et_merchant_reg_address", "广州市天河区体育西路1号").type("et_debit_discount", "0.6")
                .type("et_debit_discount_cap", "18").type("et_credit_discount", "0.58").type("et_terminals", "3").tap("btn_next");
        assertEquals("借记扣率超出范围", phone.toast());
        phone.type("et_debit_discount", "0.45").tap("btn_next");
        // With the rate fixed, the next check refuses 3 terminals; 1 passes.
        assertEquals("终端申请数量超出范围", phone.toast());
        phone.type("et_terminals", "1").tap("btn_next");
        // Step 2 arrives prefilled from step 1: the settlement name from the legal person's name,
        // and the ID number.
        assertEquals("刘洋", text("et_jiesuan_name"));
        assertEquals(ID2, text("et_certificate_number"));
        assertEquals("保存", text("btn_save"));
    }

    @Test
    public void updateModeFillsStep1FromTheStoreLockedWithTheRatesOfItsCategory() throws Exception {
        login();
        // Counted first so the end can prove the update saved over the existing record instead of
        // adding one.
        int count = backend.store.getAsJsonArray("merchants").size();
        phone.tap("btn_c_m").type("edt_search", "M2025000301").tap("btn_search").tap("img_modify");
        assertEquals("玄武惠民药房", text("et_merchant_name"));
        // In update mode the name and MCC are locked, and the ID scan button is hidden.
        assertFalse(phone.view("et_merchant_name").isEnabled());
        assertFalse(phone.view("tv_mcc_select").isEnabled());
        assertEquals(View.GONE, phone.top().findViewById(R.id.iv_swiping_iden_card).getVisibility());
        assertEquals("2035-12-31", text("tv_certificate_date_select"));
        assertEquals("5912 药店", text("tv_mcc_select"));
        assertEquals("50000", text("tv_single_limit"));
        // a 减免 (200) merchant: the debit bounds of that set, the credit bounds of the quick entry
        assertEquals("0.0~0.1", hint("et_debit_discount"));
        assertEquals("0~5", hint("et_debit_discount_cap"));
        assertEquals("0.55~0.6", hint("et_credit_discount"));
        phone.tap("btn_next");
        assertEquals("招商银行", text("tv_kaihu_bankname_select"));
        assertEquals("6225880112345678", text("et_jiesuan_account"));
        // A stroke on the pad lets the submit through; the last tap closes the result screen.
        phone.tap("cb_agree").tap("btn_save").stroke("view_sign").tap("确认提交").tap("完成");
        JsonObject m = merchant("玄武惠民药房");
        assertEquals("M2025000301", m.get("merInId").getAsString());
        assertEquals("11", m.get("merStatus").getAsString());
        // The stored debit rate 0.05 lies inside the 0.0~0.1 bounds of that set, so the unchanged
        // form passed its checks.
        assertEquals("0.05", m.getAsJsonObject("pos").get("debitRate").getAsString());
        assertEquals(count, backend.store.getAsJsonArray("merchants").size());
    }

    @Test
    public void step2ScansPickersAgreementAndTheCheckedBoxOpenTheSignature() throws Exception {
        step1("鼓楼老陈面馆");
        // A second scan on step 2 overwrites the ID number and fills the settlement account.
        phone.scan("idcard", ID2, card()).tap("iv_swiping_iden_card").scan("bank", CARD, card()).tap("iv_swiping_card");
        assertEquals(ID2, text("et_certificate_number"));
        assertEquals(CARD, text("et_jiesuan_account"));
        // The city picker refuses until an opening province is picked.
        phone.tap("tv_kaihu_city_select");
        assertEquals("请先选择开户省份", phone.toast());
        phone.tap("tv_kaihu_province_select").pick(2).pick(2).pick(1);
        assertEquals("江苏省 苏州市 虎丘区", text("tv_kaihu_province_select") + " " + text("tv_kaihu_city_select") + " " + text("tv_kaihu_area_select"));
        phone.tap("tv_kaihu_bankname_select").pick(1).type("edt_condition", "南京").tap("btn_search").pick(2);
        assertEquals("中国工商银行 中国工商银行南京人民路支行", text("tv_kaihu_bankname_select") + " " + text("tv_kaihu_branch_bank_select"));
        // Closing the branch dialog without a pick leaves the branch empty, so save is refused.
        phone.tap("tv_kaihu_bankname_select").pick(5).tap("imgview_close").tap("btn_save"); // another bank, no branch of it
        assertEquals("请选择开户支行", phone.toast());
        phone.tap("tv_kaihu_branch_bank_select").type("edt_condition", "南京").tap("btn_search").pick(2);
        phone.tap("tv_account_type_select").pick(2);
        String account = text("tv_account_type_select");
        // Going to step 1 and back keeps the account type chosen on step 2.
        phone.tap("btn_settle_prev").tap("btn_next"); // to step 1 and back
        assertEquals(account, text("tv_account_type_select"));
        phone.tap("tv_protocol");
        assertEquals("AgreementActivity", phone.screenName());
        phone.back().tap("btn_save");
        // Save without the agreement ticked is refused, and the button stays enabled for a retry.
        assertEquals("需同意协议！", phone.toast());
        assertTrue(phone.view("btn_save").isEnabled());
        phone.tap("cb_agree").tap("btn_save");
        assertEquals("QMerchantSignActivity", phone.screenName());
    }

    @Test
    public void signatureIsNeededAndAFailedSubmitLeavesThePadUsable() throws Exception {
        step1("鼓楼家常菜馆");
        step2();
        // Submitting an empty pad and clearing an empty pad each show a toast; the two texts
        // differ only in a full-width versus an ASCII exclamation mark. A stroke that is then
        // cleared counts as empty again.
        phone.tap("确认提交");
        assertEquals("请先签名！", phone.toast());
        phone.tap("清除签名");
        assertEquals("请先签名!", phone.toast());
        phone.stroke("view_sign").tap("清除签名").tap("确认提交");
        assertEquals("请先签名！", phone.toast());
        // With storage write denied, the submit asks for it. Refusing shows an explanation dialog,
        // and confirming that dialog shows the warning toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.stroke("view_sign").tap("确认提交").permit(false).tap("确定");
        assertEquals("请允许，否则签名功能无法正常使用!", phone.toast());
        // Once permission is granted, the submit reaches the backend, which rejects the duplicate
        // name and leaves the pad screen open.
        phone.tap("确认提交").permit(true);
        assertEquals("商户名称已存在", phone.toast()); // a merchant in the seed has this name
        assertEquals("QMerchantSignActivity", phone.screenName());
        // With the seeded merchant of that name removed, the same entry goes through to the result
        // screen, whose markWords extra names the merchant.
        backend.store.getAsJsonArray("merchants").remove(merchant("鼓楼家常菜馆")); // that one is withdrawn
        phone.tap("清除签名").stroke("view_sign").tap("确认提交");
        assertEquals("QMerchantResultActivity", phone.screenName());
        assertTrue(phone.top().getIntent().getStringExtra("markWords").contains("鼓楼家常菜馆"));
    }

    @Test
    public void resultShowsTheAgreementAndDoneClosesTheEntry() throws Exception {
        step1("鼓楼老陈面馆");
        step2();
        phone.stroke("view_sign").tap("确认提交");
        JsonObject m = merchant("鼓楼老陈面馆");
        String path = phone.top().getIntent().getStringExtra("path");
        // Finds the agreement document, sub-type 0101, by its position in docTypes, so the path
        // extra can be checked against its download URL.
        String agreement = m.getAsJsonArray("docs").get(docTypes(m).indexOf("0101")).getAsJsonObject().get("docId").getAsString();
        assertTrue(path, path.startsWith(backend.host() + "ims/merchDoc/downLoadDoc?docId=" + agreement + "&access_token="));
        assertTrue(((ImageView) phone.view("iv_img")).getDrawable() instanceof GlideBitmapDrawable); // the picture came
        // Done shows a success toast and returns to the entry type screen the entry was opened
        // from.
        phone.tap("完成");
        assertEquals("操作成功！", phone.toast());
        assertEquals("MerchantTypeActivity", phone.screenName());
        // The stored record carries the logged-in owner, regSource 3, status 11, a positive
        // createTime, and the MCC and branch chosen in the steps.
        assertEquals("zhangsan", m.get("owner").getAsString());
        assertEquals("3", m.get("regSource").getAsString());
        assertEquals("11", m.get("merStatus").getAsString());
        assertTrue(Long.parseLong(m.get("createTime").getAsString()) > 0);
        assertEquals("5812 餐馆", m.getAsJsonObject("pos").get("mccName").getAsString());
        assertEquals("招商银行南京人民路支行", m.getAsJsonObject("merchBase").get("openBankChildName").getAsString());
    }

    @Test
    public void backFromStep2GoesToStep1AndFromStep1Leaves() throws Exception {
        step1("鼓楼老陈面馆");
        // Back from step 2 shows step 1 with its values kept; a second back leaves the entry.
        phone.back();
        assertEquals("鼓楼老陈面馆", text("et_merchant_name"));
        assertEquals("5812 餐馆", text("tv_mcc_select"));
        phone.back();
        assertEquals("MerchantTypeActivity", phone.screenName());
    }

    @Test
    public void idNumberCheck() throws Exception {
        openQuickEntry();
        phone.type("et_merchant_name", "秦淮小吃").type("et_merchant_short_name", "小吃").tap("tv_merchant_province_select")
                .pick(2).pick(1).pick(1).type("et_faren_name", "王五");
        // wrong check digit, no such day, no such province, too short
        for (String bad : new String[]{"320102198503120038", "320102198502300039", "990102198503120039", "32010219850312003"}) {
            // Each bad number is typed over the previous one and refused by the ID check, before
            // any later check runs.
            phone.type("et_certificate_number", bad).tap("btn_next");
            assertEquals(bad, "证件号码不正确", phone.toast());
        }
        // a lower-case x as check character and the old 15 digits pass on to the next check
        for (String good : new String[]{"32010219850311080x", "320102850312003"}) {
            // These pass the ID check, so btn_next stops at the next unfilled field, the
            // certificate validity date.
            phone.type("et_certificate_number", good).tap("btn_next");
            assertEquals(good, "请选择证件有效期", phone.toast());
        }
    }

    @Test
    public void onlyScannedPicturesWhoseNumbersStillMatchAreSent() throws Exception {
        step1("鼓楼老陈面馆");
        // Typing over the scanned ID number means that scan no longer matches the form, so its
        // picture is not sent.
        phone.back().type("et_certificate_number", ID2).tap("btn_next"); // the scanned ID number typed over
        phone.scan("idcard", ID2, card()).tap("iv_swiping_iden_card") // the settlement ID scanned and kept
                .scan("bank", CARD, card()).tap("iv_swiping_card").type("et_jiesuan_account", "6214830112345679");
        bankAndSave();
        phone.stroke("view_sign").tap("确认提交");
        // Only two documents are stored, in this order: 0205, from the settlement ID scan that was
        // kept, and the agreement 0101.
        assertEquals(java.util.Arrays.asList("0205", "0101"), docTypes(merchant("鼓楼老陈面馆")));
    }
}
