/*
 * Provides typed access to the item_personality_characteristics layout: a LinearLayout root
 * holding a WarpLinearLayout and a TextView. Both inflate overloads end in bind, which looks up
 * the two children by ID. It builds the binding only when both exist and otherwise throws naming
 * the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.WarpLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemPersonalityCharacteristicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the view found under id_warp to WarpLinearLayout, so the layout must declare that
   * type or a subclass there.
   */
  @NonNull
  public final WarpLinearLayout idWarp;

  @NonNull
  public final TextView tvTitle;

  public ItemPersonalityCharacteristicsBinding(@NonNull LinearLayout rootView,
      @NonNull WarpLinearLayout idWarp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idWarp = idWarp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalityCharacteristicsBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // idWarp is looked up first; if id_warp is absent, missingId stays "idWarp" and tv_title is
    // never searched, even when it exists.
    missingId: {
      missingId = "idWarp";
      WarpLinearLayout idWarp = (WarpLinearLayout) view.findViewById(R.id.id_warp);
      if (idWarp == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are non-null here; the root is cast to LinearLayout last.
      return new ItemPersonalityCharacteristicsBinding((LinearLayout) view, idWarp, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_personality_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
