/*
 * Binds the dialog_detail_or_keepsake layout, a LinearLayout holding three TextViews for cancel,
 * keepsake and user detail. inflate parses the layout and passes its root to bind, which requires
 * each child by id before building the holder. The resulting object is immutable and just mirrors
 * the view tree it was bound to.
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
 * Holds the views of the dialog_detail_or_keepsake layout.
 */
public final class DialogDetailOrKeepsakeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvKeepsake;

    @NonNull
    public final TextView tvUserDetail;

    /**
     * Private; bind is the only path that creates instances, and it runs only after checking every
     * view.
     */
    private DialogDetailOrKeepsakeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvKeepsake, @NonNull TextView tvUserDetail) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvKeepsake = tvKeepsake;
        this.tvUserDetail = tvUserDetail;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDetailOrKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDetailOrKeepsakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_detail_or_keepsake, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails here, so callers must pass
            // a parent whenever they ask for attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogDetailOrKeepsakeBinding bind(@NonNull View rootView) {
        int id;
        // All three ids here are camel-case (tvCancel, tvKeepsake, tvUserDetail), so failure
        // messages end in those exact names.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvKeepsake;
            TextView tvKeepsake = ViewBindings.findChildViewById(rootView, id);
            if (tvKeepsake == null) {
                break missingId;
            }

            id = R.id.tvUserDetail;
            TextView tvUserDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDetail == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, matching the type of the rootView field.
            return new DialogDetailOrKeepsakeBinding((LinearLayout) rootView, tvCancel, tvKeepsake,
                tvUserDetail);
        }
        // Example: with tvKeepsake absent, the search stops there and tvUserDetail is never looked
        // up, so the exception names tvKeepsake.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
