/*
 * Binds the item_friend_list_header layout: a RelativeLayout root with two FrameLayouts, an
 * ImageView, a nested RelativeLayout and a TextView. inflate builds the tree and hands the root to
 * bind. bind finds each child by id in field order and builds the holder once all five are
 * present. On the first miss it throws with that field's name, so a returned binding has every
 * field resolved.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemFriendListHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flPredecessor;

    @NonNull
    public final FrameLayout flRelation;

    @NonNull
    public final ImageView ivSearchFriend;

    @NonNull
    public final RelativeLayout rlApplyList;

    @NonNull
    public final TextView tvApplyNum;

    /**
     * Stores the arguments unchecked; NonNull does not enforce anything at runtime, so non-null
     * fields are assured only through bind.
     */
    public ItemFriendListHeaderBinding(@NonNull RelativeLayout rootView,
                                        @NonNull FrameLayout flPredecessor,
                                        @NonNull FrameLayout flRelation,
                                        @NonNull ImageView ivSearchFriend,
                                        @NonNull RelativeLayout rlApplyList,
                                        @NonNull TextView tvApplyNum) {
        this.rootView = rootView;
        this.flPredecessor = flPredecessor;
        this.flRelation = flRelation;
        this.ivSearchFriend = ivSearchFriend;
        this.rlApplyList = rlApplyList;
        this.tvApplyNum = tvApplyNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes stay unresolved until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout params for the root without attaching. This keeps the
        // inflated root, not the parent, as the view passed to bind.
        View root = inflater.inflate(R.layout.item_friend_list_header, parent, false);
        // When attachToParent is true the parent cannot be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendListHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        int id;
        String missingId;
        missingId:
        {
            id = R.id.fl_predecessor;
            missingId = "flPredecessor";
            // Each search covers rootView and every descendant. A miss here skips all four later
            // lookups.
            FrameLayout flPredecessor = rootView.findViewById(id);
            if (flPredecessor == null) {
                break missingId;
            }

            id = R.id.fl_relation;
            missingId = "flRelation";
            FrameLayout flRelation = rootView.findViewById(id);
            if (flRelation == null) {
                break missingId;
            }

            id = R.id.iv_search_friend;
            missingId = "ivSearchFriend";
            ImageView ivSearchFriend = rootView.findViewById(id);
            if (ivSearchFriend == null) {
                break missingId;
            }

            id = R.id.rl_apply_list;
            missingId = "rlApplyList";
            // The lookup is by id_rl_apply_list and returns whatever view carries that id in the
            // tree. Its class must be RelativeLayout or the assignment throws ClassCastException.
            RelativeLayout rlApplyList = rootView.findViewById(id);
            if (rlApplyList == null) {
                break missingId;
            }

            id = R.id.tv_apply_num;
            missingId = "tvApplyNum";
            TextView tvApplyNum = rootView.findViewById(id);
            if (tvApplyNum == null) {
                break missingId;
            }

            // Casting the root requires it to be a RelativeLayout, independent of the child
            // lookups that preceded it.
            return new ItemFriendListHeaderBinding((RelativeLayout) rootView, flPredecessor,
                    flRelation, ivSearchFriend, rlApplyList, tvApplyNum);
        }
        // For example, if id_iv_search_friend is missing, both FrameLayouts were found and the
        // message ends in "ivSearchFriend". rl_apply_list and tv_apply_num are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
