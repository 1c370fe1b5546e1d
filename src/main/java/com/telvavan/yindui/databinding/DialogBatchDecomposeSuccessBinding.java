/*
 * Binds the views of the dialog_batch_decompose_success layout into one object. Both inflate
 * overloads turn the layout into a view tree and hand its root to bind. bind looks up the cancel,
 * confirm, number and notify views under that root and stores them, with the root, in final
 * fields. Callers can inflate a fresh tree or bind a tree they already hold. Either way, the root
 * must be a LinearLayout that contains all four child ids.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogBatchDecomposeSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final FontTextView tvDecomposeNum;

  @NonNull
  public final TextView tvNotifyContent;

  public DialogBatchDecomposeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
      @NonNull FontTextView tvDecomposeNum, @NonNull TextView tvNotifyContent) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.tvDecomposeNum = tvDecomposeNum;
    this.tvNotifyContent = tvNotifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, but the parent still
    // supplies the root's layout params; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_batch_decompose_success, parent, false);
    // A true flag with a null parent fails at addView, so attachToParent requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchDecomposeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first gap. If both id_tv_cancel and
      // id_tv_confirm are absent, the message names only idTvCancel.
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

      FontTextView tvDecomposeNum = (FontTextView) rootView.findViewById(R.id.tv_decompose_num);
      if (tvDecomposeNum == null) {
        missingId = "tvDecomposeNum";
        break missingId;
      }

      TextView tvNotifyContent = (TextView) rootView.findViewById(R.id.tv_notify_content);
      if (tvNotifyContent == null) {
        missingId = "tvNotifyContent";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // four children were found.
      return new DialogBatchDecomposeSuccessBinding((LinearLayout) rootView, idTvCancel,
          idTvConfirm, tvDecomposeNum, tvNotifyContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
