/*
 * Gives typed access to the item_room_bg_content layout, with a FrameLayout root and six children.
 * inflate builds the tree and calls bind. bind looks up each child id in order and throws a
 * NullPointerException naming the first that is absent. Because construction happens only after
 * every lookup, no field of a returned binding is null.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomBgContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so any widget with id view_select_state satisfies bind.
   * The other fields require their exact types.
   */
  @NonNull
  public final View viewSelectState;

  public ItemRoomBgContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivPic, @NonNull ImageView ivSelect,
      @NonNull TextView tvActive, @NonNull TextView tvTitle, @NonNull View viewSelectState) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvActive = tvActive;
    this.tvTitle = tvTitle;
    this.viewSelectState = viewSelectState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBgContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. addView below
    // attaches the root, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_room_bg_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgContentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_container;
      missingId = "flContainer";
      // Order matters for error reporting: fl_container is checked first, so if it is missing,
      // that is the only name reported.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_active;
      missingId = "tvActive";
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_select_state;
      missingId = "viewSelectState";
      // Asking for a plain View means no type check can fail here; only a missing id stops bind.
      View viewSelectState = rootView.findViewById(id);
      if (viewSelectState == null) {
        break missingId;
      }

      // Construction happens only after all six views are found. The root cast throws
      // ClassCastException if the view is not a FrameLayout.
      return new ItemRoomBgContentBinding((FrameLayout) rootView, flContainer, ivPic, ivSelect,
          tvActive, tvTitle, viewSelectState);
    }
    // For example, a tree with the first four views but no tv_title gives a message ending in
    // "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
