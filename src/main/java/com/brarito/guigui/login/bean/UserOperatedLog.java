package com.brarito.guigui.login.bean;

/**
 * One user operation reported to the server: who (userId) did which operation (operatedType).
 */
public class UserOperatedLog {
    private int userId;
    private int operatedType;

    public void setUserId(int userId) {
        this.userId = userId;
    }
    public void setOperatedType(int operatedType) {
        this.operatedType = operatedType;
    }
}
