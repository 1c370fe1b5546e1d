/*
 * Binds the slice_room_fire_setting layout to typed fields under a FrameLayout root: a
 * LinearLayout, a FrameLayout and three TextViews. Both inflate overloads end in bind, which finds
 * the five views by ID in a fixed order and either builds the holder or throws naming the first
 * one not found. Each field is final and assigned once in the constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomFireSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout sliceRoomFireSetting;

  @NonNull
  public final TextView tvClearFire;

  @NonNull
  public final TextView tvCloseFire;

  @NonNull
  public final TextView tvOpenFire;

  public SliceRoomFireSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull FrameLayout sliceRoomFireSetting,
      @NonNull TextView tvClearFire, @NonNull TextView tvCloseFire, @NonNull TextView tvOpenFire) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.sliceRoomFireSetting = sliceRoomFireSetting;
    this.tvClearFire = tvClearFire;
    this.tvCloseFire = tvCloseFire;
    this.tvOpenFire = tvOpenFire;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomFireSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomFireSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below, because inflating with attach set returns parent and
    // bind would then search and cast the wrong view. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.slice_room_fire_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomFireSettingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is recorded before its lookup, so a break carries the first absent view's name to
    // the throw and later lookups are skipped; e.g. if tv_close_fire is missing, the message ends
    // in tvCloseFire.
    missingId: {
      missingId = "llContainer";
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "sliceRoomFireSetting";
      FrameLayout sliceRoomFireSetting =
          (FrameLayout) rootView.findViewById(R.id.slice_room_fire_setting);
      if (sliceRoomFireSetting == null) {
        break missingId;
      }

      missingId = "tvClearFire";
      TextView tvClearFire = (TextView) rootView.findViewById(R.id.tv_clear_fire);
      if (tvClearFire == null) {
        break missingId;
      }

      missingId = "tvCloseFire";
      TextView tvCloseFire = (TextView) rootView.findViewById(R.id.tv_close_fire);
      if (tvCloseFire == null) {
        break missingId;
      }

      missingId = "tvOpenFire";
      TextView tvOpenFire = (TextView) rootView.findViewById(R.id.tv_open_fire);
      if (tvOpenFire == null) {
        break missingId;
      }

      // The cast needs the bound root to be a FrameLayout, else a ClassCastException is thrown.
      return new SliceRoomFireSettingBinding((FrameLayout) rootView, llContainer,
          sliceRoomFireSetting, tvClearFire, tvCloseFire, tvOpenFire);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
