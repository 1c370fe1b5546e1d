/*
 * Two tests drive the moment privacy pages and check each change against the settings the backend
 * stores for my user id. The first goes from Settings to the moment settings home and checks its
 * default switches and text contrast. It then turns on photo protection and adds a friend to the
 * no-see list through the add page, delivering that page's result back by hand. The second hides a
 * friend from her post's menu in the feed, reopens the feed, and clears the setting again. The
 * under helper picks which background a contrast check is measured against.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AccountApi;
import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

/** Moment privacy settings from Settings: a switch, and a friend who may not see my moments. */
@RunWith(RobolectricTestRunner.class)
public class MomentSettingsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** What a view's content lies on: its own background where it has one, else the page's. */
    private static View under(View own, View page) {
        // A view with no background of its own lets the page's colour show through, so that is the
        // colour its text is read on.
        return own.getBackground() != null ? own : page;
    }

    @Test
    public void switchAndNoSeeMeListAreSaved() {
        User me = AppRun.logIn(server, "13800000001");
        int friend = me.userId + 1;
        MomentScreens.befriend(friend, "user" + friend);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_friend_ring_setting).performClick();
        MomentSettingHomeActivity home = MomentScreens.startNext(MomentSettingHomeActivity.class);
        AppRun.run(500);
        BaseToolBar bar = home.findViewById(R.id.toolbar);
        assertTrue("the toolbar comes first", AppRun.firstOnPage(home, bar));
        assertEquals("with the page's title", home.getString(R.string.moment_settings_title),
                bar.binding.toolBarTitle.getText().toString());
        // The title is measured against the toolbar's own background view, toolBarBg, not against
        // the page.
        MomentScreens.assertReadable(bar.binding.toolBarBg, bar.binding.toolBarTitle);
        MomentScreens.assertReadable(home.binding.getRoot(),
                AppRun.findText(home.binding.getRoot(), home.getString(R.string.moment_setting_notice), true));
        assertTrue("notices are on by default", home.binding.switchNotify.isChecked());
        assertFalse("photos are not protected by default", home.binding.switchPhoto.isChecked());

        home.binding.switchPhoto.performClick();
        // Settings come back as strings; photo protection turned on is stored as "1".
        assertTrue("the switch is saved", AppRun.waitFor(() -> "1".equals(
                server.moments.setting(me.userId, MomentApi.KEY_PHOTOS_PROTECTED)), 5_000));

        home.binding.llNoSeeMe.performClick();
        NoSeeListActivity list = MomentScreens.startNext(NoSeeListActivity.class);
        AppRun.run(300);
        MomentScreens.assertReadable(list.binding.getRoot(), list.binding.tvAdd);
        TextView empty = list.binding.failedView.findViewById(R.id.failed_tv_empty_label);
        assertTrue("nobody is hidden yet", empty.isShown());
        // The empty label is measured against failedView's background if it has one, otherwise
        // against the list page.
        MomentScreens.assertReadable(under(list.binding.failedView, list.binding.getRoot()), empty);
        list.binding.tvAdd.performClick();
        // next() only reads and checks the intent; the add page is built from it here so that its
        // result can be handed to the list later.
        Intent addIntent = MomentScreens.next(NoSeeListAddActivity.class);
        NoSeeListAddActivity add = Robolectric.buildActivity(NoSeeListAddActivity.class, addIntent).setup().get();
        AppRun.run(300);
        BaseToolBar addBar = add.binding.toolbar;
        MomentScreens.assertReadable(under(addBar.binding.toolBarBg, add.binding.getRoot()), addBar.binding.toolBarTitle);
        MomentScreens.rowWithText(add.binding.recyclerView, "user" + friend).performClick();
        add.binding.toolbar.binding.toolBarMenu.performClick();
        // With one friend hidden, the stored no-see value is just her id as a string.
        assertTrue("the friend is kept from my moments", AppRun.waitFor(() -> String.valueOf(friend).equals(
                server.moments.setting(me.userId, MomentApi.KEY_NO_SEE_ME)), 5_000));
        AppRun.waitFor(add::isFinishing, 3_000);
        // The add page is finishing after its save; the test gives its result code and intent to
        // the list itself, with the same intent that started the add page.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue("and listed", MomentScreens.waitForText(list.binding.recyclerView, "user" + friend));
    }

    @Test
    public void aFriendHiddenBeforeIsLetSeeAgainFromHerPost() {
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        AccountApi.User nina = MomentScreens.account(server, "13800000002");
        MomentScreens.befriend(nina.userId, "Nina");
        server.moments.publishAs(nina.userId, "new bike");
        String hidden = String.valueOf(nina.userId);
        // postSetting waits for her post in the feed, then follows its author's avatar menu to the
        // permissions page.
        PostSettingActivity setting = postSetting(MomentScreens.feedFromMessages(server, "13800000001"));
        setting.binding.switchDontTaLetHimSee.performClick();
        assertTrue("she is kept from my moments", AppRun.waitFor(() -> hidden.equals(
                server.moments.setting(me.userId, MomentApi.KEY_NO_SEE_ME)), 5_000));

        // The next start of the app reads the setting back; her post's menu lets her see them again.
        MomentListActivity feed = MomentScreens.feedFromMessages(server, "13800000001");
        setting = postSetting(feed);
        assertTrue(setting.binding.switchDontTaLetHimSee.isChecked());
        setting.binding.switchDontTaLetHimSee.performClick();
        // With her removed the no-see list is empty, so the stored value must equal "".
        assertTrue("she may see them again", AppRun.waitFor(() -> "".equals(
                server.moments.setting(me.userId, MomentApi.KEY_NO_SEE_ME)), 5_000));
        // Going back closes this page, so the postSetting call below opens a fresh one that reads
        // the setting again.
        setting.onBackPressed();
        assertFalse("and the switch says so when opened again", postSetting(feed).binding.switchDontTaLetHimSee.isChecked());
    }

    /** The settings for the author of the feed's first post: her avatar's long press, then "Moments permissions". */
    private static PostSettingActivity postSetting(MomentListActivity feed) {
        // The wait makes sure the first row is laid out before row() reads it; the helper serves
        // only feeds whose first post reads "new bike".
        assertTrue(MomentScreens.waitForText(feed.binding.rvFriendRingList, "new bike"));
        MomentLikeTest.row(feed).findViewById(R.id.ivUserHeader).performLongClick();
        AppRun.run(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The avatar's long press opened a pop-up; its permissions item starts
        // PostSettingActivity, which startNext checks.
        popup.getContentView().findViewById(R.id.tv_moments_permissions).performClick();
        AppRun.run(300);
        PostSettingActivity setting = MomentScreens.startNext(PostSettingActivity.class);
        AppRun.run(500);
        return setting;
    }
}
