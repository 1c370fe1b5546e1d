/*
 * Binds the slice_room_kick_menu layout, exposing three RelativeLayout rows and an inner
 * LinearLayout alongside the LinearLayout root. inflate creates the view tree from
 * R.layout.slice_room_kick_menu and hands it to bind. bind resolves the four children in order and
 * throws NullPointerException naming the first one absent, so a returned binding has every field
 * set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomKickMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMenuItem1;

  @NonNull
  public final RelativeLayout rlMenuItem2;

  @NonNull
  public final RelativeLayout rlMenuItemCancel;

  @NonNull
  public final LinearLayout sliceRoomKickMenu;

  /**
   * Stores the four resolved children and the root without checking them; bind does the null
   * checks before calling this.
   */
  public SliceRoomKickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMenuItem1, @NonNull RelativeLayout rlMenuItem2,
      @NonNull RelativeLayout rlMenuItemCancel, @NonNull LinearLayout sliceRoomKickMenu) {
    this.rootView = rootView;
    this.rlMenuItem1 = rlMenuItem1;
    this.rlMenuItem2 = rlMenuItem2;
    this.rlMenuItemCancel = rlMenuItemCancel;
    this.sliceRoomKickMenu = sliceRoomKickMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the caller receives a detached root with no layout params from a
   * container.
   */
  @NonNull
  public static SliceRoomKickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomKickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.slice_room_kick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomKickMenuBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Checks run rlMenuItem1, rlMenuItem2, rlMenuItemCancel, sliceRoomKickMenu; if rl_menu_item_2
    // is absent, the message ends in rlMenuItem2 and the last two are never looked up.
    missingId: {
      id = R.id.rl_menu_item_1;
      missingId = "rlMenuItem1";
      RelativeLayout rlMenuItem1 = rootView.findViewById(id);
      if (rlMenuItem1 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_2;
      missingId = "rlMenuItem2";
      RelativeLayout rlMenuItem2 = rootView.findViewById(id);
      if (rlMenuItem2 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_cancel;
      missingId = "rlMenuItemCancel";
      RelativeLayout rlMenuItemCancel = rootView.findViewById(id);
      if (rlMenuItemCancel == null) {
        break missingId;
      }

      id = R.id.slice_room_kick_menu;
      missingId = "sliceRoomKickMenu";
      LinearLayout sliceRoomKickMenu = rootView.findViewById(id);
      if (sliceRoomKickMenu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // all four children were found.
      return new SliceRoomKickMenuBinding((LinearLayout) rootView, rlMenuItem1, rlMenuItem2,
          rlMenuItemCancel, sliceRoomKickMenu);
    }
    // Only a break reaches this line, so missingId is always set to the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
