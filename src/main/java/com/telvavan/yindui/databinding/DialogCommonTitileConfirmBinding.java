/*
 * Binds the dialog_common_titile_confirm layout: cancel, confirm and confirm-text TextViews plus a
 * FontTextView title under a RelativeLayout root. The inflate overloads create the tree and defer
 * to bind. bind checks the four children in field order and builds the holder only when all are
 * present. A tree inflated elsewhere can be passed to bind directly if it carries these ids.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogCommonTitileConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmText;

  @NonNull
  public final FontTextView tvTitle;

  public DialogCommonTitileConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvConfirmText,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmText = tvConfirmText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTitileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTitileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled explicitly below; the parent here only determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_common_titile_confirm, parent, false);
    // addView is called on the parent, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTitileConfirmBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // Order matters for the error: the first absent id, starting from tv_cancel, is the one
      // named in the exception.
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      TextView tvConfirmText = (TextView) rootView.findViewById(R.id.tv_confirm_text);
      if (tvConfirmText == null) {
        missingId = "tvConfirmText";
        break missingId;
      }

      // The title must be a FontTextView. A plain TextView with this id throws ClassCastException
      // here.
      FontTextView tvTitle = (FontTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // All four children were found; the root must also be a RelativeLayout or the cast throws.
      return new DialogCommonTitileConfirmBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          tvConfirmText, tvTitle);
    }
    // Only reached through a break, so missingId is always set, for example to "tvTitle" when only
    // the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
