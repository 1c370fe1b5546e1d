/*
 * Middle step of turning topics on: holds the controller and the room and topic ids that
 * TopicController.selectTopic passed along with its setShowTalk request.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;

public class TalkSendCallback extends ApiObserver {
    public final TopicController controller;
    public final int roomId;
    public final int roomType;
    public final int talkId;

    public TalkSendCallback(final TopicController controller, final int roomId,
                            final int roomType, final int talkId) {
        super();
        this.controller = controller;
        this.roomId = roomId;
        this.roomType = roomType;
        this.talkId = talkId;
    }

    @Override
    public void onSuccess(final Object bean) {
        // Only once topics are on does it set talkId as current, passing itself on so the next
        // callback reaches the same controller and id.
        controller.model.setCurrentTopic(roomId, roomType, talkId, new TalkSendNotifyCallback(this));
    }

    @Override
    public void onFailure(final ApiException e) {
        controller.dispatchToView(view -> view.onSelectTopicFailed(talkId));
    }
}
