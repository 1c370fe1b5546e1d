/*
 * Inflates a room status slice that does no setup when its content is ready. On destroy, it
 * releases the status view if a binding exists.
 */
package app.room.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomStatusBinding;

import androidx.annotation.NonNull;

public class RoomStatusFragment extends BaseSlice<RoomActivity, SliceRoomStatusBinding> {
    @Override
    public void onContentReady() {
    }

    @Override
    public SliceRoomStatusBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomStatusBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because destruction can happen before the binding was ever created.
        if (binding != null) {
            binding.statusView.release();
        }
    }
}
