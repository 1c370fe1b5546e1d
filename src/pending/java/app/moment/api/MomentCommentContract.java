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
         * Both the String momentID and the int momentID2 are passed. cancelComment repeats every
         * argument except the callback.
         */
        void postComment(@x10.d_2 String content, int momentType, @x10.d_2 String momentID,
                        int momentID2, @x10.d_2 List<Integer> imageType,
                        @x10.d_2 ApiObserver<MomentCommentBean> callback);
    }

    // MARK: - Cancel

    interface CommentCancel {
        void cancelComment(@x10.d_2 String content, int momentType, @x10.d_2 String momentID,
                          int momentID2, @x10.d_2 List<Integer> imageType);
    }

    // MARK: - View

    interface CommentView extends BaseView {
        void showComment(@x10.d_2 MomentCommentBean bean);

        void showCommentError(int code);
    }
}
