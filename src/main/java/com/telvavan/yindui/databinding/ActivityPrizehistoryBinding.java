/*
 * Binds the activity_prizehistory layout. inflate creates the view tree from that layout and
 * passes it to bind, which finds the recycler-and-holder view, the failure view and the toolbar by
 * ID and wraps them with the RelativeLayout root. bind must succeed for any of the fields to
 * exist, since a missing view stops it with an exception instead of leaving a null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;

public final class ActivityPrizehistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView easyrecyclerandholderview;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityPrizehistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
      @NonNull FailedView failedView, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.easyrecyclerandholderview = easyrecyclerandholderview;
    this.failedView = failedView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; whether the root is added to
    // it is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_prizehistory, parent, false);
    // With attachToParent true, parent is required; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizehistoryBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is missing
    String id;
    // Lookups run in field order and the first null stops the search, so the id string at that
    // moment names the missing field in the message below.
    missingId: {
      id = "easyrecyclerandholderview";
      EasyRecyclerAndHolderView easyrecyclerandholderview =
          (EasyRecyclerAndHolderView) rootView.findViewById(R.id.easyrecyclerandholderview);
      if (easyrecyclerandholderview == null) {
        break missingId;
      }

      id = "failedView";
      FailedView failedView = (FailedView) rootView.findViewById(R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      id = "toolbar";
      BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // All three views were found, so every @NonNull field holds a real reference; the root must
      // be a RelativeLayout or the cast fails.
      return new ActivityPrizehistoryBinding((RelativeLayout) rootView, easyrecyclerandholderview,
          failedView, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
