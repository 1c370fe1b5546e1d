/*
 * Gives typed access to the dialog_fluent_tip layout: a root LinearLayout with confirm, hint,
 * message and title TextViews. inflate produces the root and bind resolves the four children; only
 * after all are found does the private constructor run. The binding keeps references to these
 * views and nothing else.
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
 * Holds the views of the dialog_fluent_tip layout.
 */
public final class DialogFluentTipBinding implements ViewBinding {
    /**
     * getRoot returns this field, which is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogFluentTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
            @NonNull TextView tvHint, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFluentTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFluentTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_fluent_tip, parent, false);
        if (attachToParent) {
            // Taken only when attachToParent is true, and then parent has to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogFluentTipBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order tv_confirm, tv_hint, tv_message, tv_title. If tv_hint is
        // missing, the block exits with id set to it and the last two are never searched.
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every argument is non-null at this point, which satisfies the constructor's
            // annotations.
            return new DialogFluentTipBinding((LinearLayout) rootView, tvConfirm, tvHint, tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int into a package:id/name string, so the message identifies
        // the view by name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
