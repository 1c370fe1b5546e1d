/*
 * Gives typed access to the item_room_create_room_type layout: a RelativeLayout root with one
 * TextView. inflate builds the tree and passes it to bind. bind finds the TextView by id, or
 * throws a NullPointerException naming it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomCreateRoomTypeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a RelativeLayout because bind casts it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemLabelTv;

  public ItemRoomCreateRoomTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLabelTv) {
    this.rootView = rootView;
    this.itemLabelTv = itemLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor measured against container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to addView. That call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_create_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCreateRoomTypeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_label_tv;
      missingId = "itemLabelTv";
      // Any view with id item_label_tv in the tree is accepted, as long as it is a TextView. Any
      // other type throws ClassCastException.
      TextView itemLabelTv = rootView.findViewById(id);
      if (itemLabelTv == null) {
        break missingId;
      }

      // Built only after the single lookup succeeds, so itemLabelTv is never null in a returned
      // binding.
      return new ItemRoomCreateRoomTypeBinding((RelativeLayout) rootView, itemLabelTv);
    }
    // The only path here is the break above, so the message always ends in "itemLabelTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
