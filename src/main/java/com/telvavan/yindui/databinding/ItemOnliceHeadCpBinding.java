/*
 * Binds the item_onlice_head_cp layout, a RelativeLayout root holding the failedView text view and
 * an EasyRecyclerAndHolderView. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the two children and fails fast with a NullPointerException if either is
 * absent, so a returned binding has both fields set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemOnliceHeadCpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView failedView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  public ItemOnliceHeadCpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView failedView, @NonNull EasyRecyclerAndHolderView recyclerView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnliceHeadCpBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // Lookups run failedView, then recyclerView; a null result breaks to the throw with missingId
    // already set, so a layout lacking recycler_view yields "Missing required view with ID:
    // recyclerView".
    missingId: {
      missingId = "failedView";
      TextView failedView = (TextView) view.findViewById(R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      EasyRecyclerAndHolderView recyclerView =
          (EasyRecyclerAndHolderView) view.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after both lookups succeed.
      return new ItemOnliceHeadCpBinding((RelativeLayout) view, failedView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOnliceHeadCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnliceHeadCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts to RelativeLayout;
    // attachment is handled just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onlice_head_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
