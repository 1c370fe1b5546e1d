/*
 * Gives typed access to the dialog_luck_list layout's iv_close ImageView, rv_luck_list
 * RecyclerView and tv_luck_desc TextView alongside its LinearLayout root. Both inflate overloads
 * hand the root to bind, which checks the three ids in that order. It builds the binding only when
 * none is missing; otherwise it throws a NullPointerException naming the absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_luck_list layout.
 */
public final class DialogLuckListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only the list view is bound; anything it displays is set up by the caller.
     */
    @NonNull
    public final RecyclerView rvLuckList;

    @NonNull
    public final TextView tvLuckDesc;

    /**
     * Private constructor, reached only from bind after all three lookups succeed.
     */
    private DialogLuckListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvLuckList, @NonNull TextView tvLuckDesc) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvLuckList = rvLuckList;
        this.tvLuckDesc = tvLuckDesc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_luck_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogLuckListBinding bind(@NonNull View rootView) {
        // Tracks which lookup is current so a failure can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_luck_list;
            // The result is cast to RecyclerView on assignment, so a view of another class under
            // rv_luck_list throws a ClassCastException.
            RecyclerView rvLuckList = ViewBindings.findChildViewById(rootView, id);
            if (rvLuckList == null) {
                break missingId;
            }

            id = R.id.tv_luck_desc;
            TextView tvLuckDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckDesc == null) {
                break missingId;
            }

            return new DialogLuckListBinding((LinearLayout) rootView, ivClose, rvLuckList, tvLuckDesc);
        }
        // Example: if iv_close is missing, the block breaks on the first check, so the message
        // names iv_close even if the other two ids are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
