/*
 * Parcelable holder for one game card: its type, game id, image URLs, names, and optional level,
 * zone, location and in-game nickname. It can be built from a Parcel through CREATOR, from a
 * GameCardItemBean alone, from a certification bean plus a card, or from just a type and name.
 * Every constructor first calls the no-arg one, so gameId starts at -1 unless it is overwritten.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Integer
 * fields go through writeValue and readValue so that a null value survives the round trip.
 */
package com.brarito.guigui.userCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;

public final class GameCardBean implements Parcelable {
    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR, so this
     * field name must not change.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private String gameBackgroundImg;
    private String gameEntranceIcon;
    /**
     * Boxed so that it can hold null; the no-arg constructor sets it to -1.
     */
    private Integer gameId;
    private Integer gameLevelId;
    private String gameLocationId;
    private String gameName;
    private String gameNickName;
    private String gameTopImg;
    private Integer gameZoneId;
    private String name;
    private Integer type;

    public final String getGameBackgroundImg() {
        return this.gameBackgroundImg;
    }

    public final String getGameEntranceIcon() {
        return this.gameEntranceIcon;
    }

    public final Integer getGameId() {
        return this.gameId;
    }

    public final Integer getGameLevelId() {
        return this.gameLevelId;
    }

    public final String getGameLocationId() {
        return this.gameLocationId;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final String getGameNickName() {
        return this.gameNickName;
    }

    public final String getGameTopImg() {
        return this.gameTopImg;
    }

    public final Integer getGameZoneId() {
        return this.gameZoneId;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setGameBackgroundImg(String gameBackgroundImg) {
        this.gameBackgroundImg = gameBackgroundImg;
    }

    public final void setGameEntranceIcon(String gameEntranceIcon) {
        this.gameEntranceIcon = gameEntranceIcon;
    }

    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setGameLevelId(Integer gameLevelId) {
        this.gameLevelId = gameLevelId;
    }

    public final void setGameLocationId(String gameLocationId) {
        this.gameLocationId = gameLocationId;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setGameNickName(String gameNickName) {
        this.gameNickName = gameNickName;
    }

    public final void setGameTopImg(String gameTopImg) {
        this.gameTopImg = gameTopImg;
    }

    public final void setGameZoneId(Integer gameZoneId) {
        this.gameZoneId = gameZoneId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is type, gameId, name, the background, entrance, gameName and top fields, level,
     * zone, location, nickname. Any reordering here must be mirrored in GameCardBean(Parcel), or
     * the fields will be read into the wrong slots.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.gameId);
        dest.writeString(this.name);
        dest.writeString(this.gameBackgroundImg);
        dest.writeString(this.gameEntranceIcon);
        dest.writeString(this.gameName);
        dest.writeString(this.gameTopImg);
        dest.writeValue(this.gameLevelId);
        dest.writeValue(this.gameZoneId);
        dest.writeString(this.gameLocationId);
        dest.writeString(this.gameNickName);
    }

    /**
     * Marks the game id as unset with -1; all other fields start as null.
     */
    public GameCardBean() {
        this.gameId = -1;
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. A value that is not an
     * Integer becomes null here, so a gameId written as null comes back null rather than -1.
     */
    public GameCardBean(Parcel parcel) {
        this();
        Object typeValue = parcel.readValue(Integer.TYPE.getClassLoader());
        boolean isInteger = typeValue instanceof Integer;
        Integer missing = null;
        this.type = isInteger ? (Integer) typeValue : null;
        Object gameIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameId = gameIdValue instanceof Integer ? (Integer) gameIdValue : null;
        this.name = parcel.readString();
        this.gameBackgroundImg = parcel.readString();
        this.gameEntranceIcon = parcel.readString();
        this.gameName = parcel.readString();
        this.gameTopImg = parcel.readString();
        Object levelValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameLevelId = levelValue instanceof Integer ? (Integer) levelValue : null;
        Object zoneValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // missing is always null here, so the zone is handled the same way as the other Integer
        // fields.
        this.gameZoneId = zoneValue instanceof Integer ? (Integer) zoneValue : missing;
        this.gameLocationId = parcel.readString();
        this.gameNickName = parcel.readString();
    }

    /**
     * A null card leaves gameId at -1 and the image and name fields at null. The level, zone,
     * location and nickname always stay null in this constructor.
     */
    public GameCardBean(Integer type, GameCardItemBean card) {
        this();
        this.type = type;
        this.gameId = card == null ? -1 : Integer.valueOf(card.getGameId());
        this.gameBackgroundImg = card == null ? null : card.getGameBackgroundImg();
        this.gameEntranceIcon = card == null ? null : card.getGameEntranceIcon();
        this.gameName = card == null ? null : card.getGameName();
        this.gameTopImg = card == null ? null : card.getGameTopImg();
    }

    public GameCardBean(Integer type, UserGameCertificationsBean bean, GameCardItemBean card) {
        this();
        this.type = type;
        // resolvedGameId ends as the certification bean's game id when both the bean and its id
        // are non-null, and otherwise stays -1.
        Integer resolvedGameId = -1;
        this.gameId = bean == null || bean.getGameId() == null ? resolvedGameId : bean.getGameId();
        if (bean != null && bean.getGameId() != null) {
            resolvedGameId = bean.getGameId();
        }
        this.gameId = resolvedGameId;
        // The image and name fields come from the card, while level, zone, location and nickname
        // come from the certification bean. Either argument may be null, which leaves its fields
        // null.
        this.gameBackgroundImg = card == null ? null : card.getGameBackgroundImg();
        this.gameEntranceIcon = card == null ? null : card.getGameEntranceIcon();
        this.gameName = card == null ? null : card.getGameName();
        this.gameTopImg = card == null ? null : card.getGameTopImg();
        this.gameLevelId = bean == null ? null : bean.getGameLevelId();
        this.gameZoneId = bean == null ? null : bean.getGameZoneId();
        this.gameLocationId = bean == null ? null : bean.getGameLocationId();
        this.gameNickName = bean == null ? null : bean.getGameNickName();
    }

    public static final class CREATOR implements Parcelable.Creator<GameCardBean> {
        /**
         * The private constructor means the only instance is the static CREATOR field.
         */
        private CREATOR() {
        }

        public GameCardBean createFromParcel(Parcel parcel) {
            return new GameCardBean(parcel);
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        public GameCardBean[] newArray(int size) {
            return new GameCardBean[size];
        }
    }

    /**
     * Sets only the type and name; gameId stays -1 and every other field stays null.
     */
    public GameCardBean(Integer type, String name) {
        this();
        this.type = type;
        this.name = name;
    }

}
