/*
 * Tracks an invitation flow's state and publishes it as InviteStateEvent on EventBus. The
 * presenter built in the constructor reports back through the InviteCallback methods. These set
 * state to 1, 2 or 3 and start or stop a Handler loop. In state 3 the loop reposts the invitation
 * text every 500 ms with a cycling dot suffix. Ban, logout and room-exit events reset to 1 and
 * stop the loop; they only arrive after register.
 */
package app.gift2;

import android.os.Handler;
import android.os.Message;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.ThreadMode;

import app.event2.LogoutEvent;
import app.event2.RoomExitEvent;
import app.contract.FriendContract;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import lantaren.presenter.RoomControlPresenter;
import chat.message2.BanStatusMessage;

public class InviteCountdownManager implements FriendContract.InviteCallback {
    public static InviteCountdownManager instance;
    public FriendContract.FriendPresenter view;
    /**
     * 1 is the reset value. onInviteSent sets 2 and onCountdownStart sets 3.
     */
    public int state = 1;
    public String[] dotFrames = {".", "..", "..."};
    public int dotIndex;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the instance, so
     * getInstance must first run on a thread with a looper.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            // Wraps after the third frame, so the text cycles ".", "..", "...", "." at 500 ms
            // steps.
            if(dotIndex > dotFrames.length - 1){
                dotIndex = 0;
            }
            // Clears pending ticks before scheduling the next one, so repeated starts don't stack
            // parallel loops. The loop ends only when a callback or event removes its messages.
            handler.removeCallbacksAndMessages(null);
            postState(state, String.format(GuiHelper.getAppString(R.string.text_under_invitation), dotFrames[dotIndex++]));
            sendEmptyMessageDelayed(0, 500);
        }
    };

    public InviteCountdownManager() {
        this.view = new RoomControlPresenter(this);
    }

    public static InviteCountdownManager getInstance() {
        if (instance == null) {
            synchronized (InviteCountdownManager.class) {
                if (instance == null) {
                    instance = new InviteCountdownManager();
                }
            }
        }
        return instance;
    }

    public void register() {
        EventBusUtil.registerSafely(this);
    }

    /**
     * Calls leaveRoom only when the current user owns the current room.
     */
    public void refreshIfLoggedIn() {
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            view.leaveRoom();
        }
    }

    public final void postState(int state, String content) {
        InviteStateEvent ev = new InviteStateEvent();
        ev.state = state;
        ev.text = content;
        org.greenrobot.eventbus.EventBus.getDefault().post(ev);
    }

    public void retryInvite() {
        // Does nothing unless state is 2.
        if(state == 2){
            view.dismissRoom();
        }
    }

    @Override
    public void onInviteSent() {
        this.handler.removeCallbacksAndMessages(null);
        state = 2;
        postState(state, "");
    }

    @Override
    public void onCountdownStart() {
        this.state = 3;
        // sendEmptyMessage only queues the first tick. On the handler's own thread, the empty-text
        // event posted below is delivered before the first dotted text.
        this.handler.sendEmptyMessage(0);
        postState(this.state, "");
    }

    @Override
    public void onInviteRefresh() {
       postState(state,"");
    }

    @Override
    public void onInviteFailed(int i) {
        // The error code argument is not used.
        this.state = 1;
        this.handler.removeCallbacksAndMessages(null);
        view.leaveRoom();
        Toaster.show("邀请失败，请重试！");
    }

    @Override
    public void onInviteResult(String s) {

    }

    @Override
    public void onInviteStatus(int i, String s) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BanStatusMessage ev) {
        this.state = 1;
        this.handler.removeCallbacksAndMessages(null);
        postState(state, "");
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent ev) {
        this.state = 1;
        this.handler.removeCallbacksAndMessages(null);
        postState(state, "");
        if(LantaRenManager.getInstance().isCurrentRoomOwner()){
            view.leaveRoom();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent ev) {
        this.state = 1;
        this.handler.removeCallbacksAndMessages(null);
        postState(state, "");
    }

    public static class InviteStateEvent {
       public String text = "";
       public int state = 1;
    }
}
