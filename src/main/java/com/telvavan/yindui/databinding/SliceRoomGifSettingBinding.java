/*
 * Binds the slice_room_gif_setting layout to typed fields under a FrameLayout root: a
 * LinearLayout, a FrameLayout and three TextViews. Both inflate overloads end in bind, which finds
 * the five views by ID in a fixed order and either builds the holder or throws naming the first
 * one not found. The field and ID names match the fire-setting ones, so the inflated layout has to
 * define ll_container, slice_room_fire_setting and the three tv_ fire IDs.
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

public final class SliceRoomGifSettingBinding implements ViewBinding {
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

  public SliceRoomGifSettingBinding(@NonNull FrameLayout rootView,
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
  public static SliceRoomGifSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGifSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because inflating with attach set returns parent and
    // bind would then search and cast the wrong view; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.slice_room_gif_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGifSettingBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is set before each lookup, so a break reports the first absent view; e.g. if only
    // tv_open_fire is missing, the first four lookups succeed and the message ends in tvOpenFire.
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

      return new SliceRoomGifSettingBinding((FrameLayout) rootView, llContainer,
          sliceRoomFireSetting, tvClearFire, tvCloseFire, tvOpenFire);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
