/*
 * Gives typed access to the view_failed layout: a FrameLayout root plus an inner FrameLayout, two
 * RelativeLayouts, two ImageViews and two TextViews, each kept in a final field. The inflate
 * methods build the tree and pass it to bind, which can also wrap a tree built elsewhere. bind
 * looks up all seven children once in a fixed order, so a binding it returns has every field set,
 * and a missing child ends the call with a NullPointerException naming it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewFailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by failed_view; since findViewById also checks the root itself, this can be the same
   * object as rootView if the root carries that id.
   */
  @NonNull
  public final FrameLayout failedView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivNoNetIcon;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlNoNet;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvNoNetDesc;

  public ViewFailedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout failedView,
      @NonNull ImageView ivEmptyIcon, @NonNull ImageView ivNoNetIcon,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlNoNet,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvNoNetDesc) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivNoNetIcon = ivNoNetIcon;
    this.rlEmpty = rlEmpty;
    this.rlNoNet = rlNoNet;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvNoNetDesc = tvNoNetDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_failed, parent, false);
    // attachToParent may be true only when a parent was passed, since the new root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFailedBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      // Lookups stop at the first miss: with failed_view and iv_empty_icon found but
      // iv_no_net_icon missing, the exception message ends in ivNoNetIcon and the four later ids
      // are never searched.
      FrameLayout failedView = rootView.findViewById(R.id.failed_view);
      if (failedView == null) {
        missingId = "failedView";
        break missingId;
      }

      ImageView ivEmptyIcon = rootView.findViewById(R.id.iv_empty_icon);
      if (ivEmptyIcon == null) {
        missingId = "ivEmptyIcon";
        break missingId;
      }

      ImageView ivNoNetIcon = rootView.findViewById(R.id.iv_no_net_icon);
      if (ivNoNetIcon == null) {
        missingId = "ivNoNetIcon";
        break missingId;
      }

      RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
      if (rlEmpty == null) {
        missingId = "rlEmpty";
        break missingId;
      }

      RelativeLayout rlNoNet = rootView.findViewById(R.id.rl_no_net);
      if (rlNoNet == null) {
        missingId = "rlNoNet";
        break missingId;
      }

      TextView tvEmptyDesc = rootView.findViewById(R.id.tv_empty_desc);
      if (tvEmptyDesc == null) {
        missingId = "tvEmptyDesc";
        break missingId;
      }

      TextView tvNoNetDesc = rootView.findViewById(R.id.tv_no_net_desc);
      if (tvNoNetDesc == null) {
        missingId = "tvNoNetDesc";
        break missingId;
      }

      // All seven lookups succeeded; the root must be a FrameLayout, or this cast throws a
      // ClassCastException.
      return new ViewFailedBinding((FrameLayout) rootView, failedView, ivEmptyIcon, ivNoNetIcon,
          rlEmpty, rlNoNet, tvEmptyDesc, tvNoNetDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
