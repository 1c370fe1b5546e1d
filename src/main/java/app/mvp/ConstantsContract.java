/*
 * Defines a status contract whose presenter and api methods all take the same four ints in the
 * same order: goodsId, goodsType, index and goodsState. Separate load and save calls each report
 * an Object result, and the view shows four separate int values.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface ConstantsContract {
    /**
     * Fields declared in an interface are implicitly public static final, so callers read these as
     * ConstantsContract.TYPE_ONE and TYPE_TWO.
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
        void onStatusChanged(int goodsId, int goodsType, int index, int goodsState);
        void reportStatus(int goodsId, int goodsType, int index, int goodsState);
    }

    interface Api {
        void loadStatus(int goodsId, int goodsType, int index, int goodsState, ApiObserver<Object> observer);
        void saveStatus(int goodsId, int goodsType, int index, int goodsState, ApiObserver<Object> observer);
    }
}
