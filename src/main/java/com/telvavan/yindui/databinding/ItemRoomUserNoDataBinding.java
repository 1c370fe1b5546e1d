/*
 * Wraps the item_room_user_no_data layout, whose root is itself a TextView with no child views, so
 * the binding holds only that one view.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomUserNoDataBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRoomUserNoDataBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_user_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserNoDataBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks that the root is present and then casts it. A
    // root that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRoomUserNoDataBinding((TextView) rootView);
  }
}
