/*
 * Walks the change-number path from SettingActivity: the bind-phone row opens
 * VerifyOldPhoneActivity, a code sent to OLD unlocks BindPhoneActivity, and a code sent to NEW
 * completes the change. The final assertions check both sides. On the server the account moved to
 * NEW and OLD maps to no one. In the app the bind screen returned RESULT_OK with the success
 * toast, and the session holds the new number and a token the server maps to the same user id.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.SettingActivity;
import com.brarito.guigui.userCenter.activity.SettingsRun;
import com.brarito.guigui.userCenter.activity.VerifyOldPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;
import app.util.GuiHelper;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * From Settings a user with a number changes it: a code to the old number proves it is theirs, a code to the
 * new one binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    /**
     * Both numbers share the 134 prefix and differ in the last four digits, so the masked tip,
     * which keeps the first three and last four, tells them apart.
     */
    private static final String OLD = "13400005555";
    private static final String NEW = "13400006666";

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
    public void oldNumberIsVerifiedThenTheNewOneBound() {
        // LoginRun.logIn also runs the agreement-gated app setup that a logged-in start has; the
        // returned id is kept to find the account once its number changes.
        int userId = LoginRun.logIn(server, OLD).userId;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        AppRun.run(300);
        settings.findViewById(R.id.ll_bind_phone).performClick();
        VerifyOldPhoneActivity verify = SettingsRun.follow(VerifyOldPhoneActivity.class);
        // For OLD the mask keeps 134 and 5555, giving 134****5555 inside the text_change_old_phone
        // format.
        assertEquals(String.format(GuiHelper.getAppString(R.string.text_change_old_phone), "134****5555"),
                ((TextView) verify.findViewById(R.id.tv_phone_tip)).getText().toString());

        // The verify page sends its code only when this button is tapped, so no code exists for
        // OLD before this line.
        verify.findViewById(R.id.tv_re_get_code).performClick();
        assertTrue("a code goes to the old number", AppRun.waitFor(() -> server.accounts.smsCode(OLD) != null, 5_000));
        ((TextView) verify.findViewById(R.id.et_code)).setText(server.accounts.smsCode(OLD));
        BindPhoneActivity bind = SettingsRun.follow(BindPhoneActivity.class);

        ((TextView) bind.findViewById(R.id.id_et_input_phone_num)).setText(NEW);
        bind.findViewById(R.id.id_tv_get_code).performClick();
        assertTrue("a code goes to the new number", AppRun.waitFor(() -> server.accounts.smsCode(NEW) != null, 5_000));
        AppRun.waitFor(() -> bind.binding.viewPager.getCurrentItem() == 1, 3_000);
        ((TextView) bind.findViewById(R.id.et_code)).setText(server.accounts.smsCode(NEW));

        assertTrue("the bind page closes", AppRun.waitFor(bind::isFinishing, 5_000));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(bind).getResultCode());
        assertEquals(GuiHelper.getAppString(R.string.text_modify_success), AppRun.latestToast());
        assertEquals("the account has the new number", NEW, server.accounts.userById(userId).mobile);
        // user(OLD) returning null shows the server no longer maps the old number to any account.
        assertNull("and the old one is free", server.accounts.user(OLD));
        assertEquals(NEW, UserSession.getInstance().getUser().mobile);
        // The token is looked up on the server, so this proves the session switched to a token
        // issued for the changed account.
        assertEquals("the new login key is used", userId, server.accounts.userOf(UserSession.getInstance().getToken()).userId);
    }
}
