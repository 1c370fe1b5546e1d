/*
 * Drives a chat's settings screen end to end against an in-process backend. Each test seeds two
 * users and their friendship on the server, logs in and opens the chat. It then builds each screen
 * the previous one asked to start from the intent Robolectric recorded, because Robolectric
 * records started activities instead of launching them. The first test walks remark, block and
 * delete in that order, checking the backend's stored state and the visible screen after each
 * step. The second checks that a remark saved from settings reaches the still-open chat's title.
 */
package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.gift2.FriendManager2;
import backend.BackendServer;
import backend.RoomApi;
import dialog.SelectDialog;
import dialog.TwoButtonDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * From a chat's settings the user gives Lily a remark, blocks her (with the tick, out of the user's room too)
 * and deletes the friendship.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingTest {

    /**
     * A new backend is started before each test and stopped after it, so each test works only with
     * the users, friendships and rooms it seeds itself.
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

    /**
     * Fixes a phone-sized screen (411 by 891 dp) and native rendering so the dialogs below are
     * laid out and drawn before their text is checked.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void remarkBlockAndDeleteFromChatSettings() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        // The room belongs to the logged-in user so that blocking with the room tick can be
        // checked afterwards, through the room's kicked map and a join attempt.
        RoomApi.Room own = server.rooms.createRoom(server.accounts.user("13800000001"), "Ann's Room", 4);
        ChatRun.logIn(server, "13800000001");
        // Waits until the app's friend cache holds the friend, so the chat and its settings open
        // with the friendship already known on this side.
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(lily), 5_000));
        ChatActivity chat = ChatRun.openChat(lily);

        chat.binding.toolBarMenuIcon.performClick();
        // The toolbar menu starts settings for a result; the recorded intent's target is checked
        // before a screen is built from that same intent.
        ShadowActivity.IntentForResult forResult = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(ChatSettingActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // setup() drives the activity to resumed; the name loads asynchronously, so the wait's
        // result is ignored and the plain assertion after it gives the failure.
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, forResult.intent).setup().get();
        AppRun.waitFor(() -> ChatRun.texts(settings.binding.getRoot()).contains("Lily"), 5_000);
        assertTrue(ChatRun.texts(settings.binding.getRoot()).contains("Lily"));

        settings.binding.llRemark.performClick();
        Intent remarkIntent = shadowOf(settings).getNextStartedActivity();
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, remarkIntent).setup().get();
        remark.binding.etRemark.setText("Lil");
        ChatRun.clickText(remark.binding.toolbar, remark.getString(R.string.save));
        // The remark is checked on the server first, then the remark screen closing, then the
        // settings row showing the new text.
        assertTrue(AppRun.waitFor(() -> "Lil".equals(server.friends.remark(me, lily)), 5_000));
        assertTrue(AppRun.waitFor(remark::isFinishing, 5_000));
        assertTrue(AppRun.waitFor(() -> "Lil".contentEquals(settings.binding.tvRemark.getText()), 5_000));

        settings.binding.tvAddBlack.performClick();
        Dialog block = ShadowDialog.getLatestDialog();
        // Lets the dialog lay out before its tip is checked for readability.
        AppRun.run(400);
        Drawn.assertReadable(((SelectDialog) block).binding.tvTip);
        assertTrue("the tick says what it does", ((SelectDialog) block).binding.tvTitle.getText().toString()
                .endsWith("from my room"));
        // The tick is set before confirming so the block carries the room option; both clicks find
        // their targets by visible text inside the dialog's window.
        ChatRun.clickText(block.getWindow().getDecorView(), settings.getString(R.string.text_black_user_to_room));
        ChatRun.clickText(block.getWindow().getDecorView(), settings.getString(R.string.text_confirm));
        // Waiting for a non-empty list and then comparing it to exactly one id makes an extra or
        // wrong entry fail instead of timing out.
        assertTrue(AppRun.waitFor(() -> !server.friends.blackList(me).isEmpty(), 5_000));
        assertEquals(Collections.singletonList(lily), server.friends.blackList(me));
        // Lily's app may not bring her into my room (voice_join) until she is unblocked.
        assertTrue(AppRun.waitFor(() -> own.kicked.containsKey(lily), 5_000));
        // Calls the join endpoint directly over HTTP as the blocked user with her registered login
        // token, so the refusal with the kicked code comes from the server itself and not just the
        // app.
        URL join = new URL(server.baseUrl() + "/api/voice_join?_token=" + server.accounts.registeredLogin("13800000002")
                + "&room_id=" + own.roomId);
        String answer = new String(join.openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue("Lily stays out of my room: " + answer, answer.contains("\"code\":" + RoomApi.CODE_KICKED));
        AppRun.run(1_100);

        settings.binding.tvDeleteFriend.performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        AppRun.run(400);
        Drawn.assertReadable(((TwoButtonDialog) delete).binding.tvTitle);
        ChatRun.clickText(delete.getWindow().getDecorView(), settings.getString(R.string.text_confirm));
        // Deleting turns the pair into ex-friends: the ex record must appear and the live
        // friendship must be gone.
        assertTrue(AppRun.waitFor(() -> server.friends.exFriend(me, lily) != null, 5_000));
        assertEquals(null, server.friends.friend(me, lily));
        assertTrue(AppRun.waitFor(settings::isFinishing, 5_000));
        // The result handed back after a delete carries handle type 1; the default 0 would mean
        // the extra was never set.
        assertEquals(1, shadowOf(settings).getResultIntent().getIntExtra(ChatSettingActivity.KEY_HANDLE_TYPE, 0));
    }

    /**
     * No dialogs are drawn here, so this test runs on the default screen without native rendering.
     */
    @Test
    public void aRemarkSetFromChatSettingsShowsInTheChatHeader() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        ChatRun.logIn(server, "13800000001");
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(lily), 5_000));
        ChatActivity chat = ChatRun.openChat(lily);
        // The title first shows the plain name, so a later change to the remark can only come from
        // the save.
        assertTrue(AppRun.waitFor(() -> "Lily".equals(chat.binding.toolBarTitle.getText()), 5_000));

        chat.binding.toolBarMenuIcon.performClick();
        Intent settingsIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, settingsIntent).setup().get();
        AppRun.waitFor(() -> ChatRun.texts(settings.binding.getRoot()).contains("Lily"), 5_000);
        settings.binding.llRemark.performClick();
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        remark.binding.etRemark.setText("Lil");
        ChatRun.clickText(remark.binding.toolbar, remark.getString(R.string.save));
        assertTrue(AppRun.waitFor(remark::isFinishing, 5_000));

        // The chat, still open behind settings, must switch its title to the remark, and its menu
        // icon must stay visible.
        assertTrue(AppRun.waitFor(() -> "Lil".equals(chat.binding.toolBarTitle.getText()), 5_000));
        assertEquals(android.view.View.VISIBLE, chat.binding.toolBarMenuIcon.getVisibility());
    }
}
