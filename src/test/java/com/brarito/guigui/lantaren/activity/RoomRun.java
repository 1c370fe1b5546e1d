package com.brarito.guigui.lantaren.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.download.ResourceDownloadManager;
import app.gift2.LantaRenManager;
import app.rongcloud.RongCloudManager;
import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Begins the room tests: a logged-in user whose IM is connected, rooms of other users, and taps on room screens. */
public final class RoomRun {

    private RoomRun() {
    }

    /**
     * Logs in as AppRun does, after the agreement-gated setup App runs when it starts with the agreement stored
     * (App.onUserAgree), the IM setup of the splash's initSdks and the static resources its loadSplashData
     * downloads: the state a logged-in user's start leaves.
     */
    public static User logIn(BackendServer server, String mobile) {
        RongCloudManager.getInstance().init();
        User user = AppRun.logIn(server, mobile);
        App.getInstance().onUserAgree("app create");
        ResourceDownloadManager.getInstance().downloadAllResourceKeys();
        AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 5_000);
        return user;
    }

    /**
     * The two profile calls a room user's card makes (the user's details, their game cards), answered from what the
     * room stand-in knows of the user: the profile area's own handlers (ProfileApi) are not part of this worktree.
     */
    public static void answerCardCalls(BackendServer server) {
        server.template("cache_user_detail", "userId=%s");
        server.on("cache_user_detail", request -> server.rooms.userJson(Integer.parseInt(request.param("userId"))));
        server.on("list_user_game_certification", request -> new java.util.LinkedHashMap<String, Object>());
    }

    /** Another user with an account on the stand-in. */
    public static AccountApi.User otherUser(BackendServer server, String mobile) {
        server.accounts.registeredLogin(mobile);
        return server.accounts.user(mobile);
    }

    /** Enters the room from Home the way a room card does (RouteHelper.joinRoom), returning the room screen. */
    public static ActivityController<RoomActivity> enter(ActivityController<HomeActivity> home, RoomApi.Room room) {
        app.util.RouteHelper.joinRoom(home.get(), room.roomId, room.roomType, "");
        return openRoomScreen();
    }

    /** Taps the Home room card with this name once the list shows it, returning the room screen the app starts. */
    public static ActivityController<RoomActivity> enterFromHome(HomeActivity home, String name) {
        if (!AppRun.waitFor(() -> !texts(home.getWindow().getDecorView(), name).isEmpty(), 10_000)) {
            throw new AssertionError("no room card \"" + name + "\"");
        }
        clickMenu(home, name);
        return openRoomScreen();
    }

    /** Builds the room screen the app started, once the voice engine has joined. */
    public static ActivityController<RoomActivity> openRoomScreen() {
        Intent next = AppRun.nextStartedActivity();
        if (next == null || !RoomActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the room screen was not started: " + next);
        }
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class, next).setup();
        AppRun.waitFor(() -> LantaRenManager.getInstance().isRoomJoined(), 10_000);
        AppRun.run(300);
        return controller;
    }

    /** The shown views under root whose text is this. */
    public static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }

    /** The shown seats of the room screen in their order: the owner's seat (-1) first, then seat 1, 2, ... */
    public static List<View> seats(Activity activity) {
        List<View> seats = new ArrayList<>();
        collectSeats(activity.findViewById(com.brarito.guigui.R.id.mic_container), seats);
        return seats;
    }

    /** The seat with this id (-1 for the owner's seat, else 1, 2, ...). */
    public static View seat(Activity activity, int micId) {
        List<View> seats = seats(activity);
        int index = micId == -1 ? 0 : micId;
        if (index >= seats.size()) {
            throw new AssertionError("no seat " + micId + " shown (" + seats.size() + " seats)");
        }
        return seats.get(index);
    }

    private static void collectSeats(View view, List<View> seats) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == com.brarito.guigui.R.id.ll_slice_item_mics) {
            seats.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSeats(group.getChildAt(i), seats);
            }
        }
    }

    /**
     * Taps a view as a user does: after the app's one-second guard against double taps (ViewClicks) has passed,
     * then lets the app answer.
     */
    public static void tap(View view) {
        AppRun.run(1100);
        view.performClick();
        AppRun.run(500);
    }

    /** Taps the shown menu entry with this title: the nearest clickable view around its label. */
    public static void clickMenu(Activity activity, String title) {
        List<TextView> labels = texts(activity.getWindow().getDecorView(), title);
        if (labels.isEmpty()) {
            throw new AssertionError("no shown entry \"" + title + "\"");
        }
        View view = labels.get(0);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("entry \"" + title + "\" cannot be tapped");
        }
        tap(view);
    }
}
