/*
 * Binds the dialog_confirm_contract layout: three TextViews and a UserPicView under a
 * RelativeLayout root. inflate builds the view tree from the layout and passes its root to bind.
 * bind looks up each child in field order and stops at the first missing one. Once all four are
 * found, it wraps them with the root in a holder whose fields never change.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogConfirmContractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final TextView idTvConfirmText;

  @NonNull
  public final UserPicView ivUserPic;

  public DialogConfirmContractBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
      @NonNull TextView idTvConfirmText, @NonNull UserPicView ivUserPic) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.idTvConfirmText = idTvConfirmText;
    this.ivUserPic = ivUserPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root are ignored and the caller decides
    // its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only lends layout params to the root,
    // and adding happens below on request.
    View root = inflater.inflate(R.layout.dialog_confirm_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmContractBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // If id_tv_cancel is missing, no later lookups run, and the exception names idTvCancel even
      // when other ids are missing too.
      TextView idTvCancel = (TextView) rootView.findViewById(R.id.id_tv_cancel);
      if (idTvCancel == null) {
        missingId = "idTvCancel";
        break missingId;
      }

      TextView idTvConfirm = (TextView) rootView.findViewById(R.id.id_tv_confirm);
      if (idTvConfirm == null) {
        missingId = "idTvConfirm";
        break missingId;
      }

      TextView idTvConfirmText = (TextView) rootView.findViewById(R.id.id_tv_confirm_text);
      if (idTvConfirmText == null) {
        missingId = "idTvConfirmText";
        break missingId;
      }

      // The view found under iv_user_pic must be a UserPicView. A view of another type fails with
      // ClassCastException instead of the missing-view exception.
      UserPicView ivUserPic = (UserPicView) rootView.findViewById(R.id.iv_user_pic);
      if (ivUserPic == null) {
        missingId = "ivUserPic";
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a RelativeLayout fails at
      // this cast.
      return new DialogConfirmContractBinding((RelativeLayout) rootView, idTvCancel, idTvConfirm,
          idTvConfirmText, ivUserPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
