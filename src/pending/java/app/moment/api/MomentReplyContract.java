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
        /**
         * No content text parameter. cancelReply repeats all arguments but the callback, and
         * showReplyDone echoes the id and type.
         */
        void postReply(@x10.d_2 String momentId, int momentType, int replyType,
                       @x10.d_2 List<Integer> imageType, @x10.d_2 ApiObserver<Object> callback);
    }

    // MARK: - Cancel

    interface ReplyCancel {
        void cancelReply(@x10.d_2 String momentId, int momentType, int replyType,
                         @x10.d_2 List<Integer> imageType);
    }

    // MARK: - View

    interface ReplyView extends BaseView {
        void showReplyDone(@x10.d_2 String momentId, int momentType);

        void showReplyError(int code);
    }
}
