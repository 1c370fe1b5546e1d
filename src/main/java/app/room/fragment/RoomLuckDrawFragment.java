/*
 * Shows or hides a room's turntable slice in response to EnabledStateEvent, which it receives on
 * the main thread after it registers on the event bus once content is ready. keepAlive ties the
 * slice's lifetime to the current room's voice luck-draw switch.
 */
package app.room.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomMatchTurntableBinding;
import app.event.EnabledStateEvent;
import app.gift2.LantaRenManager;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RoomLuckDrawFragment extends BaseSlice<RoomActivity, SliceRoomMatchTurntableBinding> {

    @Override
    public SliceRoomMatchTurntableBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMatchTurntableBinding.inflate(inflater, container, false);
    }

    @Override
    public void onContentReady() {
        // Registration happens here rather than at creation, so EnabledStateEvent handling starts
        // only once the content exists.
        registerEventBus();
    }

    @Override
    public boolean keepAlive() {
        // The first check short-circuits, so with no current room this returns false instead of
        // dereferencing null. Any switch value other than 1 also gives false.
        return LantaRenManager.getInstance().getCurrentRoom() != null && LantaRenManager.getInstance().getCurrentRoom().getVoiceLuckDrawSwitch() == 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnabledStateEvent event) {
        if (event.enabled) {
            show();
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ivSliceTurntable is released only if the binding was created.
        if (binding != null) {
            binding.ivSliceTurntable.release();
        }
    }
}
