/*
 * Runs the room toolbar slice. It routes clicks on rules, CP wall, gameplay, music player and
 * invite to accept, shows the owner's ID, and mirrors playback from SongEvent.
 * setMusicPlayingState keeps the player entry's visibility and its SVGA animation in step. Mode
 * 1002 puts the background-music label on the entry and mode 1001 puts the song name there. On a
 * click, that label text decides which music event is posted. RoomUserEvent re-reads the owner
 * from the current room.
 */
package app.room.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.matchmakingroom.activity.RoomMatchCpWallActivity;
import com.brarito.guigui.matchmakingroom.dialog.RoomMatchGameplayDialog;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.dialog.RoomNotifyDialog;
import com.brarito.guigui.lantaren.dialog.RulesDialog;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomMusicBinding;
import app.event.BgMusicClickEvent;
import app.event.MusicPlayerClickEvent;
import app.event.RoomInviteEvent;
import app.event.RoomUserEvent;
import app.event2.SongEvent;
import app.gift2.PlayerManager;
import app.gift2.LantaRenManager;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.SvgaUtils;
import app.util.ViewClicks;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

public class RoomMusicFragment extends BaseSlice<RoomActivity, SliceRoomMusicBinding> implements Consumer<View> {
    /**
     * Room last read by refreshOwnerInfo. It may be null when there is no current room.
     */
    public RoomInfo roomInfo;

    @Override
    public SliceRoomMusicBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMusicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onContentReady() {
        // Registering here lets the SongEvent and RoomUserEvent handlers update the bound views on
        // the main thread.
        registerEventBus();
        ViewClicks.clicks(binding.idLlRules, this);
        ViewClicks.clicks(binding.idLlCp, this);
        ViewClicks.clicks(binding.idLlGameplay, this);
        ViewClicks.clicks(binding.idLlMusicPlayer, this);
        ViewClicks.clicks(binding.llRoomInvite, this);
        refreshOwnerInfo();
        // The initial state matches setMusicPlayingState, and the label matches onEvent: the
        // current song's name for type 1001, the background-music text otherwise.
        if (PlayerManager.getInstance().getCurrentSong() != null) {
            binding.idLlMusicPlayer.setVisibility(View.VISIBLE);
            binding.tvMusicName.setText(PlayerManager.getInstance().getType() == 1001 ? PlayerManager.getInstance().getCurrentSong().getName() : GuiHelper.getAppString(R.string.text_bg_music));
            SvgaUtils.loadAsset(binding.svgaMusic, "room/music_play.svga");
        } else {
            binding.idLlMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusic.stopAnimation();
        }
    }

    public final void refreshOwnerInfo() {
        // The room is re-read on every call, and the ID label is left unchanged when the room or
        // its owner is null.
        roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo != null && roomInfo.getOwner() != null) {
            // The owner's surfing value is turned into a string by concatenation and formatted
            // into text_id_label.
            binding.tvOwnerId.setText(String.format(getActivity().getString(R.string.text_id_label), roomInfo.getOwner().getSurfing() + ""));
        }
    }

    /**
     * Playing shows the entry and loads the animation, and stopped hides it and halts the
     * animation, so both always change together.
     */
    public final void setMusicPlayingState(boolean isPlaying) {
        if (isPlaying) {
            binding.idLlMusicPlayer.setVisibility(View.VISIBLE);
            SvgaUtils.loadAsset(binding.svgaMusic, "room/music_play.svga");
        } else {
            binding.idLlMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusic.stopAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongEvent event) {
        Logger.debug("RoomMusicManager_", "state:" + event.index);
        // Mode 1002: indices 0 and 1 hide the player, and index 2 shows it with the
        // background-music label. Other indices change nothing.
        if (event.mode == 1002) {
            switch (event.index) {
                case 0:
                case 1:
                    setMusicPlayingState(false);
                    break;

                case 2:
                    binding.tvMusicName.setText(R.string.text_bg_music);
                    setMusicPlayingState(true);
                    break;
            }
        } else if (event.mode == 1001) {
            if (event.index == 2) {
                binding.tvMusicName.setText(event.song.getName());
                setMusicPlayingState(true);
            } else {
                setMusicPlayingState(false);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUserEvent event) {
        // Any room user change refreshes the owner ID, because the owner may have changed.
        refreshOwnerInfo();
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_ll_music_player:
                // Only the room owner can trigger music actions, and for anyone else the click
                // does nothing.
                if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
                    // The label text serves as the state. If it equals the background-music
                    // string, ignoring case, BgMusicClickEvent is posted; otherwise
                    // MusicPlayerClickEvent is posted. A song with that exact name would take the
                    // background-music path.
                    if (binding.tvMusicName.getText().toString().equalsIgnoreCase(GuiHelper.getAppString(R.string.text_bg_music))) {
                        EventBus.getDefault().post(new BgMusicClickEvent());
                    } else {
                        EventBus.getDefault().post(new MusicPlayerClickEvent());
                    }
                }
                break;
            case R.id.id_ll_gameplay:
                showGameplayDialog();
                break;
            case R.id.id_ll_rules:
                // Owners get the notice dialog instead of the rules. The rules dialog opens only
                // when there is a current room.
                if (getActivity().isCurrentUserOwner()) {
                    showNotifyDialog();
                } else {
                    RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
                    if (roomInfo != null) {
                        // The room's play description is given to both the constructor and
                        // setContent.
                        RulesDialog rulesDialog = new RulesDialog(getActivity(), roomInfo.getRoomPlayDesc());
                        rulesDialog.setContent(roomInfo.getRoomPlayDesc());
                        // Anchored at the rules entry, and outside touches don't close it.
                        new com.lxj.xpopup.XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false)
                                .atView(binding.idLlRules)
                                .asCustom(rulesDialog).show();
                    }
                }
                break;
            case R.id.ll_room_invite:
                // Posts an invite request with argument 0 for other subscribers to handle.
                EventBus.getDefault().post(new RoomInviteEvent(0));
                break;
            case R.id.id_ll_cp:
                RoomMatchCpWallActivity.launcher.start(getActivity());
                break;
        }
    }

    public final void showGameplayDialog() {
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new RoomMatchGameplayDialog(getActivity())).show();
    }

    public final void showNotifyDialog() {
        // autoOpenSoftInput(false) keeps the keyboard closed when the notice dialog opens.
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .enableDrag(false)
                .asCustom(new RoomNotifyDialog(getActivity())).show();
    }

}
