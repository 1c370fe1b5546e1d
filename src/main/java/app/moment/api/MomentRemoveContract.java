/*
 * Declares deleting a moment described by a single SupperDelMomentRequest. The same request type
 * is the cancel argument and is handed back to the view on completion, so one instance can link
 * the request, its cancel and its result.
 */
package app.moment.api;

import com.brarito.guigui.moment.bean.SupperDelMomentRequest;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * 动态删除 Contract。
 */
public interface MomentRemoveContract {

    // MARK: - Request

    interface RemoveRequest {
        void removeMoment(@org.jetbrains.annotations.NotNull SupperDelMomentRequest request, @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);
    }

    // MARK: - Cancel

    interface RemoveCancel {
        void cancelRemove(@org.jetbrains.annotations.NotNull SupperDelMomentRequest request);
    }

    // MARK: - View

    interface RemoveView extends BaseView {
        void showRemoveDone(@org.jetbrains.annotations.NotNull SupperDelMomentRequest request);

        void showRemoveError(int code);
    }
}
