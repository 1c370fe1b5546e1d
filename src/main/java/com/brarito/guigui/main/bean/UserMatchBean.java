package com.brarito.guigui.main.bean;

/**
 * The answer of the match request (a matched user). The callers only hand it on to the match views, which read no field of it.
 */
public class UserMatchBean {
}
