/*
 * Wraps the dialog_remove_ring_token layout, whose root is a ConstraintLayout, and exposes its
 * three TextViews. inflate builds the view tree and hands it to bind. bind checks tvFix,
 * tvThinkAbout and tvTips in that order and throws with the first missing ID. The root is cast
 * only after all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemoveRingTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvThinkAbout;

  @NonNull
  public final TextView tvTips;

  public DialogRemoveRingTokenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFix,
      @NonNull TextView tvThinkAbout, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvFix = tvFix;
    this.tvThinkAbout = tvThinkAbout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveRingTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere. The caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveRingTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_ring_token, parent, false);
    if (attachToParent) {
      // parent is marked nullable but must be non-null whenever attachToParent is true, since
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveRingTokenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvFix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tvThinkAbout;
      TextView tvThinkAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAbout == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // NullPointerException.
      return new DialogRemoveRingTokenBinding((ConstraintLayout) rootView, tvFix, tvThinkAbout,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
