/*
 * Keeps a room's topic list in step between the server, the current-room state in LantaRenManager
 * and the views. User actions call the TopicApiImpl model and change the shared topics list only
 * in the success callbacks, where index 0 is treated as the current topic. Topic changes made by
 * other users arrive as EventBus messages on the main thread and apply the same kinds of changes.
 * Every change to the list ends in pushTopics, which hands the whole list to each view through
 * onTopicsChanged.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import app.api.ApiObserver;
import app.gift2.LantaRenManager;
import app.mvp3.BasePresenter;
import app.restriction.BanNotice;
import app.session.UserSession;
import app.util.EventBusUtil;

import chat.message2.TalkNameMessage;
import chat.message2.TalkNameNoticeMessage;
import chat.message2.UserAttrMessage;

import lantaren.contract.TopicContract;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.luck.TopicApiImpl;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicController extends BasePresenter<TopicContract.TopicView> implements TopicContract.TopicPresenter {

    /**
     * Ordered list shared with the package's callbacks; addTopicIfAbsent skips talkIds already
     * present, while loadTopics and the notice handler also insert straight at index 0.
     */
    public List<RoomSelectTopicBean> topics = new ArrayList<>();
    public TopicContract.TopicModel model;

    public TopicController() {
        model = new TopicApiImpl();
        // Registration makes the three onEvent handlers live as soon as the controller is
        // constructed.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void loadTopics() {
        int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        int roomType = LantaRenManager.getInstance().getRoomType();

        model.getTopicList(roomId, roomType, new ApiObserver<List<RoomSelectTopicBean>>() {
            @Override
            public void onSuccess(List<RoomSelectTopicBean> bean) {
                // The list is rebuilt from scratch on each successful load, keeping server order
                // and dropping repeated talkIds.
                clearList();
                for (RoomSelectTopicBean talk : bean) {
                    addTopicIfAbsent(talk);
                }

                if (LantaRenManager.getInstance().getCurrentRoom() != null
                        && LantaRenManager.getInstance().getCurrentRoom().isShowTalk()) {
                    int talkId = LantaRenManager.getInstance().getCurrentRoom().getTalkId();
                    // When the room already shows a topic, its id and talkExtern go to index 0
                    // without the duplicate check, so that id can also appear later in the list.
                    if (talkId > 0) {
                        RoomSelectTopicBean item = new RoomSelectTopicBean();
                        item.setTalkId(talkId);
                        item.setTalkExtern(LantaRenManager.getInstance().getCurrentRoom().getTalkExtern());
                        topics.add(0, item);
                    }
                }

                forEachView(view -> view.onLoadTopicsSuccess(topics));
                // onLoadTopicsSuccess and then onTopicsChanged receive the same list object.
                pushTopics();
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onLoadTopicsFailed());
            }
        });
    }

    @Override
    public void selectTopic(int talkId) {
        int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        int roomType = LantaRenManager.getInstance().getRoomType();

        // With topics already showing, the choice is simply added. Otherwise only the room owner
        // may turn them on, through setShowTalk, and its TalkSendCallback then sets the current
        // topic. A non-owner gets onSelectTopicFailed at once, and no request is sent.
        if (LantaRenManager.getInstance().getCurrentRoom().isShowTalk()) {
            model.addTopic(roomId, roomType, talkId, new ApiObserver() {
                @Override
                public void onSuccess(Object bean) {
                    RoomSelectTopicBean select = buildTopic(talkId, System.currentTimeMillis(), encodeUserInfo(UserInfo.buildSelf()));
                    addTopicIfAbsent(select);
                    forEachView(view -> view.onSelectTopicSuccess(talkId));
                    pushTopics();
                }

                @Override
                public void onFailure(ApiException e) {
                    forEachView(view -> view.onSelectTopicFailed(talkId));
                }
            });
        } else {
            if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
                model.setShowTalk(roomId, roomType, true, new TalkSendCallback(this, roomId, roomType, talkId));
            } else {
                forEachView(view -> view.onSelectTopicFailed(talkId));
            }
        }
    }

    @Override
    public void removeTopTopic() {
        // Needs a topic after the current one, because the entry at index 1 is set as current on
        // the server first. Example: [A, B, C] asks the server for B, and on success A is removed,
        // leaving [B, C].
        if (topics.size() <= 1) return;

        int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        int roomType = LantaRenManager.getInstance().getRoomType();
        int talkId = topics.get(1).getTalkId();

        model.setCurrentTopic(roomId, roomType, talkId, new ApiObserver() {
            @Override
            public void onSuccess(Object bean) {
                RoomSelectTopicBean selectTopicBean = topics.remove(0);
                // The removed entry loses its owner and time, so any other holder of that object
                // sees it reset.
                selectTopicBean.setTalkExtern(null);
                selectTopicBean.setSelectTime(0L);
                forEachView(view -> view.onNextTopicSuccess());
                pushTopics();
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onNextTopicFailed());
            }
        });
    }

    @Override
    public void cancelTalk() {
        int id = LantaRenManager.getInstance().getCurrentRoomId();
        int roomType = LantaRenManager.getInstance().getRoomType();

        model.setShowTalk(id, roomType, false, new ApiObserver() {
            @Override
            public void onSuccess(Object bean) {
                // Local state changes only after the server accepts: the room flag goes off and
                // the list empties. Unlike the UserAttrMessage path, the room's talk id, name and
                // extern are left as they are.
                LantaRenManager.getInstance().getCurrentRoom().setShowTalk(false);
                topics.clear();
                forEachView(view -> view.onCloseTopicSuccess());
                pushTopics();
            }

            @Override
            public void onFailure(ApiException e) {
                if (e.getCode() != 605) {
                    forEachView(view -> view.onCloseTopicFailed());
                } else {
                    BanNotice.INSTANCE.showBanToast(e);
                    forEachView(view -> view.onCloseTopicFailed());
                }
            }
        });
    }

    // Lets the topic callbacks in this package reach the views.
    void dispatchToView(BasePresenter.ViewAction<TopicContract.TopicView> action) {
        forEachView(action);
    }

    public final void renderTopics(TopicContract.TopicView view) {
        view.onTopicsChanged(topics);
    }

    public final void pushTopics() {
        // Called after each change, so views always get the full list rather than a delta.
        forEachView(this::renderTopics);
    }

    public final void addTopicIfAbsent(RoomSelectTopicBean topic) {
        // On an empty list the topic is added here, and the loop then finds it and returns, so it
        // is added once. Otherwise it is appended only when no entry shares its talkId: adding id
        // 5 to [3, 5] leaves the list unchanged.
        if (topics.size() == 0) topics.add(topic);
        for (RoomSelectTopicBean item : topics) {
            if (item.getTalkId() == topic.getTalkId()) {
                return;
            }
        }
        topics.add(topic);
    }

    public final void clearList() {
        topics.clear();
    }

    public final RoomSelectTopicBean buildTopic(int talkId, long selectTime, String talkExtern) {
        RoomSelectTopicBean select = new RoomSelectTopicBean();
        select.setTalkId(talkId);
        select.setSelectTime(selectTime);
        select.setTalkExtern(talkExtern);
        return select;
    }

    /**
     * Builds the talkExtern JSON from seven profile fields. A JSONException is printed, and the
     * object is still returned with whatever fields were put before it.
     */
    public final String encodeUserInfo(@NonNull UserInfo userInfo) {
        JSONObject owner = new JSONObject();
        try {
            owner.put("userId", userInfo.getUserId());
            owner.put("surfing", userInfo.getSurfing());
            owner.put("nickName", userInfo.getNickName());
            owner.put("headPic", userInfo.getHeadPic());
            owner.put("birthday", userInfo.getBirthday());
            owner.put("sex", userInfo.getSex());
            owner.put("intro", userInfo.getIntro());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return owner.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserAttrMessage message) {
        // Reacts only when attribute "62" comes from another user. Boolean.parseBoolean maps
        // anything but "true", ignoring case, to false, and false clears the room's talk id, name
        // and extern and empties the list.
        if (message.attributes.containsKey("62")) {
            if (message.userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
                LantaRenManager.getInstance().getCurrentRoom().setShowTalk(Boolean.parseBoolean(message.attributes.get("62")));
                if (!LantaRenManager.getInstance().getCurrentRoom().isShowTalk()) {
                    LantaRenManager.getInstance().getCurrentRoom().setTalkId(0);
                    LantaRenManager.getInstance().getCurrentRoom().setTalkName("");
                    LantaRenManager.getInstance().getCurrentRoom().setTalkExtern("");
                    topics.clear();
                    pushTopics();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkNameMessage message) {
        // Messages from the current user are skipped; other users' topics are appended only if
        // their talkId is new, and the current-room state is left untouched.
        if (message.userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
            return;
        }

        RoomSelectTopicBean topic = buildTopic(message.id, System.currentTimeMillis(), encodeUserInfo(message.userInfo));
        addTopicIfAbsent(topic);
        pushTopics();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkNameNoticeMessage message) {
        if (message.userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
            return;
        }

        // An empty list just gains the topic, and only this branch tells the views who selected
        // it, through onTopicSelectedBy.
        if (topics.size() == 0) {
            RoomSelectTopicBean topic = buildTopic(message.id, System.currentTimeMillis(), encodeUserInfo(message.userInfo));
            addTopicIfAbsent(topic);
            forEachView(view -> view.onTopicSelectedBy(message.userInfo));
        } else {
            // drop the current topic and move the newly selected one to the front
            topics.remove(0);
            // If no remaining entry has message.id, the selected topic is inserted at the front.
            // Example: [A, B, C] with id C becomes [B, C] after the removal
            // and [C, B] after the swap.
            for (int i = 0; i < topics.size(); i++) {
                RoomSelectTopicBean bean = topics.get(i);
                if (bean.getTalkId() == message.id) {
                    Collections.swap(topics, 0, i);
                    break;
                }
            }
            if (topics.isEmpty() || topics.get(0).getTalkId() != message.id) {
                topics.add(0, buildTopic(message.id, System.currentTimeMillis(), encodeUserInfo(message.userInfo)));
            }
        }

        // In both branches the room's current id and name follow the message, and extern is set to
        // the sender's profile JSON.
        LantaRenManager.getInstance().getCurrentRoom().setTalkId(message.id);
        LantaRenManager.getInstance().getCurrentRoom().setTalkName(message.talkName);
        LantaRenManager.getInstance().getCurrentRoom().setTalkExtern(encodeUserInfo(message.userInfo));

        pushTopics();
    }
}
