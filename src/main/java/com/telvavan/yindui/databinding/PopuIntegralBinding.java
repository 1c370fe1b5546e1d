/*
 * Gives typed access to the views of the popu_integral layout: a LinearLayout root holding one
 * FontTextView. Either inflate overload builds the view tree and hands it to bind. Bind looks up
 * the child by id and passes both views to the constructor. The resulting fields are final and
 * never reassigned.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PopuIntegralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView tvIntegralNum;

  public PopuIntegralBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvIntegralNum) {
    this.rootView = rootView;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // Attaching happens on the next line, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popu_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuIntegralBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      FontTextView tvIntegralNum = rootView.findViewById(R.id.tv_integral_num);
      if (tvIntegralNum == null) {
        missingId = "tvIntegralNum";
        break missingView;
      }
      return new PopuIntegralBinding((LinearLayout) rootView, tvIntegralNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
