/*
 * Adds a clear button to the room slice. A click opens the homeowner clearing dialog through the
 * static onClearingClick helper. A separate method shows the audience clearing dialog, and nothing
 * in this class calls it.
 */
package app.room.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.matchmakingroom.dialog.RoomMatchWheatClearingAudienceDialog;
import com.brarito.guigui.matchmakingroom.dialog.RoomMatchWheatClearingHomeownerDialog;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomWheatClearingBinding;
import app.util.ViewClicks;

import org.jetbrains.annotations.NotNull;

public final class RoomMatchWheatClearingFragment extends BaseSlice<RoomActivity, SliceRoomWheatClearingBinding> {
    @NotNull
    @Override
    public SliceRoomWheatClearingBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        return SliceRoomWheatClearingBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onContentReady() {
        // The lambda passes this fragment to the static helper, which ignores the clicked view.
        ViewClicks.clicks(binding.btnClearing, view -> onClearingClick(this, view));
    }

    public final void showHomeownerClearingDialog() {
        // Shown in view mode with dragging off, and destroyed on dismiss so each click builds a
        // fresh dialog.
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(new RoomMatchWheatClearingHomeownerDialog(getActivity()))
                .show();
    }

    /**
     * The clicked view is unused, so every click opens the homeowner dialog.
     */
    public static final void onClearingClick(RoomMatchWheatClearingFragment roomMatchWheatClearingFragment, View it) {
        roomMatchWheatClearingFragment.showHomeownerClearingDialog();
    }

    public final void showAudienceClearingDialog() {
        // Same setup as the homeowner dialog, except that view mode is not enabled.
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new RoomMatchWheatClearingAudienceDialog(getActivity()))
                .show();
    }
}
