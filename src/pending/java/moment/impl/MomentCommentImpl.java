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
        Intrinsics.p(postId, "postId");
        Intrinsics.p(contentText, "contentText");
        Intrinsics.p(pushUserIds, "pushUserIds");
        Intrinsics.p(callback, "callback");
        MomentApi.INSTANCE.sendComment(postId, momentId, contentText, sourceId, pushUserIds, callback);
    }

}
