/*
 * Opens the match screen twice for tag "2" against one backend server. The first time, the match
 * timeout is 500 ms and no room has that tag, so the screen must show the no-vacant-room text and
 * the server must drop the waiting request. The second time, another user's room is tagged "2", so
 * the match must start RoomActivity, set the current room id and close the matching screen. The
 * match helper builds each screen from an explicit intent that carries the tag and title extras.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * A random room match completes. The stand-in answers the match through the IM as a system message
 * (20001 matched / 20002 timed out), which the app posts as a RoomAction: with no open room of the tag the screen says
 * so; with one, the user is taken into it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMatchCompleteTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Both screens play waiting audio, and Robolectric's media player needs a duration, so
        // every source gets 3,000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void matchTimesOutWithoutARoomAndEntersAnOpenRoomOfTheTag() {
        User self = RoomRun.logIn(server, "13800000551");
        // Shortens the server's wait to half a second so the timeout reply arrives well within the
        // 5 s poll below.
        server.match.timeoutMs = 500;

        RoomMatchActivity waiting = match("2");
        String none = waiting.getString(R.string.text_there_are_no_vacant_rooms_at_the_moment);
        TextView status = waiting.findViewById(R.id.tv_match_status);
        assertTrue("no open room of the tag: the screen says so",
                AppRun.waitFor(() -> none.contentEquals(status.getText()), 5_000));
        // After the timeout, the server no longer holds a request for this user.
        assertFalse(server.match.waiting.containsKey(self.userId));

        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000551"), "Music Room", 4);
        // The tag is set after the room is created so that it equals the "2" the second screen
        // asks for.
        room.tagId = "2";
        RoomMatchActivity matching = match("2");
        Intent next = AppRun.nextStartedActivity();
        assertEquals("the match takes the user into the room", "com.brarito.guigui.lantaren.activity.RoomActivity",
                next.getComponent().getClassName());
        assertTrue(AppRun.waitFor(() -> LantaRenManager.getInstance().getCurrentRoomId() == room.roomId, 5_000));
        // matched maps user id to room id; boxing the id lets assertEquals compare it with the
        // map's Integer value.
        assertEquals("the stand-in sent the user there", Integer.valueOf(room.roomId), server.match.matched.get(self.userId));
        assertTrue("the matching screen closes", matching.isFinishing());
    }

    /**
     * The title extra is always "Music"; only the tag changes between calls.
     */
    private static RoomMatchActivity match(String roomTag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomMatchActivity.class)
                .putExtra(RoomMatchActivity.EXTRA_ROOM_TAG, roomTag)
                .putExtra(RoomMatchActivity.EXTRA_ROOM_TITLE, "Music");
        return Robolectric.buildActivity(RoomMatchActivity.class, intent).setup().get();
    }
}
