/*
 * Gives typed access to the view_city_item layout: a LinearLayout root with one TextView found by
 * tv_lable. Both inflate methods end in bind, which resolves that TextView once or throws a
 * NullPointerException naming tvLable, so a binding it returns never holds a null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLable;

  public ViewCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters during inflation; attaching is a separate
    // step, so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCityItemBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      TextView tvLable = rootView.findViewById(R.id.tv_lable);
      if (tvLable == null) {
        missingId = "tvLable";
        break missingId;
      }

      // The root passed in must be a LinearLayout, otherwise this cast throws a
      // ClassCastException.
      return new ViewCityItemBinding((LinearLayout) rootView, tvLable);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
