/*
 * Drives the daily sign-in end to end against the test backend. The test seeds a sign-in week on
 * the server, logs in to Home, closes the teen-mode tip and opens the sign-in entry. It then works
 * the dialog's rows, finding each one by the name of its goods. Each step is checked on both
 * sides: the server's week, wallet and backpack, and the dialog's views and follow-up dialogs. The
 * steps must run in this order, because the box check at the end relies on today's sign-in and the
 * made-up day having brought the signed days to three.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.HomeApi;
import backend.ShopApi;
import dialog.FluentTipDialog;
import testsupport.AppRun;
import testsupport.Drawn;
import young.dialog.YoungModeTipDialog;

/**
 * Home's activity entry to the daily sign-in (to://sign) opens the sign-in dialog, which refuses a day still to
 * come with its word, signs today in, gives the day's goods into the backpack and marks the day received; a missed day is made up, after a confirm, for the
 * wallet's diamonds; the 3-day box can then be opened, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailySignTest {

    /**
     * One number serves the login and every server lookup, so the account seeded below is the one
     * Home logs in with.
     */
    private static final String MOBILE = "13800000023";

    /**
     * A new backend is started before each test and stopped after it, so no week or balance
     * carries over to the next test.
     */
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
    public void signsTodayInThenOpensTheBox() {
        // Registers the account first, because the user id, the week and the balance below all
        // belong to it.
        server.accounts.registeredLogin(MOBILE);
        int me = server.accounts.user(MOBILE).userId;
        // The week's signed set counts days from 1, but the goods table starts at 0. So today, day
        // 3, gives SIGN_GOODS[2], and day 4 would give SIGN_GOODS[3].
        HomeApi.SignWeek week = server.home.startSignWeek(MOBILE, 2); // today is day 3 of the sign-in week
        // Marks day 1 signed, which leaves day 2 as the gap the make-up step fills later.
        week.signed.add(1); // day 2 was missed
        // The balance is exactly one make-up's price, so a balance of 0 afterwards shows the full
        // price was charged once.
        server.shop.setBalance(me, ShopApi.GREEN_DIAMONDS, HomeApi.REPAIR_SIGN_PRICE);
        // Rows are found by the goods name they show, so the names are read from the shop rather
        // than written into the test.
        String gift = server.shop.goods(HomeApi.SIGN_GOODS[2]).goodsName;
        String missed = server.shop.goods(HomeApi.SIGN_GOODS[1]).goodsName;
        HomeActivity home = LoginRun.startLoggedIn(server, MOBILE);
        // Home's queue shows the teen-mode tip first; the rewards wait behind it till it is closed.
        assertTrue(AppRun.waitFor(() -> AppRun.showing(YoungModeTipDialog.class) != null, 5_000));
        AppRun.showing(YoungModeTipDialog.class).findViewById(R.id.tv_know).performClick();
        assertTrue("Home shows the sign-in entry",
                AppRun.waitFor(() -> HomeRun.activityEntry(home, HomeApi.SIGN_URL) != null, 10_000));
        HomeRun.activityEntry(home, HomeApi.SIGN_URL).performClick();
        // The backend's call log goes into the failure message, showing which requests arrived if
        // the dialog never appears.
        assertTrue("the week's rewards are shown: " + server.calls(), AppRun.waitFor(
                () -> AppRun.showing(DailySignDialog.class) != null && HomeRun.dialogShowing(gift) != null, 5_000));
        View dialog = AppRun.showing(DailySignDialog.class).getWindow().getDecorView();
        View box = dialog.findViewById(R.id.treasurebox_three_open);
        // getContentView is the dialog's panel. The streak label is looked up in the window's
        // decor view, which holds the whole layout.
        assertTrue("the week lies on its own panel, its streak readable", Drawn.opaque(AppRun.showing(DailySignDialog.class).getContentView())
                && Drawn.readable(dialog.findViewById(R.id.tv_id_cumulative_sign)));
        // siv_animation_three is the 3-day box's openable state; it stays hidden while fewer than
        // three days are signed.
        assertFalse("1 of 3 days: the box can't be opened yet", dialog.findViewById(R.id.siv_animation_three).isShown());
        assertTrue("the boxes and the streak take room below the days", box.getHeight() > 0
                && dialog.findViewById(R.id.treasurebox_seven_open).getHeight() > 0
                && dialog.findViewById(R.id.tv_id_cumulative_sign).getHeight() > 0);
        // A day still to come is refused with its own word.
        String future = server.shop.goods(HomeApi.SIGN_GOODS[3]).goodsName;
        // Clicks the whole row of day 4, found through its goods name, rather than only the name's
        // text.
        HomeRun.rowOf(AppRun.findText(dialog, future, true)).performClick();
        String notToday = home.getString(R.string.text_the_time_is_not_today);
        assertTrue("the future day is refused: " + AppRun.latestToast(),
                AppRun.waitFor(() -> notToday.equals(AppRun.latestToast()), 5_000));
        // The refusal has to leave day 4 out of the server's signed set, not just show the toast.
        assertFalse("and not signed", week.signed.contains(4));

        View today = HomeRun.rowOf(AppRun.findText(dialog, gift, true));
        assertNotNull(today);
        // Clicking today's row signs in. The server then adds day 3 to the week and puts
        // SIGN_GOODS[2] in the backpack.
        today.performClick();

        assertTrue("the stand-in holds the sign-in: " + server.calls(), AppRun.waitFor(() -> week.signed.contains(3), 5_000));
        assertNotNull("the day's goods are in the backpack", server.shop.owned(me, HomeApi.SIGN_GOODS[2]));
        assertTrue("the reward shows", AppRun.waitFor(() -> AppRun.showing(GoodsRewardDialog.class) != null, 5_000));
        GoodsRewardDialog reward = AppRun.showing(GoodsRewardDialog.class);
        View ok = reward.findViewById(R.id.id_tv_confirm);
        // contentEquals compares the characters, so a styled CharSequence from getText still
        // matches the plain name.
        assertTrue("the reward shows the goods' name and OK", reward.getGoodsNameView().getHeight() > 0
                && gift.contentEquals(reward.getGoodsNameView().getText()) && ok.getHeight() > 0);
        assertTrue("on its own panel", Drawn.opaque(reward.getContentView()) && Drawn.readable(reward.getGoodsNameView()));
        ok.performClick();
        assertTrue("OK closes it", AppRun.waitFor(() -> !reward.isShowing(), 3_000));
        String received = home.getString(R.string.already_get);
        // Both parts are required: the goods name is gone and the received word is present. A row
        // that only added a label would not pass.
        assertTrue("the day is shown as received", AppRun.waitFor(
                () -> !HomeRun.shows(dialog, gift) && HomeRun.shows(dialog, received), 5_000));

        // The missed day is made up, after a confirm, for the wallet's diamonds; its strip says so.
        View renew = HomeRun.rowOf(AppRun.findText(dialog, missed, true)).findViewById(R.id.renew_view);
        // renew_view is the strip on the missed day's row. The instanceof check guards the casts
        // used by the text and readability checks.
        assertTrue("the missed day's strip reads Make up", renew instanceof TextView
                && home.getString(R.string.text_make_up).contentEquals(((TextView) renew).getText()) && Drawn.readable((TextView) renew));
        HomeRun.rowOf(AppRun.findText(dialog, missed, true)).performClick();
        assertTrue("the make-up asks for a confirm",
                AppRun.waitFor(() -> AppRun.showing(FluentTipDialog.class) != null, 5_000));
        FluentTipDialog makeUp = AppRun.showing(FluentTipDialog.class);
        TextView word = makeUp.getConfirmView();
        // The order is checked by window edges: the hint's bottom must not sit below the confirm
        // button's top.
        assertTrue("on its own panel, its title above the button, which shows its word", Drawn.opaque(makeUp.getContentView())
                && AppRun.bottom(makeUp.binding.tvHint) <= AppRun.top(word) && word.getBackground() != null && Drawn.readable(word));
        word.performClick();
        // Day 2 joins the signed set only after the confirm button is clicked.
        assertTrue("the stand-in makes the day up: " + server.calls(), AppRun.waitFor(() -> week.signed.contains(2), 5_000));
        assertEquals("paid from the wallet's diamonds", 0, server.shop.balance(me, ShopApi.GREEN_DIAMONDS));
        assertNotNull("the day's goods are in the backpack", server.shop.owned(me, HomeApi.SIGN_GOODS[1]));

        // Days 1, 2 and 3 are now signed, so the 3-day box turns openable.
        assertTrue("3 days: the box can be opened",
                AppRun.waitFor(() -> dialog.findViewById(R.id.siv_animation_three).isShown(), 5_000));
        box.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.showing(SignInDialog.class) != null, 3_000));
        // The title view doubles as the claim button, so the test checks its size and then clicks
        // it.
        View claim = AppRun.showing(SignInDialog.class).getTitleView();
        assertTrue("the box's goods leave room for its claim, on its own panel", claim.getHeight() > 0
                && Drawn.opaque(AppRun.showing(SignInDialog.class).getContentView()) && Drawn.readable((TextView) claim));
        claim.performClick();
        // boxesOpened holds boxes by their day count, so 3 stands for the 3-day box.
        assertTrue("the box is opened", AppRun.waitFor(() -> week.boxesOpened.contains(3), 5_000));
        // The 3-day box's goods are expected at SIGN_BOX_GOODS[0].
        assertNotNull("its goods are in the backpack", server.shop.owned(me, HomeApi.SIGN_BOX_GOODS[0]));
        assertTrue("and it shows as opened",
                AppRun.waitFor(() -> dialog.findViewById(R.id.treasurebox_three_hide).isShown(), 5_000));
    }
}
