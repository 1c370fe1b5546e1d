/*
 * Turns a CustomChatHistoryBean and a target id into a HistoryBody request and passes it to
 * UserMessageApi. saveHistory hands the body to uploadUserMessage, and loadHistory hands it to
 * sendUserMessage with an extra message id. Both build the body with buildHistoryBody, so any
 * mapping change applies to both calls.
 */
package app.chat.impl;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import app.api.ApiObserver;
import app.api.SafeApiObserver;

import contract.ChatHistoryContract;

import api.service.UserMessageApi;

public class ChatHistoryRequest implements ChatHistoryContract.ChatHistoryPresenter {

    @Override
    public void saveHistory(String targetId, CustomChatHistoryBean customChatHistoryBean, SafeApiObserver safeApiObserver) {
        HistoryBody body = buildHistoryBody(targetId, customChatHistoryBean);
        UserMessageApi.uploadUserMessage(body, safeApiObserver);
    }

    @Override
    public void loadHistory(String targetId, CustomChatHistoryBean customChatHistoryBean, int messageId, ApiObserver apiObserver) {
        HistoryBody body = buildHistoryBody(targetId, customChatHistoryBean);
        UserMessageApi.sendUserMessage(body ,  messageId , apiObserver);
    }

    /**
     * Copies fields straight across except messageType, e.g. a bean with messageType 7 keeps 7.
     * customChatHistoryBean must not be null, since its fields are read directly.
     */
    public final HistoryBody buildHistoryBody(String targetId, CustomChatHistoryBean customChatHistoryBean) {
        HistoryBody body = new HistoryBody();
        body.targetId = targetId;
        body.messageId = customChatHistoryBean.rongCloudMessageId;
        // message type 15 is sent as type 5
        switch (customChatHistoryBean.messageType) {
            case 15:
                body.messageType = 5;
                break;
            default:
                body.messageType = customChatHistoryBean.messageType;
                break;
        }
        body.content = customChatHistoryBean.message;
        body.extra = customChatHistoryBean.message_extern;
        return body;
    }

    /**
     * Inner (non-static) class, so each instance holds a reference to the ChatHistoryRequest that
     * created it.
     */
    public class HistoryBody {
        public String targetId;
        public int messageId;
        public int messageType;
        public String content;
        public String extra;
    }
}
