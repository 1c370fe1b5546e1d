/*
 * Holds typed references to the relation-wall layout: a BaseToolBar, a SwipeRecyclerView, a
 * WaveSideBar and an included search bar kept as its own IncludeSearchBarBinding. inflate builds
 * R.layout.fragment_realtion_wall and passes its root to bind. bind looks up each view by ID in
 * order and wraps the search bar view with IncludeSearchBarBinding.bind. It constructs the binding
 * only when every lookup has succeeded, and a missing view ends bind with a NullPointerException
 * naming the field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentRealtionWallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A binding object, not a view, built in bind from the view under ll_search_friend.
     */
    @NonNull
    public final IncludeSearchBarBinding llSearchFriend;

    @NonNull
    public final SwipeRecyclerView recyclerViewRelationWall;

    @NonNull
    public final WaveSideBar sideBar;

    @NonNull
    public final BaseToolBar toolbar;

    public FragmentRealtionWallBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeSearchBarBinding llSearchFriend,
            @NonNull SwipeRecyclerView recyclerViewRelationWall, @NonNull WaveSideBar sideBar,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.llSearchFriend = llSearchFriend;
        this.recyclerViewRelationWall = recyclerViewRelationWall;
        this.sideBar = sideBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRealtionWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealtionWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root itself for bind, while a given parent still
        // provides layout params. attachToParent true needs that parent to be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_realtion_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealtionWallBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        // A break skips to the throw, with missingId naming the first failed lookup.
        missingId: {
            missingId = "llSearchFriend";
            View llSearchFriend = rootView.findViewById(R.id.ll_search_friend);
            if (llSearchFriend == null) {
                break missingId;
            }
            // Runs as soon as the search bar view is found and before the other three lookups, so
            // it has already run even if a later lookup throws.
            IncludeSearchBarBinding binding_llSearchFriend = IncludeSearchBarBinding.bind(llSearchFriend);

            missingId = "recyclerViewRelationWall";
            SwipeRecyclerView recyclerViewRelationWall = rootView.findViewById(R.id.recycler_view_relation_wall);
            if (recyclerViewRelationWall == null) {
                break missingId;
            }

            missingId = "sideBar";
            WaveSideBar sideBar = rootView.findViewById(R.id.side_bar);
            if (sideBar == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentRealtionWallBinding((FrameLayout) rootView, binding_llSearchFriend,
                    recyclerViewRelationWall, sideBar, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
