/*
 * Binds the item_noble_reward_content layout. inflate builds the view tree and passes its root to
 * bind, which finds the four child views by id and stores them, with the LinearLayout root, in
 * final fields. A binding is returned only once every lookup succeeds.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemNobleRewardContentBinding implements ViewBinding {

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final OvalImageView viewBg;

  @NonNull
  public final LinearLayout rootView;

  public ItemNobleRewardContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull OvalImageView viewBg) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemNobleRewardContentBinding bind(@NonNull View view) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // Each failed null check jumps past the return to the throw below, with missingId still naming
    // the view that was just sought.
    missing: {
      missingId = "ivGiftIcon";
      ImageView ivGiftIcon = (ImageView) view.findViewById(R.id.iv_gift_icon);
      if (ivGiftIcon == null) {
        break missing;
      }

      missingId = "tvGiftName";
      TextView tvGiftName = (TextView) view.findViewById(R.id.tv_gift_name);
      if (tvGiftName == null) {
        break missing;
      }

      missingId = "tvGiftNum";
      TextView tvGiftNum = (TextView) view.findViewById(R.id.tv_gift_num);
      if (tvGiftNum == null) {
        break missing;
      }

      missingId = "viewBg";
      OvalImageView viewBg = (OvalImageView) view.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missing;
      }

      // The bound view itself must be a LinearLayout; otherwise this cast throws
      // ClassCastException even when all four children were found.
      return new ItemNobleRewardContentBinding((LinearLayout) view, ivGiftIcon, tvGiftName,
          tvGiftNum, viewBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNobleRewardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleRewardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent still supplies layout parameters for the
    // root, while a null parent leaves the root's own layout_ attributes unapplied.
    View root = inflater.inflate(R.layout.item_noble_reward_content, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
