/*
 * Final step after the server accepts the current topic: records that topic locally and notifies
 * the views and EventBus subscribers. It reads the controller and talkId through the wrapped
 * TalkSendCallback, and all list changes go through that controller's shared topics list.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;
import app.event2.UserInfoEventK;
import app.gift2.LantaRenManager;
import app.restriction.BanNotice;

import org.greenrobot.eventbus.EventBus;

public class TalkSendNotifyCallback extends ApiObserver {
    public final TalkSendCallback callback;

    public TalkSendNotifyCallback(final TalkSendCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object bean) {
        UserInfo owner = UserInfo.buildSelf();
        // The current user becomes the topic's talkExtern as JSON from encodeUserInfo, and the
        // local clock supplies the select time.
        RoomSelectTopicBean topic = callback.controller.buildTopic(callback.talkId, System.currentTimeMillis(),
                callback.controller.encodeUserInfo(owner));
        LantaRenManager.getInstance().getCurrentRoom().setShowTalk(true);
        LantaRenManager.getInstance().getCurrentRoom().setTalkId(callback.talkId);
        TopicItemBean.TopicBean topicBean = ResourceDownloadManager.getInstance().findTopicTalkById(callback.talkId);
        // When the downloaded resources hold no topic with this id, the room keeps its previous
        // talk name.
        if (topicBean != null) {
            LantaRenManager.getInstance().getCurrentRoom().setTalkName(topicBean.talk);
        }
        LantaRenManager.getInstance().getCurrentRoom().setTalkExtern(callback.controller.encodeUserInfo(owner));
        // Does nothing when the list already holds this talkId, so the existing entry keeps its
        // old time and owner.
        callback.controller.addTopicIfAbsent(topic);
        callback.controller.dispatchToView(view -> view.onSelectTopicSuccess(callback.talkId));
        callback.controller.pushTopics();
        EventBus.getDefault().post(new UserInfoEventK(owner));
        callback.controller.dispatchToView(view -> view.onTopicSelectedBy(owner));
    }

    @Override
    public void onFailure(final ApiException e) {
        // Both branches report the failure to the views; code 605 first shows the BanNotice toast.
        if (e.getCode() != 605) {
            callback.controller.dispatchToView(view -> view.onSelectTopicFailed(callback.talkId));
        } else {
            BanNotice.INSTANCE.showBanToast(e);
            callback.controller.dispatchToView(view -> view.onSelectTopicFailed(callback.talkId));
        }
    }
}
