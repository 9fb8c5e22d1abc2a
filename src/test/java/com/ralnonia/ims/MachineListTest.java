/*
 * Opens the machine list by explicit intent after login and checks its paging against the
 * backend's machines array: ten rows a page, more up to thirteen, an end toast, and refresh back
 * to ten. rows() reads the adapter count of the list whose id is recyclerView. The second test
 * swaps the stored array for a copy with one unreadable entry so that page two fails, then
 * restores it.
 */
package com.ralnonia.ims;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.ims.ui.merchant.activity.MerchDetail.MerchantDetailActivity;
import com.ralnonia.ims.ui.terminal.activity.machine.MachineListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The machine list, which nothing in the app opens: it is started by intent. */
public class MachineListTest extends AppTest {
    int rows() { return ((RecyclerView) phone.view("recyclerView")).getAdapter().getItemCount(); }

    @Test
    public void machinesTenAPageWithRefreshMoreAndARowOpeningItsMerchant() throws Exception {
        login().open(new Intent(RuntimeEnvironment.getApplication(), MachineListActivity.class));
        assertEquals(10, rows());
        assertTrue(phone.screen().contains("[tv_machine_manuf] 厂商：新大陆"));
        phone.more("refreshLayout");
        // 10 + 3 = 13, which is every stored machine.
        assertEquals(13, rows());
        phone.more("refreshLayout");
        // A further more finds nothing and shows the end toast.
        assertEquals("没有更多了", phone.toast());
        phone.refresh("refreshLayout");
        // Refresh goes back to page one, replacing the 13 rows with 10.
        assertEquals(10, rows());
        phone.pick(2); // machine MC01 of 西湖茶社
        assertEquals(MerchantDetailActivity.class, phone.top().getClass());
        Intent i = phone.top().getIntent();
        // A machine row opens its merchant's detail with flag 0, where a home list row passes 1.
        assertEquals("M2025000005 0", ((MerchInfoDataBean) i.getSerializableExtra("MerchInfoDataBean")).getMerInId() + " " + i.getStringExtra("flag"));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForByTheNextMore() throws Exception {
        login().open(new Intent(RuntimeEnvironment.getApplication(), MachineListActivity.class));
        // deepCopy leaves the original array intact, so it can be put back after the failure.
        JsonArray all = backend.store.getAsJsonArray("machines"), broken = all.deepCopy();
        // Index 10 is the first item of page two, so page one still loads and the second page
        // fails.
        broken.set(10, new JsonPrimitive("not a machine")); // the app can't read page 2
        backend.store.add("machines", broken);
        phone.more("refreshLayout");
        assertEquals(10, rows());
        backend.store.add("machines", all);
        // The next more asks for page two again, not page three, so all 13 rows arrive.
        phone.more("refreshLayout");
        assertEquals(13, rows());
    }
}
