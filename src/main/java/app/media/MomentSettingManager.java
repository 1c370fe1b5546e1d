package app.media;

import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.MomentUserBean;

import java.util.ArrayList;
import java.util.List;

import app.gift2.FriendManager2;
import app.session.UserSession;

/**
 * The signed-in user's moment settings (cached in UserSession, see MomentSettingBean's KEY_
 * constants) and helpers over the likes and comments of a post.
 */
public final class MomentSettingManager {

    public static final MomentSettingManager INSTANCE = new MomentSettingManager();
    public static final MomentSettingManager instance = INSTANCE;

    private MomentSettingManager() {
    }

    /** The cached setting with this key, or null when the settings are not loaded or lack it. */
    public MomentSettingBean getSetting(int configKey) {
        return findConfigValue(UserSession.getInstance().getMomentSettings(), configKey);
    }

    /** Same as {@link #getSetting(int)}. */
    public MomentSettingBean getSettingBean(int configKey) {
        return getSetting(configKey);
    }

    /** Same as {@link #getSetting(int)}. */
    public MomentSettingBean getSettingByType(int configKey) {
        return getSetting(configKey);
    }

    /** Same as {@link #getSetting(int)}. */
    public MomentSettingBean getMomentSetting(int configKey) {
        return getSetting(configKey);
    }

    /** The first setting with this key in the given list, or null. */
    public MomentSettingBean findConfigValue(List<MomentSettingBean> configs, int configKey) {
        if (configs == null) {
            return null;
        }
        for (MomentSettingBean bean : configs) {
            if (bean != null && bean.getConfigKey() == configKey) {
                return bean;
            }
        }
        return null;
    }

    /** Whether the signed-in user is among the likers. */
    public static boolean hasSelfLike(List<MomentLikeBean> likes) {
        if (likes == null) {
            return false;
        }
        int selfId = selfUserId();
        for (MomentLikeBean like : likes) {
            if (like != null && like.getUser() != null && like.getUser().getUserId() == selfId) {
                return true;
            }
        }
        return false;
    }

    /** Same as {@link #hasSelfLike(List)}. */
    public boolean isLikedByMe(List<MomentLikeBean> likes) {
        return hasSelfLike(likes);
    }

    /** Same as {@link #hasSelfLike(List)}. */
    public boolean isSelfLiked(List<MomentLikeBean> likes) {
        return hasSelfLike(likes);
    }

    /**
     * Ids of the users who liked, sent with a like so the server can notify them. A null list
     * gives an empty one.
     */
    public static List<Integer> buildLikeUsers(List<MomentLikeBean> likes) {
        List<Integer> ids = new ArrayList<>();
        if (likes != null) {
            for (MomentLikeBean like : likes) {
                addUserId(ids, like == null ? null : like.getUser());
            }
        }
        return ids;
    }

    /** Same as {@link #buildLikeUsers(List)}. */
    public List<Integer> getLikeUserIds(List<MomentLikeBean> likes) {
        return buildLikeUsers(likes);
    }

    /** Same as {@link #buildLikeUsers(List)}. */
    public List<Integer> getLikeIds(List<MomentLikeBean> likes) {
        return buildLikeUsers(likes);
    }

    /**
     * Ids of the users who commented, each once, sent with a comment so the server can notify
     * them. A null list gives an empty one.
     */
    public List<Integer> getCommentUserIds(List<MomentCommentBean> comments) {
        List<Integer> ids = new ArrayList<>();
        if (comments != null) {
            for (MomentCommentBean comment : comments) {
                addUserId(ids, comment == null ? null : comment.getUser());
            }
        }
        return ids;
    }

    /** Same as {@link #getCommentUserIds(List)}. */
    public List<Integer> getCommentIds(List<MomentCommentBean> comments) {
        return getCommentUserIds(comments);
    }

    /** Same as {@link #getCommentUserIds(List)}. */
    public List<Integer> extractIds(List<MomentCommentBean> comments) {
        return getCommentUserIds(comments);
    }

    /**
     * Likes as the signed-in user may see them on someone else's post: only those by the user or
     * by the user's friends, in their order.
     */
    public ArrayList<MomentLikeBean> convertLikes(List<MomentLikeBean> likes) {
        ArrayList<MomentLikeBean> visible = new ArrayList<>();
        if (likes != null) {
            for (MomentLikeBean like : likes) {
                if (like != null && isVisible(like.getUser())) {
                    visible.add(like);
                }
            }
        }
        return visible;
    }

    /** Same as {@link #convertLikes(List)}. */
    public ArrayList<MomentLikeBean> processLikes(List<MomentLikeBean> likes) {
        return convertLikes(likes);
    }

    /**
     * Comments as the signed-in user may see them: only those written by the user or a friend, and
     * for replies only when the replied-to user is also the user or a friend.
     */
    public ArrayList<MomentCommentBean> convertComments(List<MomentCommentBean> comments) {
        ArrayList<MomentCommentBean> visible = new ArrayList<>();
        if (comments != null) {
            for (MomentCommentBean comment : comments) {
                if (comment != null && isVisible(comment.getUser())
                        && (comment.getToUser() == null || isVisible(comment.getToUser()))) {
                    visible.add(comment);
                }
            }
        }
        return visible;
    }

    /** Same as {@link #convertComments(List)}. */
    public ArrayList<MomentCommentBean> processComments(List<MomentCommentBean> comments) {
        return convertComments(comments);
    }

    private static boolean isVisible(MomentUserBean user) {
        if (user == null) {
            return false;
        }
        int userId = user.getUserId();
        return userId == selfUserId() || FriendManager2.getInstance().hasFriend(userId);
    }

    private static void addUserId(List<Integer> ids, MomentUserBean user) {
        if (user != null && !ids.contains(user.getUserId())) {
            ids.add(user.getUserId());
        }
    }

    private static int selfUserId() {
        return UserSession.getInstance().getUser() == null ? 0 : UserSession.getInstance().getUser().userId;
    }
}
