/*
 * Binds the dialog_recharge_child_agree layout, whose LinearLayout root holds two required
 * TextViews, tvAgreeDetail and tvKnow. The inflate overloads delegate to bind. bind looks up both
 * views in order and throws on the first one that is missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogRechargeChildAgreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreeDetail;

  @NonNull
  public final TextView tvKnow;

  public DialogRechargeChildAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreeDetail, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvAgreeDetail = tvAgreeDetail;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeChildAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeChildAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Only addView attaches it, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_child_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeChildAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // With only two lookups there are two outcomes on failure. If tv_agree_detail is missing, the
    // message names "tvAgreeDetail" and tv_know is never searched. Otherwise a missing tv_know
    // gives "tvKnow".
    missingId: {
      missingView = "tvAgreeDetail";
      TextView tvAgreeDetail = rootView.findViewById(R.id.tv_agree_detail);
      if (tvAgreeDetail == null) {
        break missingId;
      }

      missingView = "tvKnow";
      TextView tvKnow = rootView.findViewById(R.id.tv_know);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogRechargeChildAgreeBinding((LinearLayout) rootView, tvAgreeDetail, tvKnow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
