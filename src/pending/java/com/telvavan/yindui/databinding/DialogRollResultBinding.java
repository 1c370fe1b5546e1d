package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.dialog_roll_result. Its recycler_view must be an EasyRecyclerAndHolderView.
 */
public final class DialogRollResultBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final EasyRecyclerAndHolderView recyclerView;

  @j0_2
  public final TextView tvConfirm;

  @j0_2
  public final TextView tvTitle;

  public DialogRollResultBinding(@j0_2 LinearLayout rootView,
      @j0_2 EasyRecyclerAndHolderView recyclerView, @j0_2 TextView tvConfirm,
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
  public static DialogRollResultBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static DialogRollResultBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_roll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static DialogRollResultBinding bind(@j0_2 View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    missingId: {
      missingView = "recyclerView";
      // The assignment casts to EasyRecyclerAndHolderView, so another view type under
      // recycler_view throws ClassCastException.
      EasyRecyclerAndHolderView recyclerView = rootView.findViewById(R.ViewId.recycler_view);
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

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new DialogRollResultBinding((LinearLayout) rootView, recyclerView, tvConfirm, tvTitle);
    }
    // Only the first absent view is reported, for example "Missing required view with ID:
    // tvConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
