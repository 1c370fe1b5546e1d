package com.brarito.guigui.common.bean;

/**
 * One entry of the version switch list (version_switch): a switch key, such as friend_page, and
 * the state the server gives it for this app version.
 */
public class VersionSwitchItemBean {
    public String key;
    public int state;
}
