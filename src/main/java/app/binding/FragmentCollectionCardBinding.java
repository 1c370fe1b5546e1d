/*
 * Inflates fragment_collection_card and binds its LinearLayout root plus two required children: a
 * FailedView under empty_view and a RecyclerView under recycler_view. The inflate overloads
 * produce the root and hand it to bind. bind looks up each child, throws a NullPointerException
 * naming the first absent id, and otherwise calls the private constructor. It works the same on a
 * root inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * Holds the views of the fragment_collection_card layout.
 */
public final class FragmentCollectionCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentCollectionCardBinding(@NonNull LinearLayout rootView, @NonNull FailedView emptyView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout, so callers get layout-specific
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_collection_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentCollectionCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            // findChildViewById is generic, so the cast to FailedView happens at this assignment.
            // A view with this id but another type throws ClassCastException here instead of
            // reaching the null check.
            FailedView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentCollectionCardBinding((LinearLayout) rootView, emptyView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
