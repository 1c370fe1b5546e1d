/*
 * Holds one level's data, filled either field by field through setters or from a LevelContentBean.
 * The content-bean constructor copies level, score, type, name and the three resource strings. It
 * then parses the V2 resource JSON to pull out up to four icon URLs. expireTime and rank are not
 * set by that constructor and stay 0 unless a setter assigns them.
 */
package level;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.level.bean.BlackGoldResourceBeanV2;

import app.util.JsonUtil;

public class LevelData {
    /**
     * Stays 0 when built from a LevelContentBean; only setExpireTime assigns it.
     */
    public long expireTime;
    public int level;
    public String levelName;
    public String levelResource;
    public String levelResourceShareJson;
    public String levelResourceV2;
    public int levelScore;
    /**
     * Like expireTime, this is not copied from LevelContentBean, so it stays 0 unless setRank is
     * called.
     */
    public int rank;
    public int levelType;


    /**
     * The four icon URLs default to the empty string rather than null. Their getters therefore
     * return "" when no V2 JSON was given or an icon entry is missing.
     */
    public String goodsIconUrl = "";
    public String levelIconUrl = "";
    public String logoIconUrl = "";
    public String titleIconUrl = "";

    /**
     * Leaves the int and long fields at 0, the plain string fields null, and the icon URLs empty.
     */
    public LevelData() {

    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelResource() {
        return levelResource;
    }

    public String getLevelResourceShareJson() {
        return levelResourceShareJson;
    }

    public String getLevelResourceV2() {
        return levelResourceV2;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public int getRank() {
        return rank;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getGoodsIconUrl() {
        return goodsIconUrl;
    }

    public String getLogoIconUrl() {
        return logoIconUrl;
    }

    public String getLevelIconUrl() {
        return levelIconUrl;
    }

    public String getTitleIconUrl() {
        return titleIconUrl;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelResource(String levelResource) {
        this.levelResource = levelResource;
    }

    public void setLevelResourceShareJson(String levelResourceShareJson) {
        this.levelResourceShareJson = levelResourceShareJson;
    }

    public void setLevelResourceV2(String levelResourceV2) {
        this.levelResourceV2 = levelResourceV2;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setGoodsIconUrl(String goodsIconUrl) {
        this.goodsIconUrl = goodsIconUrl;
    }

    public void setLogoIconUrl(String logoIconUrl) {
        this.logoIconUrl = logoIconUrl;
    }

    public void setLevelIconUrl(String levelIconUrl) {
        this.levelIconUrl = levelIconUrl;
    }

    public void setTitleIconUrl(String titleIconUrl) {
        this.titleIconUrl = titleIconUrl;
    }

    /**
     * The bean's fields are read directly, so a null levelContentBean throws a
     * NullPointerException before any field is set.
     */
    public LevelData(LevelItemBean.LevelContentBean levelContentBean) {

        this.level = levelContentBean.level;
        this.levelScore = levelContentBean.levelScore;
        this.levelType = levelContentBean.levelType;

        this.levelName = levelContentBean.levelName;
        this.levelResource = levelContentBean.levelResource;
        this.levelResourceShareJson = levelContentBean.levelResourceShareJson;
        this.levelResourceV2 = levelContentBean.levelResourceV2;
        // The V2 resource JSON carries the privilege icon URLs
        if (!TextUtils.isEmpty(levelResourceV2)) {
            // This parses the copied field. Each icon URL below is assigned only when its
            // sub-object is present. For example, JSON holding only a title icon sets titleIconUrl
            // and leaves the other three as empty strings.
            BlackGoldResourceBeanV2 beanV2 = JsonUtil.parseObject(levelResourceV2, BlackGoldResourceBeanV2.class);
            if (beanV2.getPriviliege_title_icon() != null) titleIconUrl = beanV2.getPriviliege_title_icon().getSrc();
            if (beanV2.getPriviliege_logo_icon() != null) logoIconUrl = beanV2.getPriviliege_logo_icon().getSrc();
            if (beanV2.getPriviliege_level_icon() != null) levelIconUrl = beanV2.getPriviliege_level_icon().getSrc();
            if (beanV2.getPriviliege_goods_icon() != null) goodsIconUrl = beanV2.getPriviliege_goods_icon().getSrc();
        }
    }
}
