/*
 * Binds the slice_room_combo layout to typed fields: a CircleProgressView, an ImageView and a
 * FrameLayout under a FrameLayout root. Both inflate overloads end in bind, which finds each view
 * by ID in a fixed order and either builds the holder or throws naming the first view it could not
 * find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.CircleProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomComboBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleProgressView cpvCombo;

  @NonNull
  public final ImageView ivCombo;

  @NonNull
  public final FrameLayout sliceRoomCombo;

  public SliceRoomComboBinding(@NonNull FrameLayout rootView, @NonNull CircleProgressView cpvCombo,
      @NonNull ImageView ivCombo, @NonNull FrameLayout sliceRoomCombo) {
    this.rootView = rootView;
    this.cpvCombo = cpvCombo;
    this.ivCombo = ivCombo;
    this.sliceRoomCombo = sliceRoomCombo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because inflating with attach set would return the
    // parent, and bind would then search and cast the wrong view; passing parent still supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomComboBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a break reports the first absent view and skips
    // the rest; without iv_combo the message ends in ivCombo.
    missingId: {
      missingId = "cpvCombo";
      CircleProgressView cpvCombo = (CircleProgressView) rootView.findViewById(R.id.cpv_combo);
      if (cpvCombo == null) {
        break missingId;
      }

      missingId = "ivCombo";
      ImageView ivCombo = (ImageView) rootView.findViewById(R.id.iv_combo);
      if (ivCombo == null) {
        break missingId;
      }

      missingId = "sliceRoomCombo";
      FrameLayout sliceRoomCombo = (FrameLayout) rootView.findViewById(R.id.slice_room_combo);
      if (sliceRoomCombo == null) {
        break missingId;
      }

      return new SliceRoomComboBinding((FrameLayout) rootView, cpvCombo, ivCombo, sliceRoomCombo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
