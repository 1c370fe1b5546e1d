/*
 * Inflates or wraps the young_home layout and keeps typed handles to its avatar NiceImageView and
 * the two RelativeLayout rows rl_me and rl_voice. Both inflate overloads end in bind, which
 * requires all three children and casts the root to LinearLayout. The fields are final and set
 * once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the young_home layout.
 */
public final class YoungHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final RelativeLayout rlMe;

    @NonNull
    public final RelativeLayout rlVoice;

    /**
     * Called only from bind, with all three views already checked for null.
     */
    private YoungHomeBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivAvatar,
            @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlVoice) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rlMe = rlMe;
        this.rlVoice = rlVoice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoungHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.young_home, parent, false);
        // A null parent with attachToParent true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static YoungHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order avatar, rl_me, rl_voice. A break leaves id set to the first one
        // missing, so only that view is reported even if later ones are also absent.
        missingId: {
            id = R.id.iv_avatar;
            NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rl_me;
            RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
            if (rlMe == null) {
                break missingId;
            }

            id = R.id.rl_voice;
            RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlVoice == null) {
                break missingId;
            }

            // ClassCastException if the layout's root is not a LinearLayout.
            return new YoungHomeBinding((LinearLayout) rootView, ivAvatar, rlMe, rlVoice);
        }
        // Only reached via a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
