/*
 * Binds the six child views of the view_global_notify_high layout to final fields under a
 * FrameLayout root. Each inflate overload inflates the layout and passes the root to bind, which
 * resolves the children by ID in a fixed order and either builds the object or throws a
 * NullPointerException naming the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

public final class ViewGlobalNotifyHighBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final OvalImageView ivSenderPic;

  @NonNull
  public final RelativeLayout llGlobalNotify;

  @NonNull
  public final MarqueeTextView tvGlobalDesc;

  /**
   * Only copies the arguments into the final fields; bind is what guarantees they were found.
   */
  public ViewGlobalNotifyHighBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivGiftPic,
      @NonNull OvalImageView ivReceiverPic, @NonNull OvalImageView ivSenderPic,
      @NonNull RelativeLayout llGlobalNotify, @NonNull MarqueeTextView tvGlobalDesc) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGiftPic = ivGiftPic;
    this.ivReceiverPic = ivReceiverPic;
    this.ivSenderPic = ivSenderPic;
    this.llGlobalNotify = llGlobalNotify;
    this.tvGlobalDesc = tvGlobalDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attaching happens below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_global_notify_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyHighBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first view that is missing.
    String missingId;
    // A failed lookup breaks out with missingId naming that field; if fl_container and iv_gift_pic
    // are found but iv_receiver_pic is not, the exception names "ivReceiverPic".
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "ivGiftPic";
      ImageView ivGiftPic = rootView.findViewById(R.id.iv_gift_pic);
      if (ivGiftPic == null) {
        break missingId;
      }

      missingId = "ivReceiverPic";
      OvalImageView ivReceiverPic = rootView.findViewById(R.id.iv_receiver_pic);
      if (ivReceiverPic == null) {
        break missingId;
      }

      missingId = "ivSenderPic";
      OvalImageView ivSenderPic = rootView.findViewById(R.id.iv_sender_pic);
      if (ivSenderPic == null) {
        break missingId;
      }

      missingId = "llGlobalNotify";
      // Bound as RelativeLayout here, so a view with this ID of another class throws
      // ClassCastException at this assignment.
      RelativeLayout llGlobalNotify = rootView.findViewById(R.id.ll_global_notify);
      if (llGlobalNotify == null) {
        break missingId;
      }

      missingId = "tvGlobalDesc";
      MarqueeTextView tvGlobalDesc = rootView.findViewById(R.id.tv_global_desc);
      if (tvGlobalDesc == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ViewGlobalNotifyHighBinding((FrameLayout) rootView, flContainer, ivGiftPic,
          ivReceiverPic, ivSenderPic, llGlobalNotify, tvGlobalDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
