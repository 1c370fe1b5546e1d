package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of R.layout.fragment_edit_desc, rooted at a LinearLayout.
 */
public final class FragmentEditDescBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final EditText etDesc;

  @j0_2
  public final ImageView ivClear;

  @j0_2
  public final BaseToolBar toolbar;

  public FragmentEditDescBinding(@j0_2 LinearLayout rootView, @j0_2 EditText etDesc,
      @j0_2 ImageView ivClear, @j0_2 BaseToolBar toolbar) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static FragmentEditDescBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static FragmentEditDescBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing attachToParent to the inflater would make it
    // return the parent instead of the inflated root, so adding is done separately.
    View root = inflater.inflate(R.layout.fragment_edit_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static FragmentEditDescBinding bind(@j0_2 View rootView) {
    int id;
    String missingId;
    // Checks etDesc, ivClear and toolbar in that order. A miss throws NullPointerException naming
    // the field, not the resource id.
    missingId: {
      id = R.ViewId.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        missingId = "etDesc";
        break missingId;
      }

      id = R.ViewId.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.ViewId.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentEditDescBinding((LinearLayout) rootView, etDesc, ivClear, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
