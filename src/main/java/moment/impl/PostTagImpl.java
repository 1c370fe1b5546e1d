/*
 * Forwards fetchTags to MomentApi.getPostEntrance with page. The List of String result arrives
 * through callBack, which must not be null.
 */
package moment.impl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentTagContract;
import org.jetbrains.annotations.NotNull;

public final class PostTagImpl implements MomentTagContract.TagRequest {
    @Override
    public void fetchTags(int page, @NotNull ApiObserver<List<String>> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        MomentApi.INSTANCE.getPostEntrance(page, callBack);
    }
}
