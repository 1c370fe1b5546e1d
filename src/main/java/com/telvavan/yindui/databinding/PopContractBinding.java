/*
 * Binds the pop_contract layout: a RelativeLayout root holding an SVGAImageView from the
 * svgaplayer library, two OvalImageViews, a nested RelativeLayout and two TextViews. Both inflate
 * overloads hand the inflated root to bind, which finds the six children in declaration order and
 * throws on the first one missing. The constructor stores every reference in a final field, and
 * the views come in pairs, ivUserHead with tvUserName and ivToUserHead with tvToUserName, so each
 * pair is set on its own field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PopContractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final OvalImageView ivToUserHead;

  @NonNull
  public final OvalImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvUserName;

  public PopContractBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView animView,
      @NonNull OvalImageView ivToUserHead, @NonNull OvalImageView ivUserHead,
      @NonNull RelativeLayout rlDesc, @NonNull TextView tvToUserName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivToUserHead = ivToUserHead;
    this.ivUserHead = ivUserHead;
    this.rlDesc = rlDesc;
    this.tvToUserName = tvToUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContractBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first view that is not found.
    String name;
    missingId: {
      name = "animView";
      SVGAImageView animView = rootView.findViewById(R.id.anim_view);
      if (animView == null) {
        break missingId;
      }

      name = "ivToUserHead";
      OvalImageView ivToUserHead = rootView.findViewById(R.id.iv_to_user_head);
      if (ivToUserHead == null) {
        break missingId;
      }

      name = "ivUserHead";
      OvalImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingId;
      }

      name = "rlDesc";
      // rlDesc has the same type as the root, so passing rlDesc to bind would pass the cast at the
      // end; the lookups would then search only inside it and fail.
      RelativeLayout rlDesc = rootView.findViewById(R.id.rl_desc);
      if (rlDesc == null) {
        break missingId;
      }

      name = "tvToUserName";
      TextView tvToUserName = rootView.findViewById(R.id.tv_to_user_name);
      if (tvToUserName == null) {
        break missingId;
      }

      name = "tvUserName";
      // Lookups run in field order, so any reordering here changes which name a missing view
      // reports.
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new PopContractBinding((RelativeLayout) rootView, animView, ivToUserHead, ivUserHead,
          rlDesc, tvToUserName, tvUserName);
    }
    // Example: with anim_view and iv_to_user_head present but iv_user_head absent, the message
    // ends with "ivUserHead" and the last three ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
