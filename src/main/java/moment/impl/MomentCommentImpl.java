/*
 * Forwards postComment to MomentApi.publishComment with every argument in the same order. The
 * server's MomentCommentBean comes back through callback. A null postId, contentText, pushUserIds
 * or callback throws before the call is made, while momentId and sourceId are ints passed on
 * unchecked.
 */
package moment.impl;

import com.brarito.guigui.moment.bean.MomentCommentBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentCommentContract;
import org.jetbrains.annotations.NotNull;

public final class MomentCommentImpl implements MomentCommentContract.CommentRequest {
    @Override
    public void postComment(@NotNull String postId, int momentId, @NotNull String contentText, int sourceId, @NotNull List<Integer> pushUserIds, @NotNull ApiObserver<MomentCommentBean> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.publishComment(postId, momentId, contentText, sourceId, pushUserIds, callback);
    }

}
