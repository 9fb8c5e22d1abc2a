package com.ralnonia.ims;

import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Terminal management, tab 2: the installed terminals and the replace form. */
public class TerminalReplaceTest extends AppTest {
    boolean checked(String id) { return ((RadioButton) phone.view(id)).isChecked(); }

    boolean shown(String id) { return phone.view(id).getVisibility() == View.VISIBLE; }

    JsonObject sent() { return backend.store.getAsJsonArray("replacements").get(0).getAsJsonObject(); }

    @Test
    public void oldTerminalShownAndReplacedByAHeadquartersMachine() throws Exception {
        TerminalPutTest.openTerminals(this);
        phone.tap("更换机具");
        String s = phone.screen();
        assertTrue(s.contains("[tv_terminal_id] 终端编号：31000011") && s.contains("[tv_mer_id] 商户编号：898114401000012"));
        phone.type("edt_seachInfo", "无此商户").tap("layout_search");
        assertEquals("未查询到结果！", phone.toast());
        phone.tap("img_replace"); // 朝阳便民水果店, terminal 31000011
        s = phone.screen();
        assertTrue(s, s.contains("[tv_mername] 朝阳便民水果店") && s.contains("[edt_term_source] 总部采购") && s.contains("[edt_pos_sn] NL8210A0001")
                && s.contains("[edt_pos_type] NEW8210") && s.contains("[edt_fix_addr] 北京市朝阳区建国路1号") && s.contains("[tv_new_term_no] 31000011"));
        assertTrue(checked("rb_terminal_pinpad_false") && checked("rb_terminal_conned_true") && checked("rb_terminal_signed_false"));
        phone.tap("tb_old");
        assertFalse(shown("ll_tab_old"));
        phone.tap("tb_old").tap("tab_new");
        assertTrue(shown("ll_tab_old") && !shown("ll_tb_new"));
        phone.tap("tab_new");
        assertTrue(shown("ll_tb_new"));
        phone.tap("edt_term_channel").tap("总部采购").type("custom_sn", "D02").tap("确定"); // three of this merchant
        phone.pick(2); // PXA920D0202
        s = phone.screen();
        assertTrue(s, s.contains("[edt_new_term_mactf] 百富") && s.contains("[edt_new_pos_type] A920") && s.contains("[edt_new_price] 2680.00"));
        assertTrue(checked("rb_terminal_new_pinpad_true") && checked("rb_terminal_new_conned_true") && checked("rb_terminal_new_signed_true"));
        phone.type("edt_new_reason", "机具损坏").tap("btn_replace_submit");
        assertEquals("换机成功！", phone.toast());
        assertEquals("TerminalActivity", phone.screenName());
        assertFalse(phone.screen().contains("终端编号：31000011")); // pending replacement
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals("00 MC05 02 02 02 P04 PXA920D0202 01 NL8210A0001 00 机具损坏 1 1 1 0 1 0 1001 zhangsan " + today, String.join(" ", TerminalPutTest.str(sent(),
                "newSource", "newMachineId", "newManuf", "newTermType", "newCommType", "newPosMode", "newPosSn", "origManuf", "origPosSn", "status",
                "isReason", "isOuterPinpad", "isNonConn", "isElectSign", "oldIsOuterPinpad", "oldIsNonConn", "oldIsElectSign", "orgId",
                "replacementPerson", "replaceTime")));
        assertEquals("31000011", TerminalPutTest.str(backend.store.getAsJsonArray("machines").get(5).getAsJsonObject(), "termId")[0]); // MC05 placed
    }

    @Test
    public void aFormFilledWithoutASourceAsksForTheSource() throws Exception {
        TerminalPutTest.openTerminals(this);
        phone.tap("更换机具").type("edt_seachInfo", "广州").tap("layout_search").tap("img_replace");
        phone.tap("edt_new_term_mactf").pick(1).tap("edt_new_term_type").pick(2).tap("edt_new_comm_type").pick(2)
                .tap("edt_new_pos_type").pick(1).tap("rb_terminal_new_pinpad_false").tap("rb_terminal_new_conned_false")
                .tap("rb_terminal_new_signed_true").tap("btn_replace_submit");
        assertEquals("请先选择机具来源！", phone.toast());
        assertEquals(0, TerminalPutTest.count("replacements"));
    }

    @Test
    public void ownChoiceReplacementChecksEachFieldInTurn() throws Exception {
        TerminalPutTest.openTerminals(this);
        phone.tap("更换机具").type("edt_seachInfo", "广州").tap("layout_search").tap("img_replace"); // 31000012 (own choice) above 31000013
        assertTrue(phone.screen().contains("[edt_term_source] 自主选择"));
        phone.tap("btn_replace_submit");
        assertEquals("请先选择机具厂商！", phone.toast());
        phone.tap("edt_term_channel").tap("自主选择").tap("edt_new_pos_type");
        assertEquals("请先选择机具厂商！", phone.toast());
        phone.tap("edt_new_term_mactf").pick(1).tap("edt_new_pos_type");
        assertEquals("请先选择终端类型！", phone.toast());
        phone.tap("edt_new_term_type").pick(2).tap("edt_new_pos_type");
        assertEquals("请先选择通讯类型！", phone.toast());
        phone.tap("edt_new_comm_type").pick(2).tap("btn_replace_submit");
        assertEquals("请先选择POS型号！", phone.toast());
        phone.tap("edt_new_pos_type").pick(1).tap("btn_replace_submit"); // NEW7210
        assertEquals("请先输入终端SN序列号!", phone.toast());
        phone.type("edt_new_pos_sn", "NL7210Y0001").tap("btn_replace_submit");
        assertEquals("请选择是否支持外置键盘!", phone.toast());
        phone.tap("rb_terminal_new_pinpad_false").tap("btn_replace_submit");
        assertEquals("请选择是否支持非接!", phone.toast());
        phone.tap("rb_terminal_new_conned_false").tap("btn_replace_submit");
        assertEquals("请选择是否支持电签!", phone.toast());
        assertEquals(0, TerminalPutTest.count("replacements"));
        phone.tap("rb_terminal_new_signed_true").tap("btn_replace_submit");
        assertEquals("换机成功！", phone.toast());
        assertEquals("01 0000 01 02 02 P06 NL7210Y0001 PXA920B0002 0 0 1", String.join(" ", TerminalPutTest.str(sent(), "newSource", "newMachineId",
                "newManuf", "newTermType", "newCommType", "newPosMode", "newPosSn", "origPosSn", "isOuterPinpad", "isNonConn", "isElectSign")));
    }
}
