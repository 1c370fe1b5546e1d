package lantaren.contract;

import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * The talk (topic) queue of a room: loading it, choosing a talk, moving on to the next one and
 * closing the talk card.
 */
public interface TopicContract {

    interface TopicView extends BaseView {
        void onLoadTopicsSuccess(List<RoomSelectTopicBean> topics);

        void onLoadTopicsFailed();

        void onSelectTopicSuccess(int talkId);

        void onSelectTopicFailed(int talkId);

        void onNextTopicSuccess();

        void onNextTopicFailed();

        void onCloseTopicSuccess();

        void onCloseTopicFailed();

        /** The queue as it is now. */
        void onTopicsChanged(List<RoomSelectTopicBean> topics);

        /** Another user chose the talk now shown. */
        void onTopicSelectedBy(UserInfo user);
    }

    interface TopicPresenter {
        void loadTopics();

        void selectTopic(int talkId);

        /** Drops the talk now shown and shows the next one. */
        void removeTopTopic();

        /** Closes the room's talk card. */
        void cancelTalk();
    }

    interface TopicModel {
        void getTopicList(int roomId, int roomType, ApiObserver<List<RoomSelectTopicBean>> observer);

        /** Queues a talk. */
        void addTopic(int roomId, int roomType, int talkId, ApiObserver observer);

        /** Makes a talk the one shown. */
        void setCurrentTopic(int roomId, int roomType, int talkId, ApiObserver observer);

        /** Shows or hides the room's talk card. */
        void setShowTalk(int roomId, int roomType, boolean show, ApiObserver observer);
    }
}
