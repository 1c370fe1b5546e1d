/*
 * Binds the three child views of the view_global_notify_lower layout to final fields under a
 * FrameLayout root. Inflation ends in bind, which looks up the children by ID in order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

public final class ViewGlobalNotifyLowerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llGlobalNotify;

  @NonNull
  public final MarqueeTextView tvGlobalDesc;

  public ViewGlobalNotifyLowerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llGlobalNotify,
      @NonNull MarqueeTextView tvGlobalDesc) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llGlobalNotify = llGlobalNotify;
    this.tvGlobalDesc = tvGlobalDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyLowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_global_notify_lower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyLowerBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first view that is missing.
    String missingId;
    // Each field name is written before its lookup, so the throw below reports the first child
    // that came back null.
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "llGlobalNotify";
      // Typed as LinearLayout here. Given a valid view_global_notify_high tree, which holds this
      // ID as a RelativeLayout, this bind finds fl_container and then throws ClassCastException at
      // this step.
      LinearLayout llGlobalNotify = rootView.findViewById(R.id.ll_global_notify);
      if (llGlobalNotify == null) {
        break missingId;
      }

      missingId = "tvGlobalDesc";
      MarqueeTextView tvGlobalDesc = rootView.findViewById(R.id.tv_global_desc);
      if (tvGlobalDesc == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ViewGlobalNotifyLowerBinding((FrameLayout) rootView, flContainer, llGlobalNotify,
          tvGlobalDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
