/*
 * Holds typed references to the province selection layout: a FrameLayout root with a RecyclerView
 * and a WaveSideBar. inflate builds R.layout.fragment_province_select and passes its root to bind.
 * bind finds both children by ID before constructing the binding, and if either is absent it
 * throws a NullPointerException naming the field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentProvinceSelectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final WaveSideBar sideBar;

    public FragmentProvinceSelectBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull WaveSideBar sideBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProvinceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root takes no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProvinceSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the layout root, not the parent. Attaching happens by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_province_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProvinceSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        // recycler_view is checked before side_bar, so when both are missing the message names
        // recyclerView.
        missingId: {
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "sideBar";
            WaveSideBar sideBar = rootView.findViewById(R.id.side_bar);
            if (sideBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a FrameLayout.
            return new FragmentProvinceSelectBinding((FrameLayout) rootView, recyclerView, sideBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
