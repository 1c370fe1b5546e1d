/*
 * Binds a filter layout whose LinearLayout root holds a container LinearLayout and a RecyclerView
 * for the filter list. inflate builds the tree and passes it to bind, which checks both ids before
 * constructing the binding. Callers fill the RecyclerView through recyclerViewFilter.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogWelvoDorFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFilterContainer;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    public DialogWelvoDorFilterBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout llFilterContainer, @NonNull final RecyclerView recyclerViewFilter) {
        this.rootView = rootView;
        this.llFilterContainer = llFilterContainer;
        this.recyclerViewFilter = recyclerViewFilter;
    }

    @NonNull
    public static DialogWelvoDorFilterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root starts detached.
        return DialogWelvoDorFilterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelvoDorFilterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout used here is dialog_find_cp_filter, so edits to the views bound by this class
        // belong in that resource. The parent supplies layout params only, and addView attaches
        // the root when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_find_cp_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogWelvoDorFilterBinding.bind(root);
    }

    @NonNull
    public static DialogWelvoDorFilterBinding bind(@NonNull final View rootView) {
        String missingId;

        // Checks the container before the list. A missing ll_filter_container throws at once,
        // naming llFilterContainer.
        int id = R.id.ll_filter_container;
        LinearLayout llFilterContainer = rootView.findViewById(id);
        if (llFilterContainer == null) {
            missingId = "llFilterContainer";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.recycler_view_filter;
        RecyclerView recyclerViewFilter = rootView.findViewById(id);
        if (recyclerViewFilter == null) {
            missingId = "recyclerViewFilter";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both children are present here. A root that is not a LinearLayout makes the cast throw
        // ClassCastException.
        return new DialogWelvoDorFilterBinding((LinearLayout) rootView, llFilterContainer, recyclerViewFilter);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
