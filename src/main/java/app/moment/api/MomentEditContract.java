/*
 * Declares editing a moment identified by a markID string and an int momentID with a
 * selectedFollow value, reporting through an untyped Object callback. It also declares a cancel
 * and a view told of completion by markID and momentID or given an error code.
 */
package app.moment.api;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * 动态编辑 Contract。
 */
public interface MomentEditContract {

    // MARK: - Request

    interface EditRequest {
        void editMoment(@org.jetbrains.annotations.NotNull String markID, int momentID, int selectedFollow,
                        @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);

    }

    // MARK: - Cancel

    interface EditCancel {
        /**
         * The cancel takes markID plus two ints named moUserType and title, rather than
         * editMoment's momentID and selectedFollow.
         */
        void cancelEdit(@org.jetbrains.annotations.NotNull String markID, int moUserType, int title);
    }

    // MARK: - View

    interface EditView extends BaseView {
        void showEditError(int code);

        void showEditDone(@org.jetbrains.annotations.NotNull String markID, int momentID);
    }
}
