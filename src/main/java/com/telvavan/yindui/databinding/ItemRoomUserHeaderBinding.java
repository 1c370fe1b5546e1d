/*
 * Holds the root LinearLayout of the item_room_user_header layout and its single title TextView,
 * built either through inflate or by bind on a view tree that already exists.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomUserHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemRoomUserHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params sized for
    // that parent. With attachToParent true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_room_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserHeaderBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: a missing tv_title throws at once naming tvTitle,
    // and a root that is not a LinearLayout fails at the cast below.
    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    return new ItemRoomUserHeaderBinding((LinearLayout) rootView, tvTitle);
  }
}
