/*
 * Binds the item_relation_content layout: a FrameLayout root with a UserPicView, a
 * TextViewDrawable, a UserNameView and two TextViews. Both inflate overloads build the tree and
 * delegate to bind. bind finds the five children in order and throws NullPointerException naming
 * the first absent field; if all are found, the constructor stores them in final fields. The
 * custom view types are checked only by the typed findViewById assignments. A matching id on a
 * view of another class therefore fails with ClassCastException rather than with the missing-view
 * message.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationContentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    public final com.brarito.guigui.userCenter.view.UserPicView ivPic;
    @androidx.annotation.NonNull
    public final com.brarito.guigui.lantaren.view.TextViewDrawable tvActiveTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCpNum;
    @androidx.annotation.NonNull
    public final com.brarito.guigui.userCenter.view.UserNameView tvUserName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUserTitle;

    /**
     * tvCpNum and tvUserTitle are both TextView. Swapping them in a direct call compiles but binds
     * each field to the other's view.
     */
    public ItemRelationContentBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull com.brarito.guigui.userCenter.view.UserPicView ivPic, @androidx.annotation.NonNull com.brarito.guigui.lantaren.view.TextViewDrawable tvActiveTime, @androidx.annotation.NonNull android.widget.TextView tvCpNum, @androidx.annotation.NonNull com.brarito.guigui.userCenter.view.UserNameView tvUserName, @androidx.annotation.NonNull android.widget.TextView tvUserTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvActiveTime = tvActiveTime;
        this.tvCpNum = tvCpNum;
        this.tvUserName = tvUserName;
        this.tvUserTitle = tvUserTitle;
    }

    @androidx.annotation.NonNull
    public static ItemRelationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the layout attributes on the FrameLayout root are not turned into
        // layout parameters when the view is inflated.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRelationContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_relation_content, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemRelationContentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            // iv_pic is looked up first, so a tree that lacks every child reports ivPic.
            id = com.telvavan.yindui.R.id.iv_pic;
            missingId = "ivPic";
            com.brarito.guigui.userCenter.view.UserPicView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_active_time;
            missingId = "tvActiveTime";
            // tvActiveTime must be a TextViewDrawable from the lantaren package, even though this
            // item belongs to the user-center layouts.
            com.brarito.guigui.lantaren.view.TextViewDrawable tvActiveTime = rootView.findViewById(id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_cp_num;
            missingId = "tvCpNum";
            android.widget.TextView tvCpNum = rootView.findViewById(id);
            if (tvCpNum == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_user_name;
            missingId = "tvUserName";
            // Like every lookup here, this searches from the root in traversal order and takes the
            // first view whose id matches.
            com.brarito.guigui.userCenter.view.UserNameView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_user_title;
            missingId = "tvUserTitle";
            android.widget.TextView tvUserTitle = rootView.findViewById(id);
            if (tvUserTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all five lookups pass; any other root
            // type throws ClassCastException here.
            return new ItemRelationContentBinding((android.widget.FrameLayout) rootView, ivPic,
                    tvActiveTime, tvCpNum, tvUserName, tvUserTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}
