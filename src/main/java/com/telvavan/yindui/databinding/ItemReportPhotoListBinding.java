/*
 * Gives typed access to the item_report_photo_list layout: a FrameLayout, an ImageView and a
 * TextView inside a FrameLayout root. inflate builds the tree and passes its root to bind, or the
 * caller can pass an existing tree to bind directly. bind checks the ids in order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemReportPhotoListBinding implements ViewBinding {
  /**
   * Same object bind received. Because bind casts it, the layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvProgress;

  public ItemReportPhotoListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flError,
      @NonNull ImageView ivPic, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flError = flError;
    this.ivPic = ivPic;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against a container
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and attaching happens through addView
    // below. That means attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_report_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPhotoListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_error;
      missingId = "flError";
      // The lookup order fl_error, iv_pic, tv_progress decides which name is reported when several
      // views are absent. The first one missing wins.
      FrameLayout flError = rootView.findViewById(id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views. The root cast throws
      // ClassCastException if the view is not a FrameLayout.
      return new ItemReportPhotoListBinding((FrameLayout) rootView, flError, ivPic, tvProgress);
    }
    // For example, a tree containing only tv_progress fails at the first lookup, so the message
    // ends in "flError".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
