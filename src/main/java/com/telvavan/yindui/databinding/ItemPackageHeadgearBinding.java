/*
 * Exposes the views of the item_package_headgear layout: a RelativeLayout root, an image, an inner
 * RelativeLayout container and two text views. inflate creates the tree and hands the root to
 * bind. bind finds the four children in a fixed order and either returns a fully populated binding
 * or throws naming the first absent one. The fields are final and public, so holders read them
 * directly after binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemPackageHeadgearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadgearIcon;

  /**
   * Typed as RelativeLayout; bind casts the view under ll_container to that type, so the layout
   * must declare it as one or a subclass.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvHeadgearCount;

  public ItemPackageHeadgearBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadgearIcon, @NonNull RelativeLayout llContainer,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvHeadgearCount) {
    this.rootView = rootView;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llContainer = llContainer;
    this.tvGoodDay = tvGoodDay;
    this.tvHeadgearCount = tvHeadgearCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageHeadgearBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // Checks run ivHeadgearIcon, llContainer, tvGoodDay, tvHeadgearCount. If only tv_good_day is
    // absent, the first two lookups pass, the third breaks with missingId set to "tvGoodDay", and
    // tv_headgear_count is never looked up.
    missingId: {
      missingId = "ivHeadgearIcon";
      ImageView ivHeadgearIcon = (ImageView) view.findViewById(R.id.iv_headgear_icon);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      missingId = "llContainer";
      RelativeLayout llContainer = (RelativeLayout) view.findViewById(R.id.ll_container);
      if (llContainer == null) {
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

      // Construction happens only when all four lookups returned non-null views, which is what
      // makes the @NonNull fields hold.
      return new ItemPackageHeadgearBinding((RelativeLayout) view, ivHeadgearIcon, llContainer,
          tvGoodDay, tvHeadgearCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPackageHeadgearBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageHeadgearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_package_headgear, parent, false);
    // Manual attachment after inflation; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
