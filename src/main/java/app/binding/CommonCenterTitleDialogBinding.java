/*
 * Gives typed access to the dialog_common_center_title layout: its title, content, close, cancel
 * and determine text views. inflate builds the tree, optionally adds it to a parent, and delegates
 * to bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The instance holds only final references, so
 * it stays valid while that view tree is in use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CommonCenterTitleDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Accepts views that have already been found; only bind checks that each one came from rootView.
   */
  public CommonCenterTitleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnClose, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBtnClose = tvBtnClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCenterTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root unattached and without parent layout params, so the
    // caller decides where it goes, such as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. Attaching is done separately so that bind
    // gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_common_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCenterTitleDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run tvBtnClose, tvCancel, tvContent, tvDetermine, tvTitle. For example, if tvContent
    // is missing, id still equals R.id.tvContent at the break, and the message names that view.
    missingId: {
      id = R.id.tvBtnClose;
      TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new CommonCenterTitleDialogBinding((ConstraintLayout) rootView, tvBtnClose, tvCancel,
          tvContent, tvDetermine, tvTitle);
    }
    // Only reached by breaking out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
