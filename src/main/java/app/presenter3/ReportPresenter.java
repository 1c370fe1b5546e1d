/*
 * Sends a message id and content through the model. On success it clears the views' messages,
 * stores the content as a remark keyed by the id, and posts a ChatRefreshEvent on the default
 * EventBus. On failure the views get the error code through onUnreadChanged.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiObserver;
import app.chat.impl.RoomMessageRequest;
import app.event2.ChatRefreshEvent;
import app.gift2.UserRemarkManager;
import app.mvp3.BasePresenter;

import contract.MessageContract;

public class ReportPresenter extends BasePresenter<MessageContract.MessageView> implements MessageContract.MessageCallback {
    public MessageContract.MessagePresenter reportModel = new RoomMessageRequest();

    @Override
    public void onMessageSent(int messageId, String content) {
        reportModel.sendMessage(messageId, content, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                // The views are updated first. Saving the remark and posting the refresh event
                // happen only on success, never on failure.
                postSuccess(ReportPresenter.this,view -> {
                    view.clearMessages();
                });

                // The int id becomes a string key through String.valueOf, so 42 is stored under
                // "42".
                UserRemarkManager.getInstance().saveRemark(String.valueOf(messageId),content);
                EventBus.getDefault().post(new ChatRefreshEvent());
            }

            @Override
            public void onFailure(ApiException e) {
                postFailure(ReportPresenter.this,view -> {
                    view.onUnreadChanged(e.getCode());
                });
            }
        });
    }

    public static void postSuccess(ReportPresenter presenter, BasePresenter.ViewAction<MessageContract.MessageView> action) {
        presenter.forEachView(action);
    }

    public static void postFailure(ReportPresenter presenter, BasePresenter.ViewAction<MessageContract.MessageView> action) {
        presenter.forEachView(action);
    }

    public ReportPresenter(MessageContract.MessageView view) {
        super(view);
    }
}
