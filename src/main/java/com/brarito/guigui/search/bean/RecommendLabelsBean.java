package com.brarito.guigui.search.bean;

/**
 * One recommended search label from the server; the label's text is its tag value.
 */
public class RecommendLabelsBean {
    public String tagValue;

    public String getTagValue() {
        return tagValue;
    }
}
