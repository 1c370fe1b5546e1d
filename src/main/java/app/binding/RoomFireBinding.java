/*
 * Gives typed, final access to the root LinearLayout of the room_fire layout and to five views
 * inside it. Inflation and binding are split: the inflate overloads create the tree and then call
 * bind, and bind alone can wrap a tree inflated elsewhere. bind checks each id in a fixed order
 * and builds an instance only when all five were found, so every field is non-null.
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
 * Holds the views of the room_fire layout.
 */
public final class RoomFireBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView background;

    /**
     * Held as a plain View, as are the two fields after it, so whatever view class the layout puts
     * under this id is accepted without a cast failure.
     */
    @NonNull
    public final View clearFireView;

    @NonNull
    public final View closeFireView;

    @NonNull
    public final View openFireView;

    @NonNull
    public final TextView settingButton;

    private RoomFireBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
            @NonNull View clearFireView, @NonNull View closeFireView, @NonNull View openFireView,
            @NonNull TextView settingButton) {
        this.rootView = rootView;
        this.background = background;
        this.clearFireView = clearFireView;
        this.closeFireView = closeFireView;
        this.openFireView = openFireView;
        this.settingButton = settingButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFireBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_fire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomFireBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the error path, with id holding the last id tried; with
        // open_fire_view absent, three lookups succeed and the message names open_fire_view.
        missingId: {
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.clear_fire_view;
            View clearFireView = ViewBindings.findChildViewById(rootView, id);
            if (clearFireView == null) {
                break missingId;
            }

            id = R.id.close_fire_view;
            View closeFireView = ViewBindings.findChildViewById(rootView, id);
            if (closeFireView == null) {
                break missingId;
            }

            id = R.id.open_fire_view;
            View openFireView = ViewBindings.findChildViewById(rootView, id);
            if (openFireView == null) {
                break missingId;
            }

            id = R.id.setting_button;
            TextView settingButton = ViewBindings.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed, so a missing child is reported
            // before a root of the wrong type would be.
            return new RoomFireBinding((LinearLayout) rootView, background, clearFireView, closeFireView,
                openFireView, settingButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
