/*
 * Binds the slice_room_sound_adjust view tree, a layout not named after the class, to an object
 * with final fields for two RMSwitches, two SeekBars, an inner LinearLayout and eight text views.
 * inflate builds the tree from that layout and hands it to bind, the only caller of the private
 * constructor. bind looks up all thirteen children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root must be a LinearLayout,
 * because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the slice_room_sound_adjust layout.
 */
public final class DialogRoomSoundAdjustBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by the id call_mode_switch and typed as RMSwitch; a view of another class under that
     * id makes bind throw ClassCastException.
     */
    @NonNull
    public final RMSwitch callModeSwitch;

    @NonNull
    public final SeekBar micVolumeSeekBar;

    /**
     * A LinearLayout found by the id slice_room_sound_adjust inside the root. Because
     * findChildViewById never matches the root itself, this is a descendant separate from
     * rootView, even though it shares the layout's name.
     */
    @NonNull
    public final LinearLayout sliceRoomSoundAdjust;

    @NonNull
    public final RMSwitch switchLoopBack;

    /**
     * Each of the eight tv_effect_ and tv_reverb_ text views is bound on its own id; the binding
     * creates no link between them.
     */
    @NonNull
    public final TextView tvEffectChild;

    @NonNull
    public final TextView tvEffectFemale;

    @NonNull
    public final TextView tvEffectMale;

    @NonNull
    public final TextView tvEffectNone;

    @NonNull
    public final TextView tvReverbClub;

    @NonNull
    public final TextView tvReverbConcert;

    @NonNull
    public final TextView tvReverbNone;

    @NonNull
    public final TextView tvReverbRoom;

    /**
     * Distinct from micVolumeSeekBar: this one is bound to volume_seek_bar, the last id bind
     * checks.
     */
    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * Parameter order matches the field order and bind's lookup order. Swapping two arguments of
     * the same type, such as the two SeekBars, would compile but bind the wrong views.
     */
    private DialogRoomSoundAdjustBinding(@NonNull LinearLayout rootView, @NonNull RMSwitch callModeSwitch,
            @NonNull SeekBar micVolumeSeekBar, @NonNull LinearLayout sliceRoomSoundAdjust,
            @NonNull RMSwitch switchLoopBack, @NonNull TextView tvEffectChild,
            @NonNull TextView tvEffectFemale, @NonNull TextView tvEffectMale, @NonNull TextView tvEffectNone,
            @NonNull TextView tvReverbClub, @NonNull TextView tvReverbConcert, @NonNull TextView tvReverbNone,
            @NonNull TextView tvReverbRoom, @NonNull SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.callModeSwitch = callModeSwitch;
        this.micVolumeSeekBar = micVolumeSeekBar;
        this.sliceRoomSoundAdjust = sliceRoomSoundAdjust;
        this.switchLoopBack = switchLoopBack;
        this.tvEffectChild = tvEffectChild;
        this.tvEffectFemale = tvEffectFemale;
        this.tvEffectMale = tvEffectMale;
        this.tvEffectNone = tvEffectNone;
        this.tvReverbClub = tvReverbClub;
        this.tvReverbConcert = tvReverbConcert;
        this.tvReverbNone = tvReverbNone;
        this.tvReverbRoom = tvReverbRoom;
        this.volumeSeekBar = volumeSeekBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomSoundAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomSoundAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_room_sound_adjust, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogRoomSoundAdjustBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup; if several ids are absent, only the earliest in this sequence is
            // reported.
            id = R.id.call_mode_switch;
            RMSwitch callModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (callModeSwitch == null) {
                break missingId;
            }

            id = R.id.mic_volume_seek_bar;
            SeekBar micVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (micVolumeSeekBar == null) {
                break missingId;
            }

            // Searches the root's descendants only, so a top-level element carrying this id would
            // not satisfy the lookup.
            id = R.id.slice_room_sound_adjust;
            LinearLayout sliceRoomSoundAdjust = ViewBindings.findChildViewById(rootView, id);
            if (sliceRoomSoundAdjust == null) {
                break missingId;
            }

            id = R.id.switch_loop_back;
            RMSwitch switchLoopBack = ViewBindings.findChildViewById(rootView, id);
            if (switchLoopBack == null) {
                break missingId;
            }

            id = R.id.tv_effect_child;
            TextView tvEffectChild = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectChild == null) {
                break missingId;
            }

            id = R.id.tv_effect_female;
            TextView tvEffectFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectFemale == null) {
                break missingId;
            }

            id = R.id.tv_effect_male;
            TextView tvEffectMale = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectMale == null) {
                break missingId;
            }

            id = R.id.tv_effect_none;
            TextView tvEffectNone = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectNone == null) {
                break missingId;
            }

            id = R.id.tv_reverb_club;
            TextView tvReverbClub = ViewBindings.findChildViewById(rootView, id);
            if (tvReverbClub == null) {
                break missingId;
            }

            id = R.id.tv_reverb_concert;
            TextView tvReverbConcert = ViewBindings.findChildViewById(rootView, id);
            if (tvReverbConcert == null) {
                break missingId;
            }

            id = R.id.tv_reverb_none;
            TextView tvReverbNone = ViewBindings.findChildViewById(rootView, id);
            if (tvReverbNone == null) {
                break missingId;
            }

            id = R.id.tv_reverb_room;
            TextView tvReverbRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvReverbRoom == null) {
                break missingId;
            }

            id = R.id.volume_seek_bar;
            SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekBar == null) {
                break missingId;
            }

            // All thirteen views are non-null here; the cast requires the root of
            // slice_room_sound_adjust to be a LinearLayout.
            return new DialogRoomSoundAdjustBinding((LinearLayout) rootView, callModeSwitch, micVolumeSeekBar,
                sliceRoomSoundAdjust, switchLoopBack, tvEffectChild, tvEffectFemale, tvEffectMale,
                tvEffectNone, tvReverbClub, tvReverbConcert, tvReverbNone, tvReverbRoom, volumeSeekBar);
        }
        // id still holds the failed lookup's id, for example R.id.tv_reverb_club if that view is
        // absent, and getResourceName turns it into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
