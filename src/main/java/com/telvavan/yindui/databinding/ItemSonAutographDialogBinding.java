/*
 * Holds typed references to the views of the item_son_autograph_dialog layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up five children in a fixed order and then calls the constructor, which only stores
 * what it is given. The root must be a RelativeLayout, and a missing child stops the bind with a
 * NullPointerException that names the field.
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

public final class ItemSonAutographDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvBgItemAutographSon;

  @NonNull
  public final TextView idTvGoodCount;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final FontTextView tvGoodDay;

  public ItemSonAutographDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIvBgItemAutographSon, @NonNull TextView idTvGoodCount,
      @NonNull ImageView ivHeadgearIcon, @NonNull RelativeLayout llContainer,
      @NonNull FontTextView tvGoodDay) {
    this.rootView = rootView;
    this.idIvBgItemAutographSon = idIvBgItemAutographSon;
    this.idTvGoodCount = idTvGoodCount;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llContainer = llContainer;
    this.tvGoodDay = tvGoodDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonAutographDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonAutographDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned instead of the parent; a non-null
    // parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_son_autograph_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonAutographDialogBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Each step records its field name before searching, so a break leaves missingId naming the
    // first view not found; control reaches the return only when all five are present.
    missingId: {
      missingId = "idIvBgItemAutographSon";
      ImageView idIvBgItemAutographSon =
          (ImageView) rootView.findViewById(R.id.id_iv_bg_item_autograph_son);
      if (idIvBgItemAutographSon == null) {
        break missingId;
      }

      missingId = "idTvGoodCount";
      TextView idTvGoodCount = (TextView) rootView.findViewById(R.id.id_tv_goodCount);
      if (idTvGoodCount == null) {
        break missingId;
      }

      missingId = "ivHeadgearIcon";
      ImageView ivHeadgearIcon = (ImageView) rootView.findViewById(R.id.iv_headgear_icon);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      missingId = "llContainer";
      RelativeLayout llContainer = (RelativeLayout) rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "tvGoodDay";
      FontTextView tvGoodDay = (FontTextView) rootView.findViewById(R.id.tv_good_day);
      if (tvGoodDay == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a RelativeLayout.
      return new ItemSonAutographDialogBinding((RelativeLayout) rootView, idIvBgItemAutographSon,
          idTvGoodCount, ivHeadgearIcon, llContainer, tvGoodDay);
    }
    // Example: if only tv_good_day is absent, the message reads "Missing required view with ID:
    // tvGoodDay", which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
