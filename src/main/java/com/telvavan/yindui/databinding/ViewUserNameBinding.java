/*
 * Gives typed, final references to the views of the view_user_name layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and hands them all to the constructor, so a binding is only ever built when every view was
 * found. A missing id makes bind throw instead of returning a partial binding, and the fields
 * never change after construction.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot.
 */
public final class ViewUserNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCharmNameplate;

  @NonNull
  public final FrameLayout flNobleNameplate;

  @NonNull
  public final FrameLayout flWealthNameplate;

  @NonNull
  public final ImageView ivCharmNameplate;

  @NonNull
  public final ImageView ivNobleNameplate;

  @NonNull
  public final ImageView ivWealthNameplate;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final FontTextView tvCharmLevelName;

  /**
   * Unlike the two level-name fields, this one is typed as a plain TextView, matching its lookup
   * in bind.
   */
  @NonNull
  public final TextView tvNickNameCustom;

  @NonNull
  public final FontTextView tvWealthLevelName;

  public ViewUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCharmNameplate, @NonNull FrameLayout flNobleNameplate,
      @NonNull FrameLayout flWealthNameplate, @NonNull ImageView ivCharmNameplate,
      @NonNull ImageView ivNobleNameplate, @NonNull ImageView ivWealthNameplate,
      @NonNull PAGView pagView, @NonNull FontTextView tvCharmLevelName,
      @NonNull TextView tvNickNameCustom, @NonNull FontTextView tvWealthLevelName) {
    this.rootView = rootView;
    this.flCharmNameplate = flCharmNameplate;
    this.flNobleNameplate = flNobleNameplate;
    this.flWealthNameplate = flWealthNameplate;
    this.ivCharmNameplate = ivCharmNameplate;
    this.ivNobleNameplate = ivNobleNameplate;
    this.ivWealthNameplate = ivWealthNameplate;
    this.pagView = pagView;
    this.tvCharmLevelName = tvCharmLevelName;
    this.tvNickNameCustom = tvNickNameCustom;
    this.tvWealthLevelName = tvWealthLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ViewUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout
    // attributes from XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is passed only so layout params are created
    // for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_user_name, parent, false);
    if (attachToParent) {
      // Callers must supply a non-null parent whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNameBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, so the exception names the first missing view.
    String missingName;
    // The labeled block lets any failed lookup break straight to the throw after it, skipping the
    // constructor call.
    missingId: {
      missingName = "flCharmNameplate";
      FrameLayout flCharmNameplate = rootView.findViewById(R.id.fl_charm_nameplate);
      if (flCharmNameplate == null) {
        break missingId;
      }

      missingName = "flNobleNameplate";
      FrameLayout flNobleNameplate = rootView.findViewById(R.id.fl_noble_nameplate);
      if (flNobleNameplate == null) {
        break missingId;
      }

      missingName = "flWealthNameplate";
      FrameLayout flWealthNameplate = rootView.findViewById(R.id.fl_wealth_nameplate);
      if (flWealthNameplate == null) {
        break missingId;
      }

      missingName = "ivCharmNameplate";
      ImageView ivCharmNameplate = rootView.findViewById(R.id.iv_charm_nameplate);
      if (ivCharmNameplate == null) {
        break missingId;
      }

      missingName = "ivNobleNameplate";
      ImageView ivNobleNameplate = rootView.findViewById(R.id.iv_noble_nameplate);
      if (ivNobleNameplate == null) {
        break missingId;
      }

      missingName = "ivWealthNameplate";
      ImageView ivWealthNameplate = rootView.findViewById(R.id.iv_wealth_nameplate);
      if (ivWealthNameplate == null) {
        break missingId;
      }

      missingName = "pagView";
      PAGView pagView = rootView.findViewById(R.id.pag_view);
      if (pagView == null) {
        break missingId;
      }

      missingName = "tvCharmLevelName";
      FontTextView tvCharmLevelName = rootView.findViewById(R.id.tv_charm_level_name);
      if (tvCharmLevelName == null) {
        break missingId;
      }

      missingName = "tvNickNameCustom";
      TextView tvNickNameCustom = rootView.findViewById(R.id.tv_nick_name_custom);
      if (tvNickNameCustom == null) {
        break missingId;
      }

      missingName = "tvWealthLevelName";
      FontTextView tvWealthLevelName = rootView.findViewById(R.id.tv_wealth_level_name);
      if (tvWealthLevelName == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type makes this
      // throw ClassCastException even when all children were found.
      return new ViewUserNameBinding((LinearLayout) rootView, flCharmNameplate, flNobleNameplate,
          flWealthNameplate, ivCharmNameplate, ivNobleNameplate, ivWealthNameplate, pagView,
          tvCharmLevelName, tvNickNameCustom, tvWealthLevelName);
    }
    // Reached only through a break; the message carries the field name, not the resource id, so a
    // missing fl_noble_nameplate gives "Missing required view with ID: flNobleNameplate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
