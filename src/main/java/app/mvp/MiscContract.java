/*
 * Loads a list of Integer ids for the view, and offers a query by index and a submit by page and
 * String type, each with an Object result; the view also has separate empty and done signals.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

public interface MiscContract {
    interface View2 extends BaseView {
        void showMiscIds(List<Integer> list);
        void showMiscCount(int count);
        void showMiscEmpty();
        void showMiscStatus(int index);
        void showMiscDone();
    }

    interface Presenter {
        void onMiscRefresh();
        void onMiscChanged(int index, String count);
        void onMiscSelected(int index);
    }

    interface Api {
        void loadMiscIds(ApiObserver<List<Integer>> observer);
        void queryMisc(int index, ApiObserver<Object> observer);
        void submitMisc(int page, String type, ApiObserver<Object> observer);
    }
}
