/*
 * Runs the 1v1 room's bottom tool bar by handing every action to the static helpers of
 * RoomControlBar, so both bars behave alike. onContentReady registers for events and wires the
 * clicks, then draws the mic button and the unread badge once. Mic events and friend-list changes
 * redraw them. The room-sound flag lives in this instance and goes through switchRoomSound, which
 * returns the new state.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.slice.BaseSlice;
import app.binding.RoomToolBar1v1Binding;
import app.event.MicEvent;
import app.util.ViewClicks;
import friend.FriendListChangedEvent;
import functions.ClickConsumer;

/**
 * The bottom tool bar of the 1v1 room (room type 2). It has the buttons of {@link RoomControlBar}
 * and behaves the same, on the 1v1 layout.
 */
public class RoomControlFragment extends BaseSlice<RoomActivity, RoomToolBar1v1Binding> implements ClickConsumer<View> {

    /**
     * Starts false (sound on). It keeps the old value when no voice session exists, because
     * switchRoomSound then returns its input.
     */
    public boolean roomSoundOff;

    @Override
    public RoomToolBar1v1Binding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomToolBar1v1Binding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        // The MicEvent and FriendListChangedEvent subscribers below only receive events after this
        // registration.
        registerEventBus();
        ViewClicks.clicks(binding.tvMessage, this);
        ViewClicks.clicks(binding.ivEmoj, this);
        ViewClicks.clicks(binding.ivFunc, this);
        ViewClicks.clicks(binding.ivGift, this);
        ViewClicks.clicks(binding.ivMute, this);
        ViewClicks.clicks(binding.ivRoomMute, this);
        ViewClicks.clicks(binding.flPrivateMessage, this);
        RoomControlBar.showMicState(binding.ivMute);
        RoomControlBar.showUnreadCount(binding.tvUnReadMessageNum);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view == binding.ivMute) {
            RoomControlBar.switchMicSpeaking(binding.ivMute);
        } else if (view == binding.ivRoomMute) {
            roomSoundOff = RoomControlBar.switchRoomSound(roomSoundOff, binding.ivRoomMute);
        } else {
            // The message, emoji, menu, gift and private-message views reach openPanel by view id.
            // This works because the 1v1 layout reuses the ids that openPanel checks.
            RoomControlBar.openPanel(getActivity(), view.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Conversations read outside the room change the count, so it is queried again on each
        // resume.
        RoomControlBar.showUnreadCount(binding.tvUnReadMessageNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicEvent event) {
        RoomControlBar.showMicState(binding.ivMute);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendListChangedEvent event) {
        RoomControlBar.showUnreadCount(binding.tvUnReadMessageNum);
    }
}
