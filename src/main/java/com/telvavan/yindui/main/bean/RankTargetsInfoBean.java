/*
 * Plain data holder that pairs one rank target entry with a list of such entries, and no logic
 * here links the two. The nested type holds one target's id, name, picture, room id, two scores
 * and a level list. Each field is public and also has a getter and a setter.
 */
package com.telvavan.yindui.main.bean;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

public class RankTargetsInfoBean {

    /**
     * rankTargetInfoBean
     */
    public RankTargetInfoBean rankTargetInfoBean;
    /**
     * rankTargetInfoBeans
     */
    public List<RankTargetInfoBean> rankTargetInfoBeanList;


    /**
     * Getters return the stored references themselves, so changes made to a returned list show
     * through in this object.
     */
    public RankTargetInfoBean getRankTargetInfoBean() {
        return rankTargetInfoBean;
    }

    public List<RankTargetInfoBean> getRankTargetInfoBeanList() {
        return rankTargetInfoBeanList;
    }

    public void setRankTargetInfoBean(RankTargetInfoBean rankTargetInfoBean) {
        this.rankTargetInfoBean = rankTargetInfoBean;
    }

    /**
     * Stores the given list reference without copying it, and null is accepted.
     */
    public void setRankTargetInfoBeanList(List<RankTargetInfoBean> rankTargetInfoBeanList) {
        this.rankTargetInfoBeanList = rankTargetInfoBeanList;
    }

    /**
     * Static nested, so entries can be created without an enclosing RankTargetsInfoBean instance.
     */
    public static class RankTargetInfoBean {

        /**
         * targetId
         */
        public int targetId;
        /**
         * name
         */
        public String name;
        /**
         * pic
         */
        public String pic;
        /**
         * roomId
         */
        public int roomId;
        /**
         * score
         */
        public int score;

        /**
         * totalScore
         */
        public int totalScore;

        /**
         * Level entries typed by the login package's UserLevelBean, null until set, like every
         * other object field here.
         */
        public List<UserLevelBean> levelInfoList;

        public List<UserLevelBean> getLevelInfoList() {
            return levelInfoList;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getRoomId() {
            return roomId;
        }

        public int getScore() {
            return score;
        }

        public int getTargetId() {
            return targetId;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setLevelInfoList(List<UserLevelBean> levelInfoList) {
            this.levelInfoList = levelInfoList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }

}
