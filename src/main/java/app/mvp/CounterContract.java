package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface CounterContract {
    interface View2 extends BaseView {
        void showCounter(int index);
        void showCounterStep(int step);
    }

    interface Presenter {
        void reportCounter(int goodsId, int goodsType, int level);
    }

    interface Api {
        /**
         * goodsId, goodsType and level are all ints, so the compiler does not check their order.
         */
        void loadCounter(int goodsId, int goodsType, int level, ApiObserver<Object> observer);
    }
}
