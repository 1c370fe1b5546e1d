package contract;

import app.api.ApiObserver;

/**
 * Model interface for the count the home screen asks for when it opens: the welcome room's id.
 */
public interface UnreadCountContract {
    interface Bridge {
        void fetchUnreadCount(ApiObserver<Integer> observer);
    }
}
