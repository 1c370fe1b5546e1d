/*
 * Binds the action_dialog layout: a LinearLayout root and two TextViews, tvEtc and tvOk, found by
 * id. inflate creates the tree and defers to bind, which returns the filled binding or throws if
 * either view is absent.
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
 * Holds the views of the action_dialog layout.
 */
public final class ActionDialogBinding implements ViewBinding {
    /**
     * The same root that was passed to bind; getRoot returns it with its LinearLayout type instead
     * of plain View.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvEtc;

    @NonNull
    public final TextView tvOk;

    private ActionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEtc,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvEtc = tvEtc;
        this.tvOk = tvOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.action_dialog, parent, false);
        // With a null parent this throws, so pass true only together with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so when both ids are missing the message names tvEtc.
            id = R.id.tvEtc;
            TextView tvEtc = ViewBindings.findChildViewById(rootView, id);
            if (tvEtc == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActionDialogBinding((LinearLayout) rootView, tvEtc, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
