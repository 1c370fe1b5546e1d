/*
 * Gives typed access to the activity_recently_browse layout: a FrameLayout root holding a
 * SwipeRecyclerView, a SmartRefreshLayout, a failure view and a toolbar. inflate creates the views
 * and calls bind. bind looks each one up by ID in a fixed order and either returns a fully
 * populated binding or throws naming the first absent view.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityRecentlyBrowseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRecyclerView actRv;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityRecentlyBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRecyclerView actRv, @NonNull FailedView failedView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.actRv = actRv;
    this.failedView = failedView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; a given parent only provides layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_recently_browse, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is missing
    String id;
    // id is reassigned before each lookup, so after a break it still holds the name of the view
    // that came back null; lookups after it are not tried.
    missingId: {
      id = "actRv";
      SwipeRecyclerView actRv = (SwipeRecyclerView) rootView.findViewById(R.id.act_rv);
      if (actRv == null) {
        break missingId;
      }

      id = "failedView";
      FailedView failedView = (FailedView) rootView.findViewById(R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      id = "refreshLayout";
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = "toolbar";
      BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout assumes bind receives the layout root; another view class
      // raises ClassCastException here.
      return new ActivityRecentlyBrowseBinding((FrameLayout) rootView, actRv, failedView,
          refreshLayout, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
