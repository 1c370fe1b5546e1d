/*
 * Builds a vertical picker in code: four horizontally scrolling rows of tappable text items (game,
 * zone, segment, location), a nearby check box and a confirm button. Games are read once from
 * ResourceDownloadManager's game cards when the view is constructed, and none are read in the
 * layout editor. Each tap goes through onPick into the shared selectList, and showGames then
 * rebuilds every row from scratch, so the highlighted items always match selectList. The zone,
 * segment and location rows come from the game currently picked and stay empty until a game is
 * picked.
 */
package com.brarito.guigui.userCenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameCardItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.download.ResourceDownloadManager;

/**
 * Picker for quick game matching: the game, then its zone, segment and (when matching nearby)
 * location, taken from the game card resources. Picks are keyed 0 game, 1 zone, 2 segment,
 * 3 location; the confirm button hands them to the {@link EnterRoomCallback}.
 */
public class GameCardResourceView extends LinearLayout {

    public interface EnterRoomCallback {
        void onEnterRoom(HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selectList, boolean canNearly);
    }

    private static final int KEY_GAME = 0;
    private static final int KEY_ZONE = 1;
    private static final int KEY_LEVEL = 2;
    private static final int KEY_LOCATION = 3;

    /**
     * Holds at most one pick per row key, because a new pick replaces the old one. The confirm
     * button passes a copy, so later taps do not change the map the callback already received.
     */
    private final HashMap<Integer, GameCardItemBean.GameCardTypeInfo> selectList = new HashMap<>();
    private final List<GameCardItemBean> games = new ArrayList<>();
    private final LinearLayout gameRow;
    private final LinearLayout zoneRow;
    private final LinearLayout levelRow;
    private final LinearLayout locationRow;
    private final CheckBox nearlyBox;
    private EnterRoomCallback enterRoomCallback;

    public GameCardResourceView(Context context) {
        this(context, null);
    }

    public GameCardResourceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gameRow = addRow();
        zoneRow = addRow();
        levelRow = addRow();
        nearlyBox = new CheckBox(context);
        nearlyBox.setText(R.string.province);
        addView(nearlyBox);
        // The location row is added after the check box so it sits beneath it. Unchecking the box
        // only hides the row: a location already picked stays in selectList and is still passed to
        // the callback.
        locationRow = addRow();
        locationRow.setVisibility(GONE);
        nearlyBox.setOnCheckedChangeListener((button, checked) -> {
            locationRow.setVisibility(checked ? VISIBLE : GONE);
        });
        TextView confirm = new TextView(context);
        confirm.setText(R.string.text_confirm);
        confirm.setOnClickListener(v -> {
            if (enterRoomCallback != null) {
                enterRoomCallback.onEnterRoom(new HashMap<>(selectList), nearlyBox.isChecked());
            }
        });
        addView(confirm);
        // isInEditMode is true in the layout editor, where the download manager is not called. A
        // null card list leaves the picker with no games and every row empty.
        List<GameCardItemBean> cards = isInEditMode() ? null : ResourceDownloadManager.getInstance().getGameCards();
        if (cards != null) {
            games.addAll(cards);
        }
        showGames();
    }

    public void setEnterTheRoomCallBack(@Nullable EnterRoomCallback callback) {
        this.enterRoomCallback = callback;
    }

    /**
     * Drops every pick and the nearby switch, leaving only the game list to choose from.
     */
    public void clearSelection() {
        selectList.clear();
        nearlyBox.setChecked(false);
        showGames();
    }

    private LinearLayout addRow() {
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        scroll.addView(row);
        addView(scroll);
        return row;
    }

    private void showGames() {
        List<GameCardItemBean.GameCardTypeInfo> gameInfos = new ArrayList<>();
        for (GameCardItemBean game : games) {
            GameCardItemBean.GameCardTypeInfo info = new GameCardItemBean.GameCardTypeInfo();
            info.setId(game.getGameId());
            info.setValue(game.getGameName());
            gameInfos.add(info);
        }
        fillRow(gameRow, KEY_GAME, gameInfos);
        // findGame matches the picked game by id against the loaded games. With no game picked it
        // returns null, which empties the three dependent rows.
        GameCardItemBean game = findGame(selectList.get(KEY_GAME));
        fillRow(zoneRow, KEY_ZONE, game != null ? game.getGameZoneInfos() : null);
        fillRow(levelRow, KEY_LEVEL, game != null ? game.getGameLevelInfos() : null);
        fillRow(locationRow, KEY_LOCATION, game != null ? game.getGameLocationInfos() : null);
    }

    @Nullable
    private GameCardItemBean findGame(@Nullable GameCardItemBean.GameCardTypeInfo gameInfo) {
        if (gameInfo == null) return null;
        for (GameCardItemBean game : games) {
            if (game.getGameId() == gameInfo.getId()) return game;
        }
        return null;
    }

    private void fillRow(@NonNull LinearLayout row, int key, @Nullable List<GameCardItemBean.GameCardTypeInfo> infos) {
        row.removeAllViews();
        // A null list leaves the row cleared, which is how the dependent rows look before a game
        // is picked.
        if (infos == null) return;
        GameCardItemBean.GameCardTypeInfo selected = selectList.get(key);
        for (GameCardItemBean.GameCardTypeInfo info : infos) {
            TextView item = new TextView(getContext());
            item.setText(info.getValue());
            item.setPadding(16, 8, 16, 8);
            // Selection is matched by id rather than by object because showGames builds new
            // GameCardTypeInfo objects for the game row on every redraw.
            item.setSelected(selected != null && selected.getId() == info.getId());
            item.setOnClickListener(v -> onPick(key, info));
            row.addView(item);
        }
    }

    /**
     * For example, picking game G and then zone Z gives {0: G, 1: Z}. Picking game H next leaves
     * only {0: H}, and every row is redrawn.
     */
    private void onPick(int key, GameCardItemBean.GameCardTypeInfo info) {
        if (key == KEY_GAME) {
            // Another game has other zones, segments and locations, so the earlier picks go.
            selectList.clear();
        }
        selectList.put(key, info);
        showGames();
    }
}
