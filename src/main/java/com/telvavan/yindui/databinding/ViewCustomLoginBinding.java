/*
 * Gives typed access to the view_custom_login layout: a RelativeLayout root with one TextView
 * found by tv_other_login_type. Both inflate methods end in bind, which finds that view once or
 * throws a NullPointerException naming tvOtherLoginType, so the field is never null on a binding
 * it returns.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewCustomLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvOtherLoginType;

  public ViewCustomLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOtherLoginType) {
    this.rootView = rootView;
    this.tvOtherLoginType = tvOtherLoginType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters here; attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLoginBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      TextView tvOtherLoginType = rootView.findViewById(R.id.tv_other_login_type);
      if (tvOtherLoginType == null) {
        missingId = "tvOtherLoginType";
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; any other root type makes this cast
      // throw a ClassCastException.
      return new ViewCustomLoginBinding((RelativeLayout) rootView, tvOtherLoginType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
