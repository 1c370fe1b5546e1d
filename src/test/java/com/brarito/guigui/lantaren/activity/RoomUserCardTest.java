/*
 * Runs a room owner's phone against a backend set up fresh for each test, with the room, seats,
 * bans, contracts, medals and gifts placed straight into the backend before the room screen opens.
 * The kick test walks one user card through a fixed sequence, reopening the card from seat 1 after
 * each menu action because the card's menu replaces it on screen, and checks each effect in the
 * backend's room maps. The panel test measures each panel against the bottom edge of the room's
 * info strip through the shared assert helpers at the foot of the class. The last test sets data
 * on a card built outside the room's layout.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardView;
import com.brarito.guigui.lantaren.view.UserCardViewNew;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.level.LevelCache;
import app.util.PathUtils;
import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * The owner taps a user's seat, sees their card, bans them from the room's chat, lifts the ban, lifts their mic
 * ban (one of two), opens the gift panel for them from the card and kicks them out of the room from its menu; a user
 * off the mic is refused a gift from theirs, and their card's relation page shows their CP. At phone size the
 * room's panels (gift panel, card, Functions, settings, music) lie where their code places them, on their own
 * opaque backgrounds, and a card's Locker page shows what its user owns; a card plays its user's charm level animation.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomUserCardTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Card calls are set up on each new server, before any test enters a room.
        RoomRun.answerCardCalls(server);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void ownerKicksAUserFromTheirCard() {
        RoomRun.logIn(server, "13800000036");
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000036"), "Card Room", 4);
        AccountApi.User guest = RoomRun.otherUser(server, "13900000036");
        server.rooms.takeSeat(room, guest, 1);
        AccountApi.User listener = RoomRun.otherUser(server, "13600000036");
        server.rooms.enter(room, listener);
        AccountApi.User partner = RoomRun.otherUser(server, "13500000036");
        server.profile.profile(partner.userId).nickName = "Sweetheart";
        // The listener joins the room without a seat and is bound by contract to the partner; the
        // relation page at the end looks for the partner's nickname set above.
        server.profile.makeContract(listener.userId, partner.userId, 1);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        RoomRun.tap(RoomRun.seat(screen, 1).findViewById(R.id.iv_pic));
        View card = screen.findViewById(R.id.user_card_view);
        // The wait lets the card's data arrive; the following assertion repeats the condition so a
        // timeout fails with its own message.
        AppRun.waitFor(() -> !RoomRun.texts(card, guest.nickName).isEmpty(), 5_000);
        assertFalse("the card shows the user", RoomRun.texts(card, guest.nickName).isEmpty());

        // The card's menu bans the user from the room's chat (time 0: until the ban is lifted).
        RoomRun.tap(card.findViewById(R.id.iv_more));
        RoomRun.tap(screen.findViewById(R.id.rl_public_taboo));
        assertTrue("the stand-in holds the ban: " + room.chatBans,
                AppRun.waitFor(() -> room.chatBans.containsKey(guest.userId), 5_000));
        assertEquals("of that user alone", 1, room.chatBans.size());
        // 86,400,000 ms is one day, so a time-0 ban must end more than a day from now rather than
        // right away.
        assertTrue("until it is lifted", room.chatBans.get(guest.userId) > System.currentTimeMillis() + 86_400_000L);

        // The card lifts it again.
        RoomRun.tap(RoomRun.seat(screen, 1).findViewById(R.id.iv_pic));
        // The card is opened again from the seat each time, because its menu takes its place on
        // screen, as checked further down.
        AppRun.waitFor(() -> card.isShown(), 5_000);
        RoomRun.tap(card.findViewById(R.id.iv_more));
        View lift = screen.findViewById(R.id.rl_public_clear_taboo);
        assertTrue("the menu offers to lift the ban", AppRun.waitFor(lift::isShown, 5_000));
        RoomRun.tap(lift);
        assertTrue("the stand-in drops the ban: " + room.chatBans, AppRun.waitFor(room.chatBans::isEmpty, 5_000));

        // Two users' mics are banned: the card finds the guest's ban among them and lifts it.
        AccountApi.User other = RoomRun.otherUser(server, "13700000036");
        // Both bans are written straight into the backend's map with the largest long as their
        // end, so neither runs out during the test.
        room.micBans.put(other.userId, Long.MAX_VALUE);
        room.micBans.put(guest.userId, Long.MAX_VALUE);
        AppRun.run(1_100);
        RoomRun.tap(RoomRun.seat(screen, 1).findViewById(R.id.iv_pic));
        AppRun.waitFor(() -> card.isShown(), 5_000);
        RoomRun.tap(card.findViewById(R.id.iv_more));
        View liftMic = screen.findViewById(R.id.rl_ban_mic_cancel);
        assertTrue("the menu offers to lift the mic ban", AppRun.waitFor(liftMic::isShown, 5_000));
        RoomRun.tap(liftMic);
        assertTrue("the stand-in drops the guest's mic ban: " + room.micBans,
                AppRun.waitFor(() -> !room.micBans.containsKey(guest.userId), 5_000));
        // The other user's ban must survive, so the lift has to pick the guest's entry out of two
        // rather than clear the map.
        assertTrue("and keeps the other's", room.micBans.containsKey(other.userId));

        // The card's Gift opens the room's gift panel for the seated user and closes the card.
        RoomRun.tap(RoomRun.seat(screen, 1).findViewById(R.id.iv_pic));
        AppRun.waitFor(() -> card.isShown(), 5_000);
        RoomRun.tap(card.findViewById(R.id.tvIveGifts));
        // The null check keeps the wait's condition from throwing while the gift panel is not yet
        // in the view tree.
        assertTrue("Gift opens the gift panel", AppRun.waitFor(() -> screen.findViewById(R.id.gift_panel_view) != null
                && screen.findViewById(R.id.gift_panel_view).isShown(), 5_000));
        assertTrue("and closes the card", AppRun.waitFor(() -> !card.isShown(), 5_000));
        screen.onBackPressed();

        RoomRun.tap(RoomRun.seat(screen, 1).findViewById(R.id.iv_pic));
        AppRun.waitFor(() -> card.isShown(), 5_000);
        RoomRun.tap(card.findViewById(R.id.iv_more));
        assertTrue("the card gives way to its menu", AppRun.waitFor(() -> !card.isShown(), 5_000));
        View kick = screen.findViewById(R.id.rl_kick_room);
        assertTrue("the owner may kick", kick.isShown());
        assertOpaque("the card's menu", screen.findViewById(R.id.slice_user_menu));
        assertEquals("its rows take its width", screen.findViewById(R.id.slice_user_menu).getWidth(), kick.getWidth());
        // The menu's bottom edge and Cancel's bottom edge must match, which makes Cancel the
        // lowest row.
        assertEquals("Cancel is its last row", AppRun.bottom(screen.findViewById(R.id.slice_user_menu)),
                AppRun.bottom(screen.findViewById(R.id.rl_cancel)));
        RoomRun.tap(kick);
        // The kick menu's first row says what it does and takes a finger's touch.
        View tenMinutes = screen.findViewById(R.id.rl_menu_item_1);
        assertEquals("the row has its word", 1, RoomRun.texts(tenMinutes, screen.getString(R.string.label_kick_ten_minutes)).size());
        AppRun.touch(screen, tenMinutes);
        AppRun.waitFor(() -> room.kicked.containsKey(guest.userId), 5_000);
        assertTrue("the stand-in keeps the user out", room.kicked.containsKey(guest.userId));
        // A userId of 0 on seat 1 is what this assertion takes as the seat being empty.
        assertEquals("and off the seat", 0, room.seat(1).userId);
        assertFalse("and out of the room", room.members.contains(guest.userId));

        // A user off the mic, whose card opens from the online strip, is refused a gift.
        RecyclerView strip = screen.findViewById(R.id.user_recycler_view);
        // Each head in the online strip is tapped until the card shows the listener; the loop
        // stops early when it does, waits up to 3 s per head, and ends after the last child.
        for (int i = 0; i < strip.getChildCount() && RoomRun.texts(card, listener.nickName).isEmpty(); i++) {
            RoomRun.tap(strip.getChildAt(i).findViewById(R.id.id_iv_head));
            AppRun.waitFor(() -> !RoomRun.texts(card, listener.nickName).isEmpty(), 3_000);
        }
        RoomRun.tap(card.findViewById(R.id.tvIveGifts));
        // The listener only entered the room and never took a seat, so the card's gift button must
        // give this refusal as the latest toast.
        assertEquals(screen.getString(R.string.text_maixia_can_t_accept_gifts), AppRun.latestToast());

        // The card's relation page shows the user's CP.
        RoomRun.tap(card.findViewById(R.id.llRelationTab));
        assertTrue("the relation page shows the CP", AppRun.waitFor(() -> !RoomRun.texts(card, "Sweetheart").isEmpty(), 5_000));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void panelsLieOnTheirOwnBackgrounds() {
        // The owner's id is kept as the sender of the seated user's gifts below.
        int owner = RoomRun.logIn(server, "13800000136").userId;
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000136"), "Panel Room", 4);
        AccountApi.User seated = RoomRun.otherUser(server, "13900000136");
        server.rooms.takeSeat(room, seated, 1);
        server.profile.awardMedal(seated.userId, 7001, true);
        server.profile.awardMedal(seated.userId, 7003, false);
        // The count of 3 here is what the Locker page's "Received 3" text checks; both medals
        // awarded above are expected in the first medal row whatever their flag.
        server.profile.receiveGift(seated.userId, owner, 9101, 3, 30);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();
        View info = screen.findViewById(R.id.slice_room_info_extra);
        // The info strip's bottom edge on screen; each bottom panel below must start at or below
        // it.
        int infoBottom = AppRun.top(info) + info.getHeight();
        // The bottom bar, with the owner's mic button too, has room for its words, each whole on one line.
        View bar = screen.findViewById(R.id.slice_room_tool_bar);
        assertTrue("the owner's mic button shows", bar.findViewById(R.id.iv_mute).isShown());
        assertOneLine(bar.findViewById(R.id.tv_message));
        assertOneLine(RoomRun.texts(bar, screen.getString(R.string.room_functions)).get(0));

        RoomRun.tap(screen.findViewById(R.id.iv_gift));
        // The checks apply to the first child of the gift panel view rather than the view itself.
        View gifts = ((ViewGroup) screen.findViewById(R.id.gift_panel_view)).getChildAt(0);
        // The gift list may take up to 10 s to show a Rose; the result is not asserted, as the
        // panel checks follow.
        AppRun.waitFor(() -> !RoomRun.texts(gifts, "Rose").isEmpty(), 10_000);
        assertBottomPanel("the gift panel", gifts, infoBottom);
        screen.onBackPressed();
        RoomRun.tap(RoomRun.seat(screen, 1).findViewById(R.id.iv_pic));
        assertOpaque("the card", screen.findViewById(R.id.clCard));
        // Its Locker page (user_room_card): the user's two medals side by side and the three Roses received, inside the page.
        UserCardViewNew card = AppRun.find(screen.getWindow().getDecorView(), UserCardViewNew.class, true, v -> true);
        // The card used is the first UserCardViewNew found in the window, since the predicate
        // accepts any view; its Locker tab then gets a touch.
        AppRun.touch(screen, card.findViewById(R.id.llLockerTab));
        ViewGroup medals = card.extraView.binding.medalRowOne;
        assertTrue("the Locker page shows the medals and gifts", AppRun.waitFor(() -> medals.getChildCount() == 2
                && !RoomRun.texts(card, "Received 3").isEmpty(), 5_000));
        View page = (View) medals.getParent();
        // Side by side means the same top and the second medal starting at or right of the first's
        // right edge; a wrapped second medal would sit lower.
        assertTrue("the medals side by side", AppRun.top(medals.getChildAt(1)) == AppRun.top(medals.getChildAt(0))
                && medals.getChildAt(1).getLeft() >= medals.getChildAt(0).getRight());
        View last = page.findViewById(R.id.normal_gift_section);
        // The last gift section must end within the bottom of the page's parent, the area the page
        // is shown in.
        assertTrue("the last gift slot ends inside the page (" + AppRun.bottom(last) + " of " + AppRun.bottom((View) page.getParent()) + ")",
                AppRun.bottom(last) <= AppRun.bottom((View) page.getParent()));
        screen.onBackPressed();
        RoomRun.tap(screen.findViewById(R.id.iv_func));
        View sheet = screen.findViewById(R.id.slice_room_menu);
        assertBottomPanel("the Functions sheet", sheet, infoBottom);
        View close = sheet.findViewById(R.id.id_slice_room_menu);
        // The grid's top must be at or below the bottom of the Close view.
        assertTrue("Close above the grid", AppRun.top(sheet.findViewById(R.id.recycler_view)) >= AppRun.top(close) + close.getHeight());
        RoomRun.clickMenu(screen, screen.getString(R.string.text_bg_music));
        assertBottomPanel("the music panel", screen.findViewById(R.id.play_list), infoBottom);
        screen.onBackPressed();
        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, screen.getString(R.string.room_setting));
        assertOpaque("the settings", screen.findViewById(R.id.room_settings));
    }


    private static void assertOneLine(TextView text) {
        // Passing needs exactly one line, a first line that ends at the text's full length and no
        // ellipsized characters, so neither wrapping nor truncation passes.
        assertTrue("\"" + text.getText() + "\" reads whole on one line: " + text.getLineCount() + " lines, " + text.getWidth() + " px",
                text.isShown() && text.getLineCount() == 1 && text.getLayout().getLineEnd(0) == text.length()
                        && text.getLayout().getEllipsisCount(0) == 0);
    }

    private static void assertBottomPanel(String name, View panel, int infoBottom) {
        assertTrue(name + " lies below the room's info: " + AppRun.top(panel), panel.isShown() && AppRun.top(panel) >= infoBottom);
        // The panel's bottom must equal the root view's height: with a root 1782 px high, a panel
        // whose top is at 900 must be 882 px tall.
        assertEquals(name + " ends at the bottom", panel.getRootView().getHeight(), AppRun.top(panel) + panel.getHeight());
        assertOpaque(name, panel);
    }

    private static void assertOpaque(String name, View view) {
        // A missing background fails, and so does any drawable whose getOpacity is not
        // PixelFormat.OPAQUE, such as a translucent or transparent one.
        assertTrue(name + " on its own opaque background", view.isShown() && view.getBackground() != null
                && view.getBackground().getOpacity() == PixelFormat.OPAQUE);
    }

    @Test
    public void aCardPlaysTheCharmLevelsAnimation() throws Exception {
        RoomRun.logIn(server, "13800000236");
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000236"), "Charm Room", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();
        // The path is built from charm level 3's background URL inside the level directory, the
        // same level set on the user below.
        File pag = new File(PathUtils.getLevelDir(), LevelCache.getInstance().getCharmLevel(3).getBgUrl());
        pag.getParentFile().mkdirs();
        // One byte is written so that a file exists at that path.
        Files.write(pag.toPath(), new byte[1]);
        UserLevelBean charm = new UserLevelBean();
        charm.levelType = 2;
        charm.level = 3;
        UserInfo user = new UserInfo();
        user.setNickName("Charmer");
        user.setLevelList(List.of(charm));
        UserCardView card = new UserCardView(screen);
        // The card gets a FrameLayout parent that is never attached to the activity's window.
        new FrameLayout(screen).addView(card);
        card.setData(user);
        // The visibility is read right after setData, with no wait, so it must be set
        // synchronously.
        assertEquals("the charm level's animation shows", View.VISIBLE, card.binding.pagCharm.getVisibility());
    }
}
