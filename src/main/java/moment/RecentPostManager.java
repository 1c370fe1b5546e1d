/*
 * Fetches the newest moment post after the time of the last stored reminder and saves it in
 * preferences under a per-user key. When the moment setting of type 1 is open, it also posts two
 * EventBus events. refresh() reads the stored reminder, and RecentPostCallback writes a new one,
 * so each successful call moves the next request's time forward.
 */
package moment;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;

import app.api.ApiObserver;
import app.media.MomentSettingManager;
import app.session.UserSession;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PrefsStore;

import api.service.MomentApi;

import post.event.BanEvent;

import friend.FriendListChangedEvent;

import org.greenrobot.eventbus.EventBus;

public final class RecentPostManager {
    public static final String TAG = "RecentLyPostManager_";

    public static final RecentPostManager INSTANCE = new RecentPostManager();

    public final void refresh() {
        long time = 0;
        // The key is "POST_SEND_REMIND" followed by the current user's id. getUser() is
        // dereferenced directly, so a null user throws NullPointerException.
        PostSendMessageBean postBean = JsonUtil.parseObject(PrefsStore.getInstance().getString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId), PostSendMessageBean.class);
        // If a reminder is stored, its createTime is used as the starting point. With no stored
        // reminder, 0 is sent instead.
        if (postBean != null) {
            time = postBean.getCreateTime();
        } else {
            time = 0;
        }
        MomentApi.INSTANCE.getRecentlyPost(time, new RecentPostCallback());
    }

    public static final class RecentPostCallback extends ApiObserver<MomentPostBean> {
        @Override
        public void onSuccess(MomentPostBean result) {
            if (result != null) {
                // The new reminder is marked unread and overwrites the stored one, so the next
                // refresh() uses this post's createTime.
                PostSendMessageBean bean = new PostSendMessageBean();
                bean.setPostId(result.getPostId());
                bean.setCreateTime(result.getCreateTime());
                bean.setUserInfo(result.getUser());
                bean.setRead(false);
                String json = JsonUtil.toJson(bean);
                PrefsStore.getInstance().putString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId, json);
                Logger.debug(RecentPostManager.TAG, json);
                // 判断是否开启
                MomentSettingBean responseBody = MomentSettingManager.INSTANCE.getMomentSetting(1);
                if (responseBody != null && responseBody.isOpen()) {
                    EventBus.getDefault().post(new BanEvent());
                    EventBus.getDefault().post(new FriendListChangedEvent());
                }
            }
        }

        @Override
        public void onFailure(ApiException e) {
            // The code and the full exception text are logged as two separate entries, and nothing
            // is stored on failure.
            Logger.error(RecentPostManager.TAG, e.getCode());
            Logger.error(RecentPostManager.TAG, e.toString());
        }
    }
}
