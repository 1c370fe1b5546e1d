/*
 * Collects the root and ten child views of one voice_room_panel tree into final fields. inflate
 * turns the layout resource into a view tree and passes it to bind, which can also take a root the
 * caller inflated. bind resolves the children in a fixed order and returns a binding only when
 * each one was found; otherwise it throws with the name of the first absent id. Several field
 * names differ from the ids they are looked up by, so the pairing lives only in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardViewNew;

/**
 * Holds the views of the voice_room_panel layout.
 */
public final class VoiceRoomPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A LinearLayout of its own, separate from rootView even though both share that type.
     */
    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final FrameLayout inviteLayout;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final TextView micLabel;

    /**
     * Typed as RelativeLayout, unlike the FrameLayout fields around it; the view under ll_mic_lock
     * must match, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout micLockLayout;

    @NonNull
    public final FrameLayout micOffLayout;

    @NonNull
    public final FrameLayout micOnLayout;

    @NonNull
    public final FrameLayout pushMicDownLayout;

    @NonNull
    public final FrameLayout pushMicUpLayout;

    /**
     * Filled only from user_card_view, and only when that view is a UserCardViewNew.
     */
    @NonNull
    public final UserCardViewNew userCardView;

    /**
     * Private; bind is the sole caller and passes only non-null views.
     */
    private VoiceRoomPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomPanel,
            @NonNull FrameLayout inviteLayout, @NonNull ImageView micIcon, @NonNull TextView micLabel,
            @NonNull RelativeLayout micLockLayout, @NonNull FrameLayout micOffLayout,
            @NonNull FrameLayout micOnLayout, @NonNull FrameLayout pushMicDownLayout,
            @NonNull FrameLayout pushMicUpLayout, @NonNull UserCardViewNew userCardView) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.inviteLayout = inviteLayout;
        this.micIcon = micIcon;
        this.micLabel = micLabel;
        this.micLockLayout = micLockLayout;
        this.micOffLayout = micOffLayout;
        this.micOnLayout = micOnLayout;
        this.pushMicDownLayout = pushMicDownLayout;
        this.pushMicUpLayout = pushMicUpLayout;
        this.userCardView = userCardView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRoomPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is detached and carries no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRoomPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.voice_room_panel, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static VoiceRoomPanelBinding bind(@NonNull View rootView) {
        // After a break this still holds the failed lookup: with bottom_panel, ll_invite and
        // mic_icon found but mic_label absent, id is R.id.mic_label and the six later lookups are
        // skipped.
        int id;
        missingId: {
            id = R.id.bottom_panel;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            // Looked up under ll_invite but stored as inviteLayout; renaming the id in the layout
            // means changing this line, while the field name stays.
            id = R.id.ll_invite;
            FrameLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteLayout == null) {
                break missingId;
            }

            id = R.id.mic_icon;
            ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
            if (micIcon == null) {
                break missingId;
            }

            id = R.id.mic_label;
            TextView micLabel = ViewBindings.findChildViewById(rootView, id);
            if (micLabel == null) {
                break missingId;
            }

            id = R.id.ll_mic_lock;
            RelativeLayout micLockLayout = ViewBindings.findChildViewById(rootView, id);
            if (micLockLayout == null) {
                break missingId;
            }

            id = R.id.ll_mic_off;
            FrameLayout micOffLayout = ViewBindings.findChildViewById(rootView, id);
            if (micOffLayout == null) {
                break missingId;
            }

            // The ll_ prefixed ids from here on each fill a field ending in Layout, keeping the
            // same pairing rule.
            id = R.id.ll_mic_on;
            FrameLayout micOnLayout = ViewBindings.findChildViewById(rootView, id);
            if (micOnLayout == null) {
                break missingId;
            }

            id = R.id.ll_push_mic_down;
            FrameLayout pushMicDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushMicDownLayout == null) {
                break missingId;
            }

            id = R.id.ll_push_mic_up;
            FrameLayout pushMicUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushMicUpLayout == null) {
                break missingId;
            }

            id = R.id.user_card_view;
            UserCardViewNew userCardView = ViewBindings.findChildViewById(rootView, id);
            if (userCardView == null) {
                break missingId;
            }

            // Needs the layout root to be a LinearLayout, or this cast throws ClassCastException.
            return new VoiceRoomPanelBinding((LinearLayout) rootView, bottomPanel, inviteLayout, micIcon,
                micLabel, micLockLayout, micOffLayout, micOnLayout, pushMicDownLayout, pushMicUpLayout,
                userCardView);
        }
        // The exception text carries the full resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
