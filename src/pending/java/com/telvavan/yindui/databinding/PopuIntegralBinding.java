package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of R.layout.popu_integral. Fields are final and set once by the constructor.
 */
public final class PopuIntegralBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final FontTextView tvIntegralNum;

  public PopuIntegralBinding(@j0_2 LinearLayout rootView, @j0_2 FontTextView tvIntegralNum) {
    this.rootView = rootView;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static PopuIntegralBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PopuIntegralBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which bind needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.popu_integral, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PopuIntegralBinding bind(@j0_2 View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      FontTextView tvIntegralNum = rootView.findViewById(R.ViewId.tv_integral_num);
      if (tvIntegralNum == null) {
        missingId = "tvIntegralNum";
        break missingView;
      }
      // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
      return new PopuIntegralBinding((LinearLayout) rootView, tvIntegralNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
