/*
 * Gives typed access to the views of the dialog_select_friend layout: two inner ConstraintLayouts,
 * an EditText, an ImageView, a RecyclerView, a TextView, a plain View and two custom views.
 * inflate creates the tree and bind resolves each child by ID. bind stops with a
 * NullPointerException that names the first ID not found. The root is cast twice, once partway
 * through the lookups and once in the final constructor call.
 */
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
import com.brarito.guigui.common.views.EmptyStateView;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_select_friend. rootView and flRoot always refer to the same
 * ConstraintLayout.
 */
public final class DialogSelectFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the ID ll_content. The layout must declare it as a ConstraintLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Filled from the view with ID et_search_content. The field name does not match the ID, so look
   * for that ID in the layout when changing it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The arguments are positional and four of them are ConstraintLayout. The call at the end of
   * bind must follow this list exactly, because a swap compiles but fills the wrong field.
   */
  public DialogSelectFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull FailedView failedView,
      @NonNull EmptyStateView emptyView, @NonNull ConstraintLayout flRoot, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.failedView = failedView;
    this.emptyView = emptyView;
    this.flRoot = flRoot;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout parameters. Attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFriendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content;
      // The lookups run in this order, so when several IDs are missing the message names the
      // earliest one here.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself, cast without lookup. A non-ConstraintLayout root throws
      // ClassCastException here once the five lookups above pass, before iv_search and later IDs
      // are checked.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed. flRoot is seventh in this list, matching its
      // place among the constructor parameters.
      return new DialogSelectFriendBinding((ConstraintLayout) rootView, llContent, clSearch,
          etSearch, failedView, emptyView, flRoot, ivSearch, recyclerView, tvTitle, vLine);
    }
    // getResourceName gives the full package:type/name form of the ID that failed, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
