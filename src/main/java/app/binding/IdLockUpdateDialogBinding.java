/*
 * Wraps the dialog_id_suo_and_update layout: a ConstraintLayout root with three ImageViews and two
 * TextViews. Callers obtain it through inflate, which builds the tree and delegates to bind, or
 * call bind on an existing tree. bind fetches the five children in the order ivCancel, ivOff,
 * ivOk, tvNumber, tvTitle and stops at the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class IdLockUpdateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    public IdLockUpdateDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivCancel, @NonNull ImageView ivOff, @NonNull ImageView ivOk,
            @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivCancel = ivCancel;
        this.ivOff = ivOff;
        this.ivOk = ivOk;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IdLockUpdateDialogBinding bind(@NonNull View rootView) {

        // Each lookup first writes its id here; a break leaves it at the failing id, e.g. if ivOk
        // is absent, the tvNumber and tvTitle lookups are skipped and ivOk is reported.
        int id;
        missingId:
        {
            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.ivOk;
            ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All children present: the root is cast to ConstraintLayout, which fails with
            // ClassCastException for any other root type.
            return new IdLockUpdateDialogBinding((ConstraintLayout) rootView, ivCancel, ivOff, ivOk,
                    tvNumber, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException carrying the resource name, so bind never
        // returns an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IdLockUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdLockUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the root is added to parent below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_id_suo_and_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
