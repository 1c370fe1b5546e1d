package app.callback3;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import x10.d_2;

public final class SecondaryCallbacks {

    public interface ToggleListener extends BaseView {

        /**
         * @param index 下标
         */
        void onIndexChanged(int index);

        /**
         * 消失
         */
        void onDismiss();
    }

    public interface NameListener {
        void onNameSet(@d_2 String value);
    }

    /**
     * Has the same signature as Callbacks.ValueListener.onResult, but as a standalone
     * single-method interface.
     */
    public interface ResultListener {
        void onResult(@d_2 String value, @d_2 ApiObserver<Object> observer);
    }
}
