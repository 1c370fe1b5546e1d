/*
 * Holds one shared cache of noble, wealth, charm, black-gold and collection-card level tables,
 * each keyed by level number. Every getter fills its table lazily by calling loadLevels when the
 * table is empty. It then either reads an entry by key or walks the table in ascending key order
 * to map a score onto a level. Object getters never return null: a missing entry, or a feature
 * switched off in the plugin, yields a freshly constructed default.
 */
package app.level;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LevelItemBean;

import app.api.ApiObserver;

import app.charm.CharmLevelInfo;

import app.download.ResourceDownloadManager;

import app.levelcard.LevelCardInfo;

import app.session.UserSession;

import wealth.ResourceItem;

import level.LevelData;

import plugin.loader.PluginLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 等级缓存
 */
public class LevelCache {

    /**
     * Single shared instance returned by getInstance; all callers share the maps below.
     */
    public static final LevelCache INSTANCE = new LevelCache();

    /**
     * TreeMaps return values in ascending level order, which the ByScore walks rely on; the two
     * HashMaps below are only read by key.
     */
    public Map<Integer, LevelCardInfo> nobleLevels = new TreeMap<>();
    public Map<Integer, ResourceItem> wealthLevels = new TreeMap<>();
    public Map<Integer, CharmLevelInfo> charmLevels = new TreeMap<>();
    public Map<Integer, LevelData> blackGoldLevels = new HashMap<>();
    public Map<Integer, LevelData> collectionCardLevels = new HashMap<>();

    public static LevelCache getInstance() {
        return INSTANCE;
    }

    /**
     * Rounds a level down to its band: 0 stays 0, 1 to 9 and any negative value give 1, and 10 or
     * more drops the units digit, e.g. 37 becomes 30.
     */
    public final int roundLevel(int level) {
        if (level == 0) {
            return level;
        }
        return (level > 9) ? ((level / 10) * 10) : 1;
    }

    /**
     * Uses the argument directly as the level key; an unknown key, or a table still empty after
     * loading, yields a new default LevelData.
     */
    public LevelData getBlackGoldLevel(int score) {
        LevelData data;
        if (blackGoldLevels.isEmpty()) {
            // Whether the table is filled before the lookup below depends on when loadFirstLevel
            // delivers its callback; if the callback comes later, this call still sees the empty
            // map and returns the default.
            loadLevels();
        }
        data = blackGoldLevels.get(score);
        if (data == null) {
            data = new LevelData();
            return data;
        }
        return data;
    }

    /**
     * Returns the levelScore stored under the given level key, or 0 when that level is absent.
     */
    public int getBlackGoldLevelValue(int score) {
        if (blackGoldLevels.isEmpty()) {
            loadLevels();
        }
        LevelData levelData = blackGoldLevels.get(score);
        if (levelData != null) {
            return levelData.getLevelScore();
        }
        return 0;
    }

    public CharmLevelInfo getCharmLevel(int level) {
        CharmLevelInfo itemBean;

        // When the plugin reports levels disabled, a blank CharmLevelInfo is returned without
        // touching or loading the cache.
        if (!PluginLoader.getInstance().getPlugin().isLevelEnabled()) {
            itemBean = new CharmLevelInfo();
            return itemBean;
        }

        if (charmLevels.size() == 0) {
            loadLevels();
        }

        itemBean = charmLevels.get(level);

        if (itemBean == null) {
            itemBean = new CharmLevelInfo();
            return itemBean;
        }
        return itemBean;
    }

    /**
     * 根据分值获取魅力等级
     */
    public CharmLevelInfo getCharmLevelByScore(int score) {
        if (charmLevels.size() == 0) {
            loadLevels();
        }

        // Starts from a blank default, so a score below the lowest level's score, or an empty
        // table, returns a new CharmLevelInfo.
        CharmLevelInfo itemBean = new CharmLevelInfo();
        // Walks levels in ascending order and keeps the last one whose score is below the target;
        // an exact match wins, and the first higher score stops the walk. With level scores 0, 100
        // and 300, a score of 150 gives the 100 level and 1000 gives the 300 level. The result
        // only holds if scores rise with level numbers.
        for (CharmLevelInfo levelInfo : charmLevels.values()) {
            if (levelInfo.getLevelScore() == score) {
                itemBean = levelInfo;
                break;
            } else if (levelInfo.getLevelScore() >= score) {
                break;
            } else {
                itemBean = levelInfo;
            }
        }
        return itemBean;
    }

    /**
     * Unlike getCharmLevel, this ignores the plugin's level switch.
     */
    public int getCharmLevelValue(int metaLevel) {
        if (charmLevels.size() == 0) {
            loadLevels();
        }
        CharmLevelInfo itemBean = charmLevels.get(metaLevel);
        if (itemBean != null) {
            return itemBean.getLevelScore();
        }
        return 0;
    }

    public LevelData getCollectionCardLevel(int score) {
        LevelData data;
        if (collectionCardLevels.isEmpty()) {
            loadLevels();
        }
        data = collectionCardLevels.get(score);
        if (data == null) {
            data = new LevelData();
        }
        return data;
    }

    public LevelCardInfo getNobleLevel(int level) {
        LevelCardInfo itemBean = null;

        // Noble levels are gated by the plugin's enableNoble flag rather than isLevelEnabled.
        if (!PluginLoader.getInstance().getPlugin().enableNoble()) {
            itemBean = new LevelCardInfo();
            return itemBean;
        }

        if (nobleLevels.size() == 0) {
            loadLevels();
        }

        itemBean = nobleLevels.get(level);

        if (itemBean == null) {
            itemBean = new LevelCardInfo();
            return itemBean;
        }
        return itemBean;
    }

    //根据分值获取贵族等级
    public LevelCardInfo getNobleLevelByScore(int score) {
        if (nobleLevels.size() == 0) {
            loadLevels();
        }

        // A blank default is returned when the score is below every noble level's score or the
        // table is empty.
        LevelCardInfo itemBean = new LevelCardInfo();
        // Same walk as getCharmLevelByScore.
        for (LevelCardInfo levelInfo : nobleLevels.values()) {
            if (levelInfo.getLevelScore() == score) {
                itemBean = levelInfo;
                break;
            } else if (levelInfo.getLevelScore() >= score) {
                break;
            } else {
                itemBean = levelInfo;
            }
        }

        return itemBean;
    }

    public int getWealthLevelValue(int level) {
        if (wealthLevels.size() == 0) {
            loadLevels();
        }
        ResourceItem itemBean = wealthLevels.get(level);
        if (itemBean != null) {
            return itemBean.getLevelScore();
        }
        return 0;
    }

    public ResourceItem getWealthLevel(int level) {
        if (!PluginLoader.getInstance().getPlugin().isLevelEnabled()) {
            return new ResourceItem();
        }
        if (wealthLevels.size() == 0) {
            loadLevels();
        }
        ResourceItem item = wealthLevels.get(level);
        if (item == null) {
            item = new ResourceItem();
            return item;
        }
        return item;
    }

    /**
     * 根据分值获取富豪等级
     */
    public ResourceItem getWealthLevelByScore(int score) {
        if (wealthLevels.size() == 0) {
            loadLevels();
        }
        // Same ascending walk over wealth levels: returns the highest level whose score does not
        // exceed the argument, or a blank item if none qualifies.
        ResourceItem itemBean = new ResourceItem();
        for (ResourceItem resourceItem : wealthLevels.values()) {
            if (resourceItem.getLevelScore() == score) {
                itemBean = resourceItem;
                break;
            } else if (resourceItem.getLevelScore() >= score) {
                break;
            } else {
                itemBean = resourceItem;
            }
        }
        return itemBean;
    }

    public void loadLevels() {
        // The failure callback is empty, so after a failed request every table stays as it was.
        // The next getter that finds its table empty requests again.
        ResourceDownloadManager.getInstance().loadFirstLevel(new ApiObserver<LevelItemBean>() {
            @Override
            public void onSuccess(LevelItemBean levelItemBean) {
                if (levelItemBean == null) {
                    return;
                }
                if ((levelItemBean.nobleLevelList != null)
                        && (levelItemBean.nobleLevelList.size() > 0)) {

                    // Cleared only after a non-empty list arrives, so a missing or empty list
                    // keeps the previous noble table.
                    nobleLevels.clear();

                    // Sorting does not change the TreeMap's order. It does decide, among beans
                    // sharing a level, which one is put last and therefore kept.
                    Collections.sort(levelItemBean.nobleLevelList, new LevelItemBean.LevelComparator());

                    for (LevelItemBean.LevelContentBean bean : levelItemBean.nobleLevelList) {
                        LevelCardInfo itemBean = new LevelCardInfo(bean);
                        nobleLevels.put(bean.level, itemBean);
                    }
                }
                if ((levelItemBean.wealthList != null) && (levelItemBean.wealthList.size() > 0)) {
                    wealthLevels.clear();
                    Collections.sort(levelItemBean.wealthList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean bean : levelItemBean.wealthList) {
                        wealthLevels.put(bean.level, new ResourceItem(bean));
                    }
                }
                if ((levelItemBean.charmList != null) && (levelItemBean.charmList.size() > 0)) {
                    charmLevels.clear();
                    Collections.sort(levelItemBean.charmList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean bean : levelItemBean.charmList) {
                        charmLevels.put(bean.level, new CharmLevelInfo(bean));
                    }
                }
                // Black-gold and collection-card tables are HashMaps, so their sorted order is not
                // kept and they are only used for key lookups.
                if ((levelItemBean.BlackGoldLevelList != null) && !levelItemBean.BlackGoldLevelList.isEmpty()) {
                    blackGoldLevels.clear();
                    Collections.sort(levelItemBean.BlackGoldLevelList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean bean : levelItemBean.BlackGoldLevelList) {
                        blackGoldLevels.put(bean.level, new LevelData(bean));
                    }
                }
                if ((levelItemBean.CollectionCardLevelList != null) && !levelItemBean.CollectionCardLevelList.isEmpty()) {
                    collectionCardLevels.clear();
                    Collections.sort(levelItemBean.CollectionCardLevelList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean bean : levelItemBean.CollectionCardLevelList) {
                        collectionCardLevels.put(bean.level, new LevelData(bean));
                    }
                }
            }

            @Override
            public void onFailure(ApiException exception) {

            }
        });
    }

    /**
     * Reads the noble levelScore from the session's user levels (0 if absent) and checks that it
     * reaches the given value. For example, a required 500 against a stored 620 is true, and
     * against no noble entry it is false.
     */
    public boolean isNobleScoreReached(int redLevelSendMsg) {
        return isAtLeast(redLevelSendMsg, LevelUtils.getScoreByType(UserSession.getInstance().getUserLevels(), LevelUtils.TYPE_NOBLE));
    }

    /**
     * Argument order matters: the second value must be greater than or equal to the first.
     */
    public final boolean isAtLeast(int required, int actual) {
        return actual >= required;
    }
}
