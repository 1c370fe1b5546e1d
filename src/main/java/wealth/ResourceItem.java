package wealth;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;

import java.util.Locale;

import app.level.LevelUtils;

/**
 * One wealth level with its score and the files of its level resource: the badge icon, the card
 * background animation, and the upgrade banner image and animation. File paths are relative to the
 * level directory (PathUtils.getLevelDir); they stay "" when the level has no resource.
 */
public class ResourceItem {
    private static final String ICON_FORMAT = "grade_wealth_icon_%d.png";
    private static final String PAG_FORMAT = "grade_wealth_bg_%d.pag";
    private static final String UPGRADE_IMAGE_FORMAT = "grade_wealth_upgrade_bg_%d.png";
    private static final String UPGRADE_ANIM_FORMAT = "grade_wealth_upgrade_%d.pag";

    private int level;
    private int levelScore;
    private String icon = "";
    private String pagFile = "";
    private String upgradeImage = "";
    private String upgradeAnim = "";

    public ResourceItem() {
    }

    public ResourceItem(LevelItemBean.LevelContentBean levelContentBean) {
        level = levelContentBean.level;
        levelScore = levelContentBean.levelScore;
        if (TextUtils.isEmpty(levelContentBean.levelResource)) {
            return;
        }
        icon = file(levelContentBean.levelResource, ICON_FORMAT);
        pagFile = file(levelContentBean.levelResource, PAG_FORMAT);
        upgradeImage = file(levelContentBean.levelResource, UPGRADE_IMAGE_FORMAT);
        upgradeAnim = file(levelContentBean.levelResource, UPGRADE_ANIM_FORMAT);
    }

    private String file(String levelResource, String format) {
        return LevelUtils.joinCachePath(levelResource, String.format(Locale.ENGLISH, format, level));
    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public String getIcon() {
        return icon;
    }

    public String getPagFile() {
        return pagFile;
    }

    public String getUpgradeImage() {
        return upgradeImage;
    }

    public String getUpgradeAnim() {
        return upgradeAnim;
    }
}
