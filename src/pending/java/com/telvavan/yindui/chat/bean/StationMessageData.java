/*
 * Holds a list of message entries together with a version number. Every field is public and is
 * also exposed through plain getters and setters, so callers can use either form with the same
 * result. The entry type is nested inside the holder.
 */
package com.telvavan.yindui.chat.bean;

import java.util.List;

public class StationMessageData {

    /**
     * May be null if never set. The getter returns this same list reference, so changes made
     * through it change this object.
     */
    public List<DataInfo> data;
    /**
     * A long value kept apart from the entries; nothing in this class compares or updates it by
     * itself.
     */
    public long           version;

    public List<DataInfo> getData() {
        return data;
    }

    public long getVersion() {
        return version;
    }

    public void setData(List<DataInfo> data) {
        this.data = data;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * A non-static inner class, so by Java rules each DataInfo instance is tied to an enclosing
     * StationMessageData and cannot be created with new from outside without one.
     */
    public class DataInfo {
        public String createTime;
        public String endSendTime;
        /**
         * Stored as an int rather than a boolean. No mapping of its values is defined here, so
         * callers decide what each number means.
         */
        public int    isRead;
        public String letterPaperBack;
        public String messageContents;
        public String messageId;
        public String messageImgUrl;
        public String messageLink;
        public String messageReceiver;
        /**
         * An int code whose meaning callers define; nothing here checks its range.
         */
        public int    messageType;
        public String remarks;
        public String secondTitle;
        public String secondTitleUrl;
        /**
         * sendTime is a long while createTime and endSendTime are strings, so the two kinds of
         * time value must be parsed or compared in different ways.
         */
        public long   sendTime;
        public String title;


        public String getCreateTime() {
            return createTime;
        }

        public String getEndSendTime() {
            return endSendTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getLetterPaperBack() {
            return letterPaperBack;
        }

        public String getMessageContents() {
            return messageContents;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMessageImgUrl() {
            return messageImgUrl;
        }

        public String getMessageLink() {
            return messageLink;
        }

        public String getMessageReceiver() {
            return messageReceiver;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public String getSecondTitleUrl() {
            return secondTitleUrl;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }


        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndSendTime(String endSendTime) {
            this.endSendTime = endSendTime;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setLetterPaperBack(String letterPaperBack) {
            this.letterPaperBack = letterPaperBack;
        }

        public void setMessageContents(String messageContents) {
            this.messageContents = messageContents;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageImgUrl(String messageImgUrl) {
            this.messageImgUrl = messageImgUrl;
        }

        public void setMessageLink(String messageLink) {
            this.messageLink = messageLink;
        }

        public void setMessageReceiver(String messageReceiver) {
            this.messageReceiver = messageReceiver;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public void setSecondTitleUrl(String secondTitleUrl) {
            this.secondTitleUrl = secondTitleUrl;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
