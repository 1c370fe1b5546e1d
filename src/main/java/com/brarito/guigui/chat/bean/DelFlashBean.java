package com.brarito.guigui.chat.bean;

/**
 * Reply of the flash-picture "mark as read / delete" request. The callers only wait for success
 * or failure, so the reply carries no field they read.
 */
public class DelFlashBean {
}
