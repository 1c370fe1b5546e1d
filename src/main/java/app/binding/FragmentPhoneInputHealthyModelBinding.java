/*
 * Gives typed access to the views of the fragment_phone_input_healthy_model layout: a
 * RelativeLayout root with three TextViews, an ImageView, an inner RelativeLayout and a
 * BaseToolBar. The inflate overloads load the layout and delegate to bind. bind resolves the
 * children in field order and stops at the first one that is absent. All of these fields are final
 * and are filled once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhoneInputHealthyModelBinding implements ViewBinding {

@NonNull
public final RelativeLayout rootView;

/**
 * Looked up under the id id_et_input_phone_num and declared as TextView.
 */
@NonNull
public final TextView etPhoneNum;

@NonNull
public final ImageView ivDelete;

@NonNull
public final RelativeLayout rlPhone;

@NonNull
public final TextView tvGetCode;

@NonNull
public final TextView tvLabel;

/**
 * Its id, toolbar, is the only one in this layout without the id_ prefix.
 */
@NonNull
public final BaseToolBar toolbar;

/**
 * Parameter order matches both the field order and the order of the lookups in bind.
 */
public FragmentPhoneInputHealthyModelBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView etPhoneNum, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlPhone,
    @NonNull TextView tvGetCode, @NonNull TextView tvLabel, @NonNull BaseToolBar toolbar) {
  this.rootView = rootView;
  this.etPhoneNum = etPhoneNum;
  this.ivDelete = ivDelete;
  this.rlPhone = rlPhone;
  this.tvGetCode = tvGetCode;
  this.tvLabel = tvLabel;
  this.toolbar = toolbar;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentPhoneInputHealthyModelBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentPhoneInputHealthyModelBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated detached; addView attaches it only when attachToParent is true, and that case needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.fragment_phone_input_healthy_model, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentPhoneInputHealthyModelBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // For example, a layout lacking id_rl_phone stops after id_iv_delete was found, and the error
  // names id_rl_phone.
  missingId: {
    id = R.id.id_et_input_phone_num;
    TextView etPhoneNum = ViewBindings.findChildViewById(rootView, R.id.id_et_input_phone_num);
    if (etPhoneNum == null) {
      break missingId;
    }

    id = R.id.id_iv_delete;
    ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.id_iv_delete);
    if (ivDelete == null) {
      break missingId;
    }

    id = R.id.id_rl_phone;
    RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, R.id.id_rl_phone);
    if (rlPhone == null) {
      break missingId;
    }

    id = R.id.id_tv_get_code;
    TextView tvGetCode = ViewBindings.findChildViewById(rootView, R.id.id_tv_get_code);
    if (tvGetCode == null) {
      break missingId;
    }

    id = R.id.id_tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.id_tv_label);
    if (tvLabel == null) {
      break missingId;
    }

    // Searched last, so a layout missing both id_tv_label and toolbar reports only id_tv_label.
    id = R.id.toolbar;
    BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      break missingId;
    }

    // The root must be a RelativeLayout; any other root type throws ClassCastException here.
    return new FragmentPhoneInputHealthyModelBinding((RelativeLayout) rootView, etPhoneNum,
        ivDelete, rlPhone, tvGetCode, tvLabel, toolbar);
  }
  // Resolves id, which is left at the failing lookup, to a readable resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
