/*
 * Holds a list of station messages together with a version number; DataInfo describes one message.
 * All fields are plain get/set pairs except extendContents, a JSON string that
 * getExtendContentsBeanList turns into ExtendContentsBean objects on demand.
 */
package com.brarito.guigui.chat.bean;

import android.text.TextUtils;

import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class StationMessageData {

    /**
     * Null until set; getData returns this list itself, so changes made through it show up in this
     * object.
     */
    private List<DataInfo> data;
    private long version;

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
     * Inner (non-static) class: each DataInfo carries a reference to an enclosing
     * StationMessageData and can only be created as outer.new DataInfo().
     */
    public class DataInfo {

        /**
         * createTime and endSendTime are kept as strings while sendTime is a long, so comparing
         * across them needs a conversion.
         */
        private String createTime;
        private String endSendTime;
        private String extendContents;
        /**
         * Stored as an int flag; this class gives its values no meaning.
         */
        private int isRead;
        private String letterPaperBack;
        private String messageContents;
        private String messageId;
        private String messageImgUrl;
        private String messageLink;
        private String messageReceiver;
        private int messageType;
        private String remarks;
        private String secondTitle;
        private String secondTitleUrl;
        private long sendTime;
        private String title;

        public String getCreateTime() {
            return createTime;
        }

        public String getEndSendTime() {
            return endSendTime;
        }

        public String getExtendContents() {
            return extendContents;
        }

        /**
         * Parses on every call and caches nothing, so the result always reflects the current
         * extendContents string. Null or empty text yields an empty list, never null.
         */
        public ArrayList<ExtendContentsBean> getExtendContentsBeanList() {
            if (TextUtils.isEmpty(getExtendContents()))
                return new ArrayList<>();
            // Any exception during parsing, such as malformed JSON, is swallowed and becomes an
            // empty list, so callers cannot tell bad data from no data.
            try {
                return  JsonUtil.parseArrayList(getExtendContents(), ExtendContentsBean.class);
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }

        public int getIsRead() {
            return isRead;
        }

        public String getLetterPaperBack() {
            return letterPaperBack;
        }

        public String  getMessageContents() {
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

        public void setExtendContents(String extendContents) {
            this.extendContents = extendContents;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setLetterPaperBack(String letterPaperBack) {
            this.letterPaperBack = letterPaperBack;
        }

        public void setMessageContents(String  messageContents) {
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
