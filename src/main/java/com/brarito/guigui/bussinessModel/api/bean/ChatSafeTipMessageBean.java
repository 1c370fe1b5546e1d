package com.brarito.guigui.bussinessModel.api.bean;

/**
 * One safety tip shown in a private chat, as listed in a safe-tip payload's warning messages.
 */
public class ChatSafeTipMessageBean {
    /** 3 marks a tip whose text is handed to the adapter's listener to style */
    public int warningType;
    public String warningMessage;
}
