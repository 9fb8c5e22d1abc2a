package com.ralnonia.ims;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jzxiang.pickerview.TimePickerDialog;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** The standard entry driven as a user does: opening it, filling steps 1 to 3, and what the store then holds. */
public abstract class EntryFlow extends AppTest {
    /** Seeded: 900001 a draft with POS, QR and stored documents; 900002 an active merchant (status 02) with WeChat. */
    static final String DRAFT = "900001", ACTIVE = "900002";

    /** Logs in and opens the standard entry as the entry type screen does. */
    void openAdd() throws Exception {
        login().tap("btn_c_add").tap("ll_default_add");
    }

    /** Logs in and opens a stored merchant as the lists' edit icon does. */
    void openUpdate(String merInId) throws Exception {
        login();
        show(merInId);
    }

    /** Opens the entry with the extras that the home and merchant lists' edit icons give (HomeTest, MerchantListTest). */
    void show(String merInId) throws Exception {
        JsonObject m = merchant(merInId);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), MerchantAddActivity.class).putExtra("flag", "update")
                .putExtra("merInId", merInId).putExtra("merStatus", s(m, "merStatus")).putExtra("merId", s(m, "merId"))
                .putExtra("onlmerId", s(m, "onlMerId")));
    }

    /** Step 1 up to the phone number; the rest with a verified website. Province 江苏省, city 苏州市, area 虎丘区. */
    void fillBase() {
        phone.type("et_merchant_name", "老李超市").type("et_merchant_short_name", "老李")
                .tap("tv_merchant_province_select").pick(2).pick(2).pick(1)
                .tap("tv_merchant_type_select").pick(1).tap("tv_merchant_realmark_select").pick(1)
                .type("et_merchant_contact_name", "李四").type("et_merchant_contact_phone", "13812345678")
                .type("et_merchant_reg_address", "苏州市虎丘区1号").type("et_merchant_scope", "零售")
                .tap("client_radio_label1").type("et_merchant_query_url", "http://www.gsxt.gov.cn");
    }

    /** Step 2 with an ID card and long-term validity. */
    void fillAptitude() {
        phone.type("et_faren_name", "李四").tap("tv_certificate_type_select").pick(1)
                .type("et_certificate_number", "320505199001011233").tap("cb_certificate_date")
                .type("et_yingye_number", "92320505MA1W000009");
    }

    /** Step 3 (its name and certificate come from step 2): private account at 中国工商银行南京分行营业部. */
    void fillSettlement() {
        phone.type("et_jiesuan_account", "6222020000000000009").tap("tv_account_type_select").pick(2)
                .tap("tv_kaihu_province_select").pick(2).pick(1).pick(1)
                .tap("tv_kaihu_bankname_select").pick(1).type("edt_condition", "南京").tap("btn_search").pick(1);
    }

    /** A new merchant through steps 1 to 3, saved: the entry is on step 4. */
    void addToStep4() throws Exception {
        openAdd();
        fillBase();
        phone.tap("btn_next");
        fillAptitude();
        phone.tap("btn_apt_next");
        fillSettlement();
        phone.tap("btn_save");
    }

    /** How many merchants the store holds, and held at the start. */
    int merchants() { return backend.store.getAsJsonArray("merchants").size(); }

    int seeded;

    @org.junit.Before
    public void countSeeded() { seeded = merchants(); }

    /** Sets the date picker that is open to a day and confirms it. */
    void pickDate(int year, int month, int day) {
        ((TimePickerDialog) host().getSupportFragmentManager().findFragmentByTag("year_month_day")).getDatePicker()
                .updateDate(year, month - 1, day);
        phone.tap("确定");
    }

    MerchantAddActivity host() { return (MerchantAddActivity) phone.top(); }

    String text(String id) { return ((TextView) phone.view(id)).getText().toString(); }

    String hint(String id) { return ((TextView) phone.view(id)).getHint().toString(); }

    /** The step shown, by its title. */
    String title() { return text("tv_title"); }

    JsonObject merchant(String merInId) {
        for (JsonElement e : backend.store.getAsJsonArray("merchants")) {
            if (merInId.equals(s(e.getAsJsonObject(), "merInId"))) return e.getAsJsonObject();
        }
        return null;
    }

    static String s(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null; }

    /** A small picture file, as the camera or the gallery hands back. */
    static File picture() throws Exception {
        File f = File.createTempFile("photo", ".png");
        Files.write(f.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAABAAAAAMCAIAAADkharWAAAAFUlEQVR42mNwa9pCEmIY1TCqATsCABD1HRC6lvXIAAAAAElFTkSuQmCC"));
        return f;
    }
}
