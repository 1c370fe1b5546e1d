/*
 * Declares a start and stop pair with no arguments or callbacks, plus a view told when an action
 * starts or given an int error code.
 */
package app.moment.api;

import app.mvp3.BaseView;

public interface MomentActionContract {

    // MARK: - Request

    interface ActionRequest {
        void start();
    }

    // MARK: - Cancel

    interface ActionCancel {
        void stop();
    }

    // MARK: - View

    interface ActionView extends BaseView {
        void showActionStart();

        void showActionError(int code);
    }
}
