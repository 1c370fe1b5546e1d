/*
 * Gives typed access to the view_app_refresh_header layout, with the same shape as the footer
 * binding: a LinearLayout root, a TextView found by tv_state_desc and a LottieAnimationView found
 * by view_refresh. Each inflate path ends in bind, which finds both children once and fails with a
 * NullPointerException naming the first one that is missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewAppRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final LottieAnimationView viewRefresh;

  public ViewAppRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStateDesc, @NonNull LottieAnimationView viewRefresh) {
    this.rootView = rootView;
    this.tvStateDesc = tvStateDesc;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at this step; attaching is left to the check
    // below, so the layout root can be handed to bind in both cases.
    View root = inflater.inflate(R.layout.view_app_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      TextView tvStateDesc = rootView.findViewById(R.id.tv_state_desc);
      if (tvStateDesc == null) {
        missingId = "tvStateDesc";
        break missingId;
      }

      LottieAnimationView viewRefresh = rootView.findViewById(R.id.view_refresh);
      if (viewRefresh == null) {
        missingId = "viewRefresh";
        break missingId;
      }

      return new ViewAppRefreshHeaderBinding((LinearLayout) rootView, tvStateDesc, viewRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
