package com.brarito.guigui.common.bean;

/**
 * One entry of the local search history, stored by LocalSearchBeanDao; the searched text is its key.
 */
public class LocalSearchBean {
    private String name;

    public LocalSearchBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
