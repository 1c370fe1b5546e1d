/*
 * Listens on the event bus from construction until unregisterEvents is called, and turns each
 * BanStatusMessage into a join tip on every view, but only for the room owner.
 */
package lantaren.presenter;

import com.brarito.guigui.login.bean.User;

import app.gift2.LantaRenManager;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.EventBusUtil;
import chat.message2.BanStatusMessage;
import lantaren.contract.RoomJoinTipsContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomJoinTipsPresenter extends BasePresenter<RoomJoinTipsContract.View> implements RoomJoinTipsContract.Presenter {
    public RoomJoinTipsPresenter(RoomJoinTipsContract.View view) {
        super(view);
        EventBusUtil.registerSafely(this);
    }

    public void unregisterEvents() {
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BanStatusMessage event) {
        User user = UserSession.getInstance().getUser();
        // A missing session user or a non-owner skips the event silently.
        if (LantaRenManager.getInstance().isCurrentRoomOwner() && user != null) {
            // Events about the owner's own userId are ignored, as are all events when the
            // userFirstJoinTips setting is off.
            if (event.userId != user.userId && user.getSetting().userFirstJoinTips) {
                forEachView(v -> v.showJoinTips(event.content));
            }
        }
    }
}
