package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import dialog.ConfirmDialog;

import lantaren.panel.RoomMemberPresenter;
import testsupport.AppRun;

/**
 * Seats as a member sees them: in another user's room, a user taking or leaving a seat and the owner locking
 * and muting seats, each on their own phone, show on the member's seats within two seconds, and a user the owner kicks
 * out leaves the member page; a member the owner invites onto a seat is asked, and takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatsSeenTest {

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
    public void othersSeatChangesShowAtOnce() throws Exception {
        AccountApi.User owner = RoomRun.otherUser(server, "13900000129");
        RoomApi.Room room = server.rooms.createRoom(owner, "Seat Watch", 4);
        AccountApi.User guest = RoomRun.otherUser(server, "13900000229");
        phone("13900000229", "voice_join", "room_id=" + room.roomId);
        phone("13900000229", "voice_microphone_up_with_gift", "room_id=" + room.roomId + "&microphone_index=5");
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000129");
        RoomActivity screen = RoomRun.enterFromHome(home, "Seat Watch").get();
        assertEquals("the guest sits on seat 5", 1, RoomRun.texts(RoomRun.seat(screen, 5), guest.nickName).size());

        AccountApi.User singer = RoomRun.otherUser(server, "13900000329");
        phone("13900000329", "voice_join", "room_id=" + room.roomId);
        phone("13900000329", "voice_microphone_up_with_gift", "room_id=" + room.roomId + "&microphone_index=6");
        assertTrue("the singer sitting down shows on seat 6", AppRun.waitFor(
                () -> RoomRun.texts(RoomRun.seat(screen, 6), singer.nickName).size() == 1, 2_000));

        phone("13900000229", "voice_microphone_down", "room_id=" + room.roomId);
        assertTrue("seat 5 is free on the member's screen", AppRun.waitFor(
                () -> RoomRun.texts(RoomRun.seat(screen, 5), guest.nickName).isEmpty(), 2_000));

        phone("13900000129", "voice_microphone_lock", "room_id=" + room.roomId + "&microphone_index=3");
        assertTrue("seat 3 shows locked", AppRun.waitFor(
                () -> RoomRun.seat(screen, 3).findViewById(R.id.id_rl_mic_lock).isShown(), 2_000));
        phone("13900000129", "voice_microphone_voice_ban", "room_id=" + room.roomId + "&microphone_index=2");
        assertTrue("seat 2 shows its mic off", AppRun.waitFor(
                () -> RoomRun.seat(screen, 2).findViewById(R.id.id_iv_mute).isShown(), 2_000));

        // The member page drops a user the owner kicks out (the kick names both users, as the page looks them up).
        RoomRun.tap(screen.findViewById(R.id.expand_button));
        RecyclerView members = AppRun.find(screen.getWindow().getDecorView(), RecyclerView.class, true,
                list -> list.getAdapter() instanceof RoomMemberPresenter.MemberAdapter);
        assertTrue("the member page lists the guest",
                AppRun.waitFor(() -> !RoomRun.texts(members, guest.nickName).isEmpty(), 5_000));
        phone("13900000129", "voice_kick", "id=" + room.roomId + "&user_id=" + guest.userId + "&time=60000");
        assertTrue("the kicked guest leaves the member page",
                AppRun.waitFor(() -> RoomRun.texts(members, guest.nickName).isEmpty(), 2_000));

        // The owner invites the member onto seat 4: the member's app asks, and the member takes it.
        int me = server.accounts.user("13800000129").userId;
        phone("13900000129", "voice_microphone_invite", "room_id=" + room.roomId + "&user_id=" + me
                + "&microphone_index=4");
        assertTrue("the app asks whether to take the seat", AppRun.waitFor(() -> AppRun.showing(ConfirmDialog.class) != null
                && screen.getString(R.string.text_confirm_invite).contentEquals(
                        ((TextView) AppRun.showing(ConfirmDialog.class).findViewById(R.id.tv_message)).getText()), 2_000));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRun.showing(ConfirmDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertTrue("the member sits on seat 4", AppRun.waitFor(() -> room.seat(4).userId == me, 5_000));
    }

    private String phone(String mobile, String key, String form) throws Exception {
        String answer = phone(server, mobile, key, form);
        assertTrue(key + ": " + answer, answer.contains("\"code\":0"));
        return answer;
    }

    /** A call another user's app makes to the stand-in with their own login (the app's common query, then the form). */
    static String phone(BackendServer server, String mobile, String key, String form) throws Exception {
        String token = server.accounts.registeredLogin(mobile);
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "/api/" + key + "?_token=" + token
                + "&user_id=" + server.accounts.user(mobile).userId).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        call.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
