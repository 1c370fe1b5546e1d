/*
 * Fakes the phone's media store with one song whose path is a real temp file, and grants the audio
 * read permissions. It then logs in and enters a room made by another account. From the function
 * menu it opens background music and adds the song through LocalMusicActivity. It then plays the
 * song and checks that the room session's media player streams that file. Last, a search for an
 * absent title must show the list's empty view. Songs.path is static so the provider, which
 * Robolectric builds itself, sees the file path the test sets.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.gift2.LantaRenManager;
import app.room2.ZegoSdkStrategy;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * From the room's function menu, background music adds a song of the phone to the play list, plays it and
 * searches the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {

    /** The phone's media store: one song file. */
    public static class Songs extends ContentProvider {
        /**
         * Set by the test before the provider is registered and read on each query.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The row's values go in order id, title, artist, path, so the caller's projection
            // must list four columns; MatrixCursor.addRow throws if the counts differ.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {7L, "Moon River", "Andy", path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No type, no insert, and zero rows changed: the provider only answers queries.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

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
    public void addASongAndPlayIt() throws Exception {
        // A one-byte temp file makes the song's path point at a file that exists.
        File song = File.createTempFile("moon-river", ".mp3");
        Files.write(song.toPath(), new byte[] {0});
        Songs.path = song.getAbsolutePath();
        // Registering under MediaStore.AUTHORITY sends the app's media queries to Songs.
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        // Both permissions are granted, so whichever one the app checks is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);

        RoomRun.logIn(server, "13800000041");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000041"), "Music Hall", 4);
        // The room is entered from a freshly set up Home screen.
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.text_bg_music));
        // find falls back to the dialog on top when the room screen does not show the view.
        RoomRun.tap(find(screen, R.id.iv_add));
        Intent next = AppRun.nextStartedActivity();
        assertNotNull(next);
        assertEquals(LocalMusicActivity.class.getName(), next.getComponent().getClassName());
        LocalMusicActivity local = Robolectric.buildActivity(LocalMusicActivity.class, next).setup().get();
        String add = RuntimeEnvironment.getApplication().getString(R.string.text_add);
        // A shown add label means the song row is listed; the first one is tapped.
        assertTrue("the phone's song is listed",
                AppRun.waitFor(() -> !RoomRun.texts(local.getWindow().getDecorView(), add).isEmpty(), 5_000));
        RoomRun.tap(RoomRun.texts(local.getWindow().getDecorView(), add).get(0));
        // After the tap the row shows the added label instead.
        assertFalse(RoomRun.texts(local.getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.text_added)).isEmpty());
        // The local screen is finished and the UI run so the room screen and its music dialog are
        // back in front.
        local.finish();
        AppRun.run(500);

        RoomRun.tap(find(screen, R.id.iv_play));
        // The cast reaches the Zego session's player to check what it plays.
        ZegoSdkStrategy session = (ZegoSdkStrategy) LantaRenManager.getInstance().getSession();
        assertTrue("the media player plays the song", AppRun.waitFor(() -> session.player.isPlaying(), 5_000));
        // The stream id is the temp file's path, so the played song is the provider's row.
        assertEquals(song.getAbsolutePath(), session.player.getStreamId());

        // The play list's search box takes typing; a search for a song not on the list shows the empty view.
        TextView search = (TextView) find(screen, R.id.search_input);
        assertTrue("the search box is editable", search.onCheckIsTextEditor());
        search.setText("Zzz");
        // IME_ACTION_SEARCH stands in for the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty view is looked up under the search box's parent view.
        View empty = ((View) search.getParent()).findViewById(R.id.empty_view);
        assertTrue(AppRun.waitFor(empty::isShown, 3_000));
    }

    /** A shown view of the room screen or of the dialog it shows on top. */
    private static android.view.View find(RoomActivity screen, int id) {
        // The room screen is searched first; if the view is missing or hidden and the latest
        // dialog is showing, that dialog's view replaces it.
        android.view.View view = screen.getWindow().getDecorView().findViewById(id);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if ((view == null || !view.isShown()) && dialog != null && dialog.isShowing()) {
            view = dialog.getWindow().getDecorView().findViewById(id);
        }
        // Only a null result fails here, with the id's resource name in the message; a view found
        // on the dialog is not checked for being shown.
        assertNotNull("shown: " + screen.getResources().getResourceEntryName(id), view);
        return view;
    }
}
