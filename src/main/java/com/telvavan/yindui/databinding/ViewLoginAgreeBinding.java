/*
 * Wraps the login agreement layout so callers reach its root LinearLayout, a selection ImageView,
 * an inner LinearLayout and an agreement TextView through final fields instead of repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * each child id once and either builds the holder or throws, naming the first id it could not
 * find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewLoginAgreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivAgreeSelect;
  @NonNull
  public final LinearLayout llAgree;
  @NonNull
  public final TextView tvAgreement;
  public ViewLoginAgreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeSelect,
      @NonNull LinearLayout llAgree, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ivAgreeSelect = ivAgreeSelect;
    this.llAgree = llAgree;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no LayoutParams from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, which bind
    // needs; attaching is done by hand next, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginAgreeBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    String missingId;
    // A lookup that returns null records the field name and breaks out of the labeled block, so
    // the throw below runs only after a break has set missingId.
    missingId: {
      ImageView ivAgreeSelect = rootView.findViewById(R.id.iv_agree_select);
      if (ivAgreeSelect == null) {
        missingId = "ivAgreeSelect";
        break missingId;
      }
      LinearLayout llAgree = rootView.findViewById(R.id.ll_agree);
      if (llAgree == null) {
        missingId = "llAgree";
        break missingId;
      }
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        missingId = "tvAgreement";
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ViewLoginAgreeBinding((LinearLayout) rootView, ivAgreeSelect, llAgree,
          tvAgreement);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
