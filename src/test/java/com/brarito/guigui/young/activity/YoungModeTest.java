/*
 * Walks youth mode through its screens against a fresh in-process backend, logging in with the
 * same account before each test. The tests turn the mode on with a repeated password and off again
 * from the youth-mode home, check that a confirmation that differs resets the entry, draw the tip,
 * password and limit pages at phone size, and open the introduction screen directly. Checks read
 * both the teenage password the server stores and the session's youth-mode flag, and
 * SettingsRun.follow picks up the screen each tap starts.
 */
package com.brarito.guigui.young.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.userCenter.activity.SettingActivity;
import com.brarito.guigui.userCenter.activity.SettingsRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.util.PrefsStore;
import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;
import ui.LoginSession;
import young.dialog.YoungModeTipDialog;

/** Youth mode is turned on from the settings with a password and off again from the youth-mode home. */
@RunWith(RobolectricTestRunner.class)
public class YoungModeTest {

    private static final String MOBILE = "13800000101";

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        // Each test starts logged in with this account on the server just started.
        AppRun.logIn(server, MOBILE);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void turnsOnWithAPasswordAndOffFromTheYouthHome() {
        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.binding.llHealthyModel);
        YoungEditActivity edit = SettingsRun.follow(YoungEditActivity.class);
        SettingsRun.tap(edit.binding.tvOpenYoung);
        YoungOpenActivity open = SettingsRun.follow(YoungOpenActivity.class);
        // The first four digits are held as the first password and the page turns to ask for
        // confirmation; the same digits typed again submit it.
        open.binding.editText.setText("2580");
        assertEquals("Confirm the password", open.binding.tvTitle.getText().toString());
        open.binding.editText.setText("2580");
        // Waits for up to 5 s until the password page finishes; after that the server must hold
        // the password, the session must be in youth mode and the edit page must have closed too.
        AppRun.waitFor(open::isFinishing, 5_000);
        assertEquals("2580", server.accounts.user(MOBILE).teenagePassword);
        assertTrue(LoginSession.INSTANCE.isYoungMode());
        assertTrue("the youth-mode page closes", edit.isFinishing());
        assertEquals("On", settings.binding.tvOpenState.getText().toString());

        // With youth mode on, Home hands over to the youth-mode home; its Me tab leads to the youth settings.
        YoungHomeActivity home = SettingsRun.open(new Intent(RuntimeEnvironment.getApplication(), YoungHomeActivity.class));
        SettingsRun.tap(home.binding.rlMe);
        SettingsRun.tap(home.fragmentMe.binding.llSetting);
        YoungSettingActivity youngSettings = SettingsRun.follow(YoungSettingActivity.class);
        assertEquals("On", youngSettings.binding.tvStatus.getText().toString());
        SettingsRun.tap(youngSettings.binding.llHealthyModel);
        edit = SettingsRun.follow(YoungEditActivity.class);
        SettingsRun.tap(edit.binding.tvCloseYoung);
        YoungCloseActivity close = SettingsRun.follow(YoungCloseActivity.class);

        // A wrong password clears the boxes, so waiting for the empty field waits for the answer
        // before the error text is read.
        close.binding.editText.setText("1111");
        AppRun.waitFor(() -> close.binding.editText.length() == 0, 5_000);
        assertEquals("Wrong password", close.binding.descText.getText().toString());
        assertEquals("a wrong password keeps the mode on", "2580", server.accounts.user(MOBILE).teenagePassword);

        // The right password turns the mode off: the server's password becomes null, the session
        // leaves youth mode, and the youth home and youth settings both finish.
        close.binding.editText.setText("2580");
        AppRun.waitFor(close::isFinishing, 5_000);
        assertNull(server.accounts.user(MOBILE).teenagePassword);
        assertFalse(LoginSession.INSTANCE.isYoungMode());
        assertTrue("the youth home closes", home.isFinishing());
        assertTrue("the youth settings close", youngSettings.isFinishing());
    }

    @Test
    public void aConfirmationThatDiffersStartsAgainAndSendsNothing() {
        YoungOpenActivity open = SettingsRun.open(new Intent(RuntimeEnvironment.getApplication(), YoungOpenActivity.class));
        // The second four-digit entry differs from the first, so it counts as a failed
        // confirmation and is not submitted.
        open.binding.editText.setText("1234");
        open.binding.editText.setText("4321");
        AppRun.run(500);
        assertEquals("Enter the password again", open.binding.tvTitle.getText().toString());
        // The held first password is emptied, so the next entry starts as a new first password.
        assertEquals("", open.firstPassword);
        assertFalse(open.isFinishing());
        assertNull(server.accounts.user(MOBILE).teenagePassword);
        // The recorded call names show that no open request reached the server.
        assertFalse(server.calls().contains("teenage_mode_open"));
    }

    /** The next start of this screen, past the others the app starts meanwhile. */
    private static Intent nextOf(Class<?> screen) {
        // Pops started intents until one names the given class and drops those for other screens;
        // a null means none is left, which ends the loop and fails the assertion.
        Intent next;
        do {
            next = AppRun.nextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        assertTrue("the app starts " + screen.getSimpleName(), next != null);
        return next;
    }

    /** The password boxes take a row's room and show on their page; two typed digits show as dots in them. */
    private static void assertBoxesAndDots(SeparatedEditText boxes) {
        // Sizes are read in pixels, so the density converts the 200 dp and 40 dp limits; at a
        // density of 2 they are 400 and 80 px.
        float dp = boxes.getResources().getDisplayMetrics().density;
        assertTrue("the boxes take room: " + boxes.getWidth() + "x" + boxes.getHeight(),
                boxes.isShown() && boxes.getWidth() >= 200 * dp && boxes.getHeight() >= 40 * dp);
        // The marks on the empty boxes are the baseline; two typed digits must add marks above it.
        int empty = Drawn.marked(Drawn.window(boxes), boxes);
        assertTrue("the empty boxes show: " + empty + " px", empty > 0);
        boxes.setText("25");
        AppRun.run(200);
        Bitmap typed = Drawn.window(boxes);
        assertTrue("the typed digits show as dots", Drawn.marked(typed, boxes) > empty);
        // The boxes are emptied again so the caller's own entry starts from nothing, as on the set
        // page where the password is typed right after.
        boxes.setText("");
    }

    /**
     * From the start: Home's youth-mode tip says what it is about and leads to setting the password; each password
     * page (set, the day's time limit, the night) is worded and shows its boxes and the typed dots.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tipAndPasswordPagesShowTheirWordsBoxesAndDots() {
        // Starting logged in on Home raises the youth-mode tip, which is awaited for up to 5 s.
        HomeActivity home = LoginRun.startLoggedIn(server, MOBILE);
        assertTrue(AppRun.waitFor(() -> AppRun.showing(YoungModeTipDialog.class) != null, 5_000));
        View tip = AppRun.showing(YoungModeTipDialog.class).getWindow().getDecorView();
        assertTrue("the tip is titled", Drawn.readable(AppRun.findText(tip, home.getString(R.string.young_tip_dialog_title), true)));
        assertTrue("and says what it is about", Drawn.readable(AppRun.findText(tip, home.getString(R.string.young_tip_dialog_message), true)));
        // Drains the screens started so far, so the follow below finds the one the tip's button
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        SettingsRun.tap(tip.findViewById(R.id.tv_open_healthy_model));
        YoungEditActivity edit = SettingsRun.follow(YoungEditActivity.class);
        SettingsRun.tap(edit.binding.tvOpenYoung);
        YoungOpenActivity open = SettingsRun.follow(YoungOpenActivity.class);
        assertBoxesAndDots(open.binding.editText);
        open.binding.editText.setText("2580");
        open.binding.editText.setText("2580");
        assertTrue(AppRun.waitFor(open::isFinishing, 5_000));

        // Back on Home, which hands over to the youth home; its minute tick reaches the day's limit.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The pause and resume let Home act on the mode now being on; both run on the main thread
        // through the instrumentation.
        instrumentation.runOnMainSync(() -> {
            instrumentation.callActivityOnPause(home);
            instrumentation.callActivityOnResume(home);
        });
        YoungHomeActivity youngHome = SettingsRun.open(nextOf(YoungHomeActivity.class));
        // Stores one minute below the limit; idling the main looper for 61 s runs one minute tick,
        // which reaches the limit and starts the limit page. For example, a limit of 40 would
        // store 39.
        PrefsStore.getInstance().putInt(PrefsStore.KEY_YOUNG_USE_TIME, LoginSession.USE_LIMIT_MINUTES - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        YoungUseTipActivity useTip = SettingsRun.open(nextOf(YoungUseTipActivity.class));
        assertTrue("the limit page says why", Drawn.readable(AppRun.findText(useTip.getWindow().getDecorView(),
                useTip.getString(R.string.young_use_tip_title), true)) && Drawn.readable(useTip.binding.tvDesc));
        assertBoxesAndDots(useTip.binding.passwordInput);
        // The stored minutes go back to zero so that later ticks do not reach the limit again.
        PrefsStore.getInstance().putInt(PrefsStore.KEY_YOUNG_USE_TIME, 0);

        // At night the youth home opens the night page.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // The night message goes straight to the youth home's handler rather than waiting for
        // night; the drain before it keeps nextOf from matching an older start.
        youngHome.handler.sendEmptyMessage(YoungHomeActivity.MSG_NIGHT_TIP);
        YoungNightTipActivity night = SettingsRun.open(nextOf(YoungNightTipActivity.class));
        assertTrue("the night page says why", Drawn.readable(night.binding.titleText) && Drawn.readable(night.binding.descText));
        assertBoxesAndDots(night.binding.codeEdit);
    }

    /** The youth-mode introduction: nothing in the app opens it, so it runs from its own screen. */
    @Test
    public void introductionShowsTheStateAndLeadsToTheRulesAndTheSwitch() {
        YoungDescActivity desc = SettingsRun.open(new Intent(RuntimeEnvironment.getApplication(), YoungDescActivity.class));
        assertEquals("Off", desc.binding.tvStatus.getText().toString());
        SettingsRun.tap(desc.binding.ivBanner1);
        WebViewActivity rules = SettingsRun.follow(WebViewActivity.class);
        // The banner opens a web page, and the last URL it loaded must be the server's teen rules
        // path followed by a query.
        String loaded = shadowOf(rules.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/api/teen_dec?"));
        SettingsRun.tap(desc.binding.llYoungEnter);
        // The enter row must start the youth-mode edit screen.
        SettingsRun.started(YoungEditActivity.class);
    }
}
