/*
 * Binds the item_photo_list layout: a FrameLayout root containing another FrameLayout, an
 * ImageView and a TextView. inflate builds the tree and passes the root to bind. bind resolves
 * flError, ivPic and tvProgress in that order and constructs the binding only if all three are
 * present, otherwise it throws naming the first absent one.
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

public final class ItemPhotoListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; it is a separate field from flError, which is
   * looked up under it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvProgress;

  public ItemPhotoListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flError,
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
  public static ItemPhotoListBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // If fl_error and iv_pic exist but tv_progress does not, the first two lookups pass and
    // missingId ends as "tvProgress", giving "Missing required view with ID: tvProgress".
    missingId: {
      missingId = "flError";
      FrameLayout flError = (FrameLayout) view.findViewById(R.id.fl_error);
      if (flError == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // All three children were found; the root cast to FrameLayout throws ClassCastException if
      // the root has another type.
      return new ItemPhotoListBinding((FrameLayout) view, flError, ivPic, tvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; parent, when given, only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_photo_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
