package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binds view_failed, which has two panels, rl_empty and rl_no_net, each with an icon and a
 * description.
 */
public final class ViewFailedBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final FrameLayout contentView;

  @p0_2
  public final ImageView ivEmptyIcon;

  @p0_2
  public final ImageView ivNoNetIcon;

  @p0_2
  public final RelativeLayout rlEmpty;

  @p0_2
  public final RelativeLayout rlNoNet;

  @p0_2
  public final TextView tvEmptyDesc;

  @p0_2
  public final TextView tvNoNetDesc;

  public ViewFailedBinding(@p0_2 FrameLayout rootView, @p0_2 FrameLayout contentView,
      @p0_2 ImageView ivEmptyIcon, @p0_2 ImageView ivNoNetIcon,
      @p0_2 RelativeLayout rlEmpty, @p0_2 RelativeLayout rlNoNet,
      @p0_2 TextView tvEmptyDesc, @p0_2 TextView tvNoNetDesc) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivNoNetIcon = ivNoNetIcon;
    this.rlEmpty = rlEmpty;
    this.rlNoNet = rlNoNet;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvNoNetDesc = tvNoNetDesc;
  }

  @Override
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  @p0_2
  public static ViewFailedBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewFailedBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView below attaches it only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ViewFailedBinding bind(@p0_2 View rootView) {
    // Holds the ID being looked up; reported if that view is missing.
    int id;
    // The first null lookup jumps past the return to the error below. Later IDs are not checked.
    missingId: {
      // contentView is the root itself, cast rather than looked up, so it and rootView are one
      // object. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = c_2.a(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_net_icon;
      ImageView ivNoNetIcon = c_2.a(rootView, id);
      if (ivNoNetIcon == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = c_2.a(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_no_net;
      RelativeLayout rlNoNet = c_2.a(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = c_2.a(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_net_desc;
      TextView tvNoNetDesc = c_2.a(rootView, id);
      if (tvNoNetDesc == null) {
        break missingId;
      }

      return new ViewFailedBinding((FrameLayout) rootView, contentView, ivEmptyIcon, ivNoNetIcon,
          rlEmpty, rlNoNet, tvEmptyDesc, tvNoNetDesc);
    }
    // id still holds the failing ID, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
