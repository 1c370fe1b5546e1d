/*
 * Gives typed access to the view_cp_num layout: a FrameLayout root holding an inner FrameLayout,
 * an ImageView, an SVGAImageView and a TextView. Both inflate methods end in bind, which resolves
 * the four children once in a fixed order. It either returns a binding with every field set or
 * throws, naming the first missing child.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewCpNumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCpNum;

  /**
   * View from the SVGA player library; bind only finds it and does not load or start anything on
   * it.
   */
  @NonNull
  public final SVGAImageView svgaCpNum;

  @NonNull
  public final TextView tvCpNum;

  public ViewCpNumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCpNum, @NonNull SVGAImageView svgaCpNum, @NonNull TextView tvCpNum) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCpNum = ivCpNum;
    this.svgaCpNum = svgaCpNum;
    this.tvCpNum = tvCpNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cp_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpNumBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      // If fl_container and svga_cp_num were both missing, only flContainer would be reported,
      // since its check runs first and exits the block.
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        missingId = "flContainer";
        break missingId;
      }

      ImageView ivCpNum = rootView.findViewById(R.id.iv_cp_num);
      if (ivCpNum == null) {
        missingId = "ivCpNum";
        break missingId;
      }

      SVGAImageView svgaCpNum = rootView.findViewById(R.id.svga_cp_num);
      if (svgaCpNum == null) {
        missingId = "svgaCpNum";
        break missingId;
      }

      TextView tvCpNum = rootView.findViewById(R.id.tv_cp_num);
      if (tvCpNum == null) {
        missingId = "tvCpNum";
        break missingId;
      }

      // All four lookups succeeded; the root must be a FrameLayout, or this cast throws a
      // ClassCastException.
      return new ViewCpNumBinding((FrameLayout) rootView, flContainer, ivCpNum, svgaCpNum, tvCpNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
