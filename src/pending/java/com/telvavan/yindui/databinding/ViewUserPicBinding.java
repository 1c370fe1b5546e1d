package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.AppAnimView;
import com.brarito.guigui.common.views.OvalImageView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of the view_user_pic layout, each found once in bind.
 */
public final class ViewUserPicBinding implements c_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final AppAnimView animViewHeadgear;

  @j0_2
  public final ImageView ivBanState;

  @j0_2
  public final OvalImageView ivUserPicViewPic;

  @j0_2
  public final TextView tvMaskDesc;

  public ViewUserPicBinding(@j0_2 FrameLayout rootView,
      @j0_2 AppAnimView animViewHeadgear, @j0_2 ImageView ivBanState,
      @j0_2 OvalImageView ivUserPicViewPic, @j0_2 TextView tvMaskDesc) {
    this.rootView = rootView;
    this.animViewHeadgear = animViewHeadgear;
    this.ivBanState = ivBanState;
    this.ivUserPicViewPic = ivUserPicViewPic;
    this.tvMaskDesc = tvMaskDesc;
  }

  @Override
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ViewUserPicBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ViewUserPicBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below, so the flag alone
    // controls it.
    View root = inflater.inflate(R.layout.view_user_pic, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all four child views exist under rootView. Otherwise it throws, naming the
   * first missing view in lookup order.
   */
  @j0_2
  public static ViewUserPicBinding bind(@j0_2 View rootView) {
    // Each lookup records its field name, so the exception names the first missing view.
    String missingName;
    missingId: {
      missingName = "animViewHeadgear";
      AppAnimView animViewHeadgear = rootView.findViewById(R.ViewId.anim_view_headgear);
      if (animViewHeadgear == null) {
        break missingId;
      }

      missingName = "ivBanState";
      ImageView ivBanState = rootView.findViewById(R.ViewId.iv_ban_state);
      if (ivBanState == null) {
        break missingId;
      }

      missingName = "ivUserPicViewPic";
      OvalImageView ivUserPicViewPic = rootView.findViewById(R.ViewId.iv_user_pic_view_pic);
      if (ivUserPicViewPic == null) {
        break missingId;
      }

      missingName = "tvMaskDesc";
      TextView tvMaskDesc = rootView.findViewById(R.ViewId.tv_mask_desc);
      if (tvMaskDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ViewUserPicBinding((FrameLayout) rootView, animViewHeadgear, ivBanState,
          ivUserPicViewPic, tvMaskDesc);
    }
    // Reached only through a break, so missingName names the view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
