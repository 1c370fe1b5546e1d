package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomToolBarBinding;
import app.callback.ResultCallback;
import app.event.CloseAtUserEvent;
import app.event.MicEvent;
import app.event.RoomMenuShowEvent;
import app.event.UserTargetEvent;
import app.gift2.LantaRenManager;
import app.rongcloud.RongCloudManager;
import app.room2.ZegoStrategy;
import app.util.ViewClicks;
import friend.FriendListChangedEvent;
import functions.ClickConsumer;
import io.rong.imlib.RongIMClient;

/**
 * The room's bottom tool bar. Its buttons open the text input, the emoji panel, the room function
 * menu, the gift panel and the private message list. The mic button, shown only while on a mic,
 * pauses and resumes the own voice; the sound button turns the room's sound off and on for this
 * listener. The badge shows the unread private message count. The static helpers are shared with
 * the 1v1 room's tool bar, whose views carry the same ids.
 */
public class RoomControlBar extends BaseSlice<RoomActivity, SliceRoomToolBarBinding> implements ClickConsumer<View> {

    /**
     * The engine's normal play volume, restored when the room sound is turned back on.
     */
    public static final int ROOM_SOUND_VOLUME = 100;

    public boolean roomSoundOff;

    @Override
    public SliceRoomToolBarBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomToolBarBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.tvMessage, this);
        ViewClicks.clicks(binding.ivEmoj, this);
        ViewClicks.clicks(binding.ivFunc, this);
        ViewClicks.clicks(binding.ivGift, this);
        ViewClicks.clicks(binding.ivMute, this);
        ViewClicks.clicks(binding.ivRoomMute, this);
        ViewClicks.clicks(binding.flPrivateMessage, this);
        showMicState(binding.ivMute);
        showUnreadCount(binding.tvUnreadMessageNum);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view == binding.ivMute) {
            switchMicSpeaking(binding.ivMute);
        } else if (view == binding.ivRoomMute) {
            roomSoundOff = switchRoomSound(roomSoundOff, binding.ivRoomMute);
        } else {
            openPanel(getActivity(), view.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Conversations read outside the room change the count.
        showUnreadCount(binding.tvUnreadMessageNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicEvent event) {
        showMicState(binding.ivMute);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendListChangedEvent event) {
        showUnreadCount(binding.tvUnreadMessageNum);
    }

    /**
     * Opens what the tool bar button with this view id stands for. Other ids do nothing.
     */
    public static void openPanel(RoomActivity activity, int viewId) {
        if (viewId == R.id.tv_message) {
            // The send-message slice opens the input with the keyboard on this event.
            EventBus.getDefault().post(new CloseAtUserEvent());
        } else if (viewId == R.id.iv_emoj) {
            EmojiPanelFragment.postShowEvent();
        } else if (viewId == R.id.iv_func) {
            EventBus.getDefault().post(new RoomMenuShowEvent());
        } else if (viewId == R.id.iv_gift) {
            // No target user: the gift panel opens for the room's mics.
            EventBus.getDefault().post(new UserTargetEvent(null));
        } else if (viewId == R.id.fl_private_message) {
            // Opens the private conversation list over the room.
            activity.onRoomClosed();
        }
    }

    /**
     * The mic button shows only while on a mic, and is selected while the own voice is paused.
     */
    public static void showMicState(ImageView ivMute) {
        LantaRenManager manager = LantaRenManager.getInstance();
        ivMute.setVisibility(manager.isOnMic() ? View.VISIBLE : View.GONE);
        ivMute.setSelected(manager.isPausedSpeaking());
    }

    public static void switchMicSpeaking(ImageView ivMute) {
        LantaRenManager manager = LantaRenManager.getInstance();
        if (manager.isPausedSpeaking()) {
            manager.resumeMicSpeaking();
        } else {
            manager.pauseMicSpeaking();
        }
        showMicState(ivMute);
    }

    /**
     * Turns the room's sound off, or back on, for this listener only and returns the new off
     * state. Without a voice session nothing changes.
     */
    public static boolean switchRoomSound(boolean soundOff, ImageView ivRoomMute) {
        ZegoStrategy session = LantaRenManager.getInstance().getSession();
        if (session == null) {
            return soundOff;
        }
        boolean off = !soundOff;
        session.setPlayVolume(off ? 0 : ROOM_SOUND_VOLUME);
        ivRoomMute.setSelected(off);
        return off;
    }

    /**
     * Shows the unread private message count, "99+" above 99; no unread messages, or a failed
     * query, hide the badge.
     */
    public static void showUnreadCount(final TextView badge) {
        RongCloudManager.getInstance().getTotalUnreadCount(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (count != null && count > 0) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setText(count > 99 ? "99+" : String.valueOf(count));
                } else {
                    badge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                badge.setVisibility(View.GONE);
            }
        });
    }
}
