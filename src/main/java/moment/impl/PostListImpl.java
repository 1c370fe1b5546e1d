/*
 * Forwards fetchPosts to MomentApi.getUserPostsStreamHost with userId and page. Only callback is
 * null-checked.
 */
package moment.impl;

import com.brarito.guigui.moment.bean.PostListBean;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.PostListContract;
import org.jetbrains.annotations.NotNull;

public final class PostListImpl implements PostListContract.PostListRequest {
    @Override
    public void fetchPosts(int userId, int page, @NotNull ApiObserver<PostListBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.getUserPostsStreamHost(userId, page, callback);
    }
}
