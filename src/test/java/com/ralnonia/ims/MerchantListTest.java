/*
 * Drives the merchant list on the simulated phone after login. It checks paging ten rows at a time
 * with pull-to-load and pull-to-refresh, narrowing by search text, and reloading on the
 * refresh_merchant event. It also checks which screen and intent extras each row action opens.
 * Each test starts from list(), and search() replaces the search text before tapping the search
 * button. Tests change HomeTest's stored merchant objects in place before a refresh or event, to
 * show that the list rereads the backend rather than keeping old rows.
 */
package com.ralnonia.ims;

import android.content.Intent;

import com.ralnonia.common.mvpframe.rx.RxManager;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;

import org.junit.Test;

import stubs.device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 6: the merchant list with search, its rows, edit and supplement, and the entry type choice. */
public class MerchantListTest extends AppTest {
    private Phone list() throws Exception {
        // Logs in and taps the home tab's merchant management button, returning the phone so calls
        // can chain.
        return login().tap("btn_c_m");
    }

    private Phone search(String text) {
        // Replaces the search box text, then taps the button that runs the search, so later
        // assertions read the rows returned for that text.
        return phone.type("edt_search", text).tap("btn_search");
    }

    private String extras() {
        Intent i = phone.top().getIntent();
        // Joins the top screen's name and five string extras with single spaces, so one
        // assertEquals checks the target and every extra. An empty extra leaves two spaces side by
        // side, as with merId and onlmerId in the edit test.
        return String.join(" ", phone.screenName(), i.getStringExtra("merInId"), i.getStringExtra("merStatus"),
                i.getStringExtra("merId"), i.getStringExtra("onlmerId"), i.getStringExtra("flag"));
    }

    @Test
    public void listShowsTheOrganisationsMerchantsTenAPageWithRefreshAndMore() throws Exception {
        list();
        assertEquals("MerchantActivity", phone.screenName());
        assertTrue(phone.screen().contains("[tv_title] 商户管理"));
        // The first page holds ten rows.
        assertEquals(10, HomeTest.rows(phone));
        assertTrue(phone.screen().contains("[tv_merchant_name] 北京鑫源百货商店\n  [tv_merch_id] 商户编号：\n  [tv_merchant_status] 待提交  待处理"));
        phone.more("refreshLayout");
        assertEquals(17, HomeTest.rows(phone)); // organisation 1001's; lisi's are of 1002
        // A third pull finds nothing left and only shows the no-more toast.
        phone.more("refreshLayout");
        assertEquals("没有更多了", phone.toast());
        // The stored status name is changed in place before the refresh. The refresh drops back to
        // the first ten rows and shows the new status, proving it reread the backend.
        HomeTest.merchant("M2025000001").addProperty("merStatusName", "初审中");
        phone.refresh("refreshLayout");
        assertEquals(10, HomeTest.rows(phone));
        assertTrue(phone.screen().contains("[tv_merchant_status] 初审中  待处理"));
    }

    @Test
    public void searchNarrowsByNameOrNumberAndTheRefreshEventReloads() throws Exception {
        list();
        search("浦东");
        // Name search is a substring match: two merchant names contain the text.
        assertEquals(2, HomeTest.rows(phone));
        assertTrue(phone.screen().contains("浦东阿强面馆") && phone.screen().contains("上海浦东优品生活馆"));
        // A full merchant number finds the one merchant with that number.
        search("898113301000005");
        assertEquals(1, HomeTest.rows(phone));
        assertTrue(phone.screen().contains("[tv_merchant_name] 西湖茶社\n  [tv_merch_id] 商户编号：898113301000005"));
        // A search with no match leaves the list empty, with no name views at all.
        search("不存在的商户");
        assertEquals(0, HomeTest.rows(phone));
        assertFalse(phone.screen().contains("[tv_merchant_name]"));
        search("浦东");
        // The store changes under the current search. The event is posted on a fresh RxManager and
        // must still reach the list's subscriber. settle() lets the reload finish before the rows
        // are read.
        HomeTest.merchant("M2025000007").addProperty("merName", "浦东阿强面馆二店");
        new RxManager().post("refresh_merchant", null); // as the audit submit of an entry does
        phone.settle();
        assertEquals(2, HomeTest.rows(phone));
        assertTrue(phone.screen().contains("[tv_merchant_name] 浦东阿强面馆二店"));
    }

    @Test
    public void rowOpensTheDetailWithFlagZero() throws Exception {
        list();
        // Tapping the row's name text opens the detail screen with the merchant bean and flag 0.
        search("茶社").tap("西湖茶社");
        assertEquals("MerchantDetailActivity", phone.screenName());
        Intent i = phone.top().getIntent();
        assertEquals("M2025000005", ((MerchInfoDataBean) i.getSerializableExtra("MerchInfoDataBean")).getMerInId());
        assertEquals("0", i.getStringExtra("flag"));
    }

    @Test
    public void editFollowsStatusFlowAndSourceAndSupplementOpensTheStandardEntry() throws Exception {
        list();
        search("老张烧饼").tap("img_modify"); // quick entry, 00 / 0
        // img_modify picks the quick or standard entry by the merchant's source; both open in
        // update mode with merInId and status 00.
        assertEquals("QMerchantAddActivity M2025000002 00   update", extras());
        phone.back();
        // For a quick-entry merchant, the supplement button opens the standard entry instead, with
        // the same extras.
        search("老张烧饼").tap("btn_supplement");
        assertEquals("MerchantAddActivity M2025000002 00   update", extras());
        phone.back();
        search("鑫源百货").tap("img_modify"); // standard entry, 00 / 0
        assertEquals("MerchantAddActivity M2025000001 00   update", extras());
        phone.back();
        // A cancelled merchant and one under review are each refused with a toast, and the list
        // screen stays on top.
        search("阿强面馆").tap("img_modify");
        assertEquals("商户已注销", phone.toast());
        search("浦江酒店").tap("img_modify");
        assertEquals("商户审核中，不能修改", phone.toast());
        assertEquals("MerchantActivity", phone.screenName());
        search("便民水果"); // quick, but changing: the supplement is shown and off
        assertFalse(phone.view("btn_supplement").isEnabled());
        search("浦江酒店"); // not quick: no supplement
        assertFalse(phone.screen().contains("[btn_supplement]"));
    }

    @Test
    public void entryTypeChoiceOpensQuickOrStandardEntryToAdd() throws Exception {
        // The home tab's add button opens the entry type screen. Each choice opens an entry screen
        // with flag add, and back returns to the type screen.
        login().tap("btn_c_add");
        assertTrue(phone.screen().contains("[tv_title] 入网方式"));
        phone.tap("ll_quick_add");
        assertEquals("QMerchantAddActivity add", phone.screenName() + " " + phone.top().getIntent().getStringExtra("flag"));
        phone.back();
        assertEquals("MerchantTypeActivity", phone.screenName());
        phone.tap("ll_default_add");
        assertEquals("MerchantAddActivity add", phone.screenName() + " " + phone.top().getIntent().getStringExtra("flag"));
    }
}
