/*
 * Binds the dialog_achieve_self layout to typed fields: a LinearLayout root, two TextViews, a
 * RecyclerView and another TextView. A binding is produced by inflate, which always calls bind, or
 * by calling bind directly on an existing view. Each child is looked up once, when the binding is
 * built. A missing child stops construction with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_achieve_self layout.
 */
public final class DialogAchieveSelfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnJump;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is private; bind invokes it only after all four lookups have returned
     * non-null.
     */
    private DialogAchieveSelfBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
            @NonNull TextView btnJump, @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnJump = btnJump;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAchieveSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument inflate uses no parent, so the root is neither attached nor given
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAchieveSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_achieve_self, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogAchieveSelfBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run btn_close, btn_jump, recycler_view, tvName. If btn_jump and tvName are
        // both missing, id is R.id.btn_jump when the block is left, so tvName goes unreported.
        missingId: {
            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_jump;
            TextView btnJump = ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The lookup result is cast to RecyclerView on assignment. A view of a different class
            // under this id throws ClassCastException here and is not treated as missing.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogAchieveSelfBinding((LinearLayout) rootView, btnClose, btnJump, recyclerView,
                tvName);
        }
        // getResourceName gives the qualified name of the id that failed. An id it cannot resolve
        // makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
