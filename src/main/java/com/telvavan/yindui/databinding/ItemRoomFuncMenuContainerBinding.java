/*
 * Gives typed access to the item_room_func_menu_container layout: a RelativeLayout root holding an
 * ImageView, a nested RelativeLayout and a TextView. inflate builds the tree and calls bind. bind
 * looks up the three ids in order and throws a NullPointerException naming the first that is
 * missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomFuncMenuContainerBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * This field is typed RelativeLayout. The view with id ll_container must be a RelativeLayout, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  public ItemRoomFuncMenuContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPic, @NonNull RelativeLayout llContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomFuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomFuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached by the inflater. addView below handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_func_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomFuncMenuContainerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      missingId = "ivPic";
      // Lookup order iv_pic, ll_container, tv_title sets which name is reported when more than one
      // view is absent.
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_container;
      missingId = "llContainer";
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views are found. The root cast requires the view given to bind
      // to be a RelativeLayout.
      return new ItemRoomFuncMenuContainerBinding((RelativeLayout) rootView, ivPic, llContainer,
          tvTitle);
    }
    // For example, a tree with iv_pic and ll_container but no tv_title gives a message ending in
    // "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
