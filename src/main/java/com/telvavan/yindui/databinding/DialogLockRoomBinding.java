/*
 * Binds R.layout.dialog_lock_room to typed fields for its StrokeEditText and its cancel and
 * confirm text views, under a RelativeLayout root. Callers either inflate a fresh tree or pass an
 * existing root to bind. Both routes end in bind, which must find every view before a binding
 * exists.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogLockRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogLockRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root itself. Attaching at that
    // point would make it return parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.dialog_lock_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockRoomBinding bind(@NonNull View rootView) {
    // missingName holds the field name of the view looked up last; it is reported if that view is absent.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_input_content;
      missingName = "etInputContent";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the RelativeLayout.
      StrokeEditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // throws a ClassCastException here.
      return new DialogLockRoomBinding((RelativeLayout) rootView, etInputContent, tvCancel,
          tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
