/*
 * Drives the profile's game-card screens against a backend started fresh before each test and
 * stopped after it. The first test goes from Home through Me, the profile tab and the game list to
 * the edit page. There it checks layout and drawing at a fixed screen size, submits a card, then
 * reads the card back from the server's stored profile and from the game list. Because Robolectric
 * does not route activity results, the edit page's result is handed to the list by hand. The
 * second test makes the server refuse the partner-removal call and checks that the toast reports
 * the error code.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import app.userdetail.UserProfileFragment;
import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * My profile's game card (Home, Me, profile tab) leads to the games I can certify; filling in one (nickname,
 * level, zone and, for a game with positions, a position; each section captioned; Submit in the window, over the game's
 * picture) stores the card on the server and lists it under my cards.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCardsTest {

    /**
     * Each test gets its own backend; tests register their logins on it and later read what the
     * app stored there.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        // Runs after every test, failed ones included, so each test starts against its own server.
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newGameCardIsStoredAndListed() {
        server.accounts.registeredLogin("13800000079");
        // The user id is kept to look up the stored profile once the card is submitted.
        int me = server.accounts.user("13800000079").userId;
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000079");
        home.findViewById(R.id.rl_me).performClick();
        // Gives the Me tab time to settle before its user-info row is tapped.
        AppRun.run(500);
        home.findViewById(R.id.rl_user_info).performClick();
        // Robolectric records started activities instead of launching them, so the profile page is
        // built from the intent the tap produced.
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class, ProfileRun.started(NewUserDetailActivity.class));
        View profileTab = page.fragments.get(NewUserDetailActivity.TAB_PROFILE).getView();
        // Requiring a height above zero rules out a game card that exists in the tree but was
        // never laid out with room on the page.
        assertTrue("the profile tab shows my game card, a tap target with room on the page", AppRun.waitFor(
                () -> AppRun.find(profileTab, View.class, true,
                        view -> view.getId() == R.id.llEmpty && view.getHeight() > 0) != null, 10_000));
        // The height check is dropped here because the wait above has already proved it.
        AppRun.find(profileTab, View.class, true, view -> view.getId() == R.id.llEmpty).performClick();
        GameCardActivity cards = ProfileRun.open(GameCardActivity.class, ProfileRun.started(GameCardActivity.class));
        assertTrue("the games to certify are listed", AppRun.waitFor(
                () -> AppRun.findText(cards.getWindow().getDecorView(), "Honor of Kings", false) != null, 10_000));

        // The game name's text view need not carry the click listener itself, so clickRow climbs
        // to the row that does.
        clickRow(AppRun.findText(cards.getWindow().getDecorView(), "Honor of Kings", false));
        // The captured intent is kept because the edit page's result is later delivered to the
        // game list keyed by it.
        ShadowActivity.IntentForResult forEdit = shadowOf(cards).getNextStartedActivityForResult();
        GameCardEditActivity edit = ProfileRun.open(GameCardEditActivity.class, forEdit.intent);
        // The toolbar's bottom at or above the nickname field's top means the game's name sits
        // above the card without covering it.
        assertTrue("the toolbar names the game first, above the card",
                AppRun.findText(edit.binding.toolbar, "Honor of Kings", true) != null
                        && edit.binding.toolbar.getBottom() <= edit.binding.etContent.getTop());
        edit.binding.etContent.setText("KingSlayer");
        AppRun.findText(edit.binding.rvLevel, "Gold", false).performClick();
        AppRun.run(300);
        // Both rank labels are looked up again after the click and the wait, so the comparison
        // uses the views as they are drawn now.
        TextView gold = AppRun.findText(edit.binding.rvLevel, "Gold", false);
        TextView bronze = AppRun.findText(edit.binding.rvLevel, "Bronze", false);
        // One bitmap of the whole window serves both labels, so the two backdrops come from the
        // same frame.
        Bitmap drawn = Drawn.window(gold);
        // Only a differing backdrop marks Gold as chosen; if the pick changed nothing visible, the
        // two samples would be equal and the assertion would fail.
        assertNotEquals("the chosen rank looks chosen", Drawn.backdrop(drawn, bronze), Drawn.backdrop(drawn, gold));
        Drawn.assertReadable(gold);
        Drawn.assertReadable(bronze);
        AppRun.findText(edit.binding.rvService, "QQ zone", false).performClick();
        // Each of the four section captions must be on screen and hold some text.
        for (TextView caption : new TextView[]{edit.binding.text, edit.binding.text1, edit.binding.text2, edit.binding.text3}) {
            assertTrue("the sections are captioned", caption.isShown() && caption.getText().length() > 0);
        }
        // With nickname, rank and zone set, Submit stays disabled; the position is the one choice
        // still missing.
        assertFalse("a position is needed", edit.binding.tvSubmit.isEnabled());
        AppRun.findText(edit.binding.rvLocation, "Jungle", false).performClick();
        assertTrue("the card can be saved", edit.binding.tvSubmit.isEnabled());
        // Submit's bottom edge may not pass the window's height, so the button is reachable on the
        // 891 dp screen.
        assertTrue("Submit lies in the window", AppRun.bottom(edit.binding.tvSubmit)
                <= edit.getWindow().getDecorView().getHeight());
        AppRun.touch(edit, edit.binding.tvSubmit);

        assertTrue("the server stores the card", AppRun.waitFor(
                () -> server.profile.profile(me).gameCards.containsKey(601), 10_000));
        Map<String, String> card = server.profile.profile(me).gameCards.get(601);
        // Key 0 holds the typed nickname; the next three asserts check the values the server
        // recorded for the other keys.
        assertEquals("KingSlayer", card.get("0"));
        assertEquals("2", card.get("1"));
        assertEquals("12", card.get("2"));
        assertEquals("22", card.get("3"));
        // Saving is expected to close the edit page with RESULT_OK, which the next line checks.
        assertTrue("the edit page closes", AppRun.waitFor(edit::isFinishing, 5_000));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The edit page's result code and data are passed to the game list by hand under the
        // original intent; the listing check below waits on what the list does with them.
        shadowOf(cards).receiveResult(forEdit.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue("my new card is listed", AppRun.waitFor(
                () -> AppRun.findText(cards.getWindow().getDecorView(), "KingSlayer", false) != null, 10_000));
        View arrow = AppRun.find(cards.getWindow().getDecorView(), View.class, true, view -> view.getId() == R.id.arrow);
        // A background and a height above zero together mean the arrow is both given a picture and
        // laid out.
        assertTrue("its menu arrow shows a picture", arrow.getBackground() != null && arrow.getHeight() > 0);
    }

    @Test
    public void aRefusedPartnerRemovalToastsTheCode() {
        server.accounts.registeredLogin("13800000080");
        // Every del_user_game_partner request now fails with error code 70010, so the removal can
        // only end in the error path.
        server.on("del_user_game_partner", request -> {
            throw new BackendServer.ApiError(70010, "");
        });
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000080");
        home.findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class, ProfileRun.started(NewUserDetailActivity.class));
        UserProfileFragment profile = (UserProfileFragment) page.fragments.get(NewUserDetailActivity.TAB_PROFILE);
        assertTrue("the profile tab shows my game card", AppRun.waitFor(() -> AppRun.find(profile.getView(), View.class,
                true, view -> view.getId() == R.id.llEmpty && view.getHeight() > 0) != null, 10_000));
        // The game card's menu entry that removes the partner at position 1.
        profile.binding.gameCardView.getCardCallBack().onSelectOther(601, "0", 1);
        // The expected toast is the failure string formatted with the same code the server throws.
        String text = page.getString(R.string.request_failed_desc, 70010);
        // The message carries the latest toast, so a mismatch shows what was actually displayed.
        assertTrue("the toast reads " + text + ": " + AppRun.latestToast(),
                AppRun.waitFor(() -> text.equals(AppRun.latestToast()), 5_000));
    }

    /**
     * Asserting first turns a missing text into an assertion failure instead of a null
     * dereference. The loop stops at the first view with a click listener, or at the top of the
     * view tree. For a label inside a row whose layout holds the listener, the label, then the
     * row, is tried, and the row is clicked.
     */
    private static void clickRow(TextView text) {
        assertNotNull(text);
        View row = text;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
