package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface CounterContract {
    interface View2 extends BaseView {
        void showCounter(int index);
        void showCounterStep(int step);
    }

    interface Presenter {
        void reportCounter(int index, int step, int type);
    }

    interface Api {
        /**
         * index, step and type are all ints, so the compiler does not check their order.
         */
        void loadCounter(int index, int step, int type, ApiObserver<Object> observer);
    }
}
