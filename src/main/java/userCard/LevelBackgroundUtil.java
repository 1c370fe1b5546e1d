package userCard;

import com.brarito.guigui.R;

/**
 * Picks the background drawn behind an achievement level. Levels 1 to 50 change background every
 * 10 levels and levels 51 to 100 every 5, giving 15 backgrounds; levels outside 1..100 take the
 * last one.
 */
public final class LevelBackgroundUtil {
    public static final LevelBackgroundUtil INSTANCE = new LevelBackgroundUtil();

    private static final int[] BACKGROUNDS = {
            R.drawable.bg_total_achievement_lv1, R.drawable.bg_total_achievement_lv2,
            R.drawable.bg_total_achievement_lv3, R.drawable.bg_total_achievement_lv4,
            R.drawable.bg_total_achievement_lv5, R.drawable.bg_total_achievement_lv6,
            R.drawable.bg_total_achievement_lv7, R.drawable.bg_total_achievement_lv8,
            R.drawable.bg_total_achievement_lv9, R.drawable.bg_total_achievement_lv10,
            R.drawable.bg_total_achievement_lv11, R.drawable.bg_total_achievement_lv12,
            R.drawable.bg_total_achievement_lv13, R.drawable.bg_total_achievement_lv14,
            R.drawable.bg_total_achievement_lv15
    };

    private LevelBackgroundUtil() {
    }

    public int getBackgroundRes(int level) {
        if (level < 1 || level > 100) {
            return BACKGROUNDS[BACKGROUNDS.length - 1];
        }
        // 10 gives lv1 and 11 gives lv2; 53 gives lv6 and 100 gives lv15.
        int index = level <= 50 ? (level - 1) / 10 : 5 + (level - 51) / 5;
        return BACKGROUNDS[index];
    }
}
