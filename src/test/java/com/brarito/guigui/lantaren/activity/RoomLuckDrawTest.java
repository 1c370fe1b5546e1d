package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.RouteHelper;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomMediaApi;
import backend.ShopApi;
import testsupport.AppRun;
import ui.dialog.LuckyDrawDialog;

/**
 * Job 46: in a room the lucky-draw link (luck://3) opens the turntable; a draw with a ticket shows the prize won,
 * and the winning record lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLuckDrawTest {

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
    public void drawWithATicketWinsAPrize() {
        User self = RoomRun.logIn(server, "13800000046");
        server.roomMedia.giveTickets(self.userId, 1);
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000046"), "Lucky Room", 4);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        // A room banner or activity entry carrying the lucky-draw link.
        RouteHelper.handleDeepLink(screen, "luck://3");
        Intent next = AppRun.nextStartedActivity();
        assertNotNull(next);
        assertEquals(RoomLuckDrawPannelActivity.class.getName(), next.getComponent().getClassName());
        RoomLuckDrawPannelActivity panel = Robolectric.buildActivity(RoomLuckDrawPannelActivity.class, next).setup().get();
        AppRun.waitFor(() -> panel.luckGoodsList != null, 10_000);
        assertEquals("1", panel.binding.tvCertificateNum.getText().toString());

        // The turntable's start button draws once, with the ticket.
        RoomRun.tap(((ViewGroup) panel.binding.wheelSurfView).getChildAt(1));
        AppRun.waitFor(() -> !server.roomMedia.draws(self.userId).isEmpty(), 5_000);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LuckyDrawDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000);

        RoomMediaApi.Draw draw = server.roomMedia.draws(self.userId).get(0);
        assertEquals(room.roomId, draw.roomId);
        assertEquals(0, server.roomMedia.tickets(self.userId));
        int goodsId = draw.prizes.keySet().iterator().next();
        assertNotNull("the prize is in the backpack", server.shop.owned(self.userId, goodsId));
        String name = server.shop.goods(goodsId).goodsName;
        Dialog result = ShadowDialog.getLatestDialog();
        RoomDialogs.windowShown(result);
        // The prize's name shows once the result's animations have played.
        assertTrue("the result shows " + name,
                AppRun.waitFor(() -> !RoomRun.texts(result.getWindow().getDecorView(), name).isEmpty(), 10_000));
        assertEquals("0", panel.binding.tvCertificateNum.getText().toString());

        // The winning record lists the draw.
        result.dismiss();
        RoomRun.tap(panel.binding.textIdWinningRecord);
        next = AppRun.nextStartedActivity();
        assertEquals(RoomPrizeHistoryActivity.class.getName(), next.getComponent().getClassName());
        RoomPrizeHistoryActivity record = Robolectric.buildActivity(RoomPrizeHistoryActivity.class, next).setup().get();
        assertTrue("the winning record shows " + name,
                AppRun.waitFor(() -> !RoomRun.texts(record.getWindow().getDecorView(), name).isEmpty(), 5_000));
    }
}
