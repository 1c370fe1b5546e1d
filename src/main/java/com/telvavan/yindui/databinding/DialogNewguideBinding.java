/*
 * Holds typed references to the six views of the dialog_newguide layout, whose root is a
 * LinearLayout, so callers do not have to look them up again. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each view by ID in a fixed order and fails on the
 * first one that is absent. A caller that already has an inflated tree can call bind directly. All
 * fields are final and are set once in the constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogNewguideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHalo;

  @NonNull
  public final ImageView ivMengxin;

  @NonNull
  public final ImageView ivNewguide;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final FontTextView tvProgress;

  @NonNull
  public final NoScrollViewPager viewPager;

  public DialogNewguideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHalo,
      @NonNull ImageView ivMengxin, @NonNull ImageView ivNewguide, @NonNull TextView tvIknow,
      @NonNull FontTextView tvProgress, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivHalo = ivHalo;
    this.ivMengxin = ivMengxin;
    this.ivNewguide = ivNewguide;
    this.tvIknow = tvIknow;
    this.tvProgress = tvProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewguideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewguideBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // Suppose iv_halo and iv_mengxin are found but iv_newguide is not. The break then leaves
    // missingView as "ivNewguide", and the exception reads "Missing required view with ID:
    // ivNewguide", which is the field name rather than the resource name.
    missingId: {
      missingView = "ivHalo";
      ImageView ivHalo = rootView.findViewById(R.id.iv_halo);
      if (ivHalo == null) {
        break missingId;
      }

      missingView = "ivMengxin";
      ImageView ivMengxin = rootView.findViewById(R.id.iv_mengxin);
      if (ivMengxin == null) {
        break missingId;
      }

      missingView = "ivNewguide";
      ImageView ivNewguide = rootView.findViewById(R.id.iv_newguide);
      if (ivNewguide == null) {
        break missingId;
      }

      missingView = "tvIknow";
      TextView tvIknow = rootView.findViewById(R.id.tv_iknow);
      if (tvIknow == null) {
        break missingId;
      }

      missingView = "tvProgress";
      FontTextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingView = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new DialogNewguideBinding((LinearLayout) rootView, ivHalo, ivMengxin, ivNewguide,
          tvIknow, tvProgress, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
