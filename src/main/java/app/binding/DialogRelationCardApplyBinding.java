/*
 * Binds the relation-card apply dialog: a picture and a title image, a picture container, texts
 * for name, goods description and goods count, and cancel and use actions, all under a
 * ConstraintLayout root. The inflate overloads build dialog_relation_card_apply and hand its root
 * to bind. bind looks up the eight children in field order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id, so the
 * message points to the layout entry to restore.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogRelationCardApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  public DialogRelationCardApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivTitle, @NonNull LinearLayout llPic,
      @NonNull TextView tvCancel, @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodNum,
      @NonNull TextView tvName, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTitle = ivTitle;
    this.llPic = llPic;
    this.tvCancel = tvCancel;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodNum = tvGoodNum;
    this.tvName = tvName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationCardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_relation_card_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationCardApplyBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Ids mix camel case (ivPic, llPic, tvGoodDesc) and snake case (tv_cancel, tv_use), and each
    // lookup must match the layout's spelling exactly.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoodDesc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      // The field tvGoodNum is filled from the id tvGoodNUm, with a capital U, so searching for
      // tvGoodNum will not find the layout id.
      id = R.id.tvGoodNUm;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new DialogRelationCardApplyBinding((ConstraintLayout) rootView, ivPic, ivTitle, llPic,
          tvCancel, tvGoodDesc, tvGoodNum, tvName, tvUse);
    }
    // Only reached through a break, so id holds the first failing lookup. For example, if llPic
    // and tv_use are both absent, id is R.id.llPic and tv_use is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
