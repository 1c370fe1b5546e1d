/*
 * Wraps the item_onlinecp_head_room layout, whose LinearLayout root contains a NiceImageView and a
 * TextView. Both inflate overloads finish in bind, which resolves the two children by ID. The
 * binding is constructed only if both exist, so ivRoomIcon and tvRoomName are non-null on every
 * instance that bind returns.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemOnlinecpHeadRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivRoomIcon;

  @NonNull
  public final TextView tvRoomName;

  public ItemOnlinecpHeadRoomBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivRoomIcon, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivRoomIcon = ivRoomIcon;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinecpHeadRoomBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // On the first null lookup the break leaves missingId at that field's name, so only one absent
    // view is reported; with neither child present the message names ivRoomIcon.
    missingId: {
      missingId = "ivRoomIcon";
      NiceImageView ivRoomIcon = (NiceImageView) view.findViewById(R.id.iv_room_icon);
      if (ivRoomIcon == null) {
        break missingId;
      }

      missingId = "tvRoomName";
      TextView tvRoomName = (TextView) view.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view whose root is another type throws
      // ClassCastException after both lookups have succeeded.
      return new ItemOnlinecpHeadRoomBinding((LinearLayout) view, ivRoomIcon, tvRoomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_onlinecp_head_room, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
