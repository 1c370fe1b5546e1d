package com.brarito.guigui.matchmakingroom.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.robolectric.Robolectric;

import backend.AccountApi;
import backend.BackendServer;
import backend.MatchApi;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * Begins the matchmaking room's dialog tests the way a user gets into such a room (type 9): in a chat room the user
 * gets a matchmaking room owner's invitation, someone else grabs it first, and the "Join" row that follows
 * takes the user into the owner's matchmaking room.
 */
public final class MatchRoomRun {

    /** The room type of a matchmaking room (LantaRenManager.isPartyRoom). */
    static final int MATCH_ROOM_TYPE = 9;

    private MatchRoomRun() {
    }

    /** Logs in (mobile "138000004" + n) and steps over into a matchmaking room, returning its room screen. */
    public static RoomActivity enter(BackendServer server, int n) {
        RoomRun.logIn(server, "138000004" + n);
        AccountApi.User owner = RoomRun.otherUser(server, "139000004" + n);
        AccountApi.User rival = RoomRun.otherUser(server, "137000004" + n);
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "136000004" + n), "Chat Room", 4);
        RoomApi.Room matchRoom = server.rooms.createRoom(owner, "Match Room", MATCH_ROOM_TYPE);
        RoomApi.Room rivalRoom = server.rooms.createRoom(rival, "Rival Room", 4);
        RoomActivity chat = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        MatchApi.Invitation invitation = server.match.invite(matchRoom, owner, room, server.accounts.user("138000004" + n));
        TextView pull = shownText(chat, chat.getString(R.string.text_pull_to_play));
        server.match.grabElsewhere(invitation, rival, rivalRoom);
        RoomRun.tap(pull);
        RoomRun.tap(shownText(chat, chat.getString(R.string.text_Step_over)));
        return RoomRun.openRoomScreen().get();
    }

    /** Waits for the shown text view with this text on the screen. */
    static TextView shownText(RoomActivity screen, String text) {
        TextView[] found = new TextView[1];
        AppRun.waitFor(() -> {
            for (TextView view : RoomRun.texts(screen.getWindow().getDecorView(), text)) {
                if (view.isShown()) {
                    found[0] = view;
                }
            }
            return found[0] != null;
        }, 5_000);
        if (found[0] == null) {
            throw new AssertionError("\"" + text + "\" is not shown");
        }
        return found[0];
    }

    /** Taps the room screen's view with this id; returns the dialog (or popup) of this type it opened, or null. */
    static Dialog tapForDialog(RoomActivity screen, int id, Class<?> type) {
        View view = screen.findViewById(id);
        if (view == null) {
            throw new AssertionError("the room screen has no " + screen.getResources().getResourceEntryName(id));
        }
        RoomRun.tap(view);
        return AppRun.latestShowing(type);
    }
}
