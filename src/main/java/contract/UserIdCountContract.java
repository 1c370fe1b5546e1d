package contract;

import app.api.ApiObserver;

/**
 * Sign-in check of the current user: how many times the user has signed in on a day.
 */
public interface UserIdCountContract {
    interface Bridge {
        /** Count for the given date (yyyy-MM-dd), today when none is given. */
        void checkSign(ApiObserver<Integer> observer, String... date);
    }
}
