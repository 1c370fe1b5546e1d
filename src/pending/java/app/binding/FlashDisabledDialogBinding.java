package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for flash_disabled_dialog: a ConstraintLayout root holding tvFixed and tvPrompt, both
 * required.
 */
public final class FlashDisabledDialogBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final FontTextView tvFixed;

  @p0_2
  public final TextView tvPrompt;

  public FlashDisabledDialogBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 FontTextView tvFixed, @p0_2 TextView tvPrompt) {
    this.rootView = rootView;
    this.tvFixed = tvFixed;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static FlashDisabledDialogBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FlashDisabledDialogBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent adds the root by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.flash_disabled_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FlashDisabledDialogBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // tvFixed is checked before tvPrompt. If both are missing, only tvFixed's ID appears in the
    // exception.
    missingId: {
      id = R.ViewIds.tvFixed;
      FontTextView tvFixed = c_2.a(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrompt;
      TextView tvPrompt = c_2.a(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new FlashDisabledDialogBinding((ConstraintLayout) rootView, tvFixed, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
