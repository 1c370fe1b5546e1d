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
 * Holds the title, cancel and determine texts of dialog_common_center under a ConstraintLayout
 * root.
 */
public final class DialogCommonCenterBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView tvCancel;

  @p0_2
  public final TextView tvDetermine;

  @p0_2
  public final TextView tvTitle;

  public DialogCommonCenterBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView tvCancel,
      @p0_2 TextView tvDetermine, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogCommonCenterBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogCommonCenterBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The manual addView below means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogCommonCenterBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The lookup order tvCancel, tvDetermine, tvTitle decides which id is reported when more than
    // one is missing; only the first is named.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) c_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = (TextView) c_2.a(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonCenterBinding((ConstraintLayout) rootView, tvCancel, tvDetermine,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
