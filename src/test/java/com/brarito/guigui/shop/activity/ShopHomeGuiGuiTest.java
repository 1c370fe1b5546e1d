/*
 * Opens ShopHomeActivity_GuiGui directly with 100 fragments seeded in the POINTS balance. It picks
 * "Fragment Crown" and exchanges it through the send panel and a confirmation dialog. The server
 * must then own item 3003 and hold 60 points, and the success toast must show. The package bar
 * must read 60 without a further wait.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** The older shop home (nothing starts it): it lists the headgear and exchanges one for fragments. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeGuiGuiTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void listsTheHeadgearAndExchangesOne() {
        int userId = ShopRun.userId(server, "13800000241");
        server.shop.setBalance(userId, ShopApi.POINTS, 100);
        ShopRun.logInToMe(server, "13800000241");

        ShopHomeActivity_GuiGui shop = Robolectric.buildActivity(ShopHomeActivity_GuiGui.class).setup().get();
        AppRun.run(300);
        View root = shop.getWindow().getDecorView();
        View crown = ShopRun.waitForText(root, "Fragment Crown");
        assertNotNull("the headgear tab lists the shop's headgear\n" + ShopRun.dump(root), crown);
        View panel = shop.findViewById(R.id.send_panel);
        // The send panel is GONE until a goods cell is picked.
        assertEquals("no send panel before a pick", View.GONE, panel.getVisibility());

        ShopRun.clickCell(crown);
        // Asserted right after the click with no wait, so the panel must be shown within the
        // click's own handling.
        assertEquals("picking shows the send panel", View.VISIBLE, panel.getVisibility());
        // The expiry line must show this fixed caption for the picked crown.
        assertEquals("佩戴永久有效", ((TextView) panel.findViewById(R.id.tv_expire_time)).getText().toString());

        panel.findViewById(R.id.tv_exchange).performClick();
        Dialog confirm = ShopRun.nextDialog(null);
        assertNotNull("exchange asks for confirmation", confirm);
        confirm.findViewById(R.id.tv_confirm).performClick();

        AppRun.waitFor(() -> server.shop.owned(userId, 3003) != null, 5_000);
        assertNotNull("the headgear is in the backpack", server.shop.owned(userId, 3003));
        // 100 seeded with 60 left means the crown costs 40 fragments.
        assertEquals("the fragments are paid", 60, server.shop.balance(userId, ShopApi.POINTS));
        // The toast is compared with the text_room_op_success resource, so the check holds in any
        // locale.
        AppRun.waitFor(() -> shop.getString(R.string.text_room_op_success).equals(ShopRun.latestToast()), 5_000);
        assertEquals(shop.getString(R.string.text_room_op_success), ShopRun.latestToast());
        TextView fragments = shop.findViewById(R.id.tv_my_fragment_num);
        // The count is read without waiting of its own; by now the server change and the toast
        // wait have both passed.
        assertEquals("the package bar shows the fragments left", "60", fragments.getText().toString());
    }
}
