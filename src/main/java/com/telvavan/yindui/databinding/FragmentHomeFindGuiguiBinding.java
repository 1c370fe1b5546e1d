/*
 * Gives typed access to the views of the fragment_home_find_guigui layout: a title bar with a
 * filter image, a failure view, and a SwipeRecyclerView inside a SmartRefreshLayout. The inflate
 * overloads inflate the layout and then call bind, which finds each required child by id and hands
 * them all to the constructor. The resulting fields are public and final, so a binding always
 * refers to the same views it was built with.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeFindGuiguiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final ImageView idIvFilter;

  @NonNull
  public final RelativeLayout idRlTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the arguments unchecked; only bind guarantees they are non-null.
   */
  public FragmentHomeFindGuiguiBinding(@NonNull RelativeLayout rootView,
      @NonNull FailedView failedView, @NonNull FontTextView ftvTitle, @NonNull ImageView idIvFilter,
      @NonNull RelativeLayout idRlTitle, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.ftvTitle = ftvTitle;
    this.idIvFilter = idIvFilter;
    this.idRlTitle = idRlTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFindGuiguiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFindGuiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent is passed only so it can supply
    // layout parameters, and the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_find_guigui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFindGuiguiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingId;
    // All six lookups must succeed to reach the return; the first null breaks to the throw with
    // missingId naming that view.
    missingId: {
      missingId = "failedView";
      FailedView failedView = rootView.findViewById(R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      missingId = "ftvTitle";
      FontTextView ftvTitle = rootView.findViewById(R.id.ftv_title);
      if (ftvTitle == null) {
        break missingId;
      }

      missingId = "idIvFilter";
      ImageView idIvFilter = rootView.findViewById(R.id.id_iv_filter);
      if (idIvFilter == null) {
        break missingId;
      }

      missingId = "idRlTitle";
      RelativeLayout idRlTitle = rootView.findViewById(R.id.id_rl_title);
      if (idRlTitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The variable's declared type sets the type findViewById returns, so a view of another
      // class under recycler_view fails with a ClassCastException rather than the missing-view
      // exception.
      SwipeRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // Unlike the other ids here, this resource name is camelCase, refreshLayout, and must match
      // the layout exactly.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after every child was found.
      return new FragmentHomeFindGuiguiBinding((RelativeLayout) rootView, failedView, ftvTitle,
          idIvFilter, idRlTitle, recyclerView, refreshLayout);
    }
    // If recycler_view and refreshLayout are both absent, the message names only recyclerView,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
