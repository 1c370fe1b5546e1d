/*
 * Binds the fragment_user_detail_relation layout: a NestedScrollView root, two LinearLayouts, a
 * RecyclerView and three TextViews. inflate(inflater) delegates to the three-argument inflate,
 * which inflates the layout and passes its root to bind. bind resolves all six children by ID. It
 * either returns an instance with every field set or throws, naming the first missing view. The
 * instance keeps no state beyond these references.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and final and hold the exact view objects found in the tree, so calls made
 * through them act on the inflated views themselves.
 */
public final class FragmentUserDetailRelationBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llAccompanyInfo;

    @NonNull
    public final LinearLayout llFriendInfo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAccompanyTime;

    @NonNull
    public final TextView tvCpNum;

    @NonNull
    public final TextView tvKnowledgeTime;

    /**
     * Assigns the views without checks; only bind guarantees they are non-null and come from one
     * tree.
     */
    public FragmentUserDetailRelationBinding(@NonNull NestedScrollView rootView,
                                              @NonNull LinearLayout llAccompanyInfo,
                                              @NonNull LinearLayout llFriendInfo,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull TextView tvAccompanyTime, @NonNull TextView tvCpNum,
                                              @NonNull TextView tvKnowledgeTime) {
        this.rootView = rootView;
        this.llAccompanyInfo = llAccompanyInfo;
        this.llFriendInfo = llFriendInfo;
        this.recyclerView = recyclerView;
        this.tvAccompanyTime = tvAccompanyTime;
        this.tvCpNum = tvCpNum;
        this.tvKnowledgeTime = tvKnowledgeTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDetailRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDetailRelationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here. Attaching is a separate addView so that
        // the layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_user_detail_relation, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as it holds all six IDs below its root.
     */
    @NonNull
    public static FragmentUserDetailRelationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            // The checks run in this order, so with both ll_accompany_info and tv_cp_num absent,
            // the message names llAccompanyInfo.
            LinearLayout llAccompanyInfo = rootView.findViewById(R.id.ll_accompany_info);
            if (llAccompanyInfo == null) {
                missingId = "llAccompanyInfo";
                break missingId;
            }
            LinearLayout llFriendInfo = rootView.findViewById(R.id.ll_friend_info);
            if (llFriendInfo == null) {
                missingId = "llFriendInfo";
                break missingId;
            }
            // Searches only this root's tree, so the recycler_view ID shared with other layouts
            // resolves to this layout's own list.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }
            TextView tvAccompanyTime = rootView.findViewById(R.id.tv_accompany_time);
            if (tvAccompanyTime == null) {
                missingId = "tvAccompanyTime";
                break missingId;
            }
            TextView tvCpNum = rootView.findViewById(R.id.tv_cp_num);
            if (tvCpNum == null) {
                missingId = "tvCpNum";
                break missingId;
            }
            TextView tvKnowledgeTime = rootView.findViewById(R.id.tv_knowledge_time);
            if (tvKnowledgeTime == null) {
                missingId = "tvKnowledgeTime";
                break missingId;
            }
            // The cast to NestedScrollView happens only after all six lookups pass, and fails with
            // ClassCastException for another root type.
            return new FragmentUserDetailRelationBinding((NestedScrollView) rootView, llAccompanyInfo,
                    llFriendInfo, recyclerView, tvAccompanyTime, tvCpNum, tvKnowledgeTime);
        }
        // The message uses the field name: an absent tv_knowledge_time gives "Missing required
        // view with ID: tvKnowledgeTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
