/*
 * Holds the views of the item_search_user layout: a LinearLayout row containing a FrameLayout,
 * several TextViews, and the custom UserPicView, UserNameView, SexImageView and UserInfoExtraView
 * types. Either inflate overload builds the tree, optionally attaches it to the parent and hands
 * the root to bind. bind resolves the nine child views by ID in field order and builds the holder
 * only when every one is found. The first absent ID ends the search with a NullPointerException
 * naming its field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRelationship;

  @NonNull
  public final TextView idTvCp;

  /**
   * Field names follow the XML IDs directly, so id_tv_name becomes idTvName and tv_userid becomes
   * tvUserid, despite the mixed prefixes.
   */
  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final TextView idTvRecombine;

  @NonNull
  public final TextView idTvYourCp;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserid;

  public ItemSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRelationship, @NonNull TextView idTvCp, @NonNull UserNameView idTvName,
      @NonNull TextView idTvRecombine, @NonNull TextView idTvYourCp, @NonNull UserPicView ivPic,
      @NonNull SexImageView ivSex, @NonNull UserInfoExtraView tvUserInfoExtra,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.flRelationship = flRelationship;
    this.idTvCp = idTvCp;
    this.idTvName = idTvName;
    this.idTvRecombine = idTvRecombine;
    this.idTvYourCp = idTvYourCp;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView
    // below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception can report which view is missing.
    String missingId;
    // A break from any check skips the rest of the block and the constructor, and lands on the
    // throw with missingId still set to the field just tried.
    missingId: {
      missingId = "flRelationship";
      FrameLayout flRelationship = (FrameLayout) rootView.findViewById(R.id.fl_relationship);
      if (flRelationship == null) {
        break missingId;
      }

      missingId = "idTvCp";
      TextView idTvCp = (TextView) rootView.findViewById(R.id.id_tv_cp);
      if (idTvCp == null) {
        break missingId;
      }

      missingId = "idTvName";
      UserNameView idTvName = (UserNameView) rootView.findViewById(R.id.id_tv_name);
      if (idTvName == null) {
        break missingId;
      }

      missingId = "idTvRecombine";
      TextView idTvRecombine = (TextView) rootView.findViewById(R.id.id_tv_recombine);
      if (idTvRecombine == null) {
        break missingId;
      }

      missingId = "idTvYourCp";
      TextView idTvYourCp = (TextView) rootView.findViewById(R.id.id_tv_your_cp);
      if (idTvYourCp == null) {
        break missingId;
      }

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

      missingId = "tvUserInfoExtra";
      // Custom view types are cast the same way. If the view at tv_user_info_extra is not a
      // UserInfoExtraView, a ClassCastException is thrown instead of the missing-view error.
      UserInfoExtraView tvUserInfoExtra =
          (UserInfoExtraView) rootView.findViewById(R.id.tv_user_info_extra);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      missingId = "tvUserid";
      TextView tvUserid = (TextView) rootView.findViewById(R.id.tv_userid);
      if (tvUserid == null) {
        break missingId;
      }

      return new ItemSearchUserBinding((LinearLayout) rootView, flRelationship, idTvCp, idTvName,
          idTvRecombine, idTvYourCp, ivPic, ivSex, tvUserInfoExtra, tvUserid);
    }
    // For example, with tv_userid absent, eight lookups pass, the ninth returns null, and the
    // message ends in "tvUserid".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
