/*
 * Inflates the dialog_batch_decomposition layout and exposes its LinearLayout root, with two
 * TextViews, a RecyclerView and a FontTextView, as final fields. bind checks the four IDs in a
 * fixed order and returns the holder only when all of them resolve. Callers therefore get either a
 * complete set of views or a NullPointerException naming the first absent one. The inflate
 * overloads just build the tree and hand it to bind.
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
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogBatchDecompositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as the custom FontTextView, so the layout must use that class for
     * tv_id_count_fragment; a plain TextView with this ID would fail the typed assignment in bind.
     */
    @NonNull
    public final FontTextView tvIdCountFragment;

    public DialogBatchDecompositionBinding(@NonNull LinearLayout root, @NonNull TextView idTvCancel,
            @NonNull TextView idTvConfirm, @NonNull RecyclerView recyclerView,
            @NonNull FontTextView tvIdCountFragment) {
        this.root = root;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.recyclerView = recyclerView;
        this.tvIdCountFragment = tvIdCountFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBatchDecompositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBatchDecompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only provides LayoutParams at this point; the root is added to it
        // separately below if attachToParent is set.
        View root = inflater.inflate(R.layout.dialog_batch_decomposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBatchDecompositionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run id_tv_cancel, id_tv_confirm, recycler_view, tv_id_count_fragment. If only
        // the RecyclerView is absent, the first two succeed, the third breaks out, and the message
        // names recycler_view.
        missingId: {
            id = R.id.id_tv_cancel;
            TextView idTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView idTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_id_count_fragment;
            FontTextView tvIdCountFragment = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCountFragment == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only after all four children resolve, so a wrong
            // root type shows up as ClassCastException, not the missing-view message.
            return new DialogBatchDecompositionBinding((LinearLayout) rootView, idTvCancel, idTvConfirm, recyclerView, tvIdCountFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
