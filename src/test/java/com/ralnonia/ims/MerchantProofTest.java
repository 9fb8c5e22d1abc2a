/*
 * Takes a stored standard merchant entry to its document step and checks photo uploads, the stored
 * document records and the final submit for audit, reading the fake backend's JSON store. toStep5
 * reaches the step by tapping through the earlier steps unchanged. photo drives either the camera
 * or the gallery path. doc reads back the stored "docType/docId" for a sub-type, and download
 * fetches that file over HTTP with the app's saved access token. Each test changes the store and
 * then compares it with what the screen shows.
 */
package com.ralnonia.ims;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnonia.common.mvpframe.rx.RxManager;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;

import com.ralnonia.common.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Standard entry, step 5: the documents, and the submit for audit. */
public class MerchantProofTest extends EntryFlow {
    /** A stored merchant opened from the list and taken to step 5 unchanged. */
    void toStep5(String merInId) throws Exception {
        openUpdate(merInId);
        // These four taps in this order walk the earlier steps without edits; each tap must find
        // its button on the screen it lands on.
        phone.tap("btn_next").tap("btn_apt_next").tap("btn_save").tap("btn_next");
    }

    /** The document stored under a sub-type: "docType/docId", or null. */
    String doc(String merInId, String childType) {
        // Scans the docs array in stored order and returns the first record with that sub-type. A
        // merchant with no docs array makes getAsJsonArray return null, so the loop throws rather
        // than returning null.
        for (JsonElement e : merchant(merInId).getAsJsonArray("docs")) {
            JsonObject d = e.getAsJsonObject();
            if (childType.equals(s(d, "docChildType"))) return s(d, "docType") + "/" + s(d, "docId");
        }
        return null;
    }

    /** A stored document's file, as the app's image URLs fetch it. */
    byte[] download(String docId) throws Exception {
        // Reads the token saved at login, defaulting to empty, so the request is made as the
        // logged-in user.
        String token = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString("access_token", "");
        try (InputStream in = new URL(backend.host() + "ims/merchDoc/downLoadDoc?access_token=" + token + "&id=" + docId).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies one byte at a time until read returns -1 at the end of the stream.
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return out.toByteArray();
        }
    }

    /** Taps a photo button, then takes a photo with the camera or picks one from the gallery (and confirms the preview). */
    void photo(String button, boolean camera, File picture) throws Exception {
        phone.tap(button).tap(camera ? "btn_photo" : "btn_open_file").photo(picture);
        // Only the gallery path shows a preview that needs this confirm tap.
        if (!camera) phone.tap("确定");
    }

    @Test
    public void eachPhotoButtonUploadsUnderItsDocumentCodes() throws Exception {
        toStep5(DRAFT);
        assertEquals("身份证照片", text("tv_zj_lable"));
        // Each row holds the photo button, its status mark, the sub-type expected in the store,
        // and the two-character doc type its record is stored under.
        String[][] slots = {{"acbtn_url_screenshot", "iv_url_img_status", "0107", "01"}, {"acbtn_lp_photo", "iv_lp_photo_img_status", "0105", "01"},
                {"acbtn_bl_photo", "iv_bl_photo_img_status", "0103", "01"}, {"acbtn_agree_photo", "iv_agree_img_status", "0101", "01"},
                {"acbtn_card_photo", "iv_card_img_status", "0206", "02"}};
        File picture = picture();
        for (int i = 0; i < slots.length; i++) {
            // i % 2 == 0 alternates the paths: rows 0, 2 and 4 use the camera, rows 1 and 3 the
            // gallery.
            photo(slots[i][0], i % 2 == 0, picture);
            assertEquals("提交成功", phone.toast());
            assertEquals(View.VISIBLE, phone.view(slots[i][1]).getVisibility());
            assertTrue(((ImageView) phone.view(slots[i][0])).getDrawable() instanceof BitmapDrawable);
            String stored = doc(DRAFT, slots[i][2]);
            // The stored value must start with the doc type followed by "/D", and must not equal
            // 01/D900001.
            assertTrue(slots[i][2] + " " + stored, stored.startsWith(slots[i][3] + "/D") && !stored.equals("01/D900001"));
            // substring(3) drops the two-character type and the slash, leaving the docId.
            assertEquals((byte) 0xFF, download(stored.substring(3))[0]); // the compressed JPEG, served back
        }
        // Five uploads end with six docs, so DRAFT held one document before the test.
        assertEquals(6, merchant(DRAFT).getAsJsonArray("docs").size());
    }

    @Test
    public void storedThumbnailsLoadAndOtherDocumentsUploadAndList() throws Exception {
        toStep5(DRAFT);
        // Documents already stored for this merchant load through Glide, so these two slots hold a
        // Glide drawable on arrival.
        assertTrue(((ImageView) phone.view("acbtn_url_screenshot")).getDrawable() instanceof GlideBitmapDrawable);
        assertTrue(((ImageView) phone.view("acbtn_lp_photo")).getDrawable() instanceof GlideBitmapDrawable);
        assertEquals("门头照", text("tv_doc_child_type_name"));
        // The other-documents controls must be used in order: the sub-type picker refuses until a
        // document kind is picked, and the upload refuses until a sub-type is picked.
        phone.tap("tv_zllx_select");
        assertEquals("请先选择商户资料", phone.toast());
        phone.tap("tv_shop_zl_select").pick(1).tap("acbtn_other");
        assertEquals("请先选择商户资料小类别", phone.toast());
        phone.tap("tv_zllx_select").pick(2);
        assertEquals("经营场所照片 收银台照", text("tv_shop_zl_select") + " " + text("tv_zllx_select"));
        photo("acbtn_other", false, picture());
        // The picked sub-type 0302 is stored under doc type 03.
        assertEquals("03", doc(DRAFT, "0302").substring(0, 2));
        assertEquals(2, ((android.support.v7.widget.RecyclerView) phone.view("xrv_other")).getAdapter().getItemCount());
        // Back from this step returns to the step titled 业务信息.
        phone.back();
        assertEquals("业务信息", title());
    }

    @Test
    public void aFailedUploadTakesTheDialogDownAndMarksTheSlot() throws Exception {
        toStep5(DRAFT);
        // Removing the merchant makes the upload fail. The test then checks the failure toast,
        // that the loading dialog is gone, and that the slot's status mark still shows.
        backend.store.getAsJsonArray("merchants").remove(merchant(DRAFT)); // the server no longer knows it
        photo("acbtn_bl_photo", true, picture());
        assertEquals("图片上传失败", phone.toast());
        assertNull(phone.dialog());
        assertEquals(View.VISIBLE, phone.view("iv_bl_photo_img_status").getVisibility());
    }

    @Test
    public void newMerchantSubmittedForAuditLeavesTheEntryAndRefreshesTheLists() throws Exception {
        addToStep4();
        // Fills the fee fields of the new entry's step 4, then moves on to the document step.
        phone.tap("tv_merchant_type_select").pick(2).tap("tv_mcc_select").pick(1)
                .type("et_debit_discount", "0.5").type("et_debit_discount_cap", "20").type("et_credit_discount", "0.6")
                .type("et_terminals", "1").tap("tv_settlement_type_select").pick(1).tap("btn_next");
        // The new merchant's id is read from the host activity, since the test never chooses it.
        String id = host().saveMerInId;
        photo("acbtn_url_screenshot", true, picture());
        assertEquals("01", doc(id, "0107").substring(0, 2));
        boolean[] refreshed = {false};
        // Subscribes before the submit, so the flag shows that submitting posts refresh_merchant,
        // the event the list screen reloads on.
        new RxManager().on("refresh_merchant", o -> refreshed[0] = true);
        phone.tap("btn_submit");
        assertEquals("提交成功", phone.toast());
        assertTrue(refreshed[0]);
        assertTrue(!(phone.top() instanceof MerchantAddActivity));
        JsonObject m = merchant(id);
        // After the submit, the stored merchant carries status 11 and flow status 1.
        assertEquals("11 待审核 1", s(m, "merStatus") + " " + s(m, "merStatusName") + " " + s(m, "flowStatus"));
    }
}
