/*
 * Holds typed references to the six required children of the item_user_praise_content layout,
 * whose root must be a RelativeLayout. Both inflate overloads end in bind. bind looks up the
 * children in field order and stops at the first missing one with a NullPointerException naming
 * its field. Otherwise it hands all six, plus the cast root, to the constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemUserPraiseContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final TextViewDrawable tvActiveTime;

    @NonNull
    public final TextView tvClickPraiseNum;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    /**
     * Assigns without checks. bind is the path that guarantees none of these references are null.
     */
    public ItemUserPraiseContentBinding(@NonNull RelativeLayout rootView,
            @NonNull UserPicView ivPic, @NonNull SexImageView ivSex,
            @NonNull TextViewDrawable tvActiveTime, @NonNull TextView tvClickPraiseNum,
            @NonNull FontTextView tvName, @NonNull UserInfoExtraView tvUserInfoExtra) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSex = ivSex;
        this.tvActiveTime = tvActiveTime;
        this.tvClickPraiseNum = tvClickPraiseNum;
        this.tvName = tvName;
        this.tvUserInfoExtra = tvUserInfoExtra;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPraiseContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are dropped and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPraiseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from
        // parent while still returning the inflated root, which addView then attaches.
        View root = inflater.inflate(R.layout.item_user_praise_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPraiseContentBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message
        String id;
        // If tv_click_praise_num is absent, the three lookups before it succeed and id has just
        // been set to "tvClickPraiseNum". The break then skips tv_name and tv_user_info_extra
        // entirely.
        missingId: {
            id = "ivPic";
            UserPicView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = "ivSex";
            SexImageView ivSex = rootView.findViewById(R.id.iv_sex);
            if (ivSex == null) {
                break missingId;
            }

            id = "tvActiveTime";
            TextViewDrawable tvActiveTime = rootView.findViewById(R.id.tv_active_time);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = "tvClickPraiseNum";
            TextView tvClickPraiseNum = rootView.findViewById(R.id.tv_click_praise_num);
            if (tvClickPraiseNum == null) {
                break missingId;
            }

            id = "tvName";
            FontTextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = "tvUserInfoExtra";
            UserInfoExtraView tvUserInfoExtra = rootView.findViewById(R.id.tv_user_info_extra);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. A different root type fails
            // here with ClassCastException, after all six lookups have already passed.
            return new ItemUserPraiseContentBinding((RelativeLayout) rootView, ivPic, ivSex,
                    tvActiveTime, tvClickPraiseNum, tvName, tvUserInfoExtra);
        }
        // Only reached through a break, with id holding the field name of the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
