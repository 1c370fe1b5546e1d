/*
 * Binds the slice_pag_animation layout to a holder for its FrameLayout root, a libpag PAGView and
 * a FrameLayout named slicePagAnimation. Both inflate overloads end in bind. Bind looks up the
 * PAGView first and then the FrameLayout, and builds the holder only when both exist.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class SlicePagAnimationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final FrameLayout slicePagAnimation;

  public SlicePagAnimationBinding(@NonNull FrameLayout rootView, @NonNull PAGView pag,
      @NonNull FrameLayout slicePagAnimation) {
    this.rootView = rootView;
    this.pag = pag;
    this.slicePagAnimation = slicePagAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlicePagAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlicePagAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_pag_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlicePagAnimationBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      // If the PAG view is missing, the slice_pag_animation lookup is skipped and the message ends
      // with pag.
      PAGView pag = rootView.findViewById(R.id.pag);
      if (pag == null) {
        missingId = "pag";
        break missingView;
      }

      // findViewById checks the view it is called on before its children. When the root itself has
      // this id, the field and rootView refer to the same FrameLayout.
      FrameLayout slicePagAnimation = rootView.findViewById(R.id.slice_pag_animation);
      if (slicePagAnimation == null) {
        missingId = "slicePagAnimation";
        break missingView;
      }

      return new SlicePagAnimationBinding((FrameLayout) rootView, pag, slicePagAnimation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
