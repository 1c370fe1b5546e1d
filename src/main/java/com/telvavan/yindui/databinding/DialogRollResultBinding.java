/*
 * Binds the dialog_roll_result layout, a LinearLayout root holding an EasyRecyclerAndHolderView
 * list and two TextViews, into final fields. The inflate overloads create the tree and call bind.
 * bind looks up the three children in order and throws with the first missing view's field name,
 * or returns a binding in which every field is non-null.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogRollResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public DialogRollResultBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches explicitly on request, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_roll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // A break leaves the last recorded name. For example, if recycler_view resolves but tv_confirm
    // does not, the message ends in "tvConfirm" and tv_title is not looked up.
    missingId: {
      missingView = "recyclerView";
      // findViewById is generic and casts its result to EasyRecyclerAndHolderView on assignment. A
      // view of another type under this ID throws ClassCastException here instead of reaching the
      // break.
      EasyRecyclerAndHolderView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingView = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new DialogRollResultBinding((LinearLayout) rootView, recyclerView, tvConfirm, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
