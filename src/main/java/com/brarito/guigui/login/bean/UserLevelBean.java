package com.brarito.guigui.login.bean;

/**
 * One of the user's levels as the server lists them: the level type (wealth, charm, VIP, noble,
 * black gold, ...), the level reached in it and the score behind it.
 */
public class UserLevelBean {

    public int levelType;
    public int level;
    public int levelScore;
}
