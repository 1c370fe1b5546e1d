/*
 * Binds the activity_dialog layout, a LinearLayout root with cancel and confirm text views, into
 * two final fields. The inflate overloads build the tree and hand it to bind. bind constructs the
 * object only when both ids are found, and otherwise throws naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the activity_dialog layout.
 */
public final class ActivityDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A TextView, not a Button; this class attaches no click handling, so the holder of the
     * binding sets it up.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    private ActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created detached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_dialog, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cancel_button is checked before confirm_button, so if both are absent the cancel id
            // is the one reported.
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout variant with another root type would throw
            // ClassCastException here.
            return new ActivityDialogBinding((LinearLayout) rootView, cancelButton, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
