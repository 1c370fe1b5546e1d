/*
 * Binds the dialog_transfer_card_no view tree to an object holding its LinearLayout root and two
 * views found by btn_cancel and btn_go_mall. Both are kept as plain View, so any widget type under
 * those ids passes bind. bind throws a NullPointerException naming the first of these ids it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_transfer_card_no layout.
 */
public final class DialogTransferCardNoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as View, so callers get only View methods, such as setOnClickListener, without a cast.
     */
    @NonNull
    public final View btnCancel;

    @NonNull
    public final View btnGoMall;

    private DialogTransferCardNoBinding(@NonNull LinearLayout rootView, @NonNull View btnCancel,
            @NonNull View btnGoMall) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGoMall = btnGoMall;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransferCardNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransferCardNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_transfer_card_no, parent, false);
        // Needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogTransferCardNoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_cancel is checked before btn_go_mall, so if both are missing, the error names
            // btn_cancel.
            id = R.id.btn_cancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_go_mall;
            View btnGoMall = ViewBindings.findChildViewById(rootView, id);
            if (btnGoMall == null) {
                break missingId;
            }

            // The only success path; the root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new DialogTransferCardNoBinding((LinearLayout) rootView, btnCancel, btnGoMall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
