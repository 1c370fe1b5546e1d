/*
 * Binds the user_stats_dialog layout, which holds a close ImageView and two TextViews for a label
 * and a value. inflate creates the root and passes it to bind. bind finds the three children under
 * the root and stops at the first missing id with a NullPointerException naming it. Otherwise it
 * returns a binding whose final fields hold the three children and the root.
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
 * Holds the views of the user_stats_dialog layout.
 */
public final class UserStatsDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    private UserStatsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvLabel, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserStatsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes get no parameters until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserStatsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.user_stats_dialog, parent, false);
        // A true flag needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static UserStatsDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path can name the absent view.
        int id;
        missingId: {
            id = R.id.iv_close;
            // The declared variable type drives the generic lookup's cast, so an iv_close view of
            // another class throws ClassCastException.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Runs only when all three children were found; the root must be a LinearLayout or the
            // cast throws.
            return new UserStatsDialogBinding((LinearLayout) rootView, ivClose, tvLabel, tvValue);
        }
        // Example: a missing tv_value makes the third lookup break with id still equal to
        // R.id.tv_value, whose full name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
