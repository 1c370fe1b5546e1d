/*
 * Gives typed access to the views of the item_report layout, so callers use final fields instead
 * of repeated id lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first field it cannot find.
 * bind can also be called on a tree that was inflated elsewhere.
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

public final class ItemReportBinding implements ViewBinding {
  /**
   * Outermost view of the tree. It is the same instance bind received, cast to RelativeLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  public ItemReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectState,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the inflater is told not to attach, so the root takes layout params
    // from the parent. The addView call below does the attaching. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_select_state;
      missingId = "ivSelectState";
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree is accepted.
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemReportBinding((RelativeLayout) rootView, ivSelectState, rlContent, tvContent);
    }
    // Only a break reaches this line, so missingId names the first lookup that failed. For
    // example, a tree with iv_select_state but no rl_content gives a message ending in
    // "rlContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
