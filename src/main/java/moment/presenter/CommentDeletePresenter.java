/*
 * Sends one publish request through CommentPushImpl with the comment id, post id, numeric id and
 * the user ids to push to. It then reports back to the PublishView: the error code goes to
 * showPublishProgress on failure, and showPublishDone is called on success.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import app.api.ApiObserver;
import app.moment.api.MomentPublishContract;
import app.mvp3.BasePresenter;
import moment.impl.CommentPushImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentDeletePresenter extends BasePresenter<MomentPublishContract.PublishView>
        implements MomentPublishContract.PublishCancel {

    @NotNull public final CommentPushImpl commentModel = new CommentPushImpl();

    public CommentDeletePresenter(@Nullable MomentPublishContract.PublishView view) {
        super(view);
    }

    @NotNull
    public CommentPushImpl getRepository() {
        return commentModel;
    }

    @Override
    public void cancelPublish(@NotNull String commentId, @NotNull String postId, int id,
                              @NotNull List<Integer> pushUserIds) {
        commentModel.publish(commentId, postId, id, pushUserIds, new ApiObserver<Object>() {

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showPublishProgress(e.getCode()));
            }

            @Override
            public void onSuccess(Object result) {
                // The success payload is typed Object and dropped, so the view learns only that
                // the call completed.
                forEachView(MomentPublishContract.PublishView::showPublishDone);
            }
        });
    }
}
