/*
 * Binds the noble-reward dialog layout to a height-limited recycler view, a confirm text and a
 * title text. bind finds the three children beneath the root in that order and builds the binding
 * only when all are present. Otherwise it throws, naming the first one absent.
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
import com.brarito.guigui.level.view.MaxHeightRecyclerView;

public final class DialogNobleRewardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Typed as MaxHeightRecyclerView, so the view under recycler_view in the layout must be that
     * class or a subclass.
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    public DialogNobleRewardBinding(@NonNull LinearLayout root, @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogNobleRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNobleRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then adding by hand keeps the returned view
        // equal to the inflated root in both cases, rather than the parent.
        View root = inflater.inflate(R.layout.dialog_noble_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNobleRewardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is never exited with break: a null at any step skips the remaining
        // nested checks and falls through to the exception below.
        missingId:
        {
            id = R.id.recycler_view;
            MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // Reached only when all three lookups succeeded; the root itself is cast
                        // to LinearLayout.
                        return new DialogNobleRewardBinding((LinearLayout) rootView, recyclerView, tvConfirm, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
