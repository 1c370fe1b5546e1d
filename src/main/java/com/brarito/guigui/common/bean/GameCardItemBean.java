/*
 * Holds one game card's display strings, its numeric id and three lists of typed entries, and
 * carries them across Android Parcel and into a greenDAO column. The Parcel path writes and reads
 * only the background image, entrance icon, name, top image and id, in one fixed order, so a card
 * rebuilt from a Parcel has all three lists null. The nested converter joins a list of
 * GameCardTypeInfo into one string of JSON objects, each followed by "-:_", and splits that string
 * back into objects when read.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class GameCardItemBean implements Parcelable {
    String gameName;
    String gameTopImg;
    String gameBackgroundImg;
    String gameEntranceIcon;
    int gameId;

    List<GameCardTypeInfo> gameLevelInfos;
    List<GameCardTypeInfo> gameLocationInfos;
    List<GameCardTypeInfo> gameZoneInfos;


    /**
     * Reads in the same order writeToParcel writes: background, entrance icon, name, top image,
     * then id. Changing the order on one side only shifts every value into the wrong field. The
     * lists are not read, so they stay null.
     */
    public GameCardItemBean(Parcel in) {
        gameBackgroundImg = in.readString();
        gameEntranceIcon = in.readString();
        gameName = in.readString();
        gameTopImg = in.readString();
        gameId = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR; createFromParcel hands the Parcel to the constructor
     * above.
     */
    public static final Creator<GameCardItemBean> CREATOR = new Creator<GameCardItemBean>() {
        @Override
        public GameCardItemBean createFromParcel(Parcel in) {
            return new GameCardItemBean(in);
        }

        @Override
        public GameCardItemBean[] newArray(int size) {
            return new GameCardItemBean[size];
        }
    };

    public String getGameBackgroundImg() {
        return gameBackgroundImg;
    }

    public String getGameEntranceIcon() {
        return gameEntranceIcon;
    }

    public int getGameId() {
        return gameId;
    }

    public List<GameCardTypeInfo> getGameLevelInfos() {
        return gameLevelInfos;
    }

    public List<GameCardTypeInfo> getGameLocationInfos() {
        return gameLocationInfos;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameTopImg() {
        return gameTopImg;
    }

    public List<GameCardTypeInfo> getGameZoneInfos() {
        return gameZoneInfos;
    }

    public void setGameBackgroundImg(String gameBackgroundImg) {
        this.gameBackgroundImg = gameBackgroundImg;
    }

    public void setGameEntranceIcon(String gameEntranceIcon) {
        this.gameEntranceIcon = gameEntranceIcon;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameLevelInfos(List<GameCardTypeInfo> gameLevelInfos) {
        this.gameLevelInfos = gameLevelInfos;
    }

    public void setGameLocationInfos(List<GameCardTypeInfo> gameLocationInfos) {
        this.gameLocationInfos = gameLocationInfos;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameTopImg(String gameTopImg) {
        this.gameTopImg = gameTopImg;
    }

    public void setGameZoneInfos(List<GameCardTypeInfo> gameZoneInfos) {
        this.gameZoneInfos = gameZoneInfos;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor's read order exactly; the three lists are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameBackgroundImg);
        dest.writeString(gameEntranceIcon);
        dest.writeString(gameName);
        dest.writeString(gameTopImg);
        dest.writeInt(gameId);
    }

    /**
     * Leaves every field at its Java default: null strings and lists, and id 0.
     */
    public GameCardItemBean() {
    }

    public GameCardItemBean(String gameBackgroundImg, String gameEntranceIcon, String gameName, String gameTopImg, int gameId, List<GameCardTypeInfo> gameLevelInfos, List<GameCardTypeInfo> gameLocationInfos, List<GameCardTypeInfo> gameZoneInfos) {
        this.gameBackgroundImg = gameBackgroundImg;
        this.gameEntranceIcon = gameEntranceIcon;
        this.gameName = gameName;
        this.gameTopImg = gameTopImg;
        this.gameId = gameId;
        this.gameLevelInfos = gameLevelInfos;
        this.gameLocationInfos = gameLocationInfos;
        this.gameZoneInfos = gameZoneInfos;
    }

    /**
     * Stores one List<GameCardTypeInfo> as a single text column and rebuilds it on load.
     */
    public static class GameCardBeanConverter implements PropertyConverter<List<GameCardTypeInfo>, String> {

        @Override
        public String convertToDatabaseValue(List<GameCardTypeInfo> entityProperty) {

            // Both a null list and an empty list are stored as "", and convertToEntityProperty
            // reads "" back as null, not as an empty list.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (GameCardTypeInfo bean : entityProperty) {
                sb.append(JsonUtil.toJson(bean));
                // Every item, the last included, is followed by the separator, so two items give
                // {..}-:_{..}-:_.
                sb.append("-:_"); // separator between serialized items
            }
            return sb.toString();
        }

        @Override
        public List<GameCardTypeInfo> convertToEntityProperty(String databaseValue) {
            // Null or empty column text gives a null list, matching what an empty list was saved
            // as.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // String.split drops trailing empty strings, so the separator after the last item adds
            // no blank piece: "{a}-:_{b}-:_" splits into exactly two entries.
            List<String> items = Arrays.asList(databaseValue.split("-:_"));
            List<GameCardTypeInfo> gameCardItemList = new ArrayList<>();
            if (items.size() > 0) {
                for (String item : items) {
                    // Each piece is parsed on its own, and the result keeps the stored order.
                    GameCardTypeInfo bean = JsonUtil.parseObject(item, GameCardTypeInfo.class);
                    gameCardItemList.add(bean);
                }
            }
            return gameCardItemList;
        }
    }

    /**
     * The element type shared by the level, location and zone lists: an int certification type, an
     * int id and a string value.
     */
    public static class GameCardTypeInfo {
        int certificationType;
        int id;
        String value;

        public int getCertificationType() {
            return certificationType;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public void setCertificationType(int certificationType) {
            this.certificationType = certificationType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
