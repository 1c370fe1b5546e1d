/*
 * Holds one charm level's number, score and three asset paths, set either through the setters or
 * derived from a level bean by filling the CharmResources patterns with the level and joining each
 * result to the bean's resource base.
 */
package app.charm;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;

import java.util.Locale;

import app.level.LevelUtils;

public class CharmLevelInfo {
    public int level;
    public int levelScore;

    /**
     * The three paths default to empty strings, so they stay non-null when the bean constructor
     * returns early.
     */
    public String iconUrl = "";
    public String bgUrl = "";
    public String upgradeBgUrl = "";

    public CharmLevelInfo() {}

    public int getLevel() {
        return level;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUpgradeBgUrl() {
        return upgradeBgUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUpgradeBgUrl(String upgradeBgUrl) {
        this.upgradeBgUrl = upgradeBgUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public CharmLevelInfo(LevelItemBean.LevelContentBean levelContentBean) {
        level = levelContentBean.level;
        levelScore = levelContentBean.levelScore;
        // With no resource base, only level and score are copied and all three paths stay empty.
        if(TextUtils.isEmpty(levelContentBean.levelResource)) return;
        // Locale.ENGLISH keeps the level as ASCII digits whatever the device locale; level 3 gives
        // grade_charm_icon_3.png as the file name passed to joinCachePath.
        iconUrl = LevelUtils.joinCachePath(levelContentBean.levelResource,
                String.format(Locale.ENGLISH, CharmResources.ICON_FORMAT, level));
        bgUrl = LevelUtils.joinCachePath(levelContentBean.levelResource,
                String.format(Locale.ENGLISH, CharmResources.BG_FORMAT, level));
        upgradeBgUrl = LevelUtils.joinCachePath(levelContentBean.levelResource,
                String.format(Locale.ENGLISH, CharmResources.UPGRADE_BG_FORMAT, level));
    }
}
