/*
 * Opens TestActivty directly by intent after logging in against a fresh backend, runs
 * AppRun.run(200), and then reads the list. It expects 17 items, the first beginning with the
 * session user's nickName and a full-width colon and ending in 111.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** The speaker test screen (nothing in the app starts it): it lists its sample messages under the user's nickname. */
@RunWith(RobolectricTestRunner.class)
public class TestActivtyTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Logging in before the screen is built puts a user in UserSession, and the first item
        // must start with that user's nickName.
        AppRun.logIn(server, "13800000234");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void listsTheSampleMessagesUnderTheNickname() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TestActivty.class);
        TestActivty screen = Robolectric.buildActivity(TestActivty.class, start).setup().get();
        AppRun.run(200);

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(17, list.getAdapter().getItemCount());
        // getChildAt(0) reads the first bound row, so the list must already be laid out when this
        // line runs.
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString();
        String nick = UserSession.getInstance().getUser().nickName;
        // The separator is the full-width colon '：', not ':'. The actual text is the failure
        // message, so a mismatch shows what was drawn.
        assertTrue(first, first.startsWith(nick + "："));
        assertTrue(first, first.endsWith("111"));
    }
}
