/*
 * Saves a chat history entry through the model and reports the outcome to the views, choosing
 * between two model calls by message type. A cached entry goes straight to the model. Otherwise
 * the entry is first inserted through RongCloudManager as an outgoing message with SENT status.
 * Its local message id is copied into the bean, and only then is the model called, with cached set
 * to false. Type 1 goes through resendMessage, which calls loadHistory with the uri. Every other
 * type goes through sendMessage, which calls saveHistory.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.callback.ResultCallback;
import app.chat.impl.ChatHistoryRequest;
import app.mvp3.BasePresenter;
import app.rongcloud.RongCloudManager;

import contract.ChatHistoryContract;

public class ChatHistoryPresenter extends BasePresenter<ChatHistoryContract.ChatHistoryView> implements ChatHistoryContract.ChatHistoryCallback {
    /**
     * It is typed as the contract's presenter interface but used as the model. Because the field
     * is public and not final, it can be swapped.
     */
    public ChatHistoryContract.ChatHistoryPresenter chatModel = new ChatHistoryRequest();

    @Override
    public void onHistoryLoaded(String conversationId, CustomChatHistoryBean chatHistoryBean, boolean cached, int uri) {
        if (cached) {
            // messageType 1 is the only type that takes the path carrying the uri.
            if (chatHistoryBean.messageType != 1) {
                sendMessage(conversationId, chatHistoryBean, true);
            } else {
                resendMessage(conversationId, chatHistoryBean, true, uri);
            }
        } else {
            // Insert the message locally first, then report it with the local message id
            RongCloudManager.getInstance().insertOutgoingMessageNow(conversationId, Message.SentStatus.SENT, chatHistoryBean.toChatMessage(), new ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    // The bean is changed before the model call, so the model receives it with the
                    // local id already set.
                    chatHistoryBean.rongCloudMessageId = message.getMessageId();
                    if (chatHistoryBean.messageType != 1) {
                        postSendMessage(ChatHistoryPresenter.this, conversationId, chatHistoryBean, false);
                    } else {
                        postResendMessage(ChatHistoryPresenter.this, conversationId, chatHistoryBean, false, uri);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    // If the insert fails, the model is never called. The views get the
                    // RongIMClient error value, cached false, and a fixed 0 in the last argument,
                    // where the model paths pass e.getDataInfo().
                    postSendError(ChatHistoryPresenter.this, view -> {
                        view.showHistory(e.getValue(), chatHistoryBean, false, 0);
                    });
                }
            });
        }
    }

    /**
     * cached passes through unchanged; onHistoryLoaded only calls this with false.
     */
    public static void postSendMessage(ChatHistoryPresenter presenter, String conversationId,
                                        CustomChatHistoryBean chatHistoryBean, boolean cached) {
        presenter.sendMessage(conversationId, chatHistoryBean, cached);
    }

    public static void postResendMessage(ChatHistoryPresenter presenter, String conversationId,
                                          CustomChatHistoryBean chatHistoryBean, boolean cached, int uri) {
        presenter.resendMessage(conversationId, chatHistoryBean, cached, uri);
    }

    public final void sendMessage(String conversationId, CustomChatHistoryBean chatHistoryBean, boolean cached) {
        // On success the views get showHistorySaved with the bean and the flag. On failure they
        // get showHistory with the error code and the exception's data info.
        chatModel.saveHistory(conversationId, chatHistoryBean, new SafeApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                postSendSuccess(ChatHistoryPresenter.this, view -> {
                    view.showHistorySaved(chatHistoryBean, cached);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postSendFailure(ChatHistoryPresenter.this, view -> {
                    view.showHistory(e.getCode(), chatHistoryBean, cached, e.getDataInfo());
                });
            }
        });
    }

    public final void resendMessage(String conversationId, CustomChatHistoryBean chatHistoryBean, boolean cached, int uri) {
        // This uses a plain ApiObserver where sendMessage uses SafeApiObserver; the view calls are
        // otherwise the same.
        chatModel.loadHistory(conversationId, chatHistoryBean, uri, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                postResendSuccess(ChatHistoryPresenter.this, view -> {
                    view.showHistorySaved(chatHistoryBean, cached);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postResendFailure(ChatHistoryPresenter.this, view -> {
                    view.showHistory(e.getCode(), chatHistoryBean, cached, e.getDataInfo());
                });
            }
        });
    }

    /**
     * The five static forwarders in this class are identical, and each one just calls forEachView.
     */
    public static void postSendError(ChatHistoryPresenter presenter, BasePresenter.ViewAction<ChatHistoryContract.ChatHistoryView> action) {
        presenter.forEachView(action);
    }

    public static void postSendSuccess(ChatHistoryPresenter presenter, BasePresenter.ViewAction<ChatHistoryContract.ChatHistoryView> action) {
        presenter.forEachView(action);
    }

    public static void postSendFailure(ChatHistoryPresenter presenter, BasePresenter.ViewAction<ChatHistoryContract.ChatHistoryView> action) {
        presenter.forEachView(action);
    }

    public static void postResendSuccess(ChatHistoryPresenter presenter, BasePresenter.ViewAction<ChatHistoryContract.ChatHistoryView> action) {
        presenter.forEachView(action);
    }

    public static void postResendFailure(ChatHistoryPresenter presenter, BasePresenter.ViewAction<ChatHistoryContract.ChatHistoryView> action) {
        presenter.forEachView(action);
    }

    public ChatHistoryPresenter(ChatHistoryContract.ChatHistoryView view) {
        // The given view is the first one registered; more can be added through attachView.
        super(view);
    }
}
