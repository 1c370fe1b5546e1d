package com.brarito.guigui.achievement.bean;

/**
 * One row of the achievement ranking (server key achievement_rank_list).
 */
public class AchievementRankInfoBean {
    private int userId;
    private String name;
    private String pic;
    private int rank;
    private int level;
    /** achiLevelId of the user's achievement level */
    private int levelId;
    /** value still missing to climb one place */
    private long gap;
    /** certification badge goods id, 0 for none */
    private int certificateId;
    /** VIP red name */
    private boolean useRedName;
    /** relation with the viewer ("1" CP, ...), null for none */
    private String contractType;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getRank() {
        return rank;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public long getGap() {
        return gap;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public boolean getUseRedName() {
        return useRedName;
    }

    public String getContractType() {
        return contractType;
    }
}
