package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for dialog_remove_ring_token: three required text views under a ConstraintLayout root.
 */
public final class DialogRemoveRingTokenBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView tvFix;

  @p0_2
  public final TextView tvThinkAbout;

  @p0_2
  public final TextView tvTips;

  public DialogRemoveRingTokenBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView tvFix,
      @p0_2 TextView tvThinkAbout, @p0_2 TextView tvTips) {
    this.rootView = rootView;
    this.tvFix = tvFix;
    this.tvThinkAbout = tvThinkAbout;
    this.tvTips = tvTips;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogRemoveRingTokenBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogRemoveRingTokenBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_ring_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogRemoveRingTokenBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The order tvFix, tvThinkAbout, tvTips decides which ID is named when more than one is
    // missing.
    missingId: {
      id = R.ViewIds.tvFix;
      TextView tvFix = c_2.a(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.ViewIds.tvThinkAbout;
      TextView tvThinkAbout = c_2.a(rootView, id);
      if (tvThinkAbout == null) {
        break missingId;
      }

      id = R.ViewIds.tvTips;
      TextView tvTips = c_2.a(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogRemoveRingTokenBinding((ConstraintLayout) rootView, tvFix, tvThinkAbout,
          tvTips);
    }
    // Only reached after a break, while id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
