/*
 * Stores and queries post messages per user through the greenDAO session held by DatabaseManager.
 * Every method fetches the session on each call, and the class holds no state of its own beyond
 * INSTANCE.
 */
package app.media;

import com.brarito.guigui.moment.bean.PostMessageBean;
import com.greendao.gen.PostMessageBeanDao;

import app.storage.DatabaseManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostMessageStore {
    @org.jetbrains.annotations.NotNull
    public static final PostMessageStore INSTANCE = new PostMessageStore();

    // Pages of 20 messages, newest first.
    @org.jetbrains.annotations.Nullable
    public final List<PostMessageBean> listPage(int userId, int page) {
        // Pages count from 0: page 2 skips 40 rows and returns rows 41 to 60 by descending
        // createTime. A page past the end returns an empty list.
        return DatabaseManager.getInstance().getDaoSession().queryBuilder(PostMessageBean.class).where(PostMessageBeanDao.Properties.UserId.eq(userId)).orderDesc(PostMessageBeanDao.Properties.CreateTime).offset(page * 20).limit(20).list();
    }

    public final void insert(@org.jetbrains.annotations.NotNull PostMessageBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Wraps the single entity in an array so it is inserted inside a transaction.
        DatabaseManager.getInstance().getDaoSession().getPostMessageBeanDao().insertInTx(new PostMessageBean[]{data});
    }

    public final void delete(@org.jetbrains.annotations.NotNull PostMessageBean messageBean) {
        Intrinsics.checkNotNullParameter(messageBean, "messageBean");
        DatabaseManager.getInstance().getDaoSession().getPostMessageBeanDao().delete(messageBean);
    }

    public final void update(@org.jetbrains.annotations.NotNull PostMessageBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        DatabaseManager.getInstance().getDaoSession().getPostMessageBeanDao().updateInTx(new PostMessageBean[]{data});
    }

    @org.jetbrains.annotations.Nullable
    public final PostMessageBean findComment(int userId, @org.jetbrains.annotations.NotNull String commentId, @org.jetbrains.annotations.NotNull String postId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        List<PostMessageBean> matches = DatabaseManager.getInstance().getDaoSession().queryBuilder(PostMessageBean.class).where(PostMessageBeanDao.Properties.UserId.eq(userId)).where(PostMessageBeanDao.Properties.CommentId.eq(commentId)).where(PostMessageBeanDao.Properties.PostId.eq(postId)).list();
        // Only the first match is returned. No ordering is applied, so which match comes first is
        // not fixed.
        if (!matches.isEmpty()) {
            return matches.get(0);
        }
        return null;
    }

    @org.jetbrains.annotations.NotNull
    public final List<PostMessageBean> listByPostId(int userId, int postUserId, @org.jetbrains.annotations.NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        List<PostMessageBean> messages = DatabaseManager.getInstance().getDaoSession().queryBuilder(PostMessageBean.class).where(PostMessageBeanDao.Properties.UserId.eq(userId)).where(PostMessageBeanDao.Properties.PostUserId.eq(postUserId)).where(PostMessageBeanDao.Properties.PostId.eq(postId)).list();
        // Throws if the query result is null, which keeps the declared non-null return.
        Intrinsics.checkNotNullExpressionValue(messages, "list(...)");
        return messages;
    }

    public final void deleteByUserId(int userId) {
        // Runs one bulk delete in SQL without removing loaded entities from the session's identity
        // scope. Objects already fetched for this user may therefore still be served from that
        // cache by key lookups.
        DatabaseManager.getInstance().getDaoSession().queryBuilder(PostMessageBean.class).where(PostMessageBeanDao.Properties.UserId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
