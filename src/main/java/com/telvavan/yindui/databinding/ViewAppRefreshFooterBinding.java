/*
 * Gives typed access to the view_app_refresh_footer layout: a LinearLayout root holding a TextView
 * and a LottieAnimationView. Both inflate methods end in bind, which resolves both children once
 * and throws if either is absent. Code holding a returned instance can therefore use both fields
 * without null checks.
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

public final class ViewAppRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final LottieAnimationView viewRefresh;

  public ViewAppRefreshFooterBinding(@NonNull LinearLayout rootView,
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
  public static ViewAppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_app_refresh_footer, parent, false);
    // attachToParent may be true only when a parent is given, since the new root is added to it
    // here; the binding is built from the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppRefreshFooterBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss: if tv_state_desc is found but
      // view_refresh is not, bind throws with a message ending in viewRefresh.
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

      return new ViewAppRefreshFooterBinding((LinearLayout) rootView, tvStateDesc, viewRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
