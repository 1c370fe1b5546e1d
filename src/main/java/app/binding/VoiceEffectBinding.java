/*
 * Gives typed access to the thirteen child views and the root of one voice_effect tree through
 * final fields. inflate creates the tree from the layout resource and hands it to bind; bind can
 * also be called on a root inflated elsewhere. bind finds the children one by one in a fixed order
 * and constructs the binding only when every lookup returned a view, so each field of a built
 * binding is non-null. If any child is absent, nothing is built and an exception names the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the voice_effect layout.
 */
public final class VoiceEffectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RMSwitch callModeSwitch;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final View effectChild;

    @NonNull
    public final View effectFemale;

    @NonNull
    public final View effectMale;

    @NonNull
    public final View effectNone;

    @NonNull
    public final RMSwitch loopBackSwitch;

    @NonNull
    public final SeekBar micVolumeBar;

    @NonNull
    public final View reverbClub;

    @NonNull
    public final View reverbConcert;

    @NonNull
    public final View reverbNone;

    @NonNull
    public final View reverbRoom;

    @NonNull
    public final SeekBar voiceVolumeBar;

    /**
     * Private and called only from bind, after each of its arguments has been checked for null.
     */
    private VoiceEffectBinding(@NonNull LinearLayout rootView, @NonNull RMSwitch callModeSwitch,
            @NonNull FrameLayout containerView, @NonNull View effectChild, @NonNull View effectFemale,
            @NonNull View effectMale, @NonNull View effectNone, @NonNull RMSwitch loopBackSwitch,
            @NonNull SeekBar micVolumeBar, @NonNull View reverbClub, @NonNull View reverbConcert,
            @NonNull View reverbNone, @NonNull View reverbRoom, @NonNull SeekBar voiceVolumeBar) {
        this.rootView = rootView;
        this.callModeSwitch = callModeSwitch;
        this.containerView = containerView;
        this.effectChild = effectChild;
        this.effectFemale = effectFemale;
        this.effectMale = effectMale;
        this.effectNone = effectNone;
        this.loopBackSwitch = loopBackSwitch;
        this.micVolumeBar = micVolumeBar;
        this.reverbClub = reverbClub;
        this.reverbConcert = reverbConcert;
        this.reverbNone = reverbNone;
        this.reverbRoom = reverbRoom;
        this.voiceVolumeBar = voiceVolumeBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.voice_effect, parent, false);
        // Passing true requires a non-null parent, as addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static VoiceEffectBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the code after the block can report it. With
        // call_mode_switch first and voice_volume_bar last, a layout lacking only mic_volume_bar
        // passes seven checks and breaks with id equal to R.id.mic_volume_bar; the five later ids
        // are not looked up.
        int id;
        missingId: {
            id = R.id.call_mode_switch;
            // The generic lookup result is checked against RMSwitch on assignment, so a different
            // view class under this id throws ClassCastException rather than the missing-id
            // exception.
            RMSwitch callModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (callModeSwitch == null) {
                break missingId;
            }

            id = R.id.container_view;
            FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.effect_child;
            // The effect and reverb entries are typed as plain View, so any view class placed
            // under these ids is accepted.
            View effectChild = ViewBindings.findChildViewById(rootView, id);
            if (effectChild == null) {
                break missingId;
            }

            id = R.id.effect_female;
            View effectFemale = ViewBindings.findChildViewById(rootView, id);
            if (effectFemale == null) {
                break missingId;
            }

            id = R.id.effect_male;
            View effectMale = ViewBindings.findChildViewById(rootView, id);
            if (effectMale == null) {
                break missingId;
            }

            id = R.id.effect_none;
            View effectNone = ViewBindings.findChildViewById(rootView, id);
            if (effectNone == null) {
                break missingId;
            }

            id = R.id.loop_back_switch;
            RMSwitch loopBackSwitch = ViewBindings.findChildViewById(rootView, id);
            if (loopBackSwitch == null) {
                break missingId;
            }

            id = R.id.mic_volume_bar;
            // Both volume bars must be SeekBar or a subclass of it in the layout for this
            // assignment to pass.
            SeekBar micVolumeBar = ViewBindings.findChildViewById(rootView, id);
            if (micVolumeBar == null) {
                break missingId;
            }

            id = R.id.reverb_club;
            View reverbClub = ViewBindings.findChildViewById(rootView, id);
            if (reverbClub == null) {
                break missingId;
            }

            id = R.id.reverb_concert;
            View reverbConcert = ViewBindings.findChildViewById(rootView, id);
            if (reverbConcert == null) {
                break missingId;
            }

            id = R.id.reverb_none;
            View reverbNone = ViewBindings.findChildViewById(rootView, id);
            if (reverbNone == null) {
                break missingId;
            }

            id = R.id.reverb_room;
            View reverbRoom = ViewBindings.findChildViewById(rootView, id);
            if (reverbRoom == null) {
                break missingId;
            }

            id = R.id.voice_volume_bar;
            SeekBar voiceVolumeBar = ViewBindings.findChildViewById(rootView, id);
            if (voiceVolumeBar == null) {
                break missingId;
            }

            // The layout root has to be a LinearLayout, or this cast throws ClassCastException.
            return new VoiceEffectBinding((LinearLayout) rootView, callModeSwitch, containerView, effectChild,
                effectFemale, effectMale, effectNone, loopBackSwitch, micVolumeBar, reverbClub, reverbConcert,
                reverbNone, reverbRoom, voiceVolumeBar);
        }
        // Builds the message from the full package:type/entry name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
