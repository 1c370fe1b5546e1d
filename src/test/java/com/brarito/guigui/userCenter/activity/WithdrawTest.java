package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialog.WithdrawSuccessDialog;
import app.util.FuncSwitchUtils;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * Job 90: the wallet offers withdrawal (the start downloads the function switches, cash open), and coloured diamonds
 * are withdrawn as cash to the signed Alipay account, confirmed by an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private static final String MOBILE = "13800000090";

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
    public void aWithdrawalTakesTheDiamondsAndIsListedInProgress() {
        int userId = ShopRun.userId(server, MOBILE);
        server.shop.setBalance(userId, ShopApi.COLOURED_DIAMONDS, 2000);
        ShopApi.Sign sign = server.shop.sign(userId, "Li Lei", "lilei@example.com", ShopApi.SIGN_APPROVED);
        Activity me = ProfileRun.meFromHome(server, MOBILE);
        // The start downloads the function switches; withdrawal is open once they are stored.
        AppRun.waitFor(FuncSwitchUtils::isCashSwitchOpen, 10_000);
        MyWalletActivity wallet = ShopRun.open(me, R.id.ll_my_wallet, MyWalletActivity.class);

        TextView entry = wallet.findViewById(R.id.tv_fancy_diamond_exchange);
        assertEquals(wallet.getString(R.string.label_fancy_diamond_exchange), entry.getText().toString());
        assertTrue("the withdrawal entry takes room", AppRun.waitFor(() -> entry.getWidth() > 0, 5_000));
        WithdrawActivity withdraw = ShopRun.open(wallet, R.id.tv_fancy_diamond_exchange, WithdrawActivity.class);
        TextView account = withdraw.findViewById(R.id.tv_account_num);
        AppRun.waitFor(() -> sign.account.contentEquals(account.getText()), 5_000);
        assertEquals("the signed account", sign.account, account.getText().toString());
        ((EditText) withdraw.findViewById(R.id.et_withdraw_num)).setText("60");
        ShopRun.drainStarted();
        withdraw.findViewById(R.id.tv_withdraw).performClick();

        VerifyIdentityActivity verify = ShopRun.build(VerifyIdentityActivity.class);
        ShopRun.findShown(verify.getWindow().getDecorView(), R.id.tv_send_code).performClick();
        AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000);
        AppRun.run(300);
        ((EditText) ShopRun.findShown(verify.getWindow().getDecorView(), R.id.et_input_content))
                .setText(server.accounts.smsCode(MOBILE));

        AppRun.waitFor(() -> !server.shop.extracts(userId).isEmpty(), 5_000);
        List<ShopApi.Extract> extracts = server.shop.extracts(userId);
        assertEquals("one withdrawal", 1, extracts.size());
        assertEquals(60.0, extracts.get(0).money, 0.001);
        assertEquals(ShopApi.EXTRACT_IN_PROGRESS, extracts.get(0).state);
        assertEquals("60 yuan took 1,200 diamonds", 800, server.shop.balance(userId, ShopApi.COLOURED_DIAMONDS));
        assertNotNull("the withdrawal is confirmed", ShopRun.waitForDialog(WithdrawSuccessDialog.class));
        assertTrue("the code page closes", verify.isFinishing());
    }
}
