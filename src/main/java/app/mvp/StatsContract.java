/*
 * The presenter reports by two user ids and two contract types, while the api loads by page,
 * limit, type and flag with an Object result.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface StatsContract {
    interface View2 extends BaseView {
        void showStatsEmpty();
        void showStatsCount(int count);
    }

    interface Presenter {
        void reportStats(int selfUserId, int userId, int contractType, int toContractType);
    }

    interface Api {
        void loadStats(int page, int limit, int type, int flag, ApiObserver<Object> observer);
    }
}
