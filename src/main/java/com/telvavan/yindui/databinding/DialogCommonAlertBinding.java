/*
 * Wraps the dialog_common_alert layout, whose root is a RelativeLayout holding an alert text view
 * and an OK view. inflate creates the tree and delegates to bind. bind finds both children by id
 * and returns a holder that keeps them alongside the root. getRoot hands back that same root.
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

public final class DialogCommonAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlertText;

  @NonNull
  public final TextView tvOk;

  public DialogCommonAlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAlertText,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvAlertText = tvAlertText;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlertBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // tv_alert_text is checked before tv_ok. When both are missing, the exception names
      // tvAlertText.
      TextView tvAlertText = (TextView) rootView.findViewById(R.id.tv_alert_text);
      if (tvAlertText == null) {
        missingId = "tvAlertText";
        break missingId;
      }

      TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        missingId = "tvOk";
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new DialogCommonAlertBinding((RelativeLayout) rootView, tvAlertText, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
