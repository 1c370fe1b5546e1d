/*
 * Declares the session presenter, callback and view interfaces. A session is created from a user
 * id and a session id, and the view shows a numeric status or an error text.
 */
package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface SessionContract {
    interface SessionPresenter {
        void createSession(String userId, String sessionId, ApiObserver observer);
    }

    interface SessionCallback {
        void onSessionCreated(String userId, String sessionId);
    }

    interface SessionView extends BaseView {
        void showSessionStatus(int status);

        void showSessionError(String msg);
    }
}
