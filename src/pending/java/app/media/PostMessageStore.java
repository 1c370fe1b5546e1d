package app.media;

import com.brarito.guigui.moment.bean.PostMessageBean;
import com.greendao.gen.PostMessageBeanDao;

import app.storage.DatabaseManager;

import java.util.List;

import yy.l0_2;

public final class PostMessageStore {
    /**
     * Holds no state; every call goes through DatabaseManager's shared session.
     */
    @x10.d_2
    public static final PostMessageStore INSTANCE = new PostMessageStore();

    // Pages of 20 messages, newest first.
    @x10.e_2
    public final List<PostMessageBean> listPage(int userId, int page) {
        // page is zero-based: page 0 holds the first 20 rows, page 2 starts after 40.
        return DatabaseManager.getInstance().getDaoSession().l(PostMessageBean.class).M(PostMessageBeanDao.Properties.UserId.b(userId)).E(PostMessageBeanDao.Properties.CreateTime).z(page * 20).u(20).v();
    }

    public final void insert(@x10.d_2 PostMessageBean data) {
        l0_2.p(data, "data");
        DatabaseManager.getInstance().getDaoSession().getPostMessageBeanDao().n(new PostMessageBean[]{data});
    }

    public final void delete(@x10.d_2 PostMessageBean messageBean) {
        l0_2.p(messageBean, "messageBean");
        DatabaseManager.getInstance().getDaoSession().getPostMessageBeanDao().F(messageBean);
    }

    public final void update(@x10.d_2 PostMessageBean data) {
        l0_2.p(data, "data");
        DatabaseManager.getInstance().getDaoSession().getPostMessageBeanDao().q0(new PostMessageBean[]{data});
    }

    @x10.e_2
    public final PostMessageBean findComment(int userId, @x10.d_2 String commentId, @x10.d_2 String postId) {
        l0_2.p(commentId, "commentId");
        l0_2.p(postId, "postId");
        // No order is applied, so with several matches which one comes first is not fixed; no
        // match gives null.
        List<PostMessageBean> countUnread = DatabaseManager.getInstance().getDaoSession().l(PostMessageBean.class).M(PostMessageBeanDao.Properties.UserId.b(userId)).M(PostMessageBeanDao.Properties.CommentId.b(commentId)).M(PostMessageBeanDao.Properties.PostId.b(postId)).v();
        if (!countUnread.isEmpty()) {
            return countUnread.get(0);
        }
        return null;
    }

    @x10.d_2
    public final List<PostMessageBean> listByPostId(int userId, int postUserId, @x10.d_2 String postId) {
        l0_2.p(postId, "postId");
        // All three fields must match; no messages give an empty list.
        List<PostMessageBean> findPostMsg = DatabaseManager.getInstance().getDaoSession().l(PostMessageBean.class).M(PostMessageBeanDao.Properties.UserId.b(userId)).M(PostMessageBeanDao.Properties.PostUserId.b(postUserId)).M(PostMessageBeanDao.Properties.PostId.b(postId)).v();
        l0_2.o(findPostMsg, "list(...)");
        return findPostMsg;
    }

    public final void deleteByUserId(int userId) {
        // Removes every message stored for userId, across all pages.
        DatabaseManager.getInstance().getDaoSession().l(PostMessageBean.class).M(PostMessageBeanDao.Properties.UserId.b(userId)).h().g();
    }
}
