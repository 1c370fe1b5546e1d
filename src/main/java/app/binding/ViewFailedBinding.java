/*
 * Binds the view_failed layout, whose root must be a FrameLayout, to typed fields for six children
 * found by ID. Both inflate overloads build the tree and always pass it to bind. bind checks the
 * children in a fixed order and builds the binding only when all of them exist, so no partly
 * filled binding is ever returned. The root is exposed twice, as rootView and as contentView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final FrameLayout contentView;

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

  public ViewFailedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentView,
      @NonNull ImageView ivEmptyIcon, @NonNull ImageView ivNoNetIcon,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlNoNet,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvNoNetDesc) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the result is the layout's root,
    // not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFailedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a FrameLayout therefore fails with
      // ClassCastException before any missing child could be reported.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_net_icon;
      ImageView ivNoNetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetIcon == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_no_net;
      RelativeLayout rlNoNet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_net_desc;
      TextView tvNoNetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The same root object fills both rootView and
      // contentView.
      return new ViewFailedBinding((FrameLayout) rootView, contentView, ivEmptyIcon, ivNoNetIcon,
          rlEmpty, rlNoNet, tvEmptyDesc, tvNoNetDesc);
    }
    // Reports only the first missing ID in lookup order. For example, if rl_empty and
    // tv_no_net_desc are both absent, only rl_empty is named, because the block exits at the third
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
