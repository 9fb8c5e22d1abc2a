/*
 * Drives the main tab screen through the shared phone and backend fixtures: it logs in, taps tabs,
 * rows and buttons, and checks screens, toasts and the JSON store the backend serves. Tests edit
 * backend.store directly, removing, replacing or corrupting the merchants array before or between
 * app actions, to force the end of paging, a failed page or an empty result. merchant() reads
 * stored records back to confirm what the app changed. rows and row read the home RecyclerView
 * through its adapter and its view holders.
 */
package com.ralnonia.ims;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;

import org.junit.Test;

import stubs.device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 5: the main screen's tabs, the home list with refresh, more, cancel, open and edit, the home buttons. */
public class HomeTest extends AppTest {
    /**
     * Linear search of the store's merchants array by merInId. It returns the live JsonObject, so
     * an edit to it changes what the backend serves next; it returns null when no id matches.
     */
    static JsonObject merchant(String merInId) {
        for (JsonElement e : backend.store.getAsJsonArray("merchants")) {
            if (e.getAsJsonObject().get("merInId").getAsString().equals(merInId)) return e.getAsJsonObject();
        }
        return null;
    }

    static int rows(Phone phone) {
        return ((RecyclerView) phone.view("recyclerview")).getAdapter().getItemCount();
    }

    /** A view in row n (from 0) of the shown list, scrolled into view. */
    static View row(Phone phone, int n, int id) {
        RecyclerView list = (RecyclerView) phone.view("recyclerview");
        // Scrolling and then settling is needed because findViewHolderForAdapterPosition returns
        // null for a position that has no bound holder yet.
        list.scrollToPosition(n);
        phone.settle();
        return list.findViewHolderForAdapterPosition(n).itemView.findViewById(id);
    }

    @Test
    public void mainScreenOpensOnHomeAndSwitchesToSettingsAndBack() throws Exception {
        login();
        assertEquals("MainTabActivity", phone.screenName());
        String home = phone.screen();
        assertTrue(home.contains("[tv_title] 首页") && home.contains("[home_c_name] 北京鑫源百货商店") && home.contains("[btn_c_add]"));
        // The settings icon in the title bar belongs only to the second tab.
        assertFalse(home.contains("[titlerightImg]"));
        String me = phone.tap("我的").screen();
        assertTrue(me.contains("[tv_title] 我的") && me.contains("[titlerightImg]") && me.contains("[btn_logout] 退出登录"));
        phone.tap("titlerightImg");
        assertEquals("SettingActivity", phone.screenName());
        phone.back();
        assertEquals("MainTabActivity", phone.screenName());
        home = phone.tap("首页").screen();
        assertTrue(home.contains("[tv_title] 首页") && home.contains("[home_c_name] 北京鑫源百货商店") && !home.contains("[btn_logout]"));
    }

    @Test
    public void homeListShowsOwnMerchantsTenAPageNewestFirstWithRefreshAndMore() throws Exception {
        login();
        assertEquals(10, rows(phone));
        // The first row's name, status and entry time are checked together as one block of the
        // screen dump.
        assertTrue(phone.screen().contains("[home_c_name] 北京鑫源百货商店\n  [home_c_status] 状态：待提交\n  [tv_time] 录入时间：2025-02-10"));
        phone.more("refreshLayout");
        assertEquals(17, rows(phone)); // zhangsan's 17; lisi's are not shown
        phone.more("refreshLayout");
        // When a page comes back with nothing more, paging ends with this toast and the rows stay
        // as they were.
        assertEquals("没有更多了", phone.toast());
        assertEquals(17, rows(phone));
        // Edits the live stored record; the refresh then refetches page one and replaces the list,
        // so 17 rows drop back to 10 and the new name shows.
        merchant("M2025000001").addProperty("merName", "北京鑫源百货商店二部");
        phone.refresh("refreshLayout");
        assertEquals(10, rows(phone));
        assertTrue(phone.screen().contains("[home_c_name] 北京鑫源百货商店二部"));
    }

    @Test
    public void pagingStopsAtTheLastFullPage() throws Exception {
        JsonArray all = backend.store.getAsJsonArray("merchants");
        // Removing these seven of the user's 17 records leaves exactly 10, one full page.
        for (String id : new String[]{"M2025000010", "M2025000011", "M2025000012", "900001", "900002", "M2025000301", "M2025000302"}) {
            all.remove(merchant(id)); // zhangsan keeps exactly 10
        }
        login();
        // With exactly ten rows, more still asks for the next page, gets nothing and shows the end
        // toast.
        phone.more("refreshLayout");
        assertEquals("没有更多了", phone.toast());
        assertEquals(10, rows(phone));
        JsonObject eleventh = merchant("M2025000001").deepCopy();
        eleventh.addProperty("merInId", "M2025000099");
        eleventh.addProperty("createTime", "1600000000000");
        all.add(eleventh);
        // Refresh resets to page one, so the following more asks for page two again and picks up
        // the added record: 10 + 1 = 11.
        phone.refresh("refreshLayout").more("refreshLayout");
        assertEquals(11, rows(phone));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForByTheNextMore() throws Exception {
        login();
        JsonArray all = backend.store.getAsJsonArray("merchants");
        JsonArray broken = new JsonArray();
        broken.add("not a merchant"); // the backend fails the next list request
        backend.store.add("merchants", broken);
        phone.more("refreshLayout");
        // The failed page adds no rows.
        assertEquals(10, rows(phone));
        backend.store.add("merchants", all);
        // After the store is restored, the next more asks for the same page that failed, not the
        // one after it: 10 + 7 = 17.
        phone.more("refreshLayout");
        assertEquals(17, rows(phone));
    }

    @Test
    public void emptyListShowsTheRetryPanelWhoseTapReloads() throws Exception {
        JsonArray saved = backend.store.getAsJsonArray("merchants");
        // An empty array makes the first load after login return no data.
        backend.store.add("merchants", new JsonArray());
        login();
        assertEquals("未查询到数据！", phone.toast());
        assertEquals(View.VISIBLE, phone.view("layout_refresh").getVisibility());
        backend.store.add("merchants", saved);
        // Tapping the retry panel reloads; once rows arrive, the panel is hidden.
        phone.tap("layout_refresh");
        assertEquals(View.GONE, phone.view("layout_refresh").getVisibility());
        assertEquals(10, rows(phone));
    }

    @Test
    public void cancelAsksThenWithdrawsAndReloadsWithoutDoubling() throws Exception {
        login().more("refreshLayout");
        assertEquals(17, rows(phone));
        // Row 1 is a merchant with status 01. Cancelling the confirm dialog closes it and leaves
        // the stored status untouched.
        row(phone, 1, R.id.iv_cancel).performClick();
        phone.settle();
        assertTrue(phone.screen().contains("确定撤销申请吗?"));
        phone.tap("取消");
        assertNull(phone.dialog());
        assertEquals("01", merchant("M2025000005").get("merStatus").getAsString());
        row(phone, 0, R.id.iv_cancel).performClick();
        phone.settle();
        // Confirming withdraws row 0 on the backend (status 03) and reloads from page one: 10
        // rows, not 17, and the rows are not appended a second time.
        phone.tap("确定");
        assertEquals("撤销申请成功！", phone.toast());
        assertEquals("03", merchant("M2025000001").get("merStatus").getAsString());
        assertEquals(10, rows(phone));
        assertTrue(phone.screen().contains("[home_c_name] 北京鑫源百货商店\n  [home_c_status] 状态：已注销"));
        // a cancelled row and one in audit (11) offer neither edit nor cancel; a draft (00) does
        assertEquals(View.GONE, row(phone, 0, R.id.iv_cancel).getVisibility());
        assertEquals(View.VISIBLE, row(phone, 1, R.id.iv_cancel).getVisibility());
        assertEquals(View.GONE, row(phone, 2, R.id.iv_modify).getVisibility());
    }

    @Test
    public void rowOpensTheDetailAndEditOpensTheEntryInUpdateMode() throws Exception {
        login().tap("北京鑫源百货商店");
        assertEquals("MerchantDetailActivity", phone.screenName());
        // A row tap passes the whole record as a Serializable extra, together with flag 1.
        Intent i = phone.top().getIntent();
        assertEquals("M2025000001", ((MerchInfoDataBean) i.getSerializableExtra("MerchInfoDataBean")).getMerInId());
        assertEquals("1", i.getStringExtra("flag"));
        phone.back();
        // Edit hands over the ids and the status as separate string extras, plus flag update.
        row(phone, 1, R.id.iv_modify).performClick();
        phone.settle();
        assertEquals("MerchantAddActivity", phone.screenName());
        i = phone.top().getIntent();
        assertEquals("M2025000005 01 898113301000005 OL0000000000005 update",
                String.join(" ", i.getStringExtra("merInId"), i.getStringExtra("merStatus"), i.getStringExtra("merId"),
                        i.getStringExtra("onlmerId"), i.getStringExtra("flag")));
        // The default passed here is true, so reading false proves that the extra was set to
        // false.
        assertFalse(i.getBooleanExtra("isNewAdd", true));
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        login();
        String[][] buttons = {{"btn_c_add", "MerchantTypeActivity"}, {"btn_c_m", "MerchantActivity"},
                {"btn_d_m", "TerminalActivity"}, {"btn_online", "OnlineCardActivity"}};
        // Each button is tapped from the main screen, and back must return there before the next
        // tap.
        for (String[] b : buttons) {
            phone.tap(b[0]);
            assertEquals(b[1], phone.screenName());
            phone.back();
            assertEquals("MainTabActivity", phone.screenName());
        }
    }
}
