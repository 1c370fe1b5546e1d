package com.brarito.guigui.gift.bean;

/**
 * A gift of the shop tabs of the gift panel, built from the goods info and the panel's send
 * entry; {@code select} marks it chosen in multi-select lists.
 */
public class GiftInfo extends BaseGiftPanelBean {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
