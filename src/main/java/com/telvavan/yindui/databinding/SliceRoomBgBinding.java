/*
 * Binds the slice_room_bg layout to a holder for its FrameLayout root, an inner FrameLayout, an
 * ImageView, a ScalableVideoView and a plain View. The inflate overloads create the tree and pass
 * it to bind. Bind resolves the four children by id in constructor order and throws before any
 * holder exists if one is absent. All fields are final, so a holder describes one inflated tree
 * for its whole life.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSliceRoomBg;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ScalableVideoView videoView;

  @NonNull
  public final View viewRoomBgMask;

  public SliceRoomBgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSliceRoomBg, @NonNull ImageView ivRoomBg,
      @NonNull ScalableVideoView videoView, @NonNull View viewRoomBgMask) {
    this.rootView = rootView;
    this.flSliceRoomBg = flSliceRoomBg;
    this.ivRoomBg = ivRoomBg;
    this.videoView = videoView;
    this.viewRoomBgMask = viewRoomBgMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomBgBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    // Example: a layout lacking video_view passes the first two lookups and stops at the third. It
    // skips view_room_bg_mask and reports videoView.
    missingView: {
      FrameLayout flSliceRoomBg = rootView.findViewById(R.id.fl_slice_room_bg);
      if (flSliceRoomBg == null) {
        missingId = "flSliceRoomBg";
        break missingView;
      }

      ImageView ivRoomBg = rootView.findViewById(R.id.iv_room_bg);
      if (ivRoomBg == null) {
        missingId = "ivRoomBg";
        break missingView;
      }

      ScalableVideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        missingId = "videoView";
        break missingView;
      }

      // Typed as View, this lookup accepts a view of any class. The earlier assignments throw
      // ClassCastException if the found view is not a FrameLayout, ImageView or ScalableVideoView.
      View viewRoomBgMask = rootView.findViewById(R.id.view_room_bg_mask);
      if (viewRoomBgMask == null) {
        missingId = "viewRoomBgMask";
        break missingView;
      }

      return new SliceRoomBgBinding((FrameLayout) rootView, flSliceRoomBg, ivRoomBg, videoView,
          viewRoomBgMask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
