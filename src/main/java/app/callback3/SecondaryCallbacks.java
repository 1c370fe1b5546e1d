/*
 * Groups callback interfaces: a view listener for index changes and dismissal, and listeners that
 * receive a name string, or a string paired with an ApiObserver that supplies a result.
 */
package app.callback3;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import org.jetbrains.annotations.NotNull;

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
        void onNameSet(@NotNull String value);
    }

    public interface ResultListener {
        void onResult(@NotNull String value, @NotNull ApiObserver<Object> observer);
    }
}
