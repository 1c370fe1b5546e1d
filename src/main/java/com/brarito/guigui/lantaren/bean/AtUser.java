package com.brarito.guigui.lantaren.bean;

/**
 * A user mentioned in a message: where the "@name " text starts in the message, its length and
 * the user's id. Two mentions of the same user are equal, so a user is mentioned once.
 */
public class AtUser {

    public int position;
    public int len;
    public int userId;

    @Override
    public boolean equals(Object o) {
        return o instanceof AtUser && ((AtUser) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }
}
