package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.dialog_room_longclick, with one required TextView.
 */
public final class DialogRoomLongclickBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final TextView tvCloseButtom;

  public DialogRoomLongclickBinding(@j0_2 LinearLayout rootView,
      @j0_2 TextView tvCloseButtom) {
    this.rootView = rootView;
    this.tvCloseButtom = tvCloseButtom;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static DialogRoomLongclickBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static DialogRoomLongclickBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_longclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static DialogRoomLongclickBinding bind(@j0_2 View rootView) {
    // Only one view is needed, so the early throw below replaces the labelled block.
    TextView tvCloseButtom = rootView.findViewById(R.ViewId.tv_close_buttom);
    if (tvCloseButtom == null) {
      // The message carries the field name, not the resource name.
      throw new NullPointerException("Missing required view with ID: ".concat("tvCloseButtom"));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogRoomLongclickBinding((LinearLayout) rootView, tvCloseButtom);
  }
}
