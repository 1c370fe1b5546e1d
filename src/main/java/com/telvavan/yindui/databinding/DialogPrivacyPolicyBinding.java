/*
 * Binds the dialog_privacy_policy layout, a RelativeLayout root with four TextViews for alert
 * text, link, confirm and title, into final fields. inflate builds the tree and passes it to bind.
 * bind resolves the four IDs in order and throws a NullPointerException that names the first one
 * that is missing, so a returned binding is always complete.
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

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlertText;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlertText, @NonNull TextView tvLink, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAlertText = tvAlertText;
    this.tvLink = tvLink;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // The labeled block lets any failed lookup jump straight to the throw with its name recorded.
    // For example, if tv_ok is absent, the message ends in "tvOk".
    missingId: {
      missingView = "tvAlertText";
      TextView tvAlertText = rootView.findViewById(R.id.tv_alert_text);
      if (tvAlertText == null) {
        break missingId;
      }

      missingView = "tvLink";
      TextView tvLink = rootView.findViewById(R.id.tv_link);
      if (tvLink == null) {
        break missingId;
      }

      missingView = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException for any
      // other root.
      return new DialogPrivacyPolicyBinding((RelativeLayout) rootView, tvAlertText, tvLink, tvOk,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
