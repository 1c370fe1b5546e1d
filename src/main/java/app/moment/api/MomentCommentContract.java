/*
 * Declares posting a comment on a moment with content, level and a list of mentioned user ids,
 * returning a MomentCommentBean through ApiObserver. It also declares a cancel that takes the same
 * data and a view shown either the returned bean or an int error code.
 */
package app.moment.api;

import com.brarito.guigui.moment.bean.MomentCommentBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * 动态评论 Contract。
 */
public interface MomentCommentContract {

    // MARK: - Request

    interface CommentRequest {
        /**
         * cancelComment repeats every argument except the callback.
         */
        void postComment(@org.jetbrains.annotations.NotNull String momentId, int momentType, @org.jetbrains.annotations.NotNull String content,
                        int level, @org.jetbrains.annotations.NotNull List<Integer> atUsers,
                        @org.jetbrains.annotations.NotNull ApiObserver<MomentCommentBean> callback);
    }

    // MARK: - Cancel

    interface CommentCancel {
        /**
         * All reference arguments are annotated NotNull, so a comment with no mentions should pass
         * an empty atUsers list rather than null.
         */
        void cancelComment(@org.jetbrains.annotations.NotNull String momentId, int momentType, @org.jetbrains.annotations.NotNull String content,
                          int level, @org.jetbrains.annotations.NotNull List<Integer> atUsers);
    }

    // MARK: - View

    interface CommentView extends BaseView {
        void showComment(@org.jetbrains.annotations.NotNull MomentCommentBean bean);

        void showCommentError(int code);
    }
}
