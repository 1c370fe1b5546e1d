/*
 * Links the dialog_friendapplication layout to fields: a UserPicView, a FontTextView and four
 * TextViews under a FrameLayout root. inflate creates the views, optionally adds them to a parent,
 * and then calls bind. bind resolves each child by id and casts the root, so a layout lacking a
 * child or with a different root type fails at bind time rather than later.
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
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class FriendApplicationDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserPicView ivHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvApplyMessage;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final FontTextView tvNickName;

  public FriendApplicationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull UserPicView ivHead, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvApplyMessage, @NonNull TextView tvLater,
      @NonNull FontTextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvApplyMessage = tvApplyMessage;
    this.tvLater = tvLater;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendApplicationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendApplicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friendapplication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendApplicationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup break to one shared error path, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.id_iv_head;
      // findChildViewById returns the match already typed as the local variable; if the view with
      // this id is not a UserPicView, the assignment throws ClassCastException.
      UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvApplyMessage;
      TextView tvApplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMessage == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      FontTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a FrameLayout or the cast
      // throws.
      return new FriendApplicationDialogBinding((FrameLayout) rootView, ivHead, tvCancel, tvConfirm,
          tvApplyMessage, tvLater, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the first missing id, for example
    // the name of id_tv_confirm when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
