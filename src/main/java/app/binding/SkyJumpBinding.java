/*
 * Wraps an inflated sky_jump layout, giving typed access to two ImageViews, a plain View and a
 * TextView beneath a LinearLayout root. Both inflate overloads inflate R.layout.sky_jump and
 * delegate to bind, which looks the four children up by id and then calls the private constructor.
 * A failed lookup stops bind before construction, so every field is non-null in every instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the sky_jump layout.
 */
public final class SkyJumpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView background;

    /**
     * Typed as plain View, so bind accepts any widget under bottom_mask without a type-based cast
     * failure.
     */
    @NonNull
    public final View bottomMask;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView nickText;

    private SkyJumpBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
            @NonNull View bottomMask, @NonNull ImageView levelIcon, @NonNull TextView nickText) {
        this.rootView = rootView;
        this.background = background;
        this.bottomMask = bottomMask;
        this.levelIcon = levelIcon;
        this.nickText = nickText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkyJumpBinding inflate(@NonNull LayoutInflater inflater) {
        // Omits the parent, so the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkyJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.sky_jump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SkyJumpBinding bind(@NonNull View rootView) {
        // Keeps the id currently searched; a break leaves it on the missing one, and since
        // background is tried first, a layout missing both background and nick_text reports only
        // background.
        int id;
        missingId: {
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.bottom_mask;
            View bottomMask = ViewBindings.findChildViewById(rootView, id);
            if (bottomMask == null) {
                break missingId;
            }

            id = R.id.level_icon;
            ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            id = R.id.nick_text;
            TextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top element of the passed tree is not
            // a LinearLayout.
            return new SkyJumpBinding((LinearLayout) rootView, background, bottomMask, levelIcon, nickText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
