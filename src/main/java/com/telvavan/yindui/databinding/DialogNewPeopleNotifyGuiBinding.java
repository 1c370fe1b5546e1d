/*
 * Binds R.layout.dialog_new_people_notify_gui under a RelativeLayout root: a name EditText, two
 * WarpLinearLayout containers, a top ImageView, and clear and confirm TextViews. Each inflate
 * overload funnels into bind, which looks up the six child ids in declaration order. It builds the
 * binding when all exist and otherwise throws, naming the first absent field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.WarpLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogNewPeopleNotifyGuiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final WarpLinearLayout idRoleWarp;

  @NonNull
  public final WarpLinearLayout idShapeWarp;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  public DialogNewPeopleNotifyGuiBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputName, @NonNull WarpLinearLayout idRoleWarp,
      @NonNull WarpLinearLayout idShapeWarp, @NonNull ImageView ivTopImg, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm) {
    // The fields are final and assigned once, so a binding always refers to the views found when
    // it was built.
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.idRoleWarp = idRoleWarp;
    this.idShapeWarp = idShapeWarp;
    this.ivTopImg = ivTopImg;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleNotifyGuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleNotifyGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent generate the root's layout params, while the
    // return value stays the inflated root for bind.
    View root = inflater.inflate(R.layout.dialog_new_people_notify_gui, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleNotifyGuiBinding bind(@NonNull View rootView) {
    // missingName holds the field name of the view looked up last; it is reported if that view is absent.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_input_name;
      missingName = "etInputName";
      EditText etInputName = rootView.findViewById(id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.id_role_warp;
      missingName = "idRoleWarp";
      // The two WarpLinearLayout lookups use distinct ids, id_role_warp and id_shape_warp. Each
      // must be present and of that type, or binding stops with idRoleWarp or idShapeWarp as the
      // reported name.
      WarpLinearLayout idRoleWarp = rootView.findViewById(id);
      if (idRoleWarp == null) {
        break missingId;
      }

      id = R.id.id_shape_warp;
      missingName = "idShapeWarp";
      WarpLinearLayout idShapeWarp = rootView.findViewById(id);
      if (idShapeWarp == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      missingName = "ivTopImg";
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      missingName = "tvClear";
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogNewPeopleNotifyGuiBinding((RelativeLayout) rootView, etInputName, idRoleWarp,
          idShapeWarp, ivTopImg, tvClear, tvConfirm);
    }
    // Only a break reaches this throw, and the message uses missingName. For example, it reads
    // "Missing required view with ID: ivTopImg" when iv_top_img is the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
