package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binds the splash layout: an ad container, its image and a skip label, all required.
 */
public final class ActivitySplashBinding implements c_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final FrameLayout flAd;

  @j0_2
  public final ImageView ivAdPic;

  @j0_2
  public final TextView tvSkip;

  public ActivitySplashBinding(@j0_2 FrameLayout rootView, @j0_2 FrameLayout flAd,
      @j0_2 ImageView ivAdPic, @j0_2 TextView tvSkip) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivAdPic = ivAdPic;
    this.tvSkip = tvSkip;
  }

  @Override
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivitySplashBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivitySplashBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivitySplashBinding bind(@j0_2 View rootView) {
    // Holds the name of the lookup in progress, so the exception names the first view that was not
    // found.
    String missingId;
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

      // The cast fails with ClassCastException if rootView is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, flAd, ivAdPic, tvSkip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
