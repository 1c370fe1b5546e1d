/*
 * Binds the layout_topic_list layout: a FrameLayout root holding a FailedView, a RecyclerView and
 * a SmartRefreshLayout. Either inflate overload inflates the layout and hands its root to bind,
 * which resolves the three children by id in the order failedView, recyclerView, refreshLayout and
 * stops at the first one missing. The result only exposes these final references, and getRoot
 * returns the FrameLayout for adding to a screen or container.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LayoutTopicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public LayoutTopicListBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens by hand below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first view that is not found.
    String name;
    missingId: {
      name = "failedView";
      FailedView failedView = rootView.findViewById(R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      name = "recyclerView";
      // This id is spelled recyclerView in the layout, unlike the snake_case ids beside it, so
      // renaming it there changes the R.id constant this lookup depends on.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      name = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, as when a child view
      // is passed in.
      return new LayoutTopicListBinding((FrameLayout) rootView, failedView, recyclerView,
          refreshLayout);
    }
    // Example: if failed_view and recyclerView are found but refreshLayout is not, the message
    // ends with "refreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
