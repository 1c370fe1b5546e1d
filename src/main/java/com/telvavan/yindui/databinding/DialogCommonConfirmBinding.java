/*
 * Binds the dialog_common_confirm layout: a RelativeLayout root with cancel, confirm and
 * confirm-text views. inflate produces the view tree and passes its root to bind. bind resolves
 * the three children in order and fails fast on the first one absent. Together they form the
 * holder's final fields.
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

public final class DialogCommonConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmText;

  public DialogCommonConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmText) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmText = tvConfirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the branch below; the parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // Lookups stop at the first missing id. If tv_cancel and tv_confirm_text are both missing,
      // only tvCancel is reported.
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

      // A view with this id that is not a TextView raises ClassCastException rather than the
      // missing-view exception.
      TextView tvConfirmText = (TextView) rootView.findViewById(R.id.tv_confirm_text);
      if (tvConfirmText == null) {
        missingId = "tvConfirmText";
        break missingId;
      }

      // Only reached when all three children exist; the root must also be a RelativeLayout or this
      // cast throws.
      return new DialogCommonConfirmBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          tvConfirmText);
    }
    // Control arrives here only by a break, after missingId has been set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
