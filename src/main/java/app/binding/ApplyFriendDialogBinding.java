/*
 * Gives typed access to the views of the dialog_apply_friend layout: a text input, the frame
 * around it, and four text views. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and throws if one is absent, so a returned instance
 * always holds all six children. The constructor only stores what it is given, and the final
 * fields tie one instance to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.EditTextWithScrollView;

public final class ApplyFriendDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the views as given without checking them, so a caller that skips bind must pass
   * children of rootView itself.
   */
  public ApplyFriendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithScrollView etContent, @NonNull FrameLayout flInput,
      @NonNull TextView tvApplyName, @NonNull TextView tvCancel, @NonNull TextView tvInputNum,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flInput = flInput;
    this.tvApplyName = tvApplyName;
    this.tvCancel = tvCancel;
    this.tvInputNum = tvInputNum;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no layout params from a parent, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens below through addView, so bind still gets the inflated root and not the parent,
    // which a true flag would have returned.
    View root = inflater.inflate(R.layout.dialog_apply_friend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyFriendDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // Views are checked in this fixed order, and once one is missing the rest are not searched.
    missingId: {
      id = R.id.et_content;
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flInput;
      FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.tvApplyName;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      // The cancel view is looked up under R.id.tvCannel, which differs from the field name
      // tvCancel; the layout must define that exact id.
      id = R.id.tvCannel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ApplyFriendDialogBinding((ConstraintLayout) rootView, etContent, flInput,
          tvApplyName, tvCancel, tvInputNum, tvOk);
    }
    // Reached only through a break. getResourceName turns the int id into a "package:type/entry"
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
