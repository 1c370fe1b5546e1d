/*
 * Binds the view_user_pic layout, whose root is a FrameLayout, to four final view fields. Each
 * inflate overload funnels into bind, which finds the four children by id in order and builds the
 * binding only once all are present, otherwise throwing with the first missing field's name.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewUserPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppAnimView animViewHeadgear;

  @NonNull
  public final ImageView ivBanState;

  @NonNull
  public final OvalImageView ivUserPicViewPic;

  @NonNull
  public final TextView tvMaskDesc;

  public ViewUserPicBinding(@NonNull FrameLayout rootView,
      @NonNull AppAnimView animViewHeadgear, @NonNull ImageView ivBanState,
      @NonNull OvalImageView ivUserPicViewPic, @NonNull TextView tvMaskDesc) {
    this.rootView = rootView;
    this.animViewHeadgear = animViewHeadgear;
    this.ivBanState = ivBanState;
    this.ivUserPicViewPic = ivUserPicViewPic;
    this.tvMaskDesc = tvMaskDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding to it happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPicBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, so the exception names the first missing view.
    String missingName;
    // A null from any lookup breaks out of this block, so later lookups are skipped and control
    // falls to the throw.
    missingId: {
      missingName = "animViewHeadgear";
      AppAnimView animViewHeadgear = rootView.findViewById(R.id.anim_view_headgear);
      if (animViewHeadgear == null) {
        break missingId;
      }

      missingName = "ivBanState";
      ImageView ivBanState = rootView.findViewById(R.id.iv_ban_state);
      if (ivBanState == null) {
        break missingId;
      }

      missingName = "ivUserPicViewPic";
      OvalImageView ivUserPicViewPic = rootView.findViewById(R.id.iv_user_pic_view_pic);
      if (ivUserPicViewPic == null) {
        break missingId;
      }

      missingName = "tvMaskDesc";
      TextView tvMaskDesc = rootView.findViewById(R.id.tv_mask_desc);
      if (tvMaskDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ViewUserPicBinding((FrameLayout) rootView, animViewHeadgear, ivBanState,
          ivUserPicViewPic, tvMaskDesc);
    }
    // For example, if iv_ban_state is absent the message ends with ivBanState, the name recorded
    // just before that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
