/*
 * Exercises MyPackageNewActivity against the in-process BackendServer. The first test seeds one
 * crown, picks it on the headgear page and presses the dress-up button. It then waits for the
 * server record to turn worn, the session user to carry headgear 3001, and the success toast. The
 * second test recreates the activity through its controller before picking, so the pager and
 * detail panel must rebuild in the new instance.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.session.UserSession;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * MyPackageNewActivity (the three-tab backpack; only pending shop screens start it, so it is opened
 * directly): it opens on the headgear tab, and picking an owned headgear and pressing the screen's
 * dress-up button wears it. Recreated, it still lists the headgear and shows a pick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MyPackageNewWearTest {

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
    public void dressingUpAHeadgearStoresItAsWorn() {
        int userId = ShopRun.userId(server, "13800000124");
        // The returned record is the server's own, so its state field can be polled for the change
        // to worn.
        ShopApi.Owned crown = server.shop.give(userId, 3001, 1);
        ShopRun.logInToMe(server, "13800000124");

        MyPackageNewActivity pack = Robolectric.buildActivity(MyPackageNewActivity.class).setup().get();
        AppRun.run(300);
        // Searching inside the pager limits the match to the tabs' pages.
        View name = ShopRun.waitForText(pack.binding.viewPager, "Star Crown");
        assertNotNull("the headgear tab lists the owned headgear\n" + ShopRun.dump(pack.binding.viewPager), name);
        ((View) name.getParent()).findViewById(R.id.viewBg).performClick();
        AppRun.run(200);

        assertEquals("the detail panel shows the pick", View.VISIBLE, pack.binding.clContent.getVisibility());
        assertEquals("Star Crown", pack.binding.ivHeadIconName.getText().toString());
        pack.binding.idHeadTvDressup.performClick();
        // Both waits ignore their result; the assertEquals after each one reports a timeout with
        // the value still found.
        AppRun.waitFor(() -> crown.state == ShopApi.STATE_WORN, 5_000);
        assertEquals("stored as worn", ShopApi.STATE_WORN, crown.state);
        AppRun.waitFor(() -> UserSession.getInstance().getUser().headgearId == 3001, 5_000);
        assertEquals(3001, UserSession.getInstance().getUser().headgearId);
        // The toast text is compared with the app's own string resource, so the check holds in any
        // locale.
        assertEquals(pack.getString(R.string.text_wear_successfully), ShopRun.latestToast());
    }

    @Test
    public void aRecreatedBackpackStillShowsThePick() {
        // A different mobile number from the first test; each test also gets its own server.
        int userId = ShopRun.userId(server, "13800000224");
        server.shop.give(userId, 3001, 1);
        ShopRun.logInToMe(server, "13800000224");

        ActivityController<MyPackageNewActivity> screen = Robolectric.buildActivity(MyPackageNewActivity.class).setup();
        AppRun.run(300);
        // recreate() destroys this instance and builds a new one; from here on only the recreated
        // activity's binding is used.
        MyPackageNewActivity pack = screen.recreate().get();
        AppRun.run(300);
        View name = ShopRun.waitForText(pack.binding.viewPager, "Star Crown");
        assertNotNull("the recreated headgear tab lists the owned headgear\n" + ShopRun.dump(pack.binding.viewPager), name);
        ((View) name.getParent()).findViewById(R.id.viewBg).performClick();
        AppRun.run(200);
        assertEquals("the detail panel shows the pick", View.VISIBLE, pack.binding.clContent.getVisibility());
        assertEquals("Star Crown", pack.binding.ivHeadIconName.getText().toString());
    }
}
