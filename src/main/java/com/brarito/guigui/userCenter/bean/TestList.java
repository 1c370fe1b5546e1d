/*
 * Holds three optional level-related values: a black-gold mission list, a level reward list and
 * one level content entry, each with a getter and setter. All three may be null.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TestList {
    @Nullable
    private List<BlackGoldMissionBean> blackGoldMissionBean;
    @Nullable
    private List<? extends LevelRewardItemBean> level;
    @Nullable
    private LevelItemBean.LevelContentBean levelItemBean;

    @Nullable
    public final List<BlackGoldMissionBean> getBlackGoldMissionBean() {
        return this.blackGoldMissionBean;
    }

    public final void setBlackGoldMissionBean(@Nullable List<BlackGoldMissionBean> blackGoldMissionBean) {
        this.blackGoldMissionBean = blackGoldMissionBean;
    }

    @Nullable
    public final List<LevelRewardItemBean> getLevel() {
        // The list may have been set as a list of a subtype. The unchecked cast hands back that
        // same list object, not a copy, so changes made through the result reach the list passed
        // to setLevel.
        List<LevelRewardItemBean> list = (List<LevelRewardItemBean>) this.level;
        return list;
    }

    public final void setLevel(@Nullable List<? extends LevelRewardItemBean> level) {
        this.level = level;
    }

    @Nullable
    public final LevelItemBean.LevelContentBean getLevelItemBean() {
        return this.levelItemBean;
    }

    public final void setLevelItemBean(@Nullable LevelItemBean.LevelContentBean levelItemBean) {
        this.levelItemBean = levelItemBean;
    }
}
