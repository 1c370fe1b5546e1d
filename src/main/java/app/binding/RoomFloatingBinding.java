/*
 * Binds view_room_floating, a FrameLayout root, to six children: a ConstraintLayout, an ImageView,
 * an OvalImageView, a WaveView, a RelativeLayout and a TextView. Both inflate overloads hand the
 * inflated tree to bind. bind looks up each child by id in field order and calls the constructor
 * only when every one is present. The first id that cannot be found stops the process, and bind
 * throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.view.WaveView;

public final class RoomFloatingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomTip;

    @NonNull
    public final ImageView idIvClose;

    @NonNull
    public final OvalImageView idIvHead;

    @NonNull
    public final WaveView idWaveView;

    @NonNull
    public final RelativeLayout rlFloatView;

    @NonNull
    public final TextView textTip;

    public RoomFloatingBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clBottomTip, @NonNull ImageView idIvClose,
            @NonNull OvalImageView idIvHead, @NonNull WaveView idWaveView,
            @NonNull RelativeLayout rlFloatView, @NonNull TextView textTip) {
        this.rootView = rootView;
        this.clBottomTip = clBottomTip;
        this.idIvClose = idIvClose;
        this.idIvHead = idIvHead;
        this.idWaveView = idWaveView;
        this.rlFloatView = rlFloatView;
        this.textTip = textTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFloatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so the parent still
        // supplies layout parameters while attaching stays under this method's control; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_room_floating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFloatingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Lookups run in field order, and id is updated before each one, so only the first absent
        // view is reported; if id_wave_view and text_tip are both missing, the message names
        // id_wave_view.
        missingId: {
            id = R.id.cl_bottom_tip;
            ConstraintLayout clBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (clBottomTip == null) {
                break missingId;
            }

            id = R.id.id_iv_close;
            ImageView idIvClose = ViewBindings.findChildViewById(rootView, id);
            if (idIvClose == null) {
                break missingId;
            }

            id = R.id.id_iv_head;
            // The generic lookup result is cast to OvalImageView on assignment, so a view that has
            // this id but another class throws ClassCastException instead of taking the
            // missing-view path.
            OvalImageView idIvHead = ViewBindings.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_wave_view;
            WaveView idWaveView = ViewBindings.findChildViewById(rootView, id);
            if (idWaveView == null) {
                break missingId;
            }

            id = R.id.rl_float_view;
            RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
            if (rlFloatView == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, after all six
            // children were found.
            return new RoomFloatingBinding((FrameLayout) rootView, clBottomTip, idIvClose, idIvHead,
                    idWaveView, rlFloatView, textTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
