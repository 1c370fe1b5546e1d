/*
 * Forwards editMoment to MomentApi.updatePost with postId, momentIdInt and targetType in order. A
 * null postId or callback throws first.
 */
package moment.impl;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentEditContract;
import org.jetbrains.annotations.NotNull;

public final class MomentReportImpl implements MomentEditContract.EditRequest {
    @Override
    public void editMoment(@NotNull String postId, int momentIdInt, int targetType, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        MomentApi.INSTANCE.updatePost(postId, momentIdInt, targetType, callback);
    }

}
