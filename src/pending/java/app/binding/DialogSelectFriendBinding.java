package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for dialog_select_friend. rootView and rootLayout always refer to the same
 * ConstraintLayout.
 */
public final class DialogSelectFriendBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout clRoot;

  @p0_2
  public final ConstraintLayout clSearch;

  @p0_2
  public final EditText etSearchContent;

  @p0_2
  public final FailedView failedView;

  @p0_2
  public final ConstraintLayout rootLayout;

  @p0_2
  public final ImageView ivSearch;

  @p0_2
  public final RecyclerView recyclerView;

  @p0_2
  public final TextView tvTitle;

  @p0_2
  public final View vLine;

  public DialogSelectFriendBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout clRoot, @p0_2 ConstraintLayout clSearch,
      @p0_2 EditText etSearchContent, @p0_2 FailedView failedView,
      @p0_2 ConstraintLayout rootLayout, @p0_2 ImageView ivSearch,
      @p0_2 RecyclerView recyclerView, @p0_2 TextView tvTitle, @p0_2 View vLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.failedView = failedView;
    this.rootLayout = rootLayout;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogSelectFriendBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogSelectFriendBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogSelectFriendBinding bind(@p0_2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id tracks the lookup in progress so that the thrown message names the first missing view in
    // this order.
    missingId: {
      id = R.ViewIds.cl_root;
      ConstraintLayout clRoot = c_2.a(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.ViewIds.cl_search;
      ConstraintLayout clSearch = c_2.a(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.ViewIds.et_search_content;
      EditText etSearchContent = c_2.a(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.ViewIds.failed_view;
      FailedView failedView = c_2.a(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      // The root itself, cast without lookup. A non-ConstraintLayout root throws
      // ClassCastException here once the four lookups above pass, before iv_search and later IDs
      // are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.iv_search;
      ImageView ivSearch = c_2.a(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.vLine;
      View vLine = c_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both root fields hold one object.
      return new DialogSelectFriendBinding((ConstraintLayout) rootView, clRoot, clSearch,
          etSearchContent, failedView, rootLayout, ivSearch, recyclerView, tvTitle, vLine);
    }
    // Reached only by a break. The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
