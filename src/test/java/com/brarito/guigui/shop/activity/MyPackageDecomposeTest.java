/*
 * Checks the decompose flow of MyPackageActivity against the in-process BackendServer. Three
 * crowns are seeded, and the goods resource is downloaded so the local goods table knows headgear
 * 3001. The screen is then opened directly. Picking the crown shows the Decompose button, and the
 * count dialog is raised to two and confirmed. After that the server's owned count and fragment
 * balance and the screen's counters are checked.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.download.ResourceDownloadManager;
import app.gift.dialog.GiftCountDialog;
import app.gift.dialog.TextTipDialog;
import app.util.DbUtils;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * MyPackageActivity: picking a decomposable headgear, pressing Decompose and confirming two pieces in the count
 * dialog takes them from the backpack and adds their fragments to the user's fragment balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MyPackageDecomposeTest {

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
    public void decomposingTwoHeadgearsGivesTheirFragments() {
        int userId = ShopRun.userId(server, "13800000124");
        // crown is the server's own record, so polling its num field sees the server's update
        // without another request.
        ShopApi.Owned crown = server.shop.give(userId, 3001, 3);
        ShopRun.logInToMe(server, "13800000124");
        ResourceDownloadManager.getInstance().downloadAllResourceKeys(); // as the splash does
        // Waits up to 5 s for the download to store the crown's goods entry; the assert fails if
        // it never appears.
        assertTrue("the goods resource fills the goods table",
                AppRun.waitFor(() -> DbUtils.findGoodsByIdAndType(ShopApi.HEADGEAR, 3001) != null, 5_000));

        MyPackageActivity pack = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        AppRun.run(300);
        View name = ShopRun.waitForText(pack.binding.view_pager, "Star Crown");
        assertNotNull("the headgear tab lists the owned headgear\n" + ShopRun.dump(pack.binding.view_pager), name);
        ((View) name.getParent()).findViewById(R.id.viewBg).performClick();
        AppRun.run(200);
        assertEquals("decomposable: the button shows", View.VISIBLE, pack.binding.head_tv_decompose.getVisibility());
        pack.binding.head_tv_decompose.performClick();

        GiftCountDialog count = ShopRun.waitForDialog(GiftCountDialog.class);
        assertNotNull("the decompose dialog opens", count);
        // One tap on circleImage moves the count to 2; at 10 fragments for two pieces, each piece
        // yields 5.
        count.binding.circleImage.performClick();
        AppRun.run(100);
        assertEquals("2", count.binding.countText.getText().toString());
        assertEquals("two pieces give 10 fragments", "10", count.binding.fragmentCountText.getText().toString());
        count.binding.confirmText.performClick();

        // 3 seeded minus 2 decomposed leaves 1.
        AppRun.waitFor(() -> crown.num == 1, 5_000);
        assertEquals("two of three pieces left the backpack", 1, crown.num);
        // Fragments are credited to the POINTS balance; nothing else was seeded into it, so it
        // equals the 10 from the dialog.
        assertEquals(10L, server.shop.balance(userId, ShopApi.POINTS));
        TextTipDialog done = ShopRun.waitForDialog(TextTipDialog.class);
        assertNotNull("the result dialog opens", done);
        assertEquals("10", done.getMessage());
        // user_fragment_tv_num now shows the one crown left, while tvMyFragmentNum shows the
        // fragment total.
        assertEquals("1", pack.binding.user_fragment_tv_num.getText().toString());
        assertEquals("10", pack.binding.goods_num_view.binding.tvMyFragmentNum.getText().toString());
    }
}
