/*
 * Gives typed access to the item_roll_result_item layout. Under a LinearLayout root it holds an
 * ImageView, a StarsLevelView, a FontTextView and a TextView. inflate builds the tree and calls
 * bind. bind resolves the four ids in turn and throws a NullPointerException naming the first one
 * it cannot find, so a returned binding has every field set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRollResultItemBinding implements ViewBinding {
  /**
   * Root view that getRoot returns. bind casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final FontTextView tvGoodDay;

  /**
   * All field types are checked when bind assigns the findViewById results, including the
   * StarsLevelView and FontTextView fields.
   */
  @NonNull
  public final TextView tvName;

  public ItemRollResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull StarsLevelView slvHeadStars, @NonNull FontTextView tvGoodDay,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.slvHeadStars = slvHeadStars;
    this.tvGoodDay = tvGoodDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by addView below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_roll_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      missingId = "slvHeadStars";
      // findViewById returns whatever type the assignment asks for. A view with this id that is
      // not a StarsLevelView throws ClassCastException here, not the NullPointerException below.
      StarsLevelView slvHeadStars = rootView.findViewById(id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      missingId = "tvGoodDay";
      // The same type check applies here: the view must be a FontTextView, not just any TextView.
      FontTextView tvGoodDay = rootView.findViewById(id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A binding is built only when none of the four lookups came back null.
      return new ItemRollResultItemBinding((LinearLayout) rootView, ivPic, slvHeadStars, tvGoodDay,
          tvName);
    }
    // missingId names the first failed lookup. If iv_pic and slv_head_stars exist but tv_good_day
    // does not, the message ends in "tvGoodDay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
