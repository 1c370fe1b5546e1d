/*
 * Binds the item_arbitraily_view layout: a RelativeLayout root with a NiceImageView and a TextView
 * that must both exist. The inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and hand the root to bind. bind looks up both views and either returns the holder or
 * throws, naming the missing one.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemArbitrailyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final TextView tvBottomTitle;

  public ItemArbitrailyViewBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView ivPic,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArbitrailyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArbitrailyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind then casts; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_arbitraily_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArbitrailyViewBinding bind(@NonNull View rootView) {
    // Field name of the required view currently being looked up
    String name;
    // Lookups run in field order, so when both views are absent the message names ivPic, the first
    // one checked.
    missingId: {
      name = "ivPic";
      NiceImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      name = "tvBottomTitle";
      TextView tvBottomTitle = rootView.findViewById(R.id.tv_bottom_title);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException, after both lookups have succeeded.
      return new ItemArbitrailyViewBinding((RelativeLayout) rootView, ivPic, tvBottomTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
