/*
 * Holds the display assets and colours for one user level: cache file paths for nameplate, user
 * card, room entry, upgrade, noble banner and gift lock images and PAG animations, plus nick and
 * notify colours. The bean constructor copies the level name, score, number and resource, builds
 * every asset path by joining that resource with a fixed file name from ThemeAssetNames, then
 * reads the colours from the level's colour file. The colour getters reload that file while
 * roomNotifyColor is still empty, so colours can fill in later if the file was unreadable at
 * construction. Each setter replaces one field only.
 */
package app.levelcard;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

import app.level.LevelUtils;
import app.util.JsonUtil;

public class LevelCardInfo {
    /**
     * Every asset path and the colour file are derived from this value, and no setter exists for
     * it, so it changes only through direct field access.
     */
    public String levelResource = "";//资源文件下载地址
    public String levelName = "";//等级名称
    public String upgradePag = "";//等级升级提示
    //昵称牌
    public String nameplatePng = "";
    /**
     * Each string starts as an empty string, so an object made by the no-argument constructor
     * returns non-null paths until setters or loadColors replace them.
     */
    public String nameplatePag = "";
    public String micNameplatePng = "";
    public String micNameplatePag = "";
    //用户信息卡
    public String userCardBgPng = "";
    public String userCardManagerPng = "";
    public String userCardBorderPng = "";
    public String userCardTopPng = "";
    public String userCardTopPag = "";
    public String userCardBottomPng = "";
    public String userCardBottomPag = "";

    public String joinRoomTrackPag = "";

    public String nobleUpgradeBannerPng = "";
    public String nobleUpgradeBannerPag = "";

    public String giftLockPng = "";

    //颜色
    public String nickColor = "";
    /**
     * These two are returned together, start first, by getMicNickColors.
     */
    public String micNickColorStart = "";
    public String micNickColorEnd = "";
    public String roomNotifyColor = "";

    //等级分数, 等级
    public int levelScore;
    /**
     * Both numbers stay 0 after the no-argument constructor until their setters are called.
     */
    public int level;

    /**
     * Loads no colours and leaves every path empty. The values come only from setters or a later
     * loadColors call.
     */
    public LevelCardInfo() {
    }

    public void setJoinRoomTrackPag(String joinRoomTrackPag) {
        this.joinRoomTrackPag = joinRoomTrackPag;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setMicNameplatePag(String micNameplatePag) {
        this.micNameplatePag = micNameplatePag;
    }

    public void setMicNameplatePng(String micNameplatePng) {
        this.micNameplatePng = micNameplatePng;
    }

    public void setMicNickColorEnd(String micNickColorEnd) {
        this.micNickColorEnd = micNickColorEnd;
    }

    public void setMicNickColorStart(String micNickColorStart) {
        this.micNickColorStart = micNickColorStart;
    }

    public void setNameplatePag(String nameplatePag) {
        this.nameplatePag = nameplatePag;
    }

    public void setNameplatePng(String nameplatePng) {
        this.nameplatePng = nameplatePng;
    }

    public void setNickColor(String nickColor) {
        this.nickColor = nickColor;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * A non-empty value here stops the colour getters from reloading the file, so the nick and mic
     * colours then stay as they are.
     */
    public void setRoomNotifyColor(String roomNotifyColor) {
        this.roomNotifyColor = roomNotifyColor;
    }

    public void setUpgradePag(String upgradePag) {
        this.upgradePag = upgradePag;
    }

    public void setNobleUpgradeBannerPag(String nobleUpgradeBannerPag) {
        this.nobleUpgradeBannerPag = nobleUpgradeBannerPag;
    }

    public void setNobleUpgradeBannerPng(String nobleUpgradeBannerPng) {
        this.nobleUpgradeBannerPng = nobleUpgradeBannerPng;
    }

    public void setUserCardBgPng(String userCardBgPng) {
        this.userCardBgPng = userCardBgPng;
    }

    public void setUserCardBorderPng(String userCardBorderPng) {
        this.userCardBorderPng = userCardBorderPng;
    }

    public void setUserCardBottomPag(String userCardBottomPag) {
        this.userCardBottomPag = userCardBottomPag;
    }

    public void setUserCardBottomPng(String userCardBottomPng) {
        this.userCardBottomPng = userCardBottomPng;
    }

    public void setUserCardManagerPng(String userCardManagerPng) {
        this.userCardManagerPng = userCardManagerPng;
    }

    public void setUserCardTopPag(String userCardTopPag) {
        this.userCardTopPag = userCardTopPag;
    }

    public void setUserCardTopPng(String userCardTopPng) {
        this.userCardTopPng = userCardTopPng;
    }

    public String getGiftLockPng() {
        return giftLockPng;
    }

    public String getJoinRoomTrackPag() {
        return joinRoomTrackPag;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public int getLevel() {
        return level;
    }

    public String getMicNameplatePag() {
        return micNameplatePag;
    }

    public String getMicNameplatePng() {
        return micNameplatePng;
    }

    /**
     * Returns a new two-element array each call. Only roomNotifyColor decides whether to reload,
     * so if the file has room_notify_color but lacks the mic keys, no reload happens and the
     * entries stay null.
     */
    public String[] getMicNickColors() {
        if (TextUtils.isEmpty(roomNotifyColor)) {
            loadColors();
        }
        return new String[]{micNickColorStart, micNickColorEnd};
    }

    public String getMicNickColorEnd() {
        return micNickColorEnd;
    }

    public String getMicNickColorStart() {
        return micNickColorStart;
    }

    public String getNameplatePag() {
        return nameplatePag;
    }

    public String getNameplatePng() {
        return nameplatePng;
    }

    public String getNickColor() {
        // Uses the same lazy reload as the other colour getters, keyed on roomNotifyColor rather
        // than on nickColor.
        if (TextUtils.isEmpty(roomNotifyColor)) {
            loadColors();
        }
        return nickColor;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getRoomNotifyColor() {
        // If the file is still missing or has no room_notify_color key, this getter reads the disk
        // again on every call.
        if (TextUtils.isEmpty(roomNotifyColor)) {
            loadColors();
        }
        return roomNotifyColor;
    }

    public String getUpgradePag() {
        return upgradePag;
    }

    public String getNobleUpgradeBannerPag() {
        return nobleUpgradeBannerPag;
    }

    public String getNobleUpgradeBannerPng() {
        return nobleUpgradeBannerPng;
    }

    public String getUserCardBgPng() {
        return userCardBgPng;
    }

    public String getUserCardBorderPng() {
        return userCardBorderPng;
    }

    public String getUserCardBottomPag() {
        return userCardBottomPag;
    }

    public String getUserCardBottomPng() {
        return userCardBottomPng;
    }

    public String getUserCardManagerPng() {
        return userCardManagerPng;
    }

    public String getUserCardTopPag() {
        return userCardTopPag;
    }

    public String getUserCardTopPng() {
        return userCardTopPng;
    }

    /**
     * Reads the colour file for levelResource. When it parses to a non-empty map, all four colour
     * fields are overwritten. A null or empty map, or a JsonSyntaxException, leaves the fields
     * unchanged.
     */
    public final void loadColors() {
        String content = ThemeAssetNames.readColorFile(levelResource);
        try {
            HashMap<String, String> map = JsonUtil.parseObject(content, HashMap.class);
            if (map != null && map.size() > 0) {
                // A key missing from the map sets its field to null, replacing the empty-string
                // default.
                nickColor = map.get(ThemeAssetNames.nickColorKey);
                micNickColorStart = map.get(ThemeAssetNames.micNickColorStartKey);
                micNickColorEnd = map.get(ThemeAssetNames.micNickColorEndKey);
                roomNotifyColor = map.get(ThemeAssetNames.roomNotifyColorKey);
            }
        } catch (JsonSyntaxException e) {

        }
    }


    public void setGiftLockPng(String giftLockPng) {
        this.giftLockPng = giftLockPng;
    }

    /**
     * The bean must be non-null. levelResource is assigned first because each path join and the
     * closing loadColors read it. With resource R, nameplatePng becomes
     * LevelUtils.joinCachePath(R, "nameplate.png"), and the other paths follow the same pattern.
     */
    public LevelCardInfo(LevelItemBean.LevelContentBean bean) {
        levelName = bean.levelName;
        levelScore = bean.levelScore;
        level = bean.level;
        levelResource = bean.levelResource;
        nameplatePng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.nameplatePngName);
        nameplatePag = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.nameplatePagName);
        micNameplatePng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.micNameplatePngName);
        micNameplatePag = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.micNameplatePagName);
        userCardBgPng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.userCardBgPngName);
        userCardManagerPng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.userCardManagerPngName);
        userCardBorderPng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.userCardBorderPngName);
        userCardTopPng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.userCardTopPngName);
        userCardTopPag = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.userCardTopPagName);
        userCardBottomPng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.userCardBottomPngName);
        userCardBottomPag = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.userCardBottomPagName);
        joinRoomTrackPag = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.joinRoomTrackPagName);
        upgradePag = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.upgradePagName);
        nobleUpgradeBannerPag = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.nobleUpgradeBannerPagName);
        nobleUpgradeBannerPng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.nobleUpgradeBannerPngName);
        giftLockPng = LevelUtils.joinCachePath(levelResource, ThemeAssetNames.giftLockPngName);
        // Reads the colour file from disk on the calling thread during construction, so building
        // many cards means one file read each.
        loadColors();
    }
}
