/*
 * Links the activity_qr_code_save layout to a FrameLayout root plus the crop container, QR image,
 * toolbar and save label. inflate turns the layout into views and delegates to bind. bind resolves
 * each child by ID in turn, throwing on the first one that is missing. The returned object just
 * keeps those references for callers.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityQrCodeSaveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCropContainer;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvSave;

  public ActivityQrCodeSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCropContainer, @NonNull ImageView ivQrCode,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flCropContainer = flCropContainer;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only shapes the root's layout
    // parameters, and the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.activity_qr_code_save, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeSaveBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is missing
    String id;
    // A labeled block lets any failed lookup jump straight to the throw with id already set to
    // that field's name.
    missingId: {
      id = "flCropContainer";
      FrameLayout flCropContainer = (FrameLayout) rootView.findViewById(R.id.fl_crop_container);
      if (flCropContainer == null) {
        break missingId;
      }

      id = "ivQrCode";
      ImageView ivQrCode = (ImageView) rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      id = "toolbar";
      BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the view passed to bind is the layout root; any other
      // class throws ClassCastException.
      return new ActivityQrCodeSaveBinding((FrameLayout) rootView, flCropContainer, ivQrCode,
          toolbar, tvSave);
    }
    // Reached only by a break. For example, when iv_qr_code is absent the message ends in
    // "ivQrCode" because flCropContainer was found first.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
