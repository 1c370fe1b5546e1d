package com.brarito.guigui.main.bean;

/**
 * A task of the user: its id, the reward group (task) it pays out from, and its state (3 = reward received).
 */
public class UserTaskInfoBean {
    public String id;
    public String groupId;
    public int state;

}
