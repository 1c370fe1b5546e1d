/*
 * Builds the room sound bottom sheet and keeps its controls in step with LantaRenManager, the
 * active audio session and PrefsStore. onCreate binds the layout, restores each control, then
 * wires listeners, and the order matters: the room's reverb and voice-change flags are set before
 * the saved modes are re-applied. Taps on the reverb and effect labels go through accept into
 * setReverbMode or setEffectMode, which highlight one label and store the choice. RoomUserEvent
 * updates from the EventBus can switch those features off while the sheet is open, resetting the
 * selection to none.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import dialog.MessageDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import app.room2.ZegoStrategy;
import app.binding.DialogRoomSoundAdjustBinding;
import app.event.RoomUserEvent;
import app.gift2.LantaRenManager;
import app.util.EventBusUtil;
import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.PrefsStore;
import app.util.ViewClicks;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import functions.ClickConsumer;

/**
 * Bottom sheet for room audio: accompaniment loop-back, playback and microphone volume, reverb,
 * voice effect and call mode. Every control reads its state from LantaRenManager or PrefsStore
 * when the sheet is created.
 */
public final class RoomSoundAdjustDialog extends BottomPopupView implements ClickConsumer<View> {
    /**
     * Lowest microphone capture volume the sheet allows; a drag released at or below 10 is snapped
     * back to 10.
     */
    public final int minVolume;
    /**
     * Gates non-zero reverb choices while the debug voice switch is open; onCreate sets it from a
     * room status of 2, onEvent from any status other than 1.
     */
    public boolean reverbEnabled;
    /**
     * Gates non-zero voice effect choices in the same way, using the room's voice-change status.
     */
    public boolean voiceChangeEnabled;
    /**
     * Assigned in onCreate; most accesses check it for null, but the loop-back branch of accept
     * dereferences it directly and relies on onCreate having run.
     */
    public DialogRoomSoundAdjustBinding binding;

    public RoomSoundAdjustDialog(Context context) {
        super(context);
        minVolume = 10;
    }

    /**
     * Checked maps to audio mode 1 and unchecked to 2. The same value is saved under
     * KEY_ROOM_CALL_MODE_STATE even when there is no session, so the next sheet restores the
     * switch from it.
     */
    public static final void onCallModeChanged(RMSwitch switchView, boolean checked) {
        if (checked) {
            Toaster.show(GuiHelper.getAppString(R.string.text_The_external_mask_is_enabled));
            if (LantaRenManager.getInstance().getSession() != null) {
                LantaRenManager.getInstance().getSession().setAudioMode(1);
            }
            PrefsStore.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 1);
            return;
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_External_shielding_is_turned_off));
        if (LantaRenManager.getInstance().getSession() != null) {
            LantaRenManager.getInstance().getSession().setAudioMode(2);
        }
        PrefsStore.getInstance().putInt("KEY_ROOM_CALL_MODE_STATE", 2);
    }

    /**
     * Mode 0 (none) always applies, with no gating. Modes 1 to 3 map to child, male and female.
     * The value is stored through the manager's setReverbMode, and onCreate reads it back with
     * getReverbMode. For example, mode 2 with the debug switch open and voiceChangeEnabled false
     * only shows a toast: the highlights stay as they were and nothing is stored.
     */
    private final void setEffectMode(int mode) {
        TextView effectNone;
        TextView effectChild;
        TextView effectMale;
        TextView effectFemale;
        if (mode == 0) {
            if (!(this.binding == null || (effectNone = this.binding.tvEffectNone) == null)) {
                effectNone.setSelected(true);
            }
            if (!(this.binding == null || (effectChild = this.binding.tvEffectChild) == null)) {
                effectChild.setSelected(false);
            }
            if (!(this.binding == null || (effectMale = this.binding.tvEffectMale) == null)) {
                effectMale.setSelected(false);
            }
            if (!(this.binding == null || (effectFemale = this.binding.tvEffectFemale) == null)) {
                effectFemale.setSelected(false);
            }
            LantaRenManager.getInstance().setReverbMode(mode);
            return;
        }
        // Gating and the first-use message apply only while this switch reports open; otherwise
        // any mode is applied directly.
        if (FuncSwitchUtils.isDebugVoiceOpen()) {
            if (!this.voiceChangeEnabled) {
                Toaster.show(GuiHelper.getAppString(R.string.text_Disable_the_sound_change_function));
                return;
            } else if (!PrefsStore.getInstance().getBoolean("FIRST_USE_ROOM_CHANGE_VOICE")) {
                // Explain the feature once, the first time it is used
                MessageDialog messageDialog = new MessageDialog(getActivity());
                messageDialog.setMessage(GuiHelper.getAppString(R.string.text_Enable_the_sound_change_function));
                messageDialog.setOnConfirmListener(() -> messageDialog.dismiss());
                messageDialog.show();
                // The flag is written as soon as the message is shown, so later effect choices
                // skip it while the preference stays true.
                PrefsStore.getInstance().putBoolean("FIRST_USE_ROOM_CHANGE_VOICE", true);
            }
        }
        // Every label is cleared first, so values 1 to 3 leave exactly one highlighted. Any other
        // value leaves none highlighted but is still stored below.
        if (!(this.binding == null || (effectNone = this.binding.tvEffectNone) == null)) {
            effectNone.setSelected(false);
        }
        if (!(this.binding == null || (effectChild = this.binding.tvEffectChild) == null)) {
            effectChild.setSelected(false);
        }
        if (!(this.binding == null || (effectMale = this.binding.tvEffectMale) == null)) {
            effectMale.setSelected(false);
        }
        if (!(this.binding == null || (effectFemale = this.binding.tvEffectFemale) == null)) {
            effectFemale.setSelected(false);
        }
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    if (!(this.binding == null || (effectFemale = this.binding.tvEffectFemale) == null)) {
                        effectFemale.setSelected(true);
                    }
                }
            } else {
                if (!(this.binding == null || (effectMale = this.binding.tvEffectMale) == null)) {
                    effectMale.setSelected(true);
                }
            }
        } else {
            if (!(this.binding == null || (effectChild = this.binding.tvEffectChild) == null)) {
                effectChild.setSelected(true);
            }
        }
        LantaRenManager.getInstance().setReverbMode(mode);
    }

    /**
     * Mirrors setEffectMode for reverb: 0 is none, 1 room, 2 concert, 3 club. The value goes to
     * the manager's setEffectLevel, which onCreate reads back with getEffectLevel. Mode 0 is
     * stored before the labels update and skips the gating.
     */
    private final void setReverbMode(int mode) {
        TextView reverbNone;
        TextView reverbRoom;
        TextView reverbConcert;
        TextView reverbClub;
        if (mode == 0) {
            LantaRenManager.getInstance().setEffectLevel(mode);
            if (!(this.binding == null || (reverbNone = this.binding.tvReverbNone) == null)) {
                reverbNone.setSelected(true);
            }
            if (!(this.binding == null || (reverbRoom = this.binding.tvReverbRoom) == null)) {
                reverbRoom.setSelected(false);
            }
            if (!(this.binding == null || (reverbConcert = this.binding.tvReverbConcert) == null)) {
                reverbConcert.setSelected(false);
            }
            if (!(this.binding == null || (reverbClub = this.binding.tvReverbClub) == null)) {
                reverbClub.setSelected(false);
            }
            return;
        }
        if (FuncSwitchUtils.isDebugVoiceOpen()) {
            if (!this.reverbEnabled) {
                Toaster.show(GuiHelper.getAppString(R.string.text_The_reverberation_function_is_disabled));
                return;
            } else if (!PrefsStore.getInstance().getBoolean("FIRST_USE_ROOM_REVERBERATION")) {
                // Explain the feature once, the first time it is used
                MessageDialog messageDialog = new MessageDialog(getActivity());
                messageDialog.setMessage(GuiHelper.getAppString(R.string.text_Enable_the_reverberation_function));
                messageDialog.setOnConfirmListener(() -> messageDialog.dismiss());
                messageDialog.show();
                PrefsStore.getInstance().putBoolean("FIRST_USE_ROOM_REVERBERATION", true);
            }
        }
        if (!(this.binding == null || (reverbNone = this.binding.tvReverbNone) == null)) {
            reverbNone.setSelected(false);
        }
        if (!(this.binding == null || (reverbRoom = this.binding.tvReverbRoom) == null)) {
            reverbRoom.setSelected(false);
        }
        if (!(this.binding == null || (reverbConcert = this.binding.tvReverbConcert) == null)) {
            reverbConcert.setSelected(false);
        }
        if (!(this.binding == null || (reverbClub = this.binding.tvReverbClub) == null)) {
            reverbClub.setSelected(false);
        }
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    if (!(this.binding == null || (reverbClub = this.binding.tvReverbClub) == null)) {
                        reverbClub.setSelected(true);
                    }
                }
            } else {
                if (!(this.binding == null || (reverbConcert = this.binding.tvReverbConcert) == null)) {
                    reverbConcert.setSelected(true);
                }
            }
        } else {
            if (!(this.binding == null || (reverbRoom = this.binding.tvReverbRoom) == null)) {
                reverbRoom.setSelected(true);
            }
        }
        LantaRenManager.getInstance().setEffectLevel(mode);
    }

    /**
     * Null until onCreate has bound the layout, unless set through setBinding.
     */
    public final DialogRoomSoundAdjustBinding getBinding() {
        return this.binding;
    }

    @Override
    public int getImplLayoutId() {
        // The popup inflates this layout, and onCreate binds it from getPopupImplView.
        return R.layout.slice_room_sound_adjust;
    }

    @Override
    public void onCreate() {
        RMSwitch loopBackSwitch;
        ProgressBar volumeBar;
        SeekBar volumeSeekBar;
        ProgressBar micVolumeBar;
        SeekBar micVolumeSeekBar;
        LinearLayout linearLayout;
        TextView reverbNone;
        TextView reverbRoom;
        TextView reverbConcert;
        TextView reverbClub;
        TextView effectNone;
        TextView effectChild;
        TextView effectMale;
        TextView effectFemale;
        RMSwitch callModeSwitch;
        super.onCreate();
        // Registers for RoomUserEvent; onDestroy unregisters, so events arrive only while the
        // sheet exists.
        EventBusUtil.registerSafely(this);
        DialogRoomSoundAdjustBinding bind = DialogRoomSoundAdjustBinding.bind(getPopupImplView());
        this.binding = bind;
        boolean callModeChecked = false;
        if (!(bind == null || (loopBackSwitch = bind.switchLoopBack) == null)) {
            // The loop-back switch and the enabled state of the volume bar both follow whether
            // accompaniment is on.
            loopBackSwitch.setChecked(LantaRenManager.getInstance().isAccompanyEnabled());
        }
        if (!(this.binding == null || (volumeBar = this.binding.volumeSeekBar) == null)) {
            volumeBar.setProgress(LantaRenManager.getInstance().getVolume());
        }
        if (!(this.binding == null || (volumeBar = this.binding.volumeSeekBar) == null)) {
            volumeBar.setEnabled(LantaRenManager.getInstance().isAccompanyEnabled());
        }
        // The flags must be set before the two mode calls below. With the debug switch open and a
        // flag still false, a stored non-zero mode would toast and return without highlighting
        // anything.
        RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            this.voiceChangeEnabled = currentRoom.getRoomVoiceChangeStatus() == 2;
            this.reverbEnabled = currentRoom.getRoomReverberationStatus() == 2;
        }
        // Re-applying a stored non-zero mode runs the setter in full, so with the debug switch
        // open it can show the first-use message as the sheet opens.
        setReverbMode(LantaRenManager.getInstance().getEffectLevel());
        setEffectMode(LantaRenManager.getInstance().getReverbMode());
        if (!(this.binding == null || (volumeSeekBar = this.binding.volumeSeekBar) == null)) {
            // The listener is attached only after the progress is restored. SoundProgressListener
            // writes every change to the manager, so attaching it earlier would also push the
            // restored value.
            volumeSeekBar.setOnSeekBarChangeListener(new SoundProgressListener());
        }
        ZegoStrategy session = LantaRenManager.getInstance().getSession();
        // With no session the mic bar shows 100; otherwise it shows the session's publish volume.
        if (session == null) {
            if (!(this.binding == null || (micVolumeBar = this.binding.micVolumeSeekBar) == null)) {
                micVolumeBar.setProgress(100);
            }
        } else {
            if (!(this.binding == null || (micVolumeBar = this.binding.micVolumeSeekBar) == null)) {
                micVolumeBar.setProgress(session.getPublishVolume());
            }
        }
        if (!(this.binding == null || (micVolumeSeekBar = this.binding.micVolumeSeekBar) == null)) {
            // Only the release of a drag acts. A release at 7 shows a toast, moves the bar to 10
            // and sets capture volume 10. A release at 40 sets capture volume 40. Either way,
            // nothing is sent when there is no session.
            micVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The microphone volume may not go below the minimum
                    if (seekBar.getProgress() <= minVolume) {
                        Toaster.show(GuiHelper.getAppString(R.string.microphone_minimum_volume));
                        seekBar.setProgress(minVolume);
                        if (LantaRenManager.getInstance().getSession() != null) {
                            LantaRenManager.getInstance().getSession().setCaptureVolume(minVolume);
                        }
                    } else if (LantaRenManager.getInstance().getSession() != null) {
                        LantaRenManager.getInstance().getSession().setCaptureVolume(seekBar.getProgress());
                    }
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        // The root layout goes to accept too, which matches its id and does nothing, so taps
        // inside the sheet are absorbed.
        if (!(this.binding == null || (linearLayout = this.binding.sliceRoomSoundAdjust) == null)) {
            ViewClicks.clicks(linearLayout, this);
        }
        if (!(this.binding == null || (loopBackSwitch = this.binding.switchLoopBack) == null)) {
            ViewClicks.clicks(loopBackSwitch, this);
        }
        if (!(this.binding == null || (reverbNone = this.binding.tvReverbNone) == null)) {
            ViewClicks.clicks(reverbNone, this);
        }
        if (!(this.binding == null || (reverbRoom = this.binding.tvReverbRoom) == null)) {
            ViewClicks.clicks(reverbRoom, this);
        }
        if (!(this.binding == null || (reverbConcert = this.binding.tvReverbConcert) == null)) {
            ViewClicks.clicks(reverbConcert, this);
        }
        if (!(this.binding == null || (reverbClub = this.binding.tvReverbClub) == null)) {
            ViewClicks.clicks(reverbClub, this);
        }
        if (!(this.binding == null || (effectNone = this.binding.tvEffectNone) == null)) {
            ViewClicks.clicks(effectNone, this);
        }
        if (!(this.binding == null || (effectChild = this.binding.tvEffectChild) == null)) {
            ViewClicks.clicks(effectChild, this);
        }
        if (!(this.binding == null || (effectMale = this.binding.tvEffectMale) == null)) {
            ViewClicks.clicks(effectMale, this);
        }
        if (!(this.binding == null || (effectFemale = this.binding.tvEffectFemale) == null)) {
            ViewClicks.clicks(effectFemale, this);
        }
        if (!(this.binding == null || (callModeSwitch = this.binding.callModeSwitch) == null)) {
            // Default 1 when nothing is saved, so the switch starts checked; a saved 2 leaves it
            // unchecked.
            if (PrefsStore.getInstance().getInt("KEY_ROOM_CALL_MODE_STATE", 1) == 1) {
                callModeChecked = true;
            }
            callModeSwitch.setChecked(callModeChecked);
        }
        if (this.binding != null && (callModeSwitch = this.binding.callModeSwitch) != null) {
            callModeSwitch.setOnCheckedChangeListener(RoomSoundAdjustDialog::onCallModeChanged);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Acts only while the debug voice switch is open. A status of 1 disables the feature and
     * forces its selection back to none. Any other status enables it without changing the current
     * selection. For example, reverb status 1 sets reverbEnabled false and calls setReverbMode(0),
     * which also stores level 0 in the manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RoomUserEvent roomUserEvent) {
        if (FuncSwitchUtils.isDebugVoiceOpen()) {
            boolean voiceChangeOff = true;
            this.reverbEnabled = !(roomUserEvent.roomInfo.getRoomReverberationStatus() == 1);
            if (roomUserEvent.roomInfo.getRoomVoiceChangeStatus() != 1) {
                voiceChangeOff = false;
            }
            this.voiceChangeEnabled = !voiceChangeOff;
            if (roomUserEvent.roomInfo.getRoomReverberationStatus() == 1) {
                setReverbMode(0);
            }
            if (roomUserEvent.roomInfo.getRoomVoiceChangeStatus() == 1) {
                setEffectMode(0);
            }
        }
    }

    /**
     * Dispatches by view id through a chain of comparisons. The four reverb labels map to
     * setReverbMode 0 to 3 and the four effect labels to setEffectMode 0 to 3. The loop-back
     * switch toggles accompaniment. The root layout, a null view or any other id does nothing.
     */
    @Override
    public void accept(View view) {
        boolean isSlice;
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        boolean isLoopBack = false;
        if (id != null && id.intValue() == R.id.slice_room_sound_adjust) {
            isSlice = true;
        } else {
            isSlice = false;
        }
        if (!isSlice) {
            if (id != null && id.intValue() == R.id.switch_loop_back) {
                isLoopBack = true;
            }
            if (!isLoopBack) {
                boolean isReverbNone = true;
                if (id == null || id.intValue() != R.id.tv_reverb_none) {
                    isReverbNone = false;
                }
                if (!isReverbNone) {
                    boolean isReverbRoom = true;
                    if (id == null || id.intValue() != R.id.tv_reverb_room) {
                        isReverbRoom = false;
                    }
                    if (!isReverbRoom) {
                        boolean isReverbConcert = true;
                        if (id == null || id.intValue() != R.id.tv_reverb_concert) {
                            isReverbConcert = false;
                        }
                        if (!isReverbConcert) {
                            boolean isReverbClub = true;
                            if (id == null || id.intValue() != R.id.tv_reverb_club) {
                                isReverbClub = false;
                            }
                            if (!isReverbClub) {
                                boolean isEffectNone = true;
                                if (id == null || id.intValue() != R.id.tv_effect_none) {
                                    isEffectNone = false;
                                }
                                if (!isEffectNone) {
                                    boolean isEffectChild = true;
                                    if (id == null || id.intValue() != R.id.tv_effect_child) {
                                        isEffectChild = false;
                                    }
                                    if (!isEffectChild) {
                                        boolean isEffectMale = true;
                                        if (id == null || id.intValue() != R.id.tv_effect_male) {
                                            isEffectMale = false;
                                        }
                                        if (!isEffectMale) {
                                            if (id != null && id.intValue() == R.id.tv_effect_female) {
                                                setEffectMode(3);
                                                return;
                                            }
                                            return;
                                        }
                                        setEffectMode(2);
                                        return;
                                    }
                                    setEffectMode(1);
                                    return;
                                }
                                setEffectMode(0);
                                return;
                            }
                            setReverbMode(3);
                            return;
                        }
                        setReverbMode(2);
                        return;
                    }
                    setReverbMode(1);
                    return;
                }
                setReverbMode(0);
                return;
            }
            // The switch is flipped here from its current state. The manager and the volume bar
            // then take the new checked value, so the bar is usable only while accompaniment is
            // on.
            this.binding.switchLoopBack.setChecked(!this.binding.switchLoopBack.isChecked());
            LantaRenManager.getInstance().setAccompanyEnabled(this.binding.switchLoopBack.isChecked());
            this.binding.volumeSeekBar.setEnabled(this.binding.switchLoopBack.isChecked());
        }
    }

    /**
     * Replaces the binding that every setter and click handler reads.
     */
    public final void setBinding(DialogRoomSoundAdjustBinding binding) {
        this.binding = binding;
    }
}
