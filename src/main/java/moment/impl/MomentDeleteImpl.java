/*
 * Forwards likeMoment to MomentApi.deletePost with postId and callback. Either one being null
 * throws before the request is sent.
 */
package moment.impl;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentLikeContract;
import org.jetbrains.annotations.NotNull;

public final class MomentDeleteImpl implements MomentLikeContract.LikeRequest {

    @Override
    public void likeMoment(@NotNull String postId, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        MomentApi.INSTANCE.deletePost(postId, callback);
    }

}
