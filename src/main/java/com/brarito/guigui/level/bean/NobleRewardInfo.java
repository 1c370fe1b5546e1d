package com.brarito.guigui.level.bean;

import java.util.List;

/**
 * The rewards of a noble level.
 */
public class NobleRewardInfo {
    public List<NobleRewardItem> reward;


    /** One reward: name, picture and count. */
    public static class NobleRewardItem {
        public String name;
        public String pic;
        public int num;

    }
}
