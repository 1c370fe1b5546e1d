/*
 * Binds the dialog_room_longclick layout, whose LinearLayout root holds a single required view,
 * tvCloseButtom. With only one child to check, bind has no labeled block and throws directly if
 * that lookup fails.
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

public final class DialogRoomLongclickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseButtom;

  public DialogRoomLongclickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCloseButtom) {
    this.rootView = rootView;
    this.tvCloseButtom = tvCloseButtom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLongclickBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLongclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_longclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLongclickBinding bind(@NonNull View rootView) {
    // The search covers only this root and its descendants, and the lookup is cast to TextView on
    // assignment.
    TextView tvCloseButtom = rootView.findViewById(R.id.tv_close_buttom);
    if (tvCloseButtom == null) {
      // The message uses the field name "tvCloseButtom", not the resource ID tv_close_buttom.
      throw new NullPointerException("Missing required view with ID: ".concat("tvCloseButtom"));
    }
    // The cast requires a LinearLayout root and throws ClassCastException for any other root.
    return new DialogRoomLongclickBinding((LinearLayout) rootView, tvCloseButtom);
  }
}
