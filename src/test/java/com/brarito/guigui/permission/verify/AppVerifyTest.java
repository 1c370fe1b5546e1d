/*
 * Opens the verification activity with a scene key, a user holding only an id, and request code 7.
 * It then completes the identity dialog the activity shows at setup, waits for the phone dialog
 * that follows, and confirms with the code the server recorded for that user. Before opening, the
 * test turns on auth-required and stores a rule for the "create_room" scene in the local database.
 * The scene key in the intent must match that stored rule, or the flow has no rule to look up.
 */
package com.brarito.guigui.permission.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.User;

import account.UserManager;
import app.storage.DatabaseManager;
import backend.BackendServer;
import dialog.IdentityVerifyDialog;
import testsupport.AppRun;
import verifydialog.MobileVerifyDialog;

/**
 * Real-name verification for a scene (nothing in the app starts this screen yet): the name and identity card are
 * checked by the server, then the scene's rule asks for the phone, and a code sent to the user's phone ends the
 * screen with RESULT_OK and the caller's request code.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVerifyTest {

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
    public void realNameThenPhoneVerifiesTheUser() {
        User user = AppRun.logIn(server, "13800000451");
        // Turned on before the activity is built; the final check expects no dialog left pending
        // afterwards.
        UserManager.getInstance().setAuthRequired(true);
        // The scene's rule as stored from the valid_scene_config resource: phone check required.
        DatabaseManager.getInstance().getDaoSession().getVerifyConfigItemBeanDao()
                .insert(new VerifyConfigItemBean("create_room", "Create room", 2, false, false, true, true));
        // Only the user id is set on the authentication user passed in.
        AuthenticationUser authenticationUser = new AuthenticationUser();
        authenticationUser.setUserId(user.userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppVerifyActivity.class);
        intent.putExtra(AppVerifyActivity.INTO_TYPE_KEY, AppVerifyActivity.INTO_TYPE_REAL_NAME);
        intent.putExtra(AppVerifyActivity.FROM_TYPE_KEY, "create_room");
        intent.putExtra(AppVerifyActivity.AUTHENTICATION_USER_KEY, authenticationUser);
        // Request code 7 must come back unchanged in the result intent.
        intent.putExtra(AppVerifyActivity.REQUEST_CODE_KEY, 7);
        AppVerifyActivity activity = Robolectric.buildActivity(AppVerifyActivity.class, intent).setup().get();

        // The latest dialog after setup is taken to be the identity dialog.
        IdentityVerifyDialog realName = (IdentityVerifyDialog) ShadowDialog.getLatestDialog();
        realName.binding.etName.setText("Zhang San");
        realName.binding.etIdNumber.setText("11010519491231002X");
        realName.binding.btnConfirm.performClick();
        assertTrue("the phone step follows", AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MobileVerifyDialog, 5000));
        // The server records a passed identity check as status 1 on the account.
        assertEquals(1, server.accounts.user("13800000451").idCardCheckStatus);

        MobileVerifyDialog mobile = (MobileVerifyDialog) ShadowDialog.getLatestDialog();
        mobile.findViewById(R.id.tv_send_code).performClick();
        // The send is asynchronous, so the test waits until the server holds a code for this user
        // and code type, then types that code in.
        assertTrue(AppRun.waitFor(() -> server.settings.verificationCode(user.userId, MobileVerifyDialog.CODE_TYPE) != null, 5000));
        ((EditText) mobile.findViewById(R.id.et_code)).setText(server.settings.verificationCode(user.userId, MobileVerifyDialog.CODE_TYPE));
        mobile.findViewById(R.id.tv_confirm).performClick();

        assertTrue(AppRun.waitFor(activity::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppVerifyActivity.REQUEST_CODE_KEY, 0));
        // Finishing must also leave no verification dialog waiting in the user manager.
        assertFalse(UserManager.getInstance().hasPendingDialog());
    }
}
