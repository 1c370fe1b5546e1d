package com.brarito.guigui.userCenter.bean;

/**
 * One entry of the global wealth-level conversion table: the proportion used for wealth levels
 * start to end (both inclusive).
 */
public class ProportionByLevelBean {
    private int start;
    private int end;
    private String proportion;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getProportion() {
        return proportion;
    }
}
