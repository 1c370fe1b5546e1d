/*
 * Checks withdrawal of coloured diamonds as cash against a fake backend in two tests, each
 * starting from a balance of 2000. Each test waits for the cash function switch to open before it
 * enters the wallet. The first test reaches the sign page through the withdraw page's
 * start-for-result and fills it, feeding two album photos through the picker and crop results. It
 * hands the sign result back, has the server approve the contract, and withdraws 60 yuan with the
 * SMS code held on the server. The second test seeds an approved contract and checks that
 * returning from an edit with the contract in review turns the withdraw button off. The helpers
 * work over Robolectric's started-activity queue and its list of shown dialogs.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.shop.activity.ShopRun;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.dialog.WithdrawSuccessDialog;
import app.util.FuncSwitchUtils;
import backend.BackendServer;
import backend.ShopApi;
import dialog.ListDialog;
import testsupport.AppRun;

/**
 * The wallet offers withdrawal (the start downloads the function switches, cash open); the user signs the
 * withdrawal contract (ID photos and validity), which shows in review until the operator approves it; coloured diamonds
 * are then withdrawn as cash to the signed Alipay account, confirmed by an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {

    /**
     * One number serves as the login and the bound mobile in both tests, and it is the key used to
     * read the SMS code back from the server.
     */
    private static final String MOBILE = "13800000090";

    /**
     * Started before and stopped after each test, so signs, extracts and balances start empty.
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
    public void aWithdrawalTakesTheDiamondsAndIsListedInProgress() throws Exception {
        int userId = ShopRun.userId(server, MOBILE);
        // A balance of 2000 is the base of the 800 expected after withdrawing 60 yuan.
        server.shop.setBalance(userId, ShopApi.COLOURED_DIAMONDS, 2000);
        // The image and storage permissions are granted before any page opens, as pickPhoto works
        // through the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity me = ProfileRun.meFromHome(server, MOBILE);
        // The start downloads the function switches; withdrawal is open once they are stored.
        AppRun.waitFor(FuncSwitchUtils::isCashSwitchOpen, 10_000);
        MyWalletActivity wallet = ShopRun.open(me, R.id.ll_my_wallet, MyWalletActivity.class);

        TextView entry = wallet.findViewById(R.id.tv_fancy_diamond_exchange);
        assertEquals(wallet.getString(R.string.label_fancy_diamond_exchange), entry.getText().toString());
        assertTrue("the withdrawal entry takes room", AppRun.waitFor(() -> entry.getWidth() > 0, 5_000));
        // No contract yet: the withdraw page sends the user to sign one.
        WithdrawActivity firstVisit = ShopRun.open(wallet, R.id.tv_fancy_diamond_exchange, WithdrawActivity.class);
        // With no contract on the server, the withdraw page must start the sign page for a result
        // within 5 s.
        ShadowActivity.IntentForResult signing = startedForResult(firstVisit);
        assertNotNull("the contract is asked for", signing);
        // The sign page is built from the captured intent, so it gets the extras the withdraw page
        // passed.
        WithdrawSignActivity sign = Robolectric.buildActivity(WithdrawSignActivity.class, signing.intent).setup().get();
        toolbarFirst(sign, R.string.withdraw_sign_title);
        View front = sign.findViewById(R.id.iv_identity_positive);
        View back = sign.findViewById(R.id.iv_identity_national);
        assertNotNull("the front photo tile has its caption",
                AppRun.findText((View) front.getParent(), sign.getString(R.string.withdraw_sign_id_front), true));
        assertNotNull("the back photo tile has its caption",
                AppRun.findText((View) back.getParent(), sign.getString(R.string.withdraw_sign_id_back), true));
        // The tick's direct parent must be the agreement row, so a tap on the row reaches it.
        assertEquals("the tick is in the agreement row", sign.findViewById(R.id.ll_agree),
                sign.findViewById(R.id.iv_agree_select).getParent());
        assertEquals("the link names the agreement", sign.getString(R.string.withdraw_sign_agreement),
                ((TextView) sign.findViewById(R.id.tv_agree)).getText().toString());
        ((EditText) sign.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) sign.findViewById(R.id.et_id_card)).setText("110101199003077777");
        ((EditText) sign.findViewById(R.id.et_phone_num)).setText(MOBILE);
        ((EditText) sign.findViewById(R.id.et_aplipy_account)).setText("lilei@example.com");
        // Tapping the row ticks the agreement before the form is submitted.
        sign.findViewById(R.id.ll_agree).performClick();
        pickPhoto(sign, R.id.iv_identity_positive, "front.png");
        pickPhoto(sign, R.id.iv_identity_national, "back.png");
        // The upload results land in the sign page's two URL fields, and submitting is tried only
        // once both are set.
        assertTrue("both ID photos are uploaded", AppRun.waitFor(
                () -> sign.frontIdPhotoUrl != null && sign.backIdPhotoUrl != null, 5_000));
        // The start date keeps the picker's value through Save. The end date is chosen as the
        // long-term option, which the server later stores as LONG_TERM_END_DATE.
        sign.findViewById(R.id.tv_card_start_time).performClick();
        clickInDialog(sign.getString(R.string.save));
        sign.findViewById(R.id.tv_card_end_time).performClick();
        clickInDialog(sign.getString(R.string.text_forever));
        // Submits the form; the page finishing is taken as proof that the server accepted it.
        sign.findViewById(R.id.tv_bind_info).performClick();

        // The contract is stored from its fields, in review, and the withdraw page shows it so.
        assertTrue("submitted: " + server.calls(), AppRun.waitFor(sign::isFinishing, 5_000));
        // The first stored sign must be in review and must hold exactly the typed fields.
        ShopApi.Sign submitted = server.shop.signs(userId).get(0);
        assertEquals(ShopApi.SIGN_IN_REVIEW, submitted.state);
        assertEquals("Li Lei", submitted.name);
        assertEquals("110101199003077777", submitted.idNumber);
        assertEquals(MOBILE, submitted.bindMobile);
        // The front photo's URL is stored as the contract's info page.
        assertEquals(sign.frontIdPhotoUrl, submitted.infoPageUrl);
        assertEquals(WithdrawSignActivity.LONG_TERM_END_DATE, submitted.expiryEnd);
        // The two activities were built separately, so the sign page's result code and intent are
        // handed back to the withdraw page by hand.
        shadowOf(firstVisit).receiveResult(signing.intent, shadowOf(sign).getResultCode(),
                shadowOf(sign).getResultIntent());
        TextView account = firstVisit.findViewById(R.id.tv_account_num);
        TextView state = firstVisit.findViewById(R.id.tv_examine_state);
        // The account and the in-review label load asynchronously after the result, so the test
        // polls for both.
        assertTrue("the page shows the contract in review", AppRun.waitFor(
                () -> "lilei@example.com".contentEquals(account.getText()) && state.isShown()
                        && firstVisit.getString(R.string.text_Under_review).contentEquals(state.getText()), 5_000));
        // The first withdraw page is closed; the next one opens after approval.
        firstVisit.finish();

        // Once the operator approves it, the page offers the withdrawal.
        server.shop.review(userId, submitted.accountId, true);
        // The entry's row this time (a second tap on the same view may fall in the app's throttle window).
        WithdrawActivity withdraw = ShopRun.open(wallet, R.id.cl_fancy_diamond_exchange, WithdrawActivity.class);
        // The account number and review label are read from the new page that opened after
        // approval.
        TextView approved = withdraw.findViewById(R.id.tv_account_num);
        TextView approvedState = withdraw.findViewById(R.id.tv_examine_state);
        // The approved account loads asynchronously, so the test waits for the page to show it.
        AppRun.waitFor(() -> submitted.account.contentEquals(approved.getText()), 5_000);
        toolbarFirst(withdraw, R.string.withdraw_title);
        assertEquals("the signed account", submitted.account, approved.getText().toString());
        // With the contract approved, the review label is hidden.
        assertFalse("no longer in review", approvedState.isShown());
        assertEquals("the button has its word before an amount is typed", withdraw.getString(R.string.label_withdraw_button),
                ((TextView) withdraw.findViewById(R.id.tv_withdraw)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.et_withdraw_num)).setText("60");
        // Typing an amount changes the button label at once: 60 gives the label that names 60
        // yuan.
        assertEquals("the button names the yuan it pays", "Withdraw 60 yuan",
                ((TextView) withdraw.findViewById(R.id.tv_withdraw)).getText().toString());
        ShopRun.drainStarted();
        withdraw.findViewById(R.id.tv_withdraw).performClick();

        // The withdraw tap leads to the identity check, where the SMS code is asked for.
        VerifyIdentityActivity verify = ShopRun.build(VerifyIdentityActivity.class);
        toolbarFirst(verify, R.string.verify_identity_title);
        TextView sendCode = (TextView) ShopRun.findShown(verify.getWindow().getDecorView(), R.id.tv_send_code);
        assertEquals("the code page's button has its word", verify.getString(R.string.text_send_code),
                sendCode.getText().toString());
        sendCode.performClick();
        // The server records the code it sends for the mobile, so the test reads it back from
        // there.
        AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000);
        AppRun.run(300);
        ((EditText) ShopRun.findShown(verify.getWindow().getDecorView(), R.id.et_input_content))
                .setText(server.accounts.smsCode(MOBILE));

        AppRun.waitFor(() -> !server.shop.extracts(userId).isEmpty(), 5_000);
        List<ShopApi.Extract> extracts = server.shop.extracts(userId);
        assertEquals("one withdrawal", 1, extracts.size());
        // The amount is a double, compared within 0.001.
        assertEquals(60.0, extracts.get(0).money, 0.001);
        assertEquals(ShopApi.EXTRACT_IN_PROGRESS, extracts.get(0).state);
        // The balance falls from 2000 to 800, so 60 yuan takes 1200 diamonds, which is 20 per
        // yuan.
        assertEquals("60 yuan took 1,200 diamonds", 800, server.shop.balance(userId, ShopApi.COLOURED_DIAMONDS));
        assertNotNull("the withdrawal is confirmed", ShopRun.waitForDialog(WithdrawSuccessDialog.class));
        // After the withdrawal the code page is finishing.
        assertTrue("the code page closes", verify.isFinishing());
    }

    /** An amount is typed, then the signed account is edited: the contract is back in review and the button goes off. */
    @Test
    public void anAccountBackInReviewTurnsTheWithdrawButtonOff() throws Exception {
        int userId = ShopRun.userId(server, MOBILE);
        server.shop.setBalance(userId, ShopApi.COLOURED_DIAMONDS, 2000);
        // The approved contract is seeded straight on the server instead of going through the sign
        // page.
        server.shop.sign(userId, "Li Lei", "lilei@example.com", ShopApi.SIGN_APPROVED);
        Activity me = ProfileRun.meFromHome(server, MOBILE);
        AppRun.waitFor(FuncSwitchUtils::isCashSwitchOpen, 10_000);
        MyWalletActivity wallet = ShopRun.open(me, R.id.ll_my_wallet, MyWalletActivity.class);
        WithdrawActivity withdraw = ShopRun.open(wallet, R.id.tv_fancy_diamond_exchange, WithdrawActivity.class);
        TextView account = withdraw.findViewById(R.id.tv_account_num);
        assertTrue(AppRun.waitFor(() -> "lilei@example.com".contentEquals(account.getText()), 5_000));
        View button = withdraw.findViewById(R.id.tv_withdraw);
        ((EditText) withdraw.findViewById(R.id.et_withdraw_num)).setText("60");
        // With an approved account and 60 typed, the button is enabled.
        assertTrue("an approved account may withdraw", button.isEnabled());

        withdraw.findViewById(R.id.iv_account_edit).performClick();
        // The edit icon starts an activity for a result, and its intent is captured here.
        ShadowActivity.IntentForResult edit = startedForResult(withdraw);
        // The edit screen stores the changed contract in review and returns OK.
        server.shop.sign(userId, "Li Lei", "new@example.com", ShopApi.SIGN_IN_REVIEW);
        // Returns OK with no data, as the edit screen would, after the contract was stored again
        // in review.
        shadowOf(withdraw).receiveResult(edit.intent, Activity.RESULT_OK, null);
        TextView state = withdraw.findViewById(R.id.tv_examine_state);
        assertTrue("the page shows the edit in review", AppRun.waitFor(() -> state.isShown()
                && withdraw.getString(R.string.text_Under_review).contentEquals(state.getText()), 5_000));
        // Once the page shows the contract in review, the button that was enabled before is off.
        assertFalse("no withdrawal from an account in review", button.isEnabled());
    }

    /** Asserts that the page's toolbar comes first and shows this title. */
    private static void toolbarFirst(Activity page, int title) {
        // The bar is the view with the toolbar id, and its title is read through its binding.
        BaseToolBar bar = page.findViewById(R.id.toolbar);
        assertTrue("the toolbar comes first", AppRun.firstOnPage(page, bar));
        assertEquals("with the page's title", page.getString(title), bar.binding.toolBarTitle.getText().toString());
    }

    /** The activity the page started for a result, waiting up to 5 s for it; null if none. */
    private static ShadowActivity.IntentForResult startedForResult(Activity page) {
        // A one-element array lets the lambda keep the entry. Each poll takes the next entry from
        // the activity's queue of activities started for a result, so a call returns the first
        // entry not yet taken, or null after 5 s.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(page).getNextStartedActivityForResult()) != null, 5_000);
        return started[0];
    }

    /** Picks a picture from the album for this photo view; the crop screen returns its output file. */
    private static void pickPhoto(Activity page, int viewId, String name) throws Exception {
        // Tapping the photo view opens a list dialog, and its album entry starts the pick.
        page.findViewById(viewId).performClick();
        Dialog picker = ShopRun.waitForDialog(ListDialog.class);
        ChatRun.clickText(picker.getWindow().getDecorView(), page.getString(R.string.from_album));
        ShadowActivity.IntentForResult pick = startedForResult(page);
        // Entries started for a result are skipped until one with the pick action comes, since the
        // album tap may start others first; each try waits up to 5 s.
        while (pick != null && !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = startedForResult(page);
        }
        // The pick returns the file URI of a stored album picture.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ChatRun.albumPicture(name))));
        // The next activity started for a result is the crop screen, and the output URI it was
        // given is read from its intent.
        ShadowActivity.IntentForResult crop = startedForResult(page);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A cropped picture is written to that output path, replacing any file there, as the crop
        // screen would before returning.
        java.nio.file.Files.copy(ChatRun.albumPicture("cropped-" + name).toPath(), new File(output.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The result hands back the same output URI.
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    /** Taps the entry with this text in the showing dialog that holds one (a list or a picker). */
    private static void clickInDialog(String text) {
        // A one-element array lets the lambda keep the dialog. It loops over all shown dialogs and
        // keeps the last one that is still showing and holds the text.
        Dialog[] found = new Dialog[1];
        AppRun.waitFor(() -> {
            // The shown-dialog list can include dialogs already dismissed, so only those still
            // showing are searched.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && AppRun.findText(dialog.getWindow().getDecorView(), text, true) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        }, 5_000);
        // Fails with the text named if no showing dialog offered it within 5 s.
        assertNotNull("a dialog offers " + text, found[0]);
        ChatRun.clickText(found[0].getWindow().getDecorView(), text);
    }
}
