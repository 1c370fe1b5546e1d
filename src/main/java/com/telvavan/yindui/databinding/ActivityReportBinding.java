/*
 * Binds the activity_report layout: a LinearLayout root with a RecyclerView and a toolbar. inflate
 * builds the views and bind finds both children by ID. bind either returns a binding with non-null
 * fields or throws with the missing field's name.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the flag below adds the root to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is missing
    String id;
    // Two lookups in order; if recycler_view is missing the toolbar is not looked up and the
    // message names "recyclerView".
    missingId: {
      id = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = "toolbar";
      BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed, or ClassCastException is
      // thrown.
      return new ActivityReportBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // Reached only after a break, with id set to the field that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
