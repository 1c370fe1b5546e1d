package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import app.api.ApiObserver;
import app.moment.api.MomentPublishContract;
import app.mvp3.BasePresenter;
import moment.impl.CommentPushImpl;
import x10.d_2;
import x10.e_2;

/**
 * Presenter that publishes for a comment and post and reports the result to the publish view.
 */
public final class CommentDeletePresenter extends BasePresenter<MomentPublishContract.PublishView>
        implements MomentPublishContract.PublishCancel {

    @d_2 public final CommentPushImpl commentModel = new CommentPushImpl();

    public CommentDeletePresenter(@e_2 MomentPublishContract.PublishView view) {
        super(view);
    }

    @d_2
    public CommentPushImpl getRepository() {
        return commentModel;
    }

    @Override
    public void cancelPublish(@d_2 String commentId, @d_2 String postId, int id,
                              @d_2 List<Integer> pushUserIds) {
        // Failure sends only the error code to showPublishProgress. Success calls showPublishDone
        // with no arguments, so the view must already hold any ids it needs.
        commentModel.publish(commentId, postId, id, pushUserIds, new ApiObserver<Object>() {

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showPublishProgress(e.getCode()));
            }

            @Override
            public void onSuccess(Object result) {
                runOnView(MomentPublishContract.PublishView::showPublishDone);
            }
        });
    }
}
