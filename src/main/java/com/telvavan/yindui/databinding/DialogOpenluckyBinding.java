/*
 * Exposes the five child views of the dialog_openlucky layout, under a RelativeLayout root, as
 * final typed fields. These are two numbered image-and-title pairs plus ivLuckyCommit. Inflation
 * goes through inflate, which delegates to bind. bind checks each ID in turn and throws on the
 * first one it cannot find, so a binding it returns never holds a null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogOpenluckyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgWeal1;

  @NonNull
  public final ImageView ivImgWeal2;

  @NonNull
  public final ImageView ivLuckyCommit;

  @NonNull
  public final TextView tvWealTitle1;

  @NonNull
  public final TextView tvWealTitle2;

  public DialogOpenluckyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgWeal1,
      @NonNull ImageView ivImgWeal2, @NonNull ImageView ivLuckyCommit,
      @NonNull TextView tvWealTitle1, @NonNull TextView tvWealTitle2) {
    this.rootView = rootView;
    this.ivImgWeal1 = ivImgWeal1;
    this.ivImgWeal2 = ivImgWeal2;
    this.ivLuckyCommit = ivLuckyCommit;
    this.tvWealTitle1 = tvWealTitle1;
    this.tvWealTitle2 = tvWealTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenluckyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params, so the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenluckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root's layout params for that parent
    // without attaching it. addView then attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_openlucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenluckyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // The lookups run in field order. If iv_img_weal1 and iv_img_weal2 resolve but iv_lucky_commit
    // does not, the break leaves missingView as "ivLuckyCommit" and the later lookups are never
    // attempted.
    missingId: {
      missingView = "ivImgWeal1";
      ImageView ivImgWeal1 = rootView.findViewById(R.id.iv_img_weal1);
      if (ivImgWeal1 == null) {
        break missingId;
      }

      missingView = "ivImgWeal2";
      ImageView ivImgWeal2 = rootView.findViewById(R.id.iv_img_weal2);
      if (ivImgWeal2 == null) {
        break missingId;
      }

      missingView = "ivLuckyCommit";
      ImageView ivLuckyCommit = rootView.findViewById(R.id.iv_lucky_commit);
      if (ivLuckyCommit == null) {
        break missingId;
      }

      missingView = "tvWealTitle1";
      TextView tvWealTitle1 = rootView.findViewById(R.id.tv_weal_title1);
      if (tvWealTitle1 == null) {
        break missingId;
      }

      missingView = "tvWealTitle2";
      TextView tvWealTitle2 = rootView.findViewById(R.id.tv_weal_title2);
      if (tvWealTitle2 == null) {
        break missingId;
      }

      // Reached only after all five lookups return views. The cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new DialogOpenluckyBinding((RelativeLayout) rootView, ivImgWeal1, ivImgWeal2,
          ivLuckyCommit, tvWealTitle1, tvWealTitle2);
    }
    // Every path that breaks out of the block sets missingView first, so concat always appends one
    // of the five field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
