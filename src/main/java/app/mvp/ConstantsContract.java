package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface ConstantsContract {
    /**
     * Interface fields are implicitly public static final, so these compile-time constants are
     * inlined into callers, which must be recompiled after a change.
     */
    byte TYPE_ONE = 0x00;
    byte TYPE_TWO = 0x01;

    interface View2 extends BaseView {
        void showStatusCode(int code);
        void showStatusFlag(int flag);
        void showStatusCount(int count);
        void showStatusIndex(int index);
    }

    interface Presenter {
        void onStatusChanged(int type, int count, int index, int flag);
        void reportStatus(int type, int count, int index, int flag);
    }

    interface Api {
        void loadStatus(int type, int count, int index, int flag, ApiObserver<Object> observer);
        void saveStatus(int type, int count, int index, int flag, ApiObserver<Object> observer);
    }
}
