/*
 * Binds the item_title_room_ranking_holder layout: a RelativeLayout root with one TextView found
 * by tv_title. With a single child, bind checks it directly instead of tracking a missing name in
 * a labeled block.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemTitleRoomRankingHolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemTitleRoomRankingHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRoomRankingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRoomRankingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what the RelativeLayout
    // cast in bind expects.
    View root = inflater.inflate(R.layout.item_title_room_ranking_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRoomRankingHolderBinding bind(@NonNull View rootView) {
    // findViewById on a ViewGroup checks the root and then its descendants, so the first view
    // carrying tv_title is the one bound.
    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      // This check runs before the root cast, so a missing title is reported even when the root
      // type is also wrong.
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }
    return new ItemTitleRoomRankingHolderBinding((RelativeLayout) rootView, tvTitle);
  }
}
