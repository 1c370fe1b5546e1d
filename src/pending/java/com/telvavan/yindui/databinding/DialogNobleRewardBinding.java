package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.level.view.MaxHeightRecyclerView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.dialog_noble_reward. It is built only when all three child views are
 * present.
 */
public final class DialogNobleRewardBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final MaxHeightRecyclerView recyclerView;

  @j0_2
  public final TextView tvConfirm;

  @j0_2
  public final TextView tvTitle;

  public DialogNobleRewardBinding(@j0_2 LinearLayout rootView,
      @j0_2 MaxHeightRecyclerView recyclerView, @j0_2 TextView tvConfirm,
      @j0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static DialogNobleRewardBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static DialogNobleRewardBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated view is returned and the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_noble_reward, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static DialogNobleRewardBinding bind(@j0_2 View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    missingId: {
      missingView = "recyclerView";
      // The assignment casts to MaxHeightRecyclerView, so a recycler_view of another type throws
      // ClassCastException before the null check is reached.
      MaxHeightRecyclerView recyclerView = rootView.findViewById(R.ViewId.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingView = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.ViewId.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.ViewId.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNobleRewardBinding((LinearLayout) rootView, recyclerView, tvConfirm,
          tvTitle);
    }
    // Only the first missing view is named, because the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
