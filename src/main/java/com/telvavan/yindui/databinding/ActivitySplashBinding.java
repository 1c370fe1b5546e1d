/*
 * Exposes the activity_splash layout's FrameLayout root and three children: a FrameLayout, an
 * ImageView and a TextView. Callers get a binding from inflate or bind. bind resolves the three
 * IDs in order and throws a NullPointerException naming the first absent one instead of returning
 * a binding with null fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final TextView tvSkip;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView ivAdPic, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivAdPic = ivAdPic;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated top view; if needed, attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this block with missingId already set to that view's field
    // name.
    missingId: {
      missingId = "flAd";
      FrameLayout flAd = rootView.findViewById(R.id.fl_ad);
      if (flAd == null) {
        break missingId;
      }

      missingId = "ivAdPic";
      ImageView ivAdPic = rootView.findViewById(R.id.iv_ad_pic);
      if (ivAdPic == null) {
        break missingId;
      }

      missingId = "tvSkip";
      TextView tvSkip = rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, flAd, ivAdPic, tvSkip);
    }
    // Example: with fl_ad and iv_ad_pic present but tv_skip missing, the message is "Missing
    // required view with ID: tvSkip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
