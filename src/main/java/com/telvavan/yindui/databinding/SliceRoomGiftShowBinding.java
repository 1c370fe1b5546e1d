/*
 * Binds the slice_room_gift_show layout to typed fields under a FrameLayout root: a GiftShowView,
 * a FrameLayout and a RoomLevelAnimView. Both inflate overloads end in bind, which finds the three
 * views by ID in a fixed order and either builds the holder or throws naming the first one
 * missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.gift.view.GiftShowView;
import com.brarito.guigui.level.view.RoomLevelAnimView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomGiftShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GiftShowView gifShowView;

  @NonNull
  public final FrameLayout idSliceRoomGiftShow;

  @NonNull
  public final RoomLevelAnimView viewRoomLevelChange;

  public SliceRoomGiftShowBinding(@NonNull FrameLayout rootView,
      @NonNull GiftShowView gifShowView, @NonNull FrameLayout idSliceRoomGiftShow,
      @NonNull RoomLevelAnimView viewRoomLevelChange) {
    this.rootView = rootView;
    this.gifShowView = gifShowView;
    this.idSliceRoomGiftShow = idSliceRoomGiftShow;
    this.viewRoomLevelChange = viewRoomLevelChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because inflating with attach set returns parent and bind
    // would then cast the wrong view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_gift_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGiftShowBinding bind(@NonNull View rootView) {
    String missingId;
    // A break carries the failing lookup's name to the throw; e.g. without view_room_level_change
    // the first two lookups succeed and the message ends in viewRoomLevelChange.
    missingId: {
      missingId = "gifShowView";
      GiftShowView gifShowView = (GiftShowView) rootView.findViewById(R.id.gif_show_view);
      if (gifShowView == null) {
        break missingId;
      }

      missingId = "idSliceRoomGiftShow";
      FrameLayout idSliceRoomGiftShow =
          (FrameLayout) rootView.findViewById(R.id.id_slice_room_gift_show);
      if (idSliceRoomGiftShow == null) {
        break missingId;
      }

      missingId = "viewRoomLevelChange";
      RoomLevelAnimView viewRoomLevelChange =
          (RoomLevelAnimView) rootView.findViewById(R.id.view_room_level_change);
      if (viewRoomLevelChange == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, else a ClassCastException is thrown.
      return new SliceRoomGiftShowBinding((FrameLayout) rootView, gifShowView, idSliceRoomGiftShow,
          viewRoomLevelChange);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
