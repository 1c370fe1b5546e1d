/*
 * Gives typed access to the views of the activity_search layout, a FrameLayout root and thirteen
 * children. The inflate overloads inflate that layout detached, optionally add it to a parent, and
 * pass it to bind. bind fetches each child by id in a fixed order, stopping at the first absent
 * one to throw with its resource name. The fields are final and set once through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.SearchView;
import com.brarito.guigui.common.views.WarpLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText searchEdit;

  /**
   * Typed as SearchView but bound to R.id.fl_result. If the layout puts a different view type
   * under that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchResult;

  @NonNull
  public final ImageView clearContentIcon;

  @NonNull
  public final LinearLayout historyTagLayout;

  /**
   * A RelativeLayout bound to R.id.ll_labels.
   */
  @NonNull
  public final RelativeLayout labelsLayout;

  /**
   * Bound to R.id.ll_search_lables, spelled as in the layout.
   */
  @NonNull
  public final LinearLayout searchLabelsLayout;

  @NonNull
  public final LinearLayout whereTagLayout;

  @NonNull
  public final EasyRecyclerAndHolderView roomRecyclerView;

  @NonNull
  public final TextView cancelText;

  /**
   * A WarpLinearLayout bound to R.id.tv_id_historysearch_line.
   */
  @NonNull
  public final WarpLinearLayout historySearchLayout;

  /**
   * The second EasyRecyclerAndHolderView here, bound to R.id.tv_id_hotsearch_line;
   * roomRecyclerView is the other.
   */
  @NonNull
  public final EasyRecyclerAndHolderView hotSearchRecyclerView;

  @NonNull
  public final TextView removeHistoryText;

  @NonNull
  public final TextView searchText;

  public SearchBinding(@NonNull FrameLayout root, @NonNull EditText searchEdit,
      @NonNull SearchView searchResult, @NonNull ImageView clearContentIcon,
      @NonNull LinearLayout historyTagLayout, @NonNull RelativeLayout labelsLayout,
      @NonNull LinearLayout searchLabelsLayout, @NonNull LinearLayout whereTagLayout,
      @NonNull EasyRecyclerAndHolderView roomRecyclerView, @NonNull TextView cancelText,
      @NonNull WarpLinearLayout historySearchLayout,
      @NonNull EasyRecyclerAndHolderView hotSearchRecyclerView,
      @NonNull TextView removeHistoryText, @NonNull TextView searchText) {
    this.root = root;
    this.searchEdit = searchEdit;
    this.searchResult = searchResult;
    this.clearContentIcon = clearContentIcon;
    this.historyTagLayout = historyTagLayout;
    this.labelsLayout = labelsLayout;
    this.searchLabelsLayout = searchLabelsLayout;
    this.whereTagLayout = whereTagLayout;
    this.roomRecyclerView = roomRecyclerView;
    this.cancelText = cancelText;
    this.historySearchLayout = historySearchLayout;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.removeHistoryText = removeHistoryText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind. Attaching afterwards
    // needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the view that was not found.
    int id;
    // Each null result breaks out to the throw below. For example, if et_search_content and
    // fl_result are found but iv_content_clear is not, the remaining ten lookups are skipped and
    // id is R.id.iv_content_clear.
    missingId: {
      id = R.id.et_search_content;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.fl_result;
      // findChildViewById is generic, so its result is checked against the declared type only at
      // this assignment.
      SearchView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.iv_content_clear;
      ImageView clearContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearContentIcon == null) {
        break missingId;
      }

      id = R.id.ll_history_tag;
      LinearLayout historyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTagLayout == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      RelativeLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_lables;
      LinearLayout searchLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLabelsLayout == null) {
        break missingId;
      }

      id = R.id.ll_wheretag;
      LinearLayout whereTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (whereTagLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_room;
      EasyRecyclerAndHolderView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_id_historysearch_line;
      WarpLinearLayout historySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (historySearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_id_hotsearch_line;
      EasyRecyclerAndHolderView hotSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_remove_history;
      TextView removeHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (removeHistoryText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the unchecked cast of rootView to FrameLayout is the last
      // point at which bind can fail.
      return new SearchBinding((FrameLayout) rootView, searchEdit, searchResult, clearContentIcon,
          historyTagLayout, labelsLayout, searchLabelsLayout, whereTagLayout, roomRecyclerView,
          cancelText, historySearchLayout, hotSearchRecyclerView, removeHistoryText, searchText);
    }
    // Converts the recorded int id to its resource name so the error names the layout entry. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
