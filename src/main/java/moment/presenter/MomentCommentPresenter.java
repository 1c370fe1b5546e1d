/*
 * Posts a comment on a post through a fixed MomentCommentImpl model. Each attached view gets the
 * comment bean returned by the server on success, or the error code on failure. The model field is
 * final and has no setter, so it cannot be replaced.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;

import java.util.List;

import app.api.ApiObserver;
import app.moment.api.MomentCommentContract;
import app.mvp3.BasePresenter;

import app.util.Logger;

import moment.impl.MomentCommentImpl;

public final class MomentCommentPresenter extends BasePresenter<MomentCommentContract.CommentView> implements MomentCommentContract.CommentCancel {
    public final MomentCommentImpl model;

    public MomentCommentPresenter(final MomentCommentContract.CommentView view) {
        super(view);
        this.model = new MomentCommentImpl();
    }
    
    public final MomentCommentImpl getModel() {
        return this.model;
    }
    
    @Override
    public void cancelComment(final String postId, final int type, final String contentText, final int replyId, final List<Integer> pushUserIds) {
        // replyId and pushUserIds go to the model unchanged; this presenter does no checks on
        // them.
        this.model.postComment(postId, type, contentText, replyId, pushUserIds, new ApiObserver<MomentCommentBean>() {
            @Override
            public void onSuccess(final MomentCommentBean momentBean) {
                MomentCommentPresenter.this.forEachView(view -> view.showComment(momentBean));
            }
            
            @Override
            public void onFailure(final ApiException e) {
                // The log call is inside the per-view lambda, so it runs each time forEachView
                // invokes the lambda rather than once per failure.
                MomentCommentPresenter.this.forEachView(view -> {
                    view.showCommentError(e.getCode());
                    Logger.error(e.toString());
                });
            }
        });
    }
}
