/*
 * Forwards a publish request to the service. Any of the four reference arguments that is null
 * makes the method throw before the request is sent.
 */
package moment.impl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentPublishContract;
import org.jetbrains.annotations.NotNull;

/**
 * Maps the publish request onto MomentApi.deleteComment, passing every argument through in the same
 * order.
 */
public final class CommentPushImpl implements MomentPublishContract.PublishRequest {

    @Override
    public void publish(@NotNull String commentId, @NotNull String postId, int momentId, @NotNull List<Integer> pushUserIds, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // momentId is an int and is passed on without a check. The outcome reaches the caller only
        // through callback, typed as Object.
        MomentApi.INSTANCE.deleteComment(commentId,  postId, momentId, pushUserIds, callback);
    }

}
