/*
 * Plain data holder for one level reward entry. It has integer level, levelType, group,
 * receiveType and state fields, a taskId, five display strings and a rewardKey. Values come in
 * through the ten-argument constructor or the setters, with no checks.
 */
package com.brarito.guigui.common.bean;

public class LevelRewardItemBean {
    private int level;
    private int levelType;
    private int group;
    private int receiveType;
    /**
     * Not set by the ten-argument constructor, so it stays 0 until setState is called.
     */
    private int state;

    /**
     * Also left out of the constructor, so it stays null unless setTaskId is called.
     */
    private String taskId;

    private String titlePic;
    private String titleText;
    private String subTitleText;
    private String contentTitlePic;
    private String contentPic;
    private String rewardKey;

    /**
     * Arguments are positional and six of them are Strings, so swapping two of them (for example
     * titlePic and contentPic) still compiles. Keep the order level, levelType, group,
     * receiveType, titlePic, titleText, subTitleText, contentTitlePic, contentPic, rewardKey.
     */
    public LevelRewardItemBean(int level, int levelType, int group, int receiveType, String titlePic, String titleText, String subTitleText, String contentTitlePic, String contentPic, String rewardKey) {
        this.level = level;
        this.levelType = levelType;
        this.group = group;
        this.receiveType = receiveType;
        this.titlePic = titlePic;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.contentTitlePic = contentTitlePic;
        this.contentPic = contentPic;
        this.rewardKey = rewardKey;
    }

    public String getContentPic() {
        return contentPic;
    }

    public String getContentTitlePic() {
        return contentTitlePic;
    }

    public int getGroup() {
        return group;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelType() {
        return levelType;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getRewardKey() {
        return rewardKey;
    }

    public int getState() {
        return state;
    }

    public String getSubTitleText() {
        return subTitleText;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setContentPic(String contentPic) {
        this.contentPic = contentPic;
    }

    public void setContentTitlePic(String contentTitlePic) {
        this.contentTitlePic = contentTitlePic;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setRewardKey(String rewardKey) {
        this.rewardKey = rewardKey;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubTitleText(String subTitleText) {
        this.subTitleText = subTitleText;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Leaves every int at 0 and every String at null.
     */
    public LevelRewardItemBean() {
    }
}
