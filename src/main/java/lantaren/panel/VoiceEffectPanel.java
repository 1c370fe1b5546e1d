/*
 * Sheet that slides up from the bottom with the room's audio settings: reverb and voice-effect
 * choices, loopBackSwitch with its volume bar, microphone volume and a call-mode switch. Every
 * control writes straight to LantaRenManager or the session from its getSession, and
 * onContentReady seeds the controls from the same sources. Non-zero reverb or voice-effect choices
 * are gated by room flags read at setup and updated by RoomUserEvent. The gate applies only while
 * FuncSwitchUtils.isDebugVoiceOpen() is true.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.base.slice.BaseSlice;
import app.binding.VoiceEffectBinding;
import app.event.PlayListChangedEvent;
import app.event.RoomUserEvent;
import app.event.ShowVoiceEffectEvent;
import app.gift2.LantaRenManager;
import app.room2.ZegoStrategy;
import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.PrefsStore;
import app.util.ViewClicks;

import dialog.MessageDialog;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import functions.ClickConsumer;

public class VoiceEffectPanel extends BaseSlice<RoomActivity, VoiceEffectBinding> implements ClickConsumer<View> {
    /**
     * Set from the room's voice-change status; while false and the debug voice switch is on,
     * selectVoiceEffect refuses non-zero choices.
     */
    public boolean voiceChangeEnabled;
    /**
     * Same gate as voiceChangeEnabled, applied to non-zero choices in selectReverb.
     */
    public boolean reverbEnabled;
    /**
     * Floor for the mic volume bar; a release at or below it snaps the bar back to this value.
     */
    public int minMicVolume = 10;

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int layoutId) {
        super.onPopupEvent(constraintSet, layoutId);
        // Side 4 is ConstraintSet.BOTTOM and 0 the parent, so the sheet is pinned to the bottom
        // edge.
        constraintSet.connect(layoutId, 4, 0, 4);
    }

    @Override
    public void accept(View view) throws Exception {
        // Reverb and effect buttons map to indices 0 to 3. containerView is registered for clicks
        // too, but it has no case here, so its clicks change nothing.
        int id = view.getId();
        switch (id) {
            case R.id.tv_reverb_none:
                selectReverb(0);
                break;
            case R.id.tv_reverb_room:
                selectReverb(1);
                break;
            case R.id.tv_reverb_concert:
                selectReverb(2);
                break;
            case R.id.tv_reverb_club:
                selectReverb(3);
                break;
            case R.id.tv_effect_none:
                selectVoiceEffect(0);
                break;
            case R.id.tv_effect_child:
                selectVoiceEffect(1);
                break;
            case R.id.tv_effect_male:
                selectVoiceEffect(2);
                break;
            case R.id.tv_effect_female:
                selectVoiceEffect(3);
                break;
            case R.id.switch_loop_back:
                // The switch is flipped here by hand, and its new state then drives the manager
                // and whether the volume bar can be dragged.
                binding.loopBackSwitch.setChecked(!binding.loopBackSwitch.isChecked());
                LantaRenManager.getInstance().setAccompanyEnabled(binding.loopBackSwitch.isChecked());
                binding.voiceVolumeBar.setEnabled(binding.loopBackSwitch.isChecked());
                break;
        }
    }

    @Override
    public VoiceEffectBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return VoiceEffectBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Index 0 always goes through with no room check or dialog. A non-zero index is refused with a
     * toast while the debug voice switch is on and voiceChangeEnabled is false; the buttons then
     * stay as they were. The stored value goes to LantaRenManager.setReverbMode, which
     * onContentReady reads back with getReverbMode.
     */
    public final void selectVoiceEffect(int position) {
        if (position == 0) {
            binding.effectNone.setSelected(true);
            binding.effectChild.setSelected(false);
            binding.effectMale.setSelected(false);
            binding.effectFemale.setSelected(false);
            LantaRenManager.getInstance().setReverbMode(position);
            return;
        }
        if (FuncSwitchUtils.isDebugVoiceOpen()) {
            if (!voiceChangeEnabled) {
                Toaster.show(GuiHelper.getAppString(R.string.text_Disable_the_sound_change_function));
                return;
            }
            // The first-use flag is saved as soon as the dialog shows, not on confirm, so the
            // dialog is not shown again while the flag stays set.
            if (!PrefsStore.getInstance().getBoolean("FIRST_USE_ROOM_CHANGE_VOICE")) {
                MessageDialog dialog = new MessageDialog(getActivity());
                dialog.setMessage(GuiHelper.getAppString(R.string.text_Enable_the_sound_change_function));
                dialog.setOnConfirmListener(new MessageDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                PrefsStore.getInstance().putBoolean("FIRST_USE_ROOM_CHANGE_VOICE", true);
            }
        }
        // All four are cleared first so only one stays selected; an index outside 1 to 3 leaves
        // none selected but is still passed to the manager.
        binding.effectNone.setSelected(false);
        binding.effectChild.setSelected(false);
        binding.effectMale.setSelected(false);
        binding.effectFemale.setSelected(false);
        switch (position) {
            case 1:
                binding.effectChild.setSelected(true);
                break;
            case 2:
                binding.effectMale.setSelected(true);
                break;
            case 3:
                binding.effectFemale.setSelected(true);
                break;
        }
        LantaRenManager.getInstance().setReverbMode(position);
    }

    /**
     * Mirror of selectVoiceEffect for reverb: the chosen index goes to setEffectLevel, and
     * onContentReady restores it from getEffectLevel.
     */
    public final void selectReverb(int position) {
        // 不是0走弹窗逻辑 是0无弹窗逻辑
        if (position == 0) {
            LantaRenManager.getInstance().setEffectLevel(position);
            binding.reverbNone.setSelected(true);
            binding.reverbRoom.setSelected(false);
            binding.reverbConcert.setSelected(false);
            binding.reverbClub.setSelected(false);
            return;
        }

        if (FuncSwitchUtils.isDebugVoiceOpen()) {
            if (!reverbEnabled) {
                Toaster.show(GuiHelper.getAppString(R.string.text_The_reverberation_function_is_disabled));
                return;
            }
            // 首次使用回响功能弹窗
            if (!PrefsStore.getInstance().getBoolean("FIRST_USE_ROOM_REVERBERATION")) {
                MessageDialog dialog = new MessageDialog(getActivity());
                dialog.setMessage(GuiHelper.getAppString(R.string.text_Enable_the_reverberation_function));
                dialog.setOnConfirmListener(new MessageDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // As with the voice-effect dialog, the flag is stored on show, before the user
                // confirms.
                PrefsStore.getInstance().putBoolean("FIRST_USE_ROOM_REVERBERATION", true);
            }
        }
        binding.reverbNone.setSelected(false);
        binding.reverbRoom.setSelected(false);
        binding.reverbConcert.setSelected(false);
        binding.reverbClub.setSelected(false);
        switch (position) {
            case 1:
                binding.reverbRoom.setSelected(true);
                break;
            case 2:
                binding.reverbConcert.setSelected(true);
                break;
            case 3:
                binding.reverbClub.setSelected(true);
                break;
        }
        LantaRenManager.getInstance().setEffectLevel(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        dismiss();
    }

    @Override
    public void onContentReady() {
        registerEventBus();

        binding.loopBackSwitch.setChecked(LantaRenManager.getInstance().isAccompanyEnabled());
        binding.voiceVolumeBar.setProgress(LantaRenManager.getInstance().getVolume());
        binding.voiceVolumeBar.setEnabled(LantaRenManager.getInstance().isAccompanyEnabled());
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo != null) {
            // Status 2 enables a feature; with no current room both flags stay false.
            voiceChangeEnabled = roomInfo.getRoomVoiceChangeStatus() == 2;
            reverbEnabled = roomInfo.getRoomReverberationStatus() == 2;
        }
        // These replays run after the flags are set and pass through the same checks. A stored
        // non-zero choice can therefore show the disabled toast or the first-use dialog while the
        // sheet is being built.
        selectReverb(LantaRenManager.getInstance().getEffectLevel());
        selectVoiceEffect(LantaRenManager.getInstance().getReverbMode());
        binding.voiceVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Pushes every change, dragged or set in code, to setVolume; the initial
                // setProgress above runs before this listener exists.
                LantaRenManager.getInstance().setVolume(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ZegoStrategy zegoStrategy = LantaRenManager.getInstance().getSession();
        if (zegoStrategy == null) {
            // With no session the bar starts at 100.
            binding.micVolumeBar.setProgress(100);
        } else {
            binding.micVolumeBar.setProgress(zegoStrategy.getPublishVolume());
        }
        binding.micVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LantaRenManager.getInstance().setVoiceMode(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Checked only on release, so values below the floor are applied while dragging
                // and replaced by minMicVolume when the finger lifts.
                if (seekBar.getProgress() <= minMicVolume) {
                    Toaster.show(GuiHelper.getAppString(R.string.microphone_minimum_volume));
                    seekBar.setProgress(minMicVolume);
                    LantaRenManager.getInstance().setVoiceMode(minMicVolume);
                }
            }
        });

        ViewClicks.clicks(binding.containerView, this);
        ViewClicks.clicks(binding.loopBackSwitch, this);
        ViewClicks.clicks(binding.reverbNone, this);
        ViewClicks.clicks(binding.reverbRoom, this);
        ViewClicks.clicks(binding.reverbConcert, this);
        ViewClicks.clicks(binding.reverbClub, this);
        ViewClicks.clicks(binding.effectNone, this);
        ViewClicks.clicks(binding.effectChild, this);
        ViewClicks.clicks(binding.effectMale, this);
        ViewClicks.clicks(binding.effectFemale, this);

        // Stored 1 means checked and is the default; the switch listener writes 1 or 2 back under
        // the same key.
        binding.callModeSwitch.setChecked(PrefsStore.getInstance().getInt("KEY_ROOM_CALL_MODE_STATE", 1) == 1);
        binding.callModeSwitch.setOnSwitchChangeListener(new RMSwitch.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(RMSwitch rmSwitch, boolean checked) {
                ZegoStrategy strategy = LantaRenManager.getInstance().getSession();
                // The choice is saved even with no session, so the switch shows it next time;
                // checked pairs with audio mode 1 and unchecked with 2.
                if (checked) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_The_external_mask_is_enabled));
                    if (strategy != null) {
                        strategy.setAudioMode(1);
                    }
                    PrefsStore.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 1);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_External_shielding_is_turned_off));
                    if (strategy != null) {
                        strategy.setAudioMode(2);
                    }
                    PrefsStore.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 2);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowVoiceEffectEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUserEvent roomUserEvent) {
        // Unlike onContentReady, which needs status 2, any status other than 1 enables a feature
        // here. Status 1 also forces that choice back to index 0 before the flag is cleared.
        if (!FuncSwitchUtils.isDebugVoiceOpen()) {
            return;
        }
        if (roomUserEvent.roomInfo.getRoomReverberationStatus() == 1) {
            selectReverb(0);
            reverbEnabled = false;
        } else {
            reverbEnabled = true;
        }
        if (roomUserEvent.roomInfo.getRoomVoiceChangeStatus() == 1) {
            selectVoiceEffect(0);
            voiceChangeEnabled = false;
        } else {
            voiceChangeEnabled = true;
        }
    }

}
