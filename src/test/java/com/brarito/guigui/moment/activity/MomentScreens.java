package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import backend.AccountApi;
import backend.BackendServer;
import dialog.ListDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/** What the moment tests do on screen: read texts, pick from the app's list dialogs, start the next screen. */
final class MomentScreens {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private MomentScreens() {
    }

    /** The stand-in's account of this number, who logged in on this phone before. */
    static AccountApi.User account(BackendServer server, String mobile) {
        server.accounts.registeredLogin(mobile);
        return server.accounts.user(mobile);
    }

    /** The app started with the stored login, its Messages tab, then the tab's moments entry: the feed it opens. */
    static MomentListActivity feedFromMessages(BackendServer server, String mobile) {
        HomeActivity home = messagesTab(server, mobile);
        home.findViewById(R.id.clRing).performClick();
        MomentListActivity feed = startNext(MomentListActivity.class);
        AppRun.run(500);
        return feed;
    }

    /** The app started with the stored login, showing its Messages tab. */
    static HomeActivity messagesTab(BackendServer server, String mobile) {
        HomeActivity home = LoginRun.startLoggedIn(server, mobile);
        home.findViewById(R.id.rl_message).performClick();
        AppRun.run(300);
        return home;
    }

    /** The texts of the shown text views under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until a shown text view under the view has this text. */
    static boolean waitForText(View view, String text) {
        return AppRun.waitFor(() -> texts(view).contains(text), 5_000);
    }

    /** The nearest view with this id that holds the view (the tappable part of a row). */
    static View ancestor(View view, int id) {
        View at = view;
        while (at != null && at.getId() != id) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        assertNotNull("no enclosing view with id " + id, at);
        return at;
    }

    /** The profile's post entrance, its posts, then the page of the post showing this text. */
    static MomentDetailActivity postPage(com.brarito.guigui.userCenter.activity.NewUserDetailActivity profile, String text) {
        return postPage(posts(profile, text), text);
    }

    /** The profile's post entrance: its posts, once the one showing this text is listed. */
    static PostListActivity posts(com.brarito.guigui.userCenter.activity.NewUserDetailActivity profile, String text) {
        profile.binding.includeUserInfo.viewPost.performClick();
        PostListActivity posts = startNext(PostListActivity.class);
        assertTrue(waitForText(posts.getWindow().getDecorView(), text));
        return posts;
    }

    /** The page of the listed post showing this text. */
    static MomentDetailActivity postPage(PostListActivity posts, String text) {
        ancestor(AppRun.findText(posts.getWindow().getDecorView(), text, true), R.id.content_layout).performClick();
        return startNext(MomentDetailActivity.class);
    }

    /** The text stands out from its page's colour (a contrast of at least 4.5). */
    static void assertReadable(View page, TextView text) {
        assertReadable(page, text.getText(), text.getCurrentTextColor());
    }

    /** A text of this colour (its see-through part showing the page) stands out from the page's colour. */
    static void assertReadable(View page, CharSequence text, int colour) {
        int back = ((ColorDrawable) page.getBackground()).getColor();
        float alpha = Color.alpha(colour) / 255f;
        int shown = Color.rgb(Math.round(Color.red(colour) * alpha + Color.red(back) * (1 - alpha)),
                Math.round(Color.green(colour) * alpha + Color.green(back) * (1 - alpha)),
                Math.round(Color.blue(colour) * alpha + Color.blue(back) * (1 - alpha)));
        assertTrue("'" + text + "' readable on its page: contrast " + Drawn.contrast(shown, back),
                Drawn.contrast(shown, back) >= 4.5);
    }

    /** The row of a list that shows this text. */
    static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Picks the row with this text in the list dialog on screen (the app's bottom sheets). */
    static void chooseListItem(String text) {
        Dialog latest = AppRun.latestShowing(ListDialog.class);
        assertTrue("a list dialog is shown", latest instanceof ListDialog && latest.isShowing());
        ListDialog dialog = (ListDialog) latest;
        for (int i = 0; i < dialog.items.size(); i++) {
            if (text.equals(dialog.items.get(i).text)) {
                int position = dialog.hasHeader ? i + 1 : i;
                dialog.listView.performItemClick(null, position, dialog.items.get(i).id);
                AppRun.run(300);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in the list dialog");
    }

    /** Picks the row with this text in the dark list dialog on screen (the moment menus). */
    static void chooseDarkListItem(String text) {
        Dialog latest = AppRun.latestShowing(dialog.DarkListDialog.class);
        assertTrue("a menu is shown", latest instanceof dialog.DarkListDialog && latest.isShowing());
        dialog.DarkListDialog menu = (dialog.DarkListDialog) latest;
        for (int i = 0; i < menu.items.size(); i++) {
            if (text.equals(menu.items.get(i).text)) {
                menu.listView.performItemClick(null, menu.hasHeader ? i + 1 : i, menu.items.get(i).id);
                AppRun.run(300);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in the menu");
    }

    /** Taps the confirm button of the confirm dialog on screen. */
    static void confirm() {
        Dialog latest = AppRun.latestShowing(dialog.ConfirmDialog.class);
        assertTrue("a confirm dialog is shown", latest instanceof dialog.ConfirmDialog && latest.isShowing());
        ((dialog.ConfirmDialog) latest).getConfirmView().performClick();
        AppRun.run(300);
    }

    /** Begins with this user among the friends, as the friend list the app keeps locally holds them. */
    static void befriend(int userId, String nickName) {
        com.brarito.guigui.login.bean.UserInfo user = new com.brarito.guigui.login.bean.UserInfo();
        user.setUserId(userId);
        user.setNickName(nickName);
        com.brarito.guigui.friend.bean.resp.FriendInfoBean friend = new com.brarito.guigui.friend.bean.resp.FriendInfoBean();
        friend.setUserId(userId);
        friend.setUser(user);
        app.gift2.FriendManager2.getInstance().saveFriend(friend);
    }

    /** The text of the toast shown last, or null. */
    static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return toast.getView() == null ? null : String.join("", texts(toast.getView()));
    }

    /** Makes the logged-in user staff (userType 1), on the account and in the app's session. */
    static void makeStaff(backend.BackendServer server, com.brarito.guigui.login.bean.User user) {
        server.roomEvents.makeStaff(server.accounts.userById(user.userId), 1);
        app.session.UserSession.getInstance().getUser().userType = 1;
        account.AccountManager.getInstance().setUserType(1);
    }

    /** A picture file on the device, as the picker would return it. */
    static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    /** The intent of the activity the app starts next, which must be of this type. */
    static Intent next(Class<? extends android.app.Activity> type) {
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the app starts " + type.getSimpleName(), next);
        assertTrue("the app starts " + type.getSimpleName() + ", not " + next.getComponent(),
                type.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Starts the activity the app asked for next, with its intent, and returns it. */
    static <T extends android.app.Activity> T startNext(Class<T> type) {
        return Robolectric.buildActivity(type, next(type)).setup().get();
    }
}
