/*
 * Sends one reply request through MomentPushImpl with the post id, reply type, reply id and the
 * user ids to push to. It then reports back to the ReplyView: the error code goes to
 * showReplyError on failure, and showReplyDone gets the same postId and replyId on success.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import app.api.ApiObserver;
import app.moment.api.MomentReplyContract;
import app.mvp3.BasePresenter;
import moment.impl.MomentPushImpl;
import org.jetbrains.annotations.NotNull;

public final class PostPushPresenter extends BasePresenter<MomentReplyContract.ReplyView>
        implements MomentReplyContract.ReplyCancel {

    @NotNull public final MomentPushImpl repository = new MomentPushImpl();

    public PostPushPresenter(@NotNull MomentReplyContract.ReplyView view) {
        super(view);
    }

    @NotNull
    public MomentPushImpl getRepository() {
        return repository;
    }

    @Override
    public void cancelReply(@NotNull String postId, int replyType, int replyId, @NotNull List<Integer> pushUserIds) {
        repository.postReply(postId, replyType, replyId, pushUserIds, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showReplyError(e.getCode()));
            }

            @Override
            public void onSuccess(Object result) {
                // The response body is ignored, and both ids come from the call's own arguments.
                forEachView(view -> view.showReplyDone(postId, replyId));
            }
        });
    }
}
