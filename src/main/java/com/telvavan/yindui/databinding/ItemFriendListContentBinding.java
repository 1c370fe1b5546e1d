/*
 * Binds the item_friend_list_content row to thirteen typed fields: its RelativeLayout root and
 * twelve child views. The inflate overloads create the tree from the layout resource and pass its
 * root to bind. bind looks up each child by id in the same order the fields are declared. If one
 * is missing, bind stops at that point and throws a NullPointerException naming that field.
 * Several children are custom classes (UserPicView, TextViewDrawable, UserNameView); each lookup's
 * result is cast to its field type on assignment, so a view of the wrong class under a known id
 * fails with ClassCastException instead.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemFriendListContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMessageState;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final LinearLayout llCpNum;

    @NonNull
    public final LinearLayout llUserTitleName;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextViewDrawable tvActiveTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCpNum;

    @NonNull
    public final TextView tvMessageNum;

    @NonNull
    public final UserNameView tvName;

    @NonNull
    public final TextView tvReadState;

    @NonNull
    public final TextView tvUserTitle;

    /**
     * References are stored as passed, with no runtime null checks despite the NonNull
     * annotations. Only bind guarantees every field was actually found in the tree.
     */
    public ItemFriendListContentBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView ivMessageState,
                                         @NonNull UserPicView ivPic, @NonNull LinearLayout llCpNum,
                                         @NonNull LinearLayout llUserTitleName,
                                         @NonNull RelativeLayout rlContainer,
                                         @NonNull TextViewDrawable tvActiveTime,
                                         @NonNull TextView tvContent, @NonNull TextView tvCpNum,
                                         @NonNull TextView tvMessageNum,
                                         @NonNull UserNameView tvName,
                                         @NonNull TextView tvReadState,
                                         @NonNull TextView tvUserTitle) {
        this.rootView = rootView;
        this.ivMessageState = ivMessageState;
        this.ivPic = ivPic;
        this.llCpNum = llCpNum;
        this.llUserTitleName = llUserTitleName;
        this.rlContainer = rlContainer;
        this.tvActiveTime = tvActiveTime;
        this.tvContent = tvContent;
        this.tvCpNum = tvCpNum;
        this.tvMessageNum = tvMessageNum;
        this.tvName = tvName;
        this.tvReadState = tvReadState;
        this.tvUserTitle = tvUserTitle;
    }

    /**
     * Returns the object bind received, typed as RelativeLayout because bind's cast already
     * required that class.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not converted to layout params, so
        // the container it is later added to assigns its defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendListContentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent resolve the root's
        // layout params. The return value also stays the inflated root, which is the view bind
        // must receive.
        View root = inflater.inflate(R.layout.item_friend_list_content, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendListContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        int id;
        String missingId;
        missingId:
        {
            // All twelve lookups search rootView and its full subtree. The first null breaks out
            // of the labelled block with missingId still naming that lookup.
            id = R.id.iv_message_state;
            missingId = "ivMessageState";
            ImageView ivMessageState = rootView.findViewById(id);
            if (ivMessageState == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            missingId = "ivPic";
            // The assignment casts the generic findViewById result. A view under id_iv_pic that is
            // not a UserPicView throws ClassCastException here.
            UserPicView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_cp_num;
            missingId = "llCpNum";
            LinearLayout llCpNum = rootView.findViewById(id);
            if (llCpNum == null) {
                break missingId;
            }

            id = R.id.ll_user_title_name;
            missingId = "llUserTitleName";
            LinearLayout llUserTitleName = rootView.findViewById(id);
            if (llUserTitleName == null) {
                break missingId;
            }

            id = R.id.rl_container;
            missingId = "rlContainer";
            // The root is also a RelativeLayout, but this lookup is by id_rl_container and may
            // return any matching view in the tree, not necessarily the root.
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_active_time;
            missingId = "tvActiveTime";
            // Same cast rule: the view under id_tv_active_time must be a TextViewDrawable.
            TextViewDrawable tvActiveTime = rootView.findViewById(id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_cp_num;
            missingId = "tvCpNum";
            TextView tvCpNum = rootView.findViewById(id);
            if (tvCpNum == null) {
                break missingId;
            }

            id = R.id.tv_message_num;
            missingId = "tvMessageNum";
            TextView tvMessageNum = rootView.findViewById(id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            // The view under id_tv_name must be a UserNameView, or the assignment throws
            // ClassCastException.
            UserNameView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_read_state;
            missingId = "tvReadState";
            TextView tvReadState = rootView.findViewById(id);
            if (tvReadState == null) {
                break missingId;
            }

            id = R.id.tv_user_title;
            missingId = "tvUserTitle";
            TextView tvUserTitle = rootView.findViewById(id);
            if (tvUserTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast runs only after all twelve lookups
            // succeed.
            return new ItemFriendListContentBinding((RelativeLayout) rootView, ivMessageState,
                    ivPic, llCpNum, llUserTitleName, rlContainer, tvActiveTime, tvContent,
                    tvCpNum, tvMessageNum, tvName, tvReadState, tvUserTitle);
        }
        // For example, if id_tv_read_state is absent, ten lookups succeed and the eleventh sets
        // missingId to "tvReadState", giving that message. id_tv_user_title is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
