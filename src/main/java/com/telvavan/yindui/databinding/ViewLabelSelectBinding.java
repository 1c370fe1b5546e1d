/*
 * Wraps the view_label_select layout, whose LinearLayout root holds one WarpLinearLayout found by
 * R.id.id_warp. inflate builds the layout and passes it to bind, which looks up that view and
 * either returns the binding or throws a NullPointerException naming idWarp.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.WarpLinearLayout;

public final class ViewLabelSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WarpLinearLayout idWarp;

  public ViewLabelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WarpLinearLayout idWarp) {
    this.rootView = rootView;
    this.idWarp = idWarp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching depends on the flag, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelSelectBinding bind(@NonNull View rootView) {
    // Each step records the field name that is reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "idWarp";
      WarpLinearLayout idWarp = rootView.findViewById(R.id.id_warp);
      if (idWarp == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so any other root type throws ClassCastException.
      return new ViewLabelSelectBinding((LinearLayout) rootView, idWarp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
