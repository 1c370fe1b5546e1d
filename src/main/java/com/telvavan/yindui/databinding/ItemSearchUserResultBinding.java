/*
 * Holds the views of the item_search_user_result layout, whose RelativeLayout root contains a
 * UserPicView, a SexImageView, a TextViewDrawable, a UserNameView and a UserInfoExtraView. inflate
 * creates the tree and forwards its root to bind. bind finds the five children by ID, casts each
 * to its declared type and returns a holder of final references. If a view is missing, it throws a
 * NullPointerException naming the first such field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchUserResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  /**
   * Stores the references as given; only bind checks them for null before calling this
   * constructor.
   */
  public ItemSearchUserResultBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView ivPic,
      @NonNull SexImageView ivSex, @NonNull TextViewDrawable tvActiveTime,
      @NonNull UserNameView tvName, @NonNull UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.tvActiveTime = tvActiveTime;
    this.tvName = tvName;
    this.tvUserInfoExtra = tvUserInfoExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent without attaching
    // it. addView attaches it only on request, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_user_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserResultBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception can report which view is missing.
    String missingId;
    // The checks run in declaration order, so when several IDs are missing, only the earliest is
    // reported (for example ivPic before tvName).
    missingId: {
      missingId = "ivPic";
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
      TextViewDrawable tvActiveTime =
          (TextViewDrawable) rootView.findViewById(R.id.tv_active_time);
      if (tvActiveTime == null) {
        break missingId;
      }

      missingId = "tvName";
      UserNameView tvName = (UserNameView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvUserInfoExtra";
      UserInfoExtraView tvUserInfoExtra =
          (UserInfoExtraView) rootView.findViewById(R.id.tv_user_info_extra);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so the layout's top element must be a
      // RelativeLayout or this line throws ClassCastException.
      return new ItemSearchUserResultBinding((RelativeLayout) rootView, ivPic, ivSex, tvActiveTime,
          tvName, tvUserInfoExtra);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
