/*
 * Binds the fragment_package_headgear layout, a FrameLayout root plus a RecyclerView, a
 * LinearLayout and a TextView, which bind resolves by ID and stores in final fields. Both inflate
 * methods build the tree with attach off, add it to parent only on request, then call bind, which
 * throws NullPointerException naming the first field whose view is missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentPackageHeadgearBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as a LinearLayout; bind casts the view under R.id.tv_failedView to LinearLayout, so
     * that ID must point to a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout tvFailedView;

    @NonNull
    public final TextView tvGiveDress;

    public FragmentPackageHeadgearBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvFailedView,
            @NonNull TextView tvGiveDress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvFailedView = tvFailedView;
        this.tvGiveDress = tvGiveDress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackageHeadgearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackageHeadgearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off because inflating with attach on would return parent rather than the
        // new root; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_package_headgear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackageHeadgearBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one names the error.
        int id;
        String missingName;
        missingId: {
            id = R.id.recycler_view;
            missingName = "recyclerView";
            RecyclerView recyclerView = ((RecyclerView) rootView.findViewById(id));
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_failedView;
            missingName = "tvFailedView";
            LinearLayout tvFailedView = ((LinearLayout) rootView.findViewById(id));
            if (tvFailedView == null) {
                break missingId;
            }

            id = R.id.tv_give_dress;
            missingName = "tvGiveDress";
            TextView tvGiveDress = ((TextView) rootView.findViewById(id));
            if (tvGiveDress == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; a root that is not a FrameLayout
            // fails this cast with ClassCastException.
            return new FragmentPackageHeadgearBinding((FrameLayout) rootView, recyclerView,
                    tvFailedView, tvGiveDress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
