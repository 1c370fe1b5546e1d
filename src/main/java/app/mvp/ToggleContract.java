/*
 * Declares toggle calls keyed by an account and an anyRoom flag; only applyToggle also takes an
 * int mode.
 */
package app.mvp;

import app.mvp3.BaseView;

public interface ToggleContract {
    interface Presenter extends BaseView {
        void applyToggle(String account, boolean anyRoom, int mode);

        void updateToggle(String account, boolean anyRoom);
    }

    interface Api {
        void checkToggle(String account, boolean anyRoom);
    }
}
