package com.ralnonia.ims;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralnonia.common.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Terminal management, tab 3: more terminals for a merchant. */
public class TerminalAddTest extends AppTest {
    /** A small PNG, as the camera or the gallery hands it back. */
    static File image() throws Exception {
        File f = File.createTempFile("shop", ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f;
    }

    String photoPath() { return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString("TerminalAddFrag_img", ""); }

    JsonObject applied(int i) { return backend.store.getAsJsonArray("termNumApplies").get(i).getAsJsonObject(); }

    void lookUp(String merId) { phone.type("edt_search", merId).tap("layout_search"); }

    @Test
    public void merchantLookedUpAndTerminalsAddedWithACameraPhoto() throws Exception {
        TerminalPutTest.openTerminals(this);
        phone.tap("增加终端").tap("layout_search");
        assertEquals("请先输入商户编号哦!", phone.toast());
        lookUp("123");
        assertEquals("未查询到结果！", phone.toast());
        lookUp("898113301000005");
        String s = phone.screen();
        assertTrue(s.contains("[tv_merchant_name] 西湖茶社") && s.contains("[tv_terminalno] 原终端数量：3"));
        phone.tap("img_take_photo").tap("btn_photo");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, phone.request().getAction());
        File png = image();
        phone.photo(png);
        assertTrue(photoPath(), photoPath().endsWith(".jpg") && new File(photoPath()).length() == png.length());
        phone.type("edt_apply", "3").tap("btn_apply_submit");
        assertEquals("提交成功", phone.toast());
        assertEquals("", photoPath());
        JsonObject a = applied(0);
        assertEquals("898113301000005 M2025000005 3 3", String.join(" ", TerminalPutTest.str(a, "merId", "merInId", "termNum", "termNumAdd")));
        assertEquals(new File(a.get("fileName").getAsString()).getName(), a.get("fileName").getAsString());
        assertArrayEquals(Files.readAllBytes(png.toPath()), Base64.getDecoder().decode(a.get("photo").getAsString()));
        lookUp("898113301000005");
        assertTrue(phone.screen().contains("[tv_terminalno] 原终端数量：6"));
    }

    @Test
    public void countBoundsAndTheLimitOfNine() throws Exception {
        TerminalPutTest.openTerminals(this);
        phone.tap("增加终端");
        lookUp("898111101000006"); // already nine
        assertEquals("当前已达最大数量，不允许增加更多！！", phone.toast());
        assertTrue(phone.screen().contains("原终端数量：9"));
        assertFalse(phone.view("btn_apply_submit").isShown());
        lookUp("898114401000012"); // one
        phone.tap("btn_apply_submit");
        assertEquals("请先输入申请数量哦!", phone.toast());
        phone.type("edt_apply", "0").tap("btn_apply_submit");
        assertEquals("终端增补数量需要大于0", phone.toast());
        phone.type("edt_apply", "10").tap("btn_apply_submit");
        assertEquals("终端增补数量最大不允许超过9!", phone.toast());
        assertEquals(0, TerminalPutTest.count("termNumApplies"));
        phone.type("edt_apply", "1").tap("btn_apply_submit"); // no photo: the file part is empty
        assertEquals("提交成功", phone.toast());
        assertEquals("", applied(0).get("file").getAsString());
        assertFalse(applied(0).has("photo"));
    }

    @Test
    public void aPhotoChosenOnAnEarlierVisitIsNotSent() throws Exception {
        TerminalPutTest.openTerminals(this);
        phone.tap("增加终端");
        lookUp("898114401000012");
        phone.tap("img_take_photo").tap("btn_open_file");
        phone.photo(image());
        phone.back().tap("btn_d_m").tap("增加终端"); // left unsent, then opened again
        lookUp("898113301000005");
        phone.type("edt_apply", "1").tap("btn_apply_submit");
        assertEquals("提交成功", phone.toast());
        assertFalse(applied(0).has("photo"));
    }

    @Test
    public void galleryPhotoIsUploaded() throws Exception {
        TerminalPutTest.openTerminals(this);
        phone.tap("增加终端");
        lookUp("898114401000012");
        phone.tap("img_take_photo").tap("btn_open_file");
        Intent pick = phone.request();
        assertEquals(Intent.ACTION_PICK + " image/*", pick.getAction() + " " + pick.getType());
        File png = image();
        phone.photo(png);
        assertEquals(png.getPath(), photoPath());
        phone.type("edt_apply", "9").tap("btn_apply_submit");
        assertEquals(png.getName() + " 9", applied(0).get("fileName").getAsString() + " " + applied(0).get("termNumAdd").getAsString());
    }
}
