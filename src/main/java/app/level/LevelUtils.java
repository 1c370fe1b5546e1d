/*
 * Static helpers for a user's list of UserLevelBean entries, each tagged with a levelType byte.
 * Readers return the first matching entry's level or levelScore, or 0. Writers update the first
 * matching entry in place or append a new one. setScore also recomputes the displayed level
 * through LevelCache's score walks.
 */
package app.level;

import com.brarito.guigui.login.bean.UserLevelBean;

import app.download.ResourceDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LevelUtils {

    /**
     * Level type tags compared against UserLevelBean.levelType.
     */
    public static final byte TYPE_WEALTH = 1;
    public static final byte TYPE_CHARM = 2;
    public static final byte TYPE_NOBLE = 3;
    public static final byte TYPE_COLLECTION_CARD = 6;
    public static final byte TYPE_BLACK_GOLD = 8;
    public static final byte TYPE_NINE = 9;

    /**
     * 获取黑金等级
     *
     * @param levels 等级
     * @return 等级
     */
    public static int getBlackGoldScore(List<UserLevelBean> levels) {
        return getScoreByType(levels, TYPE_BLACK_GOLD);
    }

    /**
     * 魅力等级
     *
     * @param levels 等级
     * @return 等级
     */
    public static int getCharmScore(List<UserLevelBean> levels) {
        return getScoreByType(levels, TYPE_CHARM);
    }

    /**
     * The first entry with a matching type wins; a null or empty list, or no match, gives 0.
     */
    public static int getLevelByType(List<UserLevelBean> levels, byte type) {
        if(levels == null || levels.size() == 0) return 0;

        for(UserLevelBean bean : levels) {
            if(bean.levelType == type) {
                return bean.level;
            }
        }
        return 0;
    }

    //计算对应scope的等级
  public static int getLevelForType(int type, int score) {
      // The score argument is passed to LevelCache as a level key, and the levelScore stored for
      // that level comes back; noble and any other type give 0.
      switch (type) {
          case TYPE_WEALTH:
              return LevelCache.getInstance().getWealthLevelValue(score);
          case TYPE_CHARM:
              return LevelCache.getInstance().getCharmLevelValue(score);
          case TYPE_BLACK_GOLD:
              return LevelCache.getInstance().getBlackGoldLevelValue(score);
      }
      return 0;
  }

    /**
     * 获取对应的等级值
     */
    public static int getScoreByType(List<UserLevelBean> levels, byte type) {
        if(levels == null || levels.size() == 0) return 0;

        for(UserLevelBean bean : levels) {
            if(bean.levelType == type) {
                return bean.levelScore;
            }
        }
        return 0;
    }

    /**
     * Joins the base name that ResourceDownloadManager derives from path, the platform separator
     * and fileName.
     */
    public static String joinCachePath(String path, String fileName) {
        return ResourceDownloadManager.getInstance().getBaseName(path) + File.separator + fileName;
    }

    public static int getWealthScore(List<UserLevelBean> levels) {
        return getScoreByType(levels, TYPE_WEALTH);
    }

    /**
     * The list returned by setScore is dropped here, so the list must be non-null for the change
     * to reach the caller.
     */
    public static void setCharmScore(List<UserLevelBean> levels, int score) {
        setScore(levels, TYPE_CHARM, score);
    }

    //更新显示等级
    public static List<UserLevelBean> setLevel(List<UserLevelBean> levels, int type, int level) {
        // Only the first matching entry is changed; a duplicate type later in the list keeps its
        // old level.
        if(levels != null && levels.size() > 0) {
            for(UserLevelBean bean : levels) {
                if(bean.levelType == type) {
                    bean.level = level;
                    return levels;
                }
            }
        }
        // A null list is replaced by a new ArrayList, which callers only see through the return
        // value.
        if (levels == null) levels = new ArrayList<>();
        UserLevelBean bean = new UserLevelBean();
        bean.level = level;
        bean.levelType = type;
        levels.add(bean);
        return levels;
    }

    //根据对应等级类型设置对应显示等级
    public static void updateLevel(UserLevelBean bean, int type, int score) {
        // Only wealth, charm and noble are recomputed; other types keep their current level, which
        // for a new bean is its initial value.
        switch (type) {
            case TYPE_WEALTH:
                bean.level = LevelCache.getInstance().getWealthLevelByScore(score).getLevel();
                break;
            case TYPE_CHARM:
                bean.level = LevelCache.getInstance().getCharmLevelByScore(score).getLevel();
                break;
            case TYPE_NOBLE:
                bean.level = LevelCache.getInstance().getNobleLevelByScore(score).getLevel();
                break;
            default:
                break;
        }
    }

    /**
     * Sets levelScore on the first entry of the given type and syncs its level. For example, a
     * wealth score of 150, with wealth level scores 0, 100 and 300, leaves the entry at the level
     * whose score is 100.
     */
    public static List<UserLevelBean> setScore(List<UserLevelBean> levels, int type, int score) {
        if(levels != null && levels.size() > 0) {
            for(UserLevelBean bean : levels) {
                if(bean.levelType == type) {
                    bean.levelScore = score;
                    //同步更新显示等级
                    updateLevel(bean, type, score);
                    return levels;
                }
            }
        }
        if (levels == null) levels = new ArrayList<>();
        UserLevelBean bean = new UserLevelBean();
        bean.levelScore = score;
        bean.levelType = type;
        //同步更新显示等级
        updateLevel(bean, type, score);
        levels.add(bean);
        return levels;
    }

    public static void setWealthScore(List<UserLevelBean> levels, int score) {
        setScore(levels, TYPE_WEALTH, score);
    }
}
