/*
 * Declares the message presenter, callback and view interfaces. A send is keyed by chat type, and
 * the view tracks the unread count and clears its messages.
 */
package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface MessageContract {
    interface MessagePresenter {
        void sendMessage(int chatType, String message, ApiObserver observer);
    }

    interface MessageCallback {
        void onMessageSent(int chatType, String message);
    }

    interface MessageView extends BaseView {
        void onUnreadChanged(int count);
        void clearMessages();
    }
}
