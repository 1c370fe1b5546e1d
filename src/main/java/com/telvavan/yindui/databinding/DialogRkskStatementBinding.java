/*
 * Binds the dialog_rksk_statement layout, a LinearLayout root with cancel and confirm TextViews,
 * an ivAgreeSelect ImageView, and two more TextViews, into final fields. inflate builds the tree
 * and delegates to bind. bind resolves the five IDs one by one in field order and stops with an
 * exception at the first one it cannot find. Callers can also pass an already inflated tree to
 * bind.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogRkskStatementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final ImageView ivAgreeSelect;

  @NonNull
  public final TextView tvAgreeAgree;

  @NonNull
  public final TextView tvPrivacyPolicy;

  public DialogRkskStatementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
      @NonNull ImageView ivAgreeSelect, @NonNull TextView tvAgreeAgree,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.ivAgreeSelect = ivAgreeSelect;
    this.tvAgreeAgree = tvAgreeAgree;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRkskStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRkskStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. addView attaches it only when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rksk_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRkskStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // The name recorded before each lookup is what the exception reports. If id_tv_cancel and
    // id_tv_confirm resolve but iv_agree_select does not, the message reads "Missing required view
    // with ID: ivAgreeSelect".
    missingId: {
      missingView = "idTvCancel";
      TextView idTvCancel = rootView.findViewById(R.id.id_tv_cancel);
      if (idTvCancel == null) {
        break missingId;
      }

      missingView = "idTvConfirm";
      TextView idTvConfirm = rootView.findViewById(R.id.id_tv_confirm);
      if (idTvConfirm == null) {
        break missingId;
      }

      missingView = "ivAgreeSelect";
      ImageView ivAgreeSelect = rootView.findViewById(R.id.iv_agree_select);
      if (ivAgreeSelect == null) {
        break missingId;
      }

      missingView = "tvAgreeAgree";
      TextView tvAgreeAgree = rootView.findViewById(R.id.tv_agree_agree);
      if (tvAgreeAgree == null) {
        break missingId;
      }

      missingView = "tvPrivacyPolicy";
      TextView tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogRkskStatementBinding((LinearLayout) rootView, idTvCancel, idTvConfirm,
          ivAgreeSelect, tvAgreeAgree, tvPrivacyPolicy);
    }
    // missingView is always set before any break, so the message always carries one of the five
    // field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
