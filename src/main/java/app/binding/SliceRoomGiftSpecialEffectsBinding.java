/*
 * Binds the slice_room_gift_special_effects layout to a frame container and a text view. Both
 * inflate overloads end in bind. bind looks up the two children by id and builds the binding only
 * when both are present. If one is missing, it throws a NullPointerException that names the
 * missing id instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the slice_room_gift_special_effects layout.
 */
public final class SliceRoomGiftSpecialEffectsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView toggleButton;

    /**
     * Private; instances come only from bind, after the frame and the text view have both been
     * found.
     */
    private SliceRoomGiftSpecialEffectsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull TextView toggleButton) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.toggleButton = toggleButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomGiftSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unparented, unattached inflation; the caller adds the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomGiftSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_room_gift_special_effects, parent, false);
        // Attaching happens after inflation, so the caller must supply a parent whenever this is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SliceRoomGiftSpecialEffectsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call and falls through to the throw
        // below; a normal exit only happens through the return inside it.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.toggle_button;
            TextView toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind gets a root that is not a LinearLayout,
            // because the lookups above never check the root's own type.
            return new SliceRoomGiftSpecialEffectsBinding((LinearLayout) rootView, frameLayout, toggleButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
