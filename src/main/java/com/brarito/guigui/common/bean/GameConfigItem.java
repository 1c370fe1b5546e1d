/*
 * Plain holder pairing a long game id with its icon and name. The three-argument constructor takes
 * the id first, then icon, then name.
 */
package com.brarito.guigui.common.bean;

public class GameConfigItem {
    private String gameIcon;
    private long gameId;
    private String gameName;

    public GameConfigItem(long gameId, String gameIcon, String gameName) {
        this.gameId = gameId;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
    }

    public String getGameIcon() {
        return this.gameIcon;
    }

    public long getGameId() {
        return this.gameId;
    }

    public String getGameName() {
        return this.gameName;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * Leaves icon and name null and the id 0 until the setters are called.
     */
    public GameConfigItem() {
    }
}
