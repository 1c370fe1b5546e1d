/*
 * Binds the pager_gift_panel layout: a FrameLayout root holding a RecyclerView and a TextView for
 * the empty state. The inflate overloads feed the inflated root into bind, which finds
 * recyclerViewItem first, then tvNoData, and constructs the binding only when both exist.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PagerGiftPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvNoData;

  public PagerGiftPanelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind always gets the inflated root; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pager_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerGiftPanelBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first view that is not found.
    String name;
    missingId: {
      name = "recyclerViewItem";
      RecyclerView recyclerViewItem = rootView.findViewById(R.id.recycler_view_item);
      if (recyclerViewItem == null) {
        break missingId;
      }

      name = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the view given is not the layout root.
      return new PagerGiftPanelBinding((FrameLayout) rootView, recyclerViewItem, tvNoData);
    }
    // Example: with recycler_view_item present but tv_no_data absent, the message ends with
    // "tvNoData"; a missing recycler view is reported first, since lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
