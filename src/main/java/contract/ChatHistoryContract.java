/*
 * Declares three chat-history interfaces. The presenter saves and loads a history bean through API
 * observers, the callback reports a finished load, and the view, which extends BaseView, shows
 * loaded or saved history.
 */
package contract;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.mvp3.BaseView;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

public interface ChatHistoryContract {
    interface ChatHistoryPresenter {
        /**
         * The save path takes a SafeApiObserver, while loadHistory takes a plain ApiObserver.
         */
        void saveHistory(String userId, CustomChatHistoryBean historyBean, SafeApiObserver observer);
        void loadHistory(String userId, CustomChatHistoryBean originalHistory, int mtime, ApiObserver observer);
    }

    interface ChatHistoryCallback {
        void onHistoryLoaded(String userId, CustomChatHistoryBean originalHistory, boolean saveToCache, int mtime);
    }

    interface ChatHistoryView extends BaseView {
        void showHistory(int mtime, CustomChatHistoryBean originalHistory, boolean saveToCache, Object extra);
        void showHistorySaved(CustomChatHistoryBean originalHistory, boolean saveToCache);
    }
}
