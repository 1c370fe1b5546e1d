/*
 * Turns the follow_list layout into an object with typed fields. inflate builds the tree, attaches
 * it if asked, and calls bind. bind looks up an empty-state container and a list view by id and
 * keeps them with the LinearLayout root. If either is absent, bind throws an exception that names
 * it.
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
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the follow_list layout.
 */
public final class FollowListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Typed as the app's EasyRecyclerAndHolderView, so the view under recycler_view must be of
     * that class, or the assignment in bind fails.
     */
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    private FollowListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull EasyRecyclerAndHolderView recyclerView) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.follow_list, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FollowListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order. If ll_empty is missing, id stays R.id.ll_empty, recycler_view is
        // never searched, and the message names ll_empty.
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FollowListBinding((LinearLayout) rootView, llEmpty, recyclerView);
        }
        // Resolves the numeric id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
