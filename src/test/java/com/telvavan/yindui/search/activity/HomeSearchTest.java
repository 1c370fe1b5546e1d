/*
 * Logs in to a fresh backend, seeds two rooms and one user, then follows Home's search icon and
 * builds the search page from the intent it started. A keyword that matches one room and the user
 * is typed and submitted. The results view shows the room first and, after switching to its next
 * page, the user, while the server records one search for the keyword.
 */
package com.telvavan.yindui.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SearchView;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.AppRun;

/** The home's search icon opens the search page, which finds rooms and users by a keyword. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000016");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void findsRoomsAndUsersByKeyword() {
        // Only the first room and the user carry the keyword, so the chess room must stay out of
        // the results.
        server.home.seedRoom("13900000001", "Moonlight radio");
        server.home.seedRoom("13900000002", "Chess club");
        server.home.seedUser("13900000003", "Moonlight fan", 2);
        HomeActivity home = HomeRun.openHome();
        home.findViewById(R.id.rl_search).performClick();
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the search page opens", next);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        // The search page is built from the intent Home started, so whatever Home put in it
        // reaches the page.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_search_content)).setText("Moonlight");
        search.findViewById(R.id.iv_search).performClick();
        assertTrue("the matching room is found: " + server.calls(),
                AppRun.waitFor(() -> HomeRun.shows(search, "Moonlight radio"), 10_000));
        assertTrue("the other room is not", !HomeRun.shows(search, "Chess club"));
        // Exactly one search for the keyword has reached the server by this point.
        assertEquals(1, server.home.searchCount("Moonlight"));

        ((SearchView) search.findViewById(R.id.fl_result)).setCurrentItem(1);
        assertTrue("the matching user is found: " + server.calls(),
                AppRun.waitFor(() -> HomeRun.shows(search, "Moonlight fan"), 10_000));
        AppRun.run(500);
        View row = HomeRun.rowOf(AppRun.findText(search.getWindow().getDecorView(), "Moonlight fan", true));
        // With no CP the row must be less than one and a half times the avatar's height, e.g. a 48
        // px picture allows a row of at most 71 px.
        assertTrue("a user with no CP gets a row about its picture's height",
                row.getHeight() < 1.5 * row.findViewById(R.id.avatar_view).getHeight());
    }
}
