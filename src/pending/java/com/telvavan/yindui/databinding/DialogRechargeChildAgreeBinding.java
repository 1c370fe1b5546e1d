package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.dialog_recharge_child_agree, with two required TextViews under a
 * LinearLayout root.
 */
public final class DialogRechargeChildAgreeBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final TextView tvAgreeDetail;

  @j0_2
  public final TextView tvKnow;

  public DialogRechargeChildAgreeBinding(@j0_2 LinearLayout rootView,
      @j0_2 TextView tvAgreeDetail, @j0_2 TextView tvKnow) {
    this.rootView = rootView;
    this.tvAgreeDetail = tvAgreeDetail;
    this.tvKnow = tvKnow;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static DialogRechargeChildAgreeBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static DialogRechargeChildAgreeBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_child_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static DialogRechargeChildAgreeBinding bind(@j0_2 View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    missingId: {
      missingView = "tvAgreeDetail";
      TextView tvAgreeDetail = rootView.findViewById(R.ViewId.tv_agree_detail);
      if (tvAgreeDetail == null) {
        break missingId;
      }

      missingView = "tvKnow";
      TextView tvKnow = rootView.findViewById(R.ViewId.tv_know);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogRechargeChildAgreeBinding((LinearLayout) rootView, tvAgreeDetail, tvKnow);
    }
    // For example, a layout lacking tv_know throws with "Missing required view with ID: tvKnow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
