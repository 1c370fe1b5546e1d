package com.brarito.guigui.lantaren.bean;

/**
 * One rule of the timed-gift task: stay this long in rooms to earn the goods. The rules are
 * chained in order through next.
 */
public class TimeConfigInfoBean {

    private String ruleNo;
    /** Seconds to stay. */
    private long time;
    /** Goods given for the rule. */
    private int goodsId;
    /** The following rule, set when the rules are linked. */
    public transient TimeConfigInfoBean next;

    public String getRuleNo() {
        return ruleNo;
    }

    public long getTime() {
        return time;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
