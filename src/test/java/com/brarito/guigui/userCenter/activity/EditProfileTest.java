package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.session.UserSession;
import app.userdetail.UserPicWallFragment;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 74: from Home's Me tab, own profile -> Edit: a new nickname is submitted, a bio saved from its own screen, and
 * the purpose-of-friends screen lists its labels; the server stores nickname and bio, and the profile shows both.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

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
    public void newNicknameAndBioAreStoredAndShown() {
        HomeActivity home = ProfileRun.meFromHome(server, "13800000074");
        int myId = server.accounts.user("13800000074").userId;
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        AppRun.waitFor(() -> page.userDetail != null, 10_000);
        // The Photos tab offers my empty wall its add tile, with room to tap it.
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_PICTURES, false);
        UserPicWallFragment wall = (UserPicWallFragment) page.fragments.get(NewUserDetailActivity.TAB_PICTURES);
        assertTrue("the add tile takes room", AppRun.waitFor(() -> wall.binding != null
                && wall.binding.recyclerView.getChildCount() == 1
                && wall.binding.recyclerView.getChildAt(0).getHeight() > 0, 5_000));
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_PROFILE, false);

        page.binding.toolbar.binding.toolBarMenu.performClick();
        EditUserInfoActivity edit = ProfileRun.open(EditUserInfoActivity.class, ProfileRun.started(EditUserInfoActivity.class));
        // An unset item's row names what it is: the birthday row shows its caption beside "Not set".
        View birthday = edit.findViewById(R.id.rl_birthday);
        TextView birthdayCaption = AppRun.findText(birthday, edit.getString(R.string.caption_birthday), true);
        assertNotNull("the birthday row's caption", birthdayCaption);
        assertTrue("the caption has room", birthdayCaption.getWidth() > 0 && birthday.getHeight() > 0);
        edit.findViewById(R.id.rl_nick_name).performClick();
        AppRun.run(300);
        ShadowActivity.IntentForResult forName = shadowOf(edit).getNextStartedActivityForResult();
        EditNameActivity name = ProfileRun.open(EditNameActivity.class, forName.intent);
        EditText field = name.findViewById(R.id.et_name);
        int[] toolbarAt = new int[2];
        int[] fieldAt = new int[2];
        name.binding.toolbar.getLocationInWindow(toolbarAt);
        field.getLocationInWindow(fieldAt);
        assertTrue("the name field lies under the toolbar", fieldAt[1] >= toolbarAt[1] + name.binding.toolbar.getHeight());
        assertTrue("the red-name switch is named", name.binding.text.getWidth() > 0);
        field.setText("Mei");
        name.binding.toolbar.binding.toolBarMenu.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        shadowOf(edit).receiveResult(forName.intent, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        AppRun.run(300);

        edit.findViewById(R.id.rl_desc).performClick();
        EditDescActivity bio = ProfileRun.open(EditDescActivity.class, ProfileRun.started(EditDescActivity.class));
        ((EditText) bio.findViewById(R.id.et_desc)).setText("Loves jazz");
        bio.findViewById(R.id.toolBarMenu).performClick();
        assertTrue("the server stores the bio", AppRun.waitFor(
                () -> "Loves jazz".equals(server.profile.profile(myId).userDesc), 10_000));

        edit.findViewById(R.id.rl_friend_purpose).performClick();
        EditFriendPurposeActivity purpose = ProfileRun.open(EditFriendPurposeActivity.class,
                ProfileRun.started(EditFriendPurposeActivity.class));
        assertNotNull("the purpose screen lists its labels",
                AppRun.findText(purpose.getWindow().getDecorView(), "Friends", false));
        purpose.finish();

        edit.findViewById(R.id.toolbar).findViewById(R.id.toolBarMenu).performClick();
        assertTrue("the server stores the nickname",
                AppRun.waitFor(() -> "Mei".equals(server.profile.profile(myId).nickName), 10_000));
        assertTrue("the edit screen closes", AppRun.waitFor(edit::isFinishing, 5_000));
        assertEquals("Mei", UserSession.getInstance().getUser().nickName);
        assertTrue("the profile shows the new name",
                AppRun.waitFor(() -> "Mei".equals(page.binding.includeUserInfo.tvNickName.getText()), 10_000));
        assertNotNull("and the bio", AppRun.findText(page.binding.includeUserInfo.tvUserDesc, "Loves jazz", false));
    }
}
