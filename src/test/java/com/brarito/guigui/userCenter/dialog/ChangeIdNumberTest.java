/*
 * Drives a black-gold member through the club's ID change and ID sign privileges against an
 * in-process backend, with a new server started before each test and stopped after it. Each test
 * seeds the account's privileges and level on the server, opens the club from Me, finds a
 * privilege row by its text, taps its button and works the dialog that opens. It then confirms
 * through a second dialog and polls the server, and sometimes the Me page, for the changed number.
 * Layout and drawing checks at the configured phone size run along the way, and NAME_ASCENDING
 * runs the two tests in alphabetical order of their names.
 */
package com.brarito.guigui.userCenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.userCenter.activity.BlackGoldClubActivity;
import com.brarito.guigui.userCenter.activity.ProfileRun;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.download.ResourceDownloadManager;
import backend.BackendServer;
import backend.ProfileApi;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * A black-gold member's privilege changes digits of the user's ID number, as many as it allows; the Me page
 * shows the new number once the user is refreshed. At phone size the club's page scrolls to the privilege's row,
 * whose words read in lines across its tile, and the sheet's keypad opens under the digits, the count and Reset/OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChangeIdNumberTest {

    /**
     * Both tests act on this one account, each granting its own privileges to it on the server it
     * has just started.
     */
    private static final String MOBILE = "13800000094";

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // A new backend for each test; the seeding calls and the final reads of the account all go
        // to this instance.
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void changingOneDigitUsesOneChange() {
        int userId = ShopRun.userId(server, MOBILE);
        // Two ID changes and one ID sign are granted, so after the single change below one change
        // must remain, and the sign step at the end still has a use.
        server.shop.grantPrivilege(userId, ShopApi.PRIVILEGE_ID_UPDATE, 2);
        server.shop.grantPrivilege(userId, ShopApi.PRIVILEGE_ID_SIGN, 1);
        server.profile.setLevel(userId, ProfileApi.LEVEL_BLACK_GOLD, 1, 1500);
        HomeActivity home = ProfileRun.meFromHome(server, MOBILE);
        BlackGoldClubActivity club = ShopRun.open(home, R.id.ll_black_gold, BlackGoldClubActivity.class);

        View root = club.getWindow().getDecorView();
        View title = ShopRun.waitForText(root, "Change ID");
        assertNotNull("the privilege is listed\n" + ShopRun.dump(root), title);
        // The title's parent is taken as the privilege's row; its button and second text are
        // looked up inside it.
        View row = (View) title.getParent();
        // Asks the scrolling parents to bring the whole row on screen at once; the 300 ms run lets
        // the scroll and layout settle before positions are read.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppRun.run(300);
        TextView left = row.findViewById(R.id.tvTitle2);
        // Passes only if the row lies within the window's height and its second text wraps to at
        // most two lines; the message carries the measured top, bottom and line count if it fails.
        assertTrue("the row scrolled into the window: " + AppRun.top(row) + "-" + AppRun.bottom(row)
                + ", its words in " + left.getLineCount() + " lines", AppRun.top(row) >= 0
                && AppRun.bottom(row) <= root.getHeight() && left.getLineCount() <= 2);
        Bitmap clubDrawn = Drawn.window(root);
        View signButton = ((View) ShopRun.waitForText(root, "ID sign").getParent()).findViewById(R.id.ivBtn);
        // Both buttons must show marks on the captured window; the sign row's button is found
        // through its own text, since it sits in a different row.
        assertTrue("Change ID and Shorten ID carry their words", Drawn.marked(clubDrawn, row.findViewById(
                R.id.ivBtn)) > 0 && Drawn.marked(clubDrawn, signButton) > 0);
        AppRun.touch(club, row.findViewById(R.id.ivBtn));
        AppRun.run(300);
        android.app.Dialog sheet = AppRun.latestShowing(IdUpdateNumDialog.class);
        assertNotNull("the number sheet", sheet);
        View dialogRoot = sheet.getWindow().getDecorView();

        // The number is the user id, 1000..., whose last digit is changed.
        String number = server.accounts.user(MOBILE).surfing;
        RecyclerView digits = dialogRoot.findViewById(R.id.rv_numbers);
        AppRun.run(300);
        View sheetOk = dialogRoot.findViewById(R.id.ivOk);
        // OK's backdrop colour is sampled before any digit is picked, so it can be compared with
        // the colour after a change.
        int idleOk = Drawn.backdrop(Drawn.window(dialogRoot), sheetOk);
        // Clicks the cell of the last digit, the one the key below replaces; this relies on the
        // list having one child per digit.
        digits.getChildAt(number.length() - 1).performClick();
        AppRun.run(400);
        Bitmap sheetDrawn = Drawn.window(dialogRoot);
        assertTrue("Reset and OK carry their words", Drawn.marked(sheetDrawn, dialogRoot.findViewById(R.id.ivReset)) > 0
                && Drawn.marked(sheetDrawn, sheetOk) > 0);
        // Picks a key that surely differs from the last digit: a number ending in 8 gets 7 and any
        // other gets 8, e.g. 10005 becomes 10008 and 10008 becomes 10007.
        String key = number.endsWith("8") ? "7" : "8";
        View keypad = dialogRoot.findViewById(R.id.fl_list);
        // The digits, the change count, Reset and OK must each end at or above the keypad's top,
        // so the keypad covers none of them.
        for (int part : new int[] {R.id.rv_numbers, R.id.tv_change_count, R.id.ivReset, R.id.ivOk}) {
            assertTrue("the keypad (from " + AppRun.top(keypad) + ") lies under " + sheet.getContext().getResources()
                    .getResourceEntryName(part) + " (to " + AppRun.bottom(dialogRoot.findViewById(part)) + ")",
                    AppRun.bottom(dialogRoot.findViewById(part)) <= AppRun.top(keypad));
        }
        ShopRun.clickCell(ShopRun.waitForText(dialogRoot.findViewById(R.id.rv_keyboard), key));
        AppRun.run(200);
        int readyOk = Drawn.backdrop(Drawn.window(dialogRoot), sheetOk);
        // Grey means equal red and blue channels; purple needs blue to exceed red by more than 64,
        // e.g. red 100 with blue 180 passes and blue 160 fails.
        assertTrue("OK is grey until a digit changes, then purple", Color.red(idleOk) == Color.blue(idleOk)
                && Color.blue(readyOk) > Color.red(readyOk) + 64);
        sheetOk.performClick();
        // OK raises a confirming dialog, and the change is sent only after that dialog's own OK is
        // clicked below.
        android.app.Dialog confirmDialog = AppRun.latestShowing(IdSuoAndUpdateNumDialog.class);
        assertNotNull("the confirmation", confirmDialog);
        AppRun.run(500);
        View confirm = confirmDialog.getWindow().getDecorView();
        TextView question = confirm.findViewById(R.id.tvTitle);
        View ok = confirm.findViewById(R.id.ivOk), cancel = confirm.findViewById(R.id.ivCancel);
        Rect closeAt = new Rect(), questionAt = new Rect();
        confirm.findViewById(R.id.ivOff).getGlobalVisibleRect(closeAt);
        question.getGlobalVisibleRect(questionAt);
        Bitmap drawn = Drawn.window(confirm);
        // The question must sit above the buttons, Cancel and OK must share a top edge and show
        // marks, and the close icon must have a non-empty visible area that does not overlap the
        // question.
        assertTrue("the question, under it Cancel and OK side by side with their words, the close apart",
                Drawn.readable(question) && AppRun.bottom(question) <= AppRun.top(ok) && AppRun.top(cancel) == AppRun
                .top(ok) && Drawn.marked(drawn, ok) > 0 && Drawn.marked(drawn, cancel) > 0 && !Rect.intersects(
                closeAt, questionAt) && !closeAt.isEmpty());
        confirmDialog.getWindow().getDecorView().findViewById(R.id.ivOk).performClick();

        // The expected number keeps every digit but the last and ends in the chosen key.
        String wanted = number.substring(0, number.length() - 1) + key;
        // Polls for up to 5 s until the server's record matches; the assertion after it then
        // reports the value actually stored.
        AppRun.waitFor(() -> wanted.equals(server.accounts.user(MOBILE).surfing), 5_000);
        assertEquals("the new number", wanted, server.accounts.user(MOBILE).surfing);
        // Two changes were granted and one was spent, so exactly one must remain.
        assertEquals("one change left", 1, server.shop.privilege(userId, ShopApi.PRIVILEGE_ID_UPDATE));
        TextView shownId = home.findViewById(R.id.tv_id);
        assertTrue("the Me page shows the new number: " + shownId.getText(),
                AppRun.waitFor(() -> shownId.getText().toString().contains(wanted), 5_000));

        // ID sign: every digit in a cell of its own; taking the last out shortens the ID on the server and on Me.
        View signRow = (View) ShopRun.waitForText(root, "ID sign").getParent();
        // The club window found earlier is still behind the closed dialogs; the sign row is
        // scrolled into view before its button is touched.
        signRow.requestRectangleOnScreen(new Rect(0, 0, signRow.getWidth(), signRow.getHeight()), true);
        AppRun.run(300);
        AppRun.touch(club, signRow.findViewById(R.id.ivBtn));
        android.app.Dialog sign = AppRun.latestShowing(IdContractedSignDialog.class);
        AppRun.run(300);
        RecyclerView signDigits = sign.findViewById(R.id.rv_numbers);
        // The list must show all of the changed number's digits at once, one child for each.
        assertEquals("all digits side by side", wanted.length(), signDigits.getChildCount());
        // Touching the last cell takes that digit out, so the number loses its last character.
        AppRun.touch(sign.getWindow(), signDigits.getChildAt(wanted.length() - 1));
        AppRun.run(300);
        sign.findViewById(R.id.ivOk).performClick();
        // The sign's OK also raises the confirming dialog, whose OK is then clicked directly.
        AppRun.latestShowing(IdSuoAndUpdateNumDialog.class).findViewById(R.id.ivOk).performClick();
        String shorter = wanted.substring(0, wanted.length() - 1);
        // Both the server's record and the end of the Me page's ID text must become the number
        // without its last digit, e.g. 10008 becomes 1000.
        assertTrue("the server and Me show the shorter ID: " + shownId.getText(), AppRun.waitFor(() -> shorter.equals(
                server.accounts.user(MOBILE).surfing) && shownId.getText().toString().endsWith(shorter), 5_000));
    }

    /** ID sign: tapping a digit already taken out keeps it out, so a second digit can still be taken out. */
    @Test
    public void tappingATakenOutDigitAgainKeepsItOut() {
        int userId = ShopRun.userId(server, MOBILE);
        // This test grants two ID-sign uses and no ID-change privilege.
        server.shop.grantPrivilege(userId, ShopApi.PRIVILEGE_ID_SIGN, 2);
        server.profile.setLevel(userId, ProfileApi.LEVEL_BLACK_GOLD, 1, 1500);
        HomeActivity home = ProfileRun.meFromHome(server, MOBILE);
        // A second start in this run: the levels are fetched again, as the splash does.
        ResourceDownloadManager.getInstance().downloadAllResourceKeys();
        // Waits for up to 10 s until the first level is available again before the club is opened.
        assertTrue(AppRun.waitFor(() -> ResourceDownloadManager.getInstance().getFirstLevel() != null, 10_000));
        BlackGoldClubActivity club = ShopRun.open(home, R.id.ll_black_gold, BlackGoldClubActivity.class);
        View signRow = (View) ShopRun.waitForText(club.getWindow().getDecorView(), "ID sign").getParent();
        signRow.requestRectangleOnScreen(new Rect(0, 0, signRow.getWidth(), signRow.getHeight()), true);
        AppRun.run(300);
        AppRun.touch(club, signRow.findViewById(R.id.ivBtn));
        android.app.Dialog sign = AppRun.latestShowing(IdContractedSignDialog.class);
        AppRun.run(300);
        RecyclerView digits = sign.findViewById(R.id.rv_numbers);
        String number = server.accounts.user(MOBILE).surfing;
        // Taps the last digit, then the last digit again, then the one before it; if the second
        // tap put the last digit back, only one digit would end up out. For example, 10005 must
        // shorten to 100.
        for (int digit : new int[] {number.length() - 1, number.length() - 1, number.length() - 2}) {
            AppRun.touch(sign.getWindow(), digits.getChildAt(digit));
            AppRun.run(300);
        }
        sign.findViewById(R.id.ivOk).performClick();
        AppRun.latestShowing(IdSuoAndUpdateNumDialog.class).findViewById(R.id.ivOk).performClick();
        // Two characters shorter: the last and the second-last digit are both taken out.
        String shorter = number.substring(0, number.length() - 2);
        assertTrue("the last two digits are taken out: " + server.accounts.user(MOBILE).surfing,
                AppRun.waitFor(() -> shorter.equals(server.accounts.user(MOBILE).surfing), 5_000));
    }
}
