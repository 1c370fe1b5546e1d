/*
 * Gives typed, final access to the root LinearLayout of the room_finish layout and to three views
 * inside it. The inflate overloads build the tree and pass its root to bind. bind fetches each
 * child by id, casts the root and calls the private constructor; callers that already hold an
 * inflated tree can call bind directly. The constructor is reached only after every lookup
 * returned non-null, so no instance holds a null view.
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
 * Holds the views of the room_finish layout.
 */
public final class RoomFinishBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind and returned by getRoot; bind casts the root to this
     * type, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView finishButton;

    private RoomFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
            @NonNull TextView closeButton, @NonNull TextView finishButton) {
        this.rootView = rootView;
        this.background = background;
        this.closeButton = closeButton;
        this.finishButton = finishButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_finish, parent, false);
        // Passing true with a null parent throws here, because the parent is dereferenced on this
        // branch; the one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomFinishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was absent; if close_button is missing, the message names close_button, not
            // background.
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.finish_button;
            TextView finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            return new RoomFinishBinding((LinearLayout) rootView, background, closeButton, finishButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
