/*
 * Presenter for following and unfollowing a room owner, and for showing a follow guide once. The
 * no-argument constructor builds a ToggleApiImpl model and registers on the event bus; the view
 * constructor also attaches a view. Network results from the model go to every attached view
 * through forEachView. The unfollow path may set a preference flag and post a
 * FollowRoomRedDotEvent. Two bus subscribers share tipPending to decide when displayGuide fires.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import contract.FollowCallbacks;
import app.luck.ToggleApiImpl;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import chat.message2.BanStatusMessage;
import chat.message2.EmptyContentMessage;
import app.mvp3.BasePresenter;
import reddot.FollowRoomRedDotEvent;
import app.gift2.LantaRenManager;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

public class FollowGuidePresenter extends BasePresenter<FollowCallbacks.FollowView> implements FollowCallbacks.FollowPresenter {
    public FollowCallbacks.FollowModel model;

    public FollowGuidePresenter(FollowCallbacks.FollowView view) {
        // Delegates to the no-argument constructor first, so the model and the bus registration
        // exist before the view is attached.
        this();
        this.attachView(view);
    }

    public FollowGuidePresenter() {
        model = new ToggleApiImpl();
        // Registration is what lets the two @Subscribe handlers below receive BanStatusMessage and
        // EmptyContentMessage events.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void unfollowUser(int roomId, int ownerId) {
        model.unfollow(roomId, ownerId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                // The "FOLLOW_ROOM_GUIDE_TIP" preference is a one-shot flag. Only while it still
                // reads 0 (the default when absent) is it set to 1 and the red-dot event posted,
                // so repeated unfollows post the event only once while the stored value stays 1.
                if (PrefsStore.getInstance().getInt("FOLLOW_ROOM_GUIDE_TIP", 0) == 0) {
                    PrefsStore.getInstance().putInt("FOLLOW_ROOM_GUIDE_TIP", 1);
                    EventBus.getDefault().post(new FollowRoomRedDotEvent());
                }
                forEachView(roomUsersPresenterView -> roomUsersPresenterView.onUnfollowed());
            }

            @Override
            public void onFailure(ApiException apiException) {
                // Views receive only the numeric error code, not the exception itself.
                forEachView(roomUsersPresenterView -> roomUsersPresenterView.showUnfollowError(apiException.getCode()));
            }
        });
    }

    @Override
    public void followUser(int roomId, int ownerId) {
        model.follow(roomId, ownerId, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
               forEachView(roomUsersPresenterView -> roomUsersPresenterView.onFollowed());
            }

            @Override
            public void onFailure(ApiException apiException) {
                forEachView(roomUsersPresenterView -> roomUsersPresenterView.showFollowError(apiException.getCode()));
            }
        });
    }

    // the guide is shown at most once until a BanStatusMessage for the current user re-arms it
    public boolean tipPending = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BanStatusMessage banStatusMessage) {
        // Only a ban-status message about the current user re-arms the guide; messages about other
        // users are ignored.
        if (banStatusMessage.userId == UserSession.getInstance().getUser().userId) {
            tipPending = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyContentMessage gudMessage) {
        // The guide shows only when all four conditions hold: the user is not the room owner, the
        // current room is not followed, the message's user is not the current user, and tipPending
        // is true. tipPending is cleared before the views are called.
        if (!LantaRenManager.getInstance().isCurrentRoomOwner() && !LantaRenManager.getInstance().getCurrentRoom().isFollow() && gudMessage.userInfo.getUserId() != UserSession.getInstance().getUser().userId && tipPending) {
            tipPending = false;
            forEachView(roomUsersPresenterView -> roomUsersPresenterView.displayGuide(gudMessage.userInfo));
        }
    }
}
