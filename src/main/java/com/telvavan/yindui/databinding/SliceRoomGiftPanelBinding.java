/*
 * Binds the slice_room_gift_panel layout, whose root is a GiftPanelView, to a holder with that
 * root and one GiftPanelView found by ID.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvavan.yindui.R;
import com.brarito.guigui.gift.view.GiftPanelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomGiftPanelBinding implements ViewBinding {
  @NonNull
  public final GiftPanelView rootView;

  @NonNull
  public final GiftPanelView giftPanelView;

  public SliceRoomGiftPanelBinding(@NonNull GiftPanelView rootView,
      @NonNull GiftPanelView giftPanelView) {
    this.rootView = rootView;
    this.giftPanelView = giftPanelView;
  }

  @Override
  @NonNull
  public GiftPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind receives this layout's root rather than parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGiftPanelBinding bind(@NonNull View rootView) {
    // findViewById also tests rootView itself, so if the root carries gift_panel_view both fields
    // refer to the same view.
    GiftPanelView giftPanelView = (GiftPanelView) rootView.findViewById(R.id.gift_panel_view);
    if (giftPanelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("giftPanelView"));
    }

    // The cast needs the root to be a GiftPanelView, else a ClassCastException is thrown.
    return new SliceRoomGiftPanelBinding((GiftPanelView) rootView, giftPanelView);
  }
}
