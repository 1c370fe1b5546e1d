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
     * Floor for the microphone slider. With 10, any release at 0 to 10 ends up as 10.
     */
    public final int minVolume;
    /**
     * The two feature flags are consulted only while FuncSwitchUtils.isDebugVoiceOpen() is true.
     * They are set from the current room in onCreate and updated by RoomUserEvent.
     */
    public boolean reverbEnabled;
    public boolean voiceChangeEnabled;
    /**
     * Null until onCreate binds the layout. Every use except the loop-back toggle in accept checks
     * it for null first.
     */
    public DialogRoomSoundAdjustBinding binding;

    public RoomSoundAdjustDialog(Context context) {
        super(context);
        minVolume = 10;
    }

    /**
     * Stores 1 for on and 2 for off. The same value goes to the session's audio mode and to the
     * preference that onCreate reads back.
     */
    public static final void onCallModeChanged(RMSwitch rMSwitch, boolean checked) {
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
     * Highlights one of four voice-effect buttons (0 none, 1 child, 2 male, 3 female) and passes
     * the mode to the manager. Any other value clears all four highlights but is still passed on.
     */
    private final void setEffectMode(int mode) {
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        TextView textView8;
        TextView textView9;
        TextView textView10;
        TextView textView11;
        // Turning the effect off skips the room check, so it always works, even when the room has
        // the feature disabled.
        if (mode == 0) {
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding = this.binding;
            if (!(dialogRoomSoundAdjustBinding == null || (textView3 = dialogRoomSoundAdjustBinding.tvEffectNone) == null)) {
                textView3.setSelected(true);
            }
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding2 = this.binding;
            if (!(dialogRoomSoundAdjustBinding2 == null || (textView2 = dialogRoomSoundAdjustBinding2.tvEffectChild) == null)) {
                textView2.setSelected(false);
            }
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding3 = this.binding;
            if (!(dialogRoomSoundAdjustBinding3 == null || (textView4 = dialogRoomSoundAdjustBinding3.tvEffectMale) == null)) {
                textView4.setSelected(false);
            }
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding4 = this.binding;
            if (!(dialogRoomSoundAdjustBinding4 == null || (textView = dialogRoomSoundAdjustBinding4.tvEffectFemale) == null)) {
                textView.setSelected(false);
            }
            LantaRenManager.getInstance().setReverbMode(mode);
            return;
        }
        // With the debug switch on, a disabled room blocks the change: only a toast is shown, and
        // neither the highlight nor the engine changes.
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
                // The flag is written as soon as the dialog is shown, so the notice appears once
                // even if it is never confirmed. The mode is applied without waiting for it.
                PrefsStore.getInstance().putBoolean("FIRST_USE_ROOM_CHANGE_VOICE", true);
            }
        }
        // Clear every button before selecting one, so at most one effect is ever highlighted.
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding5 = this.binding;
        if (!(dialogRoomSoundAdjustBinding5 == null || (textView5 = dialogRoomSoundAdjustBinding5.tvEffectNone) == null)) {
            textView5.setSelected(false);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding6 = this.binding;
        if (!(dialogRoomSoundAdjustBinding6 == null || (textView6 = dialogRoomSoundAdjustBinding6.tvEffectChild) == null)) {
            textView6.setSelected(false);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding7 = this.binding;
        if (!(dialogRoomSoundAdjustBinding7 == null || (textView7 = dialogRoomSoundAdjustBinding7.tvEffectMale) == null)) {
            textView7.setSelected(false);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding8 = this.binding;
        if (!(dialogRoomSoundAdjustBinding8 == null || (textView8 = dialogRoomSoundAdjustBinding8.tvEffectFemale) == null)) {
            textView8.setSelected(false);
        }
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding9 = this.binding;
                    if (!(dialogRoomSoundAdjustBinding9 == null || (textView9 = dialogRoomSoundAdjustBinding9.tvEffectFemale) == null)) {
                        textView9.setSelected(true);
                    }
                }
            } else {
                DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding10 = this.binding;
                if (!(dialogRoomSoundAdjustBinding10 == null || (textView10 = dialogRoomSoundAdjustBinding10.tvEffectMale) == null)) {
                    textView10.setSelected(true);
                }
            }
        } else {
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding11 = this.binding;
            if (!(dialogRoomSoundAdjustBinding11 == null || (textView11 = dialogRoomSoundAdjustBinding11.tvEffectChild) == null)) {
                textView11.setSelected(true);
            }
        }
        LantaRenManager.getInstance().setReverbMode(mode);
    }

    /**
     * Same pattern for reverb: 0 none, 1 room, 2 concert, 3 club, sent through setEffectLevel. A
     * value outside 0 to 3 clears all four highlights and is still sent.
     */
    private final void setReverbMode(int mode) {
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        TextView textView8;
        TextView textView9;
        TextView textView10;
        TextView textView11;
        if (mode == 0) {
            // Mode 0 reaches the manager before the highlights change and, like the effect path,
            // bypasses the room check.
            LantaRenManager.getInstance().setEffectLevel(mode);
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding = this.binding;
            if (!(dialogRoomSoundAdjustBinding == null || (textView3 = dialogRoomSoundAdjustBinding.tvReverbNone) == null)) {
                textView3.setSelected(true);
            }
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding2 = this.binding;
            if (!(dialogRoomSoundAdjustBinding2 == null || (textView2 = dialogRoomSoundAdjustBinding2.tvReverbRoom) == null)) {
                textView2.setSelected(false);
            }
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding3 = this.binding;
            if (!(dialogRoomSoundAdjustBinding3 == null || (textView4 = dialogRoomSoundAdjustBinding3.tvReverbConcert) == null)) {
                textView4.setSelected(false);
            }
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding4 = this.binding;
            if (!(dialogRoomSoundAdjustBinding4 == null || (textView = dialogRoomSoundAdjustBinding4.tvReverbClub) == null)) {
                textView.setSelected(false);
            }
            return;
        }
        // With the debug switch on, a disabled room blocks any reverb other than none.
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
                // Set right after showing, so the first-use notice never repeats. The reverb is
                // applied regardless of the notice.
                PrefsStore.getInstance().putBoolean("FIRST_USE_ROOM_REVERBERATION", true);
            }
        }
        // Deselect all reverb buttons first, so only the chosen one stays highlighted.
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding5 = this.binding;
        if (!(dialogRoomSoundAdjustBinding5 == null || (textView5 = dialogRoomSoundAdjustBinding5.tvReverbNone) == null)) {
            textView5.setSelected(false);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding6 = this.binding;
        if (!(dialogRoomSoundAdjustBinding6 == null || (textView6 = dialogRoomSoundAdjustBinding6.tvReverbRoom) == null)) {
            textView6.setSelected(false);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding7 = this.binding;
        if (!(dialogRoomSoundAdjustBinding7 == null || (textView7 = dialogRoomSoundAdjustBinding7.tvReverbConcert) == null)) {
            textView7.setSelected(false);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding8 = this.binding;
        if (!(dialogRoomSoundAdjustBinding8 == null || (textView8 = dialogRoomSoundAdjustBinding8.tvReverbClub) == null)) {
            textView8.setSelected(false);
        }
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding9 = this.binding;
                    if (!(dialogRoomSoundAdjustBinding9 == null || (textView9 = dialogRoomSoundAdjustBinding9.tvReverbClub) == null)) {
                        textView9.setSelected(true);
                    }
                }
            } else {
                DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding10 = this.binding;
                if (!(dialogRoomSoundAdjustBinding10 == null || (textView10 = dialogRoomSoundAdjustBinding10.tvReverbConcert) == null)) {
                    textView10.setSelected(true);
                }
            }
        } else {
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding11 = this.binding;
            if (!(dialogRoomSoundAdjustBinding11 == null || (textView11 = dialogRoomSoundAdjustBinding11.tvReverbRoom) == null)) {
                textView11.setSelected(true);
            }
        }
        LantaRenManager.getInstance().setEffectLevel(mode);
    }

    public final DialogRoomSoundAdjustBinding getBinding() {
        return this.binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.slice_room_sound_adjust;
    }

    @Override
    public void onCreate() {
        RMSwitch rMSwitch;
        RMSwitch rMSwitch2;
        RMSwitch rMSwitch3;
        ProgressBar progressBar;
        ProgressBar progressBar2;
        ProgressBar progressBar3;
        SeekBar seekBar2;
        SeekBar seekBar3;
        LinearLayout linearLayout;
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        TextView textView8;
        super.onCreate();
        // Paired with unregisterSafely in onDestroy, so RoomUserEvent is received only while the
        // sheet exists.
        EventBusUtil.registerSafely(this);
        DialogRoomSoundAdjustBinding bind = DialogRoomSoundAdjustBinding.bind(getPopupImplView());
        this.binding = bind;
        boolean callModeChecked = false;
        if (!(bind == null || (rMSwitch2 = bind.switchLoopBack) == null)) {
            rMSwitch2.setChecked(LantaRenManager.getInstance().isAccompanyEnabled());
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding = this.binding;
        if (!(dialogRoomSoundAdjustBinding == null || (progressBar3 = dialogRoomSoundAdjustBinding.volumeSeekBar) == null)) {
            // The playback slider mirrors the manager's volume and is enabled only while
            // accompaniment is on.
            progressBar3.setProgress(LantaRenManager.getInstance().getVolume());
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding2 = this.binding;
        if (!(dialogRoomSoundAdjustBinding2 == null || (progressBar2 = dialogRoomSoundAdjustBinding2.volumeSeekBar) == null)) {
            progressBar2.setEnabled(LantaRenManager.getInstance().isAccompanyEnabled());
        }
        // The stored selections are restored through the same setters, so they are also re-sent to
        // the manager and pass through the same room checks.
        RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            // Only status 2 counts as enabled here. With no current room, both flags keep their
            // previous values.
            this.voiceChangeEnabled = currentRoom.getRoomVoiceChangeStatus() == 2;
            this.reverbEnabled = currentRoom.getRoomReverberationStatus() == 2;
        }
        setReverbMode(LantaRenManager.getInstance().getEffectLevel());
        setEffectMode(LantaRenManager.getInstance().getReverbMode());
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding3 = this.binding;
        if (!(dialogRoomSoundAdjustBinding3 == null || (seekBar3 = dialogRoomSoundAdjustBinding3.volumeSeekBar) == null)) {
            // Attached after setProgress, so the initial value is not pushed back to the manager
            // through setVolume.
            seekBar3.setOnSeekBarChangeListener(new SoundProgressListener());
        }
        ZegoStrategy session = LantaRenManager.getInstance().getSession();
        // With no session, the mic slider shows 100 as a default.
        if (session == null) {
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding4 = this.binding;
            if (!(dialogRoomSoundAdjustBinding4 == null || (progressBar = dialogRoomSoundAdjustBinding4.micVolumeSeekBar) == null)) {
                progressBar.setProgress(100);
            }
        } else {
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding5 = this.binding;
            if (!(dialogRoomSoundAdjustBinding5 == null || (progressBar = dialogRoomSoundAdjustBinding5.micVolumeSeekBar) == null)) {
                progressBar.setProgress(session.getPublishVolume());
            }
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding6 = this.binding;
        if (!(dialogRoomSoundAdjustBinding6 == null || (seekBar2 = dialogRoomSoundAdjustBinding6.micVolumeSeekBar) == null)) {
            // Mic volume is sent only when the thumb is released, never while dragging.
            seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The microphone volume may not go below the minimum
                    if (seekBar.getProgress() <= minVolume) {
                        // Releasing at 4, or at exactly 10, shows the toast, snaps the slider to
                        // 10 and sets the mic volume to 10.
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
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding7 = this.binding;
        // The root layout is registered too. accept takes no action for its id.
        if (!(dialogRoomSoundAdjustBinding7 == null || (linearLayout = dialogRoomSoundAdjustBinding7.sliceRoomSoundAdjust) == null)) {
            ViewClicks.clicks(linearLayout, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding8 = this.binding;
        if (!(dialogRoomSoundAdjustBinding8 == null || (rMSwitch = dialogRoomSoundAdjustBinding8.switchLoopBack) == null)) {
            ViewClicks.clicks(rMSwitch, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding9 = this.binding;
        if (!(dialogRoomSoundAdjustBinding9 == null || (textView = dialogRoomSoundAdjustBinding9.tvReverbNone) == null)) {
            ViewClicks.clicks(textView, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding10 = this.binding;
        if (!(dialogRoomSoundAdjustBinding10 == null || (textView2 = dialogRoomSoundAdjustBinding10.tvReverbRoom) == null)) {
            ViewClicks.clicks(textView2, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding11 = this.binding;
        if (!(dialogRoomSoundAdjustBinding11 == null || (textView3 = dialogRoomSoundAdjustBinding11.tvReverbConcert) == null)) {
            ViewClicks.clicks(textView3, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding12 = this.binding;
        if (!(dialogRoomSoundAdjustBinding12 == null || (textView4 = dialogRoomSoundAdjustBinding12.tvReverbClub) == null)) {
            ViewClicks.clicks(textView4, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding13 = this.binding;
        if (!(dialogRoomSoundAdjustBinding13 == null || (textView5 = dialogRoomSoundAdjustBinding13.tvEffectNone) == null)) {
            ViewClicks.clicks(textView5, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding14 = this.binding;
        if (!(dialogRoomSoundAdjustBinding14 == null || (textView6 = dialogRoomSoundAdjustBinding14.tvEffectChild) == null)) {
            ViewClicks.clicks(textView6, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding15 = this.binding;
        if (!(dialogRoomSoundAdjustBinding15 == null || (textView7 = dialogRoomSoundAdjustBinding15.tvEffectMale) == null)) {
            ViewClicks.clicks(textView7, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding16 = this.binding;
        if (!(dialogRoomSoundAdjustBinding16 == null || (textView8 = dialogRoomSoundAdjustBinding16.tvEffectFemale) == null)) {
            ViewClicks.clicks(textView8, this);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding17 = this.binding;
        if (!(dialogRoomSoundAdjustBinding17 == null || (rMSwitch3 = dialogRoomSoundAdjustBinding17.callModeSwitch) == null)) {
            // A missing preference defaults to 1, so the switch starts on. Any stored value other
            // than 1 shows it off.
            if (PrefsStore.getInstance().getInt("KEY_ROOM_CALL_MODE_STATE", 1) == 1) {
                callModeChecked = true;
            }
            rMSwitch3.setChecked(callModeChecked);
        }
        DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding18 = this.binding;
        if (dialogRoomSoundAdjustBinding18 != null && (rMSwitch = dialogRoomSoundAdjustBinding18.callModeSwitch) != null) {
            // Changes are applied and saved by onCallModeChanged.
            rMSwitch.setOnCheckedChangeListener(RoomSoundAdjustDialog::onCallModeChanged);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Acts only while the debug switch is on. Status 1 means off, and any other value enables the
     * feature. When a feature turns off, its selection resets to none through the mode-0 path,
     * which also resets the engine.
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
     * Maps each clicked id to a fixed mode. A null view or an unknown id does nothing.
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
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding = this.binding;
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding2 = this.binding;
            // The switch is toggled by hand from its current state. The new state then goes to the
            // manager and enables the volume slider only while it is on.
            dialogRoomSoundAdjustBinding.switchLoopBack.setChecked(!dialogRoomSoundAdjustBinding2.switchLoopBack.isChecked());
            LantaRenManager instance = LantaRenManager.getInstance();
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding3 = this.binding;
            instance.setAccompanyEnabled(dialogRoomSoundAdjustBinding3.switchLoopBack.isChecked());
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding4 = this.binding;
            ProgressBar progressBar = dialogRoomSoundAdjustBinding4.volumeSeekBar;
            DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding5 = this.binding;
            progressBar.setEnabled(dialogRoomSoundAdjustBinding5.switchLoopBack.isChecked());
        }
    }

    public final void setBinding(DialogRoomSoundAdjustBinding dialogRoomSoundAdjustBinding) {
        this.binding = dialogRoomSoundAdjustBinding;
    }
}
