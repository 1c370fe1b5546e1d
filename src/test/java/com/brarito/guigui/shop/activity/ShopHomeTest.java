/*
 * Opens ShopHomeActivity directly with 70 fragments seeded in the POINTS balance. It then checks
 * that the headgear page lists "Fragment Crown" and that tv_my_fragment_num comes to show the
 * loaded 70.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

/** The second shop home (nothing starts it): it lists the headgear and shows the user's fragments. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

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
    public void listsTheHeadgearAndShowsTheFragments() {
        int userId = ShopRun.userId(server, "13800000242");
        // Seeded before login, so the value is already on the server when the screen loads it.
        server.shop.setBalance(userId, ShopApi.POINTS, 70);
        ShopRun.logInToMe(server, "13800000242");

        ShopHomeActivity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        AppRun.run(300);
        View root = shop.getWindow().getDecorView();
        assertNotNull("the headgear tab lists the shop's headgear\n" + ShopRun.dump(root),
                ShopRun.waitForText(root, "Fragment Crown"));
        TextView fragments = shop.findViewById(R.id.tv_my_fragment_num);
        // The wait's result is ignored; the assertEquals after it reports what the counter shows
        // on timeout.
        AppRun.waitFor(() -> "70".contentEquals(fragments.getText()), 5_000);
        assertEquals("the package bar shows the fragments loaded", "70", fragments.getText().toString());
    }
}
