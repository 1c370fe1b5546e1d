/*
 * Maps a game's level and zone ids to display values from the card list that loadCards takes from
 * ResourceDownloadManager. loadCards must have set cardList before either lookup runs, because
 * both call cardList.isEmpty() without a null check.
 */
package app.manager;

import com.brarito.guigui.common.bean.GameCardItemBean;

import app.download.ResourceDownloadManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GameCardManager {

    public static List<? extends GameCardItemBean> cardList;

    @NotNull
    public static final GameCardManager INSTANCE = new GameCardManager();

    @NotNull
    public final String getLevelValue(int gameId, int id) {
        String result = "";
        if (cardList.isEmpty()) {
            result = "";
        } else {
            // Every item with the game id and every entry with the id is visited without stopping,
            // so when several match, the last one's value wins.
            for (GameCardItemBean item : cardList) {
                if (item.getGameId() == gameId) {
                    for (GameCardItemBean.GameCardTypeInfo level : item.getGameLevelInfos()) {
                        if (level.getId() == id) {
                            result = level.getValue();
                        }
                    }
                }
            }
        }
        // No match and a null value both come back as the empty string.
        return result != null ? result : "";
    }

    @NotNull
    public final String getZoneValue(int gameId, int id) {
        String result = "";
        if (cardList.isEmpty()) {
            result = "";
        } else {
            for (GameCardItemBean item : cardList) {
                if (item.getGameId() == gameId) {
                    for (GameCardItemBean.GameCardTypeInfo zone : item.getGameZoneInfos()) {
                        if (zone.getId() == id) {
                            result = zone.getValue();
                        }
                    }
                }
            }
        }
        return result != null ? result : "";
    }

    public final void loadCards() {
        cardList = ResourceDownloadManager.getInstance().getGameCards();
    }

}
