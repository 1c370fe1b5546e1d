package com.brarito.guigui.userCenter.bean;

/**
 * Placeholder row shown when a profile section has nothing to list.
 */
public class UserDetailNoDataBean implements UserDetailItem {
    /** Type of the section it stands in for. */
    public short itemType;
    public String noContentData;

    public UserDetailNoDataBean(short itemType, String noContentData) {
        this.itemType = itemType;
        this.noContentData = noContentData;
    }

    @Override
    public Short getItemType() {
        return itemType;
    }

    /** No-data rows are data type 3. */
    @Override
    public Short getDataType() {
        return (short) 3;
    }
}
