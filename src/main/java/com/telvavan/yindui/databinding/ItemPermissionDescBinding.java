/*
 * Binds the item_permission_desc layout, a LinearLayout root with two TextViews, tvDesc and
 * tvTitle. inflate produces the tree and calls bind. bind resolves both views by ID and throws a
 * NullPointerException naming the first absent one, so a binding it returns has both fields set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemPermissionDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ItemPermissionDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionDescBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // tvDesc is checked before tvTitle; if both are absent, the message names tvDesc only.
    missingId: {
      missingId = "tvDesc";
      TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException.
      return new ItemPermissionDescBinding((LinearLayout) view, tvDesc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the return value the layout root; attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
