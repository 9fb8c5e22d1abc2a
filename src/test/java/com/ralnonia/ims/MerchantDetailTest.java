/*
 * Checks the merchant detail screen, reached from the main screen's merchant list by searching and
 * then tapping a row by its name. The tests assert that fields show the stored record's values,
 * that sections with no stored data are hidden, and that each toggle hides and shows its section.
 * phone.screen() is searched for "[id] text" pairs, and shown returns the raw visibility constant
 * so that it can be compared exactly.
 */
package com.ralnonia.ims;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 6: the merchant detail, its sections from the store and their toggles. */
public class MerchantDetailTest extends AppTest {
    /** From the main screen: the merchant list, a search, and the row named so. */
    private String detail(String key, String name) {
        // The search narrows the list so that the named row is on screen and can be tapped.
        phone.tap("btn_c_m").type("edt_search", key).tap("btn_search").tap(name);
        assertEquals("MerchantDetailActivity", phone.screenName());
        return phone.screen();
    }

    private int shown(String id) {
        return phone.view(id).getVisibility();
    }

    @Test
    public void everySectionIsFilledFromTheStore() throws Exception {
        login();
        String s = detail("鑫源", "北京鑫源百货商店");
        String[] expected = {"[tv_title] 商户详情", "[tv_mername] 北京鑫源百货商店", "[tv_mershortname] 鑫源百货",
                "[tv_area] 北京市北京市朝阳区", "[tv_mertype] 个体", "[tv_merfenlei] 普通商户", "[tv_fix_contact] 王建国",
                "[tv_registerarea] 北京市朝阳区建设路11号", "[tv_jingyingfanwie] 日用百货零售", "[edt_bohuiyuanyin] --",
                "[tv_faren] 王建国", "[tv_shenzheng_type] 身份证", "[tv_shenfenzheng] 110105197102021078",
                "[tv_zhengjianyouxiaoqi] 20361231", "[tv_yingyezhizhaohao] 92110000000000003Y",
                "[tv_jiesuanming] 王建国", "[tv_jiesuanhao] 622200000987654315", "[tv_jiesuan_cer_type] 身份证",
                "[tv_kaihushengfeng] 北京市北京市朝阳区", "[tv_kaihubank] 中国工商银行", "[tv_kaihuzhihang] 中国工商银行朝阳区支行",
                "[tv_shanghuleixing] 标准类", "[tv_shanghuleibie] 一般类", "[tv_mcc] 5311 百货商店", "[tv_jiesuanleixing] T1",
                "[tv_jiejiekoulv] 0.50", "[tv_jiejifengdinge] 20", "[tv_jiejixiane] 50000", "[tv_daijixiane] 30000",
                "[tv_qrcode_jjfl] 0.50", "[tv_qrcode_djfl] 0.55", "[tv_qrcode_jslx] T1", "[tv_qrcode_jjJyxe] 5000",
                "[tv_wxleibie] 线下零售超市便利店便利店", "[tv_wxkoulv] 0.38", "[tv_jiesuanfangshi] T1",
                "[tv_zfbleibie] 零售批发超市便利店", "[tv_zfbjiesuanfangshi] T0",
                "[tv_yingye_type] 非三证合一", "[tv_yingye_start_date] 2019-03-01", "[tv_yingye_end_date] 2039-02-28",
                "[tv_wx] wx00001", "[tv_cer_start_date] 2016-06-15"};
        // Each expected string doubles as the failure message, so a failure names the field that
        // is missing.
        for (String e : expected) assertTrue(e, s.contains(e));
    }

    @Test
    public void missingSectionsAreClosedAndALongTermCredentialShowsAsSuch() throws Exception {
        login();
        String s = detail("浦江", "上海浦江酒店管理有限公司"); // full data, long-term ID, company licence
        // A long-term ID shows as text instead of a date, and the licence type shows its combined
        // form.
        assertTrue(s.contains("[tv_zhengjianyouxiaoqi] 长期") && s.contains("[tv_yingye_type] 三证合一"));
        // Two backs, detail to list and list to main screen, because detail() starts from the main
        // screen.
        phone.back().back();
        detail("老张", "朝阳老张烧饼铺"); // quick entry: POS only
        assertEquals(View.VISIBLE, shown("ll_pos"));
        assertEquals(View.GONE, shown("ll_weixin"));
        assertEquals(View.GONE, shown("ll_ali"));
        assertEquals(View.GONE, shown("ll_service_data"));
        phone.back().back();
        detail("花店", "杭州西湖线上花店"); // online only: no POS
        assertEquals(View.GONE, shown("ll_pos"));
        assertEquals(View.VISIBLE, shown("ll_weixin"));
    }

    @Test
    public void eachToggleOpensAndClosesItsSection() throws Exception {
        login();
        detail("鑫源", "北京鑫源百货商店");
        String[][] pairs = {{"tb_base_info", "ll_base_info"}, {"tb_proofinfo", "ll_proofinfo"}, {"tb_service", "ll_service_data"},
                {"tb_jsxx", "ll_jsxx"}, {"tb_zddx", "ll_zddx"}, {"tb_pos", "ll_pos"}, {"tb_weixin", "ll_weixin"}, {"tb_ali", "ll_ali"}};
        for (String[] p : pairs) {
            // Every section starts open; each toggle is tapped twice and must restore its section,
            // so each pair starts from the state the previous pair left.
            assertEquals(p[1], View.VISIBLE, shown(p[1]));
            phone.tap(p[0]);
            assertEquals(p[1], View.GONE, shown(p[1]));
            phone.tap(p[0]);
            assertEquals(p[1], View.VISIBLE, shown(p[1]));
        }
    }
}
