/*
 * Groups three interfaces: View2 displays a count and a state, Presenter takes a start event, and
 * Api loads a result typed only as Object.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface ActivityContract {
    interface View2 extends BaseView {
        void showActivityCount(int count);
        void showActivityState(int state);
    }

    interface Presenter {
        void onActivityStart();
    }

    interface Api {
        void loadActivity(ApiObserver<Object> observer);
    }
}
