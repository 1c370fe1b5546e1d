/*
 * Binds the item_invite_friends_list row, a RelativeLayout root with seven children: a
 * UserPicView, a SexImageView, a TextViewDrawable, two TextViews, a UserNameView and a
 * UserInfoExtraView. Inflating through either overload leads to bind, which resolves the children
 * by ID one after another in field order. It constructs the binding only when every lookup
 * succeeds. The first miss stops the chain and throws NullPointerException carrying that field's
 * name. The fields are final and set once by the constructor, so a binding keeps referring to the
 * views of the one root it was built from.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemInviteFriendsListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final TextViewDrawable tvActiveTime;

    @NonNull
    public final TextView tvInRoomState;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final UserNameView tvName;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    /**
     * Stores the views as given without checking them; going through bind is what ensures each one
     * was found.
     */
    public ItemInviteFriendsListBinding(@NonNull RelativeLayout rootView,
            @NonNull UserPicView ivPic, @NonNull SexImageView ivSex,
            @NonNull TextViewDrawable tvActiveTime, @NonNull TextView tvInRoomState,
            @NonNull TextView tvInvite, @NonNull UserNameView tvName,
            @NonNull UserInfoExtraView tvUserInfoExtra) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSex = ivSex;
        this.tvActiveTime = tvActiveTime;
        this.tvInRoomState = tvInRoomState;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
        this.tvUserInfoExtra = tvUserInfoExtra;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here; attaching is left to addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_friends_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsListBinding bind(@NonNull View rootView) {
        String missingId;
        // Every missingId assignment comes before its lookup, so the break exits with the name of
        // the failed view; if tv_invite is absent, ivPic through tvInRoomState are found, the
        // message ends in tvInvite, and tv_name and tv_user_info_extra are never searched.
        missingId: {
            missingId = "ivPic";
            // findViewById searches the root and its descendants; the cast throws
            // ClassCastException if the view with this ID is not a UserPicView.
            UserPicView ivPic = (UserPicView) rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "ivSex";
            SexImageView ivSex = (SexImageView) rootView.findViewById(R.id.iv_sex);
            if (ivSex == null) {
                break missingId;
            }

            missingId = "tvActiveTime";
            TextViewDrawable tvActiveTime = (TextViewDrawable) rootView.findViewById(R.id.tv_active_time);
            if (tvActiveTime == null) {
                break missingId;
            }

            missingId = "tvInRoomState";
            TextView tvInRoomState = (TextView) rootView.findViewById(R.id.tv_in_room_state);
            if (tvInRoomState == null) {
                break missingId;
            }

            missingId = "tvInvite";
            TextView tvInvite = (TextView) rootView.findViewById(R.id.tv_invite);
            if (tvInvite == null) {
                break missingId;
            }

            missingId = "tvName";
            UserNameView tvName = (UserNameView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvUserInfoExtra";
            UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) rootView.findViewById(R.id.tv_user_info_extra);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            return new ItemInviteFriendsListBinding((RelativeLayout) rootView, ivPic, ivSex,
                    tvActiveTime, tvInRoomState, tvInvite, tvName, tvUserInfoExtra);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
