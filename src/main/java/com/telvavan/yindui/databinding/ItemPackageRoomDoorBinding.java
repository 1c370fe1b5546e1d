/*
 * Holds the six child views of the item_package_room_door layout plus its RelativeLayout root.
 * bind is the single place that finds them: both inflate overloads inflate the layout and delegate
 * to it, and the constructor only stores what it is given. Because bind throws on the first absent
 * view, a binding it returns has every field set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemPackageRoomDoorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDoorPic;

  @NonNull
  public final NiceImageView ivUserPic;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final FontTextView tvDoorName;

  @NonNull
  public final FontTextView tvGoodDay;

  /**
   * Found by the same tv_headgear_count ID that the headgear binding uses, as are ll_container and
   * tv_good_day; each lookup is scoped to the view passed to bind, so the two layouts do not
   * interfere.
   */
  @NonNull
  public final TextView tvHeadgearCount;

  /**
   * No checks here; code that calls the constructor directly takes on the non-null guarantee that
   * bind otherwise provides.
   */
  public ItemPackageRoomDoorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDoorPic, @NonNull NiceImageView ivUserPic,
      @NonNull RelativeLayout llContainer, @NonNull FontTextView tvDoorName,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvHeadgearCount) {
    this.rootView = rootView;
    this.ivDoorPic = ivDoorPic;
    this.ivUserPic = ivUserPic;
    this.llContainer = llContainer;
    this.tvDoorName = tvDoorName;
    this.tvGoodDay = tvGoodDay;
    this.tvHeadgearCount = tvHeadgearCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageRoomDoorBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // Six lookups in field order. For example, a layout lacking iv_user_pic stops right after
    // ivDoorPic, leaves missingId as "ivUserPic" and throws before ll_container is searched.
    missingId: {
      missingId = "ivDoorPic";
      ImageView ivDoorPic = (ImageView) view.findViewById(R.id.iv_door_pic);
      if (ivDoorPic == null) {
        break missingId;
      }

      missingId = "ivUserPic";
      // Cast to NiceImageView; a view of another type under this ID throws ClassCastException
      // rather than the missing-view exception.
      NiceImageView ivUserPic = (NiceImageView) view.findViewById(R.id.iv_user_pic);
      if (ivUserPic == null) {
        break missingId;
      }

      missingId = "llContainer";
      RelativeLayout llContainer = (RelativeLayout) view.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "tvDoorName";
      FontTextView tvDoorName = (FontTextView) view.findViewById(R.id.tv_door_name);
      if (tvDoorName == null) {
        break missingId;
      }

      missingId = "tvGoodDay";
      FontTextView tvGoodDay = (FontTextView) view.findViewById(R.id.tv_good_day);
      if (tvGoodDay == null) {
        break missingId;
      }

      missingId = "tvHeadgearCount";
      TextView tvHeadgearCount = (TextView) view.findViewById(R.id.tv_headgear_count);
      if (tvHeadgearCount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast to RelativeLayout comes last.
      return new ItemPackageRoomDoorBinding((RelativeLayout) view, ivDoorPic, ivUserPic, llContainer,
          tvDoorName, tvGoodDay, tvHeadgearCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPackageRoomDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageRoomDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_package_room_door, parent, false);
    // Attaches by hand; this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
