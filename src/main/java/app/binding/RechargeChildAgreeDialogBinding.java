/*
 * Binds the dialog_recharge_child_agree layout: a FrameLayout root with two required TextViews, an
 * agreement detail and an acknowledge view. inflate creates the tree and calls bind, which finds
 * both children by id and throws naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RechargeChildAgreeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAgreeDetail;

  @NonNull
  public final TextView tvKnow;

  public RechargeChildAgreeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAgreeDetail, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvAgreeDetail = tvAgreeDetail;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeChildAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeChildAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params; attaching, when asked, happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_child_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeChildAgreeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The id variable tracks the lookup in progress, so a break out of this block reports exactly
    // that id.
    missingId: {
      id = R.id.tv_agree_detail;
      TextView tvAgreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDetail == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Both children were found here; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new RechargeChildAgreeDialogBinding((FrameLayout) rootView, tvAgreeDetail, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_agree_detail is present but tv_know is missing, the message ends with the resource
    // name of tv_know.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
