/*
 * Binds the dialog_cp_num layout: a FrameLayout root holding a background ImageView and four
 * TextViews. inflate produces the tree and passes the root to bind. bind finds all five children
 * by id and returns a holder that keeps them alongside the root. Callers can also bind an existing
 * tree, as long as its root is a FrameLayout containing every id.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogCpNumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvCpState;

  @NonNull
  public final TextView tvNobleDesc;

  public DialogCpNumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvCpNum, @NonNull TextView tvCpState,
      @NonNull TextView tvNobleDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvConfirm = tvConfirm;
    this.tvCpNum = tvCpNum;
    this.tvCpState = tvCpState;
    this.tvNobleDesc = tvNobleDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes from the XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below when the flag
    // is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cp_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpNumBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // iv_bg is checked first. Its absence ends the block at once, and the exception names ivBg
      // whatever else is missing.
      ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      TextView tvCpNum = (TextView) rootView.findViewById(R.id.tv_cp_num);
      if (tvCpNum == null) {
        missingId = "tvCpNum";
        break missingId;
      }

      TextView tvCpState = (TextView) rootView.findViewById(R.id.tv_cp_state);
      if (tvCpState == null) {
        missingId = "tvCpState";
        break missingId;
      }

      TextView tvNobleDesc = (TextView) rootView.findViewById(R.id.tv_noble_desc);
      if (tvNobleDesc == null) {
        missingId = "tvNobleDesc";
        break missingId;
      }

      // The root must be a FrameLayout; any other container fails this cast with
      // ClassCastException.
      return new DialogCpNumBinding((FrameLayout) rootView, ivBg, tvConfirm, tvCpNum, tvCpState,
          tvNobleDesc);
    }
    // Only breaks lead here, so missingId always names the first of the five lookups that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
