/*
 * Rejects a null postId, pushUserIds or callback with an exception before anything is forwarded.
 * The result reaches the caller through callback, typed as Object.
 */
package moment.impl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentReplyContract;
import org.jetbrains.annotations.NotNull;

/**
 * Forwards to MomentApi.likePost; creatorId and replyType pass through unchanged, unchecked here.
 */
public final class MomentPushImpl implements MomentReplyContract.ReplyRequest {
    @Override
    public void postReply(@NotNull String postId, int creatorId, int replyType, @NotNull List<Integer> pushUserIds, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.likePost(postId,creatorId,replyType,pushUserIds,callback);
    }
}
