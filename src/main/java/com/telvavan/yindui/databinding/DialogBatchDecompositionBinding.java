/*
 * Holds the views of the dialog_batch_decomposition layout: cancel and confirm texts, a
 * RecyclerView and a FontTextView count field. inflate builds the tree from the layout and passes
 * its root to bind. bind resolves each child under that root, then wraps them with the root in an
 * immutable holder. A tree built elsewhere can go straight to bind, as long as its root is a
 * LinearLayout with all four ids.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogBatchDecompositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvIdCountFragment;

  public DialogBatchDecompositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView tvIdCountFragment) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.recyclerView = recyclerView;
    this.tvIdCountFragment = tvIdCountFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchDecompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchDecompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, when given, is used only to create matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_batch_decomposition, parent, false);
    // addView is called on the parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchDecompositionBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // Each lookup searches the root and its descendants. The first id not found ends the block,
      // so later ids are not checked.
      TextView idTvCancel = (TextView) rootView.findViewById(R.id.id_tv_cancel);
      if (idTvCancel == null) {
        missingId = "idTvCancel";
        break missingId;
      }

      TextView idTvConfirm = (TextView) rootView.findViewById(R.id.id_tv_confirm);
      if (idTvConfirm == null) {
        missingId = "idTvConfirm";
        break missingId;
      }

      // A view that has this id but is not a RecyclerView throws ClassCastException here instead
      // of the missing-view exception.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      FontTextView tvIdCountFragment =
          (FontTextView) rootView.findViewById(R.id.tv_id_count_fragment);
      if (tvIdCountFragment == null) {
        missingId = "tvIdCountFragment";
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must also be a LinearLayout
      // or the cast throws.
      return new DialogBatchDecompositionBinding((LinearLayout) rootView, idTvCancel, idTvConfirm,
          recyclerView, tvIdCountFragment);
    }
    // Reached only through a break, so missingId always holds the first field whose view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
