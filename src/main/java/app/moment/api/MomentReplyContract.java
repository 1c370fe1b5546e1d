/*
 * Declares replying to a moment by id and type, with an int reply type and a list of ints named
 * imageType, through an untyped Object callback. It also declares a cancel with the same data and
 * a view for completion or an error code.
 */
package app.moment.api;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * 动态回复 Contract。
 */
public interface MomentReplyContract {

    // MARK: - Request

    interface ReplyRequest {
        void postReply(@org.jetbrains.annotations.NotNull String momentId, int momentType, int replyType,
                       @org.jetbrains.annotations.NotNull List<Integer> imageType, @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);
    }

    // MARK: - Cancel

    interface ReplyCancel {
        void cancelReply(@org.jetbrains.annotations.NotNull String momentId, int momentType, int replyType,
                         @org.jetbrains.annotations.NotNull List<Integer> imageType);
    }

    // MARK: - View

    interface ReplyView extends BaseView {
        /**
         * Completion is reported by momentId and momentType only, without the reply type or image
         * list.
         */
        void showReplyDone(@org.jetbrains.annotations.NotNull String momentId, int momentType);

        void showReplyError(int code);
    }
}
